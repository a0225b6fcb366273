/*
 * Plain stand-in for the Baidu map SDK's MapStatusUpdateFactory, written for this app from its
 * callers (newMapStatus only).
 */
package com.baidu.mapapi.map;

public class MapStatusUpdateFactory {
    public static MapStatusUpdate newMapStatus(MapStatus status) {
        return new MapStatusUpdate(status);
    }
}
