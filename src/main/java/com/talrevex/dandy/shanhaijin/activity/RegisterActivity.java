/*
 * Sign-up screen where the user enters a phone number, a verification code and a password twice.
 * The code button validates the number, starts a 60-second countdown that disables the button, and
 * requests a code; the OK button validates all fields and posts them. Getsuccess tells the two
 * replies apart by request code: a failed code request stops the countdown and re-enables the
 * button, and a registration result of 1 closes the screen. onDestroy cancels the shared timer so
 * the countdown stops updating the button.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.base.BaseActivity;
import com.talrevex.dandy.shanhaijin.utils.Constants;
import com.test720.auxiliary.Utils.RegularUtil;

import java.util.HashMap;

/**
 * 注册界面
 */

public class RegisterActivity extends BaseActivity {

    @BindView(R.id.register_phone)
    EditText registerPhone;
    @BindView(R.id.register_code)
    EditText registerCode;
    @BindView(R.id.register_codeget)
    Button registerCodeget;
    @BindView(R.id.register_pass)
    EditText registerPass;
    @BindView(R.id.register_passcon)
    EditText registerPasscon;
    @BindView(R.id.register_ok)
    Button registerOk;
    /**
     * Request codes given to Post and compared in Getsuccess; they only need to differ from each
     * other within this activity.
     */
    private int ADDVISTER_URL=101;
    private int SENDVERIFICATION_URL=102;
    @Override
    protected boolean setBarIsChoice() {
        return true;
    }

    @Override
    protected String setTitle() {
        return "注册";
    }

    @Override
    protected int setlayoutResID() {
        return R.layout.activity_register;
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

    /**
     * 注册
     */
    public void AddVister(){

        // Checks run in order and stop at the first failure with a toast, so only one message
        // shows. The phone must be non-empty and pass RegularUtil.isMobileNO, the code and
        // password must be non-empty, and both password fields must be equal.
        if (registerPhone.getText().toString().equals("")) {
            ShowToast("输入的手机号码不能为空");
             return;
        }
        if (!RegularUtil.isMobileNO(registerPhone.getText().toString())) {
            ShowToast("输入正确的手机号码");//手机号码格式不正确
            return;
        }
        if (registerCode.getText().toString().equals("")) {
            ShowToast("输入的验证码不能为空");
            return;
        }
        if (registerPass.getText().toString().equals("")) {
            ShowToast("输入的密码不能为空");
            return;
        }
        if (!registerPass.getText().toString().equals(registerPasscon.getText().toString())) {
            ShowToast("两次输入的密码不一致");
            return;
        }
        HashMap<String,String> map=new HashMap<>();
        map.put("Mobile", registerPhone.getText().toString());
        map.put("VerificationCode", registerCode.getText().toString());
        map.put("Password", registerPass.getText().toString());
        Post(Constants.AddVister, simpleMapToJsonStr(map),ADDVISTER_URL,true,true,"");
    }
    /**
     * Countdown of the current code request. It is null before the first request and after a
     * failed one, and is kept so the failure reply and onDestroy can cancel it.
     */
    CountDownTimer timer;
    /**
     * 发送验证码
     *
     */
    private void SendVerification() {
        if (registerPhone.getText().toString().equals("")) {
            ShowToast("输入的手机号码不能为空");
            return;
        }
        if (!RegularUtil.isMobileNO(registerPhone.getText().toString())) {
            ShowToast("输入正确的手机号码");//手机号码格式不正确
            return;
        }
        // The button is disabled before the request is sent, so taps during the countdown cannot
        // send a second request.
        registerCodeget.setText("60s");
        registerCodeget.setBackgroundResource(R.drawable.login_btn_checked);
        registerCodeget.setClickable(false);
        // 60000 ms in total with 1000 ms ticks; onTick gets the time remaining, so 42500 ms shows
        // as 42s, and onFinish restores the button.
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long l) {
                registerCodeget.setText(l / 1000 + "s");
            }

            @Override
            public void onFinish() {
                registerCodeget.setText("获取验证码");
                registerCodeget.setBackgroundResource(R.drawable.bt_lan_shape_bg);
                registerCodeget.setClickable(true);
            }
        }.start();
        HashMap<String,String> map=new HashMap<>();
        map.put("Mobile", registerPhone.getText().toString());
        Post(Constants.SendVerification, simpleMapToJsonStr(map), SENDVERIFICATION_URL,false,false,"");
    }

    /**
     * 请求成功回调方法
     */
    @Override
    public void Getsuccess(JSONObject jsonObject, int what) {
        super.Getsuccess(jsonObject, what);
        if (what==ADDVISTER_URL){
            // Result 1 means registered and closes the screen, and 2 means the account already
            // exists; any other value is reported as a failure.
            if (1==jsonObject.getIntValue("Result")){
                ShowToast("注册成功");
                finish();
            }else if (2==jsonObject.getIntValue("Result")){
                ShowToast("账号已存在");
            }else {
                ShowToast("注册失败");
            }
        }else if (what==SENDVERIFICATION_URL){
            // Result 0 means no code was sent: the countdown is stopped and the button reset as
            // onFinish would, so the user can ask again at once. Any other value counts as sent.
            if (jsonObject.getIntValue("Result")==0){
                timer.cancel();
                timer=null;
                registerCodeget.setText("获取验证码");
                registerCodeget.setBackgroundResource(R.drawable.bt_lan_shape_bg);
                registerCodeget.setClickable(true);
                ShowToast("验证码请求失败");
            }else {
                ShowToast("获取验证码成功");
            }

        }
    }

    @Override
    protected void onDestroy() {
        // timer is null if no code was requested or the last request failed.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    @OnClick({R.id.register_codeget, R.id.register_ok})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.register_codeget:
                SendVerification();
                break;
            case R.id.register_ok:
                AddVister();
                break;
        }
    }
}
