/*
 * Shows notices from a list of NoticeTwoBean in notice_item rows, each with the DT time, a short
 * content line and the publisher name. Rows are recycled by keeping a PrincipalAdapter.ViewHolder
 * as the view's tag and reusing it when a view is handed back.
 */
package com.talrevex.dandy.shanhaijin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.base.MBaseAdapter;
import com.talrevex.dandy.shanhaijin.bean.NoticeTwoBean;
import com.talrevex.dandy.shanhaijin.view.RoundImageView;

import java.util.List;

/**
 * 老师的通知适配器
 */

public class TeacherAdapter extends MBaseAdapter<NoticeTwoBean> {
    public TeacherAdapter(List<NoticeTwoBean> list, Context context) {
        super(list, context);
    }

    @Override
    public View getXView(int position, View convertView, ViewGroup parent) {

        // The holder type here is PrincipalAdapter.ViewHolder, not the nested class below. The tag
        // on a recycled view must therefore be of that type, and only its tvTime, tvKe and tvTitle
        // fields are used.
        PrincipalAdapter.ViewHolder holderView = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.notice_item, null);
            holderView = new PrincipalAdapter.ViewHolder(convertView);
            convertView.setTag(holderView);
        } else {
            holderView = (PrincipalAdapter.ViewHolder) convertView.getTag();
        }
        // tvTitle gets the publisher's name. The row's image views are never set here, so they
        // keep whatever the layout or a previous binding left.
        holderView.tvTime.setText(list.get(position).getDT());
        holderView.tvKe.setText(list.get(position).getShortContent());
        holderView.tvTitle.setText(list.get(position).getPublisherName());
        return convertView;
    }

    /**
     * This holder uses the same notice_item ids and is filled by ButterKnife through
     * TeacherAdapter$ViewHolder_ViewBinding. ivIcon must be a RoundImageView in the layout.
     */
    static class ViewHolder {
        @BindView(R.id.iv_icon)
        RoundImageView ivIcon;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_ke)
        TextView tvKe;
        @BindView(R.id.iv_jinru)
        ImageView ivJinru;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
