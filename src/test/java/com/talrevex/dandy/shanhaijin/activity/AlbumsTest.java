/*
 * Drives the app's album screens under Robolectric against the service started by Harness.server,
 * covering tabs, details, comments, likes, uploads, edits and deletes. Most tests reach a screen
 * through albums or album, which log in with Session.home, open home tile 4 and follow each
 * started intent with next. page, row and index then find items by the text their adapter rows
 * render. Taps reopen ButterKnife's static click gate through debounced, and waits go through
 * Session.waitFor so pull-to-refresh frames cannot stall the looper. Tests change shared server
 * data and the static Constants.AllowComment, which j29CommentsSwitchedOff sets back.
 */
package com.talrevex.dandy.shanhaijin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.talrevex.dandy.shanhaijin.Gallery;
import com.talrevex.dandy.shanhaijin.Harness;
import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.Session;
import com.talrevex.dandy.shanhaijin.utils.Constants;
import com.yongchun.library.view.ImageSelectorActivity;

import java.io.File;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 宝宝相册 (Home tile #4): the three album tabs, an album's photos, likes, comments, uploads, edits (J21-J33, J88). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AlbumsTest {

    /**
     * Starts the service before each test and reopens the click gate, which an earlier test may
     * have left shut.
     */
    @Before
    public void setUp() throws Exception {
        Harness.server();
        debounced();
    }

    /**
     * ButterKnife ignores a click until the looper has run since the last one (the looper of a
     * paused test may never get there): lets the next click through, as time would for a user.
     */
    static void debounced() throws Exception {
        // The field is looked up by class name and set through reflection; it is static, so null
        // stands in the place of an instance.
        java.lang.reflect.Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
    }

    /** A tap; the next one is let through. */
    static void tap(Activity screen, int id) throws Exception {
        tap(screen, screen.findViewById(id));
    }

    static void tap(Activity screen, View view) throws Exception {
        view.performClick();
        // Reopens the gate right after the click, since no looper run in between would reopen it
        // for the next tap.
        debounced();
    }

    /** Starts, as the system would, the activity of the given type that the screen started last. */
    static <T extends Activity> ActivityController<T> next(Activity from, Class<T> type) throws Exception {
        // peek leaves the intent queued; getNextStartedActivity below takes it, so a later next
        // call sees only later starts.
        Session.waitFor(from, () -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails the test when the started screen is of another type than the caller expects.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup() runs the whole lifecycle with no instant-frame step, unlike Harness.next;
        // Session.waitFor settles the frames during later waits.
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** Logs in and opens 宝宝相册 from the Home tile #4. */
    static ActivityController<BabyPhotoAlbum> albums(String account) throws Exception {
        // Position 4 of the home grid is clicked with no row view, which is enough for
        // performItemClick to reach the item listener.
        HomeActivity home = Session.home(account);
        ((GridView) home.findViewById(R.id.gr_view)).performItemClick(null, 4, 0);
        return next(home, BabyPhotoAlbum.class);
    }

    /** The tab's page (0 精彩瞬间, 1 班级相册, 2 亲情相册), shown: its grid or list. */
    static AdapterView<?> page(BabyPhotoAlbum albums, int i) throws Exception {
        ((ViewGroup) albums.findViewById(R.id.main_tabhost)).getChildAt(i).performClick();
        // Fragment class names indexed by tab, compared against each fragment's simple name.
        String name = new String[]{"WonderfulMoment", "ClassAlbum", "FamilyAlbum"}[i];
        // A one-element array lets the lambda below store the view it finds.
        final View[] page = new View[1];
        Session.waitFor(albums, () -> {
            for (Fragment f : albums.getSupportFragmentManager().getFragments()) {
                // Keeps the last matching fragment that already has a view; fragments of other
                // tabs leave the found value unchanged.
                page[0] = f.getClass().getSimpleName().equals(name) && f.getView() != null ? f.getView() : page[0];
            }
            return page[0] != null;
        });
        // Tab 0 shows a grid; tabs 1 and 2 show a list.
        return (AdapterView<?>) page[0].findViewById(i == 0 ? R.id.gr_view : R.id.lv_view);
    }

    /** A screenshot, the pull-to-refresh frames settled first. */
    static void shot(Activity screen, String name) throws Exception {
        // The condition holds at once, so this only makes the frames instant, without idling,
        // before Harness.shot idles and draws.
        Session.waitFor(screen, () -> true);
        Harness.shot(screen, name);
    }

    /** The index of the first row that contains the text, waiting for it. */
    static int row(Activity screen, AdapterView<?> list, String text) throws Exception {
        // Waits at most Harness.waitFor's 15 s and otherwise throws, so the index computed again
        // below is never -1.
        Session.waitFor(screen, () -> index(list, text) >= 0);
        return index(list, text);
    }

    static int index(AdapterView<?> list, String text) {
        // Rows are rebuilt from the adapter on each call, so data set after the last layout is
        // already included.
        List<String> rows = Session.rows(list);
        for (int i = 0; i < rows.size(); i++) {
            // Substring match, so a short name also matches a longer row containing it, for
            // example 小一班 within 小一班手工课.
            if (rows.get(i).contains(text)) {
                return i;
            }
        }
        return -1;
    }

    static void click(AdapterView<?> list, int position) {
        // Builds a fresh row view for the click and passes the position as the item id too.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    /** Opens the school album (精彩瞬间) with this name, as the account. */
    static ActivityController<WonderfulDetailsActivity> album(String account, String name) throws Exception {
        BabyPhotoAlbum albums = albums(account).get();
        AdapterView<?> grid = page(albums, 0);
        click(grid, row(albums, grid, name));
        return next(albums, WonderfulDetailsActivity.class);
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The photos that an album's screen shows, over all its days. */
    static int photos(ListView days) {
        // The adapter count includes the header, so counting starts after the header views. Each
        // day row holds a grid of that day's photos, so days with 2 and 1 photos give 3.
        int n = 0;
        for (int i = days.getHeaderViewsCount(); i < days.getAdapter().getCount(); i++) {
            View row = days.getAdapter().getView(i, null, days);
            n += ((GridView) row.findViewById(R.id.gr_view)).getAdapter().getCount();
        }
        return n;
    }

    @Test
    public void j21SchoolAlbums() throws Exception {
        BabyPhotoAlbum albums = albums("13800000007").get();
        AdapterView<?> grid = page(albums, 0);
        // Waits for the first album to load; the second must then already be in the same list.
        row(albums, grid, "春季运动会");
        assertTrue(index(grid, "六一儿童节") >= 0);
        shot(albums, "12-J21");
    }

    @Test
    public void j22NewAlbum() throws Exception {
        ActivityController<BabyPhotoAlbum> c = albums("13800000008");
        AdapterView<?> grid = page(c.get(), 0);
        row(c.get(), grid, "春季运动会");
        // Position 0 of the grid is the tile that opens the new-album form.
        click(grid, 0);
        NewAlbum form = next(c.get(), NewAlbum.class).get();
        // On an empty form the title check comes first.
        tap(form, R.id.bt_confirm);
        assertEquals("相册名字不能为空", toast());
        ((EditText) form.findViewById(R.id.ed_title)).setText("秋游J22");
        // With a title set and the description empty, the description check answers instead.
        tap(form, R.id.bt_confirm);
        assertEquals("相册描述不能为空", toast());
        ((EditText) form.findViewById(R.id.ed_content)).setText("去公园\n看红叶");
        shot(form, "12-J22");
        // With both fields set, the create goes through; the J22 suffix keeps this album apart
        // from names the other tests look for.
        tap(form, R.id.bt_confirm);
        // Runs the album screen's waits until the form finishes after the create.
        Session.waitFor(c.get(), form::isFinishing);
        assertEquals("创建相册成功", toast());
        // After the album screen is paused and resumed, the new album must appear in the same grid
        // searched below.
        c.pause().resume();
        row(c.get(), grid, "秋游J22");
    }

    /** The header view (like, comments, description, upload) at the top of an album's photo list. */
    static View header(WonderfulDetailsActivity details) {
        ListView list = (ListView) details.findViewById(R.id.lv_view);
        // Position 0 of the list's adapter is its header view, returned as the very view on
        // screen, so clicks and text changes on it are real.
        return list.getAdapter().getView(0, null, list);
    }

    static boolean dot(AdapterView<?> list, int position) {
        // Reads the unread mark from a freshly built row, so it reflects the adapter's current
        // data.
        return list.getAdapter().getView(position, null, list).findViewById(R.id.tv_dian).getVisibility() == View.VISIBLE;
    }

    @Test
    public void j23ClassAlbumsAndUnreadMarks() throws Exception {
        HomeActivity home = Session.home("13800000010");
        // The home tile shows the unread mark before the albums are opened.
        assertTrue(dot((GridView) home.findViewById(R.id.gr_view), 4));
        ((GridView) home.findViewById(R.id.gr_view)).performItemClick(null, 4, 0);
        BabyPhotoAlbum albums = next(home, BabyPhotoAlbum.class).get();
        AdapterView<?> classes = page(albums, 1);
        int i = row(albums, classes, "小一班");
        assertTrue(index(classes, "中一班") >= 0);
        // The class row carries the mark until it is opened.
        assertTrue(dot(classes, i));
        shot(albums, "12-J23");
        click(classes, i);
        // Opening the class must clear the mark at once, before the next screen starts.
        assertFalse(dot(classes, i));
        // The class name is handed on as the title extra.
        assertEquals("小一班", next(albums, ClassAlbumNext.class).get().getIntent().getStringExtra("title"));
        // read: after the next login the class has no mark any more
        BabyPhotoAlbum again = albums("13800000010").get();
        AdapterView<?> list = page(again, 1);
        assertFalse(dot(list, row(again, list, "小一班")));
    }

    @Test
    public void j24ClassAlbumGrid() throws Exception {
        BabyPhotoAlbum albums = albums("13800000008").get();
        AdapterView<?> classes = page(albums, 1);
        click(classes, row(albums, classes, "小一班"));
        ClassAlbumNext grid = next(albums, ClassAlbumNext.class).get();
        AdapterView<?> albumGrid = (AdapterView<?>) grid.findViewById(R.id.gr_view);
        row(grid, albumGrid, "小一班手工课");
        // Greater than 0: the second album is not the first tile.
        assertTrue(index(albumGrid, "小一班户外活动") > 0);
        shot(grid, "12-J24");
        // CanCreat: the first tile is 新建相册
        assertFalse(Session.rows(albumGrid).get(0).contains("小一班"));
        click(albumGrid, 0);
        Intent create = next(grid, NewAlbum.class).get().getIntent();
        // The create form gets type 1 and id 1 from the class grid.
        assertEquals("1", create.getStringExtra("type"));
        assertEquals("1", create.getStringExtra("id"));
        // a parent may not create class albums: the first tile is an album
        BabyPhotoAlbum parent = albums("13800000007").get();
        AdapterView<?> list = page(parent, 1);
        click(list, row(parent, list, "小一班"));
        ClassAlbumNext parentGrid = next(parent, ClassAlbumNext.class).get();
        AdapterView<?> g = (AdapterView<?>) parentGrid.findViewById(R.id.gr_view);
        // For this account no create tile comes first, so the album is at position 0.
        assertEquals(0, row(parentGrid, g, "小一班"));
    }

    @Test
    public void j25FamilyAlbumsByChild() throws Exception {
        BabyPhotoAlbum albums = albums("13800000010").get();
        AdapterView<?> classes = page(albums, 2);
        int i = row(albums, classes, "小一班");
        assertTrue(index(classes, "大一班") >= 0);
        click(classes, i);
        FamilyAlbumNext students = next(albums, FamilyAlbumNext.class).get();
        AdapterView<?> list = (AdapterView<?>) students.findViewById(R.id.lv_view);
        int child = row(students, list, "陈乐乐");
        // All three children must be listed once the first one has loaded.
        assertTrue(index(list, "赵小雨") >= 0 && index(list, "孙朵朵") >= 0);
        shot(students, "12-J25");
        click(list, child);
        // Peeked first so the extra can be checked; next below still takes the same intent.
        Intent open = shadowOf(students).peekNextStartedActivity();
        assertEquals("1", open.getStringExtra("type"));
        ClassAlbumNext grid = next(students, ClassAlbumNext.class).get();
        // The child's album grid starts with an album, not a create tile.
        assertEquals(0, row(grid, (AdapterView<?>) grid.findViewById(R.id.gr_view), "乐乐"));
    }

    @Test
    public void j26OwnChildsAlbums() throws Exception {
        BabyPhotoAlbum albums = albums("13800000007").get();
        AdapterView<?> classes = page(albums, 2);
        click(classes, row(albums, classes, "小一班"));
        ActivityController<FamilyAlbumNext> students = next(albums, FamilyAlbumNext.class);
        AdapterView<?> list = (AdapterView<?>) students.get().findViewById(R.id.lv_view);
        int child = row(students.get(), list, "陈乐乐");
        click(list, child);
        ActivityController<ClassAlbumNext> gridc = next(students.get(), ClassAlbumNext.class);
        ClassAlbumNext grid = gridc.get();
        // This account's grid for its own child is opened with type 999.
        assertEquals("999", grid.getIntent().getStringExtra("type"));
        AdapterView<?> g = (AdapterView<?>) grid.findViewById(R.id.gr_view);
        // Both albums sit after position 0, which is the create tile tapped below.
        assertTrue(row(grid, g, "乐乐的生日") > 0 && index(g, "乐乐去动物园") > 0);
        shot(grid, "12-J26");
        click(g, 0);
        NewAlbum form = next(grid, NewAlbum.class).get();
        // Creating from here passes type 2 to the form.
        assertEquals("2", form.getIntent().getStringExtra("type"));
        ((EditText) form.findViewById(R.id.ed_title)).setText("乐乐画画J26");
        ((EditText) form.findViewById(R.id.ed_content)).setText("蜡笔画");
        tap(form, R.id.bt_confirm);
        Session.waitFor(grid, form::isFinishing);
        // The grid screen is paused and resumed, after which the new album must appear in it.
        gridc.pause().resume();
        row(grid, g, "乐乐画画J26");
    }

    @Test
    public void j27AlbumPhotos() throws Exception {
        WonderfulDetailsActivity details = album("13800000007", "春季运动会").get();
        ListView days = (ListView) details.findViewById(R.id.lv_view);
        // Three photos over two day rows; both checks count only rows after the header views.
        Session.waitFor(details, () -> photos(days) == 3);
        assertEquals(2, days.getAdapter().getCount() - days.getHeaderViewsCount());
        assertEquals("春季运动会", text(details, R.id.tv_title));
        View head = header(details);
        assertEquals("孩子们在操场上奔跑\n加油声响成一片", ((TextView) head.findViewById(R.id.tv_content)).getText().toString());
        assertEquals("2", ((TextView) head.findViewById(R.id.tv_like)).getText().toString());
        // For this account the more menu and the upload area stay hidden.
        assertEquals(View.GONE, details.findViewById(R.id.layout_more).getVisibility());
        assertEquals(View.GONE, head.findViewById(R.id.layout_upload_bg).getVisibility());
        shot(details, "12-J27");
        // its creator may edit it and upload to it
        WonderfulDetailsActivity own = album("13800000006", "春季运动会").get();
        // Opened as another account, the same album must show the menu and the upload area.
        Session.waitFor(own, () -> own.findViewById(R.id.layout_more).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, header(own).findViewById(R.id.layout_upload_bg).getVisibility());
        // after reading the 2 comments of 春季运动会, a class album shows its own count
        BabyPhotoAlbum albums = albums("13800000007").get();
        // Uses the first details screen, still alive after the new login, to open its comment
        // list.
        header(details).findViewById(R.id.layout_review).performClick();
        AlbumReview review = next(details, AlbumReview.class).get();
        // Waits until the comments have loaded before the class album is opened.
        row(review, (AdapterView<?>) review.findViewById(R.id.lv_list), "孩子们跑得真快");
        AdapterView<?> classes = page(albums, 1);
        click(classes, row(albums, classes, "小一班"));
        ClassAlbumNext grid = next(albums, ClassAlbumNext.class).get();
        AdapterView<?> g = (AdapterView<?>) grid.findViewById(R.id.gr_view);
        click(g, row(grid, g, "小一班手工课"));
        assertEquals("0", ((TextView) header(next(grid, WonderfulDetailsActivity.class).get()).findViewById(R.id.tv_review)).getText().toString());
    }

    @Test
    public void j28Like() throws Exception {
        WonderfulDetailsActivity details = album("13800000006", "六一儿童节").get();
        ListView days = (ListView) details.findViewById(R.id.lv_view);
        Session.waitFor(details, () -> photos(days) > 0);
        View head = header(details);
        TextView count = (TextView) head.findViewById(R.id.tv_like);
        // Reads the like count before the tap instead of assuming the seeded value.
        int before = Integer.parseInt(count.getText().toString());
        tap(details, head.findViewById(R.id.layout_like));
        // The header view is the live one, so its count updates in place.
        Session.waitFor(details, () -> count.getText().toString().equals("" + (before + 1)));
        shot(details, "12-J28");
        tap(details, head.findViewById(R.id.layout_like));
        // A second like is refused with a toast and leaves the count one above the start.
        assertEquals("已经点过赞了", toast());
        assertEquals("" + (before + 1), count.getText().toString());
    }

    @Test
    public void j29Comments() throws Exception {
        WonderfulDetailsActivity details = album("13800000007", "六一儿童节").get();
        header(details).findViewById(R.id.layout_review).performClick();
        AlbumReview review = next(details, AlbumReview.class).get();
        ListView list = (ListView) review.findViewById(R.id.lv_list);
        row(review, list, "表演很精彩");
        assertTrue(index(list, "老师们辛苦了") >= 0);
        tap(review, R.id.fabiao);
        // Sending an empty comment shows a toast instead.
        assertEquals("请输入评论", toast());
        ((EditText) review.findViewById(R.id.et_xiepinglun)).setText("好看J29");
        tap(review, R.id.fabiao);
        // Waits for the sent comment to appear; its row must also carry the sender's display name.
        int mine = row(review, list, "好看J29");
        assertTrue(Session.rows(list).get(mine).contains("乐乐妈妈"));
        // The input box is emptied after sending.
        assertEquals("", text(review, R.id.et_xiepinglun));
        shot(review, "12-J29");
    }

    @Test
    public void j29CommentsSwitchedOff() throws Exception {
        HomeActivity home = Session.home("13800000006");
        tap(home, R.id.tv_me);
        // The me tab builds its page after the tap, so the settings row is looked up only once it
        // exists.
        Session.waitFor(home, () -> home.findViewById(R.id.laout_set) != null);
        tap(home, R.id.laout_set);
        MySheactivity settings = next(home, MySheactivity.class).get();
        tap(settings, R.id.iv_message);
        // Waits until the switch has turned comments off in the app-wide Constants.AllowComment.
        Session.waitFor(settings, () -> Constants.AllowComment == 0);
        // The finally block turns comments back on, because the flag is static and later tests in
        // the same process need them.
        try {
            tap(home, R.id.tv_home);
            ((GridView) home.findViewById(R.id.gr_view)).performItemClick(null, 4, 0);
            BabyPhotoAlbum albums = next(home, BabyPhotoAlbum.class).get();
            AdapterView<?> grid = page(albums, 0);
            click(grid, row(albums, grid, "六一儿童节"));
            WonderfulDetailsActivity details = next(albums, WonderfulDetailsActivity.class).get();
            header(details).findViewById(R.id.layout_review).performClick();
            AlbumReview review = next(details, AlbumReview.class).get();
            row(review, (AdapterView<?>) review.findViewById(R.id.lv_list), "表演很精彩");
            // With comments off, the comment input area is gone while existing comments still
            // show.
            assertEquals(View.GONE, review.findViewById(R.id.scroll_bg).getVisibility());
        } finally {
            tap(settings, R.id.iv_message);
            // Waits for the flag to be 1 again before the test ends.
            Session.waitFor(settings, () -> Constants.AllowComment == 1);
        }
    }

    /** UploadPhotoAlbum's add tile ▸ 从相册选择 ▸ the picker: both pictures chosen and handed back. */
    static void pickTwo(UploadPhotoAlbum upload) throws Exception {
        // Two 40x30 pictures in distinct colours, so screenshots show which one is where.
        Gallery.with(40, 30, "garden.png", 0xFF66BB6A, "slide.png", 0xFFFFA726);
        GridView tiles = (GridView) upload.findViewById(R.id.gv_view);
        // The last tile is the add tile.
        click(tiles, tiles.getAdapter().getCount() - 1);
        ShadowDialog.getLatestDialog().findViewById(R.id.upload_from_local).performClick();
        ImageSelectorActivity picker = next(upload, ImageSelectorActivity.class).get();
        GridView grid = find(picker.getWindow().getDecorView(), GridView.class);
        // Waits until the picker has read both pictures from Gallery.
        Session.waitFor(picker, () -> grid.getAdapter().getCount() == 2);
        click(grid, 0);
        click(grid, 1);
        shot(picker, "12-picker");
        // The done button is found by its exact label, which reads 2/9 only after both picks.
        find(picker.getWindow().getDecorView(), "完成(2/9)").performClick();
        assertTrue(picker.isFinishing());
        // Hands the picker's result to the upload screen, as the system would on return.
        shadowOf(upload).receiveResult(picker.getIntent(), Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        // Two pictures plus the add tile.
        assertEquals(3, tiles.getAdapter().getCount());
    }

    @SuppressWarnings("unchecked")
    static <T extends View> T find(View v, Class<T> type) {
        // Searches depth-first in child order; the root itself counts, and null means no match.
        if (type.isInstance(v)) {
            return (T) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T t = find(((ViewGroup) v).getChildAt(i), type);
            if (t != null) {
                return t;
            }
        }
        return null;
    }

    static View find(View v, String text) {
        // Uses exact text equality, unlike index's substring match.
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View t = find(((ViewGroup) v).getChildAt(i), text);
            if (t != null) {
                return t;
            }
        }
        return null;
    }

    @Test
    public void j30Upload() throws Exception {
        ActivityController<WonderfulDetailsActivity> c = album("13800000008", "六一儿童节");
        WonderfulDetailsActivity details = c.get();
        ListView days = (ListView) details.findViewById(R.id.lv_view);
        // Both must be ready before the photo count is taken and the upload link is used.
        Session.waitFor(details, () -> photos(days) > 0 && header(details).findViewById(R.id.layout_upload_bg).getVisibility() == View.VISIBLE);
        int before = photos(days);
        header(details).findViewById(R.id.tv_upload).performClick();
        UploadPhotoAlbum upload = next(details, UploadPhotoAlbum.class).get();
        // Releasing before picking must only show a toast.
        tap(upload, R.id.tv_release);
        assertEquals("请选择上传的相片", toast());
        pickTwo(upload);
        shot(upload, "12-J30");
        tap(upload, R.id.tv_release);
        // The upload screen finishes after the release; the album screen is then paused and
        // resumed to show the new photos.
        Session.waitFor(details, upload::isFinishing);
        c.pause().resume();
        // Exactly two more photos than before.
        Session.waitFor(details, () -> photos(days) == before + 2);
        shot(details, "12-J30-album");
    }

    @Test
    public void j30PhotoTakenWhileTheScreenWasRecreated() throws Exception {
        WonderfulDetailsActivity details = album("13800000008", "六一儿童节").get();
        Session.waitFor(details, () -> header(details).findViewById(R.id.layout_upload_bg).getVisibility() == View.VISIBLE);
        header(details).findViewById(R.id.tv_upload).performClick();
        ActivityController<UploadPhotoAlbum> upload = next(details, UploadPhotoAlbum.class);
        // With nothing picked, the only tile is the add tile, at position 0.
        click((GridView) upload.get().findViewById(R.id.gv_view), 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.take_picture).performClick();
        // The camera intent carries the file the photo must be written to.
        Intent camera = shadowOf(upload.get()).getNextStartedActivityForResult().intent;
        File photo = new File(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        // Writes the photo there, as the camera would, before the screen is rebuilt.
        Harness.png(photo, 40, 30, 0xFF42A5F5);
        upload.recreate();   // the system dropped the screen while the camera was in front
        // The camera returns no data intent; the photo exists only in the output file.
        shadowOf(upload.get()).receiveResult(camera, Activity.RESULT_OK, null);
        // The rebuilt screen must still know the output file: one photo plus the add tile.
        assertEquals(2, ((GridView) upload.get().findViewById(R.id.gv_view)).getAdapter().getCount());
    }

    @Test
    public void j31EditAlbum() throws Exception {
        ActivityController<WonderfulDetailsActivity> c = album("13800000006", "元旦联欢会");
        WonderfulDetailsActivity details = c.get();
        Session.waitFor(details, () -> details.findViewById(R.id.layout_more).getVisibility() == View.VISIBLE);
        tap(details, R.id.layout_more);
        tap(details, R.id.layout_edit);
        EditAlbumActivity edit = next(details, EditAlbumActivity.class).get();
        EditText title = (EditText) edit.findViewById(R.id.ed_title);
        EditText content = (EditText) edit.findViewById(R.id.ed_content);
        // The form starts filled with the album's current description.
        assertEquals("新年快乐", content.getText().toString());
        title.setText("");
        tap(edit, R.id.layout_Save);
        // An emptied title is refused first.
        assertEquals("标题不能为空", toast());
        title.setText("新年联欢J31");
        content.setText("");
        tap(edit, R.id.layout_Save);
        // With the title back, an emptied description is refused.
        assertEquals("描述不能为空", toast());
        content.setText("包饺子\n放烟花");
        shot(edit, "12-J31");
        tap(edit, R.id.layout_Save);
        Session.waitFor(details, edit::isFinishing);
        // After the resume, the details screen must show the new title, and so must the manage
        // screen and another account's grid.
        c.pause().resume();
        assertEquals("新年联欢J31", text(details, R.id.tv_title));
        tap(details, R.id.layout_more);
        tap(details, R.id.layout_administration);
        assertEquals("新年联欢J31", text(next(details, WonderfulDetailsEditActivity.class).get(), R.id.tv_title));
        BabyPhotoAlbum albums = albums("13800000007").get();
        row(albums, page(albums, 0), "新年联欢J31");
    }

    @Test
    public void j32DeleteAlbum() throws Exception {
        ActivityController<BabyPhotoAlbum> c = albums("13800000006");
        AdapterView<?> grid = page(c.get(), 0);
        click(grid, row(c.get(), grid, "旧照片"));
        WonderfulDetailsActivity details = next(c.get(), WonderfulDetailsActivity.class).get();
        Session.waitFor(details, () -> details.findViewById(R.id.layout_more).getVisibility() == View.VISIBLE);
        tap(details, R.id.layout_more);
        tap(details, R.id.layout_edit);
        EditAlbumActivity edit = next(details, EditAlbumActivity.class).get();
        tap(edit, R.id.bt_delete);
        // Delete asks first through a support AlertDialog, whose message is read from
        // android.R.id.message.
        android.support.v7.app.AlertDialog ask = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("是否删除该相册！", ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        shot(edit, "12-J32");
        ask.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming must finish both the edit screen and the details screen.
        Session.waitFor(details, edit::isFinishing);
        assertEquals("删除成功", toast());
        assertTrue(details.isFinishing());
        c.pause().resume();
        // The deleted album is gone from the grid while the other albums remain.
        Session.waitFor(c.get(), () -> index(grid, "旧照片") < 0 && index(grid, "春季运动会") >= 0);
    }

    @Test
    public void j33DeletePhotos() throws Exception {
        ActivityController<WonderfulDetailsActivity> c = album("13800000006", "毕业典礼");
        WonderfulDetailsActivity details = c.get();
        ListView days = (ListView) details.findViewById(R.id.lv_view);
        WonderfulDetailsEditActivity edit = deletePhotosScreen(details, days);
        tap(edit, R.id.tv_delete);
        // Deleting with nothing ticked shows a toast.
        assertEquals("请选择一个要删除的相片", toast());
        ListView list = (ListView) edit.findViewById(R.id.lv_view);
        // Uses the list's laid-out children, not adapter-built rows, because the tick must be made
        // on the views the screen shows.
        Session.waitFor(edit, () -> list.getChildCount() > 0);
        GridView ticks = (GridView) list.getChildAt(0).findViewById(R.id.gr_view1);
        Session.waitFor(edit, () -> ticks.getChildCount() > 0);
        tap(edit, ticks.getChildAt(0).findViewById(R.id.iv_icon));
        // The tapped photo shows its tick mark before delete is pressed.
        Session.waitFor(edit, () -> ticks.getChildAt(0).findViewById(R.id.iv_check).getVisibility() == View.VISIBLE);
        shot(edit, "12-J33");
        tap(edit, R.id.tv_delete);
        Session.waitFor(details, edit::isFinishing);
        c.pause().resume();
        // One of the two photos is left.
        Session.waitFor(details, () -> photos(days) == 1);
    }

    /** Opens 管理 on an album showing its two photos. */
    private WonderfulDetailsEditActivity deletePhotosScreen(WonderfulDetailsActivity details, ListView days) throws Exception {
        // The album must show both photos and the menu before 管理 is opened.
        Session.waitFor(details, () -> photos(days) == 2 && details.findViewById(R.id.layout_more).getVisibility() == View.VISIBLE);
        tap(details, R.id.layout_more);
        tap(details, R.id.layout_administration);
        return next(details, WonderfulDetailsEditActivity.class).get();
    }

    /** Pictures 125 and 25 (newest first) both ticked: both are deleted. */
    @Test
    public void j33DeletePhotosWhoseIdsEndAlike() throws Exception {
        ActivityController<WonderfulDetailsActivity> c = album("13800000006", "值日生");
        WonderfulDetailsActivity details = c.get();
        ListView days = (ListView) details.findViewById(R.id.lv_view);
        WonderfulDetailsEditActivity edit = deletePhotosScreen(details, days);
        ListView list = (ListView) edit.findViewById(R.id.lv_view);
        Session.waitFor(edit, () -> list.getChildCount() > 0);
        GridView ticks = (GridView) list.getChildAt(0).findViewById(R.id.gr_view1);
        // Both photos of the one day must be laid out before they are ticked.
        Session.waitFor(edit, () -> ticks.getChildCount() == 2);
        tap(edit, ticks.getChildAt(0).findViewById(R.id.iv_icon));
        Session.waitFor(edit, () -> ticks.getChildAt(0).findViewById(R.id.iv_check).getVisibility() == View.VISIBLE);
        // The second tick is not awaited; the delete right after it must still remove both.
        tap(edit, ticks.getChildAt(1).findViewById(R.id.iv_icon));
        tap(edit, R.id.tv_delete);
        Session.waitFor(details, edit::isFinishing);
        c.pause().resume();
        // Both pictures are gone.
        Session.waitFor(details, () -> photos(days) == 0);
    }

    @Test
    public void j88PickImagesForAForm() throws Exception {
        HomeActivity home = Session.home("13800000006");
        tap(home, R.id.tv_more);
        // Item 3 of the more dialog's list opens the teacher library screen.
        shadowOf(((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(3);
        TeacherLibraryActivity hub = next(home, TeacherLibraryActivity.class).get();
        tap(hub, R.id.tv_release);
        ActivityController<ShiZiFabu> form = next(hub, ShiZiFabu.class);
        tap(form.get(), R.id.iv_upload);
        UploadPhotoAlbum upload = next(form.get(), UploadPhotoAlbum.class).get();
        // The upload screen opened from the form gets type 998.
        assertEquals("998", upload.getIntent().getStringExtra("type"));
        pickTwo(upload);
        tap(upload, R.id.tv_release);
        // Release finishes the upload screen at once here, with no wait.
        assertTrue(upload.isFinishing());
        // The picked pictures are held in the form's static Images list.
        assertEquals(2, ShiZiFabu.Images.size());
        form.pause().resume();
        shot(form.get(), "12-J88");
    }
}
