/*
 * Lists notices from NoticeTwoBean objects, filling each row with the publisher name, the DT value
 * and the short content. Rows are inflated from notice_item once and recycled through a ViewHolder
 * stored in the view's tag, so only the text is reset on each bind. The list and context come from
 * MBaseAdapter.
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

public class PrincipalAdapter extends MBaseAdapter<NoticeTwoBean> {
    public PrincipalAdapter(List<NoticeTwoBean> mlistdata, Context context) {
        super(mlistdata, context);
    }

    @Override
    public View getXView(int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // Only a new row inflates the layout and binds the holder; a recycled row reuses the
        // holder from its tag.
        if (view == null) {

            view = LayoutInflater.from(mContext).inflate(R.layout.notice_item, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // All three text fields are set on every bind, so a recycled row never keeps text from the
        // notice it showed before.
        viewHolder.tvTime.setText(list.get(position).getDT());
        viewHolder.tvKe.setText(list.get(position).getShortContent());
        viewHolder.tvTitle.setText(list.get(position).getPublisherName());
        return view;
    }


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
