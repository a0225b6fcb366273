/*
 * Holds one process-wide helper instance that a subclass registers by calling init(), after which
 * getInstance() returns it anywhere; logout signs out through the chat manager and then reports to
 * the caller's callback.
 */
package com.talrevex.dandy.shanhaijin.toolclass.controller;

import com.easemob.EMCallBack;
import com.easemob.chat.EMChatManager;

/**
 * 环信SDK帮助类：App启动时由子类DemoHXSDKHelper初始化一次，之后全局用getInstance()取得
 */
public abstract class HXSDKHelper {
    private static HXSDKHelper me;

    /**
     * Returns null until some instance has called init(); a later init() replaces the earlier
     * instance.
     */
    public static HXSDKHelper getInstance() {
        return me;
    }

    /**
     * 初始化，之后getInstance()返回这个实例
     */
    public synchronized void init() {
        me = this;
    }

    /**
     * 退出聊天账号，完成后回调callback（可为null）
     *
     * @param unbindDeviceToken 是否解绑推送；聊天服务在本进程内，没有要解绑的
     */
    public void logout(boolean unbindDeviceToken, EMCallBack callback) {
        // unbindDeviceToken is not read, and the shown code only ever calls onSuccess, right after
        // logout() returns.
        EMChatManager.getInstance().logout();
        if (callback != null) {
            callback.onSuccess();
        }
    }
}
