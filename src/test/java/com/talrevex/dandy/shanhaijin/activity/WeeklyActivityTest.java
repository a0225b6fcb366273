/*
 * Tests the weekly activities from the home grid: the class list, a class's weeks newest first,
 * one week's plan with paging to earlier and later weeks, and a class teacher adding and then
 * updating a plan. weeks() and week() open the screens and wait for their content. click() idles
 * the looper before each tap because one click per frame is taken. A saved plan is checked by
 * reopening the same week row after the plan screen has finished.
 */
package com.talrevex.dandy.shanhaijin.activity;

import static org.junit.Assert.assertEquals;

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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** 每周活动 from the Home tile #6: a class, a week of the term, the week's plan, and a teacher saving one. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WeeklyActivityTest {

    @Before
    public void setUp() {
        Harness.server();
    }

    /** Home tile #6, the class at the position, the weeks; returns the list of weeks. */
    static WeeklyListActivity weeks(String account, int classPosition) throws Exception {
        HomeActivity home = Session.home(account);
        ((GridView) home.findViewById(R.id.gr_view)).performItemClick(null, 6, 0);
        // Grid position 6, tapped with id 0 just above, opens this screen.
        WeeklyActivity classes = (WeeklyActivity) Harness.next(home);
        ListView list = (ListView) classes.findViewById(R.id.lv_view);
        // Three classes are listed before any is chosen.
        Session.waitFor(classes, () -> list.getAdapter().getCount() == 3);
        if (classPosition == 0) {
            // The class list is shot once, from the call with position 0.
            Harness.shot(classes, "13-J44-classes");
        }
        list.performItemClick(null, classPosition, 0);
        WeeklyListActivity weeks = (WeeklyListActivity) Harness.next(classes);
        // The weeks list counts as ready once it has an adapter.
        Harness.waitFor(() -> ((ListView) weeks.findViewById(R.id.lv_view)).getAdapter() != null);
        return weeks;
    }

    /** Taps the week's row (the current week is the first) and waits for its plan. */
    static WeeklyHomeActivity week(WeeklyListActivity weeks, int position) throws Exception {
        ((ListView) weeks.findViewById(R.id.lv_view)).performItemClick(null, position, 0);
        WeeklyHomeActivity plan = (WeeklyHomeActivity) Harness.next(weeks);
        // layout_bg becoming visible marks the loaded plan.
        Harness.waitFor(() -> plan.findViewById(R.id.layout_bg).getVisibility() == View.VISIBLE);
        return plan;
    }

    /** ButterKnife takes one click per frame. */
    static void click(android.app.Activity screen, int id) {
        // Idling before the tap keeps two calls in a row a frame apart.
        Harness.idle(100);
        screen.findViewById(id).performClick();
    }

    static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void aParentReadsTheWeeksOfAClass() throws Exception {
        WeeklyListActivity weeks = weeks("13800000007", 0);
        List<String> rows = Session.rows((ListView) weeks.findViewById(R.id.lv_view));
        // Six weeks, newest first: row 0 is week 6 and row 5 is week 1.
        assertEquals(6, rows.size());
        assertEquals("小一班  第6周活动", rows.get(0));
        assertEquals("小一班  第1周活动", rows.get(5));
        Harness.shot(weeks, "13-J44");

        WeeklyHomeActivity plan = week(weeks, 0);
        assertEquals("晨间律动", text(plan, R.id.ed_monday_b));
        assertEquals("户外游戏", text(plan, R.id.ed_monday_a));
        assertEquals("分享时间", text(plan, R.id.ed_friday_a));
        assertEquals("第6周", text(plan, R.id.tv_week));
        // A parent gets no 编辑 button.
        assertEquals(View.GONE, plan.findViewById(R.id.tv_edit).getVisibility());
        Harness.shot(plan, "13-J45");
        // next moves to a later week; from week 6, the newest, it only toasts.
        click(plan, R.id.next);
        assertEquals("没有下一周内容了", ShadowToast.getTextOfLatestToast());
        // last goes back one week, here to week 5 with its own plan.
        click(plan, R.id.last);
        Harness.waitFor(() -> "第5周".equals(text(plan, R.id.tv_week)) && "儿歌学唱".equals(text(plan, R.id.ed_monday_b)));
        // Steps from week 4 down to week 1, waiting for each label in turn.
        for (int w = 4; w >= 1; w--) {
            click(plan, R.id.last);
            String label = "第" + w + "周";
            Harness.waitFor(() -> label.equals(text(plan, R.id.tv_week)));
        }
        assertEquals("", text(plan, R.id.ed_monday_b));   // nothing planned for week 1
        // From week 1 there is nothing earlier.
        click(plan, R.id.last);
        assertEquals("没有上一周内容了", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aTeacherOfTheClassAddsAndThenUpdatesAWeeksPlan() throws Exception {
        // 中一班 (position 1), week 4 (row 2): nothing planned yet, so 编辑 adds one
        WeeklyListActivity weeks = weeks("13800000008", 1);
        // Row 2 is week 4, since rows run 6, 5, 4 downward.
        WeeklyHomeActivity plan = week(weeks, 2);
        assertEquals(View.VISIBLE, plan.findViewById(R.id.tv_edit).getVisibility());
        // The first tap opens editing and relabels the button 完成.
        click(plan, R.id.tv_edit);
        assertEquals("完成", text(plan, R.id.tv_edit));
        ((EditText) plan.findViewById(R.id.ed_tuesday_b)).setText("参观消防站");
        ((EditText) plan.findViewById(R.id.ed_tuesday_a)).setText("画消防车");
        ((EditText) plan.findViewById(R.id.ed_friday_b)).setText("儿歌{小星星}");
        Harness.shot(plan, "13-J46");
        // The second tap saves the plan and finishes the screen.
        click(plan, R.id.tv_edit);
        Harness.waitFor(plan::isFinishing);

        // Reopening the same row reads the plan back, braces kept as typed.
        WeeklyHomeActivity saved = week(weeks, 2);
        assertEquals("参观消防站", text(saved, R.id.ed_tuesday_b));
        assertEquals("画消防车", text(saved, R.id.ed_tuesday_a));
        assertEquals("儿歌{小星星}", text(saved, R.id.ed_friday_b));
        // Edit again, change one field and save.
        click(saved, R.id.tv_edit);
        ((EditText) saved.findViewById(R.id.ed_tuesday_a)).setText("画一辆消防车");
        click(saved, R.id.tv_edit);
        Harness.waitFor(saved::isFinishing);
        WeeklyHomeActivity updated = week(weeks, 2);
        // The changed field is saved and the untouched one is kept.
        assertEquals("画一辆消防车", text(updated, R.id.ed_tuesday_a));
        assertEquals("参观消防站", text(updated, R.id.ed_tuesday_b));

        // week 6 of 中一班 was planned by another teacher: no 编辑 here
        click(updated, R.id.next);
        // next twice goes from week 4 to 5 and then to 6.
        Harness.waitFor(() -> "第5周".equals(text(updated, R.id.tv_week)));
        click(updated, R.id.next);
        Harness.waitFor(() -> "英语儿歌".equals(text(updated, R.id.ed_monday_b)));
        // Week 6 shows the other teacher's plan, and this teacher gets no 编辑 there.
        assertEquals(View.GONE, updated.findViewById(R.id.tv_edit).getVisibility());
    }
}
