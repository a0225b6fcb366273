package com.talrevex.dandy.shanhaijin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;

import com.talrevex.dandy.shanhaijin.Gallery;
import com.talrevex.dandy.shanhaijin.Harness;
import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.utils.Constants;
import com.yongchun.library.view.ImageSelectorActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * 个人资料 from the 我的 tab's avatar: a new avatar from the gallery (J90). Legacy graphics: under the
 * native ones BitmapFactory.decodeFile (Luban) needs java.io opened to Robolectric, which the build doesn't.
 */
@RunWith(RobolectricTestRunner.class)
public class InformationActivityTest {
    /** A visitor of seed-me.json (no avatar of its own) whose picture and name only these tests change. */
    static final String ACCOUNT = "13800001701";

    @Before
    public void setUp() {
        Harness.server();
    }

    /** Logs in through the login screen and opens the 我的 tab; the controller lets the test leave and come back. */
    static ActivityController<HomeActivity> me() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent().putExtra("type", "1")).setup().get();
        ((EditText) login.findViewById(R.id.login_account)).setText(ACCOUNT);
        ((EditText) login.findViewById(R.id.login_pass)).setText("123456");
        login.findViewById(R.id.login_ok).performClick();
        Harness.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, shadowOf(login).getNextStartedActivity()).setup();
        home.get().findViewById(R.id.tv_me).performClick();
        Harness.idle(100);
        return home;
    }

    static ActivityController<InformationActivity> profile(HomeActivity home) {
        home.findViewById(R.id.iv_hedler).performClick();
        return Robolectric.buildActivity(InformationActivity.class, shadowOf(home).getNextStartedActivity()).setup();
    }

    /** The tab shows a loaded picture, drawn round, instead of its built-in avatar. */
    static boolean avatarLoaded(HomeActivity home) {
        return ((ImageView) home.findViewById(R.id.iv_hedler)).getDrawable() instanceof RoundedBitmapDrawable;
    }

    @Test
    public void aNewAvatarFromTheGalleryShowsOnTheTabAndAtTheNextLogin() throws Exception {
        // a photo in the device's gallery
        Gallery.with(300, 300, "avatar.png", 0xFFE63C32);

        ActivityController<HomeActivity> home = me();
        Harness.idle(500);
        assertFalse(avatarLoaded(home.get()));   // none yet: the built-in picture
        ActivityController<InformationActivity> profile = profile(home.get());
        InformationActivity info = profile.get();
        info.findViewById(R.id.layout_icon).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getWindow().findViewById(R.id.upload_from_local).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(info).getNextStartedActivityForResult();
        ImageSelectorActivity selector = Robolectric.buildActivity(ImageSelectorActivity.class, pick.intent).setup().get();
        GridView grid = findGrid(selector.getWindow().getDecorView());
        assertEquals(1, grid.getAdapter().getCount());
        grid.performItemClick(null, 0, 0);
        assertTrue(selector.isFinishing());
        shadowOf(info).receiveResult(pick.intent, shadowOf(selector).getResultCode(), shadowOf(selector).getResultIntent());
        Harness.waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        String uploaded = Constants.HeadPortraitName.substring(Constants.HeadPortraitName.indexOf("upload/"));

        profile.pause().stop().destroy();   // back to the tab
        home.pause().resume();
        Harness.waitFor(() -> avatarLoaded(home.get()));
        home.pause().stop().destroy();
        HomeActivity again = me().get();
        assertTrue(Constants.HeadPortraitName.endsWith(uploaded));   // the login's reply names the new picture
        Harness.waitFor(() -> avatarLoaded(again));
    }

    static GridView findGrid(View v) {
        if (v instanceof GridView) {
            return (GridView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            GridView g = findGrid(((ViewGroup) v).getChildAt(i));
            if (g != null) {
                return g;
            }
        }
        return null;
    }
}
