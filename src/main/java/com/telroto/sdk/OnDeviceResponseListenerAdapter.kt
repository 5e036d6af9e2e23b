/*
 * Implements every OnDeviceResponseListener callback with an empty body, so a subclass overrides
 * only the events it handles and the rest are received and dropped. Being abstract, it is only
 * used through a subclass. A method added to the interface needs a matching empty override here;
 * otherwise every concrete subclass must implement it.
 */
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
 * 设备回复监听的空实现，按需重写
 */
abstract class OnDeviceResponseListenerAdapter : OnDeviceResponseListener {


    /** 命令回复回调 */
    override fun onCommandResponse(telroToResponse: TelroToResponse) {
    }

    /** 获取电池状态 */
    override fun onGetBatteryResponse(batteryData: BatteryData, isNotify: Boolean) {
    }

    /** 请求设备信息回复 */
    override fun onDeviceInfoResponse(deviceInfoData: DeviceInfoData, isNotify: Boolean) {
    }

    /** 设备主动测量的实时数据 */
    override fun onLatestMeasureDataResponse(measureDataList: List<MeasureData>, isNotify: Boolean) {
    }

    /**
     * One record per call, where onLatestMeasureDataResponse receives a list.
     */
    override fun onMeasureDataResponse(measureData: MeasureData, isNotify: Boolean) {
    }

    /**
     * responseResult is the only success signal; with the empty body a failed Action Set command
     * passes unnoticed.
     */
    override fun onActionSetCommandResponse(cmd: Byte, actionCmd: Byte, responseResult: Boolean) {
    }

    /**
     * result false reports a failed factory reset; it is ignored unless overridden.
     */
    override fun onRestoreFactorySettingResponse(result: Boolean) {
    }

    /**
     * This, onExitAppPhoto and onTakePhoto carry no data, so an override can only react to the
     * event itself.
     */
    override fun onOpenAppPhoto() {
    }

    override fun onExitAppPhoto() {
    }

    override fun onToadyMeasureDataResponse(toadyStepData: ToadyStepData, isNotify: Boolean) {
    }

    override fun onMaxAlarmCountResponse(maxAlarmCount: Int) {
    }

    override fun onAlarmCountResponse(alarmCount: Int) {
    }

    override fun onFirstUnusedAlarmIndexResponse(alarmIndex: Int) {
    }

    /**
     * Covers both replies and unsolicited reports; check isNotify when only one of them should
     * count.
     */
    override fun onGetAlarmResponse(alarmData: AlarmData, isNotify: Boolean) {
    }

    override fun onDeviceFunctionSwitchResponse(deviceSwitchData: DeviceSwitchData, isNotify: Boolean) {
    }

    /**
     * startFindPhone carries both starting and stopping, so an override that starts an alert
     * should also handle false.
     */
    override fun onFindPhoneResponse(startFindPhone: Boolean) {
    }

    override fun onRealtimeMeasureReportSwitchResponse(
        realtimeMeasureReportSwitchData: RealtimeMeasureReportSwitchData,
        isNotify: Boolean
    ) {
    }

    override fun onTakePhoto() {
    }

    override fun onRemotePhotoSwitchResponse(open: Boolean) {
    }

    override fun onAddContactIndexResponse(addContactIndex: Int, isNotify: Boolean) {
    }

    override fun onGetDoNotDisturbResponse(doNotDisturbData: DoNotDisturbData, isNotify: Boolean) {
    }

    override fun onGetPersonalInfoResponse(personalInfoData: PersonalInfoData, isNotify: Boolean) {
    }

    override fun onGetScreenTimeResponse(screenTimeData: ScreenTimeData, isNotify: Boolean) {
    }

    override fun onHeartRateAlarmRangeData(heartRateAlarmRangeData: HeartRateAlarmRangeData, isNotify: Boolean) {
    }

    override fun onGetLanguageResponse(languageData: LanguageData, isNotify: Boolean) {
    }

    /**
     * Carries no isNotify and only the count; the records themselves arrive through
     * onTimedSportsDataResponse.
     */
    override fun onTimedSportsDataTotalCountResponse(totalCountData: TotalCountData) {
    }

    override fun onTimedSportsDataResponse(timedSportsData: TimedSportsData, isNotify: Boolean) {
    }

    override fun onGetScreenBrightnessResponse(screenBrightnessData: ScreenBrightnessData, isNotify: Boolean) {
    }

    override fun onLongSitReminderDataResponse(longSitReminderData: LongSitReminderData, isNotify: Boolean) {
    }

    override fun onGetIntervalReminderResponse(intervalReminderData: IntervalReminderData, isNotify: Boolean) {
    }

    override fun onAutoHeartRateMonitorIntervalResponse(intervalData: IntervalData, isNotify: Boolean) {
    }

    override fun onAutoMeasureIntervalResponse(autoMeasureIntervalData: AutoMeasureIntervalData, isNotify: Boolean) {
    }

    override fun onGetDeviceUnitResponse(deviceUnitData: DeviceUnitData, isNotify: Boolean) {
    }

    override fun onGetTimeUnitResponse(timeUnitData: TimeUnitData, isNotify: Boolean) {
    }

    override fun onGetWeatherUnitResponse(weatherUnitData: WeatherUnitData, isNotify: Boolean) {
    }

    /**
     * History arrives as lists; the empty body drops every record in them.
     */
    override fun onStepHistoryDataResponse(stepDataList: List<StepData>, isNotify: Boolean) {
    }

    override fun onSleepHistoryDataResponse(sleepDataList: List<SleepData>, isNotify: Boolean) {
    }

    /**
     * MusicControlHelper.musicControl takes this MusicControlData directly, so an override can
     * forward it there.
     */
    override fun onMusicControlResponse(musicControlData: MusicControlData, isNotify: Boolean) {
    }

    /**
     * Empty like the rest; an app that should mute incoming calls on this report must override it.
     */
    override fun onIncomingMuteResponse(incomingMuteData: IncomingMuteData, isNotify: Boolean) {
    }
}
