/*
 * Holds a sleep-monitoring start time, end time and all-day flag.
 */
package com.telroto.sdk.model

data class AutoSleepMonitorData(
    var startHour: Int,
    var startMinute: Int,
    var endHour: Int,
    var endMinute: Int,
    var allDayMonitor: Boolean
)
