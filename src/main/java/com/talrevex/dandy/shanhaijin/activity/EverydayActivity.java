/*
 * Lists the homework of the class whose id arrives as the id extra, with pull-to-refresh, and
 * opens a detail or release screen. initData attaches the adapter and schedules the first refresh.
 * onRefreshBegin posts the request, and Getsuccess replaces the list from the HomeWorkArr array.
 * The static count lets onResume trigger one more refresh.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.adapter.EverydayAdapter;
import com.talrevex.dandy.shanhaijin.base.BaseActivity;
import com.talrevex.dandy.shanhaijin.bean.EverydayBean;
import com.talrevex.dandy.shanhaijin.utils.Constants;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 每日作业
 */
public class EverydayActivity extends BaseActivity {

    @BindView(R.id.rl_fanhui)
    RelativeLayout rlFanhui;
    @BindView(R.id.layout_release)
    RelativeLayout layoutRelease;
    @BindView(R.id.lv_view)
    ListView lvView;


    /**
     * Backing list shared with the adapter; Getsuccess refills this same instance in place.
     */
    private List<EverydayBean> everydayBeanList;
    private EverydayAdapter everydayAdapter;
    /**
     * One-shot refresh flag read in onResume: 1 means reload, and it is reset to 0 before
     * reloading.
     */
    public static int count = 0;
    @BindView(R.id.test_list_view_frame)
    PtrClassicFrameLayout testListViewFrame;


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
        return R.layout.activity_everyday;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        everydayBeanList = new ArrayList<>();
        everydayAdapter = new EverydayAdapter(everydayBeanList, mContext);
        lvView.setAdapter(everydayAdapter);

        testListViewFrame.postDelayed(new Runnable() {

            @Override
            public void run() {
                testListViewFrame.autoRefresh(true);
            }
        }, 150);

        // The release button is made visible only for CategoryID 8; for other categories its
        // visibility is left as the layout sets it.
        if (Constants.CategoryID==8){
            layoutRelease.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void setListener() {
        lvView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The detail screen gets the homework ID as a string, with type 1 when the item is
                // editable and 2 otherwise.
                startActivity(new Intent(mContext, EverydayDetailsActivity.class)
                        .putExtra("id", everydayBeanList.get(position).getID() + "")
                        .putExtra("type", everydayBeanList.get(position).isCanEdit() ? "1" : "2"));
            }
        });

        testListViewFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                GetHomeWorkByClassID();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // count starts at 0, so the first onResume after initData does not schedule a second
        // refresh. Resetting it before the post keeps later resumes from repeating the refresh.
        if (count == 1) {
            count = 0;
            testListViewFrame.postDelayed(new Runnable() {

                @Override
                public void run() {
                    testListViewFrame.autoRefresh(true);
                }
            }, 150);
        }
    }

    @OnClick({R.id.rl_fanhui, R.id.layout_release})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_fanhui:
                EverydayActivity.this.finish();
                break;
            case R.id.layout_release:
                // Opens ModifyJobActivity with type 1, the same value the detail screen receives
                // for editable items.
                startActivity(new Intent(mContext, ModifyJobActivity.class)
                .putExtra("type","1"));
                break;
        }
    }

    /**
     * 获取班级下的作业
     */
    private void GetHomeWorkByClassID() {
        Map<String, String> params = new HashMap<String, String>();
        // ClassID is the id extra passed in by ClassListActivity.
        params.put("ClassID", getIntent().getStringExtra("id"));
        params.put("UserID", Constants.UserID + "");
        Post(Constants.GetHomeWorkByClassID,
                simpleMapToJsonStr(params), 101, false, false, "");
    }

    @Override
    public void Getsuccess(JSONObject jsonObject, int what) {
        super.Getsuccess(jsonObject, what);
        if (101 == what) {
            // The refresh ends only for request code 101, the one this screen sends.
            testListViewFrame.refreshComplete();
            everydayBeanList.clear();
            everydayBeanList.addAll(JSONArray.parseArray(jsonObject.getJSONArray("HomeWorkArr").toJSONString(),EverydayBean.class));
            everydayAdapter.notifyDataSetChanged();
        }

    }


    @Override
    public void GetFail() {
        super.GetFail();
        // A failed request also ends the refresh, so the header stops.
        testListViewFrame.refreshComplete();
    }
}
