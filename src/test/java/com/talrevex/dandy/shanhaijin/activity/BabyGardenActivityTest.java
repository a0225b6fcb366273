/*
 * Robolectric UI tests for 宝贝乐园 that drive screens by clicks and check toolbar titles, list rows,
 * toasts and playback state. Each test calls open(), which logs in, switches to the 育儿经 tab and
 * returns the garden screen; Harness.next then hands over each screen the previous click opened.
 * Lists load asynchronously, so every test waits on an adapter count before asserting or clicking
 * rows by position. The rhyme test changes the static Constants.PageSize and restores it in a
 * finally block, because the field is shared by every test in the run.
 */
package com.talrevex.dandy.shanhaijin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.chanven.lib.cptr.PtrFrameLayout;
import com.talrevex.dandy.shanhaijin.Harness;
import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.Session;
import com.talrevex.dandy.shanhaijin.base.BaseActivity;
import com.talrevex.dandy.shanhaijin.utils.Constants;
import com.zhy.view.flowlayout.TagFlowLayout;

import fm.jiecao.jcvideoplayer_lib.JCMediaManager;
import fm.jiecao.jcvideoplayer_lib.view.JCVideoPlayerStandard;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** 宝贝乐园 (育儿经 tab): friendly links, nursery rhymes, stories and classics, riddles, poem and idiom cards. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BabyGardenActivityTest {

    @Before
    public void setUp() {
        // Runs before each test so that every screen the tests open has the harness set up first.
        Harness.server();
        // the platform player under Robolectric decodes nothing: each served video lasts a minute
        ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(60000, 10));
    }

    /** Logs in as the parent and opens 宝贝乐园 from the 育儿经 tab. */
    static BabyGardenActivity open() throws Exception {
        // The number picks which account is used; the positioning test below uses the same number
        // for an account whose watch has a fix.
        HomeActivity home = Session.home("13800000007");
        home.findViewById(R.id.tv_parenting).performClick();
        // Lets the tab switch finish before clicking the tile that lives in that tab.
        Harness.idle(100);
        home.findViewById(R.id.baby_garden).performClick();
        return (BabyGardenActivity) Harness.next(home);
    }

    /** The toolbar's title. */
    static String title(BaseActivity activity) {
        // Takes the first TextView child of the toolbar as the title and returns null when the bar
        // has none, so a missing title fails the equality checks instead of throwing.
        ViewGroup bar = activity.mToolBarHelper.getToolBar();
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof TextView) {
                return ((TextView) bar.getChildAt(i)).getText().toString();
            }
        }
        return null;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void linksShowSevenTagsAndMoreAndOpenTheirPage() throws Exception {
        BabyGardenActivity garden = open();
        TagFlowLayout tags = (TagFlowLayout) garden.findViewById(R.id.tagFlowLayout);
        Harness.waitFor(() -> tags.getChildCount() > 0);
        Harness.shot(garden, "15-J60");
        // Eight children are seven link tags plus a trailing 更多 tag at index 7.
        assertEquals(8, tags.getChildCount());
        assertEquals("育儿百科", ((TextView) tags.getChildAt(0)).getText().toString());
        assertEquals("更多", ((TextView) tags.getChildAt(7)).getText().toString());

        tags.getChildAt(7).performClick();
        MoreActivity more = (MoreActivity) Harness.next(garden);
        TagFlowLayout all = (TagFlowLayout) more.findViewById(R.id.tagFlowLayout);
        // The more screen lists nine links, and index 8, the last one, is opened.
        assertEquals(9, all.getChildCount());
        all.getChildAt(8).performClick();
        WebView web = (WebView) Harness.next(more).findViewById(R.id.wb_recipes_company);
        String url = shadowOf(web).getLastLoadedUrl();
        // Fetches the URL the WebView was told to load and checks the page's own content, because
        // the shadow WebView renders nothing.
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("幼儿英语"));
        }
    }

    @Test
    public void nurseryRhymesPlayStepAndPause() throws Exception {
        BabyGardenActivity garden = open();
        garden.findViewById(R.id.er_ge).performClick();
        PlayGuoXueStoryActivity player = (PlayGuoXueStoryActivity) Harness.next(garden);
        ListView list = (ListView) player.findViewById(R.id.lv_view);
        JCVideoPlayerStandard video = (JCVideoPlayerStandard) player.findViewById(R.id.st_edit);
        // The total-time label only leaves 00:00 once the one-minute duration from setUp reaches
        // the player, so this also waits for playback to start.
        Session.waitFor(player, () -> list.getAdapter().getCount() == 3 && !"00:00".equals(video.totalTimeTextView.getText().toString()));
        Harness.shot(player, "15-J61");
        assertEquals("小星星", title(player));
        assertTrue(Session.rows(list).get(1).contains("两只老虎"));
        MediaPlayer mp = JCMediaManager.instance().mediaPlayer;
        assertTrue(mp.isPlaying());

        // The first of the three rhymes is playing, so stepping back gives the first-video toast
        // and changes nothing.
        video.iv_upper.performClick();
        assertEquals("已经到第一个视频了", ShadowToast.getTextOfLatestToast());
        video.iv_next.performClick();
        assertEquals("两只老虎", title(player));
        // Position 2 is the third and last row, which the next click cannot step past.
        list.performItemClick(null, 2, 0);
        assertEquals("拔萝卜", title(player));
        video.iv_next.performClick();
        assertEquals("没有更多视频了", ShadowToast.getTextOfLatestToast());
        // Switching items restarts playback, so pausing waits until the player is running again.
        Session.waitFor(player, () -> mp.isPlaying());
        video.iv_suspend.performClick();
        assertTrue(!mp.isPlaying());

        int pageSize = Constants.PageSize;
        // With PageSize 2, a refresh of page one returns two rows, and the rhyme now playing (row
        // 3) is no longer in the list.
        Constants.PageSize = 2;   // a refreshed page one that ends before the current (third) item
        try {
            PtrFrameLayout frame = (PtrFrameLayout) player.findViewById(R.id.test_list_view_frame);
            // Keeps asking for a refresh until the list shrinks to two rows, since a request made
            // while the header is still returning from the previous refresh is ignored.
            Session.waitFor(player, () -> {
                if (list.getAdapter().getCount() == 2) {
                    return true;
                }
                frame.autoRefresh(true);   // taken once the header is back from the last refresh
                return false;
            });
            // After the shortened list arrives, the title shows the first rhyme.
            assertEquals("小星星", title(player));
        } finally {
            Constants.PageSize = pageSize;
        }
    }

    @Test
    public void aStoryCollectionOpensItsVideos() throws Exception {
        BabyGardenActivity garden = open();
        garden.findViewById(R.id.story).performClick();
        GuoXueStoryErGeActivity stories = (GuoXueStoryErGeActivity) Harness.next(garden);
        GridView grid = (GridView) stories.findViewById(R.id.my_gridview);
        Session.waitFor(stories, () -> grid.getAdapter().getCount() > 0);
        Harness.shot(stories, "15-J62");
        // The grid's rows are compared as one string in list order, so both the titles and their
        // order are checked.
        assertEquals("[小猪佩奇的故事, 龟兔赛跑]", Session.rows(grid).toString());
        // Row 1 is 龟兔赛跑, whose player lists two parts and starts on the first.
        grid.performItemClick(null, 1, 0);
        PlayGuoXueStoryActivity player = (PlayGuoXueStoryActivity) Harness.next(stories);
        ListView list = (ListView) player.findViewById(R.id.lv_view);
        Session.waitFor(player, () -> list.getAdapter().getCount() == 2);
        assertEquals("龟兔赛跑（上）", title(player));
    }

    @Test
    public void aRiddleShowsItsAnswer() throws Exception {
        BabyGardenActivity garden = open();
        garden.findViewById(R.id.miyu).performClick();
        MiYuActivity riddles = (MiYuActivity) Harness.next(garden);
        ListView list = (ListView) riddles.findViewById(R.id.lv_view);
        // Waiting for four rows makes sure row 1, clicked next, is already bound.
        Session.waitFor(riddles, () -> list.getAdapter().getCount() >= 4);
        Harness.shot(riddles, "15-J63");
        assertTrue(Session.rows(list).get(1).contains("有时落在山腰"));
        list.performItemClick(null, 1, 0);
        MiYuDetailActivity riddle = (MiYuDetailActivity) Harness.next(riddles);
        Harness.shot(riddle, "15-J63-detail");
        assertTrue(text(riddle, R.id.tv_content).startsWith("有时落在山腰"));
        // The answer label carries a --- prefix before the answer text.
        assertEquals("--- 月亮", text(riddle, R.id.tv_answer));
    }

    @Test
    public void idiomCardsOpenOneCard() throws Exception {
        BabyGardenActivity garden = open();
        garden.findViewById(R.id.chengyu).performClick();
        ShiCiChengYuActivity cards = (ShiCiChengYuActivity) Harness.next(garden);
        ListView list = (ListView) cards.findViewById(R.id.lv_shici_chengyu);
        Session.waitFor(cards, () -> list.getAdapter().getCount() > 0);
        Harness.shot(cards, "15-J64");
        assertEquals("[守株待兔, 画蛇添足, 亡羊补牢]", Session.rows(list).toString());
        // Row 2 is the third card, 亡羊补牢, whose name becomes the detail screen's title.
        list.performItemClick(null, 2, 0);
        ShiCiChengYuDetailActivity card = (ShiCiChengYuDetailActivity) Harness.next(cards);
        Harness.shot(card, "15-J64-detail");
        assertEquals("亡羊补牢", title(card));
    }
}
