/*
 * Drives the splash screen under Robolectric against the harness server. The main looper is
 * advanced by hand to check three things: nothing is started before the three-second mark, the
 * splash finishes and opens LoginActivity just after it, and the background picture ends up set
 * and scaled to fill its view.
 */
package com.talrevex.dandy.shanhaijin.activity;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import com.talrevex.dandy.shanhaijin.Harness;
import com.talrevex.dandy.shanhaijin.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The splash: the configured start picture, then the login screen after 3 s. */
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    @Before
    public void setUp() {
        Harness.server();
    }

    @Test
    public void showsTheConfiguredPictureAndHandsOnToTheLoginAfterThreeSeconds() throws Exception {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Taken before idling, because the picture may be fetched and set at any point during the
        // waits below.
        ImageView picture = (ImageView) start.findViewById(R.id.iv_bg);
        // 2900 ms and then 200 ms bracket the 3 s delay. At 100 ms short of it no activity has
        // been started, and at 100 ms past it the hand-off has happened.
        Harness.idle(2900);
        assertNull(shadowOf(start).peekNextStartedActivity());
        Harness.idle(200);
        assertTrue(start.isFinishing());
        assertTrue(Harness.next(start) instanceof LoginActivity);
        // GetSHJConfig's Start1, loaded whenever it arrives
        Harness.waitFor(() -> picture.getScaleType() == ImageView.ScaleType.FIT_XY && picture.getDrawable() != null);
    }
}
