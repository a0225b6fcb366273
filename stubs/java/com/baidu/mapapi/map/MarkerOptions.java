/*
 * Plain stand-in for the Baidu map SDK's MarkerOptions, written for this app from its callers:
 * the position and icon of a marker to add.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MarkerOptions extends OverlayOptions {
    private LatLng position;
    private BitmapDescriptor icon;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    @Override
    Marker newMarker() {
        return new Marker(position, icon);
    }
}
