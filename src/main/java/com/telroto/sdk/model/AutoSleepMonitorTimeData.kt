/*
 * Holds sleep-monitoring window hours and minutes plus an all-day flag.
 */
package com.telroto.sdk.model

data class AutoSleepMonitorTimeData(
    var startHour: Int,
    var startMinute: Int,
    var endHour: Int,
    var endMinute: Int,
    var allDayMonitor: Boolean
)
