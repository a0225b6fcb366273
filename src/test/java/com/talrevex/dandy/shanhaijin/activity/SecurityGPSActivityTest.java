/*
 * Opens the 安全GPS hub through 更多 and the dialog's second entry, then checks which screen each
 * entry starts and that the toolbar's back button finishes the hub. opens clicks an entry and
 * returns the started activity's class name relative to the package. A second account, whose
 * school has closed the live video, gets a toast instead of the video.
 */
package com.talrevex.dandy.shanhaijin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.talrevex.dandy.shanhaijin.Harness;
import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.Session;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 更多 ▸ 安全GPS: sign-in, live video (behind the school's video switch) and the buses. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SecurityGPSActivityTest {

    @Before
    public void setUp() {
        Harness.server();
    }

    static SecurityGPSActivity hub(String account) throws Exception {
        HomeActivity home = Session.home(account);
        home.findViewById(R.id.tv_more).performClick();
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(1);
        return (SecurityGPSActivity) Harness.next(home);
    }

    private static String opens(SecurityGPSActivity gps, int entry) {
        gps.findViewById(entry).performClick();
        Harness.idle(100);   // the entries take one click at a time
        // getShortClassName leaves out the package, so the names compared start with a dot.
        return shadowOf(gps).getNextStartedActivity().getComponent().getShortClassName();
    }

    @Test
    public void opensSignInVideoAndBuses() throws Exception {
        SecurityGPSActivity gps = hub("13800000006");
        Harness.shot(gps, "14-J55");
        // This account gets BabySignActivity from the sign-in entry.
        assertEquals(".activity.BabySignActivity", opens(gps, R.id.layout_sign));   // a parent's: ParentBabyActivityTest
        assertEquals(".activity.TimeVideo", opens(gps, R.id.layout_vido));
        assertEquals(".activity.SchoolListActivity", opens(gps, R.id.layout_school));
        ArrayList<View> back = new ArrayList<>();
        // The toolbar's navigation button is looked up by its content description rather than by
        // an id.
        gps.toolbar.findViewsWithText(back, gps.toolbar.getNavigationContentDescription(), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        back.get(0).performClick();   // the toolbar's back button
        // isFinishing shows that the back button ended the hub.
        assertTrue(gps.isFinishing());

        hub("13800001403").findViewById(R.id.layout_vido).performClick();   // the school's live video is closed
        Harness.idle(100);   // lets the click guard (static) open again for the next test
        assertEquals("当前时间段未开放", ShadowToast.getTextOfLatestToast());
    }
}
