/*
 * Shows a back button and a grid filled by a WeeklyItemAdapter built from mContext; tapping back
 * finishes the activity.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.GridView;

import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.adapter.WeeklyItemAdapter;
import com.test720.auxiliary.Utils.NoBarBaseActivity;

public class WeeklyItemActivity extends NoBarBaseActivity{

    private GridView gr_view;
    private WeeklyItemAdapter weeklyItemAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weekly_item);

        // initView must run before initData, because initData sets the adapter on the grid that
        // initView looks up.
        initView();
        initData();
        initListener();
    }

    private void initView() {
        gr_view = (GridView) getView(R.id.gr_view);
    }

    private void initData() {
        weeklyItemAdapter = new WeeklyItemAdapter(mContext);
        gr_view.setAdapter(weeklyItemAdapter);
    }

    private void initListener() {
        getView(R.id.rl_fanhui).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The base class sees each click first; only the back button is handled here.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rl_fanhui:
                finish();
                break;
        }
    }
}
