package com.talrevex.dandy.shanhaijin.toolclass.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.talrevex.dandy.shanhaijin.Harness;
import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.Session;
import com.talrevex.dandy.shanhaijin.activity.ClassCircleActivity;
import com.talrevex.dandy.shanhaijin.activity.HomeActivity;
import com.talrevex.dandy.shanhaijin.fragment.SchoolGroup;
import com.talrevex.dandy.shanhaijin.utils.Constants;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A class group's chat, opened from the 班级群 tab: sending a message, and its 成员. */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {

    @Before
    public void setUp() {
        Harness.server();
    }

    @Test
    public void aSentMessageShowsInTheGroupChat() throws Exception {
        HomeActivity home = Session.home("13800000008");
        home.findViewById(R.id.tv_group).performClick();
        Harness.idle(100);
        ListView groups = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            groups = f instanceof SchoolGroup ? (ListView) f.getView().findViewById(R.id.lv_view) : groups;
        }
        ListView list = groups;
        Harness.waitFor(() -> list.getAdapter().getCount() == 3);
        shadowOf(list).performItemClick(0);
        ChatActivity chat = (ChatActivity) Harness.next(home);
        assertEquals("小一班", ((TextView) chat.findViewById(R.id.tv_title)).getText().toString());

        ListView messages = (ListView) chat.findViewById(R.id.lv_chat);
        EditText text = (EditText) chat.findViewById(R.id.et_message);
        int before = messages.getAdapter().getCount();
        chat.findViewById(R.id.bt_send).performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        text.setText("明天手工课请带剪刀");
        chat.findViewById(R.id.bt_send).performClick();
        Harness.waitFor(() -> messages.getAdapter().getCount() == before + 1);
        List<String> rows = Session.rows(messages);
        assertEquals("李老师|明天手工课请带剪刀", rows.get(before));
        assertEquals("", text.getText().toString());

        // as after a login to a school whose group chat is closed
        Constants.AllowGroupChat = 0;
        text.setText("还在吗");
        chat.findViewById(R.id.bt_send).performClick();
        assertEquals("群聊已关闭", ShadowToast.getTextOfLatestToast());
        Constants.AllowGroupChat = 1;

        chat.findViewById(R.id.layout_members).performClick();
        ClassCircleActivity members = (ClassCircleActivity) Harness.next(chat);
        assertEquals("100000000001", members.getIntent().getStringExtra("id"));
    }
}
