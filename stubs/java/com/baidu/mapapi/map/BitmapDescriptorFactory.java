/*
 * Plain stand-in for the Baidu map SDK's BitmapDescriptorFactory, written for this app from its
 * callers (fromResource only).
 */
package com.baidu.mapapi.map;

public class BitmapDescriptorFactory {
    public static BitmapDescriptor fromResource(int resId) {
        return new BitmapDescriptor(resId);
    }
}
