/*
 * Static helper that tells whether the device currently has a usable network connection.
 */
package com.talrevex.dandy.shanhaijin.toolclass.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class CommonUtils {

    /**
     * 检测网络是否可用
     */
    public static boolean isNetWorkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Returns null when no network is active, which the null check turns into false.
        NetworkInfo info = cm.getActiveNetworkInfo();
        // Both checks must pass, so a network that is still connecting counts as offline.
        return info != null && info.isAvailable() && info.isConnected();
    }
}
