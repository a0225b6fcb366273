/*
 * Shows a pull-to-refresh list of notices for the current user and opens a detail screen for a
 * tapped row. initData creates the backing list and adapter, then Refresh starts the frame's auto
 * refresh. The refresh handler set in setListener posts the request with code 101, and Getsuccess
 * replaces the list contents and notifies the adapter. Both GetFail and the success path end the
 * refresh animation, so the frame does not stay in its loading state.
 */
package com.talrevex.dandy.shanhaijin.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.activity.NoticeDetailsActivity;
import com.talrevex.dandy.shanhaijin.adapter.TeacherAdapter;
import com.talrevex.dandy.shanhaijin.base.BaseFragment;
import com.talrevex.dandy.shanhaijin.bean.NoticeTwoBean;
import com.talrevex.dandy.shanhaijin.utils.Constants;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Teacher extends BaseFragment {


    @BindView(R.id.lv_view)
    ListView lvView;
    @BindView(R.id.test_list_view_frame)
    PtrClassicFrameLayout testListViewFrame;
    /**
     * Shared with the adapter by reference, so it is cleared and refilled in place rather than
     * reassigned.
     */
    private List<NoticeTwoBean> noticeTwoBeen;
    private TeacherAdapter teacherAdapter;

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        noticeTwoBeen = new ArrayList<>();
        teacherAdapter = new TeacherAdapter(noticeTwoBeen, getActivity());
        lvView.setAdapter(teacherAdapter);
        Refresh();
    }

    @Override
    protected void setListener() {
        lvView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes the same list the adapter shows. The id is sent as a
                // string, and type is "1" for editable notices and "2" otherwise.
                startActivity(new Intent(getActivity(), NoticeDetailsActivity.class)
                        .putExtra("id", "" + noticeTwoBeen.get(position).getID())
                        .putExtra("type", noticeTwoBeen.get(position).isCanEdit() ? "1" : "2"
                        ));
            }
        });
        testListViewFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                GetNoticeList();
            }
        });
    }

    public void Refresh(){
        // Deferred 150 ms on the frame's message queue, so auto refresh starts after the current
        // setup call returns. autoRefresh then fires onRefreshBegin.
        testListViewFrame.postDelayed(new Runnable() {
            @Override
            public void run() {
                testListViewFrame.autoRefresh(true);
            }
        }, 150);
    }

    @Override
    protected int setlayoutResID() {
        return R.layout.fragment_principal;
    }

    private void GetNoticeList() {
        HashMap<String, String> mapParam = new HashMap();
        mapParam.put("UserID", "" + Constants.UserID);
        Post(Constants.GetNoticeList, simpleMapToJsonStr(mapParam), 101, false, false,"");
    }

    @Override
    public void Getsuccess(JSONObject json, int count) {
        super.Getsuccess(json, count);
        // Only responses tagged 101, the code GetNoticeList uses, update the list.
        if (101 == count) {
            testListViewFrame.refreshComplete();
            noticeTwoBeen.clear();
            noticeTwoBeen.addAll(JSONArray.parseArray(json.getJSONArray("TNotice").toJSONString(),
                    NoticeTwoBean.class));
            teacherAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void GetFail() {
        super.GetFail();
        testListViewFrame.refreshComplete();
    }
}
