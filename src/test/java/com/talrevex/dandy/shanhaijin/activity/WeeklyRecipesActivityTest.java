/*
 * Exercises the weekly recipes screen under Robolectric. Each test first logs in and opens the
 * screen through open(), which follows the home grid's item 7 to the started activity. The meal,
 * text and click helpers then read and drive the day pages. One test reads this week's and last
 * week's menus and steps back to this week. The other moves to the following week, fills two days
 * through the edit/publish button, and checks that the text is still there after going to the
 * prior week and back.
 */
package com.talrevex.dandy.shanhaijin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.talrevex.dandy.shanhaijin.Harness;
import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.Session;
import com.talrevex.dandy.shanhaijin.fragment.Recipes;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** 每周食谱 from the Home tile #7: the week's five days, other weeks, and publishing a week's recipes. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WeeklyRecipesActivityTest {

    @Before
    public void setUp() {
        // Runs before every test, ahead of the Session.home login that open() performs.
        Harness.server();
    }

    /**
     * Builds the activity from the intent that the home screen recorded as started, so the screen
     * gets the same extras a real tap would give it. The method returns only once layout_bg is
     * visible, which the tests take as the week being loaded.
     */
    static WeeklyRecipesActivity open(String account) throws Exception {
        HomeActivity home = Session.home(account);
        ((GridView) home.findViewById(R.id.gr_view)).performItemClick(null, 7, 0);
        WeeklyRecipesActivity recipes = Robolectric.buildActivity(WeeklyRecipesActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        Harness.waitFor(() -> recipes.findViewById(R.id.layout_bg).getVisibility() == View.VISIBLE);
        return recipes;
    }

    /** The meal field of the day's page (0 = Monday). */
    static EditText meal(WeeklyRecipesActivity recipes, int day, int id) {
        // Each day page is a Recipes fragment with a 1-based "type" argument, so day 0 matches
        // type 1 and day 4 matches type 5. The first match wins; no match throws an AssertionError
        // instead of returning null.
        for (Fragment f : recipes.getSupportFragmentManager().getFragments()) {
            if (f instanceof Recipes && f.getArguments().getInt("type") == day + 1) {
                return (EditText) f.getView().findViewById(id);
            }
        }
        throw new AssertionError("no page " + day);
    }

    static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static void click(android.app.Activity screen, int id) {
        // The idle comes before the click, not after it, so back-to-back calls each start on a
        // fresh frame; callers then wait for the click's effect themselves.
        Harness.idle(100);
        screen.findViewById(id).performClick();
    }

    @Test
    public void aParentReadsThisWeeksAndLastWeeksRecipes() throws Exception {
        WeeklyRecipesActivity recipes = open("13800000007");
        assertEquals("牛奶 鸡蛋 小馒头", meal(recipes, 0, R.id.ed_earlier).getText().toString());
        // The label is the week's range: a four-digit year, month and day, a dash, then only the
        // month and day of the last day.
        assertTrue(text(recipes, R.id.date).matches("\\d{4}/\\d\\d/\\d\\d-\\d\\d/\\d\\d"));
        // This account gets no edit button, while the principal's test below uses it.
        assertEquals(View.GONE, recipes.findViewById(R.id.tv_edit).getVisibility());
        Harness.shot(recipes, "13-J47");
        ViewGroup tabs = (ViewGroup) recipes.findViewById(R.id.main_tabhost);
        tabs.getChildAt(4).performClick();
        Harness.idle(100);
        // Child 4 of the tab host is the fifth day, and differing text colours between children 0
        // and 4 are the only check that the selection moved.
        assertNotEquals(((TextView) tabs.getChildAt(0)).getCurrentTextColor(), ((TextView) tabs.getChildAt(4)).getCurrentTextColor());
        assertEquals("米饭 清蒸鱼 炒胡萝卜", meal(recipes, 4, R.id.ed_lunch).getText().toString());

        String thisWeek = text(recipes, R.id.date);
        click(recipes, R.id.layout_last);
        // Last week's Monday breakfast differs from this week's, so waiting on that text confirms
        // the pages reloaded and not just the label.
        Harness.waitFor(() -> "豆浆 油条".equals(meal(recipes, 0, R.id.ed_earlier).getText().toString()));
        assertNotEquals(thisWeek, text(recipes, R.id.date));
        click(recipes, R.id.layout_next);
        // Stepping forward from last week must restore exactly the same label and menu.
        Harness.waitFor(() -> thisWeek.equals(text(recipes, R.id.date)));
        assertEquals("牛奶 鸡蛋 小馒头", meal(recipes, 0, R.id.ed_earlier).getText().toString());
    }

    @Test
    public void thePrincipalPublishesNextWeeksRecipes() throws Exception {
        WeeklyRecipesActivity recipes = open("13800000006");
        String thisWeek = text(recipes, R.id.date);
        click(recipes, R.id.layout_next);
        Harness.waitFor(() -> !thisWeek.equals(text(recipes, R.id.date)));
        // The following week starts empty, so Monday's breakfast field is blank.
        assertEquals("", meal(recipes, 0, R.id.ed_earlier).getText().toString());
        String nextWeek = text(recipes, R.id.date);

        // The first tap switches tv_edit to its 发布 state. The second tap publishes, after which
        // the label reverts to 编辑.
        click(recipes, R.id.tv_edit);
        assertEquals("发布", text(recipes, R.id.tv_edit));
        meal(recipes, 0, R.id.ed_earlier).setText("南瓜粥 蒸蛋");
        // Two different days and meals are filled, one with a newline, to check both the
        // day-to-page mapping and that line breaks are kept as typed.
        meal(recipes, 2, R.id.ed_lunch).setText("番茄牛腩面\n拌黄瓜");
        Harness.shot(recipes, "13-J48");
        click(recipes, R.id.tv_edit);
        Harness.waitFor(() -> "编辑".equals(text(recipes, R.id.tv_edit)));
        assertEquals("南瓜粥 蒸蛋", meal(recipes, 0, R.id.ed_earlier).getText().toString());
        assertEquals(nextWeek, text(recipes, R.id.date));

        // The typed values must survive a move to the prior week and back, not just stay in the
        // edited fields.
        click(recipes, R.id.layout_last);
        Harness.waitFor(() -> thisWeek.equals(text(recipes, R.id.date)));
        click(recipes, R.id.layout_next);
        Harness.waitFor(() -> nextWeek.equals(text(recipes, R.id.date)));
        assertEquals("南瓜粥 蒸蛋", meal(recipes, 0, R.id.ed_earlier).getText().toString());
        assertEquals("番茄牛腩面\n拌黄瓜", meal(recipes, 2, R.id.ed_lunch).getText().toString());
    }
}
