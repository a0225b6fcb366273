/*
 * Robolectric tests of the principal's recruitment ads in 师资库, with static helpers that the CV
 * tests reuse. next waits until a screen has been started and builds it from that intent. click
 * waits out the tap debounce first. submit, choose and region drive the form's submit button, its
 * list pickers and its region popup, and pictures goes through UploadPhotoAlbum. form, publish and
 * mine open the form, fill it, and reopen an ad from 我的发布. The tests publish with each missing
 * field reported in turn, compare the detail reached from 招聘 with the owner's view, modify one ad
 * and delete another.
 */
package com.talrevex.dandy.shanhaijin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.talrevex.dandy.shanhaijin.Harness;
import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.Session;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 师资库 ▸ 发布招聘 (J84), the ad's detail (J83) from 招聘 and from 我的 ▸ 我的发布, its modification (J85) and deletion (J86). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShiZiFabuTest {

    @Before
    public void setUp() {
        Harness.server();
    }

    static <T extends Activity> ActivityController<T> next(Activity from, Class<T> type) throws Exception {
        // Polls until the click has started something, then builds that screen from the same
        // intent; setup drives it through create, start and resume. getNextStartedActivity removes
        // the intent, so each started screen can be taken only once.
        TeacherLibraryActivityTest.await(() -> shadowOf(from).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(type, shadowOf(from).getNextStartedActivity()).setup();
    }

    /** A tap as a user makes it: after the previous one's debounce (ButterKnife's) has passed. */
    static void click(Activity a, int id) throws Exception {
        // Idles 50 ms first, so a tap that follows another is not swallowed by the debounce.
        TeacherLibraryActivityTest.idle(50);
        a.findViewById(id).performClick();
    }

    /**
     * Replaces the field's whole text; an empty string clears it, as the modify test does with the
     * title.
     */
    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Taps tv_ok (or the given button) and gives the toast that follows. */
    static String submit(Activity a) throws Exception {
        // Clearing toasts first makes a submit that shows nothing return null rather than an older
        // message.
        ShadowToast.reset();
        click(a, R.id.tv_ok);
        TeacherLibraryActivityTest.idle(100);
        return ShadowToast.getTextOfLatestToast();
    }

    /** Opens a list picker (experience, age, ...) and chooses the entry. */
    static void choose(Activity a, int id, int position) throws Exception {
        click(a, id);
        // The picker dialog holds its entries in lv_view.
        ListView list = (ListView) ShadowDialog.getLatestDialog().getWindow().findViewById(R.id.lv_view);
        // The row view comes from the adapter because the dialog's list is not laid out; the
        // position also serves as the id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    /** The region popup (city.txt), its pickers scrolled as a user does (picker id, entry; none: the first of each), confirmed. */
    static void region(Activity a, int... scrolls) throws Exception {
        click(a, R.id.tv_city);
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        // The popup is the last window registered, which is the one the tv_city tap just opened.
        View popup = windows.get(windows.size() - 1);
        // scrolls is read in pairs of picker id and entry, so it needs an even length; for example
        // (id_province, 1, id_city, 2) makes two steps.
        for (int i = 0; i < scrolls.length; i += 2) {
            NumberPicker picker = (NumberPicker) popup.findViewById(scrolls[i]);
            int old = picker.getValue();
            // NumberPicker.setValue notifies no listener, so the change is forwarded by hand; this
            // is what refills a dependent picker after a province or city changes.
            picker.setValue(scrolls[i + 1]);
            if (shadowOf(picker).getOnValueChangeListener() != null) {   // the district picker has none
                shadowOf(picker).getOnValueChangeListener().onValueChange(picker, old, scrolls[i + 1]);
            }
        }
        // Confirming writes province, city and district into tv_city, for example 北京市北京市东城区 when
        // nothing was scrolled.
        popup.findViewById(R.id.confirmTv).performClick();
    }

    /**
     * UploadPhotoAlbum's add tile ▸ 从相册选择: the picker (the albums' part) hands back two pictures of
     * the device, then 完成 gives them to the form.
     */
    static void pictures(UploadPhotoAlbum upload) throws Exception {
        GridView tiles = (GridView) upload.findViewById(R.id.gv_view);
        // The add tile is the last one; once the two pictures arrive the grid has three tiles, the
        // two pictures and the add tile.
        int add = tiles.getAdapter().getCount() - 1;
        tiles.performItemClick(tiles.getAdapter().getView(add, null, tiles), add, add);
        ShadowDialog.getLatestDialog().findViewById(R.id.upload_from_local).performClick();
        Intent pick = shadowOf(upload).getNextStartedActivity();   // the picker, for its result
        ArrayList<String> paths = new ArrayList<>();
        // Writes two 200×150 PNGs, one colour each, into the app's files directory; each name
        // carries the colour's int, so the two files differ.
        for (int colour : new int[]{Color.rgb(240, 170, 60), Color.rgb(90, 160, 220)}) {
            paths.add(Harness.png(new File(upload.getFilesDir(), "pic" + colour + ".png"), 200, 150, colour).getAbsolutePath());
        }
        // Delivers the paths under outputList as the picker's OK result.
        shadowOf(upload).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("outputList", paths));
        assertEquals(3, tiles.getAdapter().getCount());
        // tv_release closes the upload screen; the form shows the pictures once it resumes.
        click(upload, R.id.tv_release);
        assertTrue(upload.isFinishing());
    }

    /** The principal's hub ▸ 发布招聘. */
    static ActivityController<ShiZiFabu> form() throws Exception {
        // Logs in the principal's account and opens its hub.
        TeacherLibraryActivity hub = TeacherLibraryActivityTest.hub("13800000006");
        click(hub, R.id.tv_release);
        return next(hub, ShiZiFabu.class);
    }

    /** Fills the whole form and publishes it. */
    static void publish(ShiZiFabu f, String title) throws Exception {
        // Fills every field with accepted values and picker choices, then taps tv_ok without
        // waiting; callers await the 发布成功 toast themselves.
        type(f, R.id.ed_title, title);
        type(f, R.id.ed_name, "彩虹幼儿园");
        type(f, R.id.ed_address, "示范路12号");
        type(f, R.id.ed_phone, "13900001111");
        type(f, R.id.ed_mail, "hr@caihong.example");
        type(f, R.id.ed_description, "热爱孩子\n耐心细致");
        region(f);
        choose(f, R.id.tv_experience, 2);
        choose(f, R.id.tv_age, 1);
        choose(f, R.id.tv_education, 3);
        choose(f, R.id.tv_money, 2);
        choose(f, R.id.tv_occupation, 2);
        click(f, R.id.tv_ok);
    }

    /** 我的 ▸ 我的发布 ▸ 我的招聘, then the ad with the title: its detail, editable. */
    static ActivityController<ShiZhizhaopxiangqing> mine(String title) throws Exception {
        // Route: the 我的 tab, then 我的发布, then that screen's second tab.
        HomeActivity home = Session.home("13800000006");
        click(home, R.id.tv_me);
        TeacherLibraryActivityTest.idle(100);
        click(home, R.id.laout_release);
        MyReleaseActivity release = next(home, MyReleaseActivity.class).get();
        ((ViewGroup) release.findViewById(R.id.main_tabhost)).getChildAt(1).performClick();
        // Gives the list time to load after the tab switch.
        TeacherLibraryActivityTest.idle(300);
        ListView list = (ListView) release.findViewById(R.id.sw_list);
        // Polls until some row carries the title.
        TeacherLibraryActivityTest.await(() -> Session.rows(list).toString().contains(title));
        List<String> rows = Session.rows(list);
        // Clicks every row whose text contains title, which is why each test publishes under a
        // title of its own.
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).contains(title)) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
            }
        }
        ActivityController<ShiZhizhaopxiangqing> detail = next(release, ShiZhizhaopxiangqing.class);
        // layout_bg turning visible marks the detail as filled from its data.
        TeacherLibraryActivityTest.await(() -> detail.get().findViewById(R.id.layout_bg).getVisibility() == View.VISIBLE);
        return detail;
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void j84PublishAnAdWithPicturesAfterTheFormsChecks() throws Exception {
        ActivityController<ShiZiFabu> c = form();
        ShiZiFabu f = c.get();
        // On an empty form the title is checked first; each step fills one field and the next
        // missing one is reported, in this fixed order.
        assertEquals("请输入招聘标题", submit(f));
        type(f, R.id.ed_title, "招聘美术老师J84");
        assertEquals("请输入幼儿园名称", submit(f));
        type(f, R.id.ed_name, "彩虹幼儿园");
        assertEquals("请输入详细地址", submit(f));
        type(f, R.id.ed_address, "示范路12号");
        assertEquals("请输入手机号码", submit(f));
        type(f, R.id.ed_phone, "12345");
        // A five-digit number is refused as a phone number.
        assertEquals("请输入正确的手机号码", submit(f));
        type(f, R.id.ed_phone, "13900001111");
        assertEquals("请输入电子邮箱", submit(f));
        type(f, R.id.ed_mail, "hr.caihong");
        // An address without @ is refused as an email.
        assertEquals("请输入正确的邮箱账号", submit(f));
        type(f, R.id.ed_mail, "hr@caihong.example");
        assertEquals("请选择期望工作地点", submit(f));
        region(f);
        // With no picker scrolled, region yields the first province, city and district.
        assertEquals("北京市北京市东城区", text(f, R.id.tv_city));
        assertEquals("请选择工作经验", submit(f));
        choose(f, R.id.tv_experience, 2);
        assertEquals("请选择年龄", submit(f));
        choose(f, R.id.tv_age, 1);
        assertEquals("请选择学历", submit(f));
        choose(f, R.id.tv_education, 3);
        assertEquals("请选择薪资", submit(f));
        choose(f, R.id.tv_money, 2);
        assertEquals("请选择职位", submit(f));
        choose(f, R.id.tv_occupation, 2);
        type(f, R.id.ed_description, "教孩子们画画");

        click(f, R.id.iv_upload);   // J88: pictures chosen for the form
        UploadPhotoAlbum upload = next(f, UploadPhotoAlbum.class).get();
        pictures(upload);
        // Pausing and resuming the form lets it take the pictures, after which layout_existence is
        // shown.
        c.pause().resume();
        assertEquals(View.VISIBLE, f.findViewById(R.id.layout_existence).getVisibility());
        Harness.shot(f, "16-J84");

        click(f, R.id.tv_ok);
        // Publishing completes asynchronously, so the test polls for the toast.
        TeacherLibraryActivityTest.await(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(f.isFinishing());
        c.pause().stop().destroy();   // as the system does with a finished screen (its banner stops turning)

        TeacherLibraryActivity hub = TeacherLibraryActivityTest.hub("13800000006");
        // Page 1 of the hub is the 招聘 list.
        View ads = TeacherLibraryActivityTest.page(hub, 1);
        List<String> rows = TeacherLibraryActivityTest.rows(hub, ads, "招聘美术老师J84");
        // A row joins title, salary, city, experience and education with |; salary choice 2 gives
        // 2000-4000 and education choice 3 gives 专科.
        assertTrue(rows.toString(), rows.toString().contains("招聘美术老师J84|￥2000-4000|北京市|1-3年|专科"));
        ListView list = (ListView) ads.findViewById(R.id.lv_jobwanted);
        // Taps the row of this ad by its index among the loaded rows.
        TeacherLibraryActivityTest.tap(list, rows.indexOf(rows.stream().filter(r -> r.contains("J84")).findFirst().get()));
        ShiZhizhaopxiangqing detail = next(hub, ShiZhizhaopxiangqing.class).get();
        TeacherLibraryActivityTest.await(() -> detail.findViewById(R.id.layout_bg).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, detail.findViewById(R.id.tv_zanwu).getVisibility());   // the two pictures, in the banner
        assertEquals("教孩子们画画", text(detail, R.id.tv_requirement));
    }

    @Test
    public void j83TheAdsDetailIsEditableOnlyFromTheOwnersList() throws Exception {
        TeacherLibraryActivity hub = TeacherLibraryActivityTest.hub("13800000006");
        View ads = TeacherLibraryActivityTest.page(hub, 1);
        List<String> rows = TeacherLibraryActivityTest.rows(hub, ads, "招聘营养师");
        // Opens a seeded ad from the public list.
        TeacherLibraryActivityTest.tap((ListView) ads.findViewById(R.id.lv_jobwanted), rows.indexOf(rows.stream().filter(r -> r.startsWith("招聘营养师")).findFirst().get()));
        ShiZhizhaopxiangqing fromList = next(hub, ShiZhizhaopxiangqing.class).get();
        TeacherLibraryActivityTest.await(() -> fromList.findViewById(R.id.layout_bg).getVisibility() == View.VISIBLE);
        assertEquals("薪资:4000-5000", text(fromList, R.id.tv_money));
        assertEquals("营养师", text(fromList, R.id.tv_duty));
        assertEquals(View.GONE, fromList.findViewById(R.id.layout_updat).getVisibility());   // "count" given

        ShiZhizhaopxiangqing own = mine("招聘营养师").get();
        // Opened from the owner's list, the same ad shows layout_updat.
        assertEquals(View.VISIBLE, own.findViewById(R.id.layout_updat).getVisibility());
        assertEquals("北京市", text(own, R.id.tv_city));
        Harness.shot(own, "16-J83");
    }

    @Test
    public void j85ModifyAnAd() throws Exception {
        // Publishes a fresh ad under a title of its own, then reopens it from 我的发布.
        publish(form().get(), "招聘舞蹈老师J85");
        TeacherLibraryActivityTest.await(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast()));
        ShiZhizhaopxiangqing detail = mine("招聘舞蹈老师J85").get();
        click(detail, R.id.tv_modify);
        ShiZiFabu f = next(detail, ShiZiFabu.class).get();
        assertEquals("招聘舞蹈老师J85", text(f, R.id.ed_title));
        // The form comes back filled from the ad, so salary choice 2 reads 2000-4000.
        assertEquals("2000-4000", text(f, R.id.tv_money));
        assertEquals("热爱孩子\n耐心细致", text(f, R.id.ed_description));
        type(f, R.id.ed_title, "");
        // The title check applies when modifying too.
        assertEquals("请输入招聘标题", submit(f));
        type(f, R.id.ed_title, "招聘舞蹈老师J85改");
        region(f, R.id.id_province, 1, R.id.id_city, 2, R.id.id_province, 2, R.id.id_district, 3);   // 广东省 珠海市, then 浙江省: its cities start again
        // The expected text is the last province chosen, the first city of its refilled list, and
        // district entry 3.
        assertEquals("浙江省杭州市滨江区", text(f, R.id.tv_city));
        // Salary choice 4 should read 5000以上, which is checked after reopening the ad.
        choose(f, R.id.tv_money, 4);
        Harness.shot(f, "16-J85");
        click(f, R.id.tv_ok);
        TeacherLibraryActivityTest.await(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(f.isFinishing());

        // Reopening under the new title shows the salary with the 薪资: prefix.
        ShiZhizhaopxiangqing again = mine("招聘舞蹈老师J85改").get();
        assertEquals("薪资:5000以上", text(again, R.id.tv_money));
    }

    @Test
    public void j86DeleteAnAdAfterConfirming() throws Exception {
        publish(form().get(), "招聘保洁员J86");
        TeacherLibraryActivityTest.await(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast()));
        ShiZhizhaopxiangqing detail = mine("招聘保洁员J86").get();
        click(detail, R.id.tv_delete);
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("是否删除该条招聘！", ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();   // 取消: nothing happens
        // Waits 500 ms so that a delayed deletion would have had time to finish the screen.
        TeacherLibraryActivityTest.idle(500);
        assertFalse(detail.isFinishing());
        click(detail, R.id.tv_delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TeacherLibraryActivityTest.await(() -> "删除招聘成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(detail.isFinishing());

        TeacherLibraryActivity.count = 0;   // 发布's flag, which the principal's hub takes when back on top (the test never resumes it)
        assertEquals(View.GONE, TeacherLibraryActivityTest.hub("13800000008").findViewById(R.id.tv_release).getVisibility());   // a teacher's hub, no 招聘 page
        TeacherLibraryActivity hub = TeacherLibraryActivityTest.hub("13800000006");
        View ads = TeacherLibraryActivityTest.page(hub, 1);
        // The rows are awaited through a seeded ad, and the deleted one must be absent from them.
        assertFalse(TeacherLibraryActivityTest.rows(hub, ads, "招聘营养师").toString().contains("J86"));
    }
}
