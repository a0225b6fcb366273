/*
 * Plain stand-in for the Easemob chat SDK's EMChatManager, written for this app from its callers
 * (LoginActivity, ChatMessgeAdapter) and for its chat screen: the chat service kept in memory in
 * this process. Login accepts the user (there is no chat server to ask), sent messages are stored
 * in the conversation of their receiver (user name or group id). Callbacks come later on the main
 * thread, after the call has returned.
 */
package com.easemob.chat;

import android.os.Handler;
import android.os.Looper;

import com.easemob.EMCallBack;

import java.util.HashMap;
import java.util.Map;

public class EMChatManager {
    private static final EMChatManager instance = new EMChatManager();

    private final Map<String, EMConversation> conversations = new HashMap<>();
    private String currentUser;
    private String currentUserNick;

    public static EMChatManager getInstance() {
        return instance;
    }

    public void login(String userName, String password, final EMCallBack callback) {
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

    /** The conversation with a user or group, made empty if there was none. */
    public synchronized EMConversation getConversation(String userName) {
        EMConversation conversation = conversations.get(userName);
        if (conversation == null) {
            conversation = new EMConversation(userName);
            conversations.put(userName, conversation);
        }
        return conversation;
    }

    /** Deletes the conversation and its messages; false if there was none. */
    public synchronized boolean deleteConversation(String userName) {
        return conversations.remove(userName) != null;
    }

    /** Stores the message, from the logged-in user and timed now, in its receiver's conversation. */
    public void sendMessage(EMMessage message, final EMCallBack callback) {
        synchronized (this) {
            message.from = currentUser;
            message.msgTime = System.currentTimeMillis();
            getConversation(message.getTo()).addMessage(message);
        }
        if (callback != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    callback.onSuccess();
                }
            });
        }
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
