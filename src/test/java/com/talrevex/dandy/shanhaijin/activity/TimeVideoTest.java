/*
 * Tests the live video screen reached from a home grid tile. It covers a parent's camera list,
 * playing one camera in a dialog, and the refusals for a camera with no address, a parent without
 * permission and a school whose live video is closed. tapVideo() logs in and taps the tile, after
 * which Harness.next takes the opened screen or the toast is read directly. player() digs the
 * VideoView out of the shown dialog.
 */
package com.talrevex.dandy.shanhaijin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.VideoView;

import com.talrevex.dandy.shanhaijin.Harness;
import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.Session;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 实时视频 (首页, 11th tile): the cameras the account may watch; a tap plays one full screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TimeVideoTest {

    @Before
    public void setUp() {
        Harness.server();
    }

    /** Logs in and taps the tile; the home screen, for what the tap started or showed. */
    static HomeActivity tapVideo(String account) throws Exception {
        HomeActivity home = Session.home(account);
        ((AdapterView<?>) home.findViewById(R.id.gr_view)).performItemClick(null, 11, 11);
        return home;
    }

    static VideoView player(View view) {
        // Depth-first search that returns the first VideoView found, or null when the tree holds
        // none.
        if (view instanceof VideoView) {
            return (VideoView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            VideoView v = player(((ViewGroup) view).getChildAt(i));
            if (v != null) {
                return v;
            }
        }
        return null;
    }

    @Test
    public void listsTheCamerasAndPlaysOne() throws Exception {
        TimeVideo video = (TimeVideo) Harness.next(tapVideo("13800000007"));
        ListView list = (ListView) video.findViewById(R.id.lv_view);
        Session.waitFor(video, () -> list.getAdapter().getCount() > 0);
        List<String> rows = Session.rows(list);
        // The failure message is the full row list, to show what was listed instead.
        assertTrue(rows.toString(), rows.containsAll(Arrays.asList("小一班教室", "操场", "小一班午睡室")));
        assertTrue(!rows.contains("大一班教室"));   // another class's camera
        Harness.shot(video, "14-J53");

        // Rows are tapped by their looked-up index, so the test does not depend on the order the
        // server lists them in.
        int i = rows.indexOf("小一班教室");
        list.performItemClick(null, i, i);
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown.isShowing());
        String played = shadowOf(player(shown.getWindow().getDecorView())).getVideoPath();
        // Harness.server() also gives the base address, so the played path must be this camera's
        // clip under the server.
        assertEquals(Harness.server() + "/ServiceALDPublish/seed/cam1.wav", played);
        HttpURLConnection clip = (HttpURLConnection) new URL(played).openConnection();   // a clip is stored there
        assertEquals(200, clip.getResponseCode());
        assertTrue(clip.getInputStream().readAllBytes().length > 0);
        shown.dismiss();

        i = rows.indexOf("小一班午睡室");   // no address
        list.performItemClick(null, i, i);
        // A camera without an address gives this toast.
        assertEquals("暂时没有可播放的监控", ShadowToast.getTextOfLatestToast());

        // a parent without the video permission
        TimeVideo refused = (TimeVideo) Harness.next(tapVideo("13800001402"));
        // This refusal is awaited rather than read at once, because it arrives after the screen
        // has opened.
        Session.waitFor(refused, () -> "家长无权限观看".equals(ShadowToast.getTextOfLatestToast()));

        // a school whose live video is closed
        tapVideo("13800001403");
        // Read right after the tap with no wait: this toast is shown synchronously by the tap
        // itself.
        assertEquals("当前时间段未开放", ShadowToast.getTextOfLatestToast());
    }
}
