/*
 * Turns app-level requests for a wearable into byte commands, sends them through the inherited
 * write, and passes parsed replies out to listeners. Each request method packs its model fields
 * into a small payload. Ints are cut to bytes, booleans become 0 or 1, and multi-byte values use
 * the byte order each method picks. The payload is wrapped by TelroToCommandConst.generateCommand
 * under a command code and a sub-type byte. No method returns a result: replies arrive later
 * through dispatchResponseInMain, which parses them with TelroToResponse and hands them to the
 * shared listener list and to TelroToDispatch. Dial pushes expect sendDialPushConfig before the
 * numbered startDialPushData packages.
 */
package com.telroto.sdk

import android.graphics.Color
import android.os.LocaleList
import android.util.Log
import com.telroto.sdk.model.AlarmData
import com.telroto.sdk.model.AutoMeasureIntervalData
import com.telroto.sdk.model.AutoSleepMonitorTimeData
import com.telroto.sdk.model.ContactPushData
import com.telroto.sdk.model.CustomDialTimeSetting
import com.telroto.sdk.model.DeviceSwitchData
import com.telroto.sdk.model.DeviceUnitData
import com.telroto.sdk.model.DialPushConfigData
import com.telroto.sdk.model.DoNotDisturbData
import com.telroto.sdk.model.HeartRateAlarmRangeData
import com.telroto.sdk.model.IntervalData
import com.telroto.sdk.model.IntervalReminderData
import com.telroto.sdk.model.LanguageData
import com.telroto.sdk.model.LongSitReminderData
import com.telroto.sdk.model.MeasureType
import com.telroto.sdk.model.MessageData
import com.telroto.sdk.model.PersonalInfoData
import com.telroto.sdk.model.RealtimeMeasureReportSwitchData
import com.telroto.sdk.model.TargetSettingsData
import com.telroto.sdk.model.TimeUnitData
import com.telroto.sdk.model.WeatherPushData
import com.telroto.sdk.model.WeatherUnitData
import com.telroto.sdk.util.HexStringUtil
import com.telroto.sdk.util.TimeZoneUtil

/**
 * TelroTo BLE 蓝牙管理类
 * TelroTo handle bluetooth
 *
 *  @see AbstractBleManager
 */
object TelroToBleManager : AbstractBleManager() {

    // 设备响应的监听器列表
    // On device response listener
    private val mOnDeviceResponseListenerList = mutableListOf<OnDeviceResponseListener>()

    /**
     * Registration is idempotent because the contains check uses equals, so a listener added twice
     * still gets each response once. The list lives in this singleton, so a listener stays
     * reachable until it is removed here.
     */
    fun registerOnDeviceResponseListener(onDeviceResponseListener: OnDeviceResponseListener) {
        if (!mOnDeviceResponseListenerList.contains(onDeviceResponseListener)) {
            mOnDeviceResponseListenerList.add(onDeviceResponseListener)
        }
    }

    /**
     * Since register never stores duplicates, this single remove drops the listener completely.
     * Unregistering a listener that was never added does nothing.
     */
    fun unregisterOnDeviceResponseListener(onDeviceResponseListener: OnDeviceResponseListener) {
        if (mOnDeviceResponseListenerList.contains(onDeviceResponseListener)) {
            mOnDeviceResponseListenerList.remove(onDeviceResponseListener)
        }
    }

    /**
     * 将响应继续分发出去，必须在主线程中调用
     * Distribute the response, make sure to call it in the main thread
     */
    override fun dispatchResponseInMain(response: ByteArray) {
        // Replies shorter than three bytes never reach the parser or any listener; only an error
        // is logged.
        if (response.size < 3) {
            Log.e(TAG, "response.length < 3")
            return
        }
        // Parse response.
        val telrotoResponse = TelroToResponse.generateResponse(response)
        // When generateResponse yields null, the raw reply is logged in hex and no listener hears
        // of it.
        if (telrotoResponse != null) {
            // Copies, since a listener may unregister itself while it handles the response.
            for (onDeviceResponseListener in mOnDeviceResponseListenerList.toList()) {
                // Every listener first gets the parsed response through onCommandResponse. The
                // typed callbacks from TelroToDispatch run only after this loop has finished for
                // all of them.
                onDeviceResponseListener.onCommandResponse(telrotoResponse)
            }
            // Distribute the response, make sure to call it in the main thread
            TelroToDispatch.dispatchResponseInMain(telrotoResponse, mOnDeviceResponseListenerList.toList())
        } else {
            Log.e(TAG, "" + response.toHexString())
        }
    }

    /**
     * Pairs a reply with the sent command: byte 1 of both must match, and byte 2 of the reply must
     * count as a response type per CommandType.isResponse. Expects the command to hold at least
     * two bytes and the reply at least three; a null on either side yields false.
     */
    override fun isSameResponse(command: ByteArray?, response: ByteArray?): Boolean {
        if (command != null && response != null) {
            return command[1] == response[1] &&
            TelroToCommandConst.CommandType.isResponse(response[2])
        }
        return false
    }

    /**
     * 同步手机的时间
     * Synchronize the time of mobile phone
     */
    fun syncTime() {
        // Adds the offset from TimeZoneUtil to UTC epoch seconds, so the value sent is local
        // wall-clock seconds rather than UTC.
        val localTimestamp = (System.currentTimeMillis() / 1000).toInt() + TimeZoneUtil.getTimeZoneRowOffsetSeconds()
        // The four payload bytes are little-endian: byte i holds bits 8*i to 8*i+7, so a timestamp
        // of 0x12345678 goes out as 78 56 34 12.
        val telrotoCommand =
                TelroToCommandConst.generateCommand(
                        0x50, 1, 1, ByteArray(4) { (localTimestamp shr (8 * it)).toByte() })
        write(telrotoCommand)
    }

    /**
     * 电量
     * get battery
     */
    fun getBattery() {
        val command = TelroToCommandConst.generateCommand(0x51, 1, 0)
        write(command)
    }

    /**
     * 亮度
     * screen brightness
     */
    fun getScreenBrightness() {
        val command = TelroToCommandConst.generateCommand(0x52, 1, 0)
        write(command)
    }

    /**
     * 设置亮度
     * Set screen brightness
     */
    fun setScreenBrightness(brightness: Int) {
        // Only the low eight bits of brightness are sent, so 300 would go out as 44; values
        // outside 0..255 wrap.
        val setScreenBrightness = byteArrayOf(brightness.toByte())
        val command = TelroToCommandConst.generateCommand(0x52, 1, 1, setScreenBrightness)
        write(command)
    }

