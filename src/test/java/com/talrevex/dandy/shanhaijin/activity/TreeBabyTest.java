/*
 * Tests the 树宝宝 flow from the home screen's 更多 dialog: the class list, a class's children, a
 * child's growth tree and the screens for giving rewards, each with a teacher, principal or parent
 * account. await() and tap() find rows by contained text through Session.rows, and click() idles
 * the looper after each tap so the next click is accepted. tree() builds the child's screen from
 * the intent the class screen started and keeps its controller, so a test can pause and resume it.
 */
package com.talrevex.dandy.shanhaijin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.talrevex.dandy.shanhaijin.Harness;
import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.Session;

import java.util.List;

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
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/** 更多 ▸ 树宝宝: the classes, a class's children, a child's growth tree, and giving sunshine and water drops. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TreeBabyTest {

    @Before
    public void setUp() {
        Harness.server();
    }

    /** Logs in and opens 更多 ▸ 树宝宝. */
    static TreeBabyClass classes(String account) throws Exception {
        HomeActivity home = Session.home(account);
        home.findViewById(R.id.tv_more).performClick();
        // Position 2 of the 更多 dialog opens the class list.
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(2);
        return (TreeBabyClass) Harness.next(home);
    }

    /** Waits for a row holding the text in the list or grid; gives all rows. */
    static List<String> await(Activity screen, int list, String text) throws Exception {
        AdapterView<?> view = screen.findViewById(list);
        // Rows are matched by substring, so a name also matches inside a longer row text.
        Session.waitFor(screen, () -> Session.rows(view).stream().anyMatch(r -> r.contains(text)));
        return Session.rows(view);
    }

    /** Waits for the row holding the text in the list or grid and taps it. */
    static void tap(Activity screen, int list, String text) throws Exception {
        AdapterView<?> view = screen.findViewById(list);
        List<String> rows = await(screen, list, text);
        // Taps only the first matching row, passing the rendered row view and the adapter's own
        // item id.
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).contains(text)) {
                view.performItemClick(view.getAdapter().getView(i, null, view), i, view.getAdapter().getItemId(i));
                return;
            }
        }
    }

    /** Taps a button, then lets the frame run: ButterKnife takes no other click (in any test) till then. */
    static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        Harness.idle(100);
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The tree screen of the child, tapped in the class's list, as a controller to come back to it. */
    static ActivityController<TreeBaby> tree(TreeBabyPersonal personal, String child) throws Exception {
        tap(personal, R.id.lv_view, child);
        // Built from the started intent instead of taken by Harness.next, so the caller holds the
        // ActivityController and can drive its lifecycle, as J77 does with pause and resume.
        return Robolectric.buildActivity(TreeBaby.class, shadowOf(personal).getNextStartedActivity()).setup();
    }

    // J74
    @Test
    public void theTeachersOwnClassesOpenWithTheReleaseButton() throws Exception {
        // Teacher account: a class that is not its own opens without the release button, and its
        // own class opens with it.
        TreeBabyClass classes = classes("13800000008");
        tap(classes, R.id.lv_view, "大一班");
        TreeBabyPersonal other = (TreeBabyPersonal) Harness.next(classes);
        assertEquals("大一班", text(other, R.id.tv_title));
        assertEquals(View.GONE, other.findViewById(R.id.layout_release).getVisibility());
        // The class list is still open after the first class was shown, so it is tapped again.
        tap(classes, R.id.lv_view, "中一班");
        TreeBabyPersonal own = (TreeBabyPersonal) Harness.next(classes);
        assertEquals(View.VISIBLE, own.findViewById(R.id.layout_release).getVisibility());
        assertTrue(await(classes, R.id.lv_view, "小一班").size() >= 3);
        Harness.shot(classes, "11-J74");
    }

    // J75
    @Test
    public void aClassShowsItsChildrenAndTheTeacherReleases() throws Exception {
        TreeBabyClass classes = classes("13800000008");
        tap(classes, R.id.lv_view, "小一班");
        TreeBabyPersonal personal = (TreeBabyPersonal) Harness.next(classes);
        // Both children of the class are listed.
        assertTrue(await(personal, R.id.lv_view, "赵小雨").toString().contains("孙朵朵"));
        Harness.shot(personal, "11-J75");
        click(personal, R.id.layout_release);
        HairSafflower release = (HairSafflower) Harness.next(personal);
        assertEquals("发水滴", text(release, R.id.tv_title));
        // The release screen receives the tapped class's id as the id extra, here 1.
        assertEquals("1", release.getIntent().getStringExtra("id"));
    }

    // J76
    @Test
    public void aChildsTreeShowsTheRewardsAndRetriesWithTheFlowers() throws Exception {
        TreeBabyClass classes = classes("13800000006");
        tap(classes, R.id.lv_view, "小一班");
        TreeBabyPersonal personal = (TreeBabyPersonal) Harness.next(classes);
        await(personal, R.id.lv_view, "孙朵朵");
        // The current network is saved so it can be restored after the offline open.
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();
        // With no active network, the tree screen shows the toast and its retry layout.
        shadowOf(cm).setActiveNetworkInfo(null);
        TreeBaby tree = tree(personal, "孙朵朵").get();
        assertEquals("请检查网络状况", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, tree.findViewById(R.id.layout_network).getVisibility());
        // Restores the saved network or, if there was none, a connected Wi-Fi one, so the retry
        // finds a network.
        shadowOf(cm).setActiveNetworkInfo(network != null ? network : ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // text_loagding is the retry control; layout_bg becoming visible marks the loaded tree.
        click(tree, R.id.text_loagding);
        Harness.waitFor(() -> tree.findViewById(R.id.layout_bg).getVisibility() == View.VISIBLE);
        assertEquals("孙朵朵", text(tree, R.id.tv_name));
        // One sun from a parent and one drop from a teacher.
        assertEquals("家长：小太阳 x1", text(tree, R.id.tv_hua));
        assertEquals("老师：小水滴 x1", text(tree, R.id.tv_shui));
        // The tree picture is checked by the resource it was created from, the tree_2 mipmap.
        assertEquals(R.mipmap.tree_2, shadowOf(((ImageView) tree.findViewById(R.id.iv_bg)).getDrawable()).getCreatedFromResId());
        // the parent's flower of today counts in the week, the month and the term
        assertEquals("1|1|1", text(tree, R.id.tv_parent_week) + "|" + text(tree, R.id.tv_parent_month) + "|" + text(tree, R.id.tv_parent_stage));
        // The principal has no release button on a child's tree.
        assertEquals(View.GONE, tree.findViewById(R.id.layout_release).getVisibility());
        Harness.shot(tree, "11-J76");
        // layout_game opens the rules screen, which is only shot.
        click(tree, R.id.layout_game);
        Harness.shot(Harness.next(tree), "11-J76-rules");
    }

    // J77
    @Test
    public void aParentGivesSunshineToTheOwnChild() throws Exception {
        Session.home("13800000008");   // a teacher of 小一班 used the app before
        TreeBabyClass classes = classes("13800000007");
        tap(classes, R.id.lv_view, "小一班");
        TreeBabyPersonal personal = (TreeBabyPersonal) Harness.next(classes);
        // Parent account: no release button on the class screen, nor on another child's tree.
        assertEquals(View.GONE, personal.findViewById(R.id.layout_release).getVisibility());
        TreeBaby other = tree(personal, "赵小雨").get();
        assertEquals(View.GONE, other.findViewById(R.id.layout_release).getVisibility());
        // The parent's own child; the controller is kept so the screen can be resumed later.
        ActivityController<TreeBaby> controller = tree(personal, "陈乐乐");
        TreeBaby tree = controller.get();
        // Waits for the counter, whose text holds " x" once loaded.
        Harness.waitFor(() -> text(tree, R.id.tv_hua).contains(" x"));
        assertEquals("乐乐妈妈", text(tree, R.id.tv_name));
        assertEquals("2", text(tree, R.id.tv_parent_week));   // J76: today's two suns, on open
        // The current sun count, taken as the base for the check after giving; 家长：小太阳 x3 gives 3.
        int flowers = Integer.parseInt(text(tree, R.id.tv_hua).replace("家长：小太阳 x", ""));
        click(tree, R.id.layout_release);
        ActivityController<HairSafflower> give = Robolectric.buildActivity(HairSafflower.class, shadowOf(tree).getNextStartedActivity()).setup();
        HairSafflower sunshine = give.get();
        assertEquals("发阳光", text(sunshine, R.id.tv_title));
        // Submitting with no behaviour chosen is refused.
        click(sunshine, R.id.layout_release);
        assertEquals("请选择一个表现再进行提交", ShadowToast.getTextOfLatestToast());
        // Four taps, of which the fourth, 语言表达, is refused because at most three may be chosen.
        for (String behaviour : new String[]{"学习表现", "卫生习惯", "动作体能", "语言表达"}) {
            tap(sunshine, R.id.lv_view, behaviour);
        }
        assertEquals("只能选择三种表现", ShadowToast.getTextOfLatestToast());
        Harness.shot(sunshine, "11-J77-sunshine");
        // This leaves 学习表现 and 卫生习惯 chosen, two behaviours, hence flowers + 2 below.
        tap(sunshine, R.id.lv_view, "动作体能");   // unticks it
        click(sunshine, R.id.layout_release);
        Harness.waitFor(sunshine::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // The give screen is torn down and the tree paused and resumed, so the tree passes through
        // onResume before its count is awaited.
        give.pause().stop().destroy();
        controller.pause().resume();
        // With a base of 3, the text must become 家长：小太阳 x5.
        Harness.waitFor(() -> text(tree, R.id.tv_hua).equals("家长：小太阳 x" + (flowers + 2)));
        Harness.shot(tree, "11-J77");
    }

    // J78
    @Test
    public void aTeacherGivesWaterDropsToTheClass() throws Exception {
        // Teacher account in its own class 中一班.
        TreeBabyClass classes = classes("13800000008");
        tap(classes, R.id.lv_view, "中一班");
        TreeBabyPersonal personal = (TreeBabyPersonal) Harness.next(classes);
        click(personal, R.id.layout_release);
        HairSafflower drops = (HairSafflower) Harness.next(personal);
        // Choosing a behaviour on the drops screen opens the student grid for it.
        tap(drops, R.id.lv_view, "学习表现");
        Performance give = (Performance) Harness.next(drops);
        tap(give, R.id.gv_view, "吴可可");   // had 学习表现 today
        assertEquals("该学生已经提交过意见了，不能再次提交", ShadowToast.getTextOfLatestToast());
        click(give, R.id.layout_release);
        // Submitting with no student chosen is refused.
        assertEquals("请选择一个学生在做此操作", ShadowToast.getTextOfLatestToast());
        assertTrue(Session.rows((AdapterView<?>) give.findViewById(R.id.gv_view)).toString().contains("周天天"));
        // layout_xuanze selects every student, and its label turns to 全不选.
        click(give, R.id.layout_xuanze);
        assertEquals("全不选", text(give, R.id.tv_xuanze));
        Harness.shot(give, "11-J78");
        // Submits for all selected students; the screen finishes with a success toast.
        click(give, R.id.layout_release);
        Harness.waitFor(give::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // the next read: everyone in the class has had 学习表现 today
        tap(drops, R.id.lv_view, "学习表现");
        // The drops screen is still open, so the same behaviour is chosen again.
        Performance again = (Performance) Harness.next(drops);
        Session.waitFor(again, () -> again.findViewById(R.id.layout_bg).getVisibility() == View.VISIBLE);
        // Select-all now finds no one left and gives this toast.
        click(again, R.id.layout_xuanze);
        assertEquals("学生已经都发过表现了,没有选择的学生了", ShadowToast.getTextOfLatestToast());
    }
}
