/*
 * Sends broadcasts with the push library's actions, restricted to the app's package, to a
 * logged-in home screen. It then checks the values read through SPUtils.get, the Constants
 * switches, toasts and red dots that they change. Every push is followed by Harness.idle(100)
 * before the next assertion. One test covers flags, switches and malformed messages. One checks
 * that opening a notification starts StartActivity in a new task. The last raises each dot with
 * its Type and clears it by opening the matching screen.
 */
package com.talrevex.dandy.shanhaijin.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import com.talrevex.dandy.shanhaijin.Harness;
import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.Session;
import com.talrevex.dandy.shanhaijin.activity.HomeActivity;
import com.talrevex.dandy.shanhaijin.activity.SafetyKnowledgeActivity;
import com.talrevex.dandy.shanhaijin.activity.StartActivity;
import com.test720.auxiliary.Utils.SPUtils;

import androidx.test.platform.app.InstrumentationRegistry;

import cn.jpush.android.api.JPushInterface;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Push messages, delivered as the push service does to the receiver that the manifest registers. */
@RunWith(RobolectricTestRunner.class)
public class MyReceiverTest {
    /**
     * Logged in afresh in setUp for each test. tileDot and tapTile read its grid.
     */
    private HomeActivity home;

    @Before
    public void setUp() throws Exception {
        Harness.server();
        home = Session.home("13800000007");
    }

    private static void push(String action, String message) {
        Application app = RuntimeEnvironment.getApplication();
        // Category and package are both the app's, so the broadcast goes to the app's own
        // receivers. The message rides in EXTRA_MESSAGE and may be null, as in the
        // notification-opened test.
        app.sendBroadcast(new Intent(action).addCategory(app.getPackageName()).setPackage(app.getPackageName())
                .putExtra(JPushInterface.EXTRA_MESSAGE, message));
        Harness.idle(100);
    }

    private static void push(String message) {
        push(JPushInterface.ACTION_MESSAGE_RECEIVED, message);
    }

    private static int shown(Activity screen, int id) {
        return screen.findViewById(id).getVisibility();
    }

    /** The dot of the home grid's tile at the grid's click position. */
    private int tileDot(int position) {
        GridView grid = (GridView) home.findViewById(R.id.gr_view);
        // Builds a fresh tile view from the adapter, so the dot reflects the adapter's current
        // state rather than a stale view on screen.
        return grid.getAdapter().getView(position, null, grid).findViewById(R.id.tv_dian).getVisibility();
    }

    private void tapTile(int position) {
        GridView grid = (GridView) home.findViewById(R.id.gr_view);
        // Passes the grid itself as the clicked view, and the position doubles as the id.
        grid.performItemClick(grid, position, position);
        Harness.idle(100);
    }

    @Test
    public void customMessagesSetTheFlagsAndSwitchesThatTheyName() throws Exception {
        // A Type 2 push with a different SchoolID leaves yuer unset. With SchoolID 1, it sets yuer
        // and the flag for its Category, here Category3, and no other category flag.
        push("{\"Type\":2,\"Value\":{\"SchoolID\":99,\"Category\":\"1\"}}");
        assertEquals("", SPUtils.get("type", "yuer", ""));
        push("{\"Type\":2,\"Value\":{\"SchoolID\":1,\"Category\":\"3\"}}");
        assertEquals("1", SPUtils.get("type", "yuer", ""));
        assertEquals("1", SPUtils.get("type", "Category3", ""));
        assertEquals("", SPUtils.get("type", "Category1", ""));

        // neither JSON nor a Type: nothing changes, nothing breaks
        push("not json");
        push("{\"Value\":1}");
        // Neither malformed message set the information or Release flags.
        assertEquals("", SPUtils.get("type", "information", ""));
        assertEquals("", SPUtils.get("type", "Release", ""));

        // With CSurveillanceStatus switched off, tapping grid tile 11 gives the 当前时间段未开放 toast.
        push("{\"SwitchName\":\"CSurveillanceStatus\",\"SwitchValue\":0}");
        tapTile(11);
        assertEquals("当前时间段未开放", ShadowToast.getTextOfLatestToast());
        push("{\"SwitchName\":\"AllowGroupChat\",\"SwitchValue\":0}");
        // The switch lands directly in the static Constants.AllowGroupChat.
        assertEquals(0, Constants.AllowGroupChat);
    }

