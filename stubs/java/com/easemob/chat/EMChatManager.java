/*
 * Plain stand-in for the Easemob chat SDK's EMChatManager, written for this app from its callers
 * (LoginActivity, ChatMessgeAdapter) and for its chat screen and conversation list (SchoolGroup):
 * the chat service kept in memory in this process. Login accepts the user (there is no chat server
 * to ask). Each user has their own conversations, as each device has: a sent message is kept in the
 * sender's conversation with its receiver (user name or group id) and, received, in the receiver's
 * conversation with the sender, or in the group's conversation of every member of the group. A
 * muted member's group message is refused (onError). Callbacks come later on the main thread, after
 * the call has returned.
 */
package com.easemob.chat;

import android.os.Handler;
import android.os.Looper;

import com.easemob.EMCallBack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

public class EMChatManager {
    /** The error code of a message refused because its sender is muted in the group. */
    public static final int ERROR_MUTED = 603;
    private static final EMChatManager instance = new EMChatManager();

    /** User name -> that user's conversations, by the user name or group id they are with. */
    private final Map<String, Map<String, EMConversation>> conversations = new HashMap<>();
    private String currentUser;
    private String currentUserNick;

    public static EMChatManager getInstance() {
        return instance;
    }

    public void login(String userName, String password, final EMCallBack callback) {
        EMGroupManager.fromService();
        synchronized (this) {
            currentUser = userName;
        }
        post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess();
            }
        });
    }

    public synchronized void logout() {
        currentUser = null;
        currentUserNick = null;
    }

    /** The logged-in user name, or null. */
    public synchronized String getCurrentUser() {
        return currentUser;
    }

    /** The conversations are held in memory already. */
    public void loadAllConversations() {
    }

    public synchronized boolean updateCurrentUserNick(String nick) {
        currentUserNick = nick;
        return true;
    }

    /** The logged-in user's conversation with a user or group, made empty if there was none. */
    public synchronized EMConversation getConversation(String userName) {
        return conversation(currentUser, userName);
    }

    /** The logged-in user's conversations, by the user name or group id they are with. */
    public synchronized Hashtable<String, EMConversation> getAllConversations() {
        return new Hashtable<>(conversationsOf(currentUser));
    }

    /** Deletes the logged-in user's conversation and its messages; false if there was none. */
    public synchronized boolean deleteConversation(String userName) {
        return conversationsOf(currentUser).remove(userName) != null;
    }

    /** Stores the message, from the logged-in user and timed now, with its sender and its receivers. */
    public void sendMessage(final EMMessage message, final EMCallBack callback) {
        boolean group = message.getChatType() == EMMessage.ChatType.GroupChat;
        if (group) {
            EMGroupManager.fromService();
        }
        final boolean muted;
        synchronized (this) {
            message.from = currentUser;
            message.msgTime = System.currentTimeMillis();
            muted = group && EMGroupManager.getInstance().isBlocked(message.getTo(), currentUser);
            if (!muted) {
                keep(message);
            }
        }
        if (callback != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    if (muted) {
                        callback.onError(ERROR_MUTED, "muted in group " + message.getTo());
                    } else {
                        callback.onSuccess();
                    }
                }
            });
        }
    }

    /** Adds a message of the chat history (its sender, receiver and time set) as sendMessage keeps one. */
    public synchronized void importMessage(EMMessage message, boolean needUpdate) {
        message.direct = EMMessage.Direct.SEND;
        keep(message);
    }

    /** Keeps a sent message with its sender, and received with its receiver or the group's other members. */
    private void keep(EMMessage message) {
        conversation(message.from, message.getTo()).addMessage(message);
        if (message.getChatType() != EMMessage.ChatType.GroupChat) {
            conversation(message.getTo(), message.from).addMessage(message.received());
            return;
        }
        EMGroup group = EMGroupManager.getInstance().getGroup(message.getTo());
        for (String member : group == null ? new ArrayList<String>() : group.getMembers()) {
            if (!member.equals(message.from)) {
                conversation(member, message.getTo()).addMessage(message.received());
            }
        }
    }

    private Map<String, EMConversation> conversationsOf(String user) {
        String key = user == null ? "" : user;
        Map<String, EMConversation> map = conversations.get(key);
        if (map == null) {
            map = new HashMap<>();
            conversations.put(key, map);
        }
        return map;
    }

    private EMConversation conversation(String user, String with) {
        Map<String, EMConversation> map = conversationsOf(user);
        EMConversation conversation = map.get(with);
        if (conversation == null) {
            conversation = new EMConversation(with);
            map.put(with, conversation);
        }
        return conversation;
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
