package com.talrevex.dandy.shanhaijin.activity;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.talrevex.dandy.shanhaijin.Harness;
import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.Session;
import com.talrevex.dandy.shanhaijin.fragment.WeeklyStar;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** 网络之星 from the Home banner's last page: the first, second and third of the month, the term and the week. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StarOfTheNetworkTest {

    @Before
    public void setUp() {
        Harness.server();
    }

    /** Swipes the Home banner to its last page once it has its pages, and taps that page. */
    static void tapLastBannerPage(HomeActivity home) throws Exception {
        ViewPager pager = (ViewPager) ((ViewGroup) home.findViewById(R.id.convenientBanner)).getChildAt(0);
        Harness.waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 0);
        pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
        Harness.idle(100);
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                pager.getChildAt(i).performClick();
            }
        }
    }

    /** The list of the page with the key (1 to 3) once it shows its three rows. */
    static List<String> page(StarOfTheNetwork stars, int key) throws Exception {
        ListView[] list = new ListView[1];
        Session.waitFor(stars, () -> {
            for (Fragment f : stars.getSupportFragmentManager().getFragments()) {
                if (f instanceof WeeklyStar && f.getArguments().getInt("key") == key && f.getView() != null) {
                    list[0] = f.getView().findViewById(R.id.lv_view);
                }
            }
            return list[0] != null && list[0].getAdapter().getCount() == 3;
        });
        return Session.rows(list[0]);
    }

    @Test
    public void theBannersLastPageShowsTheStars() throws Exception {
        HomeActivity home = Session.home("13800000007");
        tapLastBannerPage(home);
        StarOfTheNetwork stars = (StarOfTheNetwork) Harness.next(home);
        // the month's, the term's and the week's first: 吴可可 has the most rewards
        for (String row : page(stars, 1)) {
            assertTrue(row, row.contains("吴可可") && row.contains("中一班"));
        }
        Harness.shot(stars, "11-J13");
        View third = ((ViewGroup) stars.findViewById(R.id.main_tabhost)).getChildAt(2);
        third.performClick();
        assertTrue(third.isSelected());
        TextView first = (TextView) ((ViewGroup) stars.findViewById(R.id.main_tabhost)).getChildAt(0);
        assertNotEquals(first.getCurrentTextColor(), ((TextView) third).getCurrentTextColor());
        // the week's third
        assertTrue(page(stars, 3).get(2).contains("赵小雨|小一班"));
    }
}
