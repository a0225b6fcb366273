/*
 * Lists students through MBaseAdapter. getXView puts each ReadBean.StudentBean's head portrait and
 * name into a recycled row, with the two views held in a ViewHolder tag.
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
import com.talrevex.dandy.shanhaijin.bean.ReadBean;
import com.talrevex.dandy.shanhaijin.utils.Constants;
import com.talrevex.dandy.shanhaijin.view.RoundImageView;

import java.util.List;

/**
 * 作业已读的学生：头像和名字
 */
public class ReadAdapter extends MBaseAdapter<ReadBean.StudentBean> {

    public ReadAdapter(List<ReadBean.StudentBean> list, Context context) {
        super(list, context);
    }

    /**
     * New rows are inflated only for a null convertView; otherwise the tagged holder is reused and
     * both views are rebound.
     */
    @Override
    public View getXView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_read_adapter, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The head portrait path passes through Constants.setImagUrl, and touxiang is shown while
        // it loads or if the load fails.
        Glide.with(mContext).load(Constants.setImagUrl(list.get(position).getHeadPortrait()))
                .placeholder(R.drawable.touxiang).error(R.drawable.touxiang).centerCrop()
                .into(viewHolder.ivIcon);
        viewHolder.tvName.setText(list.get(position).getName());
        return convertView;
    }

    static class ViewHolder {
        /**
         * The cast needs iv_icon in the layout to be a RoundImageView; any other type throws
         * ClassCastException.
         */
        RoundImageView ivIcon;
        TextView tvName;

        ViewHolder(View view) {
            ivIcon = (RoundImageView) view.findViewById(R.id.iv_icon);
            tvName = (TextView) view.findViewById(R.id.tv_name);
        }
    }
}
