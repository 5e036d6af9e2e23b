/*
 * Decodes a raw packet from the band into a typed WristbandData. It reads the protocol byte at
 * data[1] and the command code at data[2], then maps the code to a WristbandCommandEnum through
 * WristbandCommandContainer. The enum selects the matching WristbandDataParserUtils decoder, and
 * the result is tagged with that enum so consumers know which command produced it. The result is
 * null when the code is unknown, when the enum has no case in the switch, or when the chosen
 * decoder itself returns null.
 */
package lib.tjd.tjd_sdk_lib.manager.core.wristband;

import lib.tjd.tjd_data_lib.ble.wristband.WristbandCommandContainer;
import lib.tjd.tjd_data_lib.data.wristband.WristbandData;
import lib.tjd.tjd_data_lib.data.wristband.controlCommand.WristbandControl;
import lib.tjd.tjd_data_lib.dataProcessor.wristband.WristbandDataParserUtils;
import lib.tjd.tjd_data_lib.enums.wristband.WristbandCommandEnum;
import lib.tjd.tjd_data_lib.enums.wristband.WristbandControlEnum;
import lib.tjd.tjd_data_lib.uuid.BtServiceCharacteristicUUID;
import lib.tjd.tjd_utils_lib.log.BtLogManager;
import lib.tjd.tjd_utils_lib.utils.BtUtil;

/**
 * 设备数据处理类。具体处理相关操作
 */
public class WristbandDataHandImpl extends BaseDataHandService<WristbandData> {

    /**
     * The UUID is ignored, so data from every characteristic is parsed with the same header
     * layout.
     */
    @Override
    public WristbandData onHandReceiveData(BtServiceCharacteristicUUID uuid, byte[] data) {
        // The packet must be at least 3 bytes long, since index 2 is read as the command code. A
        // shorter array throws ArrayIndexOutOfBoundsException.
        return onHandReceiveData(data);
    }

