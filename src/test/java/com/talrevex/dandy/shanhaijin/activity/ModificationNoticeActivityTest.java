/*
 * Follows a teacher from the notices list through publishing a notice and then editing it from its
 * detail screen. The notices field is set as soon as the list opens, and it must be set before
 * frames or click runs, since both step the clock through Session.waitFor on that screen.
 * Publishing and editing each end with the form finishing and a toast. Pausing and resuming the
 * controller then makes the list fetch again, and the test reads the new text in its first row.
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
import com.talrevex.dandy.shanhaijin.fragment.Teacher;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** A teacher publishes a notice to the parents of their classes, then changes it from its detail. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ModificationNoticeActivityTest {

    @Before
    public void setUp() {
        // Runs before the teacher logs in.
        Harness.server();
    }

    /**
     * The screen whose clock frames and click advance.
     */
    private NoticeTwoActivity notices;

    /** Lets the clock run on by steps of 100 ms, the notices' pull frames made instant first. */
    private void frames(int steps) throws Exception {
        // A one-slot array is used because a lambda cannot change a local int; n[0]++ >= steps
        // first holds on poll steps+1, so frames(1) ends on the second poll.
        int[] n = {0};
        Session.waitFor(notices, () -> n[0]++ >= steps);
    }

    private void click(android.app.Activity screen, int id) throws Exception {
        frames(1);  // ButterKnife takes one click per frame
        screen.findViewById(id).performClick();
    }

    @Test
    public void aTeacherPublishesANoticeToParentsAndModifiesIt() throws Exception {
        // 13800000008 is a teacher account, and the controller is kept so the list can be paused
        // and resumed later.
        ActivityController<NoticeTwoActivity> controller = NoticeTwoActivityTest.open("13800000008");
        notices = controller.get();
        // The list on the Teacher page holds the teacher's own notices.
        ListView own = NoticeTwoActivityTest.page(notices, Teacher.class);
        // Waits for the seeded 春游 notice, so the list is known to have loaded before publishing.
        Session.waitFor(notices, () -> NoticeTwoActivityTest.has(own, "春游"));

        click(notices, R.id.layout_release);
        ModificationNoticeActivity publish = (ModificationNoticeActivity) Harness.next(notices);
        assertEquals(View.GONE, publish.findViewById(R.id.layout_whole).getVisibility());   // to the parents only
        ((EditText) publish.findViewById(R.id.ed_content)).setText("周四上午体检，请穿方便穿脱的衣服");
        Harness.shot(publish, "13-J36");
        click(publish, R.id.tv_release);
        // The publish form finishes once the request succeeds.
        Harness.waitFor(publish::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        // Pause and resume make the list load again, and the new notice is expected as its first
        // row.
        controller.pause().resume();
        Session.waitFor(notices, () -> Session.rows(own).get(0).contains("周四上午体检"));

        ((ViewGroup) notices.findViewById(R.id.main_tabhost)).getChildAt(1).performClick();
        shadowOf(own).performItemClick(0);
        NoticeDetailsActivity details = (NoticeDetailsActivity) Harness.next(notices);
        TextView content = (TextView) details.findViewById(R.id.tv_content);
        // The detail's content arrives after the screen opens.
        Harness.waitFor(() -> content.getText().toString().contains("周四上午体检"));
        details.findViewById(R.id.tv_modify).performClick();
        ModificationNoticeActivity modify = (ModificationNoticeActivity) Harness.next(details);
        ((EditText) modify.findViewById(R.id.ed_content)).setText("");
        click(modify, R.id.tv_release);
        assertEquals("发送通内容不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) modify.findViewById(R.id.ed_content)).setText("体检改到周五上午\n请穿方便穿脱的衣服");
        click(modify, R.id.tv_release);
        // Waits through the notices screen so its clock advances while the edit request completes.
        Session.waitFor(notices, modify::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        frames(6);  // a list refresh holds its header 500 ms
        controller.pause().resume();
        // After the reload, the first row carries the edited text.
        Session.waitFor(notices, () -> Session.rows(own).get(0).contains("体检改到周五上午"));
    }
}
