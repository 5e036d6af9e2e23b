/*
 * Records six on/off function switches for the watch as plain booleans, including the drink,
 * camera and anti-lost ones. They are filled either one at a time through the setters or all at
 * once through the six-argument constructor. toString prints them in declaration order.
 */
package lib.tjd.tjd_data_lib.data.wristband.device;

import lib.tjd.tjd_data_lib.data.wristband.WristbandData;

/**
 * 手表功能是否啟用
 */
public class WristbandFuncState extends WristbandData {
    /**
     * Each of the six switches starts false, so a state built with the no-argument constructor
     * reports every function as off.
     */
    private boolean isSelectliangpin = false;
    private boolean isSelectsed = false;
    /**
     * 喝水
     */
    private boolean isSelectDrink = false;
    /**
     * 拍照
     */
    private boolean isSelectCamera = false;
    private boolean isSelectGuaduan = false;
    /**
     * 防丟/防走失
     */
    private boolean isSelectAntilost = false;

    public WristbandFuncState() {
    }

    /**
     * 防丟/防走失
     */
    public boolean isSelectAntilost() {
        return isSelectAntilost;
    }

    /**
     * 拍照
     */
    public boolean isSelectCamera() {
        return isSelectCamera;
    }

    /**
     * 喝水
     */
    public boolean isSelectDrink() {
        return isSelectDrink;
    }

    public boolean isSelectGuaduan() {
        return isSelectGuaduan;
    }

    public boolean isSelectliangpin() {
        return isSelectliangpin;
    }

    public boolean isSelectsed() {
        return isSelectsed;
    }

    /**
     * 防丟/防走失
     */
    public void setSelectAntilost(boolean isSelectAntilost) {
        this.isSelectAntilost = isSelectAntilost;
    }

    /**
     * 拍照
     */
    public void setSelectCamera(boolean isSelectCamera) {
        this.isSelectCamera = isSelectCamera;
    }

    /**
     * 喝水
     */
    public void setSelectDrink(boolean isSelectDrink) {
        this.isSelectDrink = isSelectDrink;
    }

    public void setSelectGuaduan(boolean isSelectGuaduan) {
        this.isSelectGuaduan = isSelectGuaduan;
    }

    public void setSelectliangpin(boolean isSelectliangpin) {
        this.isSelectliangpin = isSelectliangpin;
    }

    public void setSelectsed(boolean isSelectsed) {
        this.isSelectsed = isSelectsed;
    }

    @Override
    public String toString() {
        // Prints only this class's six switches and does not append superclass state, unlike
        // WristbandInfo.toString.
        return "WristbandFuncState{" +
                "isSelectliangpin=" + isSelectliangpin +
                ", isSelectsed=" + isSelectsed +
                ", isSelectDrink=" + isSelectDrink +
                ", isSelectCamera=" + isSelectCamera +
                ", isSelectGuaduan=" + isSelectGuaduan +
                ", isSelectAntilost=" + isSelectAntilost +
                '}';
    }

    /**
     * Takes the six flags in the same order as the fields and toString: isSelectliangpin,
     * isSelectsed, isSelectDrink, isSelectCamera, isSelectGuaduan, isSelectAntilost. All six are
     * boolean, so swapping two arguments still compiles and silently sets the wrong switch. For
     * example, (false, false, true, false, false, false) turns on only isSelectDrink.
     */
    public WristbandFuncState(boolean isSelectliangpin, boolean isSelectsed, boolean isSelectDrink, boolean isSelectCamera, boolean isSelectGuaduan, boolean isSelectAntilost) {
        this.isSelectliangpin = isSelectliangpin;
        this.isSelectsed = isSelectsed;
        this.isSelectDrink = isSelectDrink;
        this.isSelectCamera = isSelectCamera;
        this.isSelectGuaduan = isSelectGuaduan;
        this.isSelectAntilost = isSelectAntilost;
    }
}
