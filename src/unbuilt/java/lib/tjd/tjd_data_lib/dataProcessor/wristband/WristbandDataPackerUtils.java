/*
 * Builds the outgoing byte frames for wristband commands, one static method per request. Each
 * method picks a WristbandCommandEnum and frames it in one of three ways: bare with
 * WristbandCommandPacker.packCommand, with a payload through packCommandData, or with a READ/WRITE
 * ops type plus payload through packOpsCommand. READ requests carry an empty payload, while WRITE
 * requests take their payload from the matching parser or packer singleton's packWriteData. Only
 * the list overload of setWeather skips WristbandCommandPacker and returns several frames built
 * entirely by WristbandWeatherPacker. None of the methods keep state here; framing details such as
 * the request head live in WristbandCommandPacker.
 */
package lib.tjd.tjd_data_lib.dataProcessor.wristband;

import java.util.List;

import lib.tjd.tjd_data_lib.ble.wristband.WristbandDataOpsType;
import lib.tjd.tjd_data_lib.data.wristband.clock.WristbandAlarmClock;
import lib.tjd.tjd_data_lib.data.wristband.datetime.WristbandDateTime;
import lib.tjd.tjd_data_lib.data.wristband.day.WristbandDay;
import lib.tjd.tjd_data_lib.data.wristband.device.WristbandFuncState;
import lib.tjd.tjd_data_lib.data.wristband.device.WristbandStandardInfo;
import lib.tjd.tjd_data_lib.data.wristband.device.WristbandUiInfo;
import lib.tjd.tjd_data_lib.data.wristband.dialOrWallpaper.WristbandLayoutPara;
import lib.tjd.tjd_data_lib.data.wristband.drinkWater.WristbandDrinkWater;
import lib.tjd.tjd_data_lib.data.wristband.findPhoneResp.FindPhoneResponse;
import lib.tjd.tjd_data_lib.data.wristband.findPhoneResp.WristbandFindPhoneResponse;
import lib.tjd.tjd_data_lib.data.wristband.hrMonitor.WristbandHrMonitor;
import lib.tjd.tjd_data_lib.data.wristband.lang.WristbandLang;
import lib.tjd.tjd_data_lib.data.wristband.longSit.WristbandLongSit;
import lib.tjd.tjd_data_lib.data.wristband.measure.WristbandMeasureType;
import lib.tjd.tjd_data_lib.data.wristband.name.WristbandName;
import lib.tjd.tjd_data_lib.data.wristband.notifyMsg.WristbandMessage;
import lib.tjd.tjd_data_lib.data.wristband.stepTarget.WristbandStepTarget;
import lib.tjd.tjd_data_lib.data.wristband.userinfo.WristbandUserInfo;
import lib.tjd.tjd_data_lib.data.wristband.weather.WristbandWeather;
import lib.tjd.tjd_data_lib.data.wristband.weather.WristbandWeatherV2;
import lib.tjd.tjd_data_lib.enums.wristband.WristbandCommandEnum;
import lib.tjd.tjd_data_lib.enums.wristband.WristbandMeasureEnum;

public class WristbandDataPackerUtils {
    private static WristbandCommandPacker commandPacker = new WristbandCommandPacker();

    public static byte[] authBindDevice() {
        return WristbandCommandPacker.packCommand(WristbandCommandEnum.AUTH_BIND);
    }

    /**
     * Forwards the head byte to WristbandCommandPacker's static setter, so the value is held there
     * rather than in this class and applies to whatever frames that packer builds afterwards.
     */
    public static void setRequestHead(byte requestHead) {
        WristbandCommandPacker.setRequestHead(requestHead);
    }

    /**
     * Maps the measure kind to a one-byte selector: HeartRate gives 1, BloodPressure 2,
     * BloodOxygen 4 and any other kind 0. For example, a BloodOxygen request sends payload {0x04}.
     * A null measureType, or a null enum from it, throws NullPointerException at the switch.
     */
    public static byte[] syncMeasureHistory(WristbandMeasureType measureType) {
        byte b;
        switch (measureType.getWristbandMeasureEnum()) {
            case HeartRate:
                b = 1;
                break;
            case BloodPressure:
                b = 2;
                break;
            case BloodOxygen:
                b = 4;
                break;
            default:
                b = 0;
                break;
        }
        return WristbandCommandPacker.packCommandData(WristbandCommandEnum.SYNC_MEASURE_DATA, new byte[]{b});
    }

