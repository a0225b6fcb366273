/*
 * Plain stand-in for the Easemob chat SDK's EMChat, written for this app from its callers.
 * The chat service is the in-memory EMChatManager of this process, so there is nothing to set up.
 */
package com.easemob.chat;

public class EMChat {
    private static final EMChat instance = new EMChat();

    public static EMChat getInstance() {
        return instance;
    }

    /** Told once the app's start-up after login is done; the stand-in has nothing to wait for. */
    public void setAppInited() {
    }

    public boolean isLoggedIn() {
        return EMChatManager.getInstance().getCurrentUser() != null;
    }
}
