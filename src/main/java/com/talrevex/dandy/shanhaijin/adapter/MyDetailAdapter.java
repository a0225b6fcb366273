/*
 * Renders a post's comments through MBaseAdapter. getXView fills one row per TieZhiDetailBean with
 * avatar, nickname, text and time, and numbers it from its list position. Rows are recycled via a
 * ViewHolder in the view tag.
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
import com.talrevex.dandy.shanhaijin.bean.TieZhiDetailBean;
import com.talrevex.dandy.shanhaijin.utils.Constants;

import java.util.List;

/**
 * 帖子评论: comment rows under a forum post, as AlbumReviewAdapter does for albums: author head
 * portrait and nickname, time, text and a 1-based floor number.
 */
public class MyDetailAdapter extends MBaseAdapter<TieZhiDetailBean> {

    public MyDetailAdapter(List<TieZhiDetailBean> list, Context context) {
        super(list, context);
    }

    /**
     * The list position is the only source of the floor number, so the list's order decides the
     * numbering. Inserting or removing a comment renumbers every row below it.
     */
    @Override
    public View getXView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_my_detail, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The head portrait path goes through Constants.setImagUrl; default_avatar covers loading
        // and failed loads.
        Glide.with(mContext).load(Constants.setImagUrl(list.get(position).getUserHeadPortrait()))
                .placeholder(R.drawable.default_avatar)
                .error(R.drawable.default_avatar)
                .centerCrop()
                .into(viewHolder.ivHeader);
        viewHolder.tvName.setText(list.get(position).getUserNickName());
        viewHolder.tvContent.setText(list.get(position).getCommentContent());
        viewHolder.tvTime.setText(list.get(position).getCommentDT());
        // The floor is position + 1, so the first comment (position 0) reads "1楼" and the tenth
        // reads "10楼".
        viewHolder.tvFloor.setText((position + 1) + "楼");
        return convertView;
    }

    /**
     * Caches the five child views of one inflated row.
     */
    static class ViewHolder {
        ImageView ivHeader;
        TextView tvName;
        TextView tvTime;
        TextView tvContent;
        TextView tvFloor;

        ViewHolder(View view) {
            ivHeader = (ImageView) view.findViewById(R.id.iv_header);
            tvName = (TextView) view.findViewById(R.id.tv_name);
            tvTime = (TextView) view.findViewById(R.id.tv_time);
            tvContent = (TextView) view.findViewById(R.id.tv_content);
            tvFloor = (TextView) view.findViewById(R.id.tv_floor);
        }
    }
}
