/*
 * Plain stand-in for the Baidu map SDK's BitmapDescriptor, written for this app from its callers:
 * the image of a marker, kept as the drawable resource it was made from.
 */
package com.baidu.mapapi.map;

public class BitmapDescriptor {
    final int resId;

    BitmapDescriptor(int resId) {
        this.resId = resId;
    }
}
