/*
 * Holds one alarm's settings as mutable fields: its number, on/off state, repeat mode, interval,
 * per-weekday flags and ring time. Nothing here checks ranges, so hour, minute and the other ints
 * are kept exactly as set.
 */
package lib.tjd.tjd_data_lib.data.wristband.clock;

import lib.tjd.tjd_data_lib.data.wristband.WristbandData;

/**
 * 鬧鈴
 */
public class WristbandAlarmClock extends WristbandData {
    /**
     * 鬧鈴編號
     */
    private int clockNumber = 0;
    /**
     * 鬧鈴 開啟狀態
     */
    private boolean clockEnable = false;
    /**
     * 重複方式
     */
    private int repeatTime = 1;
    /**
     * 鬧鈴間隔
     */
    private int interval = 0;
    /**
     * 週幾是否響鈴
     */
    private boolean[] weeks = new boolean[7];
    /**
     * 鬧鐘幾點響
     */
    private int clockHour = 0;
    /**
     * 鬧鐘幾分響
     */
    private int clockMinute = 0;

    /**
     * A new alarm starts disabled, with number 0, repeat mode 1, interval 0, ring time 0:00 and
     * all seven weekday flags false.
     */
    public WristbandAlarmClock() {
    }

    /**
     * 鬧鐘幾點響
     */
    public int getClockHour() {
        return clockHour;
    }

    /**
     * 鬧鐘幾分響
     */
    public int getClockMinute() {
        return clockMinute;
    }

    /**
     * 鬧鈴編號
     */
    public int getClockNumber() {
        return clockNumber;
    }

    /**
     * 鬧鈴間隔
     */
    public int getInterval() {
        return interval;
    }

    /**
     * 重複方式
     */
    public int getRepeatTime() {
        return repeatTime;
    }

    /**
     * 週幾是否響鈴
     */
    public boolean[] getWeeks() {
        // Returns the stored array itself, so writing to one of its elements changes this alarm's
        // weekday flags.
        return weeks;
    }

    /**
     * 鬧鈴 開啟狀態
     */
    public boolean isClockEnable() {
        return clockEnable;
    }

    /**
     * 鬧鈴 開啟狀態
     */
    public void setClockEnable(boolean clockEnable) {
        this.clockEnable = clockEnable;
    }

    /**
     * 鬧鐘幾點響
     */
    public void setClockHour(int clockHour) {
        this.clockHour = clockHour;
    }

    /**
     * 鬧鐘幾分響
     */
    public void setClockMinute(int clockMinute) {
        this.clockMinute = clockMinute;
    }

    /**
     * 鬧鈴編號
     */
    public void setClockNumber(int clockNumber) {
        this.clockNumber = clockNumber;
    }

    /**
     * 鬧鈴間隔
     */
    public void setInterval(int interval) {
        this.interval = interval;
    }

    /**
     * 重複方式
     */
    public void setRepeatTime(int repeatTime) {
        this.repeatTime = repeatTime;
    }

    /**
     * 週幾是否響鈴
     */
    public void setWeeks(boolean[] weeks) {
        // Keeps the given array, not a copy, and does not check its length, so an array with other
        // than seven entries is stored as is.
        this.weeks = weeks;
    }

    /**
     * Sets only the alarm number; every other field keeps its initial default.
     */
    public WristbandAlarmClock(int clockNumber) {
        this.clockNumber = clockNumber;
    }
}
