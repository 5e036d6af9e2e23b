/*
 * Holds one day's step summary: the date as year, month and day ints, step, distance and calorie
 * totals, a beforeToday count and a per-minute list. Accessors store values unchanged, and
 * isValidData applies the same date check as WristbandSleepDetail.
 */
package com.dorvador.smartbracelet.equipment.enumu;

import java.util.ArrayList;
import java.util.List;

public class WristbandStepDetail {

    private int year;
    private int month;
    private int day;

    private int stepSum;
    private int distanceSum;        //待定
    private int calorieSum;        //待定

    /**
     * Defaults to 0 and changes only through setBeforeToday.
     */
    private int beforeToday = 0;

    private List<WristbandStepPartData> minuteDetails = new ArrayList<>();  //该天分钟步数数据


    public WristbandStepDetail() {
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getStepSum() {
        return stepSum;
    }

    /**
     * This setter and the two below take differently named parameters but store them as given,
     * with no unit conversion.
     */
    public void setStepSum(int sumStep4Sum) {
        this.stepSum = sumStep4Sum;
    }

    public int getDistanceSum() {
        return distanceSum;
    }

    public void setDistanceSum(int sumKilometer) {
        this.distanceSum = sumKilometer;
    }

    public int getCalorieSum() {
        return calorieSum;
    }

    public void setCalorieSum(int sumKcal) {
        this.calorieSum = sumKcal;
    }

    /**
     * Returns the live list, not a copy, so adding minutes here changes this detail.
     */
    public List<WristbandStepPartData> getMinuteDetails() {
        return minuteDetails;
    }

    public void setMinuteDetails(List<WristbandStepPartData> minuteDetails) {
        this.minuteDetails = minuteDetails;
    }

    /**
     * False when year is 2000 or month or day is 0; a freshly built object fails on month 0, and a
     * value such as day 40 passes since only these sentinels are checked.
     */
    public boolean isValidData() {
        if (getYear() == 2000 || getMonth() == 0 || getDay() == 0) {
            return false;
        }
        return true;
    }


    public int getBeforeToday() {
        return beforeToday;
    }

    public void setBeforeToday(int beforeToday) {
        this.beforeToday = beforeToday;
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
