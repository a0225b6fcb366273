/*
 * Plain stand-in for the Baidu map SDK's SDKInitializer, written for this app from its callers.
 * The stand-in map needs no set-up, so initialize does nothing (and nothing that can fail).
 */
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    public static void initialize(Context context) {
    }
}
