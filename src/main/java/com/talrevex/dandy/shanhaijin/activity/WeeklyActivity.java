/*
 * Lists the classes of the school identified by Constants.SchoolID and opens WeeklyListActivity
 * for the class the user taps. Pull-to-refresh drives loading: the handler posts the request,
 * Getsuccess replaces the list from the reply, and either the success or the failure callback ends
 * the refresh animation. The first load is started by an automatic refresh shortly after the
 * screen is set up.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.adapter.ClassAlbumAdapter;
import com.talrevex.dandy.shanhaijin.base.BaseActivity;
import com.talrevex.dandy.shanhaijin.bean.ClassAlbumBean;
import com.talrevex.dandy.shanhaijin.utils.Constants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 每周活动
 */
public class WeeklyActivity extends BaseActivity {


    @BindView(R.id.lv_view)
    ListView lvView;
    @BindView(R.id.test_list_view_frame)
    PtrClassicFrameLayout testListViewFrame;
    /**
     * Backing list shared with the adapter; it is cleared and refilled in place so the adapter
     * keeps the same list.
     */
    private List<ClassAlbumBean> classAlbumBeen;
    private ClassAlbumAdapter classAlbumAdapter;

    @Override
    protected boolean setBarIsChoice() {
        return true;
    }

    @Override
    protected String setTitle() {
        return "每周活动";
    }

    @Override
    protected int setlayoutResID() {
        return R.layout.activity_weekly;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        classAlbumBeen = new ArrayList<>();
        classAlbumAdapter = new ClassAlbumAdapter(classAlbumBeen, mContext);
        lvView.setAdapter(classAlbumAdapter);
        // Posted with a 150 ms delay, so the automatic refresh runs after setup has finished; it
        // calls onRefreshBegin, which sends the first request.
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
                // The class ID is sent as a string extra, so an ID of 12 arrives as "12".
                startActivity(new Intent(mContext, WeeklyListActivity.class).putExtra("title", classAlbumBeen.get(position).getClassName()).putExtra("id", classAlbumBeen.get(position).getID() + ""));
            }
        });
        testListViewFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                GetClassBySchoolID();
            }
        });
    }

    /**
     * 获取学校班级列表
     */
    private void GetClassBySchoolID() {
        HashMap<String, String> params = new HashMap<>();
        params.put("SchoolID", Constants.SchoolID + "");
        // Sends {"SchoolID": …} as JSON built from the map and tags the reply with request code
        // 101.
        Post(Constants.GetClassBySchoolID, simpleMapToJsonStr(params), 101, false, false, "");
    }

    @Override
    public void Getsuccess(JSONObject jsonObject, int requestCode) {
        super.Getsuccess(jsonObject, requestCode);
        if (101 == requestCode) {
            // Ends the pull-to-refresh animation before the list is rebuilt from the reply.
            testListViewFrame.refreshComplete();
            classAlbumBeen.clear();
            // The whole list is replaced with the reply's "Class" array, so no classes from an
            // earlier load remain.
            classAlbumBeen.addAll(JSONArray.parseArray(jsonObject.getJSONArray("Class").toJSONString(), ClassAlbumBean.class));
            classAlbumAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void GetFail() {
        super.GetFail();
        // Without this, a failed request would leave the refresh header spinning.
        testListViewFrame.refreshComplete();
    }
}
