/*
 * Describes what a connected watch supports and what it reports about itself. Twenty-four boolean
 * flags, each false until its setter is called, say which functions the watch has. A second group
 * holds the internal model in hex and string form, three component type codes, hardware and
 * software versions, the vendor number in hex and string form, and the platform enum. Every field
 * is filled only through its setter, and nothing is derived or checked. toString prints all of
 * them, followed by the superclass text.
 */
package lib.tjd.tjd_data_lib.data.wristband.device;

import lib.tjd.tjd_data_lib.data.wristband.WristbandData;
import lib.tjd.tjd_data_lib.enums.wristband.WristbandPlatformEnum;

/**
 * 手表支持功能
 */
public class WristbandInfo extends WristbandData {
    /**
     * All support flags start false, so an info object that was never filled answers no to every
     * isSupport query; callers cannot tell an unfilled object from a watch that supports nothing.
     */
    private boolean isSupportPowerOff = false;
    private boolean isSupportStep = false;
    private boolean isSupportHeart = false;
    private boolean isSupportBloodPressure = false;
    private boolean isSupportHandLigth = false;
    private boolean isSupportLongSitRemind = false;
    private boolean isSupportDrinkWaterRemind = false;
    private boolean isSupportShakePhoto = false;
    private boolean isSupportAntiLost = false;
    private boolean isSupportFindPhone = false;
    private boolean isSupportIosPushSwitch = false;
    /**
     * The FlaseECG and TrueECG flags are independent fields; nothing in this class stops both from
     * being true at once.
     */
    private boolean isSupportFlaseECG = false;
    private boolean isSupportTrueECG = false;
    private boolean isSupportCommandBond = false;
    private boolean isSupportClock = false;
    private boolean isSupportDialPush = false;
    private boolean isSupportBloodOxygen = false;
    private boolean isSupportWeather = false;
    private boolean isSupportAncsNew = false;
    private boolean isSupportWallPaper = false;

    /**
     * Declared apart from the first twenty flags but handled the same way: default false, a plain
     * getter and setter, and printed by toString in declaration order.
     */
    private boolean isSupport_P70_AppImageSpot = false;

    private boolean isSupportContacts = false;

    private boolean isSupport_F43V_AppImageSpot = false;
    /**
     * Last of the twenty-four flags, and the last one printed before the device fields in
     * toString.
     */
    private boolean isSupportDeviceOpenAppCameraFlag = false;

    //region 设备信息相关 数据
    /**
     * 设备内部型号十六进制
     */
    private String deviceInternalModelHex;
    /**
     * 设备内部型号字符串
     */
    private String deviceInternalModel;
    /**
     * 设备内部型号 心率传感器
     */
    private int deviceInternalModel_Heart_Type;
    /**
     * 设备内部型号 屏幕
     */
    private int deviceInternalModel_Screen_Type;
    /**
     * 设备内部型号 陀螺仪
     */
    private int deviceInternalModel_Gsensor_Type;
    /**
     * 设备硬件版本
     */
    private String hardwareVersion;
    /**
     * 设备软件版本
     */
    private String softwareVersion;
    /**
     * 设备供应商编号十六进制
     */
    private String vendorNumberHex;
    /**
     * 设备供应商编号字符串
     */
    private String vendorNumber;
    //endregion

    private WristbandPlatformEnum wristbandPlatformEnum;

    /**
     * Leaves every flag false, every String null, every int type code 0 and the platform enum
     * null; the object is filled afterwards through the setters.
     */
    public WristbandInfo() {
    }
    //region 设备信息相关 数据

    /**
     * 设备内部型号字符串
     */
    public String getDeviceInternalModel() {
        // Returns the string form as stored; it is not computed from deviceInternalModelHex, so
        // the two can disagree if only one of them is set.
        return deviceInternalModel;
    }

    /**
     * 设备内部型号十六进制
     */
    public String getDeviceInternalModelHex() {
        // Returns null until setDeviceInternalModelHex is called.
        return deviceInternalModelHex;
    }

    /**
     * 设备内部型号 陀螺仪
     */
    public int getDeviceInternalModel_Gsensor_Type() {
        // Returns 0 when never set, which cannot be told apart from an explicit setting of 0.
        return deviceInternalModel_Gsensor_Type;
    }

    /**
     * 设备内部型号 心率传感器
     */
    public int getDeviceInternalModel_Heart_Type() {
        // Like the other two type codes, this is a plain int taken from the setter with no range
        // check.
        return deviceInternalModel_Heart_Type;
    }

