/*
 * Robolectric tests of the 我的 tab and two screens reached from it. The helper me logs an account
 * in through Session.home, taps tv_me and idles, so each test starts on a tab that is already laid
 * out. The helpers text and shown read a TextView's text or a view's visibility by id. The first
 * test checks which rows four accounts see, and that opening 我的发布 clears the release badge. The
 * second opens 账号权限 and its bottom dialog. The third follows 关于我们 to the call prompt, where
 * confirming first requests CALL_PHONE and only a confirmation made after the grant starts the
 * call.
 */
package com.talrevex.dandy.shanhaijin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.talrevex.dandy.shanhaijin.Harness;
import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.Session;
import com.test720.auxiliary.Utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The 我的 tab for each role (J89), 账号权限 (J97) and 关于我们 with its phone call (J99). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShezhiTest {

    @Before
    public void setUp() {
        // Runs before every test, so each login below starts from what Harness.server prepares.
        Harness.server();
    }

    /** Logs in and opens the 我的 tab. */
    static HomeActivity me(String account) throws Exception {
        HomeActivity home = Session.home(account);
        home.findViewById(R.id.tv_me).performClick();
        // Idles 100 ms after the tap so the tab's rows are filled before the caller reads them.
        Harness.idle(100);
        return home;
    }

    static String text(View screen, int id) {
        // Casts without checking, so id must name a TextView inside screen, or this throws.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static int shown(HomeActivity home, int id) {
        // Gives View.VISIBLE, INVISIBLE or GONE for the view found in home.
        return home.findViewById(id).getVisibility();
    }

    @Test
    public void eachRoleSeesItsOwnRows() throws Exception {
        SPUtils.put("type", "Release", "1");   // as a push about a new reply leaves it
        // This account sees no class row, but it does see the video-permission row and the badge
        // that the preference above switches on.
        HomeActivity home = me("13800000006");
        View root = home.getWindow().getDecorView();
        assertEquals("王园长", text(root, R.id.tv_name));
        assertEquals("13800000006", text(root, R.id.tv_account));
        assertEquals(View.GONE, shown(home, R.id.layout_class));
        assertEquals(View.VISIBLE, shown(home, R.id.laout_video_jurisdiction));
        assertEquals(View.VISIBLE, shown(home, R.id.iv_release));
        Harness.shot(home, "17-J89");
        // The click must hide the badge at once and start MyReleaseActivity;
        // getNextStartedActivity takes that intent off the queue.
        home.findViewById(R.id.laout_release).performClick();
        assertEquals(View.GONE, shown(home, R.id.iv_release));
        assertEquals(MyReleaseActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // An account with a class: the class row shows the class name, and neither the
        // video-permission row nor the badge appears.
        home = me("13800000007");
        assertEquals("乐乐妈妈", text(home.getWindow().getDecorView(), R.id.tv_name));
        assertEquals(View.VISIBLE, shown(home, R.id.layout_class));
        assertEquals("小一班", text(home.getWindow().getDecorView(), R.id.tv_class_name));
        assertEquals(View.GONE, shown(home, R.id.laout_video_jurisdiction));
        assertEquals(View.GONE, shown(home, R.id.iv_release));

        home = me("13800000008");
        assertEquals("小一班", text(home.getWindow().getDecorView(), R.id.tv_class_name));
        assertEquals(View.GONE, shown(home, R.id.laout_video_jurisdiction));

        // A visitor's account: neither the class row nor the video-permission row is shown.
        home = me("13800000005");
        assertEquals("游客小明", text(home.getWindow().getDecorView(), R.id.tv_name));
        assertEquals(View.GONE, shown(home, R.id.layout_class));
        assertEquals(View.GONE, shown(home, R.id.laout_video_jurisdiction));
    }

    @Test
    public void accountPermissionsOpenTheirBottomDialog() throws Exception {
        HomeActivity home = me("13800000008");
        home.findViewById(R.id.laout_teacher_jurisdiction).performClick();
        // Harness.next gives the screen that the click started, cast to the permissions list.
        Myteacherquanxian screen = (Myteacherquanxian) Harness.next(home);
        ListView list = (ListView) screen.findViewById(R.id.list);
        // Row index 1, the second row, must mention 老师; the same position is clicked below.
        assertTrue(Session.rows(list).get(1).contains("老师"));
        Harness.shot(screen, "17-J97");
        // The view argument is null and position and id are both 1; that is enough to open the
        // bottom dialog.
        list.performItemClick(null, 1, 1);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog's wanc button must close it.
        dialog.getWindow().findViewById(R.id.wanc).performClick();
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void aboutShowsTheVersionAndCallsAfterAsking() throws Exception {
        HomeActivity home = me("13800000007");
        home.findViewById(R.id.laout_about).performClick();
        Myguanyu about = (Myguanyu) Harness.next(home);
        assertEquals("当前版本：V1.0", text(about.getWindow().getDecorView(), R.id.tv_version));
        Harness.shot(about, "17-J99");
        about.findViewById(R.id.tv_phone).performClick();
        android.support.v7.app.AlertDialog ask = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("是否拨打电话！", ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        // Confirming while CALL_PHONE is not yet granted must lead to a permission request rather
        // than a call.
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Harness.idle(100);
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(about).getLastRequestedPermission().requestedPermissions[0]);
        assertFalse(Intent.ACTION_CALL.equals(shadowOf(about).getNextStartedActivity().getAction()));   // the system asks first
        // Grants the permission for the whole application, so the second confirmation goes
        // straight to the call.
        shadowOf(about.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        about.findViewById(R.id.tv_phone).performClick();
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Harness.idle(100);
        // This time the started intent must carry ACTION_CALL and a tel: URI.
        Intent call = shadowOf(about).getNextStartedActivity();
        assertNotNull(call);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:00000000000", call.getDataString());
    }
}
