/*
 * Shows star names from the school's star request in a pull-to-refresh list. initData sets up an
 * empty list and adapter, then starts a refresh 150 ms later. The refresh handler sends the POST,
 * and Getsuccess refills the list from the array named by starKey before redrawing. Success and
 * failure both end the refresh animation.
 */
package com.talrevex.dandy.shanhaijin.fragment;

import android.widget.ListView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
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

/**
 * 学期之星: the term's stars (Data.TermStar) in rank order, from the same request as WeeklyStar.
 */
public class EachStar extends BaseFragment {
    // Package access: EachStar_ViewBinding and MonthlyStar_ViewBinding assign them.
    @BindView(R.id.lv_view)
    ListView lvView;
    @BindView(R.id.test_list_view_frame)
    PtrClassicFrameLayout testListViewFrame;
    private WeeklyStarAdapter weeklyStarAdapter;
    /**
     * The same list object is handed to the adapter, then cleared and refilled in place and never
     * reassigned.
     */
    private List<String> stars;
    // The array of Data read into the list; MonthlyStar sets "MonthStar".
    protected String starKey = "TermStar";

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        stars = new ArrayList<>();
        weeklyStarAdapter = new WeeklyStarAdapter(stars, getActivity());
        lvView.setAdapter(weeklyStarAdapter);
        // autoRefresh(true) fires onRefreshBegin, which sends the request, so the first load takes
        // the same path as a manual pull.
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
    public void Getsuccess(JSONObject json, int what) {
        super.Getsuccess(json, what);
        // The refresh is ended before parsing, so the header is already closed if a missing Data
        // object or starKey array makes the parse throw.
        testListViewFrame.refreshComplete();
        // Clearing first makes each success replace the list; on failure the old stars stay,
        // because GetFail leaves them alone.
        stars.clear();
        JSONArray array = json.getJSONObject("Data").getJSONArray(starKey);
        for (int i = 0; i < array.size(); i++) {
            stars.add(array.getString(i));
        }
        weeklyStarAdapter.notifyDataSetChanged();
    }

    @Override
    public void GetFail() {
        super.GetFail();
        testListViewFrame.refreshComplete();
    }
}
