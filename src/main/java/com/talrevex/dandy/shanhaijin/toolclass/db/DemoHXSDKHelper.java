/*
 * Adds two things to the shared helper: an in-memory contact map keyed by username, and a pair of
 * checks for robot menu messages, where isRobotMenuMessage decides whether a message is one and
 * getRobotMenuMessageDigest then reads its text.
 */
package com.talrevex.dandy.shanhaijin.toolclass.db;

import com.easemob.chat.EMMessage;
import com.easemob.chat.TextMessageBody;
import com.talrevex.dandy.shanhaijin.toolclass.controller.HXSDKHelper;
import com.talrevex.dandy.shanhaijin.toolclass.domain.User;
import com.talrevex.dandy.shanhaijin.toolclass.utils.Constant;

import java.util.Map;

/**
 * 本应用的环信帮助类：内存里的联系人列表，以及机器人菜单消息的识别
 */
public class DemoHXSDKHelper extends HXSDKHelper {
    /**
     * 内存中的好友列表，键是用户名
     */
    private Map<String, User> contactList;

    /**
     * 设置好友列表到内存
     */
    public void setContactList(Map<String, User> contactList) {
        // Keeps the caller's map object itself, so later changes the caller makes to that map show
        // up here.
        this.contactList = contactList;
    }

    /**
     * 是否机器人发来的菜单消息：带msgtype标记的文本消息
     */
    public boolean isRobotMenuMessage(EMMessage message) {
        // Both conditions must hold: a non-text message, or a text message without the attribute
        // (read as false when absent), is not a menu message.
        return message.getType() == EMMessage.Type.TXT
                && message.getBooleanAttribute(Constant.MESSAGE_ATTR_ROBOT_MSGTYPE, false);
    }

    /**
     * 机器人菜单消息的摘要：菜单的文字
     */
    public String getRobotMenuMessageDigest(EMMessage message) {
        // The cast assumes a text body, so call this only for messages isRobotMenuMessage
        // accepted; any other body type throws ClassCastException.
        return ((TextMessageBody) message.getBody()).getMessage();
    }
}
