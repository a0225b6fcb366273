/*
 * Builds a newest-first list of weekly activity rows with no data list: the row count is the week
 * number itself, and each row's week is worked out from its position.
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
 * 每周活动的周列表：从当前周倒数到第1周，第position行是第(week-position)周
 */
public class WeeklyListAdpater extends BaseAdapter {
    private Context mContext;
    private int week;
    private String title;

    /**
     * @param week  当前是第几周，也是行数
     * @param title 班级名，写在每行前面
     */
    public WeeklyListAdpater(Context context, int week, String title) {
        this.mContext = context;
        this.week = week;
        this.title = title;
    }

    @Override
    public int getCount() {
        // A week of 0 gives no rows.
        return week;
    }

    @Override
    public Object getItem(int position) {
        // Returns the boxed week number of the row: with week 10, position 0 gives 10 and position
        // 9 gives 1.
        return week - position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_weekly_list_adpater, null);
        }
        // Same text as the title WeeklyListActivity gives the week it opens.
        ((TextView) view).setText(title + "  " + "第" + (week - position) + "周活动");
        return view;
    }
}
