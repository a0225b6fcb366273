/*
 * Plain stand-in for the Baidu map SDK's Marker, written for this app from its callers:
 * a marker placed on the map, with the position and icon of its options.
 */
package com.baidu.mapapi.map;

import android.view.View;

import com.baidu.mapapi.model.LatLng;

public class Marker {
    private final LatLng position;
    final BitmapDescriptor icon;
    /** The view that shows this marker on its MapView. */
    View view;

    Marker(LatLng position, BitmapDescriptor icon) {
        this.position = position;
        this.icon = icon;
    }

    public LatLng getPosition() {
        return position;
    }
}
