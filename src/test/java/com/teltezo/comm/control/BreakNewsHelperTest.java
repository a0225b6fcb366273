package com.teltezo.comm.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;

import com.teltezo.UDroidLib;
import com.teltezo.activity.KBaseActivity;
import com.teltezo.activity.VoiceRecorderActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

/** A picked or captured item counts only once both its type and its path are set. */
@RunWith(RobolectricTestRunner.class)
public class BreakNewsHelperTest {

    @After
    public void release() {
        UDroidLib.release(RuntimeEnvironment.getApplication());
    }

    @Test
    public void aResultCountsOnlyWithBothTypeAndPath() {
        UDroidLib.initialize(RuntimeEnvironment.getApplication(), "test", false);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        KBaseActivity activity = Robolectric.buildActivity(KBaseActivity.class).setup().get();
        BreakNewsHelper helper = new BreakNewsHelper();
        helper.attach(activity);

        // voice: the recorder hands back the path
        helper.take(2);
        ShadowActivity.IntentForResult voice = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(VoiceRecorderActivity.class.getName(), voice.intent.getComponent().getClassName());
        assertFalse(helper.onActivityResult(voice.requestCode, Activity.RESULT_OK, new Intent()));
        assertTrue(helper.onActivityResult(voice.requestCode, Activity.RESULT_OK,
                new Intent().putExtra("voice.recorder.file", "/sdcard/v.amr")));
        // a cancel clears the type, the old path alone is not enough
        assertFalse(helper.onActivityResult(voice.requestCode, Activity.RESULT_CANCELED, null));

        // photo: the path is chosen before the camera starts
        helper.take(3);
        ShadowActivity.IntentForResult photo = shadowOf(activity).getNextStartedActivityForResult();
        assertTrue(helper.onActivityResult(photo.requestCode, Activity.RESULT_OK, null));

        // a pick that returns no data has no type
        helper.pick(1);
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertFalse(helper.onActivityResult(pick.requestCode, Activity.RESULT_OK, null));

        // a video capture that hands back no data has no path
        helper.take(1);
        ShadowActivity.IntentForResult video = shadowOf(activity).getNextStartedActivityForResult();
        assertFalse(helper.onActivityResult(video.requestCode, Activity.RESULT_OK, null));
    }
}
