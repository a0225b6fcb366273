/*
 * Tests the homework detail screen. detail() finds the first list row that contains a title, taps
 * it and waits for layout_bg to show. One test lets a parent open a homework and then checks the
 * read and unread grids as the teacher. Another publishes through EverydayActivityTest.publish,
 * then modifies and deletes that homework, resuming the list after each step. The last removes the
 * active network through the ConnectivityManager shadow and retries from the error layout.
 */
package com.talrevex.dandy.shanhaijin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.talrevex.dandy.shanhaijin.Harness;
import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.Session;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** One homework from the class's list: its text, who has read it, modifying and deleting it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class EverydayDetailsActivityTest {

    @Before
    public void setUp() {
        Harness.server();
    }

    /**
     * Casts the found view to TextView, so the id must name a TextView or the cast throws
     * ClassCastException.
     */
    static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Taps the list's row that contains the text and returns the detail once it has loaded. */
    static EverydayDetailsActivity detail(EverydayActivity list, String title) throws Exception {
        ListView rows = (ListView) list.findViewById(R.id.lv_view);
        Session.waitFor(list, () -> EverydayActivityTest.has(rows, title));
        // The wait above guarantees a matching row, so this scan stops within the list at the
        // first row that contains the title.
        int i = 0;
        while (!Session.rows(rows).get(i).contains(title)) {
            i++;
        }
        rows.performItemClick(null, i, 0);
        EverydayDetailsActivity details = (EverydayDetailsActivity) Harness.next(list);
        // layout_bg becoming visible marks the detail as loaded.
        Harness.waitFor(() -> details.findViewById(R.id.layout_bg).getVisibility() == View.VISIBLE);
        return details;
    }

    @Test
    public void theTeacherSeesWhoHasReadWhatAParentOpened() throws Exception {
        // the parent of 陈乐乐 opens 认识颜色; the counters are not theirs to see
        EverydayDetailsActivity opened = detail(EverydayActivityTest.open("13800000007", -1).get(), "认识颜色");
        assertEquals("请和孩子一起找出家里五样红色的东西。\n明天在班上分享。", text(opened, R.id.tv_content));
        assertEquals(View.GONE, opened.findViewById(R.id.rl_chakan).getVisibility());
        Harness.shot(opened, "13-J39");
        // Idles a second after the parent's visit before the teacher's account opens the same
        // homework.
        Harness.idle(1000);

        // Position 0 of the teacher's class list opens the class whose parent just read the
        // homework.
        EverydayDetailsActivity details = detail(EverydayActivityTest.open("13800000008", 0).get(), "认识颜色");
        assertEquals("认识颜色", text(details, R.id.tv_name));
        assertEquals("2017-05-08 16:00", text(details, R.id.tv_time));
        assertEquals(View.VISIBLE, details.findViewById(R.id.rl_bianji).getVisibility());
        // tv_yidu and tv_weidu each open a grid of children; the parent's child must be among the
        // readers and absent from the unread.
        EverydayActivityTest.click(details, R.id.tv_yidu);
        ReadActivity read = (ReadActivity) Harness.next(details);
        String readers = Session.rows((GridView) read.findViewById(R.id.gr_view)).toString();
        assertTrue(readers, readers.contains("陈乐乐") && readers.contains("赵小雨"));
        Harness.shot(read, "13-J40");
        EverydayActivityTest.click(details, R.id.tv_weidu);
        UnreadActivity unread = (UnreadActivity) Harness.next(details);
        String others = Session.rows((GridView) unread.findViewById(R.id.gr_view)).toString();
        assertTrue(others, others.contains("孙朵朵") && !others.contains("陈乐乐"));
        // substring(3) drops a three-character prefix before each count, so for example a text of
        // three characters followed by "2" parses to 2; read plus unread must cover the class.
        int all = Integer.parseInt(text(details, R.id.tv_yidu).substring(3)) + Integer.parseInt(text(details, R.id.tv_weidu).substring(3));
        assertEquals(3, all);   // 小一班's three children
    }

    @Test
    public void theTeacherModifiesAndDeletesTheirHomework() throws Exception {
        // false skips the validation toasts that publish() can check.
        ActivityController<EverydayActivity> controller = EverydayActivityTest.publish("折纸小船", "用彩纸折一只小船", false);
        EverydayActivity list = controller.get();
        EverydayDetailsActivity details = detail(list, "折纸小船");
        // rl_bianji opens the edit choices, and tv_xiugai starts the modify form filled with the
        // homework's content.
        EverydayActivityTest.click(details, R.id.rl_bianji);
        EverydayActivityTest.click(details, R.id.tv_xiugai);
        ModifyJobActivity modify = (ModifyJobActivity) Harness.next(details);
        assertEquals("用彩纸折一只小船", text(modify, R.id.tv_content));
        ((EditText) modify.findViewById(R.id.tv_title)).setText("");
        EverydayActivityTest.click(modify, R.id.tv_release);
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        ((EditText) modify.findViewById(R.id.tv_title)).setText("折纸小飞机");
        ((EditText) modify.findViewById(R.id.tv_content)).setText("");
        EverydayActivityTest.click(modify, R.id.tv_release);
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        ((EditText) modify.findViewById(R.id.tv_content)).setText("用彩纸折一架小飞机\n比比谁飞得远");
        Harness.shot(modify, "13-J42");
        EverydayActivityTest.click(modify, R.id.tv_release);
        Harness.waitFor(modify::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // After a pause and resume the list must show the new title, which the wait below checks.
        controller.pause().resume();
        ListView rows = (ListView) list.findViewById(R.id.lv_view);
        Session.waitFor(list, () -> EverydayActivityTest.has(rows, "折纸小飞机"));

        EverydayDetailsActivity changed = detail(list, "折纸小飞机");
        assertEquals("用彩纸折一架小飞机\n比比谁飞得远", text(changed, R.id.tv_content));
        EverydayActivityTest.click(changed, R.id.rl_bianji);
        EverydayActivityTest.click(changed, R.id.tv_shanchu);
        // Deleting first asks in an AlertDialog, and its positive button confirms.
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        Harness.shot(changed, "13-J43");
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Harness.waitFor(changed::isFinishing);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        Harness.idle(500);
        controller.pause().resume();
        // Every row containing 折纸 must be gone while 数一数 still shows, which tells a reloaded list
        // from an empty one.
        Session.waitFor(list, () -> !EverydayActivityTest.has(rows, "折纸") && EverydayActivityTest.has(rows, "数一数"));
    }

    @Test
    public void theRetryTextLoadsTheDetailAfterANetworkFailure() throws Exception {
        EverydayActivity list = EverydayActivityTest.open("13800000007", -1).get();
        ListView rows = (ListView) list.findViewById(R.id.lv_view);
        Session.waitFor(list, () -> EverydayActivityTest.has(rows, "认识颜色"));
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Keeps the active network so it can be restored after the offline open.
        NetworkInfo network = cm.getActiveNetworkInfo();
        // With no active network the opened detail shows layout_network instead of its content.
        shadowOf(cm).setActiveNetworkInfo(null);
        rows.performItemClick(null, 0, 0);
        EverydayDetailsActivity details = (EverydayDetailsActivity) Harness.next(list);
        assertEquals(View.VISIBLE, details.findViewById(R.id.layout_network).getVisibility());
        shadowOf(cm).setActiveNetworkInfo(network);
        // After the network is restored, clicking text_loagding must load the detail and hide the
        // error layout.
        EverydayActivityTest.click(details, R.id.text_loagding);
        Harness.waitFor(() -> details.findViewById(R.id.layout_bg).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, details.findViewById(R.id.layout_network).getVisibility());
    }
}