    @Test
    public void openingTheNotificationStartsTheSplash() {
        push(JPushInterface.ACTION_NOTIFICATION_OPENED, null);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The start comes from the application rather than an activity, which is why the NEW_TASK
        // flag is checked.
        assertEquals(StartActivity.class.getName(), started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void eachDotShowsAfterItsPushAndClearsWhenItsScreenOpens() throws Exception {
        // 通知, 每日作业, 每周活动 on the grid, with the 首页 tab's dot
        push("{\"Type\":5}");
        push("{\"Type\":6}");
        push("{\"Type\":7}");
        assertEquals(View.VISIBLE, shown(home, R.id.iv_information));
        // Types 5, 6 and 7 light tiles 5, 6 and 8. Each tile's dot clears when the tile is tapped,
        // and the started activity is taken off the queue after each tap.
        for (int tile : new int[]{5, 6, 8}) {
            assertEquals(View.VISIBLE, tileDot(tile));
            tapTile(tile);
            assertEquals(View.GONE, tileDot(tile));
            shadowOf(home).getNextStartedActivity();
        }
        // back on the home screen
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(home);
        // The home tab's dot is expected gone only after onResume, once all three tiles are
        // cleared.
        assertEquals(View.GONE, shown(home, R.id.iv_information));

        // 育儿论坛 and 安全知识 on the 育儿经 tab, shown before, and the tab's own dot
        home.findViewById(R.id.tv_parenting).performClick();
        home.findViewById(R.id.tv_home).performClick();
        push("{\"Type\":1}");
        push("{\"Type\":2,\"Value\":{\"SchoolID\":1,\"Category\":\"4\"}}");
        // The Type 1 push and the Category 4 push together light the parenting tab's dot, then the
        // forum and safety dots inside the tab.
        assertEquals(View.VISIBLE, shown(home, R.id.iv_yuer));
        home.findViewById(R.id.tv_parenting).performClick();
        Harness.idle(100);
        assertEquals(View.VISIBLE, shown(home, R.id.iv_forum));
        assertEquals(View.VISIBLE, shown(home, R.id.iv_security));
        home.findViewById(R.id.yu_er_forum).performClick();
        // Opening the forum clears only its dot. Clearing the queued starts leaves the safety
        // screen as the next activity taken.
        assertEquals(View.GONE, shown(home, R.id.iv_forum));
        shadowOf(home).clearNextStartedActivities();
        Harness.idle(100);
        home.findViewById(R.id.safety_knowledge).performClick();
        SafetyKnowledgeActivity safety = (SafetyKnowledgeActivity) Harness.next(home);
        assertEquals(View.VISIBLE, shown(safety, R.id.iv_proposal));
        safety.findViewById(R.id.expert_guide).performClick();
        // The safety screen's own dot clears when expert_guide is tapped.
        assertEquals(View.GONE, shown(safety, R.id.iv_proposal));
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(home);
        // Once both inner dots are gone, the parenting tab's dot clears on home's next resume.
        assertEquals(View.GONE, shown(home, R.id.iv_yuer));

        // 我的发布 on the 我的 tab
        push("{\"Type\":3}");
        home.findViewById(R.id.tv_me).performClick();
        Harness.idle(100);
        home.getSupportFragmentManager().executePendingTransactions();
        push("{\"Type\":4}");
        // Type 3 arrives before the me tab is shown and Type 4 after its transaction runs. The
        // release dot shows, and tapping laout_release hides it and empties the Release flag.
        assertEquals(View.VISIBLE, shown(home, R.id.iv_release));
        home.findViewById(R.id.laout_release).performClick();
        assertEquals(View.GONE, shown(home, R.id.iv_release));
        assertEquals("", SPUtils.get("type", "Release", ""));
        Harness.idle(100);

        // a forum message while the 育儿经 tab shows
        home.findViewById(R.id.tv_parenting).performClick();
        Harness.idle(100);
        push("{\"Type\":1}");
        // With the parenting tab already showing, a Type 1 push lights the forum dot without any
        // tab switch.
        assertEquals(View.VISIBLE, shown(home, R.id.iv_forum));
    }
}
