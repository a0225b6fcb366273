package stubserver;

import com.alibaba.fastjson.JSONObject;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMGroup;
import com.easemob.chat.EMGroupManager;
import com.easemob.chat.EMMessage;
import com.easemob.chat.TextMessageBody;

import java.util.ArrayList;
import java.util.List;

import static stubserver.ServiceServer.*;

/**
 * The web service replacement's endpoints for the group chat's muting, and the chat groups it keeps:
 * one per class (its GroupID), owned by the school's principal, with the class's teachers and the
 * parents of its children; the muted members are the "groupBlocks" rows {GroupID, UserName}. The
 * chat stand-in (com.easemob, in this process) takes the groups and blocks from here
 * (toChatService), and once the seeded history, the "chatMessages" rows {GroupID, UserName (the
 * sender), MinutesAgo, Text}. Part of the test-only server; not the app.
 */
final class Chat {
    /** Whether the seeded history went to the chat stand-in already (once per server). */
    private static Store imported;

    private Chat() {
    }

    /** Handles one call; null for a name this part doesn't answer. */
    static JSONObject call(String name, JSONObject req) {
        switch (name) {
            case "EasemobAddBlocks": {
                // only a member other than the owner, not muted already, can be muted
                JSONObject c = store.first("classes", "GroupID", req.getString("GroupID"));
                List<String> members = c == null ? new ArrayList<String>() : members(c);
                String userName = req.getString("UserName");
                if (!members.contains(userName) || members.get(0).equals(userName) || block(req) != null) {
                    return obj("IsOk", false);
                }
                store.insert("groupBlocks", obj("GroupID", req.getString("GroupID"), "UserName", userName));
                return obj("IsOk", true);
            }
            case "EasemobDeleteBlocks": {
                JSONObject b = block(req);
                if (b != null) {
                    store.delete("groupBlocks", b);
                }
                return obj("IsOk", b != null);
            }
            default: return null;
        }
    }

    private static JSONObject block(JSONObject req) {
        for (JSONObject b : store.rows("groupBlocks", "GroupID", req.getString("GroupID"))) {
            if (Store.same(b.get("UserName"), req.getString("UserName"))) {
                return b;
            }
        }
        return null;
    }

    /** The phones of a class group's members, its owner (the school's principal) first. */
    static List<String> members(JSONObject c) {
        List<JSONObject> users = new ArrayList<>();
        for (JSONObject u : store.rows("users", "SchoolID", c.get("SchoolID"))) {
            if (u.getIntValue("CategoryID") == 6) {
                users.add(u);
            }
        }
        for (JSONObject tc : store.rows("teacherClasses", "ClassID", c.get("ID"))) {
            JSONObject t = store.first("teachers", "ID", tc.get("TeacherID"));
            users.add(t == null ? null : user(t.get("UserID")));
        }
        for (JSONObject p : store.rows("patriarchs", "ClassID", c.get("ID"))) {
            users.add(user(p.get("UserID")));
        }
        List<String> phones = new ArrayList<>();
        for (JSONObject u : users) {
            if (u != null && !phones.contains(u.getString("UserName"))) {
                phones.add(u.getString("UserName"));
            }
        }
        return phones;
    }

    /**
     * Gives the chat stand-in every class group and its muted members as the store has them now, and
     * once the seeded history. Called by the stand-in (reflection); the stand-in's classes are only
     * touched in ToChat, so the server also runs alone, without the app's classes.
     */
    static void toChatService() {
        synchronized (store) {
            ToChat.give();
        }
    }

    private static final class ToChat {
        static void give() {
            for (JSONObject c : store.table("classes")) {
                String groupId = c.getString("GroupID");
                if (groupId == null) {
                    continue;
                }
                List<String> members = members(c);
                EMGroupManager.getInstance().createOrUpdateLocalGroup(
                        new EMGroup(groupId, members.isEmpty() ? "" : members.get(0), members));
                List<String> blocked = new ArrayList<>();
                for (JSONObject b : store.rows("groupBlocks", "GroupID", groupId)) {
                    blocked.add(b.getString("UserName"));
                }
                EMGroupManager.getInstance().setBlockedUsers(groupId, blocked);
            }
            if (imported != store) {
                imported = store;
                for (JSONObject m : store.table("chatMessages")) {
                    EMMessage message = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
                    message.addBody(new TextMessageBody(m.getString("Text")));
                    message.setChatType(EMMessage.ChatType.GroupChat);
                    message.setReceipt(m.getString("GroupID"));
                    message.setFrom(m.getString("UserName"));
                    message.setMsgTime(System.currentTimeMillis() - m.getLongValue("MinutesAgo") * 60000L);
                    EMChatManager.getInstance().importMessage(message, false);
                }
            }
        }
    }
}
