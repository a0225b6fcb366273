/*
 * Shows the school's regions in a pull-to-refresh list and opens RegionDistributionActivity with
 * the tapped region's id and name. initData looks up the ListView by id and starts a refresh 150
 * ms later. The refresh handler posts the SchoolID request, and Getsuccess for request code 101
 * ends the refresh, replaces the list contents and sets a new adapter. A failure ends the refresh
 * and shows the network layout, whose loading text starts another refresh.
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

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.adapter.RegionDistributionAdapter;
import com.talrevex.dandy.shanhaijin.base.BaseActivity;
import com.talrevex.dandy.shanhaijin.bean.RegionDistributionBean;
import com.talrevex.dandy.shanhaijin.utils.Constants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 实时视频itemactivity
 */

public class TimeVideoitemActivity extends BaseActivity {
    @BindView(R.id.text_loagding)
    TextView textLoagding;
    @BindView(R.id.layout_network)
    RelativeLayout layoutNetwork;
    /**
     * Not bound by annotation; initData assigns it through getView.
     */
    ListView lvView;
    @BindView(R.id.test_list_view_frame)
    PtrClassicFrameLayout testListViewFrame;
    private int GetCSRegionA_URL = 101;
    private List<RegionDistributionBean> regionDistributionBeanList;
    private RegionDistributionAdapter regionDistributionAdapter;

    @Override
    protected boolean setBarIsChoice() {
        return true;
    }


    @Override
    protected String setTitle() {
        return "实时视频";
    }

    @Override
    protected int setlayoutResID() {
        return R.layout.activity_time_videoitem;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        regionDistributionBeanList = new ArrayList<>();
        lvView = (ListView) getView(R.id.lv_view);
        // autoRefresh fires the PtrHandler set in setListener, so the first load goes through the
        // same path as a pull.
        testListViewFrame.postDelayed(new Runnable() {
            @Override
            public void run() {
                testListViewFrame.autoRefresh(true);
            }
        }, 150);
    }

    @Override
    protected void setListener() {
        lvView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Extras: id is the region's ID as a String, and title is its Region name.
                startActivity(new Intent(mContext, RegionDistributionActivity.class)
                        .putExtra("id", ""+regionDistributionBeanList.get(position).getID())
                        .putExtra("title",regionDistributionBeanList.get(position).getRegion()));
            }
        });
        testListViewFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                GetCSRegionA();
            }
        });
    }

    private void GetCSRegionA() {
        layoutNetwork.setVisibility(View.GONE);
        HashMap<String, String> map = new HashMap<>();
        map.put("SchoolID", "" + Constants.SchoolID);
        // Sent as text, so SchoolID is concatenated with an empty string.
        Post(Constants.GetCSRegionA, simpleMapToJsonStr(map), GetCSRegionA_URL, false, false,
                "");
    }

    @Override
    public void Getsuccess(JSONObject resolveObject, int what) {
        super.Getsuccess(resolveObject, what);
        if (GetCSRegionA_URL == what) {
            // Ends the refresh before parsing, so the header stops once any response for this code
            // arrives.
            testListViewFrame.refreshComplete();
            // Clearing before adding keeps the rows equal to the latest response across repeated
            // refreshes.
            regionDistributionBeanList.clear();
            regionDistributionBeanList.addAll(JSONArray.parseArray(resolveObject.getJSONArray("RegionArray").toJSONString(), RegionDistributionBean.class));
            regionDistributionAdapter = new RegionDistributionAdapter(regionDistributionBeanList, mContext);
            lvView.setAdapter(regionDistributionAdapter);
        }
    }

    @Override
    public void GetFail() {
        super.GetFail();
        // Stops the refresh animation so a later pull or retry tap can start a new one.
        testListViewFrame.refreshComplete();
        layoutNetwork.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.text_loagding)
    public void onClick() {
        testListViewFrame.autoRefresh(true);
    }
}
