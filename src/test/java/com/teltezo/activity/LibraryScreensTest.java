/*
 * Tests the static launchers of ImageViewActivity, VideoPlayerActivity and WebViewActivity, each
 * of which asks a KBaseActivity host to start its screen. started() reads that intent back, checks
 * its target class and its "_data" extra, then builds the screen so the test can inspect its
 * views. The tests also cover the web header's two looks, chosen by the "yaan" extra, and what the
 * video screen shows for an empty path. The library is initialized before each test and released
 * after it.
 */
package com.teltezo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import com.teltezo.UDroidLib;
import com.teltezo.comm.R$id;
import com.teltezo.comm.widget.ZoomImageView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** viewImage, play and navigate open their screens with their extras. */
@RunWith(RobolectricTestRunner.class)
public class LibraryScreensTest {
    private Activity host;

    @Before
    public void setUp() {
        UDroidLib.initialize(RuntimeEnvironment.getApplication(), "test", false);
        // The host is built after initialize, so it runs with the library's constants already set.
        host = Robolectric.buildActivity(KBaseActivity.class).setup().get();
    }

    @After
    public void release() {
        UDroidLib.release(RuntimeEnvironment.getApplication());
    }

    /** Checks the screen the host started last and builds it from that intent. */
    private <T extends Activity> T started(Class<T> type, String data) {
        // getNextStartedActivity removes the intent, so calls to started() must follow launch
        // order. If nothing was started, the intent is null and the next line throws.
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // All three launchers carry their path or URL in the same "_data" extra.
        assertEquals(data, intent.getStringExtra("_data"));
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void eachScreenOpensWithItsExtras() {
        ImageViewActivity.viewImage(host, "/sdcard/DCIM/a.jpg");
        ViewGroup content = started(ImageViewActivity.class, "/sdcard/DCIM/a.jpg").findViewById(android.R.id.content);
        // The image screen has no id for its view; its first content child must be a
        // ZoomImageView.
        assertTrue(content.getChildAt(0) instanceof ZoomImageView);

        VideoPlayerActivity.play(host, "/sdcard/Movies/v.mp4");
        VideoPlayerActivity video = started(VideoPlayerActivity.class, "/sdcard/Movies/v.mp4");
        // The VideoView shadow records the path it was given, so this needs no playback.
        assertEquals("/sdcard/Movies/v.mp4", shadowOf((VideoView) video.findViewById(R$id.video_player_surface)).getVideoPath());

        WebViewActivity.navigate(host, "http://127.0.0.1/page.html", "true");
        // peekNextStartedActivity reads the intent without removing it, so started() on the next
        // line still gets the same intent.
        assertEquals("true", shadowOf(host).peekNextStartedActivity().getStringExtra("yaan"));
        WebViewActivity web = started(WebViewActivity.class, "http://127.0.0.1/page.html");
        assertEquals("http://127.0.0.1/page.html", shadowOf((WebView) web.findViewById(R$id.webyan)).getLastLoadedUrl());
        assertEquals(View.VISIBLE, web.findViewById(R$id.header_img_title).getVisibility());
    }

    @Test
    public void theHeaderIsRedWithItsTitleImageOnlyForYaan() {
        WebViewActivity.navigate(host, "http://127.0.0.1/page.html", "true");
        WebViewActivity red = started(WebViewActivity.class, "http://127.0.0.1/page.html");
        // With yaan "true" the header background is the colour #D50606, and the title image is
        // shown and has a drawable.
        assertEquals(Color.parseColor("#D50606"), ((ColorDrawable) red.findViewById(R$id.header_containers).getBackground()).getColor());
        ImageView title = red.findViewById(R$id.header_img_title);
        assertEquals(View.VISIBLE, title.getVisibility());
        assertNotNull(title.getDrawable());

        // The two-argument navigate sets no yaan extra. The header is then grey, the title image
        // is GONE, and a fixed text title shows instead.
        WebViewActivity.navigate(host, "http://127.0.0.1/page.html");
        WebViewActivity grey = started(WebViewActivity.class, "http://127.0.0.1/page.html");
        assertEquals(Color.GRAY, ((ColorDrawable) grey.findViewById(R$id.header_containers).getBackground()).getColor());
        assertEquals(View.GONE, grey.findViewById(R$id.header_img_title).getVisibility());
        assertEquals("广元网络电视台", ((TextView) grey.findViewById(R$id.newtitle)).getText().toString());
    }

    @Test
    public void anEmptyVideoPathShowsItsMessage() {
        // An empty path puts a hint on the screen and raises a toast. The last assertion expects
        // getVideoPath() to still be null, so the path must never reach the VideoView.
        VideoPlayerActivity.play(host, "");
        VideoPlayerActivity video = started(VideoPlayerActivity.class, "");
        assertEquals("视频路径无效～", ((TextView) video.findViewById(R$id.video_player_txt_hint)).getText().toString());
        assertEquals("视频路径无效", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf((VideoView) video.findViewById(R$id.video_player_surface)).getVideoPath());
    }
}
