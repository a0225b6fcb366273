/*
 * Plain data holder for a chat contact with three string fields and their getters and setters;
 * nothing is validated, so any field can be null.
 */
package com.talrevex.dandy.shanhaijin.toolclass.domain;

/**
 * 聊天联系人：环信用户名、昵称、排序用的首字母头
 */
public class User {
    private String username;
    private String nick;
    /**
     * Set only by callers; nothing in this class derives it from nick.
     */
    private String header;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }
}
