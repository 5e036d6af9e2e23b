/*
 * Decodes one response packet from a connected wearable into typed model objects and hands each
 * result to every registered listener. The single static method reads the command byte and payload
 * from the response and picks one branch per command. Most branches read fixed byte offsets,
 * mostly unsigned and little-endian, and build a model object. They then call one callback per
 * listener in list order. Action-set replies short-circuit to a generic acknowledgement callback,
 * except for four history-style commands that still get their payload decoded. Commands that match
 * no branch, and sub-codes a branch does not recognise, produce no callback at all.
 */
package com.telroto.sdk;

import android.util.Log;

import com.telroto.sdk.model.AlarmData;
import com.telroto.sdk.model.AutoMeasureIntervalData;
import com.telroto.sdk.model.BatteryData;
import com.telroto.sdk.model.DeviceInfoData;
import com.telroto.sdk.model.DeviceSwitchData;
import com.telroto.sdk.model.DeviceUnitData;
import com.telroto.sdk.model.DoNotDisturbData;
import com.telroto.sdk.model.HeartRateAlarmRangeData;
import com.telroto.sdk.model.IncomingMuteData;
import com.telroto.sdk.model.IntervalData;
import com.telroto.sdk.model.IntervalReminderData;
import com.telroto.sdk.model.LanguageData;
import com.telroto.sdk.model.LongSitReminderData;
import com.telroto.sdk.model.MeasureData;
import com.telroto.sdk.model.MeasureType;
import com.telroto.sdk.model.MusicControlData;
import com.telroto.sdk.model.PersonalInfoData;
import com.telroto.sdk.model.RealtimeMeasureReportSwitchData;
import com.telroto.sdk.model.ScreenBrightnessData;
import com.telroto.sdk.model.ScreenTimeData;
import com.telroto.sdk.model.SleepData;
import com.telroto.sdk.model.StepData;
import com.telroto.sdk.model.TimeUnitData;
import com.telroto.sdk.model.TimedSportsData;
import com.telroto.sdk.model.ToadyStepData;
import com.telroto.sdk.model.TotalCountData;
import com.telroto.sdk.model.WeatherUnitData;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Holds only static members and keeps no state between calls, so concurrent callers share nothing
 * but the listener list they pass in.
 */
public class TelroToDispatch {
    /**
     * Log tag, used only when a language code is not recognised.
     */
    private static final String TAG = "TelroToDispatch";

    /**
     * Private so the class is never instantiated; all access goes through the static dispatcher.
     */
    private TelroToDispatch() {
    }


