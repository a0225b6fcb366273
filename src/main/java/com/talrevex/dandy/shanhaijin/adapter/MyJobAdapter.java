package com.talrevex.dandy.shanhaijin.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.activity.MyReleaseActivity;
import com.talrevex.dandy.shanhaijin.base.MBaseAdapter;
import com.talrevex.dandy.shanhaijin.bean.MyJobWantedBean;

import java.util.List;

/**
 * 我的帖子 (MyJobWanted tab of MyReleaseActivity): title, excerpt, time, like and comment counts,
 * and a delete button. mContext must be the MyReleaseActivity, which asks before deleting.
 */
public class MyJobAdapter extends MBaseAdapter<MyJobWantedBean> {

    public MyJobAdapter(List<MyJobWantedBean> list, Context context) {
        super(list, context);
    }

    @Override
    public View getXView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_my_job, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Line breaks arrive as the literal text "u000du000a"; the excerpt drops them.
        viewHolder.tvTitle.setText(list.get(position).getTitle());
        viewHolder.tvContent.setText(list.get(position).getShortContent().replaceAll("u000du000a", ""));
        viewHolder.tvTime.setText(list.get(position).getDT());
        viewHolder.tvLike.setText("赞 " + list.get(position).getLikeCount());
        viewHolder.tvComment.setText("评论 " + list.get(position).getCommentCount());
        // Replaced on every bind so a recycled row deletes its current item.
        viewHolder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MyReleaseActivity) mContext).DeletePost(position, list.get(position).getID() + "");
            }
        });
        return convertView;
    }

    static class ViewHolder {
        TextView tvTitle;
        TextView tvContent;
        TextView tvTime;
        TextView tvLike;
        TextView tvComment;
        TextView tvDelete;

        ViewHolder(View view) {
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            tvContent = (TextView) view.findViewById(R.id.tv_content);
            tvTime = (TextView) view.findViewById(R.id.tv_time);
            tvLike = (TextView) view.findViewById(R.id.tv_like);
            tvComment = (TextView) view.findViewById(R.id.tv_comment);
            tvDelete = (TextView) view.findViewById(R.id.tv_delete);
        }
    }
}
