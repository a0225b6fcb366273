/*
 * Shows a list of classes, and each row holds the class name and its head portrait loaded through
 * Glide. getXView takes the ViewHolder back from a recycled view's tag, and it inflates and binds
 * a new row only when no view is passed in.
 */
package com.talrevex.dandy.shanhaijin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.base.MBaseAdapter;
import com.talrevex.dandy.shanhaijin.bean.ClassAlbumBean;
import com.talrevex.dandy.shanhaijin.utils.Constants;
import com.talrevex.dandy.shanhaijin.view.RoundImageView;

import java.util.List;

public class ClassAlbumAdapter extends MBaseAdapter<ClassAlbumBean> {

    public ClassAlbumAdapter(List<ClassAlbumBean> list, Context mContext) {
        super(list, mContext);
    }

    @Override
    public View getXView(int i, View view, ViewGroup viewGroup) {
        ViewHolder v;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.class_album_item, null);
            v = new ViewHolder(view);
            view.setTag(v);
        } else {
            v = (ViewHolder) view.getTag();
        }
        // Items come from the base adapter's list. The image URL is built by Constants.setImagUrl,
        // with the ban drawable used as both placeholder and error image.
        v.tvTitle.setText(list.get(i).getClassName());
        Glide.with(mContext)
                .load(Constants.setImagUrl(list.get(i).getHeadPortrait()))
                .placeholder(R.drawable.ban)
                .error(R.drawable.ban)
                .centerCrop()
                .into(v.ivIcon);
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.iv_icon)
        RoundImageView ivIcon;
        @BindView(R.id.tv_title)
        TextView tvTitle;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
