/*
 * Checks that the three badge flags stored through SPUtils under "type" show on the 信息发布 hub. It
 * then checks that visiting each of its entries leaves every badge hidden and the "information"
 * flag empty. The hub is reached from item 0 of the 更多 dialog, and each Harness.next call gives
 * the screen that the previous click started.
 */
package com.talrevex.dandy.shanhaijin.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.talrevex.dandy.shanhaijin.Harness;
import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.Session;
import com.test720.auxiliary.Utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** 信息发布 from 更多: its three entries, each with the badge that a push message sets. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class InformationDeliveryActivityTest {

    @Before
    public void setUp() {
        // Runs before the test's login.
        Harness.server();
    }

    @Test
    public void itsEntriesOpenHomeworkWeeklyActivitiesAndNotices() throws Exception {
        // 13800000006 is the principal account in these tests.
        HomeActivity home = Session.home("13800000006");
        for (String flag : new String[]{"task", "activity", "notice"}) {
            // The flags are written after login and before the hub opens, so the hub reads them
            // when it builds its view.
            SPUtils.put("type", flag, "1");   // as the push messages of new homework, plans, notices leave them
        }
        // Lets pending work settle before 更多 is clicked.
        Harness.idle(100);
        home.findViewById(R.id.tv_more).performClick();
        // Position 0 of the 更多 list dialog opens the hub.
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(0);
        InformationDeliveryActivity hub = (InformationDeliveryActivity) Harness.next(home);
        int[] badges = {R.id.iv_task, R.id.iv_activity, R.id.iv_notice};
        for (int badge : badges) {
            assertEquals(View.VISIBLE, hub.findViewById(badge).getVisibility());
        }
        Harness.shot(hub, "13-J49");

        // 每日 opens the class list, 每周 the weekly activities and 通知 the notices, in that order.
        hub.findViewById(R.id.ll_meiri).performClick();
        assertEquals(ClassListActivity.class, Harness.next(hub).getClass());
        hub.findViewById(R.id.ll_meizhou).performClick();
        assertEquals(WeeklyActivity.class, Harness.next(hub).getClass());
        hub.findViewById(R.id.ll_tongzhi).performClick();
        assertEquals(NoticeTwoActivity.class, Harness.next(hub).getClass());
        // Once all three entries have been opened, none of the badges shows.
        for (int badge : badges) {
            assertEquals(View.GONE, hub.findViewById(badge).getVisibility());
        }
        // The "information" flag is expected to read as empty after the visits.
        assertEquals("", SPUtils.get("type", "information", "x"));
    }
}
