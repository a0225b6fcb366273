/*
 * Shows teachers as grid cells through MBaseAdapter. getXView binds each MyTeacherBean's head
 * portrait and name to a cell whose views are cached in a ViewHolder tag.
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
import com.talrevex.dandy.shanhaijin.bean.MyTeacherBean;
import com.talrevex.dandy.shanhaijin.utils.Constants;

import java.util.List;

/**
 * 教师风采 grid: one cell per teacher, head portrait above the name.
 */
public class MyTeacherAdapter extends MBaseAdapter<MyTeacherBean> {

    public MyTeacherAdapter(List<MyTeacherBean> list, Context context) {
        super(list, context);
    }

    /**
     * New cells are inflated only when convertView is null; otherwise the tagged holder is reused
     * and both views are rebound.
     */
    @Override
    public View getXView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_my_teacher, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The head portrait path goes through Constants.setImagUrl; laoshi_morentouxiang appears
        // while loading and if the load fails.
        Glide.with(mContext).load(Constants.setImagUrl(list.get(position).getHeadPortrait()))
                .placeholder(R.drawable.laoshi_morentouxiang)
                .error(R.drawable.laoshi_morentouxiang)
                .centerCrop()
                .into(viewHolder.ivIcon);
        viewHolder.tvName.setText(list.get(position).getName());
        return convertView;
    }

    /**
     * Found once per cell, so scrolling does not repeat findViewById.
     */
    static class ViewHolder {
        ImageView ivIcon;
        TextView tvName;

        ViewHolder(View view) {
            ivIcon = (ImageView) view.findViewById(R.id.iv_icon);
            tvName = (TextView) view.findViewById(R.id.tv_name);
        }
    }
}
