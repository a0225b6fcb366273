/*
 * Lets the user choose one of six family roles from a list and submit that choice. The adapter
 * reads the label array together with a parallel Boolean array, and the item listener keeps
 * exactly one flag true, recording its index in isChoice. The OK button posts the id and name from
 * the launching intent along with the chosen label. A Result of 1 opens HomeActivity and closes
 * this screen.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.adapter.RoleSelsectAdapter;
import com.talrevex.dandy.shanhaijin.base.BaseActivity;
import com.talrevex.dandy.shanhaijin.utils.Constants;

import java.util.HashMap;

public class RoleSelsectActivity extends BaseActivity {
    RoleSelsectAdapter roleSelsectAdapter;
    ListView lvList;
    Button ok;
    /**
     * Index into list and bool of the selected role. It starts at 0, which matches the single true
     * entry in bool.
     */
    private int isChoice=0;

    private String[] list ={"爸爸","妈妈","爷爷","奶奶","外公","外婆"};
    /**
     * Same length as list; the adapter uses it to mark the selected row.
     */
    private Boolean[] bool={true,false,false,false,false,false};
    /**
     * Request code given to Post and handed back as what in Getsuccess.
     */
    private int UPDATEPATRIARCH_URL = 101;
    @Override
    protected boolean setBarIsChoice() {
        return true;
    }

    @Override
    protected String setTitle() {
        return "选择你的角色";
    }

    @Override
    protected int setlayoutResID() {
        return R.layout.activity_role_selsect;
    }

    @Override
    protected void initView() {

        }

    @Override
    protected void initData() {
        lvList=(ListView) getView(R.id.lv_list);
        roleSelsectAdapter= new RoleSelsectAdapter(mContext,list,bool);
        lvList.setAdapter(roleSelsectAdapter);
    }

    @Override
    protected void setListener() {
        getView(R.id.ok).setOnClickListener(this);
        lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The old flag is cleared before the new one is set, so exactly one entry stays
                // true, and tapping the already-selected row changes nothing. For example, moving
                // from 0 to 3 sets bool[0] false, sets bool[3] true and sets isChoice to 3.
                if (isChoice!=position){
                    bool[isChoice]=false;
                    bool[position]=true;
                    roleSelsectAdapter.notifyDataSetChanged();
                    isChoice=position;
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ok:
                UpdatePatriarch();
                break;
        }
    }

    //提交所选角色
    private void UpdatePatriarch(){
        HashMap dataMap =new HashMap();
        dataMap.put("ID",getIntent().getStringExtra("id"));
        dataMap.put("Name",getIntent().getStringExtra("name"));
        // The label text itself is sent, not its index.
        dataMap.put("Relation",list[isChoice]);
        String uid = simpleMapToJsonStr(dataMap);
        Post(Constants.UpdatePatriarch,uid,UPDATEPATRIARCH_URL ,true,true,"");
    }

    @Override
    public void Getsuccess(JSONObject jsonObject_data, int what) {
        super.Getsuccess(jsonObject_data, what);
       // Any other Result, including a missing key that getIntValue reads as 0, shows a failure
       // toast and leaves the user on this screen.
       if (1==jsonObject_data.getIntValue("Result")){
           startActivity(new Intent(mContext,HomeActivity.class));
           finish();
       }else {
           ShowToast("选择角色失败,请重新选择");
       }
    }
}
