/*
 * Draws the route of one recorded sport session on an AMap map. initData reads the "timestamp"
 * extra, using 0 when it is absent, and loads the stored path points for that session. It draws
 * them in stored order as one line and, when there is at least one point, animates the camera to
 * fit them. The MapView needs the activity lifecycle forwarded to it: onCreate with the saved
 * state, then onResume, onPause and onDestroy, each after the super call.
 */
package com.dorvador.smartbracelet.sport.activity

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.PolylineOptions
import com.dorvador.base.activity.BaseViewBindingActivity
import com.dorvador.smartbracelet.database.AppDatabaseHelper
import com.dorvador.smartbracelet.databinding.ActivitySportRouterPathHistoryBinding

class SportRouterPathHistoryActivity : BaseViewBindingActivity<ActivitySportRouterPathHistoryBinding>() {

    /**
     * Set in initViews from the map view; every later use goes through a safe call, so a null map
     * simply skips drawing.
     */
    private var aMap:AMap? = null

    override fun inflateViewBinding(layoutInflater: LayoutInflater): ActivitySportRouterPathHistoryBinding {
        return ActivitySportRouterPathHistoryBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding.mapView.onCreate(savedInstanceState)
    }

    override fun initViews() {
        aMap = mContentViewBinding.mapView.map
        aMap?.let { map ->
            map.uiSettings.isMyLocationButtonEnabled = false
            map.uiSettings.isZoomControlsEnabled = false
            map.uiSettings.isRotateGesturesEnabled = false
            map.isMyLocationEnabled = false
        }

    }

    override fun initData() {
        val timestamp = intent.getLongExtra("timestamp", 0)
        val list = AppDatabaseHelper.getSportRouterPathHistoryDao().querySportRouterPathHistory(timestamp)
        // The bounds and the point list are built in two passes over the same list, so both cover
        // exactly the same points.
        val boundsBuilder = LatLngBounds.Builder()
        list.forEach { pathHistory ->
            boundsBuilder.include(LatLng(pathHistory.latitude,pathHistory.longitude))
        }
        val polylineOptions = PolylineOptions()
        val latLngList = list.map { pathHistory ->
            LatLng(pathHistory.latitude,pathHistory.longitude)
        }
        polylineOptions.addAll(latLngList)
        polylineOptions.width(10f)
        polylineOptions.color(Color.parseColor("#FF4081"))
        aMap?.addPolyline(polylineOptions)

        // With no points, the camera is left where it is; the polyline is still added, but with an
        // empty point list.
        if (list.isNotEmpty()) {
            // 200 px of padding on every side keeps the line's ends away from the map edges.
            aMap?.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(boundsBuilder.build(),200,200,200,200))
        }
    }

    override fun onResume() {
        super.onResume()
        mContentViewBinding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mContentViewBinding.mapView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        mContentViewBinding.mapView.onDestroy()
    }

    override fun isStatusBarDark(): Boolean {
        return true
    }
}
