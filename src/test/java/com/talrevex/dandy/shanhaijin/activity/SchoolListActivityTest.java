/*
 * Reaches the bus list from the Home grid as account 13800000008 and checks its rows, then opens
 * one bus's map. buses waits until more than one row has loaded, and open finds a bus's row by its
 * leading name. The map test checks the marker's position and the info text shown after tapping
 * it. It then opens the second bus, which has no points and yields a toast.
 */
package com.talrevex.dandy.shanhaijin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.talrevex.dandy.shanhaijin.Harness;
import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.Session;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** 校车GPS (首页, 10th tile): the school's buses, and a bus's newest point on the map. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SchoolListActivityTest {

    @Before
    public void setUp() {
        Harness.server();
    }

    private static SchoolListActivity buses() throws Exception {
        HomeActivity home = Session.home("13800000008");
        ((AdapterView<?>) home.findViewById(R.id.gr_view)).performItemClick(null, 10, 10);
        SchoolListActivity list = (SchoolListActivity) Harness.next(home);
        ListView rows = (ListView) list.findViewById(R.id.lv_view);
        // More than one row means both buses are listed before a test looks at them.
        Harness.waitFor(() -> rows.getAdapter().getCount() > 1);
        return list;
    }

    private static SchoolDetailsActivity open(SchoolListActivity list, String bus) throws Exception {
        ListView rows = (ListView) list.findViewById(R.id.lv_view);
        int i = 0;
        // Scans the rows from the top for the name; if no row matches, get runs past the end and
        // the exception fails the test.
        while (!Session.rows(rows).get(i).startsWith(bus)) {
            i++;
        }
        rows.performItemClick(null, i, i);
        return (SchoolDetailsActivity) Harness.next(list);
    }

    @Test
    public void listsTheSchoolsBuses() throws Exception {
        SchoolListActivity list = buses();
        assertTrue(Session.rows((ListView) list.findViewById(R.id.lv_view)).containsAll(
                Arrays.asList("一号校车|京A12345", "二号校车|京A67890")));
        Harness.shot(list, "14-J51");
    }

    @Test
    public void showsTheBusesNewestPointWithItsNameAndPlate() throws Exception {
        SchoolListActivity list = buses();
        SchoolDetailsActivity map = open(list, "一号校车");
        MapView view = (MapView) map.findViewById(R.id.bmapView);
        Harness.waitFor(() -> map.successCount == 2);   // the first call and the first poll; each fix replaces the marker
        Marker marker = view.getMap().getMarkers().get(0);
        // Compared within 1e-6 degrees, so only rounding in the coordinates is allowed.
        assertEquals(39.9187, marker.getPosition().latitude, 1e-6);
        assertEquals(116.4071, marker.getPosition().longitude, 1e-6);
        // The marker is the map's first child view; after the tap, the second child holds the name
        // and plate on two lines.
        view.getChildAt(0).performClick();   // the marker
        assertEquals("一号校车\n京A12345", ((TextView) view.getChildAt(1)).getText().toString());
        Harness.shot(map, "14-J52");

        // Opening the second bus starts a fresh map screen.
        open(list, "二号校车");   // no points yet
        Harness.waitFor(() -> "暂时没有GPS定位信息".equals(ShadowToast.getTextOfLatestToast()));
    }
}
