/*
 * Shows three star entries, taken from the month, term and week lists at one place chosen by the
 * fragment's "key" argument. initData reads that place and starts an automatic refresh after 150
 * ms. The refresh handler posts the WeeklyStar request, and Getsuccess rebuilds the three-row list
 * and notifies the adapter.
 */
package com.talrevex.dandy.shanhaijin.fragment;

import android.widget.ListView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.adapter.WeeklyStarAdapter;
import com.talrevex.dandy.shanhaijin.base.BaseFragment;
import com.talrevex.dandy.shanhaijin.utils.Constants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WeeklyStar extends BaseFragment {
    @BindView(R.id.lv_view)
    ListView lvView;
    @BindView(R.id.test_list_view_frame)
    PtrClassicFrameLayout testListViewFrame;
    private WeeklyStarAdapter weeklyStarAdapter;
    private List<String> weeks;
    /**
     * Set from the arguments in initData. The values 1, 2 and 3 select the first, second and third
     * entry of each array.
     */
    private int count = 1;

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // Bundle.getInt returns 0 when the key is absent, which matches no case in Getsuccess and
        // leaves the list empty.
        count = getArguments().getInt("key");
        weeks = new ArrayList<>();
        weeklyStarAdapter = new WeeklyStarAdapter(weeks, getActivity());
        lvView.setAdapter(weeklyStarAdapter);
        testListViewFrame.postDelayed(new Runnable() {
            @Override
            public void run() {
                testListViewFrame.autoRefresh(true);
            }
        }, 150);
    }

    @Override
    protected void setListener() {
        testListViewFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                WeeklyStarURl();
            }
        });
    }

    @Override
    protected int setlayoutResID() {
        return R.layout.activity_weekly_star;
    }

    private void WeeklyStarURl() {
        HashMap<String, String> mapParam = new HashMap();
        mapParam.put("Default", "9999899");
        mapParam.put("SchoolID", "" + Constants.SchoolID);
        Post(Constants.WeeklyStar, simpleMapToJsonStr(mapParam), 101, false, false, "");
    }

    @Override
    public void Getsuccess(JSONObject json, int count) {
        super.Getsuccess(json, count);
        // Every response is handled here, and the request code is not checked. The list is cleared
        // before the switch, so a place outside 1 to 3 yields an empty list.
        testListViewFrame.refreshComplete();
        weeks.clear();
        switch (this.count) {
            case 1:
                setData(json, 0);
                break;
            case 2:
                setData(json, 1);
                break;
            case 3:
                setData(json, 2);
                break;
        }
        weeklyStarAdapter.notifyDataSetChanged();
    }

    @Override
    public void GetFail() {
        super.GetFail();
        testListViewFrame.refreshComplete();
    }

    /**
     * Adds exactly three strings, in the order month, term, week. An array too short for the index
     * contributes an empty string, so each row keeps its position. For example, with placeRequired
     * 1 and a MonthStar array of one element, 1 <= 1 holds and the first row is "".
     */
    private void setData(JSONObject json, int placeRequired) {
        if (json.getJSONObject("Data").getJSONArray("MonthStar").size() <= placeRequired) {
            weeks.add("");
        } else {
            weeks.add(json.getJSONObject("Data").getJSONArray("MonthStar").getString(placeRequired));
        }
        if (json.getJSONObject("Data").getJSONArray("TermStar").size() <= placeRequired) {
            weeks.add("");
        } else {
            weeks.add(json.getJSONObject("Data").getJSONArray("TermStar").getString(placeRequired));
        }
        if (json.getJSONObject("Data").getJSONArray("WeekStar").size() <= placeRequired) {
            weeks.add("");
        } else {
            weeks.add(json.getJSONObject("Data").getJSONArray("WeekStar").getString(placeRequired));
        }
    }
}
