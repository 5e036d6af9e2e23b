/*
 * Stand-in for AMap's map SDK (com.amap.api.maps, native code, needs a key): a camera move, to a
 * zoom level or to fit a box.
 */
package com.amap.api.maps;

import com.amap.api.maps.model.LatLngBounds;

public class CameraUpdate {

    final Float zoom;
    final LatLngBounds bounds;

    CameraUpdate(Float zoom, LatLngBounds bounds) {
        this.zoom = zoom;
        this.bounds = bounds;
    }
}
