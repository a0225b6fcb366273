/*
 * Loads the school's regions once when the activity starts and opens RegionDistributionActivity
 * for a tapped region. initData creates the list, looks up the ListView by id and sends a request
 * keyed by Constants.SchoolID. Getsuccess parses RegionArray under request code 101 and sets a new
 * adapter over the list. A failure shows the network layout, and tapping its loading text repeats
 * the request.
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
import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.adapter.RegionDistributionAdapter;
import com.talrevex.dandy.shanhaijin.base.BaseActivity;
import com.talrevex.dandy.shanhaijin.bean.RegionDistributionBean;
import com.talrevex.dandy.shanhaijin.utils.Constants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 实时视频
 */

public class TimeVideoActivity extends BaseActivity {
    @BindView(R.id.text_loagding)
    TextView textLoagding;
    @BindView(R.id.layout_network)
    RelativeLayout layoutNetwork;
    /**
     * Has no BindView annotation; initData assigns it through getView.
     */
    ListView lvView;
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
        return R.layout.activity_time_video;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        regionDistributionBeanList = new ArrayList<>();
        lvView = (ListView) getView(R.id.lv_view);
        GetCSRegionA();
    }

    @Override
    protected void setListener() {
        lvView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position indexes the same list the adapter shows; the region's ID is passed as a
                // String extra named id.
                startActivity(new Intent(mContext,RegionDistributionActivity.class)
                .putExtra("id",""+regionDistributionBeanList.get(position).getID()));
            }
        });
    }

    private void GetCSRegionA() {
        layoutNetwork.setVisibility(View.GONE);
        HashMap<String, String> map = new HashMap<>();
        // Concatenating with an empty string turns SchoolID into the String the map needs.
        map.put("SchoolID", "" + Constants.SchoolID);
        Post(Constants.GetCSRegionA, simpleMapToJsonStr(map), GetCSRegionA_URL, true, true,
                "");
    }

    @Override
    public void Getsuccess(JSONObject resolveObject, int what) {
        super.Getsuccess(resolveObject, what);
        if (GetCSRegionA_URL == what) {
            // Adds the parsed regions to the existing list and builds a new adapter on each
            // successful response.
            regionDistributionBeanList.addAll(JSONArray.parseArray(resolveObject.getJSONArray("RegionArray").toJSONString(), RegionDistributionBean.class));
            regionDistributionAdapter = new RegionDistributionAdapter(regionDistributionBeanList, mContext);
            lvView.setAdapter(regionDistributionAdapter);

        }
    }

    @Override
    public void GetFail() {
        super.GetFail();
        // Makes the retry text visible; its click calls GetCSRegionA again.
        layoutNetwork.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.text_loagding)
    public void onClick() {
        GetCSRegionA();
    }
}
