/*
 * Tests switching between the read and unread lists of one homework. A ReadBean parsed from a JSON
 * sample is passed to ReadActivity as the data extra, 未读 opens UnreadActivity, and 已读 opens a new
 * ReadActivity. Each switch finishes the screen it leaves.
 */
package com.talrevex.dandy.shanhaijin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.GridView;

import com.alibaba.fastjson.JSONObject;
import com.talrevex.dandy.shanhaijin.Harness;
import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.Session;
import com.talrevex.dandy.shanhaijin.bean.ReadBean;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A homework's readers: 未读 from the read list shows who has not read it, and 已读 goes back. */
@RunWith(RobolectricTestRunner.class)
public class UnreadActivityTest {

    @Before
    public void setUp() {
        Harness.server();
    }

    @Test
    public void showsTheUnreadStudentsAndSwitchesBackToTheReadOnes() throws Exception {
        // a GetHomeWorkDetail "HomeWork", parsed as EverydayDetailsActivity does
        ReadBean homework = JSONObject.parseObject("{\"DT\":\"2017-05-10\",\"Student\":["
                + "{\"ID\":1,\"Name\":\"陈乐乐\",\"HeadPortrait\":\"seed/stu1.png\",\"ISReaded\":true},"
                + "{\"ID\":2,\"Name\":\"赵小雨\",\"HeadPortrait\":\"seed/stu2.png\",\"ISReaded\":false},"
                + "{\"ID\":3,\"Name\":\"孙朵朵\",\"HeadPortrait\":\"seed/stu3.png\",\"ISReaded\":false}]}", ReadBean.class);
        // ReadActivity is built directly with the bean as its data extra, without going through
        // the homework details screen.
        ReadActivity read = Robolectric.buildActivity(ReadActivity.class, new Intent().putExtra("data", homework)).setup().get();
        read.findViewById(R.id.layout_unread).performClick();
        UnreadActivity unread = (UnreadActivity) Harness.next(read);
        assertTrue(read.isFinishing());
        // The unread grid holds the two students with ISReaded false, in the order of the JSON.
        assertEquals(Arrays.asList("赵小雨", "孙朵朵"), Session.rows((GridView) unread.findViewById(R.id.gr_view)));

        unread.findViewById(R.id.layout_read).performClick();
        // A new ReadActivity, started by the unread screen, since the first one has already
        // finished.
        ReadActivity back = (ReadActivity) Harness.next(unread);
        assertTrue(unread.isFinishing());
        // Back on the read list, only the one reader, 陈乐乐, is shown.
        assertEquals(Arrays.asList("陈乐乐"), Session.rows((GridView) back.findViewById(R.id.gr_view)));
    }
}
