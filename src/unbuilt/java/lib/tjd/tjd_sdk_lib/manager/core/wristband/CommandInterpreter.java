/*
 * Turns a queued WristbandTaskInfo into one call on WristbandCommandManager. The call is chosen
 * from the task's command enum and, for settings that can be both read and written, from its
 * operation type. The task's description is logged first. The switch then either calls a getter,
 * or casts the task's attached data to the type the command expects and passes it to the matching
 * setter. Only the DATE_TIME write changes the task, storing the value it passes back into it.
 */
package lib.tjd.tjd_sdk_lib.manager.core.wristband;

import android.text.TextUtils;

import lib.tjd.tjd_data_lib.ble.wristband.WristbandDataOpsType;
import lib.tjd.tjd_data_lib.data.wristband.datetime.WristbandDateTime;
import lib.tjd.tjd_data_lib.data.wristband.day.WristbandDay;
import lib.tjd.tjd_data_lib.data.wristband.device.WristbandFuncState;
import lib.tjd.tjd_data_lib.data.wristband.device.WristbandStandardInfo;
import lib.tjd.tjd_data_lib.data.wristband.drinkWater.WristbandDrinkWater;
import lib.tjd.tjd_data_lib.data.wristband.lang.WristbandLang;
import lib.tjd.tjd_data_lib.data.wristband.longSit.WristbandLongSit;
import lib.tjd.tjd_data_lib.data.wristband.measure.WristbandMeasureType;
import lib.tjd.tjd_data_lib.data.wristband.stepTarget.WristbandStepTarget;
import lib.tjd.tjd_data_lib.data.wristband.userinfo.WristbandUserInfo;
import lib.tjd.tjd_data_lib.data.wristband.weather.WristbandWeather;
import lib.tjd.tjd_data_lib.enums.wristband.WristbandCommandEnum;
import lib.tjd.tjd_sdk_lib.task.wristband.WristbandTaskInfo;
import lib.tjd.tjd_utils_lib.log.BtLogManager;

/**
 * 功能描述：命令翻译类
 */
