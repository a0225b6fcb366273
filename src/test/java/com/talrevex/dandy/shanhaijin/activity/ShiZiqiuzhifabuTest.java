/*
 * Robolectric test of a visitor publishing a CV through ShiZiqiuzhifabu, reusing ShiZiFabuTest's
 * helpers for typing, submitting, list pickers, the region popup and pictures. range fills the two
 * DatePickers of the training or work dialog, and birth fills the birth date dialog; each confirms
 * and idles. The form is submitted after every field to walk its checks in order, including a
 * birth date in the future and an end date before the start. The principal then finds the
 * published CV under 求职 with an age filter, and the detail is compared field by field.
 */
package com.talrevex.dandy.shanhaijin.activity;

import static com.talrevex.dandy.shanhaijin.activity.ShiZiFabuTest.choose;
import static com.talrevex.dandy.shanhaijin.activity.ShiZiFabuTest.next;
import static com.talrevex.dandy.shanhaijin.activity.ShiZiFabuTest.submit;
import static com.talrevex.dandy.shanhaijin.activity.ShiZiFabuTest.text;
import static com.talrevex.dandy.shanhaijin.activity.ShiZiFabuTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ListView;

import com.talrevex.dandy.shanhaijin.Harness;
import com.talrevex.dandy.shanhaijin.R;