    /**
     * 语言
     * language
     */
    fun getLanguage() {
        val command = TelroToCommandConst.generateCommand(0x53, 1, 0)
        write(command)
    }

    /**
     * 设置用户使用语言
     * Set user languages
     */
    fun setUserLanguage() {
        // Takes the first entry of the default locale list. If there is none, language and country
        // fall back to empty strings before the lookup.
        val defaultLocale = LocaleList.getDefault()[0]
        var language = defaultLocale?.language ?: ""
        val country = defaultLocale?.country ?: ""
        val languageValueOf = LanguageData.Language.valuesOf(language)
        // 中文时按地区区分简体与繁体
        // For Chinese, the region decides between simplified and traditional
        if (languageValueOf == LanguageData.Language.SIMPLIFIED_CHINESE) {
            // Country values listed in the first branch select traditional Chinese; every other
            // country keeps simplified. Only this Chinese branch looks at the country at all.
            val languageData = when (country) {
                "", "", "" -> {
                    // Traditional Chinese
                    LanguageData(LanguageData.Language.TRADITIONAL_CHINESE)
                }
                else -> {
                    // Simplified Chinese
                    LanguageData(LanguageData.Language.SIMPLIFIED_CHINESE)
                }
            }
            val byteArrayOf = byteArrayOf(languageData.languageCmd)
            val command = TelroToCommandConst.generateCommand(0x53, 1, 1, byteArrayOf)
            write(command)
        } else {
            // Every language other than simplified Chinese is sent exactly as valuesOf mapped it,
            // whatever the country.
            val languageData: LanguageData = LanguageData(languageValueOf)
            val byteArrayOf: ByteArray = byteArrayOf(languageData.languageCmd)
            val command: ByteArray =
                    TelroToCommandConst.generateCommand(
                            0x53,
                            1,
                            1,
                            byteArrayOf)
            write(command)
        }
    }

    /**
     * 获取设备单位
     * Get device unit
     */
    fun getDeviceUnit() {
        val command = TelroToCommandConst.generateCommand(0x54, 1, 0)
        write(command)
    }


    /**
     * 设置设备单位
     * Set device dimension
     */
    fun setDeviceUnit(deviceUnit: DeviceUnitData) {
        // METRIC goes out as 0, and every other DeviceUnit value goes out as 1.
        val byteArrayOf = byteArrayOf(if (deviceUnit.deviceUnit == DeviceUnitData.DeviceUnit.METRIC) 0 else 1)
        val command = TelroToCommandConst.generateCommand(0x54, 1, 1, byteArrayOf)
        write(command)
    }

    /**
     * 恢复出厂设置
     * Restore factory settings
     */
    fun restoreFactorySettings() {
        val command = TelroToCommandConst.generateCommand(0x55, 1, 1)
        write(command)
    }

    /**
     * 获取息屏时间
     * Get screen time
     */
    fun getScreenTime() {
        val command = TelroToCommandConst.generateCommand(0x56, 1, 0)
        write(command)
    }

    /**
     * 设置息屏时间
     * Set screen time
     */
    fun setScreenTime(screenTime: Int) {
        // Big-endian, the opposite of syncTime: byte 0 holds the top eight bits, so 300 becomes 00
        // 00 01 2C.
        val byteArrayOf = ByteArray(4)
        byteArrayOf[3] = (screenTime and 0xFF).toByte()
        byteArrayOf[2] = ((screenTime shr 8) and 0xFF).toByte()
        byteArrayOf[1] = ((screenTime shr 16) and 0xFF).toByte()
        byteArrayOf[0] = ((screenTime shr 24) and 0xFF).toByte()
        val command = TelroToCommandConst.generateCommand(0x56, 1, 1, byteArrayOf)
        write(command)
    }

    /**
     * 获取勿扰模式
     * Get do not disturb
     */
    fun getDoNotDisturb() {
        val command = TelroToCommandConst.generateCommand(0x57, 1, 0)
        write(command)
    }

    /**
     * 设置勿扰时间
     * Set do not disturb
     */
    fun setDoNotDisturb(doNotDisturbData: DoNotDisturbData) {
        val startHour = doNotDisturbData.startHour
        val startMinute = doNotDisturbData.startMinute
        val endHour = doNotDisturbData.endHour
        val endMinute = doNotDisturbData.endMinute
        val switch = if (doNotDisturbData.switch) 1 else 0
        // The switch byte comes first, ahead of the start and end times, and each value keeps only
        // its low eight bits.
        val byteArrayOf: ByteArray = byteArrayOf(switch.toByte(), startHour.toByte(), startMinute.toByte(), endHour.toByte(), endMinute.toByte())
        val command = TelroToCommandConst.generateCommand(0x57, 1, 1, byteArrayOf)
        write(command)
    }

    /**
     * 开始查找设备，蜂鸣响提醒用户找到设备
     * start find device.
     */
    fun startFindDevice() {
        // Find-device start and stop share code 0x58 and differ only in the sub-type: 0 starts
        // ringing and 1 stops it. Neither sends a payload.
        val command = TelroToCommandConst.generateCommand(0x58, 1, 0)
        write(command)
    }

    /**
     * 停止查找设备，蜂鸣停止
     * stop find device.
     */
    fun stopFindDevice() {
        val command = TelroToCommandConst.generateCommand(0x58, 1, 1)
        write(command)
    }
    /**
     * 获取天气单位
     * get weather unit
     */
    fun getWeatherUnit() {
        val command = TelroToCommandConst.generateCommand(0x5A, 1, 0)
        write(command)
    }

    /**
     * 设置天气单位
     * Set weather unit
     * @param weatherUnitData CELSIUS -> 0, otherwise 1
     */
    fun setWeatherUnit(weatherUnitData: WeatherUnitData) {
        val byteArrayOf = byteArrayOf(if (weatherUnitData.weatherUnit == WeatherUnitData.WeatherUnit.CELSIUS) 0 else 1)
        val command = TelroToCommandConst.generateCommand(0x5A, 1, 1, byteArrayOf)
        write(command)
    }

    /**
     * 获取时间单位
     * get time unit
     */
    fun getTimeUnit() {
        val command = TelroToCommandConst.generateCommand(0x5B, 1, 0)
        write(command)
    }

