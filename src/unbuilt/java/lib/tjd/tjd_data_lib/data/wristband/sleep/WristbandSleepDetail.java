/*
 * Holds one day of sleep data: deep, light and awake totals, the date as year, month and day, and
 * a list of finer sleep segments. The list starts empty; getBtSleepPartDataList returns the live
 * list, so adding to it changes this object, while setBtSleepPartDataList swaps the reference and
 * may leave it null. isValidData lets callers drop records whose date has year 2000 or a zero
 * month or day.
 */
package lib.tjd.tjd_data_lib.data.wristband.sleep;

import java.util.ArrayList;
import java.util.List;

import lib.tjd.tjd_data_lib.data.wristband.WristbandData;

public class WristbandSleepDetail extends WristbandData {
    private int sumDeep;//深睡时长
    private int sumLight;//浅睡时长
    private int sumAwake;//清醒时长
    private int year;//该组数据的年
    private int month;//该组数据的月，1-12
    private int day;//该组数据的日，1-31
    private List<WristbandSleepPartData> btSleepPartDataList = new ArrayList<>();//睡眠的细节
    /**
     * Starts at 0 and is only stored and returned; no method here derives it from the date fields.
     */
    private int beforeToday = 0;

    public int getBeforeToday() {
        return beforeToday;
    }

    public List<WristbandSleepPartData> getBtSleepPartDataList() {
        return btSleepPartDataList;
    }

    public int getDay() {
        return day;
    }

    public int getMonth() {
        return month;
    }

    public int getSumAwake() {
        return sumAwake;
    }

    public int getSumDeep() {
        return sumDeep;
    }

    public int getSumLight() {
        return sumLight;
    }

    public int getYear() {
        return year;
    }

    /**
     * 判断该睡眠数据是否是有效的
     */
    public boolean isValidData() {
        // A record fails if any one of three checks hits: year exactly 2000, month 0 or day 0.
        // Year 2024, month 5, day 0 gives false; year 2024, month 5, day 25 gives true. There is
        // no range check, so month 13 or day 40 still passes, as does a two-digit year such as 24.
        return !(getYear() == 2000 || getMonth() == 0 || getDay() == 0);
    }

    public void setBeforeToday(int beforeToday) {
        this.beforeToday = beforeToday;
    }

    public void setBtSleepPartDataList(List<WristbandSleepPartData> btSleepPartDataList) {
        this.btSleepPartDataList = btSleepPartDataList;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setSumAwake(int sumAwake) {
        this.sumAwake = sumAwake;
    }

    public void setSumDeep(int sumDeep) {
        this.sumDeep = sumDeep;
    }

    public void setSumLight(int sumLight) {
        this.sumLight = sumLight;
    }

    public void setYear(int year) {
        this.year = year;
    }

    @Override
    public String toString() {
        // The segment list is printed through its own toString, so a long list makes this output
        // long.
        return "WristbandSleepDetail{" +
                "sumDeep=" + sumDeep +
                ", sumLight=" + sumLight +
                ", sumAwake=" + sumAwake +
                ", year=" + year +
                ", month=" + month +
                ", day=" + day +
                ", btSleepPartDataList=" + btSleepPartDataList +
                ", beforeToday=" + beforeToday +
                '}';
    }
}
