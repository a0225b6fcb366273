/*
 * Shows poem or idiom cards: each row loads the bean's image with Glide and sets its text beneath
 * it. The holder is created on first inflation and kept as the row's tag, so recycled rows skip
 * the view lookups.
 */
package com.talrevex.dandy.shanhaijin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.base.MBaseAdapter;
import com.talrevex.dandy.shanhaijin.bean.ShiCiChengYuBean;
import com.talrevex.dandy.shanhaijin.utils.Constants;

import java.util.List;

/**
 * 诗词/成语图片卡片：图片和文字
 */
public class ShiCiChengYuAdapter extends MBaseAdapter<ShiCiChengYuBean> {

    public ShiCiChengYuAdapter(List<ShiCiChengYuBean> list, Context context) {
        super(list, context);
    }

    @Override
    public View getXView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_shi_ci_cheng_yu_adapter, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The stored relative path goes through Constants.setImagUrl to build the address that is
        // loaded. babygallery shows while loading and on failure, and centerCrop fills the image
        // view. Glide ties the request to the target view, so a recycled row's older load is
        // replaced.
        Glide.with(mContext).load(Constants.setImagUrl(list.get(position).getImage()))
                .placeholder(R.drawable.babygallery).error(R.drawable.babygallery).centerCrop()
                .into(viewHolder.ivImage);
        viewHolder.tvTitle.setText(list.get(position).getText());
        return convertView;
    }

    static class ViewHolder {
        ImageView ivImage;
        TextView tvTitle;

        ViewHolder(View view) {
            ivImage = (ImageView) view.findViewById(R.id.iv_image);
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
        }
    }
}
