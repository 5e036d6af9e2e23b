/*
 * Pairs five mutable on/off flags with four integer targets; the calorie flag has no matching
 * target field.
 */
package com.telroto.sdk.model

data class TargetSettingsData(
    var stepTargetSwitch: Boolean,
    var calorieSwitch: Boolean,
    var distanceSwitch: Boolean,
    var sleepSwitch: Boolean,
    var sportsTimeSwitch: Boolean,
    var stepTarget: Int,
    var distanceTarget: Int,
    var sleepTarget: Int,
    var sportsTimeTarget: Int
)
