/*
 * Stand-in for AMap's location SDK client (com.amap.api.location), which needs AMap's servers and
 * a key. Only the members the app calls. It keeps the privacy consent the app reports.
 */
package com.amap.api.location;

import android.content.Context;

public class AMapLocationClient {

    static boolean privacyShown;
    static boolean privacyContained;
    static boolean privacyAgreed;

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyContained = isContains;
        privacyShown = isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }
}
