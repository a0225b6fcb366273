/*
 * Tests the member grid of a group chat. members() logs in, opens the class's group through
 * ChatActivityTest.group, taps the members entry and waits for a known member, and GagActivityTest
 * reuses it. The first test checks who is listed, the toast for tapping oneself, and a private
 * chat sent by one account and read back by the other. The second checks that the private chat
 * appears in the recipient's conversation list and that deleting it also removes the conversation
 * from EMChatManager.
 */
package com.talrevex.dandy.shanhaijin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.easemob.chat.EMChatManager;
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
import org.robolectric.shadows.ShadowToast;

/** A group chat's 成员: the group's members; a member opens a private chat, oneself only a toast. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ClassCircleActivityTest {

    @Before
    public void setUp() {
        Harness.server();
    }

    /** Logs in, then 班级群 ▸ the class's group ▸ 成员, once the members show. */
    public static ClassCircleActivity members(String account, String className) throws Exception {
        ChatActivity chat = ChatActivityTest.group(account, className);
        chat.findViewById(R.id.layout_members).performClick();
        ClassCircleActivity members = (ClassCircleActivity) Harness.next(chat);
        GridView grid = (GridView) members.findViewById(R.id.gr_view);
        // Waiting for one known member rather than for any row means callers read the grid only
        // after the group's member list has arrived.
        Harness.waitFor(() -> Session.rows(grid).contains("王园长"));
        return members;
    }

    /**
     * Finds the member by their exact row text and clicks that position, passing it as the id too.
     */
    private static void tap(GridView grid, String name) {
        int i = Session.rows(grid).indexOf(name);
        grid.performItemClick(null, i, i);
    }

    @Test
    public void showsTheMembersAndChatsPrivatelyWithOne() throws Exception {
        ClassCircleActivity members = members("13800000007", "小一班");
        GridView grid = (GridView) members.findViewById(R.id.gr_view);
        List<String> names = Session.rows(grid);
        assertTrue(names.toString(), names.containsAll(List.of("王园长", "李老师", "乐乐妈妈", "朵朵爸爸")));
        assertTrue(names.toString(), !names.contains("可可妈妈"));   // a parent of 中一班
        // layout_gag stays hidden for this account, while GagActivityTest finds it visible for the
        // owner's account.
        assertEquals(View.GONE, members.findViewById(R.id.layout_gag).getVisibility());   // not the owner
        ChatActivityTest.settle(members);
        Harness.shot(members, "18-J102");

        tap(grid, "乐乐妈妈");
        // This account appears in the grid as 乐乐妈妈, so tapping that tile must only toast and open
        // no chat.
        assertEquals("不能和自己聊天", ShadowToast.getTextOfLatestToast());

        tap(grid, "李老师");
        ChatActivity chat = (ChatActivity) Harness.next(members);
        assertEquals("李老师", ((TextView) chat.findViewById(R.id.tv_title)).getText().toString());
        // A private chat receives the other member's account under the "groupId" extra, and its
        // members entry is hidden.
        assertEquals("13800000008", chat.getIntent().getStringExtra("groupId"));
        assertEquals(View.GONE, chat.findViewById(R.id.layout_members).getVisibility());
        ChatActivityTest.send(chat, "李老师您好，乐乐今天有点咳嗽");
        ChatActivityTest.shows(chat, "乐乐妈妈|李老师您好，乐乐今天有点咳嗽");

        // the teacher reads it in the private chat with 乐乐妈妈
        ClassCircleActivity teachers = members("13800000008", "小一班");
        tap((GridView) teachers.findViewById(R.id.gr_view), "乐乐妈妈");
        ChatActivity reply = (ChatActivity) Harness.next(teachers);
        ChatActivityTest.shows(reply, "乐乐妈妈|李老师您好，乐乐今天有点咳嗽");
    }

    @Test
    public void aPrivateChatShowsInTheConversationsAndIsDeleted() throws Exception {
        ClassCircleActivity members = members("13800000007", "小一班");
        tap((GridView) members.findViewById(R.id.gr_view), "朵朵爸爸");
        ChatActivityTest.send((ChatActivity) Harness.next(members), "朵朵爸爸您好，周六一起去公园吗");

        // 朵朵爸爸's 班级群 tab: the chat with its digest and unread count, beside his class group's
        ListView groups = ChatActivityTest.groups(Session.home("13800000010"));
        // The conversation list is a sibling of the group list and is found through their shared
        // parent view.
        ListView chats = (ListView) ((View) groups.getParent()).findViewById(R.id.lv_message);
        // Expected row fields: the delete label, the sender's nickname, the last message as the
        // digest, and an unread count of 1.
        String row = "删除|乐乐妈妈|朵朵爸爸您好，周六一起去公园吗|1";
        Harness.waitFor(() -> Session.rows(chats).contains(row));
        // With the new chat listed, the second row must still be his class group's.
        assertTrue(Session.rows(chats).toString(), Session.rows(chats).get(1).startsWith("删除|小一班|"));

        // swiped: 删除
        int i = Session.rows(chats).indexOf(row);
        // Clicks the layout_ll of a row view freshly built by the adapter, which the comment above
        // calls the swiped 删除.
        chats.getAdapter().getView(i, null, chats).findViewById(R.id.layout_ll).performClick();
        assertFalse(Session.rows(chats).toString(), Session.rows(chats).contains(row));
        // Deleting must remove the conversation, keyed by the other side's account, from the chat
        // SDK too, not only the row.
        assertFalse(EMChatManager.getInstance().getAllConversations().containsKey("13800000007"));
    }
}
