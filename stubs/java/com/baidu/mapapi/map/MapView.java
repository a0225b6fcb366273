/*
 * Plain stand-in for the Baidu map SDK's MapView, written for this app from its callers: a plain
 * view with a neutral background and no tiles, holding its BaiduMap. Markers and the info window
 * the map is given are laid out as child views with their bottom centre on their projected point.
 */
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final BaiduMap map = new BaiduMap(this);

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFFE8E4DA);
    }

    public BaiduMap getMap() {
        return map;
    }

    // Lifecycle calls the activities pass on; the stand-in has nothing to pause or free.
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        Projection projection = map.getProjection();
        for (Marker marker : map.markers) {
            place(marker.view, projection.toScreenLocation(marker.getPosition()), 0);
        }
        if (map.infoWindow != null) {
            place(map.infoWindow.view, projection.toScreenLocation(map.infoWindow.position), map.infoWindow.yOffset);
        }
    }

    private static void place(View child, Point point, int yOffset) {
        int w = child.getMeasuredWidth();
        int h = child.getMeasuredHeight();
        int top = point.y + yOffset - h;
        child.layout(point.x - w / 2, top, point.x - w / 2 + w, top + h);
    }
}
