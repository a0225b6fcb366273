/*
 * Lists the school's classes as family albums with pull-to-refresh and opens one on tap. A
 * refresh, started automatically 150 ms after initData and again by any pull, requests the classes
 * by school ID with code 101. Getsuccess replaces the list with the "Class" array parsed as
 * FamilyAlbumBean, while GetFail only ends the refresh. A tap passes the class's ID and name to
 * FamilyAlbumNext and sends no request.
 */
package com.talrevex.dandy.shanhaijin.fragment;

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
import com.talrevex.dandy.shanhaijin.activity.FamilyAlbumNext;
import com.talrevex.dandy.shanhaijin.adapter.FamilyAlbumDianAdapter;
import com.talrevex.dandy.shanhaijin.base.BaseFragment;
import com.talrevex.dandy.shanhaijin.bean.FamilyAlbumBean;
import com.talrevex.dandy.shanhaijin.utils.Constants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 家长相册
 */

public class FamilyAlbum extends BaseFragment {

    @BindView(R.id.lv_view)
    ListView lvView;
    @BindView(R.id.test_list_view_frame)
    PtrClassicFrameLayout testListViewFrame;


    private List<FamilyAlbumBean> familyAlbumBeanList;
    /**
     * Public, so code outside the fragment can reach it; it stays null until initData runs.
     */
    public FamilyAlbumDianAdapter familyAlbumAdapter;

    /**
     * Request code for the class-list call; only replies with it are handled.
     */
    private int GetSchoolAlbumT2_URL = 101;

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        familyAlbumBeanList = new ArrayList<>();
        familyAlbumAdapter = new FamilyAlbumDianAdapter(familyAlbumBeanList, getActivity());
        lvView.setAdapter(familyAlbumAdapter);
        // Deferred so the refresh starts after initData returns; autoRefresh runs the handler that
        // calls GetClassBySchoolID.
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
                // The ID goes as a string extra, e.g. 7 becomes "7", with the class name as
                // "title".
                startActivity(new Intent(getActivity(), FamilyAlbumNext.class)
                        .putExtra("id", familyAlbumBeanList.get(position).getID()+"")
                        .putExtra("title", familyAlbumBeanList.get(position).getClassName()));
            }
        });

        testListViewFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                GetClassBySchoolID();
            }
        });
    }


    @Override
    protected int setlayoutResID() {
        return R.layout.fragment_family_album;
    }


    /**
     * 获取班级
     */
    private void GetClassBySchoolID() {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("SchoolID", Constants.SchoolID + "");
        Post(Constants.GetClassBySchoolID, simpleMapToJsonStr(params), GetSchoolAlbumT2_URL, false, false, "");
    }


    @Override
    public void Getsuccess(JSONObject jsonObject, int what) {
        super.Getsuccess(jsonObject, what);

        if (GetSchoolAlbumT2_URL == what) {
            // Ends the refresh before rebuilding the list; an empty reply clears the list and
            // shows a toast.
            testListViewFrame.refreshComplete();
            familyAlbumBeanList.clear();
            familyAlbumBeanList.addAll(JSONArray.parseArray(jsonObject.getJSONArray("Class").toJSONString(), FamilyAlbumBean.class));
            if (familyAlbumBeanList.size() == 0) {
                ShowToast("暂无相册");
            }
            familyAlbumAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void GetFail() {
        // Here the refresh ends before the base failure handling runs.
        testListViewFrame.refreshComplete();
        super.GetFail();
    }


}
