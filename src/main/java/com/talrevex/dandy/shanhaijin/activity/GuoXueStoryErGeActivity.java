/*
 * Shows a grid of items fetched from GetParadiseTBList for the category in the intent's type
 * extra, with the screen title taken from the title extra. Pull-to-refresh sends the request, and
 * so does an automatic refresh shortly after start. The reply replaces the grid's list and ends
 * the refresh. Tapping a cell opens PlayGuoXueStoryActivity with that item's ID.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.adapter.GuoXueStoryErGeAdapter;
import com.talrevex.dandy.shanhaijin.base.BaseActivity;
import com.talrevex.dandy.shanhaijin.bean.GuoXueStoryErGeBean;
import com.talrevex.dandy.shanhaijin.utils.Constants;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GuoXueStoryErGeActivity extends BaseActivity {
    @BindView(R.id.my_gridview)
    GridView myGridview;
    @BindView(R.id.test_list_view_frame)
    PtrClassicFrameLayout testListViewFrame;
    /**
     * Shared with the adapter, which is notified after every replacement; the click handler reads
     * the same list by position.
     */
    private List<GuoXueStoryErGeBean> guoXueStoryErGeBeanList;
    private GuoXueStoryErGeAdapter guoXueStoryErGeAdapter;

    @Override
    protected boolean setBarIsChoice() {
        return true;
    }

    @Override
    protected String setTitle() {
        return getIntent().getStringExtra("title");
    }

    @Override
    protected int setlayoutResID() {
        return R.layout.activity_guo_xue_story_er_ge;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        guoXueStoryErGeBeanList = new ArrayList<>();
        guoXueStoryErGeAdapter = new GuoXueStoryErGeAdapter(guoXueStoryErGeBeanList, mContext);
        myGridview.setAdapter(guoXueStoryErGeAdapter);
        myGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i indexes the list as last loaded, and the item's ID goes out as a
                // string extra named type.
                startActivity(new Intent(mContext,PlayGuoXueStoryActivity.class).putExtra("type",""+guoXueStoryErGeBeanList.get(i).getID()));
            }
        });
        // The refresh is triggered 150 ms after setup. autoRefresh calls onRefreshBegin, so the
        // handler from setListener must be in place by then.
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
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                GetParadiseTBList();
            }
        });
    }

    private void GetParadiseTBList() {
        HashMap<String,String> map = new HashMap<>();
        // The type extra is forwarded unchanged under the key TA, and request code 101 is how
        // Getsuccess recognises the reply.
        map.put("TA",getIntent().getStringExtra("type"));
        Post(Constants.GetParadiseTBList, simpleMapToJsonStr(map),101,false,false,"");
    }

    @Override
    public void Getsuccess(JSONObject jsonObject, int what) {
        super.Getsuccess(jsonObject, what);
        if(101==what){
            // Ends the refresh first, then clears the list and refills it from the ParadiseTB
            // array, replacing rather than appending.
            testListViewFrame.refreshComplete();
            guoXueStoryErGeBeanList.clear();
            guoXueStoryErGeBeanList.addAll(JSONArray.parseArray(jsonObject.getJSONArray("ParadiseTB").toJSONString(),GuoXueStoryErGeBean.class));
            guoXueStoryErGeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void GetFail() {
        super.GetFail();
        // Ends the refresh here too, so the pull-to-refresh header leaves its refreshing state
        // after a failed request.
        testListViewFrame.refreshComplete();
    }
}
