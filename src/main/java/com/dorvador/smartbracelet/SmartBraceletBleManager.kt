/*
 * Singleton linking the app to the bracelet through TelroToBleManager. Its init registers
 * DeviceInfoManger and two response listeners, and the object itself for connection state. On each
 * connect it syncs time, queries watch type, battery, units, switch settings and both reminders,
 * then asks for history. History responses are written to Room under the last connected MAC and
 * announced through DorvadorObservable, while device info responses store the screen size and
 * shape in SmartBraceletKV.
 */
package com.dorvador.smartbracelet

import com.dorvador.base.observer.DorvadorObservable
import com.dorvador.smartbracelet.common.util.SmartBraceletKV
import com.dorvador.smartbracelet.database.AppDatabaseHelper
import com.dorvador.smartbracelet.database.entry.MeasureHistoryEntry
import com.dorvador.smartbracelet.database.entry.SleepHistoryEntry
import com.dorvador.smartbracelet.database.entry.StepHistoryEntry
import com.dorvador.smartbracelet.equipment.enumu.WristbandMeasureEnum
import com.dorvador.smartbracelet.equipment.enumu.WristbandMeasureHistory
import com.dorvador.smartbracelet.equipment.enumu.WristbandSleepDetail
import com.dorvador.smartbracelet.equipment.enumu.WristbandStepDetail
import com.dorvador.smartbracelet.event.WristbandMeasureHistoryEvent
import com.dorvador.smartbracelet.event.WristbandSleepDetailEvent
import com.dorvador.smartbracelet.event.WristbandStepDetailEvent
import com.telroto.sdk.OnConnectionStateChangeListener
import com.telroto.sdk.OnDeviceResponseListenerAdapter
import com.telroto.sdk.TelroToBleManager
import com.telroto.sdk.model.DeviceInfoData
import com.telroto.sdk.model.DeviceInfoManger
import com.telroto.sdk.model.IntervalReminderData
import com.telroto.sdk.model.MeasureData
import com.telroto.sdk.model.MeasureType
import com.telroto.sdk.model.SleepData
import com.telroto.sdk.model.StepData

/**
 * The app's side of the bracelet link over TelroToBleManager. Once connected it syncs the time and
 * asks for the device's state, which DeviceInfoManger keeps.
 */
object SmartBraceletBleManager : OnConnectionStateChangeListener {

    /** Keeps the screen the bracelet reports, which the dial screens size their images by. */
    private val mScreenListener = object : OnDeviceResponseListenerAdapter() {
        // Runs for every device info response, notified or requested, overwriting the stored
        // values.
        override fun onDeviceInfoResponse(deviceInfoData: DeviceInfoData, isNotify: Boolean) {
            SmartBraceletKV.saveScreenWidth(deviceInfoData.screenWidth)
            SmartBraceletKV.saveScreenHeight(deviceInfoData.screenHeight)
            // Any watch type other than CIRCLE is stored as Rectangle.
            SmartBraceletKV.saveScreenShape(if (deviceInfoData.watchType == DeviceInfoData.WatchType.CIRCLE) "Circle" else "Rectangle")
        }
    }