    /**
     * 设置时间单位
     * Set time unit
     * @param timeUnitData HOUR_12 -> 0, otherwise 1
     */
    fun setTimeUnit(timeUnitData: TimeUnitData) {
        val byteArrayOf = byteArrayOf(if (timeUnitData.timeUnit == TimeUnitData.TimeUnit.HOUR_12) 0 else 1)
        val command = TelroToCommandConst.generateCommand(0x5B, 1, 1, byteArrayOf)
        write(command)
    }

    /**
     * 获取设备watch_type
     * get device watch type
     */
    fun getDeviceWatchType() {
        val command = TelroToCommandConst.generateCommand(0x5C, 1, 0, byteArrayOf())
        write(command)
    }


    /**
     * 获取设备配置信息
     * Units, languages that support
     */
    fun getDeviceSupportLanguage() {
        val command = TelroToCommandConst.generateCommand(0x5C, 1, 0, byteArrayOf())
        write(command)
    }
    /**
     * SN
     * serial no
     * 获取设备sn
     */
    fun getDeviceSerialNo() {
        val command = TelroToCommandConst.generateCommand(0x5C, 1, 0, byteArrayOf())
        write(command)
    }

    /**
     * version
     * Get firmware version
     */
    fun getDeviceFirmwareVersion() {
        val command = TelroToCommandConst.generateCommand(0x5C, 1, 0, byteArrayOf())
        write(command)
    }


    /**
     * 上报手机类型
     * report phone type
     */
    fun reportPhoneType() {
        val byteArrayOf = byteArrayOf()
        val command = TelroToCommandConst.generateCommand(0x5D, 1, 1, byteArrayOf)
        write(command)
    }

    /**
     * 获取个人信息
     * Get personal info
     */
    fun getPersonalInfo() {
        val command = TelroToCommandConst.generateCommand(0x70, 1, 0)
        write(command)
    }

    /**
     * 设置个人信息
     * Set personal info
     */
    fun setPersonalInfo(personalInfoData: PersonalInfoData) {
        val sex = personalInfoData.sex
        val age = personalInfoData.age.toByte()
        val height = personalInfoData.height.toByte()
        val weight = personalInfoData.weight.toByte()
        // Sex becomes 0 for MALE and 1 otherwise. Age, height and weight were cut to bytes above,
        // so each keeps only its low eight bits. A height of 180 keeps the bit pattern B4 and
        // reads as 180 when taken unsigned, while 300 would wrap to 44.
        val byteArrayOf: ByteArray = byteArrayOf(if (sex == PersonalInfoData.Sex.MALE) 0 else 1, age.toByte(), height.toByte(), weight.toByte())
        val command = TelroToCommandConst.generateCommand(0x70, 1, 1, byteArrayOf)
        write(command)
    }

    /**
     * 获取设备通知设置回应
     * Get the device notification settings response
     */
    fun getDeviceSwitchSetting() {
        // 0x80 lies outside the signed Byte range, so toByte gives -128 with the same bit pattern.
        // The later codes from 0x81 upward are cast the same way.
        val command = TelroToCommandConst.generateCommand(0x80.toByte(), 1, 0)
        write(command)
    }

    /**
     * 设置设备中各个开关
     * Set up switches on a device
     */
    fun setDeviceSwitchSetting(deviceSwitchData: DeviceSwitchData) {
        // Each flag is appended as a '0' or '1' character, with the first character becoming bit
        // 7, so the eight characters spell the first payload byte in binary. The fifth position,
        // bit 3, is a fixed 0.
        val byteArrayOf0 = StringBuilder()
                .append(if (deviceSwitchData.goalAchievementSwitch) 1 else 0)
                .append(if (deviceSwitchData.regularSportsDataUploadSwitch) 1 else 0)
                .append(if (deviceSwitchData.messageReminderSwitch) 1 else 0)
                .append(if (deviceSwitchData.sleepMonitorSwitch) 1 else 0)
                .append(0)
                .append(if (deviceSwitchData.autoSyncSwitch) 1 else 0)
                .append(if (deviceSwitchData.raiseHandBrightenScreenSwitch) 1 else 0)
                .append(if (deviceSwitchData.antiLostSwitch) 1 else 0)
        // Uses the same scheme for the second byte: bits 7, 6 and 0 stay 0, and the five flags
        // fill bits 5 down to 1 in the order appended.
        val byteArrayOf1 = StringBuilder()
                .append(0)
                .append(0)
                .append(if (deviceSwitchData.messageReminderVibrationSwitch) 1 else 0)
                .append(if (deviceSwitchData.regularHealthDataUploadSwitch) 1 else 0)
                .append(if (deviceSwitchData.vibrationSwitch) 1 else 0)
                .append(if (deviceSwitchData.soundSwitch) 1 else 0)
                .append(if (deviceSwitchData.messageReminderScreenDisplaySwitch) 1 else 0)
                .append(0)

        // 共 4 个字节，后两个字节保持为 0
        // 4 bytes in total, the last two stay 0
        val byteArrayOf = ByteArray(4)
        // Integer.valueOf with radix 2 parses the eight characters into 0..255, and toByte keeps
        // the bit pattern. For example, "10000001" gives 129, stored as the byte -127, which is
        // 0x81 on the wire.
        byteArrayOf[0] = Integer.valueOf(byteArrayOf0.toString(), 2).toByte()
        byteArrayOf[1] = Integer.valueOf(byteArrayOf1.toString(), 2).toByte()
        val command = TelroToCommandConst.generateCommand(0x80.toByte(), 1, 1, byteArrayOf)
        write(command)
    }

    /**
     * 开始绑定设备
     * Start binding devices
     */
    fun startBindDevice() {
        // Binding uses one command code with the action in the only payload byte: 0 starts
        // binding, 1 completes it and 2 unbinds, as this method and the two below show.
        val command = TelroToCommandConst.generateCommand(0x81.toByte(), 1, 1, byteArrayOf(0))
        write(command)
    }

    /**
     * 完成绑定设备
     * bind device complete
     */
    fun bindDeviceComplete() {
        val command = TelroToCommandConst.generateCommand(0x81.toByte(), 1, 1, byteArrayOf(1))
        write(command)
    }

    /**
     * 解绑设备
     * unbind device
     */
    fun unBindDevice() {
        val command = TelroToCommandConst.generateCommand(0x81.toByte(), 1, 1, byteArrayOf(2))
        write(command)
    }

    /**
     * 获取设备可设置的闹钟最大个数
     * Number of setable alarms on devices
     */
    fun getMaxAlarmCount() {
        val command = TelroToCommandConst.generateCommand(0x83.toByte(), 1, 0, byteArrayOf())
        write(command)
    }

