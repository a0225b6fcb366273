package com.talrevex.dandy.shanhaijin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;

import com.talrevex.dandy.shanhaijin.Harness;
import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.Session;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** 退出登录 from the 我的 tab: back to the login screen, which does not log in again by itself. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Before
    public void setUp() {
        Harness.server();
    }

    /** Gives an auto-login the time to run (its 500 ms timer, the server's reply) and sees none. */
    private static void assertNoLogin(LoginActivity login) throws Exception {
        Harness.idle(1000);
        Thread.sleep(500);
        Harness.idle(100);
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void logoutReturnsToTheLoginWithoutAutoLogin() throws Exception {
        HomeActivity home = Session.home("13800000006");
        home.findViewById(R.id.tv_me).performClick();
        Harness.idle(100);
        home.findViewById(R.id.tv_out).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Harness.idle(100);
        assertTrue(home.isFinishing());
        assertEquals("1", shadowOf(home).peekNextStartedActivity().getStringExtra("type"));
        LoginActivity login = (LoginActivity) Harness.next(home);
        assertEquals("", ((EditText) login.findViewById(R.id.login_pass)).getText().toString());
        assertNoLogin(login);
        // the saved login is gone: the next start of the app stays on the login screen too
        assertNoLogin(Robolectric.buildActivity(LoginActivity.class).setup().get());
    }
}
