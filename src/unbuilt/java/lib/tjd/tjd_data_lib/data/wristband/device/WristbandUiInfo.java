/*
 * Holds eight on/off display switches, such as step, heart rate, find-phone and shutdown, and each
 * starts false, so a new object shows nothing. The class declares no constructor, so the default
 * no-argument one is used and every switch is set afterwards through its setter. toString prints
 * all eight in declaration order.
 */
package lib.tjd.tjd_data_lib.data.wristband.device;

import lib.tjd.tjd_data_lib.data.wristband.WristbandData;

/**
 * 各項是否顯示
 */
public class WristbandUiInfo extends WristbandData {
    /**
     * 是否顯示 步數 默認不顯示
     */
    private boolean isShowStep = false;
    /**
     * 是否顯示 步距 默認不顯示
     */
    private boolean isShowStepDis = false;
    /**
     * 是否顯示 千卡 默認不顯示
     */
    private boolean isShowKal = false;
    /**
     * 是否顯示 心率 默認不顯示
     */
    private boolean isShowHeart = false;
    /**
     * 是否顯示 血壓 默認不顯示
     */
    private boolean isShowBloodress = false;
    /**
     * 是否顯示 找手機 默認不顯示
     */
    private boolean isShowFindPhone = false;
    /**
     * 是否顯示 设备詳情(mac) 默認不顯示
     */
    private boolean isShowDeviceMac = false;
    /**
     * 是否顯示 關機 默認不顯示
     */
    private boolean isShowShutDown = false;


    /**
     * Each getter returns its stored switch directly; false means either hidden or never set, and
     * the two cannot be told apart.
     */
    public boolean isShowBloodress() {
        return isShowBloodress;
    }

    public boolean isShowDeviceMac() {
        return isShowDeviceMac;
    }

    public boolean isShowFindPhone() {
        return isShowFindPhone;
    }

    public boolean isShowHeart() {
        return isShowHeart;
    }

    public boolean isShowKal() {
        return isShowKal;
    }

    public boolean isShowShutDown() {
        return isShowShutDown;
    }

    public boolean isShowStep() {
        return isShowStep;
    }

    public boolean isShowStepDis() {
        return isShowStepDis;
    }

    /**
     * 是否顯示 血壓 默認不顯示
     */
    public void setShowBloodress(boolean showBloodress) {
        // Each setter overwrites only one switch, so turning on blood pressure leaves heart rate
        // and the rest unchanged.
        isShowBloodress = showBloodress;
    }

    /**
     * 是否顯示 设备詳情(mac) 默認不顯示
     */
    public void setShowDeviceMac(boolean showDeviceMac) {
        isShowDeviceMac = showDeviceMac;
    }

    /**
     * 是否顯示 找手機 默認不顯示
     */
    public void setShowFindPhone(boolean showFindPhone) {
        isShowFindPhone = showFindPhone;
    }

    /**
     * 是否顯示 心率 默認不顯示
     */
    public void setShowHeart(boolean showHeart) {
        isShowHeart = showHeart;
    }

    /**
     * 是否顯示 千卡 默認不顯示
     */
    public void setShowKal(boolean showKal) {
        isShowKal = showKal;
    }

    /**
     * 是否顯示 關機 默認不顯示
     */
    public void setShowShutDown(boolean showShutDown) {
        isShowShutDown = showShutDown;
    }

    /**
     * 是否顯示 步數 默認不顯示
     */
    public void setShowStep(boolean showStep) {
        isShowStep = showStep;
    }

    /**
     * 是否顯示 步距 默認不顯示
     */
    public void setShowStepDis(boolean showStepDis) {
        // Last of the eight setters; like the others, it keeps the given value with no dependency
        // on isShowStep.
        isShowStepDis = showStepDis;
    }

    @Override
    public String toString() {
        // Labels use the field names, so the blood-pressure switch prints as isShowBloodress; the
        // output ends at the brace and does not include superclass state.
        return "WristbandUiInfo{" +
                "isShowStep=" + isShowStep +
                ", isShowStepDis=" + isShowStepDis +
                ", isShowKal=" + isShowKal +
                ", isShowHeart=" + isShowHeart +
                ", isShowBloodress=" + isShowBloodress +
                ", isShowFindPhone=" + isShowFindPhone +
                ", isShowDeviceMac=" + isShowDeviceMac +
                ", isShowShutDown=" + isShowShutDown +
                '}';
    }
}
