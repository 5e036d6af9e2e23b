package com.telroto.sdk

import com.telroto.sdk.model.AlarmData
import com.telroto.sdk.model.AutoMeasureIntervalData
import com.telroto.sdk.model.BatteryData
import com.telroto.sdk.model.DeviceInfoData
import com.telroto.sdk.model.DeviceSwitchData
import com.telroto.sdk.model.DeviceUnitData
import com.telroto.sdk.model.DoNotDisturbData
import com.telroto.sdk.model.HeartRateAlarmRangeData
import com.telroto.sdk.model.IncomingMuteData
import com.telroto.sdk.model.IntervalData
import com.telroto.sdk.model.IntervalReminderData
import com.telroto.sdk.model.LanguageData
import com.telroto.sdk.model.LongSitReminderData
import com.telroto.sdk.model.MeasureData
import com.telroto.sdk.model.MusicControlData
import com.telroto.sdk.model.PersonalInfoData
import com.telroto.sdk.model.RealtimeMeasureReportSwitchData
import com.telroto.sdk.model.ScreenBrightnessData
import com.telroto.sdk.model.ScreenTimeData
import com.telroto.sdk.model.SleepData
import com.telroto.sdk.model.StepData
import com.telroto.sdk.model.TimeUnitData
import com.telroto.sdk.model.TimedSportsData
import com.telroto.sdk.model.ToadyStepData
import com.telroto.sdk.model.TotalCountData
import com.telroto.sdk.model.WeatherUnitData

/**
 * Callbacks that take isNotify can arrive either as a reply to a request or as a report the device
 * sends by itself. Callbacks without the flag cannot tell these two cases apart. Every method must
 * be implemented; OnDeviceResponseListenerAdapter gives empty bodies for those not needed.
 */
/**
 * 设备回复监听
 */
interface OnDeviceResponseListener {

    /** 命令回复回调 */
    fun onCommandResponse(telroToResponse: TelroToResponse)

    /** 获取电池状态 */
    fun onGetBatteryResponse(batteryData: BatteryData, isNotify: Boolean)

    /** 请求设备信息回复 */
    fun onDeviceInfoResponse(deviceInfoData: DeviceInfoData, isNotify: Boolean)

    /** 设备主动测量的实时数据 */
    fun onLatestMeasureDataResponse(measureDataList: List<MeasureData>, isNotify: Boolean)

    /** 请求测量历史数据回复 */
    fun onMeasureDataResponse(measureData: MeasureData, isNotify: Boolean)


    /**
     *  Action Set Start Response 回复
     *
     * @param cmd 命令
     * @param actionCmd  查看对应的Action Set Command 的Value
     * @param responseResult 命令是否执行成功
     */
    fun onActionSetCommandResponse(cmd: Byte, actionCmd: Byte, responseResult: Boolean)

    /** 恢复出厂设置回复 */
    fun onRestoreFactorySettingResponse(result: Boolean)

    /** 摄像头开启回复 */
    fun onOpenAppPhoto()

    /** 关闭摄像头回复 */
    fun onExitAppPhoto()

    /** 今日测量数据回复 */
    fun onToadyMeasureDataResponse(toadyStepData: ToadyStepData, isNotify: Boolean)


    /**
     * 获取最大闹钟数量回复
     *
     * @param maxAlarmCount  最大闹钟数量
     */
    fun onMaxAlarmCountResponse(maxAlarmCount: Int)

    /**
     * 获取当前闹钟数量回复
     *
     * @param alarmCount  当前闹钟数量
     */
    fun onAlarmCountResponse(alarmCount: Int)

    /** 获取第一个未使用的闹钟序号回复 */
    fun onFirstUnusedAlarmIndexResponse(alarmIndex: Int)

    /**
     * 获取闹钟回复
     *
     * @param alarmData 闹钟数据
     * @param isNotify 是否为设备主动上报的通知消息
     */
    fun onGetAlarmResponse(alarmData: AlarmData, isNotify: Boolean)

    /**
     * 设置设备功能开关回复
     *
     * @param deviceSwitchData  设备功能开关设置数据
     */
    fun onDeviceFunctionSwitchResponse(deviceSwitchData: DeviceSwitchData, isNotify: Boolean)

    /**
     * 设备查找手机回复
     *
     * @param startFindPhone  是否开启查找
     */
    fun onFindPhoneResponse(startFindPhone: Boolean)

    /**
     * 设置设备实时测量上报开关回复
     *
     * @param realtimeMeasureReportSwitchData  实时测量上报开关
     */
    fun onRealtimeMeasureReportSwitchResponse(
        realtimeMeasureReportSwitchData: RealtimeMeasureReportSwitchData,
        isNotify: Boolean
    )

    /** 拍照 */
    fun onTakePhoto()

    /**
     * 设置远程拍照开关回复
     *
     * @param open 是否开启远程照相
     */
    fun onRemotePhotoSwitchResponse(open: Boolean)

    /** 添加表第一个联系人在拥有的所有联系人中的序号回复 */
    fun onAddContactIndexResponse(addContactIndex: Int, isNotify: Boolean)

