/*
 * Holds the watch's language number, its 12- or 24-hour time format and its imperial or metric
 * unit format as mutable fields with plain getters and setters.
 */
package lib.tjd.tjd_data_lib.data.wristband.device;

import lib.tjd.tjd_data_lib.data.wristband.WristbandData;
import lib.tjd.tjd_data_lib.enums.wristband.WristbandTimeEnum;
import lib.tjd.tjd_data_lib.enums.wristband.WristbandUnitEnum;

/**
 * 表设备基本信息
 */
public class WristbandStandardInfo extends WristbandData {
    /**
     * 語言編號
     */
    private int lang = 0;
    /**
     *  時間格式 12or24
     */
    private WristbandTimeEnum timeFormat;
    /**
     * 英制 or 公制
     */
    private WristbandUnitEnum unitFormat;

    /**
     * Returns 0 until setLang is called; the number is stored without a range check.
     */
    public int getLang() {
        return lang;
    }

    /**
     *  時間格式 12or24
     */
    public WristbandTimeEnum getTimeFormat() {
        // Returns null until setTimeFormat is called; getUnitFormat behaves the same way for the
        // unit format.
        return timeFormat;
    }

    /**
     * 英制 or 公制
     */
    public WristbandUnitEnum getUnitFormat() {
        return unitFormat;
    }

    public void setLang(int lang) {
        this.lang = lang;
    }

    /**
     * 時間格式 12or24
     */
    public void setTimeFormat(WristbandTimeEnum timeFormat) {
        this.timeFormat = timeFormat;
    }

    /**
     * 英制 or 公制
     */
    public void setUnitFormat(WristbandUnitEnum unitFormat) {
        this.unitFormat = unitFormat;
    }
}
