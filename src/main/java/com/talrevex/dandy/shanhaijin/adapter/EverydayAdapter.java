/*
 * Lists EverydayBean entries and shows each one's user name, DT value and title in three text
 * views of an everyday_item row. A recycled view brings its ViewHolder back through its tag, so
 * inflating and binding happen only for new rows.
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
import com.talrevex.dandy.shanhaijin.bean.EverydayBean;
import com.talrevex.dandy.shanhaijin.view.RoundImageView;

import java.util.List;

public class EverydayAdapter extends MBaseAdapter<EverydayBean> {

    public EverydayAdapter(List<EverydayBean> list, Context mContext) {
        super(list, mContext);
    }

    @Override
    public View getXView(int i, View view, ViewGroup viewGroup) {
        ViewHolder v;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.everyday_item, null);
            v = new ViewHolder(view);
            view.setTag(v);
        } else {
            v = (ViewHolder) view.getTag();
        }
        // Only the three text views are set here; ivIcon and ivJinru are bound but not touched.
        v.tvTitle.setText(list.get(i).getUserName());
        v.tvTime.setText(list.get(i).getDT());
        v.tvKe.setText(list.get(i).getTitle());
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