    /**
     * The payload is whatever WristbandNotifyMsgPacker.packMsgCount builds from the message,
     * framed under MSG_PUSH_COUNT.
     */
    public static byte[] syncNotifyMsgCount(WristbandMessage count) {
        return WristbandCommandPacker.packCommandData(WristbandCommandEnum.MSG_PUSH_COUNT, WristbandNotifyMsgPacker.getInstance().packMsgCount(count));
    }

    public static byte[] getBattery() {
        return WristbandCommandPacker.packCommand(WristbandCommandEnum.DEVICE_BATTERY);
    }

    /**
     * Uses the same selector codes as syncMeasureHistory (HeartRate 1, BloodPressure 2,
     * BloodOxygen 4, otherwise 0) but frames them under MEASURE_MODE, so both methods must be kept
     * in step if a code changes.
     */
    public static byte[] startMeasure(WristbandMeasureType measureType) {
        byte b;
        switch (measureType.getWristbandMeasureEnum()) {
            case HeartRate:
                b = 1;
                break;
            case BloodPressure:
                b = 2;
                break;
            case BloodOxygen:
                b = 4;
                break;
            default:
                b = 0;
                break;
        }
        return WristbandCommandPacker.packCommandData(WristbandCommandEnum.MEASURE_MODE, new byte[]{b});
    }

    public static byte[] getOtherFunction() {
        return WristbandCommandPacker.packCommand(WristbandCommandEnum.OTHER_FUNCTION);
    }

    /**
     * The day offset is narrowed to a single byte, keeping only its low 8 bits: getDayBefore of 1
     * sends 0x01, while 256 would wrap to 0x00 and ask for the same day as 0. The three methods
     * below share this one-byte layout.
     */
    public static byte[] getStepTotal(WristbandDay day) {
        return WristbandCommandPacker.packCommandData(WristbandCommandEnum.TOTAL_STEP_DATA, new byte[]{(byte) day.getDayBefore()});
    }

    public static byte[] getStepDetail(WristbandDay day) {
        return WristbandCommandPacker.packCommandData(WristbandCommandEnum.DETAILS_STEP_DATA, new byte[]{(byte) day.getDayBefore()});
    }

    public static byte[] getSleepTotal(WristbandDay day) {
        return WristbandCommandPacker.packCommandData(WristbandCommandEnum.TOTAL_SLEEP_DATA, new byte[]{(byte) day.getDayBefore()});
    }

    public static byte[] getSleepDetail(WristbandDay day) {
        return WristbandCommandPacker.packCommandData(WristbandCommandEnum.DETAILS_SLEEP_DATA, new byte[]{(byte) day.getDayBefore()});
    }

    public static byte[] getDeviceInfo() {
        return WristbandCommandPacker.packCommand(WristbandCommandEnum.DEVICE_BASE_INFO);
    }

    /**
     * Sends a fixed one-byte payload of 1 under MAC_ADDRESS_30; nothing in the request varies with
     * input.
     */
    public static byte[] getMac30() {
        return WristbandCommandPacker.packCommandData(WristbandCommandEnum.MAC_ADDRESS_30, new byte[]{1});
    }

    /**
     * Read requests send an empty payload, so the command plus the READ ops type alone identify
     * what is being asked for; the other get methods below follow the same pattern.
     */
    public static byte[] getDeviceFunction() {
        return WristbandCommandPacker.packOpsCommand(WristbandCommandEnum.DEVICE_FUNCTION, WristbandDataOpsType.READ, new byte[0]);
    }

    /**
     * Write requests pair the same command with the WRITE ops type and the bytes from the matching
     * parser's packWriteData, so a get and set for one setting differ only in ops type and
     * payload.
     */
    public static byte[] setDeviceFunction(WristbandFuncState deviceFuncState) {
        return WristbandCommandPacker.packOpsCommand(WristbandCommandEnum.DEVICE_FUNCTION, WristbandDataOpsType.WRITE, FuncStateParser.getInstance().packWriteData(deviceFuncState));
    }

    public static byte[] getDeviceUserInfo() {
        return WristbandCommandPacker.packOpsCommand(WristbandCommandEnum.USER_INFO, WristbandDataOpsType.READ, new byte[0]);
    }

    public static byte[] setDeviceUserInfo(WristbandUserInfo userInfo) {
        return WristbandCommandPacker.packOpsCommand(WristbandCommandEnum.USER_INFO, WristbandDataOpsType.WRITE, UserInfoParser.getInstance().packWriteData(userInfo));
    }

