package com.talrevex.dandy.shanhaijin.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;
import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.utils.Constants;

/**
 * 轮播图的一页：data是服务器返回的相对路径，拼上图片服务器地址后用Glide载入
 */
public class NetworkImageurlHolderView implements Holder<String> {
    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, String data) {
        Glide.with(context).load(Constants.setImagUrl(data)).placeholder(R.drawable.babygallery).error(R.drawable.babygallery)
                .centerCrop().into(imageView);
    }
}
