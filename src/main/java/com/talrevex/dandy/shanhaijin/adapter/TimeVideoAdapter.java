/*
 * Lists camera names as plain text, reusing the single-TextView row layout of the region list,
 * while MBaseAdapter supplies count and items from the list.
 */
package com.talrevex.dandy.shanhaijin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.base.MBaseAdapter;
import com.talrevex.dandy.shanhaijin.bean.TimeVideoBean;

import java.util.List;

/**
 * 实时视频：用户能看的摄像头列表，每行一个摄像头名
 */
public class TimeVideoAdapter extends MBaseAdapter<TimeVideoBean> {

    public TimeVideoAdapter(List<TimeVideoBean> list, Context context) {
        super(list, context);
    }

    @Override
    public View getXView(int position, View convertView, ViewGroup parent) {
        // Only a missing row is inflated; a recycled one is only rebound, which is why every bind
        // sets the name.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_region_distribution_adapter, null);
        }
        // The row layout is a single TextView.
        ((TextView) convertView).setText(list.get(position).getIPCName());
        return convertView;
    }
}
