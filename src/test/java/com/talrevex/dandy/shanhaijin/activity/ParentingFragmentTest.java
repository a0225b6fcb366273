/*
 * Sets the push badge flags in SPUtils before the login so that the Home screen reads them when it
 * is built, then follows the 育儿经 tab's three entries and the dots each one leaves. Opening the
 * forum hides its own dot while the yuer flag stays set. Opening a safety category clears the last
 * category flag, and resuming Home then hides the safety dot.
 */
package com.talrevex.dandy.shanhaijin.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.talrevex.dandy.shanhaijin.Harness;
import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.Session;
import com.test720.auxiliary.Utils.SPUtils;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The 育儿经 tab: its three entries and the red dots of the push badge flags. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ParentingFragmentTest {

    @Before
    public void setUp() {
        Harness.server();
    }

    @Test
    public void theEntriesOpenTheirScreensAndTheDotsFollowTheFlags() throws Exception {
        // as MyReceiver leaves them after a forum message and a 幼儿园 safety article
        SPUtils.put("type", "yuer", "1");
        SPUtils.put("type", "message", "1");
        SPUtils.put("type", "Category2", "1");
        HomeActivity home = Session.home("13800000010");
        // The yuer flag shows a dot on the tab itself before the tab is opened.
        assertEquals(View.VISIBLE, home.findViewById(R.id.iv_yuer).getVisibility());
        home.findViewById(R.id.tv_parenting).performClick();
        // One frame for the tab switch before the screenshot and the next click.
        Harness.idle(100);
        Harness.shot(home, "15-J59");
        assertEquals(View.VISIBLE, home.findViewById(R.id.iv_forum).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.iv_security).getVisibility());

        home.findViewById(R.id.baby_garden).performClick();
        assertEquals(BabyGardenActivity.class, Harness.next(home).getClass());
        Harness.idle(100);
        home.findViewById(R.id.yu_er_forum).performClick();
        assertEquals(YuErForumActivity.class, Harness.next(home).getClass());
        assertEquals(View.GONE, home.findViewById(R.id.iv_forum).getVisibility());
        // yuer stays "1" because the Category2 flag still stands, though the forum dot is gone.
        assertEquals("1", SPUtils.get("type", "yuer", ""));   // the safety dot still stands
        Harness.idle(100);
        home.findViewById(R.id.safety_knowledge).performClick();
        SafetyKnowledgeActivity safety = (SafetyKnowledgeActivity) Harness.next(home);
        // iv_garden follows Category2, set above, and iv_family follows Category1, which this test
        // never sets.
        assertEquals(View.VISIBLE, safety.findViewById(R.id.iv_garden).getVisibility());
        assertEquals(View.GONE, safety.findViewById(R.id.iv_family).getVisibility());
        safety.findViewById(R.id.safe_garden).performClick();   // the last category flag read
        // Resuming Home makes it read the flags again; with no category flag left, the safety dot
        // goes.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(home);
        assertEquals(View.GONE, home.findViewById(R.id.iv_security).getVisibility());
    }
}
