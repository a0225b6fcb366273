/*
 * Exercises the teacher library hub reached from the home screen's 更多 dialog, with one account per
 * role. hub() logs in, picks the dialog entry and records the screen in hubs. page() switches tabs
 * and finds the page fragment by class name. filter() opens a filter tab and taps down its lists,
 * and rows() and until() wait on the page's list. Every wait goes through await(), which first
 * sets the close durations of all pull-to-refresh frames in every recorded hub to zero, so header
 * animations cannot keep the looper busy while a condition is polled.
 */
package com.talrevex.dandy.shanhaijin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.talrevex.dandy.shanhaijin.Harness;
import com.talrevex.dandy.shanhaijin.fragment.Recruit;

import in.srain.cube.views.ptr.PtrFrameLayout;
import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.Session;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.function.Predicate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** 更多 ▸ 师资库: the hub (J79), its job seekers (J80) and recruitment ads (J82) with their filters. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TeacherLibraryActivityTest {

    @Before
    public void setUp() {
        Harness.server();
    }

    /** The hubs opened: their pages' pull-to-refresh frames must not animate while the looper idles. */
    static final List<Activity> hubs = new ArrayList<>();

    /** Logs in and opens 更多 ▸ 师资库. */
    static TeacherLibraryActivity hub(String account) throws Exception {
        HomeActivity home = Session.home(account);
        home.findViewById(R.id.tv_more).performClick();
        // Position 3 of the 更多 dialog's list is the entry that opens this hub.
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(3);
        TeacherLibraryActivity hub = (TeacherLibraryActivity) Harness.next(home);
        // Recorded so that every later await() also quiets this hub's frames, even once another
        // screen is on top.
        hubs.add(hub);
        return hub;
    }

    /** Session.waitFor for every hub opened (their frames scroll at once), whichever screen is on top. */
    static void await(Callable<Boolean> condition) throws Exception {
        // The frames are quieted inside the condition rather than once beforehand, so each
        // evaluation also covers frames a page added since the previous one.
        Harness.waitFor(() -> {
            for (Activity hub : hubs) {
                quiet(hub.getWindow().getDecorView());
            }
            return condition.call();
        });
    }

    static void idle(long millis) throws Exception {
        // The always-true condition makes await() run exactly one quieting pass over all hubs
        // before the looper is advanced by the given time.
        await(() -> true);
        Harness.idle(millis);
    }

    private static void quiet(View view) {
        if (view instanceof PtrFrameLayout) {
            ((PtrFrameLayout) view).setDurationToClose(0);
            ((PtrFrameLayout) view).setDurationToCloseHeader(0);
        }
        // Recurses depth first, and the loop's instanceof test stops at leaf views, so nested
        // PtrFrameLayouts are reached too.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            quiet(((ViewGroup) view).getChildAt(i));
        }
    }

    /** Taps the hub's tab (0 求职, 1 招聘) and gives its page. */
    static View page(TeacherLibraryActivity hub, int i) throws Exception {
        ((ViewGroup) hub.findViewById(R.id.main_tabhost)).getChildAt(i).performClick();
        // Gives the looper 300 ms after the tab tap before the attached fragments are searched.
        idle(300);
        for (Fragment f : hub.getSupportFragmentManager().getFragments()) {
            // Tab 0 maps to JobWanted and any other index to Recruit. If no such fragment is
            // attached, the AssertionError below ends the test.
            if (f.getClass().getSimpleName().equals(i == 0 ? "JobWanted" : "Recruit")) {
                return f.getView();
            }
        }
        throw new AssertionError("no page " + i);
    }

    static void tap(ListView list, int position) {
        // Builds the row view from the adapter with no recycled view, and passes the position as
        // the id as well.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    /** A page's rows once its list has loaded and shows a row containing the text. */
    static List<String> rows(TeacherLibraryActivity hub, View page, String containing) throws Exception {
        // The match runs over the whole list's string form, so any row holding the text satisfies
        // it.
        return until(hub, page, rows -> rows.toString().contains(containing));
    }

    /** A page's rows once its list has loaded rows that fulfil the condition. */
    static List<String> until(TeacherLibraryActivity hub, View page, Predicate<List<String>> condition) throws Exception {
        // Both pages use the same list id, so one helper serves seekers and ads.
        ListView list = (ListView) page.findViewById(R.id.lv_jobwanted);
        // layout_screen must be visible as well as the rows matching, so an early half-built page
        // does not pass.
        await(() -> page.findViewById(R.id.layout_screen).getVisibility() == View.VISIBLE
                && condition.test(Session.rows(list)));
        return Session.rows(list);
    }

    /** Chooses filter tab (0 region, 1 age, 2 position) then the entries of its lists (province, city, district). */
    static void filter(TeacherLibraryActivity hub, View page, int tab, int... positions) throws Exception {
        PtrFrameLayout frame = (PtrFrameLayout) page.findViewById(R.id.test_list_view_frame);
        // Waits until no refresh is running or pending, so the tap on the filter tab does not land
        // during the previous load.
        await(() -> page.findViewById(R.id.layout_screen).getVisibility() == View.VISIBLE
                && !frame.isAutoRefresh() && !frame.isRefreshing());
        ((ViewGroup) page.findViewById(R.id.layout_integration)).getChildAt(tab).performClick();
        // Tab 0 walks up to three cascaded lists (province, city, district), tab 1 uses the age
        // list and tab 2 the position list. Fewer positions than lists stop early, so filter(hub,
        // page, 0, 0) taps only 全部 in the province list.
        int[] lists = tab == 0 ? new int[]{R.id.lv_province, R.id.lv_city, R.id.lv_area} : new int[]{tab == 1 ? R.id.lv_age : R.id.lv_function};
        for (int i = 0; i < positions.length; i++) {
            ListView list = (ListView) page.findViewById(lists[i]);
            // Waits for entries before each tap, as a lower level may still be empty right after
            // the choice above it.
            await(() -> list.getAdapter().getCount() > 0);
            tap(list, positions[i]);
        }
        // Gives the looper 300 ms after the last tap, before the caller's own wait on rows.
        idle(300);
    }

    @Test
    public void j79OnlyVisitorAndPrincipalGetTheTabsAndThePublishButton() throws Exception {
        // Visitor account: the publish button reads 发布求职 and the job-seekers tab shows the empty
        // background.
        TeacherLibraryActivity visitor = hub("13800000005");
        assertEquals("发布求职", ((TextView) visitor.findViewById(R.id.tv_release)).getText().toString());
        assertEquals(View.VISIBLE, page(visitor, 0).findViewById(R.id.iv_teacher_bg).getVisibility());   // no seekers for a visitor
        View ads = page(visitor, 1);
        rows(visitor, ads, "招聘营养师");
        ((TextView) ads.findViewById(R.id.tv_region)).performClick();
        ListView provinces = (ListView) ads.findViewById(R.id.lv_province);
        await(() -> provinces.getAdapter().getCount() == 5);   // 全部 + the provinces of city.txt
        assertEquals("北京市", ((TextView) provinces.getAdapter().getView(1, null, provinces)).getText().toString());
        Harness.shot(visitor, "16-J79");
        Recruit twice = new Recruit();   // a page whose province list is empty, then RefreshCity twice close together
        visitor.getSupportFragmentManager().beginTransaction().add(twice, null).commitNow();
        // Called twice back to back on a page whose province list is empty. The list must end with
        // 5 entries, the same count as the real page above.
        twice.RefreshCity(visitor.text);
        twice.RefreshCity(visitor.text);
        ListView fresh = (ListView) twice.getView().findViewById(R.id.lv_province);
        await(() -> fresh.getAdapter().getCount() >= 5);
        Thread.sleep(300);   // a second filling thread, if one was started, is done by now
        // Exactly 5 after the pause shows the entries were added once.
        assertEquals(5, fresh.getAdapter().getCount());

        // Principal account: the button reads 发布招聘 and the tab layout is visible.
        TeacherLibraryActivity principal = hub("13800000006");
        assertEquals("发布招聘", ((TextView) principal.findViewById(R.id.tv_release)).getText().toString());
        assertEquals(View.VISIBLE, principal.findViewById(R.id.layout_teacher_bg).getVisibility());

        // Parent account: only the background shows, with the tabs hidden and no publish button.
        TeacherLibraryActivity parent = hub("13800000007");
        assertEquals(View.VISIBLE, parent.findViewById(R.id.iv_teacher_bg).getVisibility());
        assertEquals(View.GONE, parent.findViewById(R.id.layout_teacher_bg).getVisibility());
        assertEquals(View.GONE, parent.findViewById(R.id.tv_release).getVisibility());
    }

    @Test
    public void j80JobSeekersFilteredByRegionAgeAndPosition() throws Exception {
        TeacherLibraryActivity hub = hub("13800000006");
        View seekers = page(hub, 0);
        List<String> all = rows(hub, seekers, "陈建国");
        // Each row string joins the row's texts with |, here name, time, title and region.
        assertTrue(all.toString().contains("刘晓|2017-05-07 11:30|幼儿园老师求职|北京市北京市海淀区"));
        Harness.shot(hub, "16-J80");

        filter(hub, seekers, 2, 3);   // 职位 ▸ 司机
        // The list must be non-empty and every row must match, so an empty result cannot pass as
        // filtered.
        until(hub, seekers, rows -> !rows.isEmpty() && rows.stream().allMatch(r -> r.contains("幼儿园司机求职")));
        filter(hub, seekers, 2, 0);   // 全部
        rows(hub, seekers, "刘晓");
        filter(hub, seekers, 1, 3);   // 年龄 ▸ 40岁以上
        // After the age filter, 陈建国 remains and 刘晓 is gone.
        until(hub, seekers, rows -> rows.toString().contains("陈建国") && !rows.toString().contains("刘晓"));
        // Position 0 is 全部 in each filter list, which clears that filter before the next one is
        // tried.
        filter(hub, seekers, 1, 0);
        rows(hub, seekers, "刘晓");
        filter(hub, seekers, 0, 4, 0, 0);   // 地区 ▸ 江苏省 南京市 玄武区
        // Every remaining row's region must end with the full three-level name.
        until(hub, seekers, rows -> !rows.isEmpty() && rows.stream().allMatch(r -> r.endsWith("江苏省南京市玄武区")));
        filter(hub, seekers, 0, 0);   // 全部 again (the filters are kept in static fields)
    }

    @Test
    public void j82RecruitmentAdsFilteredByRegionAgeAndPosition() throws Exception {
        // Same principal account, now on the ads tab.
        TeacherLibraryActivity hub = hub("13800000006");
        View ads = page(hub, 1);
        // An ad row joins six texts: title, salary range, city, 1-3年, 专科 and time.
        assertTrue(rows(hub, ads, "招聘校车司机").toString().contains("招聘小班配班老师|￥2000-4000|北京市|1-3年|专科|2017-05-06 10:20"));
        Harness.shot(hub, "16-J82");

        filter(hub, ads, 2, 6);   // 职位 ▸ 营养师
        // 招聘营养师 must remain while both other ads are filtered out.
        until(hub, ads, rows -> rows.toString().contains("招聘营养师") && !rows.toString().contains("招聘校车司机")
                && !rows.toString().contains("招聘小班配班老师"));
        filter(hub, ads, 2, 0);
        filter(hub, ads, 1, 1);   // 年龄 ▸ 20-30岁
        // After the 20-30岁 filter, 招聘小班配班老师 remains and 招聘营养师 is gone.
        until(hub, ads, rows -> rows.toString().contains("招聘小班配班老师") && !rows.toString().contains("招聘营养师"));
        filter(hub, ads, 1, 0);
        filter(hub, ads, 0, 2, 0, 3);   // 地区 ▸ 广东省 广州市 天河区
        // Only rows with 广东省 as a column of their own between bars match, and every row must.
        until(hub, ads, rows -> rows.toString().contains("招聘校车司机") && rows.stream().allMatch(r -> r.contains("|广东省|")));
        // Resets the region to 全部 by tapping the province list only.
        filter(hub, ads, 0, 0);
    }
}
