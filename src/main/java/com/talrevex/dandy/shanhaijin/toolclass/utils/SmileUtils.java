/*
 * Turns message text into a Spannable with no spans added.
 */
package com.talrevex.dandy.shanhaijin.toolclass.utils;

import android.content.Context;
import android.text.Spannable;

public class SmileUtils {

    /**
     * 把消息文字转成Spannable。项目里没有表情图，所以只是文字本身，不替换表情
     */
    public static Spannable getSmiledText(Context context, String text) {
        // The context argument is not read.
        return Spannable.Factory.getInstance().newSpannable(text);
    }
}
