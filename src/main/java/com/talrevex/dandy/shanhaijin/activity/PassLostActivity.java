/*
 * Resets a password by phone number and SMS code. The code button checks the phone, starts a
 * 60-second countdown that locks the button, and requests a code. The confirm button checks every
 * field and sends the phone, code and new password. Getsuccess turns each reply's Result into a
 * toast, and after a successful reset for the logged-in number it stores the new password for
 * auto-login. The timer field is shared by the code request, its failure handling and onDestroy,
 * which cancels it.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.base.BaseActivity;
import com.talrevex.dandy.shanhaijin.utils.Constants;
import com.test720.auxiliary.Utils.RegularUtil;

import java.util.HashMap;

/**
 * 找回密码 / 修改密码: "type" "1" comes from the login screen (forgotten password), "2" from
 * MySheactivity (change of password, the phone is the logged-in account's).
 */
public class PassLostActivity extends BaseActivity {

    EditText passPhone;
    EditText passCode;
    Button passCodeget;
    EditText passPass;
    EditText passPasscon;
    /**
     * Request codes passed to Post and returned to Getsuccess as what. They must differ so that
     * the two replies are told apart.
     */
    private int SMSRESETPASSWORD_URL = 101;
    private int SENDVERIFICATION_URL = 102;
    /**
     * The running countdown. It is null before the first code request and after a failed one.
     */
    CountDownTimer timer;

    @Override
    protected boolean setBarIsChoice() {
        return true;
    }

    @Override
    protected String setTitle() {
        // Any type other than "2", including a missing extra, gives the forgotten-password title.
        return "2".equals(getIntent().getStringExtra("type")) ? "修改密码" : "找回密码";
    }

    @Override
    protected int setlayoutResID() {
        return R.layout.activity_pass_lost;
    }

    @Override
    protected void initView() {
        passPhone = getView(R.id.pass_phone);
        passCode = getView(R.id.pass_code);
        passCodeget = getView(R.id.pass_codeget);
        passPass = getView(R.id.pass_pass);
        passPasscon = getView(R.id.pass_passcon);
    }

    @Override
    protected void initData() {
        if ("2".equals(getIntent().getStringExtra("type"))) {
            // The phone is only prefilled. Getsuccess compares the field's text, not the type,
            // with UserPhone.
            passPhone.setText(Constants.UserPhone);
        }
    }

    @Override
    protected void setListener() {
        passCodeget.setOnClickListener(this);
        getView(R.id.pass_ok).setOnClickListener(this);
    }

    /**
     * 重置密码
     */
    private void SMSResetPassword() {
        // The checks stop at the first failure, so only one toast shows. An empty confirmation
        // fails the match check, unless the password is empty too, which is caught earlier.
        if (passPhone.getText().toString().equals("")) {
            ShowToast("输入的手机号码不能为空");
            return;
        }
        if (!RegularUtil.isMobileNO(passPhone.getText().toString())) {
            ShowToast("输入正确的手机号码");
            return;
        }
        if (passCode.getText().toString().equals("")) {
            ShowToast("输入的验证码不能为空");
            return;
        }
        if (passPass.getText().toString().equals("")) {
            ShowToast("输入的密码不能为空");
            return;
        }
        if (!passPass.getText().toString().equals(passPasscon.getText().toString())) {
            ShowToast("两次输入的密码不一致");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("Mobile", passPhone.getText().toString());
        map.put("VerificationCode", passCode.getText().toString());
        map.put("Password", passPass.getText().toString());
        Post(Constants.SMSResetPassword, simpleMapToJsonStr(map), SMSRESETPASSWORD_URL, true, true, "");
    }

    /**
     * 发送验证码
     */
    private void SendVerification() {
        if (passPhone.getText().toString().equals("")) {
            ShowToast("输入的手机号码不能为空");
            return;
        }
        if (!RegularUtil.isMobileNO(passPhone.getText().toString())) {
            ShowToast("输入正确的手机号码");
            return;
        }
        // The button is locked before the request is sent, so a second tap cannot start another
        // timer while this one runs.
        passCodeget.setText("60s");
        passCodeget.setBackgroundResource(R.drawable.login_btn_checked);
        passCodeget.setClickable(false);
        // Ticks every 1000 ms for 60000 ms. onTick receives the remaining milliseconds, so 59400
        // shows as 59s through integer division.
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long l) {
                passCodeget.setText(l / 1000 + "s");
            }

            @Override
            public void onFinish() {
                // Restores the button just as the failure branch in Getsuccess does.
                passCodeget.setText("获取验证码");
                passCodeget.setBackgroundResource(R.drawable.bt_lan_shape_bg);
                passCodeget.setClickable(true);
            }
        }.start();
        HashMap<String, String> map = new HashMap<>();
        map.put("Mobile", passPhone.getText().toString());
        Post(Constants.SendVerification, simpleMapToJsonStr(map), SENDVERIFICATION_URL, false, false, "");
    }

    @Override
    public void Getsuccess(JSONObject jsonObject, int what) {
        super.Getsuccess(jsonObject, what);
        if (what == SMSRESETPASSWORD_URL) {
            // Result 1 is success, 2 an unknown user and 3 a wrong code. Any other value,
            // including a missing Result read as 0, is a generic failure.
            if (1 == jsonObject.getIntValue("Result")) {
                // The saved login (auto-login) follows the new password of the logged-in account.
                if (passPhone.getText().toString().equals(Constants.UserPhone)) {
                    // This runs only when the typed phone equals the logged-in one. A reset for
                    // another number leaves the saved login untouched.
                    Constants.UserPassword = passPass.getText().toString();
                    Constants.setLogin(mContext);
                }
                ShowToast("修改成功");
                finish();
            } else if (2 == jsonObject.getIntValue("Result")) {
                ShowToast("无此用户");
            } else if (3 == jsonObject.getIntValue("Result")) {
                ShowToast("验证码错误");
            } else {
                ShowToast("修改失败");
            }
        } else if (what == SENDVERIFICATION_URL) {
            // For the code request, only Result 0 counts as failure. It stops the countdown early
            // and unlocks the button so the user can retry at once.
            if (jsonObject.getIntValue("Result") == 0) {
                timer.cancel();
                // Nulled so that onDestroy does not cancel it a second time.
                timer = null;
                passCodeget.setText("获取验证码");
                passCodeget.setBackgroundResource(R.drawable.bt_lan_shape_bg);
                passCodeget.setClickable(true);
                ShowToast("验证码请求失败");
            } else {
                ShowToast("获取验证码成功");
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pass_codeget:
                SendVerification();
                break;
            case R.id.pass_ok:
                SMSResetPassword();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The timer is null if no code was requested or the last request failed. Cancelling it
        // stops onTick and onFinish from touching the button after the screen is gone.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
