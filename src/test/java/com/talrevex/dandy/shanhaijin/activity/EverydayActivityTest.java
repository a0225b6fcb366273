/*
 * Exercises the homework list reached from tile 8 of the Home grid. open() covers both paths: a
 * negative classPosition goes straight to EverydayActivity, and any other value first picks that
 * class in ClassListActivity. publish(), shared with EverydayDetailsActivityTest, fills the
 * ModifyJobActivity form as the teacher, optionally checking each validation toast in turn, then
 * resumes the list so the new homework shows. Activities are built from the captured intents with
 * Robolectric.buildActivity, so the tests hold controllers and can drive pause and resume
 * themselves.
 */
package com.talrevex.dandy.shanhaijin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.talrevex.dandy.shanhaijin.Harness;
import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.Session;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 每日作业 from the Home tile #8: a parent's own class, a class chosen by the others, publishing. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class EverydayActivityTest {

    @Before
    public void setUp() {
        Harness.server();
    }

    /**
     * Matches a substring of whole rows, so a text also matches any row that merely contains it,
     * such as a longer title.
     */
    static boolean has(ListView list, String text) {
        for (String row : Session.rows(list)) {
            if (row.contains(text)) {
                return true;
            }
        }
        return false;
    }

    /** Home tile #8, then (not for a parent) the class at the position in 每日作业's class list. */
    static ActivityController<EverydayActivity> open(String account, int classPosition) throws Exception {
        HomeActivity home = Session.home(account);
        ((GridView) home.findViewById(R.id.gr_view)).performItemClick(null, 8, 0);
        if (classPosition < 0) {
            // Here the tile starts EverydayActivity directly; building it from that intent with a
            // controller lets callers pause and resume it later.
            return Robolectric.buildActivity(EverydayActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        }
        ClassListActivity classes = (ClassListActivity) Harness.next(home);
        ListView list = (ListView) classes.findViewById(R.id.lv_view);
        // Waits until a row exists at classPosition, so the click below lands on a real class.
        Session.waitFor(classes, () -> list.getAdapter().getCount() > classPosition);
        Harness.shot(classes, "13-J37-" + account);
        // Account 13800000006 sees three classes and the others two; open("13800000008", 1) thus
        // expects 2 rows and taps the second.
        assertEquals(account.endsWith("6") ? 3 : 2, list.getAdapter().getCount());
        list.performItemClick(null, classPosition, 0);
        // EverydayActivity is built from the intent ClassListActivity started for the chosen
        // class.
        return Robolectric.buildActivity(EverydayActivity.class, shadowOf(classes).getNextStartedActivity()).setup();
    }

    /** Publishes a homework to 中一班 as the teacher; the list it returns to shows it. */
    static ActivityController<EverydayActivity> publish(String title, String content, boolean checks) throws Exception {
        ActivityController<EverydayActivity> controller = open("13800000008", 1);
        EverydayActivity list = controller.get();
        ListView rows = (ListView) list.findViewById(R.id.lv_view);
        // The list counts as loaded once 中一班's existing homework 数一数 shows.
        Session.waitFor(list, () -> has(rows, "数一数"));
        list.findViewById(R.id.layout_release).performClick();
        ActivityController<ModifyJobActivity> form = Robolectric.buildActivity(ModifyJobActivity.class, shadowOf(list).getNextStartedActivity()).setup();
        ModifyJobActivity job = form.get();
        Harness.waitFor(() -> job.findViewById(R.id.layout_bg).getVisibility() == View.VISIBLE);
        // With checks on, release is pressed after each missing field, so the toasts must come in
        // this order: class, then title, then content.
        if (checks) {
            click(job, R.id.tv_release);
            assertEquals("请选择发布班级", ShadowToast.getTextOfLatestToast());
        }
        click(job, R.id.rl_add);
        // The class picker is a dialog and is taken as the latest one shown.
        Dialog picker = ShadowDialog.getLatestDialog();
        ListView classes = (ListView) picker.findViewById(R.id.lv_view);
        assertEquals(List.of("小一班", "中一班"), Session.rows(classes));
        // Position 1 is 中一班 in the picker order asserted just above.
        classes.performItemClick(null, 1, 0);
        picker.findViewById(R.id.tv_wancheng).performClick();
        assertEquals("中一班", ((TextView) job.findViewById(R.id.tv_class_name)).getText().toString());
        if (checks) {
            click(job, R.id.tv_release);
            assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        }
        ((EditText) job.findViewById(R.id.tv_title)).setText(title);
        if (checks) {
            click(job, R.id.tv_release);
            assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        }
        ((EditText) job.findViewById(R.id.tv_content)).setText(content);
        if (checks) {
            Harness.shot(job, "13-J41");
        }
        click(job, R.id.tv_release);
        // A successful release finishes the form, so the toast is read only after that.
        Harness.waitFor(job::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        form.pause().stop().destroy();   // as the system does after finish(): the class choice resets
        // Pausing and resuming the list must make it show the new title, which the wait below
        // checks.
        controller.pause().resume();
        Session.waitFor(list, () -> has(rows, title));
        return controller;
    }

    /** ButterKnife takes one click per frame. */
    static void click(android.app.Activity screen, int id) {
        Harness.idle(100);
        screen.findViewById(id).performClick();
    }

    @Test
    public void aParentSeesTheHomeworkOfTheirChildsClass() throws Exception {
        EverydayActivity list = open("13800000007", -1).get();
        ListView rows = (ListView) list.findViewById(R.id.lv_view);
        Session.waitFor(list, () -> has(rows, "认识颜色") && has(rows, "亲子阅读"));
        Harness.shot(list, "13-J38");
        assertTrue(Session.rows(rows).get(0).contains("李静"));
        assertFalse(has(rows, "数一数"));   // 中一班's
        // This account gets no release button on the list.
        assertEquals(View.GONE, list.findViewById(R.id.layout_release).getVisibility());
    }

    @Test
    public void thePrincipalChoosesAnyClass() throws Exception {
        // Position 2 is the third class, which only this account's list has.
        EverydayActivity list = open("13800000006", 2).get();
        ListView rows = (ListView) list.findViewById(R.id.lv_view);
        Session.waitFor(list, () -> has(rows, "张敏|2017-05-10 16:10|整理书包"));
        assertEquals(View.GONE, list.findViewById(R.id.layout_release).getVisibility());
    }

    @Test
    public void aTeacherPublishesHomeworkToAClass() throws Exception {
        EverydayActivity list = publish("画一画春天", "画一幅春天的画", true).get();
        // The new homework must be the first row, so the list shows it above the older ones.
        assertTrue(Session.rows((ListView) list.findViewById(R.id.lv_view)).get(0).contains("画一画春天"));
    }
}
