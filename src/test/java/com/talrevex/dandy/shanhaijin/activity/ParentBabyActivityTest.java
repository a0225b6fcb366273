/*
 * Reaches the sign-in screen for a parent through 更多, the dialog's second entry and the GPS hub,
 * then checks what it shows. When the child has signed in today, the child's name, today's sign-in
 * time and a loaded photo appear. For a parent whose child has no sign-in today, a toast says
 * there is no data.
 */
package com.talrevex.dandy.shanhaijin.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.Drawable;
import android.support.v7.app.AlertDialog;
import android.widget.ImageView;
import android.widget.TextView;

import com.talrevex.dandy.shanhaijin.Harness;
import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.Session;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 宝宝签到 for a parent (更多 ▸ 安全GPS ▸ 宝宝签到): the own child's sign-in of today. */
@RunWith(RobolectricTestRunner.class)
public class ParentBabyActivityTest {

    @Before
    public void setUp() {
        Harness.server();
    }

    private static ParentBabyActivity signIn(String parent) throws Exception {
        HomeActivity home = Session.home(parent);
        home.findViewById(R.id.tv_more).performClick();
        // Position 1 of the dialog's list opens the GPS hub.
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(1);
        SecurityGPSActivity gps = (SecurityGPSActivity) Harness.next(home);
        gps.findViewById(R.id.layout_sign).performClick();
        return (ParentBabyActivity) Harness.next(gps);
    }

    @Test
    public void showsTheChildsSignInOfTodayOrThatThereIsNone() throws Exception {
        ParentBabyActivity baby = signIn("13800000007");
        TextView name = (TextView) baby.findViewById(R.id.tv_name);
        Harness.waitFor(() -> "陈乐乐".equals(name.getText().toString()));
        // Formatted in the default time zone, so the expected text joins today's date with the
        // time 08:05:12.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertEquals(today + " 08:05:12", ((TextView) baby.findViewById(R.id.tv_sign)).getText().toString());
        ImageView photo = (ImageView) baby.findViewById(R.id.iv_icon);
        Drawable placeholder = baby.getResources().getDrawable(R.drawable.touxiang);
        // Drawables from one resource share a ConstantState, so a different one means the photo
        // has replaced the placeholder; a null drawable keeps the wait going.
        Harness.waitFor(() -> photo.getDrawable() != null
                && photo.getDrawable().getConstantState() != placeholder.getConstantState());   // StuPhoto

        // The second sign-in opens a fresh screen for another parent; only its toast is checked.
        signIn("13800000010");   // 孙朵朵 has not signed in today
        Harness.waitFor(() -> "暂无数据".equals(ShadowToast.getTextOfLatestToast()));
    }
}
