/*
 * Holds one timed measurement and splits its timestamp into calendar fields on request.
 */
package com.telroto.sdk.model

import java.util.Calendar
import java.util.TimeZone

data class MeasureData(
    var measureType: MeasureType,
    var timestamp: Int,
    var heartRate: Int,
    var bloodOxygen: Int,
    var bloodPressureLow: Int,
    var bloodPressureHigh: Int
) {

    /**
     * Reads timestamp as seconds since the epoch in UTC and returns year, month, day, hour, minute
     * and second in that order. For example, 0 gives 1970, 1, 1, 0, 0, 0.
     */
    fun getMeasureDataDate(): Array<Int> {
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+0"))
        // The 1000L literal widens the value to Long first, so the conversion to milliseconds
        // cannot overflow Int.
        calendar.setTimeInMillis(timestamp * 1000L)
        val year = calendar.get(Calendar.YEAR)
        // Calendar counts months from zero, so adding one gives 1 to 12.
        val month = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DATE)
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)
        val second = calendar.get(Calendar.SECOND)

        val array = arrayOf(year, month, day, hour, minute, second)
        return array
    }
}
