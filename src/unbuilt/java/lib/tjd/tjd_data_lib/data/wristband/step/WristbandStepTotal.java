/*
 * Holds one day's step, distance and calorie totals with a date whose year is kept as an offset
 * from 2000. getFormatDate is the only derived value: it turns the three date fields into a
 * year-month-day string without checking them.
 */
package lib.tjd.tjd_data_lib.data.wristband.step;

import java.util.Locale;

import lib.tjd.tjd_data_lib.data.wristband.WristbandData;

public class WristbandStepTotal extends WristbandData {
    private int year;//年，18表示2018年
    private int month;//月，5表示5月份
    private int day; //日，25表示25日
    private int stepTotal;//该天总共的步数
    private int distanceTotal;//该天共走的距离
    private int calorieTotal;//该天消耗掉的卡路里

    public int getCalorieTotal() {
        return calorieTotal;
    }

    public int getDay() {
        return day;
    }

    public int getDistanceTotal() {
        return distanceTotal;
    }

    public String getFormatDate() {
        // Adds 2000 to the stored year and pads month and day to two digits, so year 18, month 5,
        // day 3 gives "2018-05-03". Locale.US keeps the digits ASCII whatever the device locale
        // is. The year must be in offset form, since 2018 stored directly would print as 4018.
        return String.format(Locale.US, "%d-%02d-%02d", 2000 + year, month, day);
    }

    public int getMonth() {
        return month;
    }

    public int getStepTotal() {
        return stepTotal;
    }

    public int getYear() {
        return year;
    }

    public void setCalorieTotal(int calorieTotal) {
        this.calorieTotal = calorieTotal;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setDistanceTotal(int distanceTotal) {
        this.distanceTotal = distanceTotal;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setStepTotal(int stepTotal) {
        this.stepTotal = stepTotal;
    }

    public void setYear(int year) {
        this.year = year;
    }

    @Override
    public String toString() {
        // The printed label is BtStepTotal rather than the class name.
        return "BtStepTotal{" +
                "year=" + year +
                ", month=" + month +
                ", day=" + day +
                ", stepTotal=" + stepTotal +
                ", distanceTotal=" + distanceTotal +
                ", calorieTotal=" + calorieTotal +
                '}';
    }
}
