/*
 * Lists the weeks of a class's activity plan and opens WeeklyHomeActivity for the tapped week. On
 * start it posts a GetWeek request. The response sets the current week number, which both builds
 * the list adapter and turns a tapped row position into a week number. A failed request shows the
 * network layer, and tapping its loading text retries.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.adapter.WeeklyListAdpater;
import com.talrevex.dandy.shanhaijin.base.BaseActivity;
import com.talrevex.dandy.shanhaijin.utils.Constants;

import java.util.HashMap;

public class WeeklyListActivity extends BaseActivity {

    @BindView(R.id.text_loagding)
    TextView textLoagding;
    @BindView(R.id.layout_network)
    RelativeLayout layoutNetwork;
    @BindView(R.id.lv_view)
    ListView lvView;
    @BindView(R.id.rl_fanhui)
    RelativeLayout rlFanhui;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    private WeeklyListAdpater weeklyListAdpater;

    /**
     * Current week number. It stays 7 until the GetWeek response replaces it.
     */
    private int week = 7;

    @Override
    protected boolean setBarIsChoice() {
        return false;
    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    protected int setlayoutResID() {
        return R.layout.activity_weekly_list;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        tvTitle.setText(getIntent().getStringExtra("title"));
        GetWeek();
    }

    @Override
    protected void setListener() {
        lvView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Row positions count backward from the current week: with Week 10, position 0
                // opens week 10 and position 2 opens week 8. Week 8 is passed as count "8", and
                // the title extra ends in 第8周活动. The class id extra is passed through unchanged.
                startActivity(new Intent(mContext,WeeklyHomeActivity.class)
                        .putExtra("name",getIntent().getStringExtra("title"))
                        .putExtra("count",(""+(week-position)))
                        .putExtra("title",getIntent().getStringExtra("title")+"  "+"第"+(week-position)+"周活动")
                        .putExtra("id",getIntent().getStringExtra("id")));
            }
        });
    }


    @OnClick({R.id.rl_fanhui, R.id.text_loagding,R.id.tv_edit})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_fanhui:
                finish();
                break;

            case R.id.text_loagding:
                GetWeek();
                break;
        }
    }

    private void GetWeek() {
        // Hides the error layer before each attempt, so a retry starts from a clean screen.
        layoutNetwork.setVisibility(View.GONE);
        HashMap<String, String> map = new HashMap<>();
        map.put("Default", "" + 0);
        Post(Constants.GetWeek, simpleMapToJsonStr(map), 101, false, false, "");
    }

    @Override
    public void Getsuccess(JSONObject jsonObject, int what) {
        super.Getsuccess(jsonObject, what);
        if (101 == what) {
            // A new adapter is built on each success, so a retry rebuilds the list from the new
            // week number.
            week = jsonObject.getIntValue("Week");
            weeklyListAdpater = new WeeklyListAdpater(mContext, week,getIntent().getStringExtra("title"));
            lvView.setAdapter(weeklyListAdpater);
        }
    }

    @Override
    public void GetFail() {
        super.GetFail();
        layoutNetwork.setVisibility(View.VISIBLE);
    }
}
