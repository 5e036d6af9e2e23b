/*
 * Holds an on/off flag plus start and end hour-minute times.
 */
package com.telroto.sdk.model

data class DoNotDisturbData(
    var switch: Boolean, var startHour: Int, var startMinute: Int, var endHour: Int, var endMinute: Int
)
