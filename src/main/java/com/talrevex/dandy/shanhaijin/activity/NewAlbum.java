/*
 * Creates a photo album on the server from a name and description the user types. The confirm
 * click checks both fields, then AddAlbum posts them with the school and user IDs, plus the type
 * and an optional class id from the launching intent. When Result is 1, Getsuccess records in
 * Constants.MarvellousCount whether a class id was supplied, then closes the screen.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.base.BaseActivity;
import com.talrevex.dandy.shanhaijin.utils.Constants;

import java.util.HashMap;

//新建相册
public class NewAlbum extends BaseActivity {
    @BindView(R.id.ed_title)
    EditText edTitle;
    @BindView(R.id.ed_content)
    EditText edContent;
    @BindView(R.id.bt_confirm)
    Button btConfirm;
    private int AddAlbum_URL = 101;//添加相册

    @Override
    protected boolean setBarIsChoice() {
        return true;
    }

    @Override
    protected String setTitle() {
        return "新建相册";
    }

    @Override
    protected int setlayoutResID() {
        return R.layout.activity_new_album;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {

    }

    @OnClick(R.id.bt_confirm)
    public void onClick() {
        // Only an exactly empty string is rejected; text made only of spaces passes.
        if ("".equals(edTitle.getText().toString())) {
            ShowToast("相册名字不能为空");
        } else if ("".equals(edContent.getText().toString())) {
            ShowToast("相册描述不能为空");
        } else {
            SetViewfocus(btConfirm);
            AddAlbum();
        }
    }

    /**
     * 添加相册
     */
    private void AddAlbum() {
        HashMap<String, String> map = new HashMap<>();
        map.put("SchoolID", "" + Constants.SchoolID);
        // ClassID is sent only when the intent carries an id. The same null test later picks the
        // MarvellousCount value, 1 without an id and 2 with one.
        if (getIntent().getStringExtra("id") != null) {
            map.put("ClassID", getIntent().getStringExtra("id"));
        }
        map.put("Type", getIntent().getStringExtra("type"));
        map.put("Name", edTitle.getText().toString());
        // Line breaks become HTML breaks, e.g. "a\nb" is sent as "a<br>b".
        map.put("Description", edContent.getText().toString().replaceAll("\n","<br>"));
        map.put("UserID", "" + Constants.UserID);
        Post(Constants.AddAlbum, simpleMapToJsonStr(map), AddAlbum_URL, true, true, "");
    }


    @Override
    public void Getsuccess(JSONObject jsonObject, int what) {
        super.Getsuccess(jsonObject, what);
        //{"Result": "int"}
        if (AddAlbum_URL == what) {
            // Any Result other than 1 counts as failure and keeps the screen open, so the user can
            // retry.
            if (jsonObject.getIntValue("Result") == 1) {
                if (getIntent().getStringExtra("id") == null) {
                    Constants.MarvellousCount = 1;
                } else {
                    Constants.MarvellousCount = 2;
                }
                ShowToast("创建相册成功");
                finish();
            } else {
                ShowToast("创建相册失败");
            }
        }
    }
}
