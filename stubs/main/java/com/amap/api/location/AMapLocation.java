/*
 * Stand-in for AMap's location SDK (com.amap.api.location): a fix, or an error code with its
 * message.
 */
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {

    static final int ERROR_CODE_PERMISSION = 12;
    static final int ERROR_CODE_PRIVACY = 555;

    private final int errorCode;
    private final String errorInfo;

    AMapLocation(Location fix) {
        super(fix);
        errorCode = 0;
        errorInfo = "success";
    }

    AMapLocation(int errorCode, String errorInfo) {
        super("amap");
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }
}