    public static byte[] getDeviceDateTime() {
        return WristbandCommandPacker.packOpsCommand(WristbandCommandEnum.DATE_TIME, WristbandDataOpsType.READ, new byte[0]);
    }

    public static byte[] setDeviceDateTime(WristbandDateTime dateTime) {
        return WristbandCommandPacker.packOpsCommand(WristbandCommandEnum.DATE_TIME, WristbandDataOpsType.WRITE, DateTimeParser.getInstance().packWriteData(dateTime));
    }

    public static byte[] getDeviceStepTarget() {
        return WristbandCommandPacker.packOpsCommand(WristbandCommandEnum.STEP_TARGET, WristbandDataOpsType.READ, new byte[0]);
    }

    public static byte[] setDeviceStepTarget(WristbandStepTarget stepTarget) {
        return WristbandCommandPacker.packOpsCommand(WristbandCommandEnum.STEP_TARGET, WristbandDataOpsType.WRITE, StepTargetParser.getInstance().packWriteData(stepTarget));
    }

    public static byte[] getDeviceLongSit() {
        return WristbandCommandPacker.packOpsCommand(WristbandCommandEnum.LONG_SIT, WristbandDataOpsType.READ, new byte[0]);
    }

    public static byte[] setDeviceLongSit(WristbandLongSit longSit) {
        return WristbandCommandPacker.packOpsCommand(WristbandCommandEnum.LONG_SIT, WristbandDataOpsType.WRITE, LongSitParser.getInstance().packWriteData(longSit));
    }

    public static byte[] getDeviceClock() {
        return WristbandCommandPacker.packOpsCommand(WristbandCommandEnum.ALARM_CLOCK, WristbandDataOpsType.READ, new byte[0]);
    }

    public static byte[] setDeviceClock(WristbandAlarmClock alarmClock) {
        return WristbandCommandPacker.packOpsCommand(WristbandCommandEnum.ALARM_CLOCK, WristbandDataOpsType.WRITE, AlarmClockParser.getInstance().packWriteData(alarmClock));
    }

    public static byte[] getDeviceDrinkWater() {
        return WristbandCommandPacker.packOpsCommand(WristbandCommandEnum.DRINK_WATER, WristbandDataOpsType.READ, new byte[0]);
    }

    public static byte[] setDeviceDrinkWater(WristbandDrinkWater drinkWater) {
        return WristbandCommandPacker.packOpsCommand(WristbandCommandEnum.DRINK_WATER, WristbandDataOpsType.WRITE, DrinkWaterParser.getInstance().packWriteData(drinkWater));
    }

    public static byte[] getDeviceScreenPara() {
        return WristbandCommandPacker.packOpsCommand(WristbandCommandEnum.SCREEN_PARA, WristbandDataOpsType.READ, new byte[0]);
    }

    public static byte[] getHrMonitor() {
        return WristbandCommandPacker.packOpsCommand(WristbandCommandEnum.HR_MONITOR, WristbandDataOpsType.READ, new byte[0]);
    }

    public static byte[] setHrMonitor(WristbandHrMonitor hrMonitor) {
        return WristbandCommandPacker.packOpsCommand(WristbandCommandEnum.HR_MONITOR, WristbandDataOpsType.WRITE, HrMonitorParser.getInstance().packWriteData(hrMonitor));
    }

    /**
     * Unlike the other setters, the single-weather frame uses packCommandData with no ops type.
     */
    public static byte[] setWeather(WristbandWeather weather) {
        return WristbandCommandPacker.packCommandData(WristbandCommandEnum.WEATHER_DATA, WristbandWeatherPacker.getInstance().packWriteData(weather));
    }

    public static byte[] getDeviceUnitAndTimeFormat() {
        return WristbandCommandPacker.packOpsCommand(WristbandCommandEnum.DEVICE_STANDARD, WristbandDataOpsType.READ, new byte[0]);
    }

    public static byte[] setDeviceUnitAndTimeFormat(WristbandStandardInfo standardInfo) {
        return WristbandCommandPacker.packOpsCommand(WristbandCommandEnum.DEVICE_STANDARD, WristbandDataOpsType.WRITE, StandardParser.getInstance().packWriteData(standardInfo));
    }

