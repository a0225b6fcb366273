/*
 * Lists the bus devices for the school given by Constants.SchoolID and opens SchoolDetailsActivity
 * for the tapped entry. initData attaches an adapter over the activity's own list and posts a
 * request tagged 101; Getsuccess refills that same list and notifies the adapter. The BaseActivity
 * hooks supply the title bar text and the layout.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.adapter.SchoolListAdapter;
import com.talrevex.dandy.shanhaijin.base.BaseActivity;
import com.talrevex.dandy.shanhaijin.bean.SchoolListBean;
import com.talrevex.dandy.shanhaijin.utils.Constants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SchoolListActivity extends BaseActivity {


    /**
     * Shared with the adapter by reference, so it is refilled in place and never replaced.
     */
    private List<SchoolListBean> schoolListBeenArr = new ArrayList<>();
    private SchoolListAdapter schoolListAdapter;
    @BindView(R.id.lv_view)
    ListView lvView;

    @Override
    protected boolean setBarIsChoice() {
        return true;
    }

    @Override
    protected String setTitle() {
        return "校车GPS";
    }

    @Override
    protected int setlayoutResID() {
        return R.layout.activity_school_list;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        schoolListAdapter = new SchoolListAdapter(schoolListBeenArr, mContext);
        lvView.setAdapter(schoolListAdapter);
        GetBusDeviceList();
    }

    @Override
    protected void setListener() {
        lvView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The device id is turned into a String because SchoolDetailsActivity reads it
                // with getStringExtra, which would return null for a numeric extra.
                startActivity(new Intent(mContext, SchoolDetailsActivity.class).putExtra("id","" + schoolListBeenArr.get(position).getDeviceId())
                        .putExtra("name",schoolListBeenArr.get(position).getDeviceName())
                        .putExtra("no",schoolListBeenArr.get(position).getLicensePlateName()));
            }
        });
    }

    private void GetBusDeviceList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("SchoolID", "" + Constants.SchoolID);
        // The tag 101 is matched again in Getsuccess to recognise this response.
        Post(Constants.GetBusDeviceList, simpleMapToJsonStr(map), 101, true, true, "");
    }


    @Override
    public void Getsuccess(JSONObject jsonObject, int what) {
        super.Getsuccess(jsonObject, what);
        // Responses with another tag or a Result other than 1 leave the current list untouched.
        if (101 == what && jsonObject.getIntValue("Result") == 1) {
            schoolListBeenArr.clear();
            // The array is re-serialised and parsed into beans; clear then addAll keeps the
            // adapter's list reference valid.
            schoolListBeenArr.addAll(JSONArray.parseArray(jsonObject.getJSONArray("BusDevices").toJSONString(), SchoolListBean.class));
            schoolListAdapter.notifyDataSetChanged();
        }
    }
}
