package com.talrevex.dandy.shanhaijin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as a launcher would: the web service's replacement, then the manifest's LAUNCHER
 * activity; the splash hands on to the login screen, which logs in with a seeded account and
 * opens the home screen. Saves a screenshot of each screen under target/screens/.
 * Run: mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 * (-Daccount=... -Dpassword=... log in as another seeded account).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        System.out.println("server: " + Harness.server());
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        System.out.println("screen: " + Harness.shot(splash, "1-splash"));

        Harness.idle(3000);
        Activity login = Harness.next(splash);
        System.out.println("screen: " + Harness.shot(login, "2-login"));

        ((EditText) login.findViewById(R.id.login_account)).setText(System.getProperty("account", "13800000006"));
        ((EditText) login.findViewById(R.id.login_pass)).setText(System.getProperty("password", "123456"));
        login.findViewById(R.id.login_ok).performClick();
        Activity home = Harness.next(login);
        Harness.idle(1000);
        System.out.println("screen: " + Harness.shot(home, "3-" + home.getClass().getSimpleName()));
    }
}
