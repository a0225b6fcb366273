/*
 * Submits the login form against the stub server and checks where each seeded account lands. A
 * successful login reaches HomeActivity with Constants.CategoryID set to the account's role and
 * the Home fragment shown, and 我的 then swaps in Shezhi. submit builds a fresh LoginActivity for
 * every attempt, while the Constants fields keep what the latest login wrote. The parent without a
 * relation passes through RoleSelsectActivity first, and bad input is refused by a toast with no
 * screen started.
 */
package com.talrevex.dandy.shanhaijin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.talrevex.dandy.shanhaijin.Harness;
import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.fragment.Home;
import com.talrevex.dandy.shanhaijin.fragment.Shezhi;
import com.talrevex.dandy.shanhaijin.utils.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Logging in against the web service's replacement, for each seeded role. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Before
    public void setUp() {
        // Runs before any login in each test.
        Harness.server();
    }

    private static LoginActivity submit(String account, String password) {
        // as after a logout: the "type" extra stops the auto-login with the last saved account
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                new Intent().putExtra("type", "1")).setup().get();
        ((EditText) login.findViewById(R.id.login_account)).setText(account);
        ((EditText) login.findViewById(R.id.login_pass)).setText(password);
        // Returns without waiting, because the reply is asynchronous; callers wait through
        // Harness.next or on the toast.
        login.findViewById(R.id.login_ok).performClick();
        return login;
    }

    private static HomeActivity assertHome(Activity activity, int category) throws Exception {
        assertTrue(activity instanceof HomeActivity);
        HomeActivity home = (HomeActivity) activity;
        // Constants is overwritten by each login, so this checks the role of the account just
        // submitted.
        assertEquals(category, Constants.CategoryID);
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.fl_content) instanceof Home);
        home.findViewById(R.id.tv_me).performClick();
        // Lets the tab switch commit its fragment before it is looked up.
        Harness.idle(100);
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.fl_content) instanceof Shezhi);
        return home;
    }

    @Test
    public void eachRoleReachesTheHomeScreen() throws Exception {
        // Categories 5, 6, 8 and 7 are checked in turn.
        assertHome(Harness.next(submit("13800000005", "123456")), 5);
        assertHome(Harness.next(submit("13800000006", "123456")), 6);
        // The school name, teacher id and student id are each read right after the login that sets
        // them, before the next login can change them.
        assertEquals("彩虹幼儿园", Constants.SchoolName);
        assertHome(Harness.next(submit("13800000008", "123456")), 8);
        assertTrue(Constants.TeacherID > 0);
        assertHome(Harness.next(submit("13800000007", "123456")), 7);
        assertTrue(Constants.StudentID > 0);
    }

    @Test
    public void aParentWithoutARelationChoosesOneFirst() throws Exception {
        Activity roles = Harness.next(submit("13800000009", "123456"));
        assertTrue(roles instanceof RoleSelsectActivity);
        ListView list = roles.findViewById(R.id.lv_list);
        // Position 1 is the second relation in the list.
        shadowOf(list).performItemClick(1);
        roles.findViewById(R.id.ok).performClick();
        // Confirming the relation leads to the home screen with category 7.
        assertHome(Harness.next(roles), 7);
        // the relation is kept: the next login goes straight home
        assertHome(Harness.next(submit("13800000009", "123456")), 7);
    }

    @Test
    public void wrongInputIsRefusedWithItsMessage() throws Exception {
        // An empty account is refused on the spot, so its toast is read without waiting.
        LoginActivity login = submit("", "123456");
        assertEquals("请填写账号", ShadowToast.getTextOfLatestToast());
        login = submit("13800000006", "wrong");
        // A wrong password and an unknown account are refused by the server, so their toasts are
        // awaited.
        Harness.waitFor(() -> "输入密码错误".equals(ShadowToast.getTextOfLatestToast()));
        login = submit("13900000000", "123456");
        Harness.waitFor(() -> "无此用户".equals(ShadowToast.getTextOfLatestToast()));
        // The refused login must not have started a screen.
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
