/*
 * Plain stand-in for the Easemob chat SDK's EMConversation, written for this app from its callers:
 * the messages with one user or in one group, in the order they were added, and how many of the
 * received ones are unread (until the chat screen resets the count).
 */
package com.easemob.chat;

import java.util.ArrayList;
import java.util.List;

public class EMConversation {
    private final String userName;
    private final List<EMMessage> messages = new ArrayList<>();
    private int unread;

    EMConversation(String userName) {
        this.userName = userName;
    }

    /** The user name or group id this conversation is with. */
    public String getUserName() {
        return userName;
    }

    public synchronized void addMessage(EMMessage message) {
        messages.add(message);
        if (message.direct == EMMessage.Direct.RECEIVE) {
            unread++;
        }
    }

    public synchronized int getUnreadMsgCount() {
        return unread;
    }

    public synchronized void resetUnreadMsgCount() {
        unread = 0;
    }

    /** A copy of the messages, oldest first. */
    public synchronized List<EMMessage> getAllMessages() {
        return new ArrayList<>(messages);
    }

    /** The newest message, or null if there is none. */
    public synchronized EMMessage getLastMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }
}
