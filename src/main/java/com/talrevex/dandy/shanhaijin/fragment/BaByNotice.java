/*
 * Shows a pull-to-refresh list of notices for the current user. initData creates the backing list
 * and adapter, then schedules an automatic refresh. The refresh handler from setListener sends the
 * request, and Getsuccess replaces the list with the reply's "MsgList" array. Both Getsuccess and
 * GetFail end the refresh, so the header collapses whether the request succeeds or fails.
 */
package com.talrevex.dandy.shanhaijin.fragment;

import android.widget.ListView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.adapter.BaByAdapter;
import com.talrevex.dandy.shanhaijin.base.BaseFragment;
import com.talrevex.dandy.shanhaijin.bean.NoticeBaByBean;
import com.talrevex.dandy.shanhaijin.utils.Constants;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 小班通知
 */
public class BaByNotice extends BaseFragment {

    @BindView(R.id.lv_view)
    ListView lvView;
    @BindView(R.id.test_list_view_frame)
    PtrClassicFrameLayout testListViewFrame;
    /**
     * Shared with the adapter and refilled in place, never replaced, so the adapter keeps reading
     * the same instance.
     */
    private List<NoticeBaByBean> noticeTwoBeen;
    private BaByAdapter teacherAdapter;


    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        noticeTwoBeen = new ArrayList<>();
        teacherAdapter = new BaByAdapter(noticeTwoBeen, getActivity());
        lvView.setAdapter(teacherAdapter);
        Refresh();
    }

    @Override
    protected void setListener() {
        testListViewFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                TreeGetPerformance();
            }
        });
    }

    /**
     * 延迟触发自动下拉刷新
     */
    public void Refresh() {
        // Runs the refresh 150 ms later rather than inside initData; autoRefresh(true) starts the
        // same refresh a pull would, which reaches TreeGetPerformance through the handler.
        testListViewFrame.postDelayed(new Runnable() {
            @Override
            public void run() {
                testListViewFrame.autoRefresh(true);
            }
        }, 150);
    }


    @Override
    protected int setlayoutResID() {
        return R.layout.fragment_baby;
    }


    /**
     * 获取小通知
     */
    private void TreeGetPerformance() {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("UserID", Constants.UserID + "");
        // Request code 101 lets Getsuccess recognise this reply.
        Post(Constants.TreeGetPerformance, simpleMapToJsonStr(params), 101, false, false, "");
    }


    @Override
    public void Getsuccess(JSONObject jsonObject, int what) {
        super.Getsuccess(jsonObject, what);
        if (101 == what) {

            testListViewFrame.refreshComplete();
            noticeTwoBeen.clear();
            // Each reply replaces the whole list; an empty "MsgList" leaves it empty.
            noticeTwoBeen.addAll(JSONArray.parseArray(jsonObject.getJSONArray("MsgList").toJSONString(), NoticeBaByBean.class));
            teacherAdapter.notifyDataSetChanged();

        }
    }

    @Override
    public void GetFail() {
        super.GetFail();
        testListViewFrame.refreshComplete();
    }
}
