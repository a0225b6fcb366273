/*
 * Binds a play list through MBaseAdapter. getXView fills each row with a PlayGuoXueStoryBean's
 * cover, title and date, reusing rows through a ViewHolder kept in the view tag.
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
import com.talrevex.dandy.shanhaijin.bean.PlayGuoXueStoryBean;
import com.talrevex.dandy.shanhaijin.utils.Constants;

import java.util.List;

/**
 * 视频播放列表：封面、标题、时间
 */
public class PlayListAdapter extends MBaseAdapter<PlayGuoXueStoryBean> {

    public PlayListAdapter(List<PlayGuoXueStoryBean> list, Context context) {
        super(list, context);
    }

    /**
     * All three views are set on every bind, so a reused row never keeps the previous item's cover
     * or text.
     */
    @Override
    public View getXView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // Uses LayoutInflater.from(mContext) with no parent, so the root's XML layout
            // parameters are not applied.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_play_list_adapter, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The cover path goes through Constants.setImagUrl. babygallery covers loading and failed
        // loads, and centerCrop fills the view.
        Glide.with(mContext).load(Constants.setImagUrl(list.get(position).getImage()))
                .placeholder(R.drawable.babygallery).error(R.drawable.babygallery).centerCrop()
                .into(viewHolder.ivIcon);
        viewHolder.tvTitle.setText(list.get(position).getTitle());
        viewHolder.tvTime.setText(list.get(position).getDT());
        return convertView;
    }

    /**
     * Views are found once, when the row is inflated.
     */
    static class ViewHolder {
        ImageView ivIcon;
        TextView tvTitle;
        TextView tvTime;

        ViewHolder(View view) {
            ivIcon = (ImageView) view.findViewById(R.id.iv_icon);
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            tvTime = (TextView) view.findViewById(R.id.tv_time);
        }
    }
}
