package com.talrevex.dandy.shanhaijin;

import android.app.Application;

import com.talrevex.dandy.shanhaijin.toolclass.db.DemoHXSDKHelper;

import cn.jpush.android.api.JPushInterface;

/**
 * 应用入口：启动时初始化极光推送和环信聊天；保存当前登录环信的用户名和密码
 */
public class App extends Application {
    private static App instance;
    /**
     * 当前用户在聊天里显示的昵称，登录聊天后同步给环信
     */
    public static String currentUserNick = "";

    private String userName;
    private String password;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        JPushInterface.init(this);
        // From here on HXSDKHelper.getInstance() returns this helper. The chat service stand-in
        // runs in this process, so nothing else needs starting for it.
        new DemoHXSDKHelper().init();
    }

    /**
     * 设置环信用户名
     */
    public void setUserName(String username) {
        this.userName = username;
    }

    /**
     * 设置环信密码
     */
    public void setPassword(String pwd) {
        this.password = pwd;
    }
}
