/*
 * Stand-in for jenly1314's LogX (logx, not served; camera-scan and zxing-lite log through it):
 * the calls they make, written to Android's log.
 */
package com.king.logx;

import android.util.Log;

public final class LogX {

    private static final String TAG = "LogX";

    private LogX() {
    }

    public static void d(String message, Object... args) {
        Log.d(TAG, String.format(message, args));
    }

    public static void w(Throwable throwable) {
        Log.w(TAG, throwable);
    }

    public static void e(Throwable throwable) {
        Log.e(TAG, "", throwable);
    }

    public static void e(Throwable throwable, String message, Object... args) {
        Log.e(TAG, String.format(message, args), throwable);
    }
}
