/*
 * Drives the settings screen through real logins against the stub server and reads back the four
 * switch values the app keeps in static Constants fields. settings opens the screen for an
 * account, setAll taps every switch and waits for each flag to reach the wanted value, and
 * parentTapsVideo logs a parent in so that the school's stored switches replace the flags. The
 * main test runs settings, parent, settings, parent in that order, so each later login shows what
 * the earlier taps stored. The second test checks a teacher's screen and its password entry.
 */
package com.talrevex.dandy.shanhaijin.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.talrevex.dandy.shanhaijin.Harness;
import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.Session;
import com.talrevex.dandy.shanhaijin.utils.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** 我的 ▸ 设置 (J92): the principal's four school switches, stored for the school and sent at the next login. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MySheactivityTest {
    /**
     * setAll pairs index i here with index i of flags(), so the order must match: iv_video with
     * CSurveillanceStatus, iv_message with AllowComment, then private chat, then group chat.
     */
    static final int[] SWITCHES = {R.id.iv_video, R.id.iv_message, R.id.iv_private_chat, R.id.iv_group_chat};

    @Before
    public void setUp() {
        Harness.server();
    }

    static MySheactivity settings(String account) throws Exception {
        HomeActivity home = ShezhiTest.me(account);
        home.findViewById(R.id.laout_set).performClick();
        return (MySheactivity) Harness.next(home);
    }

    /** The switches as the app holds them: from the login's reply, flipped by each answered tap. */
    static int[] flags() {
        // A new array is built on each call, so a caller holds a snapshot that later taps or
        // logins do not change.
        return new int[]{Constants.CSurveillanceStatus, Constants.AllowComment, Constants.AllowPrivateChat, Constants.AllowGroupChat};
    }

    /** Taps each switch and waits for its answer; every switch then has the value. */
    static void setAll(MySheactivity settings, int value) throws Exception {
        for (int i = 0; i < SWITCHES.length; i++) {
            // The lambda below needs an effectively final copy of the loop index.
            final int at = i;
            settings.findViewById(SWITCHES[i]).performClick();
            // Each tap flips its switch, so every switch is expected to hold the other value
            // beforehand; the test's order of 0 and then 1 arranges this.
            Harness.waitFor(() -> flags()[at] == value);
            Harness.idle(100);  // ButterKnife takes one click per frame
        }
    }

    /** A parent logs in (getting the school's switches) and taps the live-video tile. */
    static HomeActivity parentTapsVideo() throws Exception {
        HomeActivity home = Session.home("13800000007");
        ((AdapterView<?>) home.findViewById(R.id.gr_view)).performItemClick(null, 11, 11);
        return home;
    }

    @Test
    public void theSchoolSwitchesAreStoredAndGateTheVideo() throws Exception {
        MySheactivity settings = settings("13800000006");
        assertEquals(View.VISIBLE, settings.findViewById(R.id.layout_bg).getVisibility());
        setAll(settings, 0);
        Harness.shot(settings, "17-J92");

        // The parent's login reply rewrites the flags with the school's stored switches, so the
        // check below reads what was sent for the school, not the values left by the taps.
        parentTapsVideo();
        assertEquals("[0, 0, 0, 0]", java.util.Arrays.toString(flags()));
        assertEquals("当前时间段未开放", ShadowToast.getTextOfLatestToast());

        // Logging the same account in again shows that the zeros were kept for the school and not
        // only on the earlier screen.
        settings = settings("13800000006");
        assertEquals("[0, 0, 0, 0]", java.util.Arrays.toString(flags()));
        setAll(settings, 1);
        HomeActivity parent = parentTapsVideo();
        assertEquals("[1, 1, 1, 1]", java.util.Arrays.toString(flags()));
        assertEquals(TimeVideo.class.getName(), shadowOf(parent).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aTeacherSeesNoSwitchesButMayChangeThePassword() throws Exception {
        MySheactivity settings = settings("13800000008");
        assertEquals(View.GONE, settings.findViewById(R.id.layout_bg).getVisibility());
        // laout1 is the password entry; the test pins the extra "type" to "2" for this path.
        settings.findViewById(R.id.laout1).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(PassLostActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("type"));
    }
}
