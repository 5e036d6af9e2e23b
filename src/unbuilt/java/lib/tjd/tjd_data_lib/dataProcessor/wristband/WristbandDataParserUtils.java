/*
 * Turns raw response packets from the wristband into WristbandData result objects, with one static
 * decoder per command. Each decoder reads fixed byte positions in the packet: index 2 or 3 holds a
 * sub-key, an operation type or a status, and later indexes hold the payload. Many decoders branch
 * on the operation byte at index 3. A READ reply goes to the matching singleton parser's
 * parserReadData, a WRITE reply becomes a WristbandSetResult built from a status byte, and any
 * other value yields null. No decoder checks the array length, so a packet shorter than the
 * highest index it reads throws ArrayIndexOutOfBoundsException.
 */
package lib.tjd.tjd_data_lib.dataProcessor.wristband;

import static lib.tjd.tjd_utils_lib.utils.BtUtil.byte2IntLR;

import lib.tjd.tjd_data_lib.ble.wristband.WristbandDataOpsType;
import lib.tjd.tjd_data_lib.data.wristband.WristbandData;
import lib.tjd.tjd_data_lib.data.wristband.WristbandSetResult;
import lib.tjd.tjd_data_lib.data.wristband.battery.WristbandBattery;
import lib.tjd.tjd_data_lib.data.wristband.contacts.WristbandContactsPushSizeResult;
import lib.tjd.tjd_data_lib.data.wristband.controlCommand.WristbandControl;
import lib.tjd.tjd_data_lib.data.wristband.dialOrWallpaper.WristbandDialPushSizeResult;
import lib.tjd.tjd_data_lib.data.wristband.dialOrWallpaper.WristbandWallpaperPushSizeResult;
import lib.tjd.tjd_data_lib.data.wristband.mac30.WristbandMac30;
import lib.tjd.tjd_data_lib.data.wristband.measure.WristbandMeasureHistory;
import lib.tjd.tjd_data_lib.data.wristband.measure.WristbandMeasureResult;
import lib.tjd.tjd_data_lib.data.wristband.measure.WristbandMeasureStartResult;
import lib.tjd.tjd_data_lib.data.wristband.screenPara.WristbandScreenPara;
import lib.tjd.tjd_data_lib.enums.wristband.WristbandCommandEnum;
import lib.tjd.tjd_data_lib.enums.wristband.WristbandControlEnum;
import lib.tjd.tjd_data_lib.enums.wristband.WristbandMeasureEnum;
import lib.tjd.tjd_data_lib.utils.wristband.WristbandStepPatchUtils;
import lib.tjd.tjd_utils_lib.utils.BtUtil;

/**
 * Has no fields and only static decoders, but several decoders hand off to parser singletons whose
 * state lasts between calls.
 */
public class WristbandDataParserUtils {
    /**
     * The bind status is read from index 2, one byte earlier than in the other single-status
     * decoders such as codeFindDevice and codeLang, which read index 3.
     */
    public static WristbandData codeAuthBind(byte[] serviceResponseData){
        return new WristbandSetResult(WristbandCommandEnum.AUTH_BIND,byte2IntLR(serviceResponseData[2]));
    }

    /**
     * The sub-key at index 2 is masked with 0xFF so that it compares as a non-negative int. Key
     * 0x0D then uses index 3 to choose fail (0), success (1) or open the phone camera (2). Key
     * 0x0E alone means the device took a photo.
     */
    public static WristbandData codeCameraOption(byte[] serviceResponseData) {
        int key = serviceResponseData[2]&0xFF;
        if(key == 0x0D){
            int value = serviceResponseData[3]&0xFF;
            if(value == 0x00){
                return new WristbandControl(WristbandControlEnum.CameraOption_Fail);
            } else if (value == 0x01) {
                return new WristbandControl(WristbandControlEnum.CameraOption_Success);
            } else if (value == 0x02) {
                return new WristbandControl(WristbandControlEnum.Open_Phone_Camera);
            }
        } else if (key == 0x0E) {
            return new WristbandControl(WristbandControlEnum.Device_TakePhoto);
        }
        // Reached for any other key, and for key 0x0D with a value outside 0 to 2, so callers must
        // handle null.
        return null;
    }

