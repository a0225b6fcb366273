/*
 * Shows the students of one class and routes either to a student's tree or to the send screen. The
 * "id" extra is a class ID. Pull-to-refresh, started automatically from initData, posts it as
 * ClassID under request 101, and Getsuccess replaces the list with the parsed "Student" array. The
 * release button forwards that class ID to HairSafflower, while a tapped row passes the student's
 * own ID to TreeBaby.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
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
import com.talrevex.dandy.shanhaijin.adapter.TreeBabyPersonalAdapter;
import com.talrevex.dandy.shanhaijin.base.BaseActivity;
import com.talrevex.dandy.shanhaijin.bean.FamilyAlbumNextBean;
import com.talrevex.dandy.shanhaijin.utils.Constants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Description:跳转到个人的树宝宝的列表
 */

public class TreeBabyPersonal extends BaseActivity {
    @BindView(R.id.rl_fanhui)
    RelativeLayout rlFanhui;
    @BindView(R.id.layout_release)
    RelativeLayout layoutRelease;
    @BindView(R.id.lv_view)
    ListView lvView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.activity_tree_baby_personal)
    LinearLayout activityTreeBabyPersonal;
    @BindView(R.id.test_list_view_frame)
    PtrClassicFrameLayout testListViewFrame;
    private List<FamilyAlbumNextBean> familyAlbumNextBeanList;
    private TreeBabyPersonalAdapter treeBabyPersonalAdapter;
    private int GetStudentByClassID_URL = 101;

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
        return R.layout.activity_tree_baby_personal;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        tvTitle.setText(getIntent().getStringExtra("name"));
        // Type "1" from TreeBabyClass shows the release button, but the category 6 check below
        // runs afterwards and hides it, so the category check wins.
        if (getIntent().getStringExtra("type").equals("1")) {
            layoutRelease.setVisibility(View.VISIBLE);
        }
        if (Constants.CategoryID == 6) {
            layoutRelease.setVisibility(View.GONE);
        }
        familyAlbumNextBeanList = new ArrayList<>();
        treeBabyPersonalAdapter = new TreeBabyPersonalAdapter(familyAlbumNextBeanList, mContext);
        lvView.setAdapter(treeBabyPersonalAdapter);
        // The delayed auto-refresh triggers onRefreshBegin and so the first student request.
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
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Only the parent's own child gets a "type" extra, which shows TreeBaby's release
                // button (HairSafflower gives to Constants.StudentID). The student ID becomes
                // TreeBaby's StudentID.
                startActivity(new Intent(mContext, TreeBaby.class).putExtra("id", familyAlbumNextBeanList.get(i).getID() + "").putExtra("name", familyAlbumNextBeanList.get(i).getName())
                        .putExtra("type", familyAlbumNextBeanList.get(i).getID() == Constants.StudentID ? "1" : null));
            }
        });
        testListViewFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                GetStudentByClassID();
            }
        });
    }

    @Override
    @OnClick({R.id.rl_fanhui, R.id.layout_release})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_fanhui:
                finish();
                break;
            case R.id.layout_release:
                // Forwards this screen's class ID, not a student ID.
                startActivity(new Intent(mContext, HairSafflower.class).putExtra("id", getIntent().getStringExtra("id")));
                break;
        }
    }

    private void GetStudentByClassID() {
        HashMap<String, String> map = new HashMap();
        // The "id" extra here is the class ID supplied by TreeBabyClass.
        map.put("ClassID", getIntent().getStringExtra("id"));
        Post(Constants.GetStudentByClassID, simpleMapToJsonStr(map), GetStudentByClassID_URL, false, false, "");

    }

    @Override
    public void Getsuccess(JSONObject jsonObject, int what) {
        super.Getsuccess(jsonObject, what);
        if (GetStudentByClassID_URL == what) {
            // Stops the indicator, clears and refills the adapter's own list, then notifies it.
            testListViewFrame.refreshComplete();
            familyAlbumNextBeanList.clear();
            familyAlbumNextBeanList.addAll(JSONArray.parseArray(jsonObject.getJSONArray("Student").toJSONString(), FamilyAlbumNextBean.class));
            treeBabyPersonalAdapter.notifyDataSetChanged();

        }
    }

    @Override
    public void GetFail() {
        // Failure only ends the indicator; the students loaded earlier stay listed.
        testListViewFrame.refreshComplete();
        super.GetFail();
    }
}