    /**
     * 获取所有的闹钟
     * Get all alarms
     */
    fun getAlarmData() {
        val command = TelroToCommandConst.generateCommand(0x83.toByte(), 1, 0, byteArrayOf())
        write(command)
    }

    /**
     * 获取闹钟索引号，以判断第一个废弃的闹钟
     */
    fun getFirstUnusedAlarmIndex() {
        val command = TelroToCommandConst.generateCommand(0x83.toByte(), 1, 0, byteArrayOf())
        write(command)
    }

    /**
     * 添加一个闹钟
     * add alarm
     */
    fun addAlarm(alarmData: AlarmData) {
        // Packs the day flags into a bit mask with alarmCycle[0] in bit 0. The loop walks from the
        // last index down, shifting before each OR, so [true, false, true] gives 1, then 10, then
        // 101 in binary, which is 5. An empty array yields 0, and entries past the eighth are lost
        // in the byte cast.
        var alarmCycle: Int = 0
        for (i in alarmData.alarmCycle.lastIndex downTo 0) {
            alarmCycle = alarmCycle shl 1
            alarmCycle = alarmCycle or (if (alarmData.alarmCycle[i]) 1 else 0)
        }
        // The leading byte is the alarm action, 0 to add; editAlarm sends 1, deleteAlarm 2 and
        // deleteAllAlarms 3 under the same code 0x83. The rest follow in fixed order: index,
        // switch, day mask, hour, minute, vibration mode and the reminderLater value.
        val byteArrayOf: ByteArray = byteArrayOf(
                0,
                alarmData.alarmIndex.toByte(),
                (if (alarmData.switch) 1 else 0).toByte(),
                alarmCycle.toByte(),
                alarmData.alarmHour.toByte(),
                alarmData.alarmMinute.toByte(),
                alarmData.vibrationMode.toByte(),
                alarmData.reminderLater.toByte())
        val command = TelroToCommandConst.generateCommand(0x83.toByte(), 1, 1, byteArrayOf)
        write(command)
    }

    /**
     * 修改一个闹钟
     * Modify an alarm
     */
    fun editAlarm(alarmData: AlarmData) {
        var alarmCycle: Int = 0
        for (i in alarmData.alarmCycle.lastIndex downTo 0) {
            alarmCycle = alarmCycle shl 1
            alarmCycle = alarmCycle or (if (alarmData.alarmCycle[i]) 1 else 0)
        }
        // Uses the same layout and day-mask packing as addAlarm, with action byte 1 in place of 0.
        val byteArrayOf: ByteArray = byteArrayOf(
                1,
                alarmData.alarmIndex.toByte(),
                (if (alarmData.switch) 1 else 0).toByte(),
                alarmCycle.toByte(),
                alarmData.alarmHour.toByte(),
                alarmData.alarmMinute.toByte(),
                alarmData.vibrationMode.toByte(),
                alarmData.reminderLater.toByte())
        val command = TelroToCommandConst.generateCommand(0x83.toByte(), 1, 1, byteArrayOf)
        write(command)
    }

    /**
     * 删除一个闹钟
     * delete an alarm
     */
    fun deleteAlarm(alarmIndex: Int) {
        // A delete needs only the action byte 2 and the target index; deleteAllAlarms sends the
        // action byte 3 alone.
        val byteArrayOf: ByteArray = byteArrayOf(2, alarmIndex.toByte())
        val command = TelroToCommandConst.generateCommand(0x83.toByte(), 1, 1, byteArrayOf)
        write(command)
    }

    /**
     * 删除所有闹钟
     * Delete all alarms
     */
    fun deleteAllAlarms() {
        val command = TelroToCommandConst.generateCommand(0x83.toByte(), 1, 1, byteArrayOf(3))
        write(command)
    }

    /**
     * 获取间隔提醒
     * Get interval reminder
     */
    fun getIntervalReminder(eventType: IntervalReminderData.EventType) {
        // The event type is the only payload of this read, so each event type's settings are
        // fetched with a separate call.
        val command = TelroToCommandConst.generateCommand(0x85.toByte(), 1, 0, byteArrayOf(IntervalReminderData.getIntervalReminderEventTypeCmd(eventType)))
        write(command)
    }

    /**
     * 设置间隔提醒
     * Set interval reminder
     */
    fun setIntervalReminder(intervalReminderData: IntervalReminderData) {
        // The switch seeds the mask, so after one shift per entry it sits above all day bits: with
        // seven weeks entries it lands in bit 7 and weeks[0] in bit 0. For example, switch on with
        // only weeks[0] and weeks[6] set gives 11000001 in binary, which is 0xC1.
        var weekRepeat = if (intervalReminderData.switch) 1 else 0
        for (i in intervalReminderData.weeks.lastIndex downTo 0) {
            weekRepeat = weekRepeat shl 1
            weekRepeat = weekRepeat or (if (intervalReminderData.weeks[i]) 1 else 0).toInt()
        }
        val period = intervalReminderData.period.toByte() // 提醒的周期
        val startHourByte = intervalReminderData.startHour.toByte() // 开始小时
        val startMinuteByte = intervalReminderData.startMinute.toByte() // 开始分钟
        val endHourByte = intervalReminderData.endHour.toByte() // 结束小时
        val endMinuteByte = intervalReminderData.endMinute.toByte() // 结束分钟
        // byte[0] = 事件类型， byte[1] = 开关与重复星期， byte[2..3] = 开始时间，byte[4..5] = 结束时间， byte[6] = 周期
        val byteArray: ByteArray = byteArrayOf(
                IntervalReminderData.getIntervalReminderEventTypeCmd(intervalReminderData.eventType),
                weekRepeat.toByte(),
                startHourByte,
                startMinuteByte,
                endHourByte,
                endMinuteByte,
                period)
        val command = TelroToCommandConst.generateCommand(0x85.toByte(), 1, 1, byteArray)
        write(command)
    }

    /**
     * Requests the settings under code 0x86 with an empty payload; the reply reaches the
     * registered listeners.
     */
    fun getSocialSwitchSetting() {
        val command = TelroToCommandConst.generateCommand(0x86.toByte(), 1, 0, byteArrayOf())
        write(command)
    }

    /**
     * 设置社交开关（未实现）
     * Set social switches (not implemented)
     */
    fun setSocialSwitchSetting() {}

    /**
     * 开始遥控拍照
     * start remote photo.
     */
    fun startRemotePhoto() {
        // Remote photo start and stop share code 0x91 and sub-type 1, and the payload byte
        // decides: 1 starts and 0 stops. The find-device pair instead uses the sub-type for this
        // choice.
        val command = TelroToCommandConst.generateCommand(0x91.toByte(), 1, 1, byteArrayOf(1))
        write(command)
    }