    public static byte[] getDeviceUI() {
        return WristbandCommandPacker.packOpsCommand(WristbandCommandEnum.DEVICE_UI_SETTINGS, WristbandDataOpsType.READ, new byte[0]);
    }

    public static byte[] setDeviceUI(WristbandUiInfo ui) {
        return WristbandCommandPacker.packOpsCommand(WristbandCommandEnum.DEVICE_UI_SETTINGS, WristbandDataOpsType.WRITE, DeviceUiParser.getInstance().packWriteData(ui));
    }

    public static byte[] getFindDevice() {
        return WristbandCommandPacker.packCommand(WristbandCommandEnum.FIND_DEVICE);
    }

    public static byte[] responseFindPhone(WristbandFindPhoneResponse response) {
        // Only an explicit FIND_END answer sends 2; a null response or any other answer sends 1.
        byte b = (response == null || response.getFindPhoneResponse() != FindPhoneResponse.FIND_END) ? (byte) 1 : 2;
        return WristbandCommandPacker.packCommandData(WristbandCommandEnum.FIND_PHONE, new byte[]{b});
    }

    public static byte[] setDeviceLang(WristbandLang lang) {
        // the language command is sent without an ops type
        return WristbandCommandPacker.packOpsCommand(WristbandCommandEnum.DEVICE_LANG, null, WristbandLangPacker.getInstance().packWriteData(lang));
    }

    public static byte[] modifyDeviceName(WristbandName deviceName) {
        // String.getBytes() with no argument encodes with the platform default charset, and the
        // byte count is not checked here, so a long or non-ASCII name produces a longer payload. A
        // null name throws NullPointerException.
        byte[] bytes = deviceName.getName().getBytes();
        return WristbandCommandPacker.packCommandData(WristbandCommandEnum.MODIFY_DEVICE_NAME, bytes);
    }

    public static byte[] getLayoutPara() {
        return WristbandCommandPacker.packOpsCommand(WristbandCommandEnum.LAYOUT_PARA, WristbandDataOpsType.READ, new byte[0]);
    }

    public static byte[] setLayoutPara(WristbandLayoutPara layoutPara) {
        return WristbandCommandPacker.packOpsCommand(WristbandCommandEnum.LAYOUT_PARA, WristbandDataOpsType.WRITE, LayoutParaParser.getInstance().packWriteData(layoutPara));
    }

    /**
     * Returns a list of frames rather than one, and the whole framing comes from
     * WristbandWeatherPacker.packWeatherList with no WristbandCommandPacker call here; an empty
     * input list yields whatever that packer returns for it.
     */
    public static List<byte[]> setWeather(List<WristbandWeatherV2> weatherList) {
        return WristbandWeatherPacker.getInstance().packWeatherList(weatherList);
    }

    public static byte[] setContactPushSize(int contactSize) {
        // Encodes the size as two big-endian bytes followed by a constant 1: a size of 300 becomes
        // {0x01, 0x2C, 0x01}. Only the low 16 bits survive, so 65536 wraps to {0x00, 0x00, 0x01}.
        byte[] data = {(byte) ((contactSize >> 8) & 255), (byte) (contactSize & 255), 1};
        return WristbandCommandPacker.packCommandData(WristbandCommandEnum.CONTACTS_PUSH_SIZE, data);
    }

    public static byte[] setDialPushSize(int dialSize) {
        // Uses the same three-byte layout as the contact size, big-endian high and low bytes then
        // 1, under DIAL_PUSH_SIZE.
        byte[] data = {(byte) ((dialSize >> 8) & 255), (byte) (dialSize & 255), 1};
        return WristbandCommandPacker.packCommandData(WristbandCommandEnum.DIAL_PUSH_SIZE, data);
    }

    public static byte[] setWallpaperPushSize(int wallpaperSize) {
        // Same big-endian size layout again, framed under WALLPAPER_PUSH_SIZE; sizes above 65535
        // lose their upper bits.
        byte[] data = {(byte) ((wallpaperSize >> 8) & 255), (byte) (wallpaperSize & 255), 1};
        return WristbandCommandPacker.packCommandData(WristbandCommandEnum.WALLPAPER_PUSH_SIZE, data);
    }

    /**
     * The option int is narrowed to one byte, so only its low 8 bits are sent; for example 257
     * goes out as 0x01.
     */
    public static byte[] cameraOption(int option) {
        return WristbandCommandPacker.packCommandData(WristbandCommandEnum.CAMARE_OPTION, new byte[]{(byte) option});
    }
}