    /**
     * Writes the synced history into Room, keyed as the screens read it (step and measure days
     * with a two-digit year, sleep days with four), and tells the screens.
     */
    private val mHistoryListener = object : OnDeviceResponseListenerAdapter() {
        override fun onStepHistoryDataResponse(stepDataList: List<StepData>, isNotify: Boolean) {
            // Each day is inserted and announced on its own, so screens get one event per day, not
            // one per batch.
            stepDataList.forEach {
                AppDatabaseHelper.getStepHistoryDao().insert(StepHistoryEntry(SmartBraceletKV.getLastConnectMac(),
                    it.year % 100, it.month, it.day, it.stepCount, 0, 0))
                // The event carries the year as the device sent it, not the two-digit key stored
                // above.
                DorvadorObservable.update(WristbandStepDetailEvent(WristbandStepDetail().apply {
                    year = it.year; month = it.month; day = it.day; stepSum = it.stepCount
                }))
            }
        }

        override fun onSleepHistoryDataResponse(sleepDataList: List<SleepData>, isNotify: Boolean) {
            sleepDataList.forEach {
                // Years below 100 are read as 2000-based, e.g. 25 becomes 2025; larger years pass
                // through unchanged.
                val year = if (it.year < 100) it.year + 2000 else it.year
                AppDatabaseHelper.getSleepHistoryDao().insert(SleepHistoryEntry(SmartBraceletKV.getLastConnectMac(),
                    year, it.month, it.day, it.deepSleepMinute, it.shallowSleepMinute, it.wakeupMinute))
                DorvadorObservable.update(WristbandSleepDetailEvent(WristbandSleepDetail().apply {
                    this.year = year; month = it.month; day = it.day
                    sumDeep = it.deepSleepMinute; sumLight = it.shallowSleepMinute; sumAwake = it.wakeupMinute
                }))
            }
        }

        override fun onLatestMeasureDataResponse(measureDataList: List<MeasureData>, isNotify: Boolean) {
            // Every measure is saved, but only the first one's type is announced, and an empty
            // list announces nothing.
            measureDataList.forEach { save(it) }
            measureDataList.firstOrNull()?.let { measure ->
                DorvadorObservable.update(WristbandMeasureHistoryEvent(WristbandMeasureHistory().apply { measureType = enumOf(measure.measureType) }))
            }
        }

        // Single measure responses are saved but, unlike the latest-measure list, announce no
        // event.
        override fun onMeasureDataResponse(measureData: MeasureData, isNotify: Boolean) = save(measureData)

        /** The day key and hour follow the phone's time zone, as the screens pick days. */
        private fun save(measure: MeasureData) {
            // The device timestamp is in seconds; times 1000 gives the milliseconds Calendar
            // expects.
            val time = java.util.Calendar.getInstance().apply { timeInMillis = measure.timestamp * 1000L }
            // YEAR % 2000 gives two digits for years 2000 to 2099, e.g. 2025 gives 25; Calendar's
            // 0-based month is shifted to 1-based, and the hour is 0 to 23.
            AppDatabaseHelper.getMeasureHistoryDao().insert(MeasureHistoryEntry(
                SmartBraceletKV.getLastConnectMac(), measure.timestamp.toLong(),
                MeasureHistoryEntry.dayKey(time.get(java.util.Calendar.YEAR) % 2000, time.get(java.util.Calendar.MONTH) + 1, time.get(java.util.Calendar.DAY_OF_MONTH)),
                time.get(java.util.Calendar.HOUR_OF_DAY), enumOf(measure.measureType).name, measure.heartRate,
                measure.bloodPressureLow, measure.bloodPressureHigh, measure.bloodOxygen
            ))
        }

        // The stored type is this enum's name, e.g. HeartRate for HEART_RATE.
        private fun enumOf(type: MeasureType) = when (type) {
            MeasureType.HEART_RATE -> WristbandMeasureEnum.HeartRate
            MeasureType.BLOOD_PRESSURE -> WristbandMeasureEnum.BloodPressure
            MeasureType.BLOOD_OXYGEN -> WristbandMeasureEnum.BloodOxygen
        }
    }

    /**
     * Runs on first access to the object, so the listeners are registered before any connect made
     * through it.
     */
    init {
        TelroToBleManager.registerOnDeviceResponseListener(DeviceInfoManger)
        TelroToBleManager.registerOnDeviceResponseListener(mScreenListener)
        TelroToBleManager.registerOnDeviceResponseListener(mHistoryListener)
        TelroToBleManager.registerOnConnectionStateChangeListener(this)
    }

    /**
     * Property and function give the same answer; the JvmName keeps the getter from clashing with
     * isConnected() for Java callers.
     */
    val isConnected: Boolean
        @JvmName("isConnectedNow") get() = TelroToBleManager.isConnected()

    fun isConnected(): Boolean = TelroToBleManager.isConnected()

    /**
     * Connects to the last bound bracelet, if there is one.
     */
    fun connectLastDevice() {
        val mac = SmartBraceletKV.getLastConnectMac()
        // With an empty stored MAC no connection is tried.
        if (mac.isNotEmpty()) {
            TelroToBleManager.connect(mac)
        }
    }

    /**
     * Asks the bracelet for its step, sleep and latest measure history.
     */
    fun syncHistory() {
        TelroToBleManager.getStepHistoryData()
        TelroToBleManager.getSleepHistoryData()
        // One latest-measure request per MeasureType constant.
        MeasureType.values().forEach { TelroToBleManager.getLatestMeasureData(it) }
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

    /**
     * Time is synced before the other requests, and history is asked for last.
     */
    override fun onConnected() {
        TelroToBleManager.syncTime()
        TelroToBleManager.getDeviceWatchType()
        TelroToBleManager.getBattery()
        TelroToBleManager.getDeviceUnit()
        TelroToBleManager.getTimeUnit()
        TelroToBleManager.getDeviceSwitchSetting()
        getLongSitRemind()
        getDrinkRemind()
        syncHistory()
    }

    override fun onConnecting() {}

    override fun onDisconnecting() {}

    override fun onDisConnected() {}

    override fun onTurnOn() {}

    override fun onTurnOff() {}
}