    /**
     * 停止遥控拍照
     * Stop remote photo.
     */
    fun stopRemotePhoto() {
        val command = TelroToCommandConst.generateCommand(0x91.toByte(), 1, 1, byteArrayOf(0))
        write(command)
    }

    /**
     * 推送信息
     * Push message.
     */
    fun pushMessage(messageData: MessageData) {
        // toByteArray encodes in UTF-8, so a Chinese character takes three bytes. The payload is
        // the message-type byte followed by that text, so "Hi" becomes the type, 48, 69. No length
        // byte is added.
        val textData = messageData.message.toByteArray()
        val byteArrayOf = ByteArray(textData.size + 1)
        System.arraycopy(textData, 0, byteArrayOf, 1, textData.size)
        byteArrayOf[0] = messageData.messageType.messageTypeCommand

        val command = TelroToCommandConst.generateCommand(0xA0.toByte(), 1, 1, byteArrayOf)
        write(command)
    }

    // --------------------------------- 天气

    /**
     * 推送天气信息
     * push weather info.
     */
    fun pushWeather(weatherPushData: WeatherPushData, isSyncWeather: Boolean) {
        // The temperatures are cut to signed bytes, so -5 goes out as FB, and anything outside
        // -128..127 wraps.
        val times = weatherPushData.weatherTimeTypeCmd
        val weatherType = weatherPushData.weatherTypeCmd
        val currentTemp = weatherPushData.temp.toByte()
        val minTemp = weatherPushData.lowestTemp.toByte()
        val maxTemp = weatherPushData.highestTemp.toByte()

        // 当天的时间，天气，当前温度，最低温度，最高温度
        val byteArrayOf: ByteArray = byteArrayOf(
                times.toByte(),
                0.toByte(), 1, weatherType.toByte(),
                1.toByte(), 1, currentTemp,
                2.toByte(), 1, minTemp,
                3.toByte(), 1, maxTemp)
        // 单次推送天气为 1，同步天气为 2
        // Single weather push uses 1, weather sync uses 2
        val typeCmd: Byte = if (isSyncWeather) {
            2
        } else {
            1
        }
        // After the time byte, each value travels as an id, a length of 1 and the value: 0 weather
        // type, 1 current, 2 lowest, 3 highest, for 13 payload bytes in all. The choice between
        // push and sync is carried in the sub-type argument, not in the payload.
        val command = TelroToCommandConst.generateCommand(0xA1.toByte(), 1, typeCmd, byteArrayOf)
        write(command)
    }

    /**
     * 推送多天的天气信息
     * Push multiple days of weather information.
     * @see pushWeather
     */
    fun pushWeather(weatherPushDataList: List<WeatherPushData>, isSyncWeather: Boolean) {
        // Writes one command per entry, in list order, with each entry carrying its own time type;
        // an empty list writes nothing.
        for (weatherPushData in weatherPushDataList) {
            pushWeather(weatherPushData, isSyncWeather)
        }
    }

    // ---------------------------------------紧急联系人
    /**
     * 获取联系人个数
     * contacts count
     */
    fun getContactCount() {
        val command = TelroToCommandConst.generateCommand(0xA4.toByte(), 1, 0, byteArrayOf())
        write(command)
    }

    /**
     * 获取可以添加的联系人索引
     * get add contact index
     */
    fun getAddContactIndex() {
        val command = TelroToCommandConst.generateCommand(0xA4.toByte(), 1, 0, byteArrayOf())
        write(command)
    }

    /**
     * 获取所有联系人
     * Gets all contacts
     */
    fun getContactList() {
        val command = TelroToCommandConst.generateCommand(0xA4.toByte(), 1, 0, byteArrayOf())
        write(command)
    }

    /**
     * 添加联系人
     * Add contacts
     */
    fun addContact(contactPushData: ContactPushData, operation: Byte = 0) {
        // Trims the phone number and drops its spaces, then writes the result back into the
        // caller's ContactPushData, so the caller sees the cleaned number afterwards.
        contactPushData.contactPhone = contactPushData.contactPhone.trim().replace(" ", "")
        val contactNameBytes = contactPushData.contactName.toByteArray()
        val contactNameLength = contactNameBytes.size
        // The phone length is the character count of the cleaned number, not the size of the
        // encoded bytes. The count goes into the length byte, and the encoded bytes follow it.
        val contactPhoneLength = contactPushData.contactPhone.length
        val contactPhoneBytes = if (contactPhoneLength % 2 == 0) {
            HexStringUtil.phoneStringToByteArray(contactPushData.contactPhone)
        } else {
            HexStringUtil.phoneStringToByteArray("${contactPushData.contactPhone}")
        }
        // Layout is action, index, name length, UTF-8 name bytes, phone length, phone bytes. For
        // name "Al" and phone "12345678", byte 2 is 2, bytes 3..4 hold the name, byte 5 is 8 and
        // the phone bytes start at 6. A length over 255 wraps in its byte.
        val byteArrayOf = ByteArray(0 + 3 + contactNameBytes.size + 1 + contactPhoneBytes.size)
        // operation defaults to 0 for adding, and editContact passes 1 with the same layout.
        byteArrayOf[0] = operation
        byteArrayOf[1] = contactPushData.contactIndex.toByte()
        byteArrayOf[2] = contactNameLength.toByte()
        System.arraycopy(contactNameBytes, 0, byteArrayOf, 3, contactNameBytes.size)
        byteArrayOf[3 + contactNameLength] = contactPhoneLength.toByte() // 号码长度
        System.arraycopy(contactPhoneBytes, 0, byteArrayOf, 3 + contactNameLength + 1, contactPhoneBytes.size)

        val command = TelroToCommandConst.generateCommand(0xA4.toByte(), 1, 1, byteArrayOf)
        write(command)
    }

    /**
     * 修改联系人
     * Edit contacts
     */
    fun editContact(contactPushData: ContactPushData) {
        addContact(contactPushData, 1)
    }

    /**
     * 删除联系人
     * Delete contact
     */
    fun deleteContact(contactPushData: ContactPushData) {
        // A delete sends action 2 with only the contact index, and deleteAllContact sends action 3
        // with no index, the same action numbering the alarms use.
        val command = TelroToCommandConst.generateCommand(
                0xA4.toByte(),
                1, 1,
                byteArrayOf(2, contactPushData.contactIndex.toByte()))
        write(command)
    }

