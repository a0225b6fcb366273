/*
 * Checks that the entered text is an email address or a mobile number and only then opens
 * FeedbackMessgActivity; otherwise it shows a toast asking for one of the two.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.base.BaseActivity;
import com.test720.auxiliary.Utils.RegularUtil;

//意见反馈
public class FeedbackAcitvity extends BaseActivity {
    @BindView(R.id.ed_email)
    EditText edEmail;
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
        return R.layout.activity_feedback_acitvity;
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
        // The same field is tested first as an email and then as a mobile number, and a match on
        // either one is enough.
        if (RegularUtil.isEmail(edEmail.getText().toString())||RegularUtil.isMobileNO(edEmail.getText().toString())) {
            startActivity(new Intent(mContext,FeedbackMessgActivity.class));
        }else {
            ShowToast("请输入手机号或邮箱");
        }
    }
}
