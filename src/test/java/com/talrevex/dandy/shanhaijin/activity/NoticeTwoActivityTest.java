/*
 * Exercises the notices list reached through the Home grid: open reaches it, page finds a role's
 * list by fragment class and has searches that list's rows by substring. The parent test checks
 * which notices each page shows and that the publish bar is hidden. The principal test publishes a
 * notice, finds it at the top after a reload, opens and deletes it, and checks that it is gone
 * after another reload. The list is built as a Robolectric controller so that pause then resume
 * can make it reload after a child screen finishes.
 */
package com.talrevex.dandy.shanhaijin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.talrevex.dandy.shanhaijin.Harness;
import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.Session;
import com.talrevex.dandy.shanhaijin.fragment.BaByNotice;
import com.talrevex.dandy.shanhaijin.fragment.Principal;
import com.talrevex.dandy.shanhaijin.fragment.Teacher;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The notices list that the Home tile opens: its pages for each role, publishing and deleting. */
@RunWith(RobolectricTestRunner.class)
public class NoticeTwoActivityTest {

    @Before
    public void setUp() {
        Harness.server();
    }

    /** Logs in and opens the notices from the Home tile #5, as a controller to return to it. */
    static ActivityController<NoticeTwoActivity> open(String account) throws Exception {
        HomeActivity home = Session.home(account);
        ((GridView) home.findViewById(R.id.gr_view)).performItemClick(null, 5, 0);
        // The started intent is replayed into a controller, so the test drives the list's
        // lifecycle itself.
        return Robolectric.buildActivity(NoticeTwoActivity.class, shadowOf(home).getNextStartedActivity()).setup();
    }

    static ListView page(NoticeTwoActivity notices, Class<? extends Fragment> type) {
        // Fragments are matched by class, so the first one of that type wins; if none of that type
        // has been added, the AssertionError below names the page.
        for (Fragment f : notices.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView().findViewById(R.id.lv_view);
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    static boolean has(ListView list, String text) {
        // A substring match: has(list, "家长会") is true for a row holding "下周一上午九点开家长会".
        for (String row : Session.rows(list)) {
            if (row.contains(text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void eachPageShowsWhatTheParentMaySee() throws Exception {
        NoticeTwoActivity notices = open("13800000007").get();
        ListView principal = page(notices, Principal.class);
        ListView teacher = page(notices, Teacher.class);
        Session.waitFor(notices, () -> has(principal, "亲子运动会") && has(teacher, "春游"));
        // The parent's principal page leaves out the notice that the teacher sees on the same
        // page.
        assertFalse(has(principal, "教研会"));   // the principal's notice to the teachers
        // The publish bar stays hidden for this account.
        assertEquals(View.GONE, notices.findViewById(R.id.layout_release).getVisibility());
        ((ViewGroup) notices.findViewById(R.id.main_tabhost)).getChildAt(2).performClick();
        ListView baby = page(notices, BaByNotice.class);
        Session.waitFor(notices, () -> has(baby, "陈乐乐在学习表现方面获得了一滴小水滴"));
        assertFalse(has(baby, "周天天"));
    }

    @Test
    public void aPublishedNoticeAppearsAndADeletedOneGoes() throws Exception {
        ActivityController<NoticeTwoActivity> controller = open("13800000006");
        NoticeTwoActivity notices = controller.get();
        ListView principal = page(notices, Principal.class);
        Session.waitFor(notices, () -> has(principal, "亲子运动会"));

        notices.findViewById(R.id.layout_release).performClick();
        ModificationNoticeActivity publish = (ModificationNoticeActivity) Harness.next(notices);
        publish.findViewById(R.id.tv_release).performClick();
        // The empty content is refused without waiting, so the toast can be read straight after
        // the click.
        assertEquals("发送通内容不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) publish.findViewById(R.id.ed_content)).setText("下周一上午九点开家长会");
        Harness.idle(100);  // ButterKnife takes one click per frame
        // ll_parent is tapped before release, with a frame's wait on each side so the click guard
        // takes every tap.
        publish.findViewById(R.id.ll_parent).performClick();
        Harness.idle(100);
        publish.findViewById(R.id.tv_release).performClick();
        Harness.waitFor(publish::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        // Pausing and resuming the list makes it fetch again; the new notice is expected first, at
        // row 0.
        controller.pause().resume();
        Session.waitFor(notices, () -> Session.rows(principal).get(0).contains("下周一上午九点开家长会"));

        shadowOf(principal).performItemClick(0);
        NoticeDetailsActivity details = (NoticeDetailsActivity) Harness.next(notices);
        Harness.waitFor(() -> "下周一上午九点开家长会".equals(((TextView) details.findViewById(R.id.tv_content)).getText().toString()));
        details.findViewById(R.id.tv_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Harness.waitFor(details::isFinishing);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        Harness.idle(500);  // a list refresh holds its header 500 ms, and till then takes no other
        controller.pause().resume();
        // Checks both that the deleted notice is gone and that the older one remains, so an empty
        // list cannot pass.
        Session.waitFor(notices, () -> !has(principal, "家长会") && has(principal, "亲子运动会"));
    }
}
