package com.telroto.sdk.model

/**
 * battery is the level in percent (0-100); charging is the charger flag.
 */
data class BatteryData(
    var battery: Int,
    var charging: Boolean
)