    /**
     * 设备内部型号 屏幕
     */
    public int getDeviceInternalModel_Screen_Type() {
        return deviceInternalModel_Screen_Type;
    }

    /**
     * 设备硬件版本
     */
    public String getHardwareVersion() {
        // Hardware and software versions are separate strings kept exactly as set; no parsing or
        // comparison happens here.
        return hardwareVersion;
    }

    /**
     * 设备软件版本
     */
    public String getSoftwareVersion() {
        return softwareVersion;
    }

    /**
     * 设备供应商编号字符串
     */
    public String getVendorNumber() {
        // Returns the string form as stored, independent of vendorNumberHex; keeping the pair
        // consistent is up to whoever calls the two setters.
        return vendorNumber;
    }

    /**
     * 设备供应商编号十六进制
     */
    public String getVendorNumberHex() {
        return vendorNumberHex;
    }

    /**
     * 手表使用的SDK 类型
     */
    public WristbandPlatformEnum getWristbandPlatformEnum() {
        // Returns null until setWristbandPlatformEnum is called, so a switch on the result throws
        // NullPointerException in that case; check for null first.
        return wristbandPlatformEnum;
    }
    //endregion

    public boolean isSupportAncsNew() {
        // Each isSupport getter below returns its flag directly, with no link to the device model
        // or version fields.
        return isSupportAncsNew;
    }

    /**
     * 是否 防丟 / 防走失 提醒功能
     */
    public boolean isSupportAntiLost() {
        return isSupportAntiLost;
    }

    /**
     * 是否 血氧功能
     */
    public boolean isSupportBloodOxygen() {
        return isSupportBloodOxygen;
    }

    /**
     * 是否 血壓功能
     */
    public boolean isSupportBloodPressure() {
        return isSupportBloodPressure;
    }

    /**
     * 是否 鬧鐘功能
     */
    public boolean isSupportClock() {
        return isSupportClock;
    }

    /**
     * Returns the stored flag; nothing in this class reads from the device when it is called.
     */
    public boolean isSupportCommandBond() {
        return isSupportCommandBond;
    }

    /**
     * 是否 聯繫人
     */
    public boolean isSupportContacts() {
        return isSupportContacts;
    }

    public boolean isSupportDeviceOpenAppCameraFlag() {
        return isSupportDeviceOpenAppCameraFlag;
    }

    /**
     * 是否 表盘推送功能
     */
    public boolean isSupportDialPush() {
        return isSupportDialPush;
    }

    /**
     * 是否 飲水提醒功能
     */
    public boolean isSupportDrinkWaterRemind() {
        return isSupportDrinkWaterRemind;
    }

    /**
     * 是否 查找手机功能
     */
    public boolean isSupportFindPhone() {
        return isSupportFindPhone;
    }

    /**
     * 是否 假心电
     */
    public boolean isSupportFlaseECG() {
        // Reads the FlaseECG flag only; a caller that wants to know whether any ECG is available
        // must also check isSupportTrueECG.
        return isSupportFlaseECG;
    }

    public boolean isSupportHandLigth() {
        return isSupportHandLigth;
    }

    /**
     * 是否 心率功能
     */
    public boolean isSupportHeart() {
        return isSupportHeart;
    }

    /**
     * 是否 iOS推送
     */
    public boolean isSupportIosPushSwitch() {
        return isSupportIosPushSwitch;
    }

    /**
     * 是否 久坐提醒功能
     */
    public boolean isSupportLongSitRemind() {
        return isSupportLongSitRemind;
    }

    /**
     * 是否 關機功能
     */
    public boolean isSupportPowerOff() {
        return isSupportPowerOff;
    }

    /**
     * 是否 摇一摇手表拍照
     */
    public boolean isSupportShakePhoto() {
        return isSupportShakePhoto;
    }

    /**
     * 系統支援 記步
     */
    public boolean isSupportStep() {
        return isSupportStep;
    }

    /**
     * 是否 真心电
     */
    public boolean isSupportTrueECG() {
        return isSupportTrueECG;
    }

    /**
     * 是否 壁紙功能
     */
    public boolean isSupportWallPaper() {
        return isSupportWallPaper;
    }

    /**
     * 是否 天氣功能
     */
    public boolean isSupportWeather() {
        return isSupportWeather;
    }

    /**
     * The F43V and P70 image-spot flags are separate fields and can be set independently.
     */
    public boolean isSupport_F43V_AppImageSpot() {
        return isSupport_F43V_AppImageSpot;
    }