    /**
     * 删除所有联系人
     * delete all contacts
     */
    fun deleteAllContact() {
        val command = TelroToCommandConst.generateCommand(0xA4.toByte(), 1, 1, byteArrayOf(3))
        write(command)
    }

    /**
     * 来电状态
     * come in call state
     */
    fun startIncomingCall() {
        // Incoming-call state uses sub-type 1 to start and 0 to stop under code 0xA5, with no
        // payload.
        val command = TelroToCommandConst.generateCommand(0xA5.toByte(), 1, 1)
        write(command)
    }

    /**
     * 挂断电话
     * stop call state
     */
    fun stopIncomingCall() {
        val command = TelroToCommandConst.generateCommand(0xA5.toByte(), 1, 0)
        write(command)
    }

    // ----------------------------------------来电控制

    /**
     * 获取来电状态
     * Get incoming call status
     */
    fun getInComingMute() {
        val command = TelroToCommandConst.generateCommand(0xA6.toByte(), 1, 0)
        write(command)
    }

    /**
     * 来电请求静音
     * Incoming call request mute
     */
    fun requestInComingMute(mute: Boolean) {
        // A mute request sends 1 and an unmute sends 0, under the write sub-type of code 0xA6.
        val byteArray = byteArrayOf(if (mute) 1 else 0)
        val command = TelroToCommandConst.generateCommand(0xA6.toByte(), 1, 1, byteArray)
        write(command)
    }


    /**
     * 获取目标设置
     * Get target settings
     */
    fun getTargetSettings() {
        val command = TelroToCommandConst.generateCommand(0xB0.toByte(), 1, 0)
        write(command)
    }

    /**
     * TODO(未确定) 设置目标
     * Set the target(Undefined)
     */
    fun setTargetSetting(targetSettingsData: TargetSettingsData) {
    }

    /**获取运动历史
     * get sports history
     */
    fun getSportsHistory() {
        val command = TelroToCommandConst.generateCommand(0xB3.toByte(), 1, 0)
        write(command)
    }

    /**
     * 删除健身的运动数据
     * delete sports history data
     */
    fun deleteSportsHistory() {
        // Read and delete of sports history share code 0xB3 and differ only in the sub-type: 0 to
        // read and 1 to delete.
        val command = TelroToCommandConst.generateCommand(0xB3.toByte(), 1, 1)
        write(command)
    }
    /**
     * 获取当天的睡眠数据
     * Get the sleep data of the current day
     */
    fun getTodaySleepData() {
        val command = TelroToCommandConst.generateCommand(0xB5.toByte(), 1, 0)
        write(command)
    }

    /**
     * 删除当前的睡眠数据
     * delete current sleep monitor data.
     */
    fun deleteSleepHistory() {
        // Deleting sleep data uses sub-type 2 under 0xB5, while the read of today's data uses 0.
        val command = TelroToCommandConst.generateCommand(0xB5.toByte(), 1, 2)
        write(command)
    }


    /**
     * 获取自动睡眠监测时间，外加是否 24小时监测
     * Gets the auto sleep monitoring time and is 24-hour monitoring
     */
    fun getAutoSleepMonitorTime() {
        val command = TelroToCommandConst.generateCommand(0xB6.toByte(), 1, 0)
        write(command)
    }

    /**
     * 设置自动睡眠监测时间，外加是否 24小时监测
     * Set the automatic sleep monitoring time, plus 24-hour monitoring or not
     */
    fun setAutoSleepMonitorTime(autoSleepMonitorTimeData: AutoSleepMonitorTimeData) {
        // Start and end times come first, then the all-day flag as 0 or 1; no switch byte leads,
        // unlike setDoNotDisturb.
        val byteArrayOf: ByteArray = byteArrayOf(
                autoSleepMonitorTimeData.startHour.toByte(),
                autoSleepMonitorTimeData.startMinute.toByte(),
                autoSleepMonitorTimeData.endHour.toByte(),
                autoSleepMonitorTimeData.endMinute.toByte(),
                (if (autoSleepMonitorTimeData.allDayMonitor) 1 else 0).toByte())

        val command = TelroToCommandConst.generateCommand(0xB6.toByte(), 1, 1, byteArrayOf)
        write(command)
    }
    /**
     * 删除心率数据
     * delete heart rate data
     */
    fun deleteHeartRateData() {
        // Deletion has its own code 0xB8 with sub-type 0, separate from the 0xB9 read below.
        val command = TelroToCommandConst.generateCommand(0xB8.toByte(), 1, 0)
        write(command)
    }

    /**
     * 获取心率数据
     * Get Heart rate data
     */
    fun getHeartRateData() {
        val command = TelroToCommandConst.generateCommand(0xB9.toByte(), 1, 0, byteArrayOf())
        write(command)
    }
    /**
     * 获取的自动测量心率的间隔时间
     *  retrieve the interval time for automatic measurement of the heart rate
     */
    fun getAutoHeartRateMonitorInterval() {
        val command = TelroToCommandConst.generateCommand(0xBA.toByte(), 1, 0)
        write(command)
    }

    /**
     * 设置自动测量心率的间隔时间
     * set the interval time for automatic measurement of the heart rate
     */
    fun setAutoHeartRateMonitorInterval(intervalData: IntervalData) {
        // Only the low eight bits of the interval are sent, so values above 255 wrap.
        val byteArrayOf: ByteArray = byteArrayOf(intervalData.interval.toByte())
        val command = TelroToCommandConst.generateCommand(0xBA.toByte(), 1, 1, byteArrayOf)
        write(command)
    }

    /**
     * 获取心率报警范围
     * get the range of heart rate alarm
     */
    fun getHeartRateAlarmRange() {
        val command = TelroToCommandConst.generateCommand(0xBB.toByte(), 1, 0)
        write(command)
    }

    /**
     * 设置心率报警范围
     * set the range of heart rate alarm
     */
    fun setHeartRateAlarmRange(heartRateAlarmRangeData: HeartRateAlarmRangeData) {
        // The order is switch, upper limit, then lower limit. A limit above 127 still sends its
        // bit pattern, so 180 goes out as B4.
        val byteArrayOf: ByteArray = byteArrayOf(
                (if (heartRateAlarmRangeData.switch) 1 else 0).toByte(),
                heartRateAlarmRangeData.upperLimit.toByte(),
                heartRateAlarmRangeData.lowestLimit.toByte())
        val command = TelroToCommandConst.generateCommand(0xBB.toByte(), 1, 1, byteArrayOf)
        write(command)
    }
    /**
     * 获取久坐提醒
     * Obtain sedentary reminders
     */
    fun getLongSitReminderSetting() {
        val command = TelroToCommandConst.generateCommand(0xBC.toByte(), 1, 0)
        write(command)
    }

