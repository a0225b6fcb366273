/*
 * Plain stand-in for the Baidu map SDK's Projection, written for this app from its callers:
 * turns map positions into pixels of the MapView and back, for the map's current status
 * (Web Mercator, the whole world being 256 * 2^zoom pixels wide, the status target in the
 * view's centre).
 */
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

public class Projection {
    private final BaiduMap map;

    Projection(BaiduMap map) {
        this.map = map;
    }

    public Point toScreenLocation(LatLng ll) {
        MapStatus s = map.getMapStatus();
        double size = worldSize(s.zoom);
        long x = Math.round((lonToX(ll.longitude) - lonToX(s.target.longitude)) * size + map.view.getWidth() / 2.0);
        long y = Math.round((latToY(ll.latitude) - latToY(s.target.latitude)) * size + map.view.getHeight() / 2.0);
        return new Point((int) x, (int) y);
    }

    public LatLng fromScreenLocation(Point p) {
        MapStatus s = map.getMapStatus();
        double size = worldSize(s.zoom);
        double x = lonToX(s.target.longitude) + (p.x - map.view.getWidth() / 2.0) / size;
        double y = latToY(s.target.latitude) + (p.y - map.view.getHeight() / 2.0) / size;
        return new LatLng(Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y)))), x * 360 - 180);
    }

    private static double worldSize(float zoom) {
        return 256 * Math.pow(2, zoom);
    }

    // x and y of the whole world run from 0 to 1, from the west and from the north.
    private static double lonToX(double longitude) {
        return (longitude + 180) / 360;
    }

    private static double latToY(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }
}
