/*
 * Lists class groups from GroupBean objects, showing each class name with its head portrait image.
 * Rows are inflated from class_album_item once and recycled through a ViewHolder kept in the
 * view's tag. Each bind sets the name and starts a Glide load into the round icon.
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
import com.talrevex.dandy.shanhaijin.bean.GroupBean;
import com.talrevex.dandy.shanhaijin.utils.Constants;
import com.talrevex.dandy.shanhaijin.view.RoundImageView;

import java.util.List;

public class SchoolGroupAdapter extends MBaseAdapter<GroupBean> {

    public SchoolGroupAdapter(List<GroupBean> list, Context mContext) {
        super(list,mContext);
    }

    @Override
    public View getXView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView==null){
            convertView=LayoutInflater.from(mContext).inflate(R.layout.class_album_item,null);
            viewHolder=new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else {
            viewHolder= (ViewHolder) convertView.getTag();
        }
        viewHolder.tvTitle.setText(list.get(position).getClassName());
        // The portrait path goes through Constants.setImagUrl to form the URL. The ban drawable is
        // shown while loading and if loading fails. Because Glide ties each request to its target
        // view, reloading a recycled row replaces the earlier request.
        Glide.with(mContext).load(Constants.setImagUrl(list.get(position).getHeadPortrait()))
                .placeholder(R.drawable.ban)
                .error(R.drawable.ban)
                .centerCrop()
                .into(viewHolder.ivIcon);
        return convertView;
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
