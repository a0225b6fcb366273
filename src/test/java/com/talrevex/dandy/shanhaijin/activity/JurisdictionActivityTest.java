/*
 * Walks the principal's video-permission screens three levels deep: classes, a class's children,
 * then a child's parents, each one a JurisdictionActivity started by the level above. Rows are
 * matched on their Session.rows text, such as "大一班|开通|关闭". Each open or close result is read from
 * the toast it raises, and a parent's switch state from the drawable resource of its iv_switch
 * icon. The video helper checks the effect from the parent account's side: the classroom list
 * while the permission is open, and a refusal toast while it is closed.
 */
package com.talrevex.dandy.shanhaijin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.talrevex.dandy.shanhaijin.Harness;
import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.Session;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** 我的 ▸ 视频权限 (principal): classes, a class's children, a child's parents and their video permission. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class JurisdictionActivityTest {

    @Before
    public void setUp() {
        // Runs before the principal logs in.
        Harness.server();
    }

    private static ListView list(JurisdictionActivity a, String row) throws Exception {
        ListView list = (ListView) a.findViewById(R.id.lv_view);
        // Rows come from the server after the screen opens, so this waits until one reads exactly
        // as given.
        Harness.waitFor(() -> list.getAdapter().getCount() > 0 && Session.rows(list).contains(row));
        return list;
    }

    /** The row's view as the list draws it now. */
    private static View row(ListView list, String row) {
        // Builds a fresh view, with no recycled one, for the row's current position, so a click
        // acts on the row's data as it now stands.
        return list.getAdapter().getView(Session.rows(list).indexOf(row), null, list);
    }

    /** Clicks and gives the toast that the answer shows. */
    private static String toast(View button) throws Exception {
        // The count is taken before the click, so the wait ends only on a new toast and not on an
        // earlier one with the same text.
        int n = ShadowToast.shownToastCount();
        button.performClick();
        Harness.waitFor(() -> ShadowToast.shownToastCount() > n);
        return ShadowToast.getTextOfLatestToast();
    }

    private static int switchIcon(ListView list, String row) {
        // Compares the resource the icon's drawable was created from: kg3 while open and kg4 while
        // closed, as the checks below use them.
        return shadowOf(((ImageView) row(list, row).findViewById(R.id.iv_switch)).getDrawable()).getCreatedFromResId();
    }

    private static String video(String parent) throws Exception {
        // Opens the parent's video screen through TimeVideoTest's helper.
        TimeVideo video = (TimeVideo) Harness.next(TimeVideoTest.tapVideo(parent));
        ListView list = (ListView) video.findViewById(R.id.lv_view);
        int n = ShadowToast.shownToastCount();
        // The wait ends either on rows or on a new toast, whichever the server's answer brings.
        Session.waitFor(video, () -> list.getAdapter().getCount() > 0 || ShadowToast.shownToastCount() > n);
        // Gives the rows as one string when the list filled, otherwise the latest toast, so
        // callers can assert on either.
        return list.getAdapter().getCount() > 0 ? Session.rows(list).toString() : ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void closesAClassAChildAndSwitchesAParent() throws Exception {
        HomeActivity home = Session.home("13800000006");
        home.findViewById(R.id.tv_me).performClick();
        Harness.idle(100);
        home.findViewById(R.id.laout_video_jurisdiction).performClick();
        JurisdictionActivity classes = (JurisdictionActivity) Harness.next(home);
        ListView list = list(classes, "大一班|开通|关闭");
        assertTrue(Session.rows(list).containsAll(Arrays.asList("小一班|开通|关闭", "中一班|开通|关闭")));
        Harness.shot(classes, "14-J58");
        // Closing the class is answered with a 关闭成功 toast.
        assertEquals("关闭成功", toast(row(list, "大一班|开通|关闭").findViewById(R.id.tv_close)));

        // On a class row, tv_open starts the children's screen.
        row(list, "大一班|开通|关闭").findViewById(R.id.tv_open).performClick();
        JurisdictionActivity children = (JurisdictionActivity) Harness.next(classes);
        list = list(children, "李豆豆|开通|关闭");
        assertEquals("关闭成功", toast(row(list, "李豆豆|开通|关闭").findViewById(R.id.tv_close)));

        int i = Session.rows(list).indexOf("李豆豆|开通|关闭");
        // Clicking the child's row opens its parents.
        list.performItemClick(null, i, i);
        JurisdictionActivity parents = (JurisdictionActivity) Harness.next(children);
        ListView parentList = list(parents, "豆豆妈妈|开通|关闭");
        assertEquals(R.drawable.kg4, switchIcon(parentList, "豆豆妈妈|开通|关闭"));   // closed with the class
        assertEquals(R.drawable.kg4, switchIcon(parentList, "豆豆爸爸|开通|关闭"));
        // Opening one parent switches only that row's icon to kg3.
        assertEquals("开启成功", toast(row(parentList, "豆豆妈妈|开通|关闭").findViewById(R.id.tv_open)));
        assertEquals(R.drawable.kg3, switchIcon(parentList, "豆豆妈妈|开通|关闭"));
        // A second open of a parent that is already open is answered with 已经开通了 rather than a
        // success.
        assertEquals("已经开通了", toast(row(parentList, "豆豆妈妈|开通|关闭").findViewById(R.id.tv_open)));
        Harness.shot(parents, "14-J58-parents");
        // With the permission open, the parent account sees the class's classroom in its video
        // list.
        assertTrue(video("13800001401").contains("大一班教室"));

        // layout_switch on the open parent's row closes it again.
        assertEquals("关闭成功", toast(row(parentList, "豆豆妈妈|开通|关闭").findViewById(R.id.layout_switch)));
        assertEquals(R.drawable.kg4, switchIcon(parentList, "豆豆妈妈|开通|关闭"));
        // Once closed, the parent's video screen shows the refusal toast instead of rows.
        assertEquals("家长无权限观看", video("13800001401"));
    }
}
