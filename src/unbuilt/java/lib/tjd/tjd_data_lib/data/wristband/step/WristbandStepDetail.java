/*
 * Holds one day of step data: the date, daily sums of steps, distance and calories, a beforeToday
 * counter, and a list of per-minute step entries. The list starts empty; getMinuteDetails hands
 * back the live list so callers can fill it in place, while setMinuteDetails replaces the
 * reference and may leave it null. isValidData applies the same date test as the sleep detail
 * record.
 */
package lib.tjd.tjd_data_lib.data.wristband.step;

import java.util.ArrayList;
import java.util.List;

import lib.tjd.tjd_data_lib.data.wristband.WristbandData;

public class WristbandStepDetail extends WristbandData {
    private int year;//年
    private int month;//月，5表示5月份
    private int day; //日，25表示25日
    private int stepSum;//该天的总步数
    private int distanceSum;//行走距离
    private int calorieSum;//消耗热量
    /**
     * Starts at 0 and is only stored and returned; nothing in this class ties it to year, month or
     * day.
     */
    private int beforeToday = 0;
    private List<WristbandStepPartData> minuteDetails = new ArrayList<>();//每一分钟的步数细节

    public int getBeforeToday() {
        return beforeToday;
    }

    public int getCalorieSum() {
        return calorieSum;
    }

    public int getDay() {
        return day;
    }

    public int getDistanceSum() {
        return distanceSum;
    }

    public List<WristbandStepPartData> getMinuteDetails() {
        return minuteDetails;
    }

    public int getMonth() {
        return month;
    }

    public int getStepSum() {
        return stepSum;
    }

    public int getYear() {
        return year;
    }

    /**
     * 判断该步数数据是否是有效的
     */
    public boolean isValidData() {
        // Returns false when year is exactly 2000 or month or day is 0. Year 2024, month 5, day 25
        // gives true; year 2000 with any month and day gives false. No range check is made, so
        // month 13 or day 40 still counts as valid.
        return !(getYear() == 2000 || getMonth() == 0 || getDay() == 0);
    }

    public void setBeforeToday(int beforeToday) {
        this.beforeToday = beforeToday;
    }

    public void setCalorieSum(int calorieSum) {
        this.calorieSum = calorieSum;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setDistanceSum(int distanceSum) {
        this.distanceSum = distanceSum;
    }

    public void setMinuteDetails(List<WristbandStepPartData> minuteDetails) {
        this.minuteDetails = minuteDetails;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setStepSum(int stepSum) {
        this.stepSum = stepSum;
    }

    public void setYear(int year) {
        this.year = year;
    }

    @Override
    public String toString() {
        return "WristbandStepDetail{" +
                "year=" + year +
                ", month=" + month +
                ", day=" + day +
                ", stepSum=" + stepSum +
                ", distanceSum=" + distanceSum +
                ", calorieSum=" + calorieSum +
                ", beforeToday=" + beforeToday +
                ", minuteDetails=" + minuteDetails +
                '}';
    }
}
