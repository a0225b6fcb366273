/*
 * Reuses the parent's rows with a four-entry title array and its own state text.
 */
package com.talrevex.dandy.shanhaijin.adapter;

import android.content.Context;

/**
 * 账号权限：固定的账号类别列表，点一行弹出权限设置
 */
public class Myteactheradapter extends Myquanxianadapter {

    public Myteactheradapter(Context context) {
        super(context);
        title = new String[]{"园长", "老师", "保育员", "家长"};
        state = "设置权限";
    }
}