    /**
     * 处理手环返回数据
     */
    public WristbandData onHandReceiveData(byte[] data) {
        //协议号
        int commandCodeVersion = BtUtil.byte2IntLR(data[1]);
        //指令码
        int commandCode = BtUtil.byte2IntLR(data[2]);
        //根据指令码获取指令枚举
        WristbandCommandEnum wristbandCommandEnum = WristbandCommandContainer.getInstance().get(commandCode);
        BtLogManager.logBle("解析的指令枚举:" + wristbandCommandEnum);
        //没有枚举
        if (wristbandCommandEnum == null) {
            // Returning here also keeps a null enum out of the switch, where switching on null
            // would throw NullPointerException.
            return null;
        }
        WristbandData wristbandData = null;
        // Enum constants with no case below fall through with wristbandData still null, so those
        // codes are recognised but yield no result.
        switch (wristbandCommandEnum) {
            //基础信息
            case DEVICE_BASE_INFO:
                // Each decoder receives the whole packet, header bytes included, not just the
                // payload.
                wristbandData = WristbandDataParserUtils.codeDeviceInfo(data);
                break;
            //标准(单位和时间)
            case DEVICE_STANDARD:
                wristbandData = WristbandDataParserUtils.codeDeviceStandard(data);
                break;
            //获取电量
            case DEVICE_BATTERY:
                wristbandData = WristbandDataParserUtils.codeDeviceBattery(data);
                break;
            //日期和时间
            case DATE_TIME:
                wristbandData = WristbandDataParserUtils.codeDeviceDateTime(data);
                break;
            //久坐信息
            case LONG_SIT:
                wristbandData = WristbandDataParserUtils.codeDeviceLongSit(data);
                break;
            //喝水
            case DRINK_WATER:
                wristbandData = WristbandDataParserUtils.codeDeviceDrinkWater(data);
                break;
            //测量模式
            case MEASURE_MODE:
                wristbandData = WristbandDataParserUtils.codeMeasureMode(data);
                break;
            //测量结果
            case MEASURE_RESULT:
                wristbandData = WristbandDataParserUtils.codeMeasureResult(data);
                break;
            //同步测量历史数据
            case SYNC_MEASURE_DATA:
                wristbandData = WristbandDataParserUtils.codeMeasureHistory(data);
                break;
            //总步数
            case TOTAL_STEP_DATA:
                wristbandData = WristbandDataParserUtils.codeDeviceTotalStep(data);
                break;
            //详细步数
            case DETAILS_STEP_DATA:
                wristbandData = WristbandDataParserUtils.codeDeviceDetailStep(data);
                break;
            //总睡眠
            case TOTAL_SLEEP_DATA:
                wristbandData = WristbandDataParserUtils.codeDeviceTotalSleep(data);
                break;
            //详细睡眠
            case DETAILS_SLEEP_DATA:
                wristbandData = WristbandDataParserUtils.codeDeviceDetailSleep(data);
                break;
            //查找设备
            case FIND_DEVICE:
                wristbandData = WristbandDataParserUtils.codeFindDevice(data);
                break;
            //语言
            case DEVICE_LANG:
                wristbandData = WristbandDataParserUtils.codeLang(data);
                break;
            //查找手机
            case FIND_PHONE:
                // Find-phone needs no payload decoding: the command code alone produces a
                // FindPhone control object.
                wristbandData = new WristbandControl(WristbandControlEnum.FindPhone);
                break;
            //音乐控制
            case MUSIC_CONTROL:
                wristbandData = WristbandDataParserUtils.codeMusicCtr(data);
                break;
            //屏幕参数
            case SCREEN_PARA:
                wristbandData = WristbandDataParserUtils.codeScreenPara(data);
                break;
            //表盘推送大小
            case DIAL_PUSH_SIZE:
                wristbandData = WristbandDataParserUtils.codeDialPushSize(data);
                break;
            //壁纸推送大小
            case WALLPAPER_PUSH_SIZE:
                wristbandData = WristbandDataParserUtils.codeWallpaperPushSize(data);
                break;
            //mac地址30
            case MAC_ADDRESS_30:
                wristbandData = WristbandDataParserUtils.codeMac30(data);
                break;
            //联系人推送大小
            case CONTACTS_PUSH_SIZE:
                wristbandData = WristbandDataParserUtils.codeContactsPushSize(data);
                break;
            //表盘布局
            case LAYOUT_PARA:
                wristbandData = WristbandDataParserUtils.codeLayoutPara(data);
                break;
            //闹钟
            case ALARM_CLOCK:
                wristbandData = WristbandDataParserUtils.codeDeviceAlarmClock(data);
                break;
            //用户信息
            case USER_INFO:
                wristbandData = WristbandDataParserUtils.codeDeviceUserInfo(data);
                break;
            //界面设置
            case DEVICE_UI_SETTINGS:
                wristbandData = WristbandDataParserUtils.codeDeviceUI(data);
                break;
            //功能
            case DEVICE_FUNCTION:
                wristbandData = WristbandDataParserUtils.codeDeviceFuncState(data);
                break;
            //计步目标
            case STEP_TARGET:
                wristbandData = WristbandDataParserUtils.codeDeviceStepTarget(data);
                break;
            //相机
            case CAMARE_OPTION:
                // Camera option and device take-photo share the codeCameraOption decoder. Only the
                // enum set after the switch tells the two results apart.
                wristbandData = WristbandDataParserUtils.codeCameraOption(data);
                break;
            //设备拍照
            case DEVICE_TAKEPHOTO:
                wristbandData = WristbandDataParserUtils.codeCameraOption(data);
                break;
            //天气
            case WEATHER_DATA:
                wristbandData = WristbandDataParserUtils.codeWeather(data);
                break;
            //鉴权
            case AUTH_BIND:
                wristbandData = WristbandDataParserUtils.codeAuthBind(data);
                break;
            //其他功能
            case OTHER_FUNCTION:
                wristbandData = WristbandDataParserUtils.codeOtherFunction(data);
                break;
            //心率监测
            case HR_MONITOR:
                wristbandData = WristbandDataParserUtils.codeHrMonitor(data);
                break;
            //切换BT30
            case SWITCH_BT30:
                wristbandData = WristbandDataParserUtils.codeSwitchBt30(data);
                break;
        }
        //解析完成
        if (wristbandData != null) {
            // Tagging happens only for non-null results. For the two camera codes above, this tag
            // is the sole way to tell them apart.
            wristbandData.setWristbandCommandEnum(wristbandCommandEnum);
        }
        // Null here means either a recognised code with no handled case or a decoder that produced
        // nothing; callers cannot tell these from an unknown code.
        return wristbandData;
    }

}
