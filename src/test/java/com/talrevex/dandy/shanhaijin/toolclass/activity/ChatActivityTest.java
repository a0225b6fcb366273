package com.talrevex.dandy.shanhaijin.toolclass.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.talrevex.dandy.shanhaijin.Gallery;
import com.talrevex.dandy.shanhaijin.Harness;
import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.Session;
import com.talrevex.dandy.shanhaijin.activity.HomeActivity;
import com.talrevex.dandy.shanhaijin.fragment.SchoolGroup;
import com.talrevex.dandy.shanhaijin.utils.Constants;
import com.yongchun.library.view.ImageSelectorActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** 班级群 ▸ a class group's chat: its history, a text and a picture sent, read by another member. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ChatActivityTest {

    @Before
    public void setUp() {
        Harness.server();
    }

    /** The 班级群 tab's list of groups. */
    public static ListView groups(HomeActivity home) {
        home.findViewById(R.id.tv_group).performClick();
        Harness.idle(100);
        ListView groups = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            groups = f instanceof SchoolGroup ? (ListView) f.getView().findViewById(R.id.lv_view) : groups;
        }
        return groups;
    }

    /** Logs in, then 班级群 ▸ the class's group: its chat. */
    public static ChatActivity group(String account, String className) throws Exception {
        HomeActivity home = Session.home(account);
        ListView list = groups(home);
        Harness.waitFor(() -> Session.rows(list).contains(className));
        int i = Session.rows(list).indexOf(className);
        list.performItemClick(null, i, i);
        return (ChatActivity) Harness.next(home);
    }

    /**
     * Lets the pictures load (Glide works on its own threads) and fade in before a screenshot: their
     * fade starts at the first drawing, so the screen is drawn once and the clock let run on.
     */
    public static void settle(Activity screen) throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Harness.idle(100);
            Thread.sleep(100);
        }
        View root = screen.getWindow().getDecorView();
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
        Harness.idle(500);
    }

    /** Types the text and taps 发送. */
    public static void send(ChatActivity chat, String text) {
        ((EditText) chat.findViewById(R.id.et_message)).setText(text);
        chat.findViewById(R.id.bt_send).performClick();
    }

    /** Waits until the chat shows the row (sender|text). */
    public static void shows(ChatActivity chat, String row) throws Exception {
        ListView messages = (ListView) chat.findViewById(R.id.lv_chat);
        Harness.waitFor(() -> Session.rows(messages).contains(row));
    }

    @Test
    public void sendsTextAndPictureThatAnotherMemberReads() throws Exception {
        ChatActivity chat = group("13800000008", "小一班");
        assertEquals("小一班", ((TextView) chat.findViewById(R.id.tv_title)).getText().toString());
        shows(chat, "王园长|欢迎各位家长加入小一班群");
        shows(chat, "乐乐妈妈|老师好，请问周五几点放学？");

        ListView messages = (ListView) chat.findViewById(R.id.lv_chat);
        int before = messages.getAdapter().getCount();
        send(chat, "");
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        assertEquals(before, messages.getAdapter().getCount());
        send(chat, "明天手工课请带剪刀");
        shows(chat, "李老师|明天手工课请带剪刀");
        assertEquals("", ((EditText) chat.findViewById(R.id.et_message)).getText().toString());

        // 图片 ▸ the device's pictures ▸ one tapped: sent as a picture message
        Gallery.with(40, 30, "handwork.png", 0xFF42A5F5);
        chat.findViewById(R.id.bt_picture).performClick();
        ImageSelectorActivity picker = (ImageSelectorActivity) Harness.next(chat);
        GridView grid = (GridView) ((ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        Harness.waitFor(() -> grid.getAdapter().getCount() == 1);
        grid.performItemClick(null, 0, 0);
        shadowOf(chat).receiveResult(picker.getIntent(), Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        Harness.waitFor(() -> picture(messages) >= 0);
        settle(chat);
        Harness.shot(chat, "18-J101");

        // as after a login to a school whose group chat is closed
        Constants.AllowGroupChat = 0;
        send(chat, "还在吗");
        assertEquals("群聊已关闭", ShadowToast.getTextOfLatestToast());
        Constants.AllowGroupChat = 1;

        // another member of the group reads both when opening the chat
        ChatActivity other = group("13800000010", "小一班");
        shows(other, "李老师|明天手工课请带剪刀");
        ListView read = (ListView) other.findViewById(R.id.lv_chat);
        Harness.waitFor(() -> picture(read) >= 0);
        List<String> rows = Session.rows(read);
        assertTrue(rows.toString(), rows.indexOf("李老师|明天手工课请带剪刀") < picture(read));
    }

    /** The position of the last row that shows a picture from 李老师, or -1. */
    private static int picture(ListView messages) {
        int found = -1;
        for (int i = 0; i < messages.getAdapter().getCount(); i++) {
            View row = messages.getAdapter().getView(i, null, messages);
            if (row.findViewById(R.id.iv_picture).getVisibility() == View.VISIBLE
                    && "李老师".equals(((TextView) row.findViewById(R.id.tv_from)).getText().toString())) {
                found = i;
            }
        }
        return found;
    }
}