    public boolean isSupport_P70_AppImageSpot() {
        return isSupport_P70_AppImageSpot;
    }

    /**
     * Setters in this class overwrite the field with no validation, null check or notification;
     * calling one twice keeps only the last value.
     */
    public void setDeviceInternalModel(String deviceInternalModel) {
        this.deviceInternalModel = deviceInternalModel;
    }

    /**
     * Stores the hex form only; deviceInternalModel is left unchanged.
     */
    public void setDeviceInternalModelHex(String deviceInternalModelHex) {
        this.deviceInternalModelHex = deviceInternalModelHex;
    }

    /**
     * The three component type setters accept any int, including negatives.
     */
    public void setDeviceInternalModel_Gsensor_Type(int deviceInternalModel_Gsensor_Type) {
        this.deviceInternalModel_Gsensor_Type = deviceInternalModel_Gsensor_Type;
    }

    public void setDeviceInternalModel_Heart_Type(int deviceInternalModel_Heart_Type) {
        this.deviceInternalModel_Heart_Type = deviceInternalModel_Heart_Type;
    }

    public void setDeviceInternalModel_Screen_Type(int deviceInternalModel_Screen_Type) {
        this.deviceInternalModel_Screen_Type = deviceInternalModel_Screen_Type;
    }

    public void setHardwareVersion(String hardwareVersion) {
        this.hardwareVersion = hardwareVersion;
    }

    public void setSoftwareVersion(String softwareVersion) {
        this.softwareVersion = softwareVersion;
    }

    /**
     * Each setSupport method writes one flag and touches nothing else, so enabling one function
     * never changes another flag.
     */
    public void setSupportAncsNew(boolean supportAncsNew) {
        isSupportAncsNew = supportAncsNew;
    }

    /**
     * 是否 防丟 / 防走失 提醒功能
     */
    public void setSupportAntiLost(boolean supportAntiLost) {
        isSupportAntiLost = supportAntiLost;
    }

    /**
     * 是否 血氧功能
     */
    public void setSupportBloodOxygen(boolean supportBloodOxygen) {
        isSupportBloodOxygen = supportBloodOxygen;
    }

    /**
     * 是否 血壓功能
     */
    public void setSupportBloodPressure(boolean supportBloodPressure) {
        isSupportBloodPressure = supportBloodPressure;
    }

    public void setSupportClock(boolean supportClock) {
        isSupportClock = supportClock;
    }

    public void setSupportCommandBond(boolean supportCommandBond) {
        isSupportCommandBond = supportCommandBond;
    }

    public void setSupportContacts(boolean supportContacts) {
        isSupportContacts = supportContacts;
    }

    public void setSupportDeviceOpenAppCameraFlag(boolean supportDeviceOpenAppCameraFlag) {
        isSupportDeviceOpenAppCameraFlag = supportDeviceOpenAppCameraFlag;
    }

    /**
     * 是否 表盘推送功能
     */
    public void setSupportDialPush(boolean supportDialPush) {
        isSupportDialPush = supportDialPush;
    }

    public void setSupportDrinkWaterRemind(boolean supportDrinkWaterRemind) {
        isSupportDrinkWaterRemind = supportDrinkWaterRemind;
    }

    public void setSupportFindPhone(boolean supportFindPhone) {
        isSupportFindPhone = supportFindPhone;
    }

    /**
     * 是否 假心电功能
     */
    public void setSupportFlaseECG(boolean supportFlaseECG) {
        // Does not clear isSupportTrueECG; both ECG flags can be set together.
        isSupportFlaseECG = supportFlaseECG;
    }

    public void setSupportHandLigth(boolean supportHandLigth) {
        isSupportHandLigth = supportHandLigth;
    }

    public void setSupportHeart(boolean supportHeart) {
        isSupportHeart = supportHeart;
    }

    /**
     * 是否 iOS推送
     */
    public void setSupportIosPushSwitch(boolean supportIosPushSwitch) {
        isSupportIosPushSwitch = supportIosPushSwitch;
    }

    public void setSupportLongSitRemind(boolean supportLongSitRemind) {
        isSupportLongSitRemind = supportLongSitRemind;
    }

    /**
     * 是否 關機功能
     */
    public void setSupportPowerOff(boolean supportPowerOff) {
        isSupportPowerOff = supportPowerOff;
    }

    public void setSupportShakePhoto(boolean supportShakePhoto) {
        isSupportShakePhoto = supportShakePhoto;
    }

    public void setSupportStep(boolean supportStep) {
        isSupportStep = supportStep;
    }

