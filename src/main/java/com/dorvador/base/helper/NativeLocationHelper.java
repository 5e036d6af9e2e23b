/*
 * Gets a single location fix from the platform LocationManager and hands it to a caller-supplied
 * callback. requestLocation registers one shared listener with the network provider, and also with
 * GPS when GPS is on. The first fix from either provider unregisters the listener everywhere and
 * is then delivered. release drops the callback and removes updates, so anything that arrives
 * afterwards is ignored.
 */
package com.dorvador.base.helper;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

public class NativeLocationHelper {
    private final Context context;
    private final LocationManager locationManager;
    /**
     * Not final because release clears it.
     */
    private LocationCallback mLocationCallback;

    public NativeLocationHelper(Context context, LocationCallback locationCallback) {
        this.context = context;
        mLocationCallback = locationCallback;
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }


    private final LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(@NonNull Location location) {
            // Removing the listener before delivering makes the request one-shot. Since both
            // providers share this listener, a single removal cancels both, and only the first
            // location reaches the callback.
            locationManager.removeUpdates(locationListener);
            if (mLocationCallback != null) {
                mLocationCallback.onLocationReceived(location);
            }
        }

        @Override
        public void onProviderEnabled(@NonNull String provider) {
        }

        @Override
        public void onProviderDisabled(@NonNull String provider) {
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }
    };

    public boolean isGpsEnabled() {
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    public void requestLocation() {
        // Either fine or coarse permission is enough. With neither, the method returns silently
        // and the callback is never invoked.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        // GPS is registered only when that provider is enabled, while network updates are always
        // requested. Both use a minimum time of zero, so whichever provider reports first wins.
        if (isGpsEnabled()) {
            // Request location updates from GPS provider
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER,
                    0,
                    10, // Location update distance in meters
                    locationListener);
        }

        // Request location updates from network provider (fallback)
        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER,
                0,
                50, // Location update distance in meters
                locationListener);

    }

    /**
     * Clearing the callback first means a fix delivered during or after removal is dropped.
     */
    public void release() {
        mLocationCallback = null;
        locationManager.removeUpdates(locationListener);
    }

    public interface LocationCallback {
        void onLocationReceived(Location location);
    }
}
