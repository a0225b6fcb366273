/*
 * Changes the visitor's nickname from the profile and checks it in three places: on the profile
 * after resume, on the 我的 tab after resume, and after a fresh login. Login and navigation reuse
 * InformationActivityTest.me and profile. Each screen is destroyed before the next login.
 */
package com.talrevex.dandy.shanhaijin.activity;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

import com.talrevex.dandy.shanhaijin.Harness;
import com.talrevex.dandy.shanhaijin.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** 个人资料 ▸ 昵称: a new nickname (J91) on the profile, the 我的 tab and at the next login. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ModifyNameActivityTest {

    @Before
    public void setUp() {
        // Runs before the test logs in.
        Harness.server();
    }

    static String name(android.app.Activity screen) {
        // Reads tv_name, which both the profile and the home screen use for the nickname.
        return ((TextView) screen.findViewById(R.id.tv_name)).getText().toString();
    }

    @Test
    public void aNewNicknameShowsOnTheProfileAndTheTab() throws Exception {
        ActivityController<HomeActivity> home = InformationActivityTest.me();
        ActivityController<InformationActivity> profile = InformationActivityTest.profile(home.get());
        Harness.shot(profile.get(), "17-J90");
        profile.get().findViewById(R.id.layout_name).performClick();
        ModifyNameActivity modify = (ModifyNameActivity) Harness.next(profile.get());
        EditText name = (EditText) modify.findViewById(R.id.ed_name);
        // The form starts with the current nickname, the seed's 周游客.
        assertEquals("周游客", name.getText().toString());
        name.setText("");
        modify.findViewById(R.id.tv_next).performClick();
        // An empty name is refused with a toast before any request.
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        name.setText("周小游");
        Harness.idle(100);  // ButterKnife takes one click per frame
        Harness.shot(modify, "17-J91");
        modify.findViewById(R.id.tv_next).performClick();
        // The form finishes once the change succeeds.
        Harness.waitFor(modify::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // The profile is resumed, as on returning from the form, before its name is read.
        profile.pause().resume();
        assertEquals("周小游", name(profile.get()));
        profile.pause().stop().destroy();
        // The home screen is resumed the same way, so its tab shows the new name.
        home.pause().resume();
        assertEquals("周小游", name(home.get()));
        home.pause().stop().destroy();
        // A new login reads the name back from the server's reply.
        assertEquals("周小游", name(InformationActivityTest.me().get()));
    }
}
