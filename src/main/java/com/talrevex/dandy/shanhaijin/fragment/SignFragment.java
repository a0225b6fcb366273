/*
 * Shows a school's sign-in totals and a list of per-class counts, all fetched by one POST.
 * initData sets up an empty list with its adapter, then sends the request. On success, Getsuccess
 * fills three labels, appends the classes to the list shared with the adapter, and shows layoutBg.
 * On failure, GetFail shows layoutNetwork, and tapping textLoagding there sends the same request
 * again. Tapping a class row opens BaBySignSelectedActivity for that class.
 */
package com.talrevex.dandy.shanhaijin.fragment;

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
import com.talrevex.dandy.shanhaijin.activity.BaBySignSelectedActivity;
import com.talrevex.dandy.shanhaijin.adapter.BabySignAdapter;
import com.talrevex.dandy.shanhaijin.base.BaseFragment;
import com.talrevex.dandy.shanhaijin.bean.BabySignBean;
import com.talrevex.dandy.shanhaijin.utils.Constants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SignFragment extends BaseFragment {


    @BindView(R.id.tv_class_number)
    TextView tvClassNumber;
    @BindView(R.id.tv_sign)
    TextView tvSign;
    @BindView(R.id.tv_no_sign)
    TextView tvNoSign;
    @BindView(R.id.lv_view)
    ListView lvView;
    /**
     * The request code passed to Post and compared with what in Getsuccess, so that this response
     * can be told apart from others.
     */
    private int GetSchoolSignInCount_URL = 101;
    private List<BabySignBean> babySignBeen;
    private BabySignAdapter babySignAdapter;

    @Override
    protected void initView() {

    }

    @Override
    protected int setlayoutResID() {
        return R.layout.activity_baby_sign;
    }

    @Override
    protected void initData() {
        // The same list object goes to the adapter, so later appends followed by
        // notifyDataSetChanged update the rows, and row positions index straight into this list.
        babySignBeen = new ArrayList<>();
        babySignAdapter = new BabySignAdapter(babySignBeen, getActivity());
        lvView.setAdapter(babySignAdapter);
        GetSchoolSignInCount();

    }

    @Override
    protected void setListener() {
        lvView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position reads babySignBeen directly, which matches the rows because the adapter
                // holds the same list. The class name is sent as "title" and the class ID as "id".
                startActivity(new Intent(getActivity(), BaBySignSelectedActivity.class).putExtra("title", babySignBeen.get(position).getClassName())
                        .putExtra("id",babySignBeen.get(position).getClassID()));
            }
        });
    }

    private void GetSchoolSignInCount() {
        // Hides the error layout before each attempt, so a retry clears the failure view left by
        // an earlier one.
        layoutNetwork.setVisibility(View.GONE);
        HashMap<String, String> map = new HashMap<>();
        // SchoolID is turned into a string, so the map holds only strings when it becomes the JSON
        // body.
        map.put("SchoolID", Constants.SchoolID + "");
        Post(Constants.GetSchoolSignInCount, simpleMapToJsonStr(map),
                GetSchoolSignInCount_URL, true,true , "");
    }

    @Override
    public void Getsuccess(JSONObject data, int what) {
        super.Getsuccess(data, what);
        // Responses with any other code get only the base class handling.
        if (GetSchoolSignInCount_URL == what) {
            tvClassNumber.setText("全校人数: " + data.getJSONObject("SchoolSignInCount").getString("StudentCount"));
            tvSign.setText("已签到: " + data.getJSONObject("SchoolSignInCount").getString("SignInCount"));
            tvNoSign.setText("未签到: " + data.getJSONObject("SchoolSignInCount").getString("UnSignInCount"));
            // ClassSignInCount is turned back into a JSON string and parsed into BabySignBean
            // objects. They are appended to whatever the list already holds, not swapped in for
            // it.
            babySignBeen.addAll(JSONArray.parseArray(data.getJSONObject("SchoolSignInCount")
                    .getJSONArray("ClassSignInCount").toJSONString(), BabySignBean.class));
            babySignAdapter.notifyDataSetChanged();

            // layoutBg becomes visible only here, after the data has arrived.
            layoutBg.setVisibility(View.VISIBLE);

        }
    }
     @BindView(R.id.layout_network)
    RelativeLayout layoutNetwork;
      @BindView(R.id.layout_bg)
    LinearLayout layoutBg;
    @Override
    public void GetFail() {
        super.GetFail();
        // The error layout stays visible until the next GetSchoolSignInCount call hides it.
        layoutNetwork.setVisibility(View.VISIBLE);

    }

    @OnClick(R.id.text_loagding)
    public void onClick() {
        GetSchoolSignInCount();
    }
    @BindView(R.id.text_loagding)
     TextView textLoagding;
}