    /**
     * 设置久坐提醒
     * Set sedentary reminders
     */
    fun setLongSitReminder(longSitReminderData: LongSitReminderData) {
        // The interval leads, followed by start and end times; there is no on/off byte in this
        // payload.
        val byteArrayOf: ByteArray = byteArrayOf(
                longSitReminderData.interval.toByte(),
                longSitReminderData.startHour.toByte(),
                longSitReminderData.startMinute.toByte(),
                longSitReminderData.endHour.toByte(),
                longSitReminderData.endMinute.toByte())
        val command = TelroToCommandConst.generateCommand(0xBC.toByte(), 1, 1, byteArrayOf)
        write(command)
    }
    /**
     * 获取定时获取运动数据总个数
     * Gets the total number of timed sports data
     */
    fun getTimedSportsDataTotalCount() {
        val command = TelroToCommandConst.generateCommand(0xC0.toByte(), 1, 0)
        write(command)
    }

    /**
     * 获取定时获取运动数据
     * Get regular sports data
     */
    fun getTimedSportsData() {
        val command = TelroToCommandConst.generateCommand(0xC1.toByte(), 1, 0)
        write(command)
    }

    /**
     * 删除定时获取运动数据
     * Delete regular exercise data
     */
    fun deleteTimedSportsData() {
        // Timed sports data uses three separate codes, each with sub-type 0: 0xC0 for the total
        // count, 0xC1 for the records and 0xC2 for deleting them.
        val command = TelroToCommandConst.generateCommand(0xC2.toByte(), 1, 0)
        write(command)
    }

    /**
     * 获取实时测量数据上报开关，（心率、血压等）
     * get realtime switch, heart rate, blood pressure, etc.
     */
    fun getRealtimeMeasureReportSwitch(measureType: MeasureType) {
        // The measure type code is the only payload, so each measure type's report switch is read
        // with a separate call.
        val byteArrayOf: ByteArray = byteArrayOf(measureType.measureTypeCmd)
        val command = TelroToCommandConst.generateCommand(0xC4.toByte(), 1, 0, byteArrayOf)
        write(command)
    }

    /**
     * 设置实时测量数据上报开关
     * set realtime switch, heart rate, blood pressure, etc.
     */
    fun setRealtimeMeasureReportSwitch(realtimeMeasureReportSwitchData: RealtimeMeasureReportSwitchData) {
        // The payload is the measure type code, then 1 to open or 0 to close reporting.
        val byteArrayOf: ByteArray = byteArrayOf(realtimeMeasureReportSwitchData.measureType.measureTypeCmd, (if (realtimeMeasureReportSwitchData.open) 1 else 0).toByte())
        val command = TelroToCommandConst.generateCommand(0xC4.toByte(), 1, 1, byteArrayOf)
        write(command)
    }

    /**
     * 开始实时测量
     * start realtime measure.
     */
    fun startRealtimeMeasure(measureType: MeasureType) {
        // Sends the measure type code followed by a fixed 1 under code 0xC5.
        val byteArrayOf: ByteArray = byteArrayOf(measureType.measureTypeCmd, 1.toByte())
        val command = TelroToCommandConst.generateCommand(0xC5.toByte(), 1, 1, byteArrayOf)
        write(command)
    }

    //#region    定时测量
    /**
     * 获取设备定时测量数的间隔时间
     * Get the auto measure interval
     */
    fun getAutoMeasureInterval(measureType: MeasureType) {
        val byteArrayOf: ByteArray = byteArrayOf(measureType.measureTypeCmd)
        val command = TelroToCommandConst.generateCommand(0xC6.toByte(), 1, 0, byteArrayOf)
        write(command)
    }

    /**
     * 设置设备定时测量的间隔时间
     * Set device timing interval
     */
    fun setAutoMeasureInterval(autoMeasureIntervalData: AutoMeasureIntervalData) {
        // The interval is cut to one byte after the measure type code, so only values up to 255
        // arrive unchanged.
        val byteArrayOf: ByteArray = byteArrayOf(autoMeasureIntervalData.measureType.measureTypeCmd, autoMeasureIntervalData.autoMeasureInterval.toByte())
        val command = TelroToCommandConst.generateCommand(0xC6.toByte(), 1, 1, byteArrayOf)
        write(command)
    }
//#endregion

    /**
     * 　app主动获取今天的运动数据(步数)
     * app Actively get today's sports data (steps)
     */
    fun getToadyStepCaloriesAndDistanceMeasureData() {
        val command = TelroToCommandConst.generateCommand(0xC7.toByte(), 1, 0, byteArrayOf())
        write(command)
    }

    /**
     * 获取历史步数数据
     * Gets historical step data
     */
    fun getStepHistoryData() {
        // History reads of steps here and of sleep below use sub-type 1 with no payload, under
        // their own codes 0xC8 and 0xC9.
        val command = TelroToCommandConst.generateCommand(0xC8.toByte(), 1, 1)
        write(command)
    }

    /**
     * 获取历史睡眠数据
     * Obtain historical sleep data
     */
    fun getSleepHistoryData() {
        val command = TelroToCommandConst.generateCommand(0xC9.toByte(), 1, 1)
        write(command)
    }

    /**
     * 获取最近一次测量某项数据的健康值
     * Get the health value of the most recent measurement
     */
    @Suppress("unused")
    fun getLatestMeasureData(measureType: MeasureType) {
        // Here the measure type code goes in as the sub-type argument itself, rather than as
        // payload as in getAutoMeasureInterval.
        val command = TelroToCommandConst.generateCommand(0xCA.toByte(), 1, measureType.measureTypeCmd)
        write(command)
    }