    /**
     * Push is enabled only when index 3 decodes to exactly 1; any other value, including 0, sets
     * enablePush to false.
     */
    public static WristbandContactsPushSizeResult codeContactsPushSize(byte[] serviceResponseData){
        WristbandContactsPushSizeResult wristbandContactsPushSizeResult = new WristbandContactsPushSizeResult();
        wristbandContactsPushSizeResult.setEnablePush(BtUtil.byte2IntLR(serviceResponseData[3]) == 1);
        return wristbandContactsPushSizeResult;
    }

    public static WristbandData codeDeviceAlarmClock(byte[] serviceResponseData){
        WristbandDataOpsType wristbandDataOpsType = WristbandDataOpsType.mapping(byte2IntLR(serviceResponseData[3]));
        if(wristbandDataOpsType == WristbandDataOpsType.READ){
            return AlarmClockParser.getInstance().parserReadData(serviceResponseData);
        }else if(wristbandDataOpsType == WristbandDataOpsType.WRITE){
            // Unlike the other READ/WRITE decoders, the alarm-clock WRITE status is read from
            // index 5 rather than index 4.
            return new WristbandSetResult(WristbandCommandEnum.ALARM_CLOCK,byte2IntLR(serviceResponseData[5]));
        }
        return null;
    }

    /**
     * The battery level is a single byte at index 3. The command enum is set here because the
     * WristbandBattery constructor receives only the level.
     */
    public static WristbandData codeDeviceBattery(byte[] serviceResponseData){
        int battery = byte2IntLR(serviceResponseData[3]);
        WristbandData wristbandData = new WristbandBattery(battery);
        wristbandData.setWristbandCommandEnum(WristbandCommandEnum.DEVICE_BATTERY);
        return wristbandData;
    }

    public static WristbandData codeDeviceDateTime(byte[] serviceResponseData){
        WristbandDataOpsType wristbandDataOpsType = WristbandDataOpsType.mapping(byte2IntLR(serviceResponseData[3]));
        if(wristbandDataOpsType == WristbandDataOpsType.READ){
            return DateTimeParser.getInstance().parserReadData(serviceResponseData);
        }else if(wristbandDataOpsType == WristbandDataOpsType.WRITE){
            return new WristbandSetResult(WristbandCommandEnum.DATE_TIME,byte2IntLR(serviceResponseData[4]));
        }
        return null;
    }

    /**
     * This decoder and the step-detail, device-info, total-sleep, heart-rate-monitor, Mac30,
     * other-function and screen-parameter decoders do no operation-byte check here. The whole
     * packet goes straight to the matching parser.
     */
    public static WristbandData codeDeviceDetailSleep(byte[] serviceResponseData){
        return DetailSleepParser.getInstance().parserReadData(serviceResponseData);
    }

    public static WristbandData codeDeviceDetailStep(byte[] serviceResponseData){
        return DetailStepParser.getInstance().parserReadData(serviceResponseData);
    }

    public static WristbandData codeDeviceDrinkWater(byte[] serviceResponseData) {
        WristbandDataOpsType wristbandDataOpsType = WristbandDataOpsType.mapping(byte2IntLR(serviceResponseData[3]));
        if (wristbandDataOpsType == WristbandDataOpsType.READ) {
            return DrinkWaterParser.getInstance().parserReadData(serviceResponseData);
        }else if (wristbandDataOpsType == WristbandDataOpsType.WRITE) {
            return new WristbandSetResult(WristbandCommandEnum.DRINK_WATER, byte2IntLR(serviceResponseData[4]));
        }
        return null;
    }

    public static WristbandData codeDeviceFuncState(byte[] serviceResponseData){
        WristbandDataOpsType wristbandDataOpsType = WristbandDataOpsType.mapping(byte2IntLR(serviceResponseData[3]));
        if(wristbandDataOpsType == WristbandDataOpsType.READ){
            return FuncStateParser.getInstance().parserReadData(serviceResponseData);
        }else if(wristbandDataOpsType == WristbandDataOpsType.WRITE){
            return new WristbandSetResult(WristbandCommandEnum.DEVICE_FUNCTION,byte2IntLR(serviceResponseData[4]));
        }
        return null;
    }

