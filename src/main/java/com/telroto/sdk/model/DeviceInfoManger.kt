/*
 * Keeps the last value of each kind of device response, replacing it on every new response whether
 * it was requested or pushed by the device. The private fields change only through these responses
 * and are read through getters. Nothing here clears a value, so each one stays until the next
 * response of its kind.
 */
package com.telroto.sdk.model

import com.telroto.sdk.OnDeviceResponseListenerAdapter

/**
 * The connected device's last reported state, kept from its responses once this is registered
 * as a response listener. The user's personal info is set by the app.
 */
object DeviceInfoManger : OnDeviceResponseListenerAdapter() {

    private var deviceInfoData: DeviceInfoData? = null
    private var batteryData: BatteryData? = null
    private var deviceSwitchData: DeviceSwitchData? = null
    private var longSitReminder: IntervalReminderData? = null
    private var drinkWaterReminder: IntervalReminderData? = null

    var personalInfoData: PersonalInfoData? = null
    var deviceUnitData: DeviceUnitData? = null
    var timeUnitData: TimeUnitData? = null

    /**
     * Kotlin already generates a JVM setter named setPersonalInfoData for the property, with the
     * same signature, so this function is renamed for Java callers to avoid the clash.
     */
    @JvmName("updatePersonalInfoData")
    fun setPersonalInfoData(personalInfoData: PersonalInfoData) {
        this.personalInfoData = personalInfoData
    }

    fun getDeviceInfoData() = deviceInfoData

    fun getBattery() = batteryData

    fun getDeviceSwitchData() = deviceSwitchData

    fun getLongSitReminder() = longSitReminder

    fun getDrinkWaterReminder() = drinkWaterReminder

    override fun onDeviceInfoResponse(deviceInfoData: DeviceInfoData, isNotify: Boolean) {
        this.deviceInfoData = deviceInfoData
    }

    override fun onGetBatteryResponse(batteryData: BatteryData, isNotify: Boolean) {
        this.batteryData = batteryData
    }

    override fun onDeviceFunctionSwitchResponse(deviceSwitchData: DeviceSwitchData, isNotify: Boolean) {
        this.deviceSwitchData = deviceSwitchData
    }

    /**
     * Only the long-sit and drink-water reminders are kept; other event types are dropped.
     */
    override fun onGetIntervalReminderResponse(intervalReminderData: IntervalReminderData, isNotify: Boolean) {
        when (intervalReminderData.eventType) {
            IntervalReminderData.EventType.LONG_SIT -> longSitReminder = intervalReminderData
            IntervalReminderData.EventType.DRINK_WATER -> drinkWaterReminder = intervalReminderData
            else -> {}
        }
    }

    override fun onGetDeviceUnitResponse(deviceUnitData: DeviceUnitData, isNotify: Boolean) {
        this.deviceUnitData = deviceUnitData
    }

    override fun onGetTimeUnitResponse(timeUnitData: TimeUnitData, isNotify: Boolean) {
        this.timeUnitData = timeUnitData
    }
}
