/*
 * Shows the students of a class as a round head portrait and a name, reading FamilyAlbumNextBean
 * items from MBaseAdapter's list. A holder made on first inflation is kept as the row's tag, so
 * recycled rows reuse their view lookups.
 */
package com.talrevex.dandy.shanhaijin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.base.MBaseAdapter;
import com.talrevex.dandy.shanhaijin.bean.FamilyAlbumNextBean;
import com.talrevex.dandy.shanhaijin.utils.Constants;
import com.talrevex.dandy.shanhaijin.view.RoundImageView;

import java.util.List;

/**
 * 树宝宝：班里的学生，头像和名字
 */
public class TreeBabyPersonalAdapter extends MBaseAdapter<FamilyAlbumNextBean> {

    public TreeBabyPersonalAdapter(List<FamilyAlbumNextBean> list, Context context) {
        super(list, context);
    }

    @Override
    public View getXView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_tree_baby_personal_adapter, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The portrait path is turned into a full address by Constants.setImagUrl. touxiang shows
        // while the image loads and when the load fails, so a failed load still leaves a default
        // head.
        Glide.with(mContext).load(Constants.setImagUrl(list.get(position).getHeadPortrait()))
                .placeholder(R.drawable.touxiang).error(R.drawable.touxiang).centerCrop()
                .into(viewHolder.ivIcon);
        viewHolder.tvName.setText(list.get(position).getName());
        return convertView;
    }

    static class ViewHolder {
        /**
         * The lookup is cast to RoundImageView, so the layout's iv_icon must be that view type or
         * the cast throws.
         */
        RoundImageView ivIcon;
        TextView tvName;

        ViewHolder(View view) {
            ivIcon = (RoundImageView) view.findViewById(R.id.iv_icon);
            tvName = (TextView) view.findViewById(R.id.tv_name);
        }
    }
}
