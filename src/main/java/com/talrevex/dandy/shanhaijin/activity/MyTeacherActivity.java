/*
 * Loads the school's teachers into a grid and opens a detail screen for the one that is tapped.
 * initData attaches an adapter over the shared list and calls GetAllTeacher. GetAllTeacher hides
 * the error layout and posts SchoolID with request code 101. Getsuccess appends the parsed
 * TeacherArray and shows either the empty layout or the grid. GetFail shows the error layout,
 * whose text_loagding view runs the load again.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.adapter.MyTeacherAdapter;
import com.talrevex.dandy.shanhaijin.base.BaseActivity;
import com.talrevex.dandy.shanhaijin.bean.MyTeacherBean;
import com.talrevex.dandy.shanhaijin.utils.Constants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyTeacherActivity extends BaseActivity {
    @BindView(R.id.mygridview)
    GridView mygridview;
    @BindView(R.id.text_loagding)
    TextView textLoagding;
    @BindView(R.id.layout_network)
    RelativeLayout layoutNetwork;
    @BindView(R.id.layout_no)
    RelativeLayout layoutNo;

    /**
     * Backs the adapter and is indexed by position in the click handler, so it must stay in grid
     * order.
     */
    private List<MyTeacherBean> myTeacherBeen;
    private MyTeacherAdapter myTeacherAdapter;
    /**
     * Compared with what in Getsuccess, so that only the teacher reply is parsed.
     */
    private int GetAllTeacher_URL = 101;

    @Override
    protected boolean setBarIsChoice() {
        return true;
    }

    @Override
    protected String setTitle() {
        return "我的老师";
    }

    @Override
    protected int setlayoutResID() {
        return R.layout.activity_my_teacher;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        myTeacherBeen = new ArrayList<>();
        myTeacherAdapter = new MyTeacherAdapter(myTeacherBeen, mContext);
        mygridview.setAdapter(myTeacherAdapter);
        GetAllTeacher();
    }

    @Override
    protected void setListener() {
        mygridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // Passes the teacher's ID as the string extra id and the teacher's name as title.
                startActivity(new Intent(MyTeacherActivity.this, TeacherInfoActivity.class).putExtra("id", "" + myTeacherBeen.get(position).getID())
                        .putExtra("title", myTeacherBeen.get(position).getName()));
            }
        });
    }

    private void GetAllTeacher() {
        // Hiding the error layout first clears it on each retry before the new request goes out.
        layoutNetwork.setVisibility(View.GONE);
        HashMap<String, String> map = new HashMap<>();
        map.put("SchoolID", Constants.SchoolID + "");
        Post(Constants.GetAllTeacher, simpleMapToJsonStr(map), GetAllTeacher_URL, true, true, "");
    }

    @Override
    public void Getsuccess(JSONObject jsonObject, int what) {
        super.Getsuccess(jsonObject, what);
        if (GetAllTeacher_URL == what) {
            // addAll appends to any earlier entries rather than replacing them;
            // notifyDataSetChanged then redraws the grid from the list.
            myTeacherBeen.addAll(JSONArray.parseArray(jsonObject.getJSONArray("TeacherArray").toJSONString(), MyTeacherBean.class));
            myTeacherAdapter.notifyDataSetChanged();
            // An empty TeacherArray shows layoutNo; neither branch hides the other view.
            if (myTeacherBeen.size() <= 0) {
                layoutNo.setVisibility(View.VISIBLE);
            } else {
                mygridview.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void GetFail() {
        super.GetFail();
        layoutNetwork.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.text_loagding)
    public void onClick() {
        GetAllTeacher();
    }
}