    public static WristbandData codeDeviceInfo(byte[] serviceResponseData){
        return DeviceInfoParser.getInstance().parserReadData(serviceResponseData);
    }

    public static WristbandData codeDeviceLongSit(byte[] serviceResponseData) {
        WristbandDataOpsType wristbandDataOpsType = WristbandDataOpsType.mapping(byte2IntLR(serviceResponseData[3]));
        if(wristbandDataOpsType == WristbandDataOpsType.READ){
            return LongSitParser.getInstance().parserReadData(serviceResponseData);
        }else if(wristbandDataOpsType == WristbandDataOpsType.WRITE){
            return new WristbandSetResult(WristbandCommandEnum.LONG_SIT,byte2IntLR(serviceResponseData[4]));
        }
        return null;
    }

    public static WristbandData codeDeviceStandard(byte[] serviceResponseData){
        WristbandDataOpsType wristbandDataOpsType = WristbandDataOpsType.mapping(byte2IntLR(serviceResponseData[3]));
        if(wristbandDataOpsType == WristbandDataOpsType.READ){
            return StandardParser.getInstance().parserReadData(serviceResponseData);
        }else if(wristbandDataOpsType == WristbandDataOpsType.WRITE){
            return new WristbandSetResult(WristbandCommandEnum.DEVICE_STANDARD,byte2IntLR(serviceResponseData[4]));
        }
        return null;
    }

    public static WristbandData codeDeviceStepTarget(byte[] serviceResponseData){
        WristbandDataOpsType wristbandDataOpsType = WristbandDataOpsType.mapping(byte2IntLR(serviceResponseData[3]));
        if(wristbandDataOpsType == WristbandDataOpsType.READ){
            return StepTargetParser.getInstance().parserReadData(serviceResponseData);
        }else if(wristbandDataOpsType == WristbandDataOpsType.WRITE){
            return new WristbandSetResult(WristbandCommandEnum.STEP_TARGET,byte2IntLR(serviceResponseData[4]));
        }
        return null;
    }

    public static WristbandData codeDeviceTotalSleep(byte[] serviceResponseData){
        return TotalSleepParser.getInstance().parserReadData(serviceResponseData);
    }

    /**
     * The total-step result is corrected by WristbandStepPatchUtils using patch info from the same
     * TotalStepParser singleton. The patch info is read only after parserReadData has handled this
     * packet.
     */
    public static WristbandData codeDeviceTotalStep(byte[] serviceResponseData){
        WristbandData wristbandData = TotalStepParser.getInstance().parserReadData(serviceResponseData);
        return WristbandStepPatchUtils.patchTotalStep(wristbandData,TotalStepParser.getInstance().getStepPatchInfo());
    }

    public static WristbandData codeDeviceUI(byte[] serviceResponseData){
        WristbandDataOpsType wristbandDataOpsType = WristbandDataOpsType.mapping(byte2IntLR(serviceResponseData[3]));
        if(wristbandDataOpsType == WristbandDataOpsType.READ){
            return DeviceUiParser.getInstance().parserReadData(serviceResponseData);
        }else if(wristbandDataOpsType == WristbandDataOpsType.WRITE){
            return new WristbandSetResult(WristbandCommandEnum.DEVICE_UI_SETTINGS,byte2IntLR(serviceResponseData[4]));
        }
        return null;
    }

    public static WristbandData codeDeviceUserInfo(byte[] serviceResponseData){
        WristbandDataOpsType wristbandDataOpsType = WristbandDataOpsType.mapping(byte2IntLR(serviceResponseData[3]));
        if(wristbandDataOpsType == WristbandDataOpsType.READ){
            return UserInfoParser.getInstance().parserReadData(serviceResponseData);
        }else if(wristbandDataOpsType == WristbandDataOpsType.WRITE){
            return new WristbandSetResult(WristbandCommandEnum.USER_INFO,byte2IntLR(serviceResponseData[4]));
        }
        return null;
    }

