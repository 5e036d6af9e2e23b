package com.dorvador.smartbracelet

import com.dorvador.smartbracelet.common.util.SmartBraceletKV
import com.telroto.sdk.OnConnectionStateChangeListener
import com.telroto.sdk.OnDeviceResponseListenerAdapter
import com.telroto.sdk.TelroToBleManager
import com.telroto.sdk.model.DeviceInfoData
import com.telroto.sdk.model.DeviceInfoManger
import com.telroto.sdk.model.IntervalReminderData

/**
 * The app's side of the bracelet link over TelroToBleManager. Once connected it syncs the time and
 * asks for the device's state, which DeviceInfoManger keeps.
 */
object SmartBraceletBleManager : OnConnectionStateChangeListener {

    /** Keeps the screen the bracelet reports, which the dial screens size their images by. */
    private val mScreenListener = object : OnDeviceResponseListenerAdapter() {
        override fun onDeviceInfoResponse(deviceInfoData: DeviceInfoData, isNotify: Boolean) {
            SmartBraceletKV.saveScreenWidth(deviceInfoData.screenWidth)
            SmartBraceletKV.saveScreenHeight(deviceInfoData.screenHeight)
            SmartBraceletKV.saveScreenShape(if (deviceInfoData.watchType == DeviceInfoData.WatchType.CIRCLE) "Circle" else "Rectangle")
        }
    }

    init {
        TelroToBleManager.registerOnDeviceResponseListener(DeviceInfoManger)
        TelroToBleManager.registerOnDeviceResponseListener(mScreenListener)
        TelroToBleManager.registerOnConnectionStateChangeListener(this)
    }

    val isConnected: Boolean
        @JvmName("isConnectedNow") get() = TelroToBleManager.isConnected()

    fun isConnected(): Boolean = TelroToBleManager.isConnected()

    /**
     * Connects to the last bound bracelet, if there is one.
     */
    fun connectLastDevice() {
        val mac = SmartBraceletKV.getLastConnectMac()
        if (mac.isNotEmpty()) {
            TelroToBleManager.connect(mac)
        }
    }

    fun disconnectDevice() {
        TelroToBleManager.disconnect()
    }

    fun unBindDevice() {
        TelroToBleManager.unBindDevice()
    }

    fun getLongSitRemind() {
        TelroToBleManager.getIntervalReminder(IntervalReminderData.EventType.LONG_SIT)
    }

    fun getDrinkRemind() {
        TelroToBleManager.getIntervalReminder(IntervalReminderData.EventType.DRINK_WATER)
    }

    override fun onConnected() {
        TelroToBleManager.syncTime()
        TelroToBleManager.getDeviceWatchType()
        TelroToBleManager.getBattery()
        TelroToBleManager.getDeviceUnit()
        TelroToBleManager.getTimeUnit()
        TelroToBleManager.getDeviceSwitchSetting()
        getLongSitRemind()
        getDrinkRemind()
    }

    override fun onConnecting() {}

    override fun onDisconnecting() {}

    override fun onDisConnected() {}

    override fun onTurnOn() {}

    override fun onTurnOff() {}
}
