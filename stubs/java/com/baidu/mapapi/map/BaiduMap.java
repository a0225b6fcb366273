/*
 * Plain stand-in for the Baidu map SDK's BaiduMap, written for this app from its callers
 * (BabyPositioningActivity, SchoolDetailsActivity). There are no map tiles: it keeps the markers,
 * the info window, the map status and the marker click listener it is given, and shows each
 * marker's icon and the info window's view on its MapView at their projected positions
 * (a tap on a marker's icon goes to the listener).
 */
package com.baidu.mapapi.map;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    final MapView view;
    final List<Marker> markers = new ArrayList<>();
    InfoWindow infoWindow;
    private MapStatus status = new MapStatus.Builder().build();
    private OnMarkerClickListener onMarkerClickListener;

    BaiduMap(MapView view) {
        this.view = view;
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public Marker addOverlay(OverlayOptions options) {
        final Marker marker = options.newMarker();
        ImageView icon = new ImageView(view.getContext());
        if (marker.icon != null) {
            icon.setImageResource(marker.icon.resId);
        }
        icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onMarkerClickListener != null) {
                    onMarkerClickListener.onMarkerClick(marker);
                }
            }
        });
        marker.view = icon;
        markers.add(marker);
        view.addView(icon, wrap());
        return marker;
    }

    /** Removes every marker and the info window. */
    public void clear() {
        markers.clear();
        infoWindow = null;
        view.removeAllViews();
    }

    /** The markers on the map, in the order they were added (no tiles to look at, so tests read these). */
    public List<Marker> getMarkers() {
        return markers;
    }

    public MapStatus getMapStatus() {
        return status;
    }

    public void setMapStatus(MapStatusUpdate update) {
        status = update.status;
        view.requestLayout();
    }

    public Projection getProjection() {
        return new Projection(this);
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    /** Shows the window, in place of the one shown before. */
    public void showInfoWindow(InfoWindow window) {
        if (infoWindow != null) {
            view.removeView(infoWindow.view);
        }
        infoWindow = window;
        view.addView(window.view, wrap());
    }

    private static FrameLayout.LayoutParams wrap() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
