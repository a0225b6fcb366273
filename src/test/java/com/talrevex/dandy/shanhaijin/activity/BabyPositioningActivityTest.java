/*
 * Robolectric test of the 宝宝定位 tile on the home grid, run twice in one test: once for an account
 * with no watch fix and once for an account whose watch reports signal, battery and a position.
 * For the first account it counts toasts from before the click to show that the no-fix message
 * appears exactly twice and no more after the next poll is due. For the second account it switches
 * the default locale first, then checks the status labels and the first map marker's coordinates.
 */
package com.talrevex.dandy.shanhaijin.activity;

import static org.junit.Assert.assertEquals;

import android.widget.AdapterView;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.talrevex.dandy.shanhaijin.Harness;
import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.Session;

import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** 宝宝定位 (首页, 9th tile): the child's watch on the map, polled every 10 s. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BabyPositioningActivityTest {

    @Before
    public void setUp() {
        Harness.server();
    }

    @Test
    public void showsTheWatchOnTheMapOrThatThereIsNoFix() throws Exception {
        HomeActivity home = Session.home("13800000010");   // no watch
        int before = ShadowToast.shownToastCount();
        ((AdapterView<?>) home.findViewById(R.id.gr_view)).performItemClick(null, 9, 9);
        Harness.next(home);
        // the first call and the first poll both answer so, then the polling stops
        Harness.waitFor(() -> ShadowToast.shownToastCount() == before + 2);
        assertEquals("暂时没有GPS定位信息", ShadowToast.getTextOfLatestToast());
        // Twelve seconds of looper time is past the 10-second poll interval, so a poll still
        // running would have fired.
        Harness.idle(12000);   // past the next poll
        // The real-time sleep gives a reply from any request started by that poll time to arrive,
        // and the short idle after it delivers it to the main thread before the toast count is
        // checked again.
        Thread.sleep(500);
        Harness.idle(100);
        assertEquals(before + 2, ShadowToast.shownToastCount());

        // Under this locale the expected coordinates must still come out as 39.9231 and 116.4102
        // below.
        Locale.setDefault(Locale.GERMANY);   // a comma as the decimal separator (Robolectric resets it)
        home = Session.home("13800000007");
        ((AdapterView<?>) home.findViewById(R.id.gr_view)).performItemClick(null, 9, 9);
        BabyPositioningActivity map = (BabyPositioningActivity) Harness.next(home);
        TextView signal = (TextView) map.findViewById(R.id.tv_signal);
        Harness.waitFor(() -> signal.getText().toString().equals("宝宝手表信号:4"));
        assertEquals("宝宝手表电量:80", ((TextView) map.findViewById(R.id.tv_electricity)).getText().toString());
        // The first marker on the map stands for the watch, and its position is checked to within
        // 1e-6 degrees.
        Marker marker = ((MapView) map.findViewById(R.id.bmapView)).getMap().getMarkers().get(0);
        assertEquals(39.9231, marker.getPosition().latitude, 1e-6);
        assertEquals(116.4102, marker.getPosition().longitude, 1e-6);
        Harness.shot(map, "14-J50");
    }
}