    /**
     * Uses the same rule as the contacts push size: index 3 equal to 1 enables the dial push, and
     * anything else disables it.
     */
    public static WristbandDialPushSizeResult codeDialPushSize(byte[] serviceResponseData){
        WristbandDialPushSizeResult wristbandDialPushSizeResult = new WristbandDialPushSizeResult();
        wristbandDialPushSizeResult.setEnablePush(byte2IntLR(serviceResponseData[3]) == 1);
        return wristbandDialPushSizeResult;
    }

    /**
     * The status byte at index 3 of the find-device reply becomes the WristbandSetResult value.
     */
    public static WristbandData codeFindDevice(byte[] serviceResponseData){
        return new WristbandSetResult(WristbandCommandEnum.FIND_DEVICE,byte2IntLR(serviceResponseData[3]));
    }

    public static WristbandData codeHrMonitor(byte[] serviceResponseData){
        return HrMonitorParser.getInstance().parserReadData(serviceResponseData);
    }

    public static WristbandData codeLang(byte[] serviceResponseData){
        return new WristbandSetResult(WristbandCommandEnum.DEVICE_LANG,byte2IntLR(serviceResponseData[3]));
    }

    public static WristbandData codeLayoutPara(byte[] serviceResponseData){
        WristbandDataOpsType wristbandDataOpsType = WristbandDataOpsType.mapping(byte2IntLR(serviceResponseData[3]));
        if(wristbandDataOpsType == WristbandDataOpsType.READ){
            return LayoutParaParser.getInstance().parserReadData(serviceResponseData);
        }else if(wristbandDataOpsType == WristbandDataOpsType.WRITE){
            return new WristbandSetResult(WristbandCommandEnum.LAYOUT_PARA,byte2IntLR(serviceResponseData[4]));
        }
        return null;
    }

    /**
     * Returns the parser's typed result directly, so callers get a WristbandMac30 without a cast.
     */
    public static WristbandMac30 codeMac30(byte[] serviceResponseData) {
        return Mac30Parser.getInstance().parserReadData(serviceResponseData);
    }

    /**
     * The history parser stores one record per packet and returns null for every packet except one
     * that reports total 0 and index 0. So this usually returns null, and the assembled history
     * arrives through the parser's OnMaybeNotFullDataCallback instead.
     */
    public static WristbandData codeMeasureHistory(byte[] serviceResponseData){
        WristbandMeasureHistory wristbandMeasureHistory = WristbandMeasureHistoryParser.getInstance().parserReadData(serviceResponseData);
        if(wristbandMeasureHistory != null){
            return wristbandMeasureHistory;
        }
        return null;
    }

    /**
     * Acknowledges the start of a measurement. Index 3 is the measure type (1 heart rate, 2 blood
     * pressure, 4 blood oxygen), and index 4 equal to 1 means success.
     */
    public static WristbandData codeMeasureMode(byte[] serviceResponseData){
        WristbandMeasureStartResult wristbandMeasureStartResult = new WristbandMeasureStartResult();
        // Index 3 is wrapped in a one-element array, so the array overload of byte2IntLR decodes
        // it, while the other reads use the single-byte overload.
        int measureType = byte2IntLR(new byte[]{serviceResponseData[3]});
        boolean success = byte2IntLR(serviceResponseData[4]) == 1;
        // For a type other than 1, 2 or 4, no measure type is set, but the success flag is still
        // stored and the object is returned.
        switch (measureType){
            case 1:
                wristbandMeasureStartResult.setMeasureType(WristbandMeasureEnum.HeartRate);
                break;
            case 2:
                wristbandMeasureStartResult.setMeasureType(WristbandMeasureEnum.BloodPressure);
                break;
            case 4:
                wristbandMeasureStartResult.setMeasureType(WristbandMeasureEnum.BloodOxygen);
                break;
        }
        wristbandMeasureStartResult.setSuccess(success);
        return wristbandMeasureStartResult;
    }

