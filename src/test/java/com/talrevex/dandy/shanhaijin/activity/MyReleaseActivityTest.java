/*
 * Opens 我的 ▸ 我的发布 for three roles and checks that each list holds only that account's items. It
 * also checks that clicking a row opens its detail with the row's id, and that a deleted item
 * vanishes at once and is still gone when the screen is opened again. open logs in afresh through
 * Session.home, tab clicks a tab of main_tabhost, and row finds a row by a substring of its texts.
 * A post's delete asks for confirmation first, whereas clicking layout_ll on a CV or an ad deletes
 * it without a dialog.
 */
package com.talrevex.dandy.shanhaijin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 我的 ▸ 我的发布: my posts (J93, J94), a visitor's CVs (J95), the principal's ads (J96). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyReleaseActivityTest {

    @Before
    public void setUp() {
        // Runs before each test's login.
        Harness.server();
    }

    static ActivityController<MyReleaseActivity> open(String account) throws Exception {
        HomeActivity home = Session.home(account);
        home.findViewById(R.id.tv_me).performClick();
        Harness.idle(100);
        home.findViewById(R.id.laout_release).performClick();
        // The started intent is built into its own controller, so the ad test can pause and resume
        // the screen.
        return Robolectric.buildActivity(MyReleaseActivity.class, shadowOf(home).getNextStartedActivity()).setup();
    }

    /** The position of the row whose texts contain the text, -1 if none. */
    static int row(ListView list, String text) {
        // Gives the first match, so a substring shared by two rows resolves to the earlier one.
        List<String> rows = Session.rows(list);
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).contains(text)) {
                return i;
            }
        }
        return -1;
    }

    static ListView tab(MyReleaseActivity release, int index, int list) {
        ((ViewGroup) release.findViewById(R.id.main_tabhost)).getChildAt(index).performClick();
        // Idles after the tab click so the tab's list is in place before it is returned.
        Harness.idle(100);
        return (ListView) release.findViewById(list);
    }

    @Test
    public void myPostsAreListedAndOneIsDeleted() throws Exception {
        // 13800000010 is a parent account, and its screen shows no tabs.
        MyReleaseActivity release = open("13800000010").get();
        assertEquals(View.GONE, release.findViewById(R.id.main_tabhost).getVisibility());
        ListView posts = (ListView) release.findViewById(R.id.lv_list);
        // The list fills from the server after opening, so both of the account's posts are
        // awaited.
        Session.waitFor(release, () -> row(posts, "朵朵的第一幅水彩画") >= 0 && row(posts, "朵朵学会了自己穿鞋") >= 0);
        assertTrue(row(posts, "求推荐适合四岁孩子的绘本") >= 0);
        assertEquals(-1, row(posts, "周末亲子手工分享"));   // another parent's
        Harness.shot(release, "17-J93");
        int at = row(posts, "朵朵学会了自己穿鞋");
        // Clicking the row opens TieZhiDetailActivity with the post's id as the string extra "id".
        posts.performItemClick(null, at, at);
        Intent detail = shadowOf(release).getNextStartedActivity();
        assertEquals(TieZhiDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("6", detail.getStringExtra("id"));

        // The delete button lives inside the row's view, so that view is built for the row's
        // current position.
        posts.getAdapter().getView(row(posts, "水彩画"), null, posts).findViewById(R.id.tv_delete).performClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("是否删除该帖子！", ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        // The positive button confirms the deletion.
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Session.waitFor(release, () -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        // The row is already gone from the open list, without a reload.
        assertEquals(-1, row(posts, "水彩画"));
        // A fresh login and screen must also miss the post, which shows the deletion reached the
        // server.
        MyReleaseActivity again = open("13800000010").get();
        ListView after = (ListView) again.findViewById(R.id.lv_list);
        Session.waitFor(again, () -> row(after, "朵朵学会了自己穿鞋") >= 0);
        assertEquals(-1, row(after, "水彩画"));
    }

    @Test
    public void aVisitorsCvsAreListedAndOneIsDeleted() throws Exception {
        MyReleaseActivity release = open("13800000005").get();
        // A visitor's screen is titled 我的求职.
        assertEquals("我的求职", ((TextView) release.findViewById(R.id.tv_name_title)).getText().toString());
        // The CVs sit on the tab at index 1, in sw_list.
        ListView cvs = tab(release, 1, R.id.sw_list);
        Session.waitFor(release, () -> row(cvs, "幼儿园营养师求职") >= 0 && row(cvs, "幼儿园老师求职") >= 0);
        assertTrue(row(cvs, "幼儿园保育员求职") >= 0);
        assertEquals(-1, row(cvs, "陈建国"));   // someone else's
        Harness.shot(release, "17-J95");
        int at = row(cvs, "幼儿园老师求职");
        // A CV opens PostDetailsActivity with its id as the string extra "id".
        cvs.performItemClick(null, at, at);
        Intent detail = shadowOf(release).getNextStartedActivity();
        assertEquals(PostDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1", detail.getStringExtra("id"));

        // A click on the CV's layout_ll deletes it with no dialog, and the success toast confirms
        // it.
        cvs.getAdapter().getView(row(cvs, "幼儿园营养师求职"), null, cvs).findViewById(R.id.layout_ll).performClick();
        Session.waitFor(release, () -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(-1, row(cvs, "幼儿园营养师求职"));
        // The CV must stay gone after a fresh login.
        MyReleaseActivity again = open("13800000005").get();
        ListView after = tab(again, 1, R.id.sw_list);
        Session.waitFor(again, () -> row(after, "幼儿园老师求职") >= 0);
        assertEquals(-1, row(after, "幼儿园营养师求职"));
    }

    @Test
    public void thePrincipalsAdsAreListedEditableAndOneIsDeleted() throws Exception {
        ActivityController<MyReleaseActivity> controller = open("13800000006");
        MyReleaseActivity release = controller.get();
        // The principal's screen is titled 我的招聘.
        assertEquals("我的招聘", ((TextView) release.findViewById(R.id.tv_name_title)).getText().toString());
        ListView ads = tab(release, 1, R.id.sw_list);
        Session.waitFor(release, () -> row(ads, "招聘保安") >= 0 && row(ads, "招聘营养师") >= 0);
        assertTrue(row(ads, "招聘小班配班老师") >= 0);
        // The ads list also lacks an ad that belongs to another school.
        assertEquals(-1, row(ads, "招聘校车司机"));   // another school's
        Harness.shot(release, "17-J96");
        int at = row(ads, "招聘营养师");
        ads.performItemClick(null, at, at);
        // An ad opens ShiZhizhaopxiangqing, and the wait for layout_updat to show comes before its
        // title is read.
        ShiZhizhaopxiangqing ad = (ShiZhizhaopxiangqing) Harness.next(release);
        Harness.waitFor(() -> ad.findViewById(R.id.layout_updat).getVisibility() == View.VISIBLE);
        assertEquals("招聘营养师", ((TextView) ad.findViewById(R.id.tv_title)).getText().toString());

        // Clicking 招聘保安's layout_ll deletes it, and the wait checks for the missing row rather
        // than a toast.
        ads.getAdapter().getView(row(ads, "招聘保安"), null, ads).findViewById(R.id.layout_ll).performClick();
        Session.waitFor(release, () -> row(ads, "招聘保安") == -1);
        controller.pause().resume();   // it reloads on return
        // Gives the reload half a second to begin before the list is polled.
        Harness.idle(500);
        Session.waitFor(release, () -> row(ads, "招聘营养师") >= 0);
        // The reloaded list still lacks the deleted ad.
        assertEquals(-1, row(ads, "招聘保安"));
    }
}
