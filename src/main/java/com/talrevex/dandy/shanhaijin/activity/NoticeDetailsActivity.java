/*
 * Loads one notice by the "id" extra and the current UserID, then shows its publisher, time and
 * text. When "type" is "1" it reveals the edit row, whose buttons open the editor or delete the
 * notice after a confirmation. Both requests go through Post with their own request code, and
 * Getsuccess tells the replies apart by that code. A successful delete sets
 * NoticeTwoActivity.count, so the lists reload when that screen resumes, and then closes this
 * screen.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.base.BaseActivity;
import com.talrevex.dandy.shanhaijin.utils.Constants;

import java.util.HashMap;

/**
 * 通知详情: extras "id" (the notice) and "type" ("1" when the user may edit it: 修改 opens
 * ModificationNoticeActivity, 删除 deletes it).
 */
public class NoticeDetailsActivity extends BaseActivity {
    TextView tvName;
    TextView tvTime;
    TextView tvContent;
    /**
     * Request codes passed to Post and handed back to Getsuccess as what. The two must differ, or
     * one reply would be handled as the other.
     */
    private int GETNOTICEDETAIL_URL = 101;
    private int DELETENOTICE_URL = 102;

    @Override
    protected boolean setBarIsChoice() {
        return true;
    }

    @Override
    protected String setTitle() {
        return "通知详情";
    }

    @Override
    protected int setlayoutResID() {
        return R.layout.activity_notice_details;
    }

    @Override
    protected void initView() {
        tvName = getView(R.id.tv_name);
        tvTime = getView(R.id.tv_time);
        tvContent = getView(R.id.tv_content);
        // Any other type, including a missing extra, leaves the edit row as the layout declares
        // it.
        if ("1".equals(getIntent().getStringExtra("type"))) {
            getView(R.id.layout_edit).setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initData() {
        GetNoticeDetail();
    }

    @Override
    protected void setListener() {
        getView(R.id.tv_modify).setOnClickListener(this);
        getView(R.id.tv_delete).setOnClickListener(this);
    }

    private void GetNoticeDetail() {
        HashMap<String, String> map = new HashMap<>();
        map.put("NoticeID", getIntent().getStringExtra("id"));
        // Prefixing "" turns UserID into its string form for the string-only map.
        map.put("UserID", "" + Constants.UserID);
        Post(Constants.GetNoticeDetail, simpleMapToJsonStr(map), GETNOTICEDETAIL_URL, false, true, "");
    }

    private void DeleteNotice() {
        HashMap<String, String> map = new HashMap<>();
        map.put("NoticeID", getIntent().getStringExtra("id"));
        map.put("UserID", "" + Constants.UserID);
        Post(Constants.DeleteNotice, simpleMapToJsonStr(map), DELETENOTICE_URL, false, true, "");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The text passed on is read from the screen, so it is the last loaded content, with
            // its line breaks already turned into newlines.
            case R.id.tv_modify:
                // ModificationNoticeActivity closes this screen itself once the change is saved.
                startActivity(new Intent(mContext, ModificationNoticeActivity.class)
                        .putExtra("id", getIntent().getStringExtra("id"))
                        .putExtra("content", tvContent.getText().toString()));
                break;
            case R.id.tv_delete:
                // Deleting runs only from the 确定 button. 返回 has no listener and just dismisses the
                // dialog.
                new AlertDialog.Builder(mContext)
                        .setTitle("提示")
                        .setMessage("是否删除该通知！")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                DeleteNotice();
                            }
                        })
                        .setNegativeButton("返回", null)
                        .show();
                break;
        }
    }

    @Override
    public void Getsuccess(JSONObject jsonObject, int what) {
        super.Getsuccess(jsonObject, what);
        if (what == GETNOTICEDETAIL_URL) {
            // If the reply has no Notice object, the views keep whatever text they had and only a
            // toast is shown.
            JSONObject notice = jsonObject.getJSONObject("Notice");
            if (notice != null) {
                tvName.setText(notice.getString("PublisherName"));
                tvTime.setText(notice.getString("DT"));
                // Line breaks come as the literal "u000du000a" or as the "<br>" the notice was sent with.
                tvContent.setText(notice.getString("Content").replaceAll("u000du000a", "\n").replace("<br>", "\n"));
            } else {
                ShowToast("暂无数据");
            }
        } else if (what == DELETENOTICE_URL) {
            // Result 1 means deleted. Any other value, including a missing Result that fastjson's
            // getIntValue reads as 0, shows the failure toast and keeps the screen open.
            if (1 == jsonObject.getIntValue("Result")) {
                ShowToast("删除成功");
                // Set before finish so that NoticeTwoActivity, which is shown next, sees it in its
                // onResume and reloads its lists.
                NoticeTwoActivity.count = 1;
                finish();
            } else {
                ShowToast("删除失败");
            }
        }
    }
}
