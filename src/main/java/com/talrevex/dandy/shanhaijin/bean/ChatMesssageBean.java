package com.talrevex.dandy.shanhaijin.bean;

import com.easemob.chat.EMConversation;

/**
 * One row of the conversation list: the conversation itself, its unread count (as text) and the
 * peer's name, phone and head portrait.
 */
public class ChatMesssageBean {

    /**
     * Count is a String; the adapter parses it to decide whether to show the badge.
     */
    private String Count;
    private EMConversation EmMessage;
    private String Icon;
    private String Name;
    private String Phone;

    public String getCount() {
        return Count;
    }

    public void setCount(String Count) {
        this.Count = Count;
    }

    public EMConversation getEmMessage() {
        return EmMessage;
    }

    public void setEmMessage(EMConversation EmMessage) {
        this.EmMessage = EmMessage;
    }

    public String getIcon() {
        return Icon;
    }

    public void setIcon(String Icon) {
        this.Icon = Icon;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }
}
