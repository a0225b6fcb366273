/*
 * Plain stand-in for the Baidu map SDK's MapStatusUpdate, written for this app from its callers:
 * the new status to give a map.
 */
package com.baidu.mapapi.map;

public class MapStatusUpdate {
    final MapStatus status;

    MapStatusUpdate(MapStatus status) {
        this.status = status;
    }
}
