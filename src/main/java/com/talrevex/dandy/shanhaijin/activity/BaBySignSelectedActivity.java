/*
 * Shows the sign-in records of one class in a grid, using the class ID and screen title passed as
 * intent extras "id" and "title". initData sets up the adapter over an empty list and sends the
 * request at once. Success appends the parsed ClassSignIn array and makes the grid visible, and
 * failure shows the network-error layout. Tapping text_loagding repeats the request, which first
 * hides that layout again.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.adapter.BaBySignSelectedAdapter;
import com.talrevex.dandy.shanhaijin.base.BaseActivity;
import com.talrevex.dandy.shanhaijin.bean.BaBySignSelectedBean;
import com.talrevex.dandy.shanhaijin.utils.Constants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 描述：宝贝签到班级
 */
public class BaBySignSelectedActivity extends BaseActivity {


    @BindView(R.id.lv_view)
    GridView lvView;
    @BindView(R.id.text_loagding)
    TextView textLoagding;
    @BindView(R.id.layout_network)
    RelativeLayout layoutNetwork;

    /**
     * Request code sent with Post and checked against what in Getsuccess.
     */
    private int GetClassSignInByClassID_URL=101;
    private BaBySignSelectedAdapter baBySignSelectedAdapter;
    List<BaBySignSelectedBean> baBySignSelectedBeanList;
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
        return R.layout.activity_ba_by_sign_selected;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        baBySignSelectedBeanList=new ArrayList<>();
        baBySignSelectedAdapter=new BaBySignSelectedAdapter(baBySignSelectedBeanList,mContext);
        lvView.setAdapter(baBySignSelectedAdapter);
        GetClassSignInByClassID();
    }

    @Override
    protected void setListener() {

    }

    private void GetClassSignInByClassID(){
        // Hiding the error layout first lets a retry clear the old failure state before the new
        // result decides what is shown.
        layoutNetwork.setVisibility(View.GONE);
        HashMap<String,String> map=new HashMap<>();
        map.put("ClassID", getIntent().getStringExtra("id"));
        Post(Constants.GetClassSignInByClassID,simpleMapToJsonStr(map), GetClassSignInByClassID_URL,true,true,"");
    }

    @Override
    public void Getsuccess(JSONObject jsonObject, int what) {
        super.Getsuccess(jsonObject, what);
        if(GetClassSignInByClassID_URL==what){
            // Results are appended without clearing earlier entries; the list starts empty in
            // initData.
            baBySignSelectedBeanList.addAll(JSONArray.parseArray(jsonObject.getJSONArray("ClassSignIn").toJSONString(),BaBySignSelectedBean.class));
            baBySignSelectedAdapter.notifyDataSetChanged();
            lvView.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void GetFail() {
        super.GetFail();
        layoutNetwork.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.text_loagding})
    public void onClick() {
        GetClassSignInByClassID();
    }
}