    /**
     * 获取勿扰模式数据回复
     *
     * @param doNotDisturbData 勿扰模式数据
     * @param isNotify 是否时设备主动上报的通知消息
     */
    fun onGetDoNotDisturbResponse(doNotDisturbData: DoNotDisturbData, isNotify: Boolean)

    /**
     * 获取个人信息数据
     *
     * @param personalInfoData 个人信息数据
     * @param isNotify 是否时设备主动上报的通知消息
     */
    fun onGetPersonalInfoResponse(personalInfoData: PersonalInfoData, isNotify: Boolean)

    /**
     * 获取屏幕亮屏时长回
     *
     * @param screenTimeData 屏幕亮屏时长
     * @param isNotify 是否时设备主动上报的通知消息
     */
    fun onGetScreenTimeResponse(screenTimeData: ScreenTimeData, isNotify: Boolean)

    /**
     * 设置或获取心率预警值
     *
     * @param heartRateAlarmRangeData 心率预警值
     */
    fun onHeartRateAlarmRangeData(heartRateAlarmRangeData: HeartRateAlarmRangeData, isNotify: Boolean)

    /**
     * 设置或获取语言设置
     *
     * @param languageData 语言设置
     */
    fun onGetLanguageResponse(languageData: LanguageData, isNotify: Boolean)

    /**
     * 设置或获取定长体育运动数据的总数量
     *
     * @param totalCountData 定长体育运动数据的总数量
     */
    fun onTimedSportsDataTotalCountResponse(totalCountData: TotalCountData)

    /**
     * 设置或获取定长体育运动数据
     *
     * @param timedSportsData 定长体育运动数据
     * @param isNotify 是否时设备主动上报的通知消息
     */
    fun onTimedSportsDataResponse(timedSportsData: TimedSportsData, isNotify: Boolean)

    /**
     * 设置或获取屏幕亮度
     *
     * @param screenBrightnessData 屏幕亮度数据
     */
    fun onGetScreenBrightnessResponse(screenBrightnessData: ScreenBrightnessData, isNotify: Boolean)

    /**
     * 设置或获取久坐提醒设置
     *
     * @param longSitReminderData 久坐提醒设置数据
     * @param isNotify 是否时设备主动上报的通知消息
     */
    fun onLongSitReminderDataResponse(longSitReminderData: LongSitReminderData, isNotify: Boolean)

    /**
     * 设置或获取间隔提醒设置
     *
     * @param intervalReminderData 间隔提醒设置数据
     * @param isNotify 是否时设备主动上报的通知消息
     */
    fun onGetIntervalReminderResponse(intervalReminderData: IntervalReminderData, isNotify: Boolean)

    /**
     * 设置或获取日心率间隔测量设置
     *
     * @param intervalData 间隔测量设置数据
     * @param isNotify 是否时设备主动上报的通知消息
     */
    fun onAutoHeartRateMonitorIntervalResponse(intervalData: IntervalData, isNotify: Boolean)

    /**
     * 设置或获取自动测量间隔设置
     *
     * @param autoMeasureIntervalData 自动测量间隔设置数据
     * @param isNotify 是否时设备主动上报的通知消息
     */
    fun onAutoMeasureIntervalResponse(autoMeasureIntervalData: AutoMeasureIntervalData, isNotify: Boolean)

    /**
     * 设置或获取单位设置
     *
     * @param deviceUnitData 单位设置数据
     * @param isNotify 是否时设备主动上报的通知消息
     */
    fun onGetDeviceUnitResponse(deviceUnitData: DeviceUnitData, isNotify: Boolean)

    /**
     * 设置或获取时间单位设置
     *
     * @param timeUnitData 时间单位设置数据
     * @param isNotify 是否时设备主动上报的通知消息
     */
    fun onGetTimeUnitResponse(timeUnitData: TimeUnitData, isNotify: Boolean)

    /**
     * 设置或获取天气单位设置
     *
     * @param weatherUnitData 天气单位设置数据
     * @param isNotify 是否时设备主动上报的通知消息
     */
    fun onGetWeatherUnitResponse(weatherUnitData: WeatherUnitData, isNotify: Boolean)


    /**
     * 历史步数上报回复
     *
     * @param stepDataList 步数相关数据回复
     */
    fun onStepHistoryDataResponse(stepDataList: List<StepData>, isNotify: Boolean)

    /**
     * 历史睡眠上报回复
     *
     * @param sleepDataList 睡眠相关数据回复
     */
    fun onSleepHistoryDataResponse(sleepDataList: List<SleepData>, isNotify: Boolean)

    /**
     * 音乐控制上报回复
     *
     * @param musicControlData 音乐控制数据
     */
    fun onMusicControlResponse(musicControlData: MusicControlData, isNotify: Boolean)


    /**
     * 来电静音
     *
     * @param incomingMuteData 是否开启来电静音
     */
    fun onIncomingMuteResponse(incomingMuteData: IncomingMuteData, isNotify: Boolean)
}
