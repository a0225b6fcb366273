/*
 * Drives the Home tab against the server that setUp starts, and reads each prompt from the latest
 * dialog that Robolectric's ShadowDialog records. The update test first logs in with the seeded
 * version and shows that the question is absent. It then raises the version through AppVersion,
 * logs in again and follows the positive button to a browser intent, putting the former value back
 * in finally so later tests see the seed. The visitor test clicks grid positions and checks that
 * each one either raises the refusal and starts nothing, or starts its own screen.
 */
package com.talrevex.dandy.shanhaijin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.talrevex.dandy.shanhaijin.Harness;
import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.Session;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import stubserver.AppVersion;

/** The Home tab's prompts: the app-update question, and the tiles closed to a visitor. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomePromptsTest {

    @Before
    public void setUp() {
        // Runs before each test, ahead of any login, since every test here logs in first.
        Harness.server();
    }

    /** The message of the dialog shown last, "" if none shows one. */
    static String prompt() {
        // A dialog that was dismissed or is no longer showing counts as none, so a dialog left
        // from an earlier step cannot satisfy a wait.
        Dialog d = ShadowDialog.getLatestDialog();
        TextView message = d == null || !d.isShowing() ? null : (TextView) d.findViewById(android.R.id.message);
        // A showing dialog without a standard message view also gives "".
        return message == null ? "" : message.getText().toString().trim();
    }

    /** Saves the dialog shown last (a window of its own, not in the activity's shot) as target/screens/<name>.png. */
    static void shotDialog(String name) throws Exception {
        // Throws NullPointerException if no dialog has been shown, so call it only after a wait
        // has seen the prompt.
        Harness.shot(ShadowDialog.getLatestDialog().getWindow().getDecorView(), name);
    }

    /** Logs in and waits for GetSHJConfig's banner, which comes with the version check. */
    static HomeActivity home(String account) throws Exception {
        HomeActivity home = Session.home(account);
        // The banner's first child is taken as its ViewPager, and its adapter being set is the
        // sign that the config reply has arrived.
        ViewPager pager = (ViewPager) ((ViewGroup) home.findViewById(R.id.convenientBanner)).getChildAt(0);
        Harness.waitFor(() -> pager.getAdapter() != null);
        return home;
    }

    // J12
    @Test
    public void aNewerVersionOnTheServerAsksToUpgrade() throws Exception {
        // A first login with the seeded version, so the upgrade question must not show.
        home("13800000006");
        assertNotEquals("是否升级该应用！", prompt());
        // The returned value is kept so that finally can restore it; without that, every later
        // login in the run would meet the upgrade question.
        Object seeded = AppVersion.set(9.5);
        try {
            HomeActivity home = home("13800000006");
            // The question arrives with the reply after login, so it is polled rather than checked
            // at once.
            Harness.waitFor(() -> "是否升级该应用！".equals(prompt()));
            shotDialog("11-J12");
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Lets the click's handler run before the started intent is read.
            Harness.idle(100);
            Intent browser = shadowOf(home).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, browser.getAction());
            assertEquals("https://www.pgyer.com/3wmM", browser.getDataString());
        } finally {
            AppVersion.set(seeded);
        }
    }

    // J14
    @Test
    public void aVisitorIsRefusedAllTilesButWeeklyActivitiesAndHomework() throws Exception {
        HomeActivity home = Session.home("13800000005");
        GridView grid = (GridView) home.findViewById(R.id.gr_view);
        // Positions 3, 4, 5, 7, 9, 10 and 11 must be refused, while 6 and 8, checked below, open
        // their screens.
        for (int tile : new int[]{3, 4, 5, 7, 9, 10, 11}) {
            grid.performItemClick(null, tile, 0);
            assertEquals("tile " + tile, "亲,游客没有权限查看", prompt());
            // Dismissing here means that if the next tile raised no dialog, prompt() would give ""
            // rather than this tile's text.
            ShadowDialog.getLatestDialog().dismiss();
            assertNull(shadowOf(home).getNextStartedActivity());
        }
        // Tile 3 is refused again only so that its dialog can be captured.
        grid.performItemClick(null, 3, 0);
        shotDialog("11-J14");
        ShadowDialog.getLatestDialog().dismiss();
        grid.performItemClick(null, 6, 0);
        assertEquals(WeeklyActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        grid.performItemClick(null, 8, 0);
        assertEquals(ClassListActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
