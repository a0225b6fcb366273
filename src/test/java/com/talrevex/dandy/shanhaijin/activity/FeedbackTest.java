/*
 * Tests the two-step feedback flow from the 我的 tab: FeedbackAcitvity takes a phone number or
 * email, then FeedbackMessgActivity takes the text. Each step refuses bad input with a toast and
 * stays put. A refusal is fed straight into the Getsuccess callback, and a real send afterwards
 * finishes both screens while home stays open.
 */
package com.talrevex.dandy.shanhaijin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.alibaba.fastjson.JSON;

import com.talrevex.dandy.shanhaijin.Harness;
import com.talrevex.dandy.shanhaijin.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** 我的 ▸ 意见反馈 (J98): a contact, then the feedback, sent as an app report. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FeedbackTest {

    @Before
    public void setUp() {
        Harness.server();
    }

    @Test
    public void feedbackIsSentAfterAContact() throws Exception {
        HomeActivity home = ShezhiTest.me("13800000007");
        home.findViewById(R.id.laout_feedback).performClick();
        FeedbackAcitvity contact = (FeedbackAcitvity) Harness.next(home);
        EditText email = (EditText) contact.findViewById(R.id.ed_email);
        // Text that is neither a phone number nor an email is refused with a toast, and no next
        // screen opens.
        email.setText("lele-mama");
        contact.findViewById(R.id.tv_next).performClick();
        assertEquals("请输入手机号或邮箱", ShadowToast.getTextOfLatestToast());
        email.setText("lele.mama@mail.example");
        Harness.idle(100);  // ButterKnife takes one click per frame
        contact.findViewById(R.id.tv_next).performClick();
        FeedbackMessgActivity message = (FeedbackMessgActivity) Harness.next(contact);

        // Empty content is refused with a toast before anything is sent.
        message.findViewById(R.id.tv_next).performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        ((EditText) message.findViewById(R.id.ed_content)).setText("希望相册能按月份分组查看。");
        Harness.idle(100);
        Harness.shot(message, "17-J98");
        // Calls the callback directly with Result 0 under request code 101, as if the server had
        // replied; both screens must stay open for another try.
        message.Getsuccess(JSON.parseObject("{\"Result\":0}"), 101);   // the server's refusal
        assertEquals("发送失败", ShadowToast.getTextOfLatestToast());
        assertFalse(message.isFinishing() || contact.isFinishing());
        // This time the send goes to the server and succeeds.
        message.findViewById(R.id.tv_next).performClick();
        Harness.waitFor(message::isFinishing);
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
        // A successful send finishes the contact screen as well, leaving home open.
        assertTrue(contact.isFinishing());
        assertFalse(home.isFinishing());
    }
}
