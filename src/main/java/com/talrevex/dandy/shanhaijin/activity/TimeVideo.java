/*
 * Shows the current user's surveillance cameras in a pull-to-refresh list and plays a chosen
 * camera's HLS stream full screen. initData builds an empty list and adapter, then schedules a
 * refresh 150 ms later. The refresh handler posts a request keyed by the user's phone, and
 * Getsuccess receives the result under request code 101; it ends the refresh and refills the list.
 * On failure GetFail ends the refresh and shows the network layout, and tapping its loading text
 * starts another refresh. The list field is assigned once in initData and afterwards only cleared
 * and refilled, so the click handler and the adapter read the same instance.
 */
package com.talrevex.dandy.shanhaijin.activity;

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
import com.talrevex.dandy.shanhaijin.adapter.TimeVideoAdapter;
import com.talrevex.dandy.shanhaijin.base.BaseActivity;
import com.talrevex.dandy.shanhaijin.bean.TimeVideoBean;
import com.talrevex.dandy.shanhaijin.utils.Constants;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 实时视频
 */

public class TimeVideo extends BaseActivity {
    @BindView(R.id.text_loagding)
    TextView textLoagding;
    @BindView(R.id.layout_network)
    RelativeLayout layoutNetwork;
    @BindView(R.id.lv_view)
    ListView lvView;
    @BindView(R.id.test_list_view_frame)
    PtrClassicFrameLayout testListViewFrame;
    /**
     * Request code given to Post and checked in Getsuccess and GetFail's counterpart so this
     * response is told apart from others.
     */
    private int GetCSRegionB_URL = 101;
    private List<TimeVideoBean> regionDistributionBeanList;
    private TimeVideoAdapter regionDistributionitmeAdapter;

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
        return R.layout.activity_region_distribution;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        regionDistributionBeanList = new ArrayList<>();
        // Getsuccess later refills this list and calls notifyDataSetChanged on this adapter
        // instead of creating a new one.
        regionDistributionitmeAdapter = new TimeVideoAdapter(regionDistributionBeanList, mContext);
        lvView.setAdapter(regionDistributionitmeAdapter);
        // autoRefresh(true) shows the refresh header and fires the PtrHandler registered in
        // setListener, which sends the request.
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
                // An empty HLS address only shows a toast saying nothing is playable; for any
                // other value backPress is called before the stream opens full screen with an
                // empty title.
                if (!"".equals(regionDistributionBeanList.get(position).getCSourceHLS())) {
                    JCVideoPlayerStandard.backPress();

                    JCVideoPlayerStandard.startFullscreen(mContext, JCVideoPlayerStandard.class,
                            regionDistributionBeanList.get(position).getCSourceHLS(), "");
                } else {
                    ShowToast("暂时没有可播放的监控");
                }
            }
        });

        testListViewFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                GetCSRegionB();
            }
        });

    }

    /**
     * Hiding the network layout first means it only shows again if this attempt fails. The body is
     * built from a one-entry map whose key User holds Constants.UserPhone.
     */
    private void GetCSRegionB() {
        layoutNetwork.setVisibility(View.GONE);
        HashMap<String, String> map = new HashMap<>();
        map.put("User", Constants.UserPhone);
        Post(Constants.CSGetSurveillanceByUser, simpleMapToJsonStr(map), GetCSRegionB_URL, false, false,
                "");
    }


    @Override
    public void Getsuccess(JSONObject resolveObject, int what) {
        super.Getsuccess(resolveObject, what);
        if (GetCSRegionB_URL == what) {
            // Ends the refresh for every Result value, so the header stops even when an error
            // toast follows.
            testListViewFrame.refreshComplete();
            // Result 1 with IPC_List replaces the rows; Result 1 without IPC_List keeps the old
            // rows and shows a no-data toast. Codes -1 to -5 each show their own toast, and any
            // other value, such as 0 when Result is absent, shows nothing.
            if (resolveObject.getIntValue("Result") == 1) {
                if (resolveObject.getJSONArray("IPC_List") != null) {
                    regionDistributionBeanList.clear();
                    // IPC_List is turned back into JSON text and parsed into TimeVideoBean
                    // objects.
                    regionDistributionBeanList.addAll(JSONArray.parseArray(resolveObject.getJSONArray("IPC_List").toJSONString(), TimeVideoBean.class));
                    regionDistributionitmeAdapter.notifyDataSetChanged();
                } else {
                    ShowToast("暂无数据");
                }
            } else if (resolveObject.getIntValue("Result") == -1) {
                ShowToast("用户不存在");
            } else if (resolveObject.getIntValue("Result") == -2) {
                ShowToast("后台对应学校配置不存在");
            } else if (resolveObject.getIntValue("Result") == -3) {
                ShowToast("家长不存在");
            } else if (resolveObject.getIntValue("Result") == -4) {
                ShowToast("教师不存在");
            } else if (resolveObject.getIntValue("Result") == -5) {
                ShowToast("家长无权限观看");
            }

        }
    }

    @Override
    public void GetFail() {
        super.GetFail();
        testListViewFrame.refreshComplete();
        // Shown after the refresh ends so the user can retry through the loading text.
        layoutNetwork.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.text_loagding)
    public void onClick() {
        testListViewFrame.autoRefresh(true);
    }
}