    /**
     * Index 3 chooses the measure type. Type 2 reads two values, the high pressure from index 4
     * and the low from index 5, while types 1 and 4 read only index 4.
     */
    public static WristbandData codeMeasureResult(byte[] serviceResponseData){
        WristbandMeasureResult wristbandMeasureResult = new WristbandMeasureResult();
        int measureType = byte2IntLR(serviceResponseData[3]);
        // For an unknown type, an object is returned with none of its measurement fields set here,
        // rather than null.
        switch (measureType){
            case 1:
                wristbandMeasureResult.setHeartRate(byte2IntLR(serviceResponseData[4]));
                wristbandMeasureResult.setMeasureType(WristbandMeasureEnum.HeartRate);
                break;
            case 2:
                wristbandMeasureResult.setBloodPressureH(byte2IntLR(serviceResponseData[4]));
                wristbandMeasureResult.setBloodPressureL(byte2IntLR(serviceResponseData[5]));
                wristbandMeasureResult.setMeasureType(WristbandMeasureEnum.BloodPressure);
                break;
            case 4:
                wristbandMeasureResult.setBloodOxygen(byte2IntLR(serviceResponseData[4]));
                wristbandMeasureResult.setMeasureType(WristbandMeasureEnum.BloodOxygen);
                break;
        }
        return wristbandMeasureResult;
    }

    /**
     * Media key from index 3: 1 play/pause, 2 next, 3 previous, 4 volume up, 5 volume down. Any
     * other value, including 0, returns null.
     */
    public static WristbandData codeMusicCtr(byte[] serviceResponseData){
        int key = serviceResponseData[3]&0xFF;
        switch (key){
            case 1:
                return new WristbandControl(WristbandControlEnum.CtrMusicStartPause);
            case 2:
                return new WristbandControl(WristbandControlEnum.CtrMusicNext);
            case 3:
                return new WristbandControl(WristbandControlEnum.CtrMusicPrevious);
            case 4:
                return new WristbandControl(WristbandControlEnum.VOLUME_UP);
            case 5:
                return new WristbandControl(WristbandControlEnum.VOLUME_DOWN);
        }
        return null;
    }

    public static WristbandData codeOtherFunction(byte[] serviceResponseData){
        return OtherFunctionParser.getInstance().parserReadData(serviceResponseData);
    }

    public static WristbandScreenPara codeScreenPara(byte[] serviceResponseData){
        return ScreenParaParser.getInstance().parserReadData(serviceResponseData);
    }

    public static WristbandData codeSwitchBt30(byte[] serviceResponseData){
        return new WristbandSetResult(WristbandCommandEnum.SWITCH_BT30,byte2IntLR(serviceResponseData[3]));
    }

    public static WristbandWallpaperPushSizeResult codeWallpaperPushSize(byte[] serviceResponseData){
        WristbandWallpaperPushSizeResult wristbandWallpaperPushSizeResult = new WristbandWallpaperPushSizeResult();
        wristbandWallpaperPushSizeResult.setEnablePush(byte2IntLR(serviceResponseData[3]) == 1);
        return wristbandWallpaperPushSizeResult;
    }

    /**
     * Only WRITE replies are decoded here, with their status at index 4. A READ reply or an
     * unrecognised operation byte yields null.
     */
    public static WristbandData codeWeather(byte[] serviceResponseData){
        WristbandDataOpsType wristbandDataOpsType = WristbandDataOpsType.mapping(byte2IntLR(serviceResponseData[3]));
        if(wristbandDataOpsType == WristbandDataOpsType.WRITE){
            return new WristbandSetResult(WristbandCommandEnum.WEATHER_DATA,byte2IntLR(serviceResponseData[4]));
        }
        return null;
    }

    /**
     * General form of codeFindDevice that lets the caller choose the command enum, for any reply
     * whose status is the single byte at index 3.
     */
    public static WristbandData codeFindDevice(WristbandCommandEnum wristbandCommandEnum,byte[] serviceResponseData){
        return new WristbandSetResult(wristbandCommandEnum,byte2IntLR(serviceResponseData[3]));
    }
}
