/*
 * Edits the user's nickname. initData fills the field from Constants.NickName, and the next button
 * posts the new name. Getsuccess then stores the name locally, sets HomeActivity.Count to 1 and
 * closes the screen.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.base.BaseActivity;
import com.talrevex.dandy.shanhaijin.utils.Constants;

import java.util.HashMap;

public class ModifyNameActivity extends BaseActivity {

    @BindView(R.id.ed_name)
    EditText edName;
    @BindView(R.id.tv_next)
    TextView tvNext;

    @Override
    protected boolean setBarIsChoice() {
        return true;
    }

    @Override
    protected String setTitle() {
        return "修改昵称";
    }

    @Override
    protected int setlayoutResID() {
        return R.layout.activity_modify_name;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        edName.setText(Constants.NickName);
    }

    @Override
    protected void setListener() {

    }

    @OnClick(R.id.tv_next)
    public void onClick() {
        // Only an entirely empty field is rejected; a name made of spaces passes and is sent as
        // typed.
        if (edName.getText().toString().equals("")){
            ShowToast("请输入昵称");
        }else {
            SetUserNickName();
        }
    }

    private void SetUserNickName(){

        HashMap<String,String> map=new HashMap<>();
        map.put("UserID",Constants.UserID+"");
        map.put("NickName",edName.getText().toString());
        // Request code 101 comes back as what in Getsuccess.
        Post(Constants.SetUserNickName,simpleMapToJsonStr(map),101,true,true,"");
    }
    @Override
    public void Getsuccess(JSONObject result, int what) {
        super.Getsuccess(result,what);

        ShowToast("修改成功");
        Constants.NickName=edName.getText().toString();
        HomeActivity.Count=1;
        finish();
    }
}
