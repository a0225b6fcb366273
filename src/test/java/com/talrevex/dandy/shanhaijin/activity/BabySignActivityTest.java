/*
 * Drives the school's sign-in screen with Robolectric against the server that Harness.server()
 * prepares before each test. The test opens the screen from the GPS hub, reads one row per class,
 * checks that the header totals equal the sums over those rows, then taps one class and checks its
 * child tiles by the icon resource each tile shows. Every assertion matches the row strings
 * Session.rows returns, such as "小一班|已签到 2|未签到 1".
 */
package com.talrevex.dandy.shanhaijin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.talrevex.dandy.shanhaijin.Harness;
import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.Session;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** 更多 ▸ 安全GPS ▸ 宝宝签到 (not a parent): today's sign-ins of the school, per class, then per child. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BabySignActivityTest {

    @Before
    public void setUp() {
        Harness.server();
    }

    /**
     * Casts the found view to TextView, so the id must name a TextView or the cast throws
     * ClassCastException.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void countsTodaysSignInsPerClassAndShowsEachChild() throws Exception {
        SecurityGPSActivity gps = SecurityGPSActivityTest.hub("13800000006");
        gps.findViewById(R.id.layout_sign).performClick();
        BabySignActivity sign = (BabySignActivity) Harness.next(gps);
        // layout_bg turning visible marks the loaded screen; reading the list before that would
        // find it still empty.
        Harness.waitFor(() -> sign.findViewById(R.id.layout_bg).getVisibility() == View.VISIBLE);
        ListView list = (ListView) sign.findViewById(R.id.lv_view);
        List<String> rows = Session.rows(list);
        assertTrue(rows.toString(), rows.contains("小一班|已签到 2|未签到 1"));   // 陈乐乐, 赵小雨 / 孙朵朵
        int in = 0;
        int out = 0;
        for (String row : rows) {
            // Every row must carry both counts, or m.find() fails with the row text as the
            // message; for example "小一班|已签到 2|未签到 1" adds 2 to in and 1 to out.
            Matcher m = Pattern.compile("已签到 (\\d+)\\|未签到 (\\d+)").matcher(row);
            assertTrue(row, m.find());
            in += Integer.parseInt(m.group(1));
            out += Integer.parseInt(m.group(2));
        }
        // The header must equal the sums over all rows, so a class missing from the list or listed
        // twice breaks these checks; the school total is in plus out.
        assertEquals("已签到: " + in, text(sign, R.id.tv_sign));
        assertEquals("未签到: " + out, text(sign, R.id.tv_no_sign));
        assertEquals("全校人数: " + (in + out), text(sign, R.id.tv_class_number));
        Harness.shot(sign, "14-J56");

        int i = rows.indexOf("小一班|已签到 2|未签到 1");
        // The row index is passed as both position and id; the view is null because only the
        // list's item-click listener is exercised.
        list.performItemClick(null, i, i);
        BaBySignSelectedActivity selected = (BaBySignSelectedActivity) Harness.next(sign);
        GridView grid = (GridView) selected.findViewById(R.id.lv_view);
        // The grid fills asynchronously, so names are read only once it has at least one tile.
        Harness.waitFor(() -> grid.getAdapter().getCount() > 0);
        List<String> names = Session.rows(grid);
        assertEquals(R.drawable.yidu_nanhai, icon(grid, names.indexOf("陈乐乐")));
        assertEquals(R.drawable.weidu_nvhai, icon(grid, names.indexOf("孙朵朵")));
        Harness.shot(selected, "14-J56-class");
    }

    /**
     * Builds a fresh tile from the adapter rather than reading a laid-out child, so any position
     * can be checked; the drawable shadow reports the resource id the drawable was created from.
     */
    private static int icon(GridView grid, int position) {
        View tile = grid.getAdapter().getView(position, null, grid);
        return shadowOf(((ImageView) tile.findViewById(R.id.iv_icon)).getDrawable()).getCreatedFromResId();
    }
}
