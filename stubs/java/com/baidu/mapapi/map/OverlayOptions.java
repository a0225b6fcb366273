/*
 * Plain stand-in for the Baidu map SDK's OverlayOptions, written for this app from its callers:
 * what BaiduMap.addOverlay is given. The app only adds markers (MarkerOptions).
 */
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
    abstract Marker newMarker();
}
