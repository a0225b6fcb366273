package com.talrevex.dandy.shanhaijin;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.talrevex.dandy.shanhaijin.activity.HomeActivity;
import com.talrevex.dandy.shanhaijin.activity.LoginActivity;

import in.srain.cube.views.ptr.PtrFrameLayout;

import butterknife.internal.DebouncingOnClickListener;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.robolectric.Robolectric;

/** Steps the screen tests share: logging in through the login screen, waiting, reading list rows. */
public final class Session {
    private Session() {
    }

    /** Logs in with the seeded password through the login screen and returns the home screen. */
    public static HomeActivity home(String account) throws Exception {
        return home(account, "123456");
    }

    public static HomeActivity home(String account, String password) throws Exception {
        // ButterKnife takes clicks again through a posted runnable, which a test that ended
        // before it ran has dropped with its looper: clicks are taken again, as on a new start.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
        // as after a logout: the "type" extra stops the auto-login with the last saved account
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                new Intent().putExtra("type", "1")).setup().get();
        ((EditText) login.findViewById(R.id.login_account)).setText(account);
        ((EditText) login.findViewById(R.id.login_pass)).setText(password);
        login.findViewById(R.id.login_ok).performClick();
        return (HomeActivity) Harness.next(login);
    }

    /**
     * Harness.waitFor for a screen with ultra-ptr frames: under the paused looper their scroll
     * animation re-posts its step at the same clock time, so idling would never end; before each
     * step the frames of the screen (pages added meanwhile too) scroll at once instead.
     */
    public static void waitFor(final Activity screen, final Callable<Boolean> condition) throws Exception {
        Harness.waitFor(() -> {
            instant(screen.getWindow().getDecorView());
            return condition.call();
        });
    }

    static void instant(View view) {
        if (view instanceof PtrFrameLayout) {
            ((PtrFrameLayout) view).setDurationToClose(0);
            ((PtrFrameLayout) view).setDurationToCloseHeader(0);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            instant(((ViewGroup) view).getChildAt(i));
        }
    }

    /** The text of each row of a list or grid as its adapter draws it, the row's texts joined by "|". */
    public static List<String> rows(AdapterView<?> list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            rows.add(texts(list.getAdapter().getView(i, null, list)));
        }
        return rows;
    }

    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder all = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String t = texts(((ViewGroup) view).getChildAt(i));
            if (!t.isEmpty()) {
                all.append(all.length() > 0 ? "|" : "").append(t);
            }
        }
        return all.toString();
    }
}
