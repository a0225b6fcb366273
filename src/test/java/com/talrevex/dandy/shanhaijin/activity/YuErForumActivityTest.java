/*
 * Tests the parenting forum under Robolectric. open() logs in, opens the forum and hands back the
 * ActivityController, so a test can pause and resume the forum after posting. tab() clicks a tab
 * and picks the YuErTheoryFragment whose "key" argument is the 1-based tab index. row() and
 * likes() read that fragment's list, where position 0 is the pinned-titles row. The tests cover
 * tab contents, a like that cannot be repeated, a post with one picture, a post's detail with
 * pictures and comments, and reporting a post.
 */
package com.talrevex.dandy.shanhaijin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.talrevex.dandy.shanhaijin.Harness;
import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.Session;
import com.talrevex.dandy.shanhaijin.fragment.YuErTheoryFragment;

import java.io.File;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 育儿论坛 (育儿经 tab): the five tabs, likes, writing a post, a post's detail, comments and reports. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class YuErForumActivityTest {

    @Before
    public void setUp() {
        Harness.server();
    }

    /** Logs in and opens 育儿论坛 from the 育儿经 tab, as a controller to return to it. */
    static ActivityController<YuErForumActivity> open(String account) throws Exception {
        HomeActivity home = Session.home(account);
        home.findViewById(R.id.tv_parenting).performClick();
        Harness.idle(100);
        home.findViewById(R.id.yu_er_forum).performClick();
        // The started intent is awaited before it is taken. setup() runs the forum's lifecycle up
        // to resumed, and later lifecycle steps stay with the caller.
        Harness.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(YuErForumActivity.class, shadowOf(home).getNextStartedActivity()).setup();
    }

    /** Chooses the tab (0-4) and returns its list once it shows the text. */
    static ListView tab(YuErForumActivity forum, int index, String text) throws Exception {
        ((ViewGroup) forum.findViewById(R.id.main_tabhost)).getChildAt(index).performClick();
        // A one-slot array carries the list out of the lambda, which cannot assign a local
        // variable.
        final ListView[] list = new ListView[1];
        Session.waitFor(forum, () -> {
            for (Fragment f : forum.getSupportFragmentManager().getFragments()) {
                // Tab 0 matches key 1. A fragment without a view yet is skipped, and the wait ends
                // only once the list holds a row past position 0 with the text.
                if (f instanceof YuErTheoryFragment && f.getArguments().getInt("key") == index + 1 && f.getView() != null) {
                    list[0] = (ListView) f.getView().findViewById(R.id.luntan_tiezi);
                }
            }
            return list[0] != null && row(list[0], text) > 0;
        });
        return list[0];
    }

    /** The list position of the first row (the pinned titles are position 0) containing the text, or -1. */
    static int row(ListView list, String text) {
        // Starts at 1 to skip the pinned row. Session.rows is called again for each row checked,
        // so it sees the adapter's current data.
        for (int i = 1; i < list.getAdapter().getCount(); i++) {
            if (Session.rows(list).get(i).contains(text)) {
                return i;
            }
        }
        return -1;
    }

    static int likes(ListView list, int position) {
        // Builds a fresh row with no convertView, so the count comes from the adapter's current
        // data rather than from a view on screen.
        View item = list.getAdapter().getView(position, null, list);
        return Integer.parseInt(((TextView) item.findViewById(R.id.dianzhan_number)).getText().toString());
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void theTabsShowPinnedTitlesAndPosts() throws Exception {
        YuErForumActivity forum = open("13800000007").get();
        ListView theory = tab(forum, 0, "三岁孩子的情绪管理");
        Harness.shot(forum, "15-J65");
        // The pinned title shows up both in row 0 and in its own post row, which row() finds from
        // position 1 on.
        assertTrue(Session.rows(theory).get(0).contains("怎样培养孩子的阅读习惯"));   // pinned
        String post = Session.rows(theory).get(row(theory, "怎样培养孩子的阅读习惯"));
        assertTrue(post, post.contains("每天睡前陪孩子读十分钟绘本") && post.contains("李老师"));
        ListView help = tab(forum, 4, "求推荐适合四岁孩子的绘本");
        // The help tab holds its own post and no row containing the theory tab's text, so each tab
        // lists only its key's posts.
        assertTrue(row(help, "孩子晚上总是咳嗽怎么办") > 0 && row(help, "三岁孩子") < 0);
    }

    @Test
    public void aPostIsLikedOnce() throws Exception {
        YuErForumActivity forum = open("13800000008").get();
        ListView cases = tab(forum, 1, "入园分离焦虑的一个案例");
        int position = row(cases, "入园分离焦虑的一个案例");
        View item = cases.getAdapter().getView(position, null, cases);
        int before = likes(cases, position);
        // The like is clicked on a detached row view. The wait then rebuilds the row until the
        // count is one higher, and a second click on another fresh row gets the already-liked
        // toast.
        item.findViewById(R.id.ll_zan).performClick();
        Session.waitFor(forum, () -> likes(cases, position) == before + 1);
        cases.getAdapter().getView(position, null, cases).findViewById(R.id.ll_zan).performClick();
        assertEquals("已经点过赞了", ShadowToast.getTextOfLatestToast());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.LEGACY)  // the native BitmapFactory.decodeFile (Luban) needs java.io opened to it
    public void aParentWritesAPostWithAPicture() throws Exception {
        ActivityController<YuErForumActivity> controller = open("13800000007");
        YuErForumActivity forum = controller.get();
        ListView home = tab(forum, 2, "周末亲子手工分享");
        // This account sees the publish button on this tab.
        assertEquals(View.VISIBLE, forum.findViewById(R.id.iv_fabu).getVisibility());
        forum.findViewById(R.id.iv_fabu).performClick();
        WriteHomeSafeActivity write = (WriteHomeSafeActivity) Harness.next(forum);
        assertEquals("家园互动发帖", text(write, R.id.tv_title));
        // An empty title is refused first and empty content second, each with its own toast.
        write.findViewById(R.id.layout_release).performClick();
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        ((EditText) write.findViewById(R.id.et_safe_title)).setText("春游的照片");
        Harness.idle(100);  // ButterKnife takes one click per frame
        write.findViewById(R.id.layout_release).performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        ((EditText) write.findViewById(R.id.et_safe_content)).setText("今天去公园春游\n孩子们玩得很开心");
        pickPicture(write);
        Harness.idle(100);
        write.findViewById(R.id.layout_release).performClick();
        // The writing screen finishing is the sign that the post was accepted.
        Harness.waitFor(write::isFinishing);
        // Pausing and resuming the forum is what the test relies on to bring the new post into the
        // home list.
        controller.pause().resume();
        Session.waitFor(forum, () -> row(home, "春游的照片") > 0);
        int position = row(home, "春游的照片");
        View item = home.getAdapter().getView(position, null, home);
        // The newline typed in the content appears as a space in the row's text.
        assertTrue(Session.rows(home).get(position).contains("今天去公园春游 孩子们玩得很开心"));
        // One picture was chosen, so only the first picture slot shows.
        assertEquals(View.VISIBLE, item.findViewById(R.id.pic1).getVisibility());
        assertEquals(View.GONE, item.findViewById(R.id.pic2).getVisibility());
    }

    /** The add tile ▸ 从相册选择, and the picker hands back one picture. */
    static void pickPicture(WriteHomeSafeActivity write) throws Exception {
        GridView images = (GridView) write.findViewById(R.id.add_image);
        // Position 0 is the add tile. Tapping it opens a dialog whose upload_from_local choice
        // starts a picker for a result.
        images.performItemClick(null, 0, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.upload_from_local).performClick();
        Intent picker = shadowOf(write).getNextStartedActivityForResult().intent;
        // The picker's answer is faked with one 40×30 PNG written to the cache dir and passed back
        // as outputList. The grid then counts 2, the picture and the add tile.
        File photo = Harness.png(new File(RuntimeEnvironment.getApplication().getCacheDir(), "spring.png"), 40, 30, 0xFF66BB6A);
        ArrayList<String> chosen = new ArrayList<>();
        chosen.add(photo.getAbsolutePath());
        shadowOf(write).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("outputList", chosen));
        assertEquals(2, images.getAdapter().getCount());
    }

    @Test
    public void aPostShowsItsPicturesAndCommentsAndTakesAComment() throws Exception {
        YuErForumActivity forum = open("13800000010").get();
        ListView theory = tab(forum, 0, "怎样培养孩子的阅读习惯");
        // The position from row() already accounts for the pinned row at 0.
        theory.performItemClick(null, row(theory, "怎样培养孩子的阅读习惯"), 0);
        TieZhiDetailActivity detail = (TieZhiDetailActivity) Harness.next(forum);
        ListView comments = (ListView) detail.findViewById(R.id.list_view);
        // At least three entries: the post's header at 0 and comments after it.
        Harness.waitFor(() -> comments.getAdapter().getCount() >= 3);
        Harness.shot(detail, "15-J68");
        View head = comments.getAdapter().getView(0, null, comments);
        assertEquals("每天睡前陪孩子读十分钟绘本。\n让孩子自己挑书，读完聊一聊书里的故事。", ((TextView) head.findViewById(R.id.tv_content)).getText().toString());
        assertEquals("李老师", ((TextView) head.findViewById(R.id.tv_name)).getText().toString());
        ViewGroup pictures = (ViewGroup) head.findViewById(R.id.layout_iamg_bg);
        assertEquals(2, pictures.getChildCount());
        assertTrue(Session.rows(comments).get(1).contains("很实用，我们家也开始睡前读书了。"));
        // The header holds two pictures, and tapping the second one starts
        // PictureCarouselActivity.
        pictures.getChildAt(1).performClick();
        assertEquals(PictureCarouselActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

        detail.findViewById(R.id.fabiao).performClick();
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        // The count is taken before sending, so the new comment is expected at index count. For
        // example, with 3 entries the new one is at index 3, the end of the list.
        int count = comments.getAdapter().getCount();
        ((EditText) detail.findViewById(R.id.et_xiepinglun)).setText("谢谢分享，朵朵爸爸");
        Harness.idle(100);
        detail.findViewById(R.id.fabiao).performClick();
        Harness.waitFor(() -> comments.getAdapter().getCount() == count + 1);
        assertTrue(Session.rows(comments).get(count).contains("谢谢分享，朵朵爸爸"));
        // Rows render as name|text, so the new comment carries the commenter's name before the
        // bar.
        assertTrue(Session.rows(comments).get(count).contains("朵朵爸爸|"));
    }

    @Test
    public void aPostIsReported() throws Exception {
        YuErForumActivity forum = open("13800000008").get();
        ListView help = tab(forum, 4, "孩子晚上总是咳嗽怎么办");
        help.performItemClick(null, row(help, "孩子晚上总是咳嗽怎么办"), 0);
        TieZhiDetailActivity detail = (TieZhiDetailActivity) Harness.next(forum);
        // layout_bg turning visible marks the detail as loaded before report is tapped.
        Harness.waitFor(() -> detail.findViewById(R.id.layout_bg).getVisibility() == View.VISIBLE);
        detail.findViewById(R.id.layout_report).performClick();
        FeedbackReportActivity report = (FeedbackReportActivity) Harness.next(detail);
        Harness.shot(report, "15-J70");
        report.findViewById(R.id.tv_next).performClick();
        assertEquals("请输入举报内容", ShadowToast.getTextOfLatestToast());
        ((EditText) report.findViewById(R.id.ed_content)).setText("广告内容");
        // Calls the response handler directly with Result 0 and request code 101 to reach the
        // failure path. It must show 发送失败 and leave the screen open.
        report.Getsuccess(JSON.parseObject("{\"Result\":0}"), 101);   // the server's refusal
        assertEquals("发送失败", ShadowToast.getTextOfLatestToast());
        assertFalse(report.isFinishing());
        Harness.idle(100);
        // The real send then succeeds: the screen finishes and 发送成功 is shown.
        report.findViewById(R.id.tv_next).performClick();
        Harness.waitFor(report::isFinishing);
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
    }
}
