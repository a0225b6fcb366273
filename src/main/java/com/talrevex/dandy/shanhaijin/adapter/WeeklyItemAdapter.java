/*
 * Reuses MytieziAdapter with five weekday titles and its own row layout, both set after the super
 * constructor returns.
 */
package com.talrevex.dandy.shanhaijin.adapter;

import android.content.Context;

import com.talrevex.dandy.shanhaijin.R;

/**
 * 每周活动：固定的周一到周五格子
 */
public class WeeklyItemAdapter extends MytieziAdapter {

    public WeeklyItemAdapter(Context context) {
        super(context);
        title = new String[]{"周一", "周二", "周三", "周四", "周五"};
        layout = R.layout.item_weekly_item_adapter;
    }
}
