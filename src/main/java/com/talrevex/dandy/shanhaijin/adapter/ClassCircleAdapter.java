/*
 * Shows the members of a class circle in a grid: each cell loads the member's head portrait with
 * Glide and sets the nickname below it. New cells are inflated from item_class_circle and keep
 * their two views in a ViewHolder tag, so a recycled cell only has its image and text replaced.
 */
package com.talrevex.dandy.shanhaijin.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.base.MBaseAdapter;
import com.talrevex.dandy.shanhaijin.bean.MembersBean;
import com.talrevex.dandy.shanhaijin.utils.Constants;

import java.util.List;

/**
 * 班级圈子成员: one grid cell per group member, head portrait above the nickname.
 */
public class ClassCircleAdapter extends MBaseAdapter<MembersBean> {

    public ClassCircleAdapter(List<MembersBean> list, Context context) {
        super(list, context);
    }

    @Override
    public View getXView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_class_circle, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The head portrait path goes through Constants.setImagUrl before loading; default_avatar
        // shows while loading and when the load fails. Glide's into() on a recycled ImageView
        // replaces that view's earlier request, so a scrolled cell does not end up with the
        // previous member's picture.
        Glide.with(mContext).load(Constants.setImagUrl(list.get(position).getHeadPortrait()))
                .placeholder(R.drawable.default_avatar)
                .error(R.drawable.default_avatar)
                .centerCrop()
                .into(viewHolder.ivIcon);
        // The nickname is set on every bind, so no earlier member's name remains on a reused cell.
        viewHolder.tvName.setText(list.get(position).getNickName());
        return convertView;
    }

    static class ViewHolder {
        ImageView ivIcon;
        TextView tvName;

        ViewHolder(View view) {
            ivIcon = (ImageView) view.findViewById(R.id.iv_icon);
            tvName = (TextView) view.findViewById(R.id.tv_name);
        }
    }
}
