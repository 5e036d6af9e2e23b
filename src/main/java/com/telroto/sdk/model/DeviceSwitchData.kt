/*
 * Holds twelve mutable on/off flags for device features, each a separate Boolean property.
 */
package com.telroto.sdk.model

/**
 * Being a data class, equals() and copy() cover all twelve flags.
 */
data class DeviceSwitchData(
    var antiLostSwitch: Boolean,
    var raiseHandBrightenScreenSwitch: Boolean,
    var autoSyncSwitch: Boolean,
    var sleepMonitorSwitch: Boolean,
    var messageReminderSwitch: Boolean,
    var regularSportsDataUploadSwitch: Boolean,
    var goalAchievementSwitch: Boolean,
    var messageReminderScreenDisplaySwitch: Boolean,
    var soundSwitch: Boolean,
    var vibrationSwitch: Boolean,
    var regularHealthDataUploadSwitch: Boolean,
    var messageReminderVibrationSwitch: Boolean
)
