/*
 * Stand-in for AMap's map SDK (com.amap.api.maps, native code, needs a key): keeps what the app
 * gives the map (its lines, the camera's zoom and the box it fits) and draws nothing.
 */
package com.amap.api.maps;

import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {

    private final UiSettings uiSettings = new UiSettings();
    private final List<Polyline> polylines = new ArrayList<>();
    private boolean myLocationEnabled;
    private float zoom;
    private LatLngBounds shownBounds;

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void moveCamera(CameraUpdate update) {
        if (update.zoom != null) {
            zoom = update.zoom;
        }
        if (update.bounds != null) {
            shownBounds = update.bounds;
        }
    }

    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline[] added = new Polyline[1];
        added[0] = new Polyline(options, () -> polylines.remove(added[0]));
        polylines.add(added[0]);
        return added[0];
    }

    /** The lines on the map now. */
    public List<Polyline> getPolylines() {
        return new ArrayList<>(polylines);
    }

    /** The box the camera was last fitted to, or null. */
    public LatLngBounds getShownBounds() {
        return shownBounds;
    }

    public float getZoom() {
        return zoom;
    }
}
