/*
 * Drives the library end to end under Robolectric with native graphics. It initializes the
 * library, draws a small PNG into the cache folder, then opens the image viewer, the video player
 * and a web page from a host activity. It asserts that a screenshot file is written for each
 * screen. Each static launcher only asks the host to start a screen, since Robolectric records
 * started intents rather than starting them, so open() builds the screen from the recorded intent.
 * The library is released in finally even when an assertion fails.
 */
package com.teltezo;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.talrevex.dandy.shanhaijin.Harness;
import com.teltezo.activity.ImageViewActivity;
import com.teltezo.activity.KBaseActivity;
import com.teltezo.activity.VideoPlayerActivity;
import com.teltezo.activity.WebViewActivity;
import com.teltezo.comm.util.KConst;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The library in use: initialize it, open an image, a video and a web page, and save a screenshot
 * of each screen as target/screens/library-1..3.png.
 * Run: mvn -B test -Dtest=LibraryExample -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LibraryExample {

    /** Builds the screen that the host started last, as the system would. */
    private static Activity open(Activity host) throws Exception {
        // getNextStartedActivity removes the intent it returns, so each call to open takes the
        // next screen in the order they were launched. If nothing was started it returns null and
        // the next line throws NullPointerException.
        Intent intent = shadowOf(host).getNextStartedActivity();
        // The type comes from the intent's component, so one helper serves all three screens.
        // asSubclass throws ClassCastException if the target is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs the lifecycle through resume and makes the activity visible, so its views
        // exist before any screenshot.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void run() throws Exception {
        UDroidLib.initialize(RuntimeEnvironment.getApplication(), "example", false);
        try {
            Activity host = Robolectric.buildActivity(KBaseActivity.class).setup().get();

            // an image file to look at
            Bitmap bitmap = Bitmap.createBitmap(480, 320, Bitmap.Config.ARGB_8888);
            // The picture is 480x320: a sky-blue fill, an orange circle of radius 50 centred at
            // (360, 90), and a green strip over the bottom 80 pixels (y 240 to 320).
            Canvas canvas = new Canvas(bitmap);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            canvas.drawColor(Color.rgb(135, 206, 235));
            paint.setColor(Color.rgb(255, 152, 0));
            canvas.drawCircle(360, 90, 50, paint);
            paint.setColor(Color.rgb(76, 175, 80));
            canvas.drawRect(0, 240, 480, 320, paint);
            File image = new File(KConst.CACHE_DIR, "example.png");
            try (FileOutputStream out = new FileOutputStream(image)) {
                // The quality 100 has no effect here, because PNG is lossless and Android ignores
                // quality for it.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }

            ImageViewActivity.viewImage(host, image.getPath());
            Activity imageScreen = open(host);
            // The image view is found as the first child of the content root, not by id, so a
            // change to the viewer's layout breaks this cast.
            final ImageView view = (ImageView) ((ViewGroup) imageScreen.findViewById(android.R.id.content)).getChildAt(0);
            // The shot waits until the view holds a BitmapDrawable, so the picture file has been
            // shown and not just the empty view.
            Harness.waitFor(() -> view.getDrawable() instanceof BitmapDrawable);
            assertTrue(Harness.shot(imageScreen, "library-1").isFile());

            // The path need not exist, because only the screenshot file is asserted.
            VideoPlayerActivity.play(host, "/sdcard/Movies/example.mp4");
            assertTrue(Harness.shot(open(host), "library-2").isFile());

            // Nothing here checks that the page loaded; only the screenshot file is asserted.
            WebViewActivity.navigate(host, "http://127.0.0.1/example.html");
            assertTrue(Harness.shot(open(host), "library-3").isFile());
        } finally {
            UDroidLib.release(RuntimeEnvironment.getApplication());
        }
    }
}