import java.util.Calendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 师资库 ▸ 发布求职 (J87): a visitor's CV, with pictures (J88); the principal then finds it under 求职 and opens it (J81). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShiZiqiuzhifabuTest {

    @Before
    public void setUp() {
        Harness.server();
    }

    /** The two-date dialog of ed_train / ed_work: from (year, month) to (year, month), confirmed. */
    static void range(ShiZiqiuzhifabu f, int id, int y1, int m1, int y2, int m2) throws Exception {
        ShiZiFabuTest.click(f, id);
        // The newest dialog is the one this click opened.
        android.app.AlertDialog d = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        ((DatePicker) d.findViewById(R.id.datePickerStart)).updateDate(y1, m1, 1);
        ((DatePicker) d.findViewById(R.id.datePickerEnd)).updateDate(y2, m2, 1);
        // updateDate counts months from 0, and the day is fixed at 1; only the positive button
        // applies the two dates.
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TeacherLibraryActivityTest.idle(100);
    }

    static void birth(ShiZiqiuzhifabu f, int y, int m, int day) throws Exception {
        ShiZiFabuTest.click(f, R.id.tv_time);
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months count from 0 here as well, so the caller passes the Calendar value unchanged.
        d.getDatePicker().updateDate(y, m, day);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TeacherLibraryActivityTest.idle(100);
    }

    @Test
    public void j87PublishACvAfterTheFormsChecksThenJ81ItsDetail() throws Exception {
        TeacherLibraryActivity hub = TeacherLibraryActivityTest.hub("13800000005");
        ShiZiFabuTest.click(hub, R.id.tv_release);
        ActivityController<ShiZiqiuzhifabu> c = next(hub, ShiZiqiuzhifabu.class);
        ShiZiqiuzhifabu f = c.get();
        assertEquals("请输入姓名", submit(f));
        type(f, R.id.ed_name, "周予安J87");
        assertEquals("请选择性别", submit(f));
        ShiZiFabuTest.click(f, R.id.tv_sex);
        ShadowDialog.getLatestDialog().getWindow().findViewById(R.id.maleLayout).performClick();
        assertEquals("请选择出生日期", submit(f));
        Calendar later = Calendar.getInstance();
        // Three days after today, so the check must refuse the date on any day the test runs.
        later.add(Calendar.DAY_OF_MONTH, 3);
        // Resetting means the toast read below can only come from this choice.
        ShadowToast.reset();
        birth(f, later.get(Calendar.YEAR), later.get(Calendar.MONTH), later.get(Calendar.DAY_OF_MONTH));
        assertEquals("选择时间不能大于今天", ShadowToast.getTextOfLatestToast());
        birth(f, 1985, 4, 20);
        // Month 4 is May, because DatePicker counts months from 0; the form writes the month and
        // day without zero padding.
        assertEquals("1985-5-20", text(f, R.id.tv_time));
        assertEquals("请输入身高", submit(f));
        type(f, R.id.ed_height, "178");
        assertEquals("请输入民族", submit(f));
        type(f, R.id.ed_nation, "汉族");
        assertEquals("请输入籍贯", submit(f));
        type(f, R.id.ed_origin, "浙江杭州");
        assertEquals("请输入手机号码", submit(f));
        type(f, R.id.ed_phone, "1380000");
        assertEquals("请输入正确的手机号码", submit(f));
        type(f, R.id.ed_phone, "13800000005");
        assertEquals("请输入你的电子邮箱", submit(f));
        type(f, R.id.ed_email, "zhou.mail");
        assertEquals("请输入正确的邮箱账号", submit(f));
        type(f, R.id.ed_email, "zhou@mail.example");
        assertEquals("请输入毕业学院", submit(f));
        type(f, R.id.ed_school, "杭州师范学院");
        assertEquals("请输入专业", submit(f));
        type(f, R.id.ed_major, "音乐教育");
        assertEquals("请输入学历", submit(f));
        choose(f, R.id.tv_education, 4);
        assertEquals("请输入（教育/培训经历）起止时间", submit(f));
        ShadowToast.reset();
        range(f, R.id.ed_train, 2008, 8, 2004, 8);
        // An end date before the start date is refused with a toast.
        assertEquals("截止时间必须大于起始时间", ShadowToast.getTextOfLatestToast());
        range(f, R.id.ed_train, 2004, 8, 2008, 5);
        // The zero-based months 8 and 5 show as 9 and 6, giving 2004-9到2008-6.
        assertEquals("2004-9到2008-6", text(f, R.id.ed_train));
        assertEquals("请输入特长", submit(f));
        type(f, R.id.ed_specialty, "声乐 钢琴");
        assertEquals("请选择期望工作地点", submit(f));
        ShiZiFabuTest.region(f);
        assertEquals("请选择期望职位", submit(f));
        choose(f, R.id.tv_position, 2);
        assertEquals("请选择工作类型", submit(f));
        ShiZiFabuTest.click(f, R.id.tv_type);
        // xuanz1 is the type dialog's option that fills tv_type with 全职.
        ShadowDialog.getLatestDialog().getWindow().findViewById(R.id.xuanz1).performClick();
        assertEquals("全职", text(f, R.id.tv_type));

        ShiZiFabuTest.click(f, R.id.iv_upload);   // J88: pictures chosen for the form
        UploadPhotoAlbum upload = next(f, UploadPhotoAlbum.class).get();
        // This form opens UploadPhotoAlbum with type 999.
        assertEquals("999", upload.getIntent().getStringExtra("type"));
        ShiZiFabuTest.pictures(upload);
        // Pausing and resuming lets the form take the returned pictures.
        c.pause().resume();
        assertEquals(View.VISIBLE, f.findViewById(R.id.layout_existence).getVisibility());
        Harness.shot(f, "16-J87");
        ShiZiFabuTest.click(f, R.id.tv_ok);
        TeacherLibraryActivityTest.await(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(f.isFinishing());
        c.pause().stop().destroy();   // as the system does with a finished screen (its banner stops turning)

        // J81: the principal finds the CV under 求职 and opens it
        TeacherLibraryActivity principal = TeacherLibraryActivityTest.hub("13800000006");
        // Page 0 of the principal's hub is the 求职 list.
        View seekers = TeacherLibraryActivityTest.page(principal, 0);
        TeacherLibraryActivityTest.filter(principal, seekers, 1, 3);   // 年龄 ▸ 40岁以上 (born 1985)
        // Waits until the filtered list contains the new CV and has dropped a seeded row that the
        // age filter excludes.
        List<String> rows = TeacherLibraryActivityTest.until(principal, seekers, r -> r.toString().contains("周予安J87") && !r.toString().contains("刘晓"));
        int i = rows.indexOf(rows.stream().filter(r -> r.startsWith("周予安J87")).findFirst().get());
        // A row ends with the position text and the place joined by |.
        assertTrue(rows.get(i), rows.get(i).endsWith("幼儿园老师求职|北京市北京市东城区"));
        TeacherLibraryActivityTest.tap((ListView) seekers.findViewById(R.id.lv_jobwanted), i);
        PostDetailsActivity cv = next(principal, PostDetailsActivity.class).get();
        TeacherLibraryActivityTest.await(() -> cv.findViewById(R.id.scroll_bg).getVisibility() == View.VISIBLE);
        assertEquals("男", text(cv, R.id.tv_sex));
        assertEquals("1985-5-20", text(cv, R.id.tv_birth));
        assertEquals("全职", text(cv, R.id.tv_type));
        assertEquals("老师", text(cv, R.id.tv_position));
        // Education choice 4 on this form shows as 本科.
        assertEquals("本科", text(cv, R.id.tv_education));
        assertEquals("2004-9到2008-6", text(cv, R.id.tv_education_time));
        assertEquals("北京市北京市东城区", text(cv, R.id.tv_place));
        assertEquals(View.GONE, cv.findViewById(R.id.tv_zanwu).getVisibility());   // the two pictures, in the banner
        Harness.shot(cv, "16-J81");
        TeacherLibraryActivityTest.filter(principal, seekers, 1, 0);   // 全部 again (the filters are kept in static fields)
    }
}
