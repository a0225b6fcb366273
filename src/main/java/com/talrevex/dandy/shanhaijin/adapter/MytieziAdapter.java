/*
 * Shows one fixed title per row. title and layout are protected so a subclass can swap both in its
 * constructor, and getCount follows whatever title holds.
 */
package com.talrevex.dandy.shanhaijin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talrevex.dandy.shanhaijin.R;

/**
 * 我的帖子：固定列表，每行一个论坛版块
 */
public class MytieziAdapter extends BaseAdapter {
    // WeeklyItemAdapter sets its own title and layout in its constructor.
    protected String[] title = {"育儿理论", "经典案例", "家园互动", "专家指南", "在线求助"};
    /**
     * Whatever layout is set must have a TextView as its root, because getView casts the inflated
     * view directly.
     */
    protected int layout = R.layout.item_mytiezi_adapter;
    private Context mContext;

    public MytieziAdapter(Context context) {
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
        // Only a missing view is inflated; a recycled one just gets new text.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(layout, null);
        }
        // The row layout (and WeeklyItemAdapter's cell layout) is a single TextView.
        ((TextView) view).setText(title[position]);
        return view;
    }
}