    /**
     * Every branch indexes straight into data without checking its length, except the alarm,
     * latest-measure and step-history branches. A payload shorter than a branch expects throws
     * ArrayIndexOutOfBoundsException before any listener is called. The notify flag from the
     * response is forwarded unchanged to most callbacks, so listeners can tell device-pushed
     * packets from replies to a query.
     */
    public static void dispatchResponseInMain(TelroToResponse response, List<OnDeviceResponseListener> listeners) {
        byte cmd = response.getCmd();
        byte[] data = response.getResponseData();
        // history commands carry data even when sent as action-set commands
        if (response.isActionSet()
                && cmd != -56
                && cmd != -55
                && cmd != -54
                && cmd != -75) {
            // Acknowledgement path: listeners get the command, the action sub-command and the
            // success flag. The return means no payload decoding happens, so a new data-carrying
            // command sent as an action-set must be added to the exclusions above.
            boolean responseOk = response.isResponseOk();
            for (OnDeviceResponseListener listener : listeners) {
                listener.onActionSetCommandResponse(response.getCmd(), response.getActionCmd(), responseOk);
            }
            return;
        }

        // Byte 0 packs the level in bits 0-6 and the charging flag in bit 7. For example, 0xD5
        // gives 0xD5 & 0x7F = 85 percent and bit 7 = 1, so charging. The shift acts on the
        // sign-extended byte, but the & 1 keeps only bit 7.
        if (cmd == 81) {
            int batteryLevel = data[0] & 0b01111111;
            boolean charging = ((data[0] >> 7) & 1) == 1;
            for (OnDeviceResponseListener listener : listeners) {
                listener.onGetBatteryResponse(new BatteryData(batteryLevel, charging), response.isNotify());
            }
        } else if (cmd == 82) {
            // Masking with 0xFF turns the signed byte into 0-255, so 0xC8 is 200 rather than -56.
            int brightness = data[0] & 0xFF;
            for (OnDeviceResponseListener listener : listeners) {
                listener.onGetScreenBrightnessResponse(new ScreenBrightnessData(brightness), response.isNotify());
            }
        } else if (cmd == 83) {
            // Only codes 0 and 1 map to a language. Any other code is logged and the method
            // returns without calling any listener.
            LanguageData languageData = null;
            byte language = data[0];
            if (language == 0) {
                languageData = new LanguageData(LanguageData.Language.ENGLISH);
            } else if (language == 1) {
                languageData = new LanguageData(LanguageData.Language.SIMPLIFIED_CHINESE);
            }

            if (languageData == null) {
                Log.e(TAG, "not support language");
                return;
            }

            for (OnDeviceResponseListener listener : listeners) {
                listener.onGetLanguageResponse(languageData, response.isNotify());
            }
        } else if (cmd == 84) {
            // The raw byte is classified by TelroToCommandConst; any value it does not report as
            // metric is treated as imperial.
            DeviceUnitData.DeviceUnit deviceUnit = TelroToCommandConst.DeviceUnit.isMetric(data[0]) ? DeviceUnitData.DeviceUnit.METRIC : DeviceUnitData.DeviceUnit.IMPERIAL;
            DeviceUnitData deviceUnitData = new DeviceUnitData(deviceUnit);
            for (OnDeviceResponseListener listener : listeners) {
                listener.onGetDeviceUnitResponse(deviceUnitData, response.isNotify());
            }
        } else if (cmd == 86) {
            // Unlike most fields in this method, this one is big-endian: bytes 00 00 01 2C give (1
            // << 8) | 0x2C = 300.
            int screenTime = ((data[0] & 0xFF) << 24) | ((data[1] & 0xFF) << 16) | ((data[2] & 0xFF) << 8) | (data[3] & 0xFF);
            for (OnDeviceResponseListener listener : listeners) {
                listener.onGetScreenTimeResponse(new ScreenTimeData(screenTime), response.isNotify());
            }
        } else if (cmd == 87) {
            // Five bytes: an enable flag that is true only for exactly 1, then start hour, start
            // minute, end hour, end minute.
            boolean enable = (data[0] & 0xFF) == 1;
            int startHour = data[1] & 0xFF;
            int startMinute = data[2] & 0xFF;
            int endHour = data[3] & 0xFF;
            int endMinute = data[4] & 0xFF;
            DoNotDisturbData doNotDisturbData = new DoNotDisturbData(enable, startHour, startMinute, endHour, endMinute);
            for (OnDeviceResponseListener listener : listeners) {
                listener.onGetDoNotDisturbResponse(doNotDisturbData, response.isNotify());
            }
        } else if (cmd == 89) {
            // The flag is true when the byte is 0 and false for any other value. This callback
            // carries no notify flag.
            boolean open = data[0] == 0;
            for (OnDeviceResponseListener listener : listeners) {
                listener.onFindPhoneResponse(open);
            }
        } else if (cmd == 90) {
            WeatherUnitData.WeatherUnit weatherUnit = TelroToCommandConst.WeatherUnit.isCelsius(data[0]) ? WeatherUnitData.WeatherUnit.CELSIUS : WeatherUnitData.WeatherUnit.FAHRENHEIT;
            WeatherUnitData weatherUnitData = new WeatherUnitData(weatherUnit);
            for (OnDeviceResponseListener listener : listeners) {
                listener.onGetWeatherUnitResponse(weatherUnitData, response.isNotify());
            }
        } else if (cmd == 91) {
            TimeUnitData.TimeUnit timeUnit = TelroToCommandConst.TimeUnit.isHour12(data[0]) ? TimeUnitData.TimeUnit.HOUR_12 : TimeUnitData.TimeUnit.HOUR_24;
            TimeUnitData timeUnitData = new TimeUnitData(timeUnit);
            for (OnDeviceResponseListener listener : listeners) {
                listener.onGetTimeUnitResponse(timeUnitData, response.isNotify());
            }
        } else if (cmd == 92) {
            //设备表盘类型
            DeviceInfoData.WatchType watchType = DeviceInfoData.WatchType.RECTANGLE;
            // Defaults to RECTANGLE and switches to CIRCLE only when TelroToCommandConst says so.
            if (TelroToCommandConst.WatchType.isCircle(data[0])) {
                watchType = DeviceInfoData.WatchType.CIRCLE;
            }

            // The same byte 0 that decides the dial shape is also passed on as the model and
            // tested for watch and bracelet flags.
            byte model = data[0];
            boolean watch = TelroToCommandConst.WatchType.isWatch(model);
            boolean bracelet = TelroToCommandConst.WatchType.isBracelet(model);

            //是否支持实时心率
            boolean realtimeHeartRate = ((data[10] >> 7) & 1) == 1;
            //是否支持实时血压
            boolean realtimeBloodPressure = (data[11] & 1) == 1;
            //是否支持实时血氧
            boolean realtimeBloodOxygen = (data[13] & 1) == 1;

            // Byte 13 carries three capability bits: bit 0 blood oxygen, bit 1 temperature, bit 2
            // stress.
            boolean realtimeTemperature = ((data[13] >> 1) & 1) == 1;
            boolean realtimeStress = ((data[13] >> 2) & 1) == 1;

            // This branch reads up to byte 39, so the payload needs at least 40 bytes.
            int syncNoInterruptStringLength = data[29]&0xFF;
            //同步是否支持距离
            int syncMotionDataDistance = data[30] & 0xFF;
            //是否支持卡路里
            int syncMotionDataCalorie = data[31] & 0xFF;
            //同步是否支持运动时间
            int syncMotionDataTime = 0;

            // The two version bytes are turned into text with the platform default charset; they
            // are not parsed as numbers.
            byte[] hardwareVersionBytes = new byte[]{data[32], data[33]};
            String hardwareVersion = new String(hardwareVersionBytes);

            byte[] firmWareVersionBytes = new byte[]{data[34], data[35]};
            String firmWareVersion = new String(firmWareVersionBytes);

            // Two 16-bit little-endian fields. Shift binds tighter than |, so bytes 0x34, 0x12
            // give 0x34 | 0x1200 = 4660.
            int infoValue = (data[36] & 0xFF) | (data[37] & 0xFF) << 8;
            int bloodPressureCalibration = (data[38] & 0xFF) | (data[39] & 0xFF) << 8 ;

            // Arguments are positional, so their order must match the DeviceInfoData constructor
            // exactly.
            DeviceInfoData deviceInfoData = new DeviceInfoData(
                    watchType, model, watch, bracelet, realtimeHeartRate, realtimeBloodPressure,
                    realtimeBloodOxygen, realtimeTemperature, realtimeStress, syncNoInterruptStringLength, syncMotionDataTime,
                    syncMotionDataDistance, syncMotionDataCalorie, hardwareVersion, firmWareVersion, infoValue, bloodPressureCalibration);

            for (OnDeviceResponseListener listener : listeners) {
                listener.onDeviceInfoResponse(deviceInfoData, response.isNotify());
            }
        } else if (cmd == 112) {
            // Sex comes from byte 0 via TelroToCommandConst; anything not classed as male becomes
            // FEMALE. Age, height and weight are single unsigned bytes, 0-255.
            PersonalInfoData.Sex sex = TelroToCommandConst.Sex.isMale(data[0]) ? PersonalInfoData.Sex.MALE : PersonalInfoData.Sex.FEMALE;
            int age = data[1] & 0xFF;
            int height = data[2] & 0xFF;
            int weight = data[3] & 0xFF;
            PersonalInfoData personalInfoData = new PersonalInfoData(sex, age, height, weight);
            for (OnDeviceResponseListener listener : listeners) {
                listener.onGetPersonalInfoResponse(personalInfoData, response.isNotify());
            }
        } else if (cmd == -128) {
            // notify packets carry one leading byte before the switch flags
            int dataSkipIndex = response.isNotify() ? 1 : 0;
            // First flag byte: bit 0 is the master switch, bits 1, 2 and 4-7 are the individual
            // reminders, and bit 3 is not read. With a notify packet these bits come from byte 1
            // instead of byte 0.
            boolean totalSwitch = (data[dataSkipIndex] & 1) == 1;
            boolean smsReminder = ((data[dataSkipIndex] >> 1) & 1) == 1;
            boolean incomingCallReminder = ((data[dataSkipIndex] >> 2) & 1) == 1;
            boolean intervalReminder = ((data[dataSkipIndex] >> 4) & 1) == 1;
            boolean benignCallReminder = ((data[dataSkipIndex] >> 5) & 1) == 1;
            boolean sedentaryReminder = ((data[dataSkipIndex] >> 6) & 1) == 1;
            boolean lowBatteryReminder = ((data[dataSkipIndex] >> 7) & 1) == 1;

            // Moves to the second flag byte, where bits 1-5 are read and bit 0 is ignored.
            dataSkipIndex = dataSkipIndex + 1;
            boolean temperatureReminder = ((data[dataSkipIndex] >> 1) & 1) == 1;
            boolean stressReminder = ((data[dataSkipIndex] >> 2) & 1) == 1;
            boolean bloodOxygen = ((data[dataSkipIndex] >> 3) & 1) == 1;
            boolean heartRateReminder = ((data[dataSkipIndex] >> 4) & 1) == 1;
            boolean systolicBloodPressureReminder = ((data[dataSkipIndex] >> 5) & 1) == 1;

            // Twelve booleans in the positional order the DeviceSwitchData constructor takes them.
            DeviceSwitchData deviceSwitchData = new DeviceSwitchData(totalSwitch, smsReminder, incomingCallReminder, intervalReminder,
                    benignCallReminder, sedentaryReminder, lowBatteryReminder, temperatureReminder, stressReminder,
                    bloodOxygen,
                    heartRateReminder, systolicBloodPressureReminder);
            for (OnDeviceResponseListener listener : listeners) {
                listener.onDeviceFunctionSwitchResponse(deviceSwitchData, response.isNotify());
            }
        } else if (cmd == -125) {
            // A two-byte payload is a sub-code plus a count: 0 means maximum alarm count, 1 means
            // current alarm count, 2 means first unused alarm index. Other sub-codes are silently
            // dropped. The count byte is passed on as the raw signed byte.
            if (data.length == 2) {
                byte subCmd = data[0];
                if (1 == subCmd) {
                    for (OnDeviceResponseListener listener : listeners) {
                        listener.onAlarmCountResponse(data[1]);
                    }
                } else if (subCmd == 0) {
                    for (OnDeviceResponseListener listener : listeners) {
                        listener.onMaxAlarmCountResponse(data[1]);
                    }
                } else if (2 == subCmd) {
                    for (OnDeviceResponseListener listener : listeners) {
                        listener.onFirstUnusedAlarmIndexResponse(data[1]);
                    }
                }
            } else {
                // Any other length is a full alarm record of at least 8 bytes. Bits 0-6 of byte 3
                // are the weekday flags: 0x41 sets weekArray[0] and weekArray[6]. Byte 0 is not
                // read here.
                boolean[] weekArray = new boolean[7];
                for (int i = 0; i < 7; i++) {
                    weekArray[i] = ((data[3] >> i) & 1) == 1;
                }
                // Index, enable (true only for exactly 1), hour, minute, second and function
                // follow at bytes 1, 2 and 4-7.
                int index = data[1] & 0xFF;
                boolean enable = data[2] == 1;
                int hour = data[4] & 0xFF;
                int minute = data[5] & 0xFF;
                int second = data[6] & 0xFF;
                int function = data[7] & 0xFF;
                AlarmData alarmData = new AlarmData(index, enable, weekArray, hour, minute, second, function);
                for (OnDeviceResponseListener listener : listeners) {
                    listener.onGetAlarmResponse(alarmData, response.isNotify());
                }
            }
        } else if (cmd == -123) {
            // Byte 1 is shared: bit 7 is the enable flag and bits 0-6 are the weekday flags. 0x85
            // is enabled with weekArray[0] and weekArray[2] set.
            boolean enable = ((data[1] >> 7) & 1) == 1;
            boolean[] weekArray = new boolean[7];
            for (int i = 0; i < 7; i++) {
                weekArray[i] = ((data[1] >> i) & 1) == 1;
            }
            // Byte 0 selects the reminder kind through IntervalReminderData. Bytes 2-6 are start
            // and end times plus the interval, each one unsigned byte.
            IntervalReminderData.EventType eventType = IntervalReminderData.getIntervalReminderEventType(data[0]);
            int startHour = data[2] & 0xFF;
            int startMinute = data[3] & 0xFF;
            int endHour = data[4] & 0xFF;
            int endMinute = data[5] & 0xFF;
            int interval = data[6] & 0xFF;
            IntervalReminderData intervalReminderData = new IntervalReminderData(eventType, enable, weekArray, startHour, startMinute, endHour, endMinute, interval);
            for (OnDeviceResponseListener listener : listeners) {
                listener.onGetIntervalReminderResponse(intervalReminderData, response.isNotify());
            }
        } else if (cmd == -111) {
            // Camera actions are handled only when the device pushes them; a non-notify reply for
            // this command produces no callback.
            if (response.isNotify()) {
                for (OnDeviceResponseListener listener : listeners) {
                    // Code 0 takes a photo, 2 opens and 1 exits the camera screen. Any other code
                    // calls nothing.
                    byte photoAction = data[0];
                    if (photoAction == 0) {
                        listener.onTakePhoto();
                    } else if (photoAction == 2) {
                        listener.onOpenAppPhoto();
                    } else if (photoAction == 1) {
                        listener.onExitAppPhoto();
                    }
                }
            }
        } else if (cmd == -112) {
            // Codes 0-5 map to pause, play, previous, next, volume up and volume down. Any other
            // code leaves the object null, and no listener is called and nothing is logged.
            MusicControlData musicControlData = null;
            byte control = data[0];
            if (control == 0) {
                musicControlData = new MusicControlData(MusicControlData.MusicControl.PAUSE);
            } else if (control == 1) {
                musicControlData = new MusicControlData(MusicControlData.MusicControl.PLAY);
            } else if (control == 2) {
                musicControlData = new MusicControlData(MusicControlData.MusicControl.PREVIOUS);
            } else if (control == 3) {
                musicControlData = new MusicControlData(MusicControlData.MusicControl.NEXT);
            } else if (control == 4) {
                musicControlData = new MusicControlData(MusicControlData.MusicControl.VOLUME_UP);
            } else if (control == 5) {
                musicControlData = new MusicControlData(MusicControlData.MusicControl.VOLUME_DOWN);
            }

            if (musicControlData != null) {
                for (OnDeviceResponseListener listener : listeners) {
                    listener.onMusicControlResponse(musicControlData, response.isNotify());
                }
            }

        } else if (cmd == -90) {
            // Muted only when the byte is exactly 1.
            boolean mute = data[0] == 1;
            IncomingMuteData incomingMuteData = new IncomingMuteData(mute);
            for (OnDeviceResponseListener listener : listeners) {
                listener.onIncomingMuteResponse(incomingMuteData, response.isNotify());
            }
        } else if (cmd == -92) {
            // Unsigned contact slot index, 0-255.
            int index = data[0] & 0xFF;
            for (OnDeviceResponseListener listener : listeners) {
                listener.onAddContactIndexResponse(index, response.isNotify());
            }
        } else if (cmd == -71) {
            // Byte 0 is not read. Bytes 1-4 form a little-endian value passed as the second
            // MeasureData argument, and byte 5 is the heart rate. Bytes 10 00 00 00 48 give value4
            // = 16 and heart rate 72.
            int value4 = (data[1] & 0xFF) | ((data[2] & 0xFF) << 8) | ((data[3] & 0xFF) << 16) | ((data[4] & 0xFF) << 24);
            int heartRate = data[5] & 0xFF;
            MeasureData measureData = new MeasureData(MeasureType.HEART_RATE, value4, heartRate, 0, 0, 0);
            for (OnDeviceResponseListener listener : listeners) {
                listener.onMeasureDataResponse(measureData, response.isNotify());
            }
        } else if (cmd == -59) {
            MeasureData measureData;
            //实时数据是四个字节
            int value4 = (data[1] & 0xFF) | ((data[2] & 0xFF) << 8) | ((data[3] & 0xFF) << 16) | ((data[4] & 0xFF) << 24);
            // Byte 0 selects the measurement type, and the reading is placed in the MeasureData
            // slot for that type, with the other slots left 0. Types other than 0-2 return with no
            // callback.
            if (data[0] == 0) {
                int value1 = data[5] & 0xFF;
                measureData = new MeasureData(MeasureType.HEART_RATE, value4, value1, 0, 0, 0);
            } else if (data[0] == 1) {
                int value2 = data[5] & 0xFF;
                measureData = new MeasureData(MeasureType.BLOOD_OXYGEN, value4, 0, value2, 0, 0);
            } else if (data[0] == 2) {
                // Blood pressure sends the low value in byte 5 and the high value in byte 6; the
                // constructor takes them in the same order, low, then high.
                int valueLow = data[5] & 0xFF;
                int valueHigh = data[6] & 0xFF;
                measureData = new MeasureData(MeasureType.BLOOD_PRESSURE, value4, 0, 0, valueLow, valueHigh);
            } else {
                return;
            }
            for (OnDeviceResponseListener listener : listeners) {
                listener.onMeasureDataResponse(measureData, response.isNotify());
            }
        } else if (cmd == -58) {
            AutoMeasureIntervalData measureData;
            // Byte 0 picks heart rate, blood oxygen or blood pressure; byte 1 is the unsigned
            // interval. Unknown types return with no callback.
            if (data[0] == 0) {
                //心率测量
                int interval = data[1] & 0xFF;
                measureData = new AutoMeasureIntervalData(MeasureType.HEART_RATE, interval);
            } else if (data[0] == 1) {
                //血氧测量
                int interval = data[1] & 0xFF;
                measureData = new AutoMeasureIntervalData(MeasureType.BLOOD_OXYGEN, interval);
            } else if (data[0] == 2) {
                //血压测量
                int interval = data[1] & 0xFF;
                measureData = new AutoMeasureIntervalData(MeasureType.BLOOD_PRESSURE, interval);
            } else {
                return;
            }

            for (OnDeviceResponseListener listener : listeners) {
                listener.onAutoMeasureIntervalResponse(measureData, response.isNotify());
            }
        } else if (cmd == -60) {
            RealtimeMeasureReportSwitchData realtimeMeasureReportSwitchData;
            // Byte 0 picks the measurement type. The switch is on only when byte 1 is exactly 1.
            // Unknown types return with no callback.
            if (data[0] == 0) {
                //心率
                realtimeMeasureReportSwitchData = new RealtimeMeasureReportSwitchData(MeasureType.HEART_RATE, data[1] == 1);
            } else if (data[0] == 1) {
                //血氧
                realtimeMeasureReportSwitchData = new RealtimeMeasureReportSwitchData(MeasureType.BLOOD_OXYGEN, data[1] == 1);
            } else if (data[0] == 2) {
                //血压
                realtimeMeasureReportSwitchData = new RealtimeMeasureReportSwitchData(MeasureType.BLOOD_PRESSURE, data[1] == 1);
            } else {
                return;
            }

            for (OnDeviceResponseListener listener : listeners) {
                listener.onRealtimeMeasureReportSwitchResponse(realtimeMeasureReportSwitchData, response.isNotify());
            }
        } else if (cmd == -68) {
            // Byte 0 packs the enable flag in bit 7, read after masking to 0-255, and the repeat
            // days in bits 0-6. Bytes 1-5 are start and end times and the interval.
            boolean enable = ((data[0] & 0xFF) >> 7) == 1;
            boolean[] repeat = new boolean[7];
            for (int i = 0; i < 7; i++) {
                repeat[i] = ((data[0] >> i) & 1) == 1;
            }
            int startHour = data[1] & 0xFF;
            int startMinute = data[2] & 0xFF;
            int endHour = data[3] & 0xFF;
            int endMinute = data[4] & 0xFF;
            int interval = data[5] & 0xFF;
            LongSitReminderData longSitReminderData = new LongSitReminderData(enable, repeat, startHour, startMinute, endHour, endMinute, interval);
            for (OnDeviceResponseListener listener : listeners) {
                listener.onLongSitReminderDataResponse(longSitReminderData, response.isNotify());
            }
        } else if (cmd == -69) {
            // Enable is true only for exactly 1; min and max are unsigned bytes, so the range can
            // span 0-255.
            boolean enable = data[0] == 1;
            int min = data[1] & 0xFF;
            int max = data[2] & 0xFF;
            HeartRateAlarmRangeData heartRateAlarmRangeData = new HeartRateAlarmRangeData(enable, min, max);
            for (OnDeviceResponseListener listener : listeners) {
                listener.onHeartRateAlarmRangeData(heartRateAlarmRangeData, response.isNotify());
            }
        } else if (cmd == -70) {
            // Single unsigned byte, 0-255.
            int interval = data[0] & 0xFF;
            IntervalData intervalData = new IntervalData(interval);
            for (OnDeviceResponseListener listener : listeners) {
                listener.onAutoHeartRateMonitorIntervalResponse(intervalData, response.isNotify());
            }
        } else if (cmd == -64) {
            // Unsigned count, 0-255. Like the find-phone and alarm-count callbacks, this one is
            // not given the notify flag.
            int totalCount = data[0] & 0xFF;
            for (OnDeviceResponseListener listener : listeners) {
                listener.onTimedSportsDataTotalCountResponse(new TotalCountData(totalCount));
            }
        } else if (cmd == -63) {
            // An unrecognised sport type code returns before any field is read.
            TimedSportsData.TimedSportsType sportsType = TimedSportsData.TimedSportsType.findTimedSportsType(data[0]);
            if (sportsType == null) {
                return;
            }
            // four-byte little-endian fields; byte 29 is not read
            int value1 = (data[1] & 0xFF) | ((data[2] & 0xFF) << 8) | ((data[3] & 0xFF) << 16) | ((data[4] & 0xFF) << 24);
            int value2 = (data[5] & 0xFF) | ((data[6] & 0xFF) << 8) | ((data[7] & 0xFF) << 16) | ((data[8] & 0xFF) << 24);
            int value3 = (data[9] & 0xFF) | ((data[10] & 0xFF) << 8) | ((data[11] & 0xFF) << 16) | ((data[12] & 0xFF) << 24);
            int value4 = (data[13] & 0xFF) | ((data[14] & 0xFF) << 8) | ((data[15] & 0xFF) << 16) | ((data[16] & 0xFF) << 24);
            int value5 = (data[17] & 0xFF) | ((data[18] & 0xFF) << 8) | ((data[19] & 0xFF) << 16) | ((data[20] & 0xFF) << 24);
            int value6 = (data[21] & 0xFF) | ((data[22] & 0xFF) << 8) | ((data[23] & 0xFF) << 16) | ((data[24] & 0xFF) << 24);
            int value7 = (data[25] & 0xFF) | ((data[26] & 0xFF) << 8) | ((data[27] & 0xFF) << 16) | ((data[28] & 0xFF) << 24);
            // The remaining eight fields continue from byte 30, so the payload needs at least 62
            // bytes.
            int value8 = (data[30] & 0xFF) | ((data[31] & 0xFF) << 8) | ((data[32] & 0xFF) << 16) | ((data[33] & 0xFF) << 24);
            int value9 = (data[34] & 0xFF) | ((data[35] & 0xFF) << 8) | ((data[36] & 0xFF) << 16) | ((data[37] & 0xFF) << 24);
            int value10 = (data[38] & 0xFF) | ((data[39] & 0xFF) << 8) | ((data[40] & 0xFF) << 16) | ((data[41] & 0xFF) << 24);
            int value11 = (data[42] & 0xFF) | ((data[43] & 0xFF) << 8) | ((data[44] & 0xFF) << 16) | ((data[45] & 0xFF) << 24);
            int value12 = (data[46] & 0xFF) | ((data[47] & 0xFF) << 8) | ((data[48] & 0xFF) << 16) | ((data[49] & 0xFF) << 24);
            int value13 = (data[50] & 0xFF) | ((data[51] & 0xFF) << 8) | ((data[52] & 0xFF) << 16) | ((data[53] & 0xFF) << 24);
            int value14 = (data[54] & 0xFF) | ((data[55] & 0xFF) << 8) | ((data[56] & 0xFF) << 16) | ((data[57] & 0xFF) << 24);
            int value15 = (data[58] & 0xFF) | ((data[59] & 0xFF) << 8) | ((data[60] & 0xFF) << 16) | ((data[61] & 0xFF) << 24);
            // The constructor takes the first seven values, then the sport type, then the last
            // eight.
            TimedSportsData timedSportsData = new TimedSportsData(value1, value2, value3, value4, value5, value6, value7,
                    sportsType, value8, value9, value10, value11, value12, value13, value14, value15);
            for (OnDeviceResponseListener listener : listeners) {
                listener.onTimedSportsDataResponse(timedSportsData, response.isNotify());
            }
        } else if (cmd == -54) {
            // The action sub-command picks the record type. Heart rate and blood oxygen records
            // are 5 bytes: a 4-byte little-endian value, then the reading. Blood pressure records
            // are 6 bytes. A payload shorter than one record, or an unknown sub-command, still
            // reaches listeners as an empty list.
            List<MeasureData> measureDataList = new ArrayList<>();
            if (response.getActionCmd() == 0) {
                if (data.length >= 5) {
                    //心率数组
                    for (int i = 0; i < data.length; i = i + 5) {
                        int value4 = (data[0 + i] & 0xFF) | ((data[1 + i] & 0xFF) << 8) | ((data[2 + i] & 0xFF) << 16) | ((data[3 + i] & 0xFF) << 24);
                        measureDataList.add(new MeasureData(MeasureType.HEART_RATE, value4, data[4 + i] & 0xFF, 0, 0, 0));
                    }
                }
            } else if (response.getActionCmd() == 1) {
                //血氧数组
                if (data.length >= 5) {
                    for (int i = 0; i < data.length; i = i + 5) {
                        int value4 = (data[0 + i] & 0xFF) | ((data[1 + i] & 0xFF) << 8) | ((data[2 + i] & 0xFF) << 16) | ((data[3 + i] & 0xFF) << 24);
                        measureDataList.add(new MeasureData(MeasureType.BLOOD_OXYGEN, value4, 0, data[4 + i] & 0xFF, 0, 0));
                    }
                }
            } else if (response.getActionCmd() == 2) {
                //血压数据
                if (data.length >= 6) {
                    for (int i = 0; i < data.length; i = i + 6) {
                        int value4 = (data[0 + i] & 0xFF) | ((data[1 + i] & 0xFF) << 8) | ((data[2 + i] & 0xFF) << 16) | ((data[3 + i] & 0xFF) << 24);
                        // Byte 4 of each stored record goes to the last MeasureData argument and
                        // byte 5 to the one before it. This is the opposite byte order from the
                        // live packet handled for command -59.
                        measureDataList.add(new MeasureData(MeasureType.BLOOD_PRESSURE, value4, 0, 0, data[5 + i] & 0xFF, data[4 + i] & 0xFF));
                    }
                }
            }

            for (OnDeviceResponseListener listener : listeners) {
                listener.onLatestMeasureDataResponse(measureDataList, response.isNotify());
            }
        } else if (cmd == -56) {
            // Unlike the other history branches, a payload shorter than one 8-byte record produces
            // no callback at all.
            if (data.length >= 8) {
                List<StepData> measureDataList = new ArrayList<>();
                for (int i = 0; i < data.length; i = i + 8) {
                    // Each record is: byte 0, byte 1, a 2-byte little-endian field, and a 4-byte
                    // little-endian step count. They are passed to StepData as (day, month, year,
                    // steps) using the local names shown.
                    int year = data[0+i] & 0xFF;
                    int month = data[1+i] & 0xFF;
                    int day = (data[2+i] & 0xFF) |((data[3+i] & 0xFF) <<8) ;
                    //计步数为 四个字节
                    int stepCount = (data[4+i] & 0xFF) |
                            ((data[5+i] & 0xFF) <<8) |
                            ((data[6+i] & 0xFF) <<16) |
                            ((data[7+i] & 0xFF) <<24);
                    measureDataList.add(new StepData(day, month, year, stepCount));
                }

                for (OnDeviceResponseListener listener : listeners) {
                    listener.onStepHistoryDataResponse(measureDataList, response.isNotify());
                }
            }
        } else if (cmd == -75) {
            // This single summary carries no date from the device, so it is stamped with the
            // phone's current date. Calendar.MONTH counts from 0, hence the +1.
            List<SleepData> sleepDataList = new ArrayList<>();
            Calendar calendar = Calendar.getInstance(); // 获取系统当前时间
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            int month = calendar.get(Calendar.MONTH) + 1;
            int year = calendar.get(Calendar.YEAR);
            // Three 16-bit little-endian fields in the order recover, deep, shallow. The
            // constructor takes them as recover, shallow, deep.
            int recover = (data[0] & 0xFF) | (data[1] & 0xFF) << 8;
            int deep = (data[2] & 0xFF) | (data[3] & 0xFF) << 8;
            int shallow = (data[4] & 0xFF) | (data[5] & 0xFF) << 8;
            // Always exactly one entry, passed to listeners as a one-element list.
            sleepDataList.add(new SleepData(year, month, day, recover, shallow, deep));

            for (OnDeviceResponseListener listener : listeners) {
                listener.onSleepHistoryDataResponse(sleepDataList, response.isNotify());
            }
        } else if (cmd == -55) {
            // Records are 10 bytes: year, month, a 2-byte day field, then shallow, deep and
            // recover as 16-bit little-endian values. An empty payload still reaches listeners as
            // an empty list.
            List<SleepData> sleepDataList = new ArrayList<>();
            for (int i = 0; i < data.length; i = i + 10) {
                int year = data[0 + i] & 0xFF;
                int month = data[1 + i] & 0xFF;
                int day = (data[2 + i] & 0xFF) | ((data[3 + i] & 0xFF) << 8);
                int shallow = (data[4 + i] & 0xFF) | ((data[5 + i] & 0xFF) << 8);
                int deep = (data[6 + i] & 0xFF) | ((data[7 + i] & 0xFF) << 8);
                int recover = (data[8 + i] & 0xFF) | ((data[9 + i] & 0xFF) << 8);

                // Here the date arguments are passed as day, month, year, while the command -75
                // branch passes year, month, day.
                sleepDataList.add(new SleepData(day, month,year, recover, shallow, deep));
            }

            for (OnDeviceResponseListener listener : listeners) {
                listener.onSleepHistoryDataResponse(sleepDataList, response.isNotify());
            }
        } else if (cmd == -57) {
            ToadyStepData toadyStepData;
            // Only sub-type 0 is decoded; any other value in byte 0 produces no callback.
            if (data[0] == 0) {
                // 按当日运动
                int value1 = data[1] & 0xff ;
                int value2 = (data[2] & 0xff) << 8;
                int value3 = (data[3] & 0xff) << 16;
                int value4 = (data[4] & 0xff) << 24;
                // The four shifted bytes do not overlap, so adding them equals OR-ing them into a
                // little-endian int. Bytes 10 27 00 00 give 0x10 + 0x2700 = 10000.
                int sum = value1+value2+value3+value4;
                toadyStepData = new ToadyStepData(sum);
                for (OnDeviceResponseListener listener : listeners) {
                    listener.onToadyMeasureDataResponse(toadyStepData, response.isNotify());
                }
            }
        }

    }
}
