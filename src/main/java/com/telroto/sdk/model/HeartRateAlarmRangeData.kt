package com.telroto.sdk.model

/**
 * This method is used to manage the TelroTo's heart rate alarm threshold function.
 *
 * @param switch heart rate alarm threshold switch, "true" means open, "false" means close
 * @param upperLimit upper limit
 * @param lowestLimit lowest limit
 */
data class HeartRateAlarmRangeData(
    var switch: Boolean,
    var upperLimit: Int,  //The range of value: -128~127
    var lowestLimit: Int  //The range of value: -128~127
)
