/*
 * Shows WonderfulDetailsBean groups as rows, each one a time label above a grid of that group's
 * data items. Rows reuse inflated views through the holder kept in the view tag. On every call the
 * grid gets a fresh WonderfulDetailsItemAdapter over the bean's data list.
 */
package com.talrevex.dandy.shanhaijin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.base.MBaseAdapter;
import com.talrevex.dandy.shanhaijin.bean.WonderfulDetailsBean;
import com.talrevex.dandy.shanhaijin.view.NoScrollGridView;

import java.util.List;

public class WonderfulDetailsAdapter extends MBaseAdapter<WonderfulDetailsBean>{
    public WonderfulDetailsAdapter(List<WonderfulDetailsBean> list, Context pContext) {
        super(list, pContext);
    }

    @Override
    public View getXView(int position, View convertView, ViewGroup parent) {
        ViewHolder holderView;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.wonderful_details_item, null);
            holderView = new ViewHolder(convertView);
            convertView.setTag(holderView);
        } else {
            holderView = (ViewHolder) convertView.getTag();
        }
        // Only the text before the first space of the key is shown, so a key "A B" displays "A",
        // and a key with no space is shown whole.
        String[] time = list.get(position).getKey().split(" ");
        holderView.tvTime.setText(time[0]);

        // A new adapter is built on each call, so a recycled row's grid never keeps the previous
        // group's items.
        WonderfulDetailsItemAdapter wonderfulDetailsItemAdapter = new WonderfulDetailsItemAdapter(list.get(position).getData(), mContext);
        holderView.grView.setAdapter(wonderfulDetailsItemAdapter);
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.gr_view)
        NoScrollGridView grView;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
