/*
 * Report screen that reuses the feedback layout. Non-empty text is posted as a report of type 1,
 * with the UserID taken from the starting intent's "id" extra. A successful reply closes the
 * screen.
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
import java.util.Map;

/**
 * 举报页面
 */

public class FeedbackReportActivity extends BaseActivity {
    @BindView(R.id.ed_content)
    EditText edContent;
    @BindView(R.id.tv_next)
    TextView tvNext;

    @Override
    protected boolean setBarIsChoice() {
        return true;
    }

    @Override
    protected String setTitle() {
        return "举报";
    }

    @Override
    protected int setlayoutResID() {
        return R.layout.activity_feedback_messg;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // Empties the hint that comes with the shared feedback layout.
        edContent.setHint("");
    }

    @Override
    protected void setListener() {

    }

    @OnClick(R.id.tv_next)
    public void onClick() {
        // An empty box shows a prompt and sends nothing; text made only of spaces is not caught.
        if (edContent.getText().toString().equals("")) {
            ShowToast("请输入举报内容");
        } else {
            AddAppReport();
        }
    }

    /**
     * 举报
     */
    private void AddAppReport() {
        Map<String, String> map = new HashMap<>();
        map.put("ReportType", "1");
        // If the intent carries no "id" extra, this value is null.
        map.put("UserID", getIntent().getStringExtra("id"));
        map.put("Content", edContent.getText().toString());
        Post(Constants.AddAppReport, simpleMapToJsonStr(map), 101, true, true, "");
    }

    @Override
    public void Getsuccess(JSONObject jo, int code) {
        super.Getsuccess(jo, code);
        // Any Result other than 1 keeps the screen open with a failure toast.
        if (jo.getIntValue("Result") != 1) {
            ShowToast("发送失败");
            return;
        }
        ShowToast("发送成功");
        finish();
    }
}
