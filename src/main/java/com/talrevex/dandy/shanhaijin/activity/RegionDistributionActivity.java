/*
 * Lists the monitoring sources of one region, given by the intent extras "id" and "title", with
 * pull-to-refresh and full-screen video playback. initData attaches an adapter over a list field
 * and triggers a refresh 150 ms later. Each refresh, or a tap on the retry text, calls
 * GetCSRegionB, which hides the network error layout and posts the region id and user id.
 * Getsuccess ends the refresh and refills the list from RegionArray in the reply, while GetFail
 * ends it and shows the error layout.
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
import com.talrevex.dandy.shanhaijin.adapter.RegionDistributionitmeAdapter;
import com.talrevex.dandy.shanhaijin.base.BaseActivity;
import com.talrevex.dandy.shanhaijin.bean.RegionDistributionitemBean;
import com.talrevex.dandy.shanhaijin.utils.Constants;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 区域分布页面
 */
public class RegionDistributionActivity extends BaseActivity {

    @BindView(R.id.text_loagding)
    TextView textLoagding;
    @BindView(R.id.layout_network)
    RelativeLayout layoutNetwork;
    @BindView(R.id.lv_view)
    ListView lvView;
    private RegionDistributionitmeAdapter regionDistributionitmeAdapter;
    private List<RegionDistributionitemBean> regionDistributionBeanList;
    /**
     * Request code passed to Post and matched in Getsuccess to recognise this screen's list reply.
     */
    private int GetCSRegionB_URL=101;
    @BindView(R.id.test_list_view_frame)
    PtrClassicFrameLayout testListViewFrame;
    @Override
    protected boolean setBarIsChoice() {
        return true;
    }

    @Override
    protected String setTitle() {
        // The bar title comes from the intent extra "title", which is null if the caller set none.
        return getIntent().getStringExtra("title");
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
        regionDistributionBeanList=new ArrayList<RegionDistributionitemBean>();
        regionDistributionitmeAdapter=new RegionDistributionitmeAdapter(regionDistributionBeanList,mContext);
        lvView.setAdapter(regionDistributionitmeAdapter);
        // Posting the refresh 150 ms later runs it after initData has returned instead of during
        // it.
        testListViewFrame.postDelayed(new Runnable() {

            @Override
            public void run() {
                testListViewFrame.autoRefresh(true);
            }
        }, 150);
    }

    @Override
    protected void setListener() {
        lvView.setOnItemClickListener(new AdapterView.OnItemClickListener() {//ListView的点击事件
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A non-empty FLV source marks an item as playable; any running player is released
                // with backPress before full-screen playback of the item's HLS address starts.
                if (!"".equals(regionDistributionBeanList.get(position).getCSourceFLV())){
                    JCVideoPlayerStandard.backPress();
                    JCVideoPlayerStandard.startFullscreen(mContext, JCVideoPlayerStandard.class, regionDistributionBeanList.get(position).getCSourceHLS(), "");
                }
                else
                    ShowToast("暂时没有可播放的监控");
            }
        });
        // Pulling the list down calls GetCSRegionB; refreshComplete in both the success and
        // failure callbacks closes the header again.
        testListViewFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                GetCSRegionB();
            }
        });
    }
    @OnClick(R.id.text_loagding)
    public void onClick() {
        testListViewFrame.autoRefresh(true);
    }

    @Override
    public void Getsuccess(JSONObject jsonObject, int what) {
        super.Getsuccess(jsonObject, what);
        // Replies for other request codes are left to the base class.
        if (GetCSRegionB_URL==what){
            testListViewFrame.refreshComplete();
            // A missing RegionArray keeps the old items and only shows a toast. A present one,
            // even if empty, clears and refills the list object given to the adapter, and
            // notifyDataSetChanged redraws it.
            if (jsonObject.getJSONArray("RegionArray")!=null){
                regionDistributionBeanList.clear();
                regionDistributionBeanList.addAll(JSONArray.parseArray(jsonObject.getJSONArray("RegionArray").toJSONString(),RegionDistributionitemBean.class));
                regionDistributionitmeAdapter.notifyDataSetChanged();
            }else
                ShowToast("暂无数据");
        }
    }

    @Override
    public void GetFail() {
        super.GetFail();
        testListViewFrame.refreshComplete();
        layoutNetwork.setVisibility(View.VISIBLE);
    }

    /**
     * 获取区域监控列表
     */
    private void GetCSRegionB(){
        // Hiding the error layout first lets a retry start without the error showing; GetFail
        // shows it again if this request fails.
        layoutNetwork.setVisibility(View.GONE);
        HashMap<String,String> map=new HashMap<>();
        map.put("RegionAID",getIntent().getStringExtra("id"));
        // Concatenation turns Constants.UserID into its text form for the string map.
        map.put("UserID",Constants.UserID+"");
        Post(Constants.GetCSRegionB,simpleMapToJsonStr(map),GetCSRegionB_URL,false,false,"");
    }
}
