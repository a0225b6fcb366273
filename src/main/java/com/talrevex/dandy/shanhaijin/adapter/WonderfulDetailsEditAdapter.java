/*
 * Shows each WonderfulDetailsBean group as a time label above two grids that both take the group's
 * data list. WonderfulDetailsItemEditAdapter feeds grView and loads the pictures.
 * WonderfulDetailsItemEdit1Adapter feeds grView1 and draws and toggles the selection marks kept in
 * WonderfulDetailsEditActivity.idcount. Rows reuse inflated views through the tagged holder, and
 * both grid adapters are rebuilt on each call.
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

public class WonderfulDetailsEditAdapter extends MBaseAdapter<WonderfulDetailsBean>{
    public WonderfulDetailsEditAdapter(List<WonderfulDetailsBean> list, Context pContext) {
        super(list, pContext);
    }

    @Override
    public View getXView(int position, View convertView, ViewGroup parent) {
        ViewHolder holderView;
        if (convertView == null) {
            // WonderfulDetailsAdapter inflates this same layout, and here it must also contain
            // gr_view1, because the holder's binding requires that view.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.wonderful_details_item, null);
            holderView = new ViewHolder(convertView);
            convertView.setTag(holderView);
        } else {
            holderView = (ViewHolder) convertView.getTag();
        }
        // As in WonderfulDetailsAdapter, only the key text before the first space is shown.
        holderView.tvTime.setText(list.get(position).getKey().split(" ")[0]);

        WonderfulDetailsItemEditAdapter wonderfulDetailsItemAdapter = new WonderfulDetailsItemEditAdapter(list.get(position).getData(), mContext);
        holderView.grView.setAdapter(wonderfulDetailsItemAdapter);

        // This adapter is built from getData() of the same bean as grView's adapter, so both grids
        // cover the same items in the same order.
        WonderfulDetailsItemEdit1Adapter wonderfulDetailsItemAdapter1 = new WonderfulDetailsItemEdit1Adapter(list.get(position).getData(), mContext);
        holderView.grView1.setAdapter(wonderfulDetailsItemAdapter1);
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.gr_view)
        NoScrollGridView grView;
        @BindView(R.id.gr_view1)
        NoScrollGridView grView1;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
