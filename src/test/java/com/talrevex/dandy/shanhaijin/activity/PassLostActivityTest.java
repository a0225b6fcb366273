/*
 * Covers both ways into the password screen. forgotten builds a fresh login screen and fills in
 * the phone, while the first test's second half reaches the same screen from settings, where the
 * phone comes filled in. code asks for an SMS code and reads it from the stub server for PHONE,
 * and send fills in the code and both passwords and confirms. The first test resets the password,
 * logs in with it and sets it back; the second checks the refusals for a mismatch and for a wrong
 * code.
 */
package com.talrevex.dandy.shanhaijin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;

import com.talrevex.dandy.shanhaijin.Harness;
import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.Session;
import com.talrevex.dandy.shanhaijin.utils.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.ServiceServer;

/** 找回密码 from the login screen and 修改密码 from the settings: an SMS code, then a new password. */
@RunWith(RobolectricTestRunner.class)
public class PassLostActivityTest {
    /**
     * Both tests change this account, and code reads the server's verification code for this
     * number only.
     */
    private static final String PHONE = "13800000005";

    @Before
    public void setUp() {
        Harness.server();
    }

    private static PassLostActivity forgotten() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.login_forget).performClick();
        PassLostActivity lost = (PassLostActivity) Harness.next(login);
        ((EditText) lost.findViewById(R.id.pass_phone)).setText(PHONE);
        return lost;
    }

    /** 获取验证码: the app's confirmation, then the code as the SMS (the server's console) brings it. */
    private static String code(PassLostActivity screen) throws Exception {
        // Counting toasts makes the wait end on a new toast, even when the latest one already says
        // the same thing.
        int toasts = ShadowToast.shownToastCount();
        screen.findViewById(R.id.pass_codeget).performClick();
        Harness.waitFor(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals("获取验证码成功", ShadowToast.getTextOfLatestToast());
        // Read after the success toast, by which point the server has the code for this phone.
        return ServiceServer.verificationCode(PHONE);
    }

    private static void send(PassLostActivity screen, String code, String password, String again) {
        ((EditText) screen.findViewById(R.id.pass_code)).setText(code);
        ((EditText) screen.findViewById(R.id.pass_pass)).setText(password);
        ((EditText) screen.findViewById(R.id.pass_passcon)).setText(again);
        screen.findViewById(R.id.pass_ok).performClick();
    }

    @Test
    public void aForgottenPasswordIsResetAndChangedBackFromTheSettings() throws Exception {
        PassLostActivity lost = forgotten();
        send(lost, code(lost), "654321", "654321");
        Harness.waitFor(lost::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        // the new password logs in; 我的 ▸ 设置 ▸ 修改密码 changes it back for the same account
        HomeActivity home = Session.home(PHONE, "654321");
        home.findViewById(R.id.tv_me).performClick();
        Harness.idle(100);
        home.findViewById(R.id.laout_set).performClick();
        MySheactivity settings = (MySheactivity) Harness.next(home);
        Harness.idle(100);  // ButterKnife takes one click per frame
        settings.findViewById(R.id.laout1).performClick();
        PassLostActivity change = (PassLostActivity) Harness.next(settings);
        assertEquals(PHONE, ((EditText) change.findViewById(R.id.pass_phone)).getText().toString());
        send(change, code(change), "123456", "123456");
        Harness.waitFor(change::isFinishing);
        // Both the in-memory password and the one saved in the "login" preferences follow the
        // change.
        assertEquals("123456", Constants.UserPassword);   // the saved login follows
        assertEquals("123456", change.getSharedPreferences("login", 0).getString("password", null));
    }

    @Test
    public void aWrongCodeOrConfirmationIsRefused() throws Exception {
        PassLostActivity lost = forgotten();
        String code = code(lost);
        // The confirmation differs in its last digit; the toast is checked without waiting, so
        // this refusal comes at once.
        send(lost, code, "654321", "654320");
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        // Appending "1" makes a code that cannot match; this refusal comes back later, hence the
        // wait.
        send(lost, code + "1", "654321", "654321");
        Harness.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A refused code leaves the screen open for another try.
        assertFalse(lost.isFinishing());
    }
}
