/*
 * Opens the group tab through ChatActivityTest's helpers and waits until the three class groups
 * are listed. It then taps one group and checks the ChatActivity that starts. The intent carries
 * chatType 2 and the group's id, the title is the group name, the members button is visible, and
 * the welcome message shows.
 */
package com.talrevex.dandy.shanhaijin.fragment;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.talrevex.dandy.shanhaijin.Harness;
import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.Session;
import com.talrevex.dandy.shanhaijin.activity.HomeActivity;
import com.talrevex.dandy.shanhaijin.toolclass.activity.ChatActivity;
import com.talrevex.dandy.shanhaijin.toolclass.activity.ChatActivityTest;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The 班级群 tab: the school's groups; a group opens its chat. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SchoolGroupTest {

    @Before
    public void setUp() {
        Harness.server();
    }

    @Test
    public void listsTheSchoolsGroupsAndOpensAGroupsChat() throws Exception {
        HomeActivity home = Session.home("13800000007");
        ListView groups = ChatActivityTest.groups(home);
        Harness.waitFor(() -> Session.rows(groups).containsAll(List.of("小一班", "中一班", "大一班")));
        ChatActivityTest.settle(home);
        Harness.shot(home, "18-J100");

        // The row's index serves as both position and id, the same way ChatActivityTest.group taps
        // a group.
        int i = Session.rows(groups).indexOf("小一班");
        groups.performItemClick(null, i, i);
        ChatActivity chat = (ChatActivity) Harness.next(home);
        assertEquals(2, chat.getIntent().getIntExtra("chatType", 0));
        assertEquals("100000000001", chat.getIntent().getStringExtra("groupId"));
        assertEquals("小一班", ((TextView) chat.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.VISIBLE, chat.findViewById(R.id.layout_members).getVisibility());
        ChatActivityTest.shows(chat, "王园长|欢迎各位家长加入小一班群");
    }
}
