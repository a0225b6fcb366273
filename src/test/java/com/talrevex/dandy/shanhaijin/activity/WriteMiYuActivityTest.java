/*
 * Walks from the home screen through the parenting tab, the baby-garden screen and the riddle list
 * to the riddle-writing screen. Each step is taken with Harness.next on the previous activity. The
 * only check is that some visible TextView in the window reads 发布谜语.
 */
package com.talrevex.dandy.shanhaijin.activity;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talrevex.dandy.shanhaijin.Harness;
import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.Session;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** 育儿经 ▸ 宝贝乐园 ▸ 谜语 ▸ 发布 (J111): the riddle-publishing page, which has its title only. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WriteMiYuActivityTest {

    @Before
    public void setUp() {
        Harness.server();
    }

    /**
     * Searches the view tree depth-first and returns true as soon as a shown TextView has exactly
     * the text. The loop condition tests instanceof ViewGroup, so a leaf view falls through to
     * false.
     */
    static boolean shows(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.equals(((TextView) v).getText().toString())) {
            return true;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (shows(((ViewGroup) v).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void publishOpensTheRiddlePage() throws Exception {
        HomeActivity home = Session.home("13800000007");
        home.findViewById(R.id.tv_parenting).performClick();
        // Lets the tab switch be processed before baby_garden is clicked.
        Harness.idle(100);
        home.findViewById(R.id.baby_garden).performClick();
        BabyGardenActivity garden = (BabyGardenActivity) Harness.next(home);
        garden.findViewById(R.id.miyu).performClick();
        MiYuActivity riddles = (MiYuActivity) Harness.next(garden);
        riddles.findViewById(R.id.rl_fabu).performClick();
        WriteMiYuActivity write = (WriteMiYuActivity) Harness.next(riddles);
        assertTrue(shows(write.getWindow().getDecorView(), "发布谜语"));
        Harness.shot(write, "17-J111");
    }
}
