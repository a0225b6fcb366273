/*
 * Feedback screen where the user types text and taps next. Non-empty text is posted as a report of
 * type 0 for the current user. On success this screen and any open FeedbackAcitvity both close.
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
import com.test720.auxiliary.Utils.ActivityUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 意见反馈页面
 */

public class FeedbackMessgActivity extends BaseActivity {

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
        return "意见反馈";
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

    }

    @Override
    protected void setListener() {

    }

    @OnClick(R.id.tv_next)
    public void onClick() {
        // Only the exact empty string is rejected, so text made only of spaces passes and is sent.
        if (edContent.getText().toString().equals("")){
            ShowToast("请输入反馈内容");
        }else {
            AddAppReport();
        }
    }

    /**
     * 意见反馈
     */
    private void AddAppReport() {
        Map<String, String> map = new HashMap<>();
        map.put("ReportType","0");
        // Appending "" turns Constants.UserID into a string for the JSON map, whatever its type.
        map.put("UserID",Constants.UserID+"");
        map.put("Content",edContent.getText().toString());
        Post(Constants.AddAppReport, simpleMapToJsonStr(map), 101, true, true, "");
    }

    @Override
    public void Getsuccess(JSONObject jo, int code) {
        super.Getsuccess(jo, code);
        // Any Result other than 1 counts as failure and keeps the screen open, including a missing
        // key, which fastjson's getIntValue reads as 0.
        if (jo.getIntValue("Result") != 1) {
            ShowToast("发送失败");
            return;
        }
        ShowToast("发送成功");
        // The earlier FeedbackAcitvity page is closed along with this one.
        ActivityUtil.finishActivity(FeedbackAcitvity.class);
        finish();
    }
}
