package com.talrevex.dandy.shanhaijin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talrevex.dandy.shanhaijin.R;

/**
 * 每周活动：固定的周一到周五格子
 */
public class WeeklyItemAdapter extends BaseAdapter {
    private String[] title = {"周一", "周二", "周三", "周四", "周五"};
    private Context mContext;

    public WeeklyItemAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return title.length;
    }

    @Override
    public Object getItem(int position) {
        return title[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_weekly_item_adapter, null);
        }
        // The cell layout is a single TextView.
        ((TextView) view).setText(title[position]);
        return view;
    }
}
