/*
 * Plain stand-in for the Easemob chat SDK's EMCallBack, written for this app from its callers:
 * the result of a chat call (login, sendMessage) of the in-memory chat stand-in.
 */
package com.easemob;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String message);

    void onProgress(int progress, String status);
}