public class CommandInterpreter {
    /**
     * getWristbandCommandEnum must be non-null, because a Java switch on a null enum throws
     * NullPointerException. For commands that take data, getWristbandData must hold the class cast
     * to below, or a ClassCastException is thrown; a null data object is passed on unchanged.
     */
    public static void explainTranslation(WristbandTaskInfo requestTaskInfo) {
        WristbandCommandEnum wristbandCommandEnum = requestTaskInfo.getWristbandCommandEnum();
        String info = requestTaskInfo.getTaskInfo();
        // TextUtils.isEmpty is true for both null and "", so either case is logged with the
        // literal text null.
        if (TextUtils.isEmpty(info)) {
            BtLogManager.log("任务描述信息：null");
        } else {
            BtLogManager.log("任务描述信息：" + info);
        }
        // Enum constants with no case here leave the switch without any call, so such a task
        // produces no command.
        switch (wristbandCommandEnum) {
            // The first five commands are read-only: the getter is called whatever the operation
            // type.
            case MAC_ADDRESS_30:
                WristbandCommandManager.getMac30();
                break;
            case SCREEN_PARA:
                WristbandCommandManager.getDeviceScreenPara();
                break;
            case LAYOUT_PARA:
                WristbandCommandManager.getLayoutPara();
                break;
            case DEVICE_BATTERY:
                WristbandCommandManager.getBattery();
                break;
            case DEVICE_BASE_INFO:
                WristbandCommandManager.getDeviceInfo();
                break;
            case DEVICE_STANDARD:
                // An operation type other than READ or WRITE matches neither branch, so nothing is
                // called; the same holds for every read/write case below.
                if (requestTaskInfo.getOpsType() == WristbandDataOpsType.READ) {
                    WristbandCommandManager.getDeviceUnitAndTimeFormat();
                } else if (requestTaskInfo.getOpsType() == WristbandDataOpsType.WRITE) {
                    WristbandStandardInfo info1 = ((WristbandStandardInfo) requestTaskInfo.getWristbandData());
                    WristbandCommandManager.setDeviceUnitAndTimeFormat(info1);
                }
                break;
            case USER_INFO:
                if (requestTaskInfo.getOpsType() == WristbandDataOpsType.READ) {
                    WristbandCommandManager.getDeviceUserInfo();
                } else if (requestTaskInfo.getOpsType() == WristbandDataOpsType.WRITE) {
                    WristbandUserInfo wristbandUserInfo = ((WristbandUserInfo) requestTaskInfo.getWristbandData());
                    WristbandCommandManager.setDeviceUserInfo(wristbandUserInfo);
                }
                break;
            case STEP_TARGET:
                if (requestTaskInfo.getOpsType() == WristbandDataOpsType.READ) {
                    WristbandCommandManager.getStepTarget();
                } else if (requestTaskInfo.getOpsType() == WristbandDataOpsType.WRITE) {
                    WristbandStepTarget wristbandStepTarget = ((WristbandStepTarget) requestTaskInfo.getWristbandData());
                    WristbandCommandManager.setStepTarget(wristbandStepTarget);
                }
                break;
            case DEVICE_FUNCTION:
                if (requestTaskInfo.getOpsType() == WristbandDataOpsType.READ) {
                    WristbandCommandManager.getDeviceFunction();
                } else if (requestTaskInfo.getOpsType() == WristbandDataOpsType.WRITE) {
                    WristbandFuncState wristbandFuncState = ((WristbandFuncState) requestTaskInfo.getWristbandData());
                    WristbandCommandManager.setDeviceFunction(wristbandFuncState);
                }
                break;
            case DATE_TIME:
                if (requestTaskInfo.getOpsType() == WristbandDataOpsType.READ) {
                    WristbandCommandManager.getDeviceDateTime();
                } else if (requestTaskInfo.getOpsType() == WristbandDataOpsType.WRITE) {
                    // The write ignores any data already attached to the task and uses the current
                    // time. Storing it with setWristbandData leaves the task holding exactly the
                    // value passed to setDeviceDateTime.
                    WristbandDateTime wristbandDateTime = WristbandDateTime.getCurrentDateTime();
                    requestTaskInfo.setWristbandData(wristbandDateTime);
                    WristbandCommandManager.setDeviceDateTime(wristbandDateTime);
                }
                break;
            case WEATHER_DATA:
                // Weather and language are write-only: the setter is called with the cast data
                // even when the task is marked READ.
                WristbandWeather wristbandWeather = ((WristbandWeather) requestTaskInfo.getWristbandData());
                WristbandCommandManager.setWeather(wristbandWeather);
                break;
            case DEVICE_LANG:
                WristbandLang wristbandLang = ((WristbandLang) requestTaskInfo.getWristbandData());
                WristbandCommandManager.setDeviceLang(wristbandLang);
                break;
            case LONG_SIT:
                if (requestTaskInfo.getOpsType() == WristbandDataOpsType.READ) {
                    WristbandCommandManager.getDeviceLongSit();
                } else if (requestTaskInfo.getOpsType() == WristbandDataOpsType.WRITE) {
                    WristbandLongSit wristbandLongSit = ((WristbandLongSit) requestTaskInfo.getWristbandData());
                    WristbandCommandManager.setDeviceLongSit(wristbandLongSit);
                }
                break;
            case DRINK_WATER:
                if (requestTaskInfo.getOpsType() == WristbandDataOpsType.READ) {
                    WristbandCommandManager.getDeviceDrinkWater();
                } else if (requestTaskInfo.getOpsType() == WristbandDataOpsType.WRITE) {
                    WristbandDrinkWater wristbandDrinkWater = ((WristbandDrinkWater) requestTaskInfo.getWristbandData());
                    WristbandCommandManager.setDeviceDrinkWater(wristbandDrinkWater);
                }
                break;
            // OTHER_FUNCTION has only a getter, called regardless of operation type.
            case OTHER_FUNCTION:
                WristbandCommandManager.getOtherFunction();
                break;
            case TOTAL_STEP_DATA:
                // The four history syncs each cast the task's data to WristbandDay and pass it to
                // the matching getter; the operation type is not checked.
                WristbandDay needSyncStepDay = ((WristbandDay) requestTaskInfo.getWristbandData());
                WristbandCommandManager.getDeviceStepTotal(needSyncStepDay);
                break;
            case DETAILS_STEP_DATA:
                WristbandDay needSyncStepDetailDay = ((WristbandDay) requestTaskInfo.getWristbandData());
                WristbandCommandManager.getDeviceStepDetail(needSyncStepDetailDay);
                break;
            case TOTAL_SLEEP_DATA:
                WristbandDay needSyncSleepDay = ((WristbandDay) requestTaskInfo.getWristbandData());
                WristbandCommandManager.getDeviceSleepTotal(needSyncSleepDay);
                break;
            case DETAILS_SLEEP_DATA:
                WristbandDay needSyncWeekSleepDay = ((WristbandDay) requestTaskInfo.getWristbandData());
                WristbandCommandManager.getDeviceSleepDetail(needSyncWeekSleepDay);
                break;
            case SYNC_MEASURE_DATA:
                // Measurement sync takes a WristbandMeasureType from the task's data instead of a
                // WristbandDay, again without checking the operation type.
                WristbandMeasureType needSyncMeasureType = ((WristbandMeasureType) requestTaskInfo.getWristbandData());
                WristbandCommandManager.syncMeasureHistory(needSyncMeasureType);
                break;
        }
    }
}