    /**
     * 是否 真心电功能
     */
    public void setSupportTrueECG(boolean supportTrueECG) {
        isSupportTrueECG = supportTrueECG;
    }

    /**
     * 是否 壁紙功能
     */
    public void setSupportWallPaper(boolean supportWallPaper) {
        isSupportWallPaper = supportWallPaper;
    }

    public void setSupportWeather(boolean supportWeather) {
        isSupportWeather = supportWeather;
    }

    /**
     * Writes only the F43V flag; isSupport_P70_AppImageSpot keeps its value.
     */
    public void setSupport_F43V_AppImageSpot(boolean support_F43V_AppImageSpot) {
        isSupport_F43V_AppImageSpot = support_F43V_AppImageSpot;
    }

    public void setSupport_P70_AppImageSpot(boolean support_P70_AppImageSpot) {
        isSupport_P70_AppImageSpot = support_P70_AppImageSpot;
    }

    public void setVendorNumber(String vendorNumber) {
        this.vendorNumber = vendorNumber;
    }

    /**
     * Stores the hex form only; vendorNumber is left unchanged.
     */
    public void setVendorNumberHex(String vendorNumberHex) {
        this.vendorNumberHex = vendorNumberHex;
    }

    /**
     * 手表使用的SDK 类型
     */
    public void setWristbandPlatformEnum(WristbandPlatformEnum wristbandPlatformEnum) {
        // Accepts null, which puts the object back in its unset platform state.
        this.wristbandPlatformEnum = wristbandPlatformEnum;
    }

    @Override
    public String toString() {
        // Prints the twenty-four flags in declaration order, then the device fields, then the
        // platform enum, then a closing brace, a space and super.toString(). String fields are
        // wrapped in single quotes even when null, so an unset hardware version prints as
        // hardwareVersion='null'. The superclass text is appended here, whereas the toString
        // methods of WristbandFuncState, WristbandUiInfo and WristbandCameraOption end at the
        // brace.
        return "WristbandInfo{" +
                "isSupportPowerOff=" + isSupportPowerOff +
                ", isSupportStep=" + isSupportStep +
                ", isSupportHeart=" + isSupportHeart +
                ", isSupportBloodPressure=" + isSupportBloodPressure +
                ", isSupportHandLigth=" + isSupportHandLigth +
                ", isSupportLongSitRemind=" + isSupportLongSitRemind +
                ", isSupportDrinkWaterRemind=" + isSupportDrinkWaterRemind +
                ", isSupportShakePhoto=" + isSupportShakePhoto +
                ", isSupportAntiLost=" + isSupportAntiLost +
                ", isSupportFindPhone=" + isSupportFindPhone +
                ", isSupportIosPushSwitch=" + isSupportIosPushSwitch +
                ", isSupportFlaseECG=" + isSupportFlaseECG +
                ", isSupportTrueECG=" + isSupportTrueECG +
                ", isSupportCommandBond=" + isSupportCommandBond +
                ", isSupportClock=" + isSupportClock +
                ", isSupportDialPush=" + isSupportDialPush +
                ", isSupportBloodOxygen=" + isSupportBloodOxygen +
                ", isSupportWeather=" + isSupportWeather +
                ", isSupportAncsNew=" + isSupportAncsNew +
                ", isSupportWallPaper=" + isSupportWallPaper +
                ", isSupport_P70_AppImageSpot=" + isSupport_P70_AppImageSpot +
                ", isSupportContacts=" + isSupportContacts +
                ", isSupport_F43V_AppImageSpot=" + isSupport_F43V_AppImageSpot +
                ", isSupportDeviceOpenAppCameraFlag=" + isSupportDeviceOpenAppCameraFlag +
                ", deviceInternalModelHex='" + deviceInternalModelHex + '\'' +
                ", deviceInternalModel='" + deviceInternalModel + '\'' +
                ", deviceInternalModel_Heart_Type=" + deviceInternalModel_Heart_Type +
                ", deviceInternalModel_Screen_Type=" + deviceInternalModel_Screen_Type +
                ", deviceInternalModel_Gsensor_Type=" + deviceInternalModel_Gsensor_Type +
                ", hardwareVersion='" + hardwareVersion + '\'' +
                ", softwareVersion='" + softwareVersion + '\'' +
                ", vendorNumber='" + vendorNumber + '\'' +
                ", vendorNumberHex='" + vendorNumberHex + '\'' +
                ", wristbandPlatformEnum=" + wristbandPlatformEnum +
                "} " + super.toString();
    }
}
