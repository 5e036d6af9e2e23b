/*
 * Stand-in for AMap's location SDK client (com.amap.api.location), which needs AMap's servers and
 * a key: it hands on to Android's LocationManager (GPS), so a run can feed it fixes. As the SDK
 * does, it reports an error instead of fixes until the app has shown and agreed the privacy
 * policy.
 */
package com.amap.api.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

public class AMapLocationClient {

    static boolean privacyShown;
    static boolean privacyContained;
    static boolean privacyAgreed;

    private final LocationManager locationManager;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private final LocationListener gpsListener = this::deliver;

    public AMapLocationClient(Context context) {
        locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyContained = isContains;
        privacyShown = isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    @SuppressLint("MissingPermission")
    public void startLocation() {
        if (!(privacyShown && privacyContained && privacyAgreed)) {
            report(new AMapLocation(AMapLocation.ERROR_CODE_PRIVACY, "privacy not agreed"));
            return;
        }
        try {
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, option.interval, 0f, gpsListener, Looper.getMainLooper());
        } catch (SecurityException e) {
            report(new AMapLocation(AMapLocation.ERROR_CODE_PERMISSION, e.getMessage()));
        }
    }

    public void stopLocation() {
        locationManager.removeUpdates(gpsListener);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void deliver(Location location) {
        report(new AMapLocation(location));
    }

    private void report(AMapLocation location) {
        if (listener != null) {
            listener.onLocationChanged(location);
        }
    }
}
