/*
 * Lets the user rename, redescribe or delete an album whose id, title and description arrive as
 * intent extras. Clicks from back, save and delete go through onClick. Save validates both fields
 * and posts a modify request; delete asks for confirmation first and then posts a delete request.
 * Getsuccess tells the two replies apart by their request codes and, on Result 1, updates
 * Constants.MarvellousCount and WonderfulDetailsActivity's static state before finishing.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.base.BaseActivity;
import com.talrevex.dandy.shanhaijin.utils.Constants;
import com.test720.auxiliary.Utils.ActivityUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 编辑相册
 */
public class EditAlbumActivity extends BaseActivity {
    @BindView(R.id.ed_title)
    EditText edTitle;
    @BindView(R.id.ed_content)
    EditText edContent;
    @BindView(R.id.bt_delete)
    Button btDelete;
    @BindView(R.id.rl_fanhui)
    RelativeLayout rlFanhui;
    @BindView(R.id.layout_Save)
    RelativeLayout layoutSave;


    /**
     * Request codes handed to Post and compared against what in Getsuccess; they must stay
     * distinct.
     */
    private int UserDeleteAlbum_URL = 101;
    private int ModifylAlbum_URL = 102;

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
        return R.layout.activity_edit_album;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // Prefills the form from the extras title and content; a missing extra leaves the field
        // empty.
        edTitle.setText(getIntent().getStringExtra("title"));
        edContent.setText(getIntent().getStringExtra("content"));
    }

    @Override
    protected void setListener() {

    }

    @OnClick({R.id.rl_fanhui, R.id.layout_Save, R.id.bt_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_fanhui:
                EditAlbumActivity.this.finish();
                break;
            case R.id.layout_Save:
                // Title is checked before description, so with both empty only the title message
                // is shown and nothing is sent.
                if (edTitle.getText().toString().equals("")){
                    ShowToast("标题不能为空");
                }else if (edContent.getText().toString().equals("")){
                    ShowToast("描述不能为空");
                }else{
                    SetViewfocus(view);
                    ModifylAlbum();
                }
                break;
            case R.id.bt_delete:
                // The delete request is posted only from the positive button; the negative button
                // has no listener and just closes the dialog.
                new AlertDialog.Builder(mContext).setTitle("提示")
                        .setMessage("是否删除该相册！")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                UserDeleteAlbum();
                            }

                        }).setNegativeButton("返回", null).show();
                break;
        }
    }

    /**
     * 用户删除相册
     */
    private void UserDeleteAlbum() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("ID", getIntent().getStringExtra("id"));
        params.put("UserID", Constants.UserID+"");
        Post(Constants.UserDeleteAlbum,
                simpleMapToJsonStr(params), UserDeleteAlbum_URL, true, true, "");
    }
    /**
     * 修改相册
     */
    private void ModifylAlbum() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("AlbumID", getIntent().getStringExtra("id"));
        params.put("Name",  edTitle.getText() +"");
        // Line breaks are sent as HTML breaks, e.g. "a\nb" becomes "a<br>b"; the title is sent as
        // typed.
        params.put("Description",  edContent.getText().toString().replaceAll("\n","<br>"));
        Post(Constants.ModifylAlbum,
                simpleMapToJsonStr(params), ModifylAlbum_URL, true, true, "");
    }

    @Override
    public void Getsuccess(JSONObject jsonObject, int what) {
        super.Getsuccess(jsonObject, what);
        if (UserDeleteAlbum_URL == what) {
            // A Result other than 1 leaves the screen open with no message from this method.
            if (jsonObject.getIntValue("Result") == 1) {
                // Marks the deletion with MarvellousCount 1 and closes the album's details screen
                // as well as this one.
                Constants.MarvellousCount = 1;
                ShowToast("删除成功");
                ActivityUtil.finishActivity(WonderfulDetailsActivity.class);
                finish();
            }
        } else if (ModifylAlbum_URL == what) {
            if (jsonObject.getIntValue("Result") == 1) {
                // On a successful edit MarvellousCount becomes 6, and the details screen's static
                // title and content take the text as typed, with real line breaks rather than
                // <br>.
                Constants.MarvellousCount = 6;
                WonderfulDetailsActivity.title = edTitle.getText().toString();
                WonderfulDetailsActivity.content = edContent.getText().toString();
                EditAlbumActivity.this.finish();
            }
        }

    }
}