    // 要推送表盘之前，需要发送信息给手环，告诉手环要推送的表盘的配置
    // Before pushing the watch dial, you need to send information to the watch to tell the watch the configuration of the watch dial to be pushed
    fun sendDialPushConfig(dialPushConfigData: DialPushConfigData) {
        val dialPageCount = dialPushConfigData.totalPackageCount
        val fileSize = dialPushConfigData.fileSize
        val dialType = dialPushConfigData.dialType
        val pageCount = dialPushConfigData.dialNum
        val imgLocale = dialPushConfigData.locale
        val dialUIType = dialPushConfigData.type
        val textColor = dialPushConfigData.dialColor
        val mtu = dialPushConfigData.mtu
        // Package count (two bytes), file size (four) and MTU (two) are little-endian, so a
        // fileSize of 70000 (0x11170) goes out as 70 11 01 00. Dial type, dial number, locale and
        // the low byte of the UI type follow. The colour comes last as bits 23..16, 15..8 and
        // 7..0, so 0xFF336699 yields 33 66 99 and the alpha byte is never sent.
        val byteArrayOf: ByteArray = byteArrayOf(
                (dialPageCount and 0xFF).toByte(),
                ((dialPageCount shr 8) and 0xFF).toByte(),
                (fileSize and 0xFF).toByte(),
                ((fileSize shr 8) and 0xFF).toByte(),
                ((fileSize shr 16) and 0xFF).toByte(),
                ((fileSize shr 24) and 0xFF).toByte(),
                (mtu and 0xFF).toByte(),
                ((mtu shr 8) and 0xFF).toByte(),
                dialType.toByte(),
                pageCount.toByte(),
                imgLocale.toByte(),
                (dialUIType and 0xFF).toByte(),
                ((textColor shr 16) and 0xFF).toByte(),
                ((textColor shr 8) and 0xFF).toByte(),
                (textColor and 0xFF).toByte())
        val command = TelroToCommandConst.generateCommand(0xE0.toByte(), 1, 1, byteArrayOf)
        write(command)
    }

    // 然后推送表盘的数据
    // Then push the dial data
    fun startDialPushData(currentPackage: Int, totalPackageCount: Int, fileIndex: Int, packageData: ByteArray) {
        // 传输进度
        val progress = ((currentPackage * 1.0f / totalPackageCount) * 100).toInt()
        // 包序号 + 文件索引 + 传输进度 + 保留
        // Package number + File index + Transport progress + Reserved
        val byteArrayOfHead: ByteArray = byteArrayOf(
                (currentPackage and 0xFF).toByte(),  //包号
                ((currentPackage shr 8) and 0xFF).toByte(),
                (fileIndex and 0xFF).toByte(), //文件索引
                ((fileIndex shr 8) and 0xFF).toByte(),
                ((fileIndex shr 16) and 0xFF).toByte(),
                ((fileIndex shr 24) and 0xFF).toByte(),
                progress.toByte(),  //进度
                0.toByte()  //保留
        )
        // Two zero bytes reserve the checksum slot between the eight-byte head and the data.
        // Because they are zero, they add nothing to the sum computed below, so the slot can be
        // filled afterwards.
        val byteArrayOfCrc: ByteArray = byteArrayOf(0.toByte(), 0.toByte())
        // The buffer is the head, the checksum slot, then packageData. The progress byte is the
        // truncated percentage: package 3 of 40 gives 7.5, cut to 7. With totalPackageCount 0, the
        // float division gives Infinity or NaN, which toInt turns into Int.MAX_VALUE or 0. Head
        // fields are little-endian, so package 300 goes out as 2C 01.
        val byteArrayOfAll: ByteArray = ByteArray(byteArrayOfHead.size + byteArrayOfCrc.size + packageData.size)
        System.arraycopy(byteArrayOfHead, 0, byteArrayOfAll, 0, byteArrayOfHead.size)
        System.arraycopy(byteArrayOfCrc, 0, byteArrayOfAll, byteArrayOfHead.size, byteArrayOfCrc.size)
        System.arraycopy(packageData, 0, byteArrayOfAll, byteArrayOfHead.size + byteArrayOfCrc.size, packageData.size)
        Log.d(TAG, "startDialPushData =>${byteArrayOfAll.toHexString()}")
        // Sub-type 2 marks a data package, under the same 0xE0 code that sendDialPushConfig uses
        // with sub-type 1.
        val command = TelroToCommandConst.generateCommand(0xE0.toByte(), 1, 2, byteArrayOfAll)
        // 校验和：整条命令所有字节（无符号）之和
        // Checksum: unsigned sum of all bytes of the command
        var crc = 0
        // The sum runs over the finished command, including whatever generateCommand added around
        // the payload, with each byte read as 0..255.
        for (byte in command) {
            crc += byte.toInt() and 0xff
        }

        // 写入crc
        val byteArrayOfCrcComplete: ByteArray = byteArrayOf((crc and 0xFF).toByte(), ((crc shr 8) and 0xFF).toByte())
        // Only the low 16 bits of the sum survive, low byte first, so a sum of 0x1A2B3 is stored
        // as B3 A2. The two bytes at offset 14 of the finished command are overwritten in place
        // after generateCommand returns.
        System.arraycopy(byteArrayOfCrcComplete, 0, command, 14, byteArrayOfCrcComplete.size)
        write(command)
    }

    /**
     * 自定义表盘时，设置时间的具体位置、颜色
     * Time color settings
     */
    fun customDialTimeSetting(dialTimeSetting: CustomDialTimeSetting) {
        // Sends a leading byte 2, then the position code and the colour as separate red, green and
        // blue bytes from Color. A component above 127 keeps its bit pattern, so 200 goes out as
        // C8.
        val byteArrayOf: ByteArray = byteArrayOf(
                2.toByte(),
                dialTimeSetting.timePosition.cmd.toByte(),
                Color.red(dialTimeSetting.timeColor).toByte(),
                Color.green(dialTimeSetting.timeColor).toByte(),
                Color.blue(dialTimeSetting.timeColor).toByte(),
        )
        dialTimeSetting.timeColor
        val command = TelroToCommandConst.generateCommand(0xE1.toByte(), 1, 1, byteArrayOf)
        write(command)
    }


    /**
     * The payload is a flag byte, 1 when isQrcodeTypeWechat is true and 0 otherwise, followed by
     * the text in UTF-8; no length byte is included.
     */
    fun setQrcodeText(isQrcodeTypeWechat: Boolean, qrcodeText: String) {
        val bytes = qrcodeText.toByteArray()
        val dataBytes = ByteArray(bytes.size + 1)
        // 首字节
        // isQrcodeTypeWechat false -> 0, true -> 1 (wechat qrcode)
        dataBytes[0] = if (isQrcodeTypeWechat) 1.toByte() else 0.toByte()
        // UTF-8编码的内容二维码
        System.arraycopy(bytes, 0, dataBytes, 1, bytes.size)
        val command = TelroToCommandConst.generateCommand(0xE3.toByte(), 1, 1, dataBytes)
        write(command)
    }
}
