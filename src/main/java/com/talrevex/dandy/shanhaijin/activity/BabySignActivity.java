/*
 * Shows school-wide sign-in totals and a per-class list for the school in Constants.SchoolID.
 * initData sets up the list adapter and sends the request. The base class's Getsuccess and GetFail
 * callbacks then either fill the counters and the list, or show a network-error layout whose
 * reload text sends the request again. Tapping a class opens its detail screen with the class name
 * and id.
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
import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.adapter.BabySignAdapter;
import com.talrevex.dandy.shanhaijin.base.BaseActivity;
import com.talrevex.dandy.shanhaijin.bean.BabySignBean;
import com.talrevex.dandy.shanhaijin.utils.Constants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 宝宝签到界面
 */

public class BabySignActivity extends BaseActivity {

    @BindView(R.id.tv_class_number)
    TextView tvClassNumber;
    @BindView(R.id.tv_sign)
    TextView tvSign;
    @BindView(R.id.tv_no_sign)
    TextView tvNoSign;
    @BindView(R.id.lv_view)
    ListView lvView;
    @BindView(R.id.text_loagding)
    TextView textLoagding;
    private List<BabySignBean> babySignBeen;
    private BabySignAdapter babySignAdapter;
    /**
     * Request code passed to Post and compared in Getsuccess to tell this reply apart from others.
     */
    private int GetSchoolSignInCount_URL = 101;

    @BindView(R.id.layout_network)
    RelativeLayout layoutNetwork;
    @BindView(R.id.layout_bg)
    LinearLayout layoutBg;



    @Override
    protected boolean setBarIsChoice() {
        return true;
    }

    @Override
    protected int setlayoutResID() {
        return R.layout.activity_baby_sign;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        babySignBeen = new ArrayList<>();
        // The adapter holds this same list, so adding to babySignBeen and notifying is enough to
        // refresh the rows.
        babySignAdapter = new BabySignAdapter(babySignBeen,mContext);
        lvView.setAdapter(babySignAdapter);
        GetSchoolSignInCount();
    }

    @Override
    protected String setTitle() {
        return "宝宝签到";
    }

    @Override
    protected void setListener() {
        lvView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Rows and list entries share positions, so position indexes babySignBeen
                // directly.
                startActivity(new Intent(mContext,BaBySignSelectedActivity.class)
                .putExtra("title",babySignBeen.get(position).getClassName())
                .putExtra("id",babySignBeen.get(position).getClassID()));
            }
        });
    }

    private void GetSchoolSignInCount() {
        // Hides the error layout before each attempt so a retry does not keep showing the old
        // error.
        layoutNetwork.setVisibility(View.GONE);
        HashMap<String, String> map = new HashMap<>();
        map.put("SchoolID", Constants.SchoolID + "");
        Post(Constants.GetSchoolSignInCount, simpleMapToJsonStr(map), GetSchoolSignInCount_URL, true, true, "");
    }


    @Override
    public void Getsuccess(JSONObject jsonObject, int what) {
        super.Getsuccess(jsonObject, what);
        if (GetSchoolSignInCount_URL == what) {
            tvClassNumber.setText("全校人数: " + jsonObject.getJSONObject("SchoolSignInCount").getString("StudentCount"));
            tvSign.setText("已签到: " + jsonObject.getJSONObject("SchoolSignInCount").getString("SignInCount"));
            tvNoSign.setText("未签到: " + jsonObject.getJSONObject("SchoolSignInCount").getString("UnSignInCount"));
            // The class array is serialised again and parsed into BabySignBean objects, which are
            // appended to the rows already present rather than replacing them.
            babySignBeen.addAll(JSONArray.parseArray(jsonObject.getJSONObject("SchoolSignInCount").getJSONArray("ClassSignInCount").toJSONString(),BabySignBean.class));
            babySignAdapter.notifyDataSetChanged();
            // The content layout stays hidden until the first successful reply.
            layoutBg.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void GetFail() {
        super.GetFail();
        // The base handling runs first, then the error layout with its reload text is shown.
        layoutNetwork.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.text_loagding)
    public void onClick() {
        // Sends the same request again.
        GetSchoolSignInCount();
    }
}
