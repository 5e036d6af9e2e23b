package com.telroto.sdk.util

import java.util.TimeZone

object TimeZoneUtil {

    /**
     * The default zone's raw offset from UTC in seconds, without daylight saving: +28800 for
     * UTC+8.
     */
    fun getTimeZoneRowOffsetSeconds(): Int = TimeZone.getDefault().rawOffset / 1000
}
