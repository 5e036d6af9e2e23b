/*
 * Holds one day's sleep summary: deep, light and awake totals, the date as separate year, month
 * and day ints, a list of sleep parts and a beforeToday count. isValidData is its only logic,
 * judging the date fields alone. The part list starts empty and is handed out directly, so callers
 * fill it in place.
 */
package com.dorvador.smartbracelet.equipment.enumu;

import java.util.ArrayList;
import java.util.List;

public class WristbandSleepDetail {

    private int sumDeep;
    private int sumLight;
    private int sumAwake;
    private int year;
    private int month;
    private int day;
    /**
     * Never null on a new object; the setter swaps in whatever list it is given.
     */
    private List<WristbandSleepPartData> btSleepPartDataList = new ArrayList<>();
    private int beforeToday = 0;

    public WristbandSleepDetail() {
    }

    public int getSumDeep() {
        return sumDeep;
    }

    public void setSumDeep(int sumDeep) {
        this.sumDeep = sumDeep;
    }

    public int getSumLight() {
        return sumLight;
    }

    public void setSumLight(int sumLight) {
        this.sumLight = sumLight;
    }

    public int getSumAwake() {
        return sumAwake;
    }

    public void setSumAwake(int sumAwake) {
        this.sumAwake = sumAwake;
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

    public List<WristbandSleepPartData> getBtSleepPartDataList() {
        return btSleepPartDataList;
    }

    public void setBtSleepPartDataList(List<WristbandSleepPartData> btSleepPartDataList) {
        this.btSleepPartDataList = btSleepPartDataList;
    }

    /**
     * Returns false when year is 2000 or month or day is 0, else true; a new object fails since
     * its month and day are 0, while a month of 13 passes because no upper bound is checked.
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
