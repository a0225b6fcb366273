/*
 * Tests the group owner's mute list. gag() opens it as account 13800000006 through
 * ClassCircleActivityTest.members and waits for a known muted member; mute() types a nickname and
 * taps the mute button. The test walks the validation toasts and mutes the teacher, then reopens
 * the list to see the block kept. It checks that the teacher's group message is refused without
 * adding a chat row, then unmutes through the confirm dialog and sends again.
 */
package com.talrevex.dandy.shanhaijin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.talrevex.dandy.shanhaijin.Harness;
import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.Session;
import com.talrevex.dandy.shanhaijin.toolclass.activity.ChatActivity;
import com.talrevex.dandy.shanhaijin.toolclass.activity.ChatActivityTest;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The group owner's 禁言: the muted members, muting one by nickname (whose sends are refused), unmuting. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class GagActivityTest {

    @Before
    public void setUp() {
        Harness.server();
    }

    /** The principal (the groups' owner): 班级群 ▸ 中一班 ▸ 成员 ▸ 禁言, once the list shows. */
    private static GagActivity gag() throws Exception {
        ClassCircleActivity members = ClassCircleActivityTest.members("13800000006", "中一班");
        // In these tests the 禁言 entry is visible only for this account; ClassCircleActivityTest
        // finds it hidden for a parent.
        assertEquals(View.VISIBLE, members.findViewById(R.id.layout_gag).getVisibility());
        members.findViewById(R.id.layout_gag).performClick();
        GagActivity gag = (GagActivity) Harness.next(members);
        ListView list = (ListView) gag.findViewById(R.id.lv_view);
        // Each row reads nickname|account, and this known muted member marks the list as loaded.
        Harness.waitFor(() -> Session.rows(list).contains("可可妈妈|13800001801"));
        return gag;
    }

    private static void mute(GagActivity gag, String who) {
        Harness.idle(600);   // past the button's debounce and SetViewfocus
        ((EditText) gag.findViewById(R.id.ed_content)).setText(who);
        gag.findViewById(R.id.tv_gag).performClick();
    }

    @Test
    public void mutesAndUnmutesAMember() throws Exception {
        GagActivity gag = gag();
        ListView list = (ListView) gag.findViewById(R.id.lv_view);
        assertTrue(Session.rows(list).contains("可可爸爸|13800001802"));

        mute(gag, "");
        // An empty nickname and a nickname not in the group are each refused with a toast before
        // any row is added.
        assertEquals("请输入禁言人的昵称", ShadowToast.getTextOfLatestToast());
        mute(gag, "不在群里的人");
        assertEquals("没有找到此用户", ShadowToast.getTextOfLatestToast());
        mute(gag, "李老师");
        // Muting by nickname adds a row with that member's account, and the input is cleared
        // afterwards.
        Harness.waitFor(() -> Session.rows(list).contains("李老师|13800000008"));
        assertEquals("", ((EditText) gag.findViewById(R.id.ed_content)).getText().toString());
        ChatActivityTest.settle(gag);
        Harness.shot(gag, "18-J103");

        // the list follows the server's blocks: opened again, it shows the new one
        GagActivity again = gag();
        Harness.waitFor(() -> Session.rows((ListView) again.findViewById(R.id.lv_view)).contains("李老师|13800000008"));

        // the muted teacher's message to the group is refused
        ChatActivity chat = ChatActivityTest.group("13800000008", "中一班");
        ListView messages = (ListView) chat.findViewById(R.id.lv_chat);
        ChatActivityTest.shows(chat, "李老师|中一班本周五举行亲子运动会");
        // Counts the chat rows before sending, so the refused message can be shown not to be
        // added.
        int before = messages.getAdapter().getCount();
        ChatActivityTest.send(chat, "运动会改到下午");
        // The refusal arrives asynchronously as a toast, so the test waits for it.
        Harness.waitFor(() -> "发送失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before, messages.getAdapter().getCount());

        // unmuted: tap the row, 是否解除禁言！ ▸ 确定
        List<String> rows = Session.rows(list);
        int i = rows.indexOf("李老师|13800000008");
        list.performItemClick(null, i, i);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("是否解除禁言！", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Harness.waitFor(() -> !Session.rows(list).contains("李老师|13800000008"));
        assertEquals(rows.size() - 1, list.getAdapter().getCount());

        // Once unmuted, the same message is sent and must show in the group chat.
        ChatActivityTest.send(chat, "运动会改到下午");
        ChatActivityTest.shows(chat, "李老师|运动会改到下午");
    }
}
