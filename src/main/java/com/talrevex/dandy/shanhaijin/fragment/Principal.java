/*
 * Lists notices with pull-to-refresh. initData connects an adapter to a shared list and starts a
 * refresh shortly after. The refresh handler posts the user ID to the notice endpoint, and a
 * successful reply replaces the list contents. Tapping an item opens the notice details with its
 * ID and an edit type, and both success and failure end the refresh indicator.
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
import com.talrevex.dandy.shanhaijin.adapter.PrincipalAdapter;
import com.talrevex.dandy.shanhaijin.base.BaseFragment;
import com.talrevex.dandy.shanhaijin.bean.NoticeTwoBean;
import com.talrevex.dandy.shanhaijin.utils.Constants;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 通知列表
 */
public class Principal extends BaseFragment {
    @BindView(R.id.lv_view)
    ListView lvView;
    @BindView(R.id.test_list_view_frame)
    PtrClassicFrameLayout testListViewFrame;
    private List<NoticeTwoBean> noticeTwoBeen;
    private PrincipalAdapter principalAdapter;

    @Override
    protected void initView() {

    }


    @Override
    protected void initData() {
        // The adapter holds this same list instance, so later updates must change the list in
        // place rather than replace the reference.
        noticeTwoBeen = new ArrayList<>();
        principalAdapter = new PrincipalAdapter(noticeTwoBeen, getActivity());
        lvView.setAdapter(principalAdapter);
        Refresh();
    }

    @Override
    protected void setListener() {
        lvView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The ID is sent as a string, and type is "1" for an editable notice and "2"
                // otherwise. For example, an editable notice with ID 7 sends "7" and "1".
                startActivity(new Intent(getActivity(), NoticeDetailsActivity.class)
                        .putExtra("id", noticeTwoBeen.get(position).getID() + "")
                        .putExtra("type", noticeTwoBeen.get(position).isCanEdit() ? "1" : "2")
                );
            }
        });

        testListViewFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                GetNoticeList();
            }
        });
    }

    public void Refresh() {
        // autoRefresh runs 150 ms later from the view's queue; it shows the header and calls
        // onRefreshBegin, which sends the list request.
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
        HashMap<String, String> map = new HashMap<>();
        map.put("UserID", Constants.UserID + "");
        Post(Constants.GetNoticeList, simpleMapToJsonStr(map), 101, false, false, "");
    }

    @Override
    public void Getsuccess(JSONObject jsonObject, int what) {
        super.Getsuccess(jsonObject, what);
        // Only request code 101, the one GetNoticeList uses, is handled here. The reply must
        // contain a KLNotice array, because its result is used directly.
        if (101 == what) {
            testListViewFrame.refreshComplete();
            noticeTwoBeen.clear();
            noticeTwoBeen.addAll(JSONArray.parseArray(jsonObject.getJSONArray("KLNotice").toJSONString(), NoticeTwoBean.class));
            principalAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void GetFail() {
        super.GetFail();
        // Without this, a failed request would leave the pull-to-refresh header spinning.
        testListViewFrame.refreshComplete();
    }
}
