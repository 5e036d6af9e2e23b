/*
 * Keeps one process-wide Android Context set by init and returned by getContext, which is null
 * before init; sdkEnabled is a public mutable flag that starts true.
 */
package lib.tjd.tjd_sdk_lib.manager;

import android.content.Context;

public final class BluetoothSDK {
    public static boolean sdkEnabled = true;
    private static Context context;

    public static Context getContext() {
        return context;
    }

    public static void init(Context context) {
        BluetoothSDK.context = context;
    }
}
