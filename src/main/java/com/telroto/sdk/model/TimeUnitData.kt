/*
 * Holds one mutable choice between the HOUR_12 and HOUR_24 values.
 */
package com.telroto.sdk.model

data class TimeUnitData(
    var timeUnit: TimeUnit
) {
    enum class TimeUnit { HOUR_12, HOUR_24 }
}
