/*
 * Holds public static String constants that other classes share as item keys, an account-removed
 * flag and message attribute names.
 */
package com.talrevex.dandy.shanhaijin.toolclass.utils;

/**
 * 常量类
 *
 */
public class Constant {

    public static final String NEW_FRIENDS_USERNAME = "item_new_friends";
    public static final String GROUP_USERNAME = "item_groups";
    public static final String CHAT_ROOM = "item_chatroom";
    public static final String CHAT_ROBOT = "item_robots";
    public static final String ACCOUNT_REMOVED = "account_removed";

    public static final String MESSAGE_ATTR_IS_VIDEO_CALL ="is_video_call";
    public static final String MESSAGE_ATTR_IS_VOICE_CALL = "is_voice_call";
    //robot messge attribute
    public static final String MESSAGE_ATTR_ROBOT_MSGTYPE = "msgtype";
}
