/*
 * Checks a notice's detail screen for the teacher account 13800000008, reached by tapping the
 * first row of a page in the notices list. It waits until both the teacher's own page and the
 * principal's page have loaded. It then opens the teacher's notice to check its fields and that
 * its edit bar leads to a prefilled edit screen. Last, it opens the principal's notice to check
 * that the same teacher gets no edit bar.
 */
package com.talrevex.dandy.shanhaijin.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.talrevex.dandy.shanhaijin.Harness;
import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.Session;
import com.talrevex.dandy.shanhaijin.fragment.Principal;
import com.talrevex.dandy.shanhaijin.fragment.Teacher;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A notice opened from the list: what it shows, and its 修改/删除 bar for its publisher only. */
@RunWith(RobolectricTestRunner.class)
public class NoticeDetailsActivityTest {

    @Before
    public void setUp() {
        Harness.server();
    }

    private static String text(NoticeDetailsActivity details, int id) {
        return ((TextView) details.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheNoticeAndOffersEditingOnlyToItsPublisher() throws Exception {
        NoticeTwoActivity notices = NoticeTwoActivityTest.open("13800000008").get();
        ListView own = NoticeTwoActivityTest.page(notices, Teacher.class);
        ListView principal = NoticeTwoActivityTest.page(notices, Principal.class);
        // Both pages load on their own, so the rows tapped below exist only after this wait.
        Session.waitFor(notices, () -> NoticeTwoActivityTest.has(own, "春游") && NoticeTwoActivityTest.has(principal, "教研会"));

        ((ViewGroup) notices.findViewById(R.id.main_tabhost)).getChildAt(1).performClick();
        shadowOf(own).performItemClick(0);
        NoticeDetailsActivity details = (NoticeDetailsActivity) Harness.next(notices);
        // The detail text arrives after the screen opens, so the fields are read only once the
        // content is non-empty.
        Harness.waitFor(() -> !text(details, R.id.tv_content).isEmpty());
        assertEquals("李静", text(details, R.id.tv_name));
        assertEquals("2017-05-09 16:20", text(details, R.id.tv_time));
        assertEquals("各位家长：明天带一件春游用的小背包。\n谢谢配合！", text(details, R.id.tv_content));
        assertEquals(View.VISIBLE, details.findViewById(R.id.layout_edit).getVisibility());
        details.findViewById(R.id.tv_modify).performClick();
        ModificationNoticeActivity modify = (ModificationNoticeActivity) Harness.next(details);
        // The edit screen starts with the content shown here, and layout_whole stays hidden on
        // this path.
        assertEquals(text(details, R.id.tv_content), ((EditText) modify.findViewById(R.id.ed_content)).getText().toString());
        assertEquals(View.GONE, modify.findViewById(R.id.layout_whole).getVisibility());

        // the principal's notice to the teachers: no 修改/删除 for this teacher
        ((ViewGroup) notices.findViewById(R.id.main_tabhost)).getChildAt(0).performClick();
        shadowOf(principal).performItemClick(0);
        NoticeDetailsActivity other = (NoticeDetailsActivity) Harness.next(notices);
        Harness.waitFor(() -> text(other, R.id.tv_content).contains("教研会"));
        assertEquals(View.GONE, other.findViewById(R.id.layout_edit).getVisibility());
    }
}
