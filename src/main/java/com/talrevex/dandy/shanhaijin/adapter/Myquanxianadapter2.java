/*
 * Reuses the parent's six class rows, changing only the state text shown on each.
 */
package com.talrevex.dandy.shanhaijin.adapter;

import android.content.Context;

/**
 * 视频权限开通（按个人）：固定的班级列表，点一行进入该班的个人开通
 */
public class Myquanxianadapter2 extends Myquanxianadapter {

    public Myquanxianadapter2(Context context) {
        super(context);
        state = "个人开通";
    }
}
