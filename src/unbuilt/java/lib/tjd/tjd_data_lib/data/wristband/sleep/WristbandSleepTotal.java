/*
 * Records the total sleep for one day with its year, month and day, all ints that default to zero.
 * It extends the shared band data base type, has no validity check of its own, and its setters
 * store values as given.
 */
package lib.tjd.tjd_data_lib.data.wristband.sleep;

import lib.tjd.tjd_data_lib.data.wristband.WristbandData;

public class WristbandSleepTotal extends WristbandData {
    private int year;//年
    private int month;//月，5表示5月份
    private int day; //日，25表示25日
    private int totalSleep;//该天共睡多长时间

    public int getDay() {
        return day;
    }

    public int getMonth() {
        return month;
    }

    public int getTotalSleep() {
        return totalSleep;
    }

    public int getYear() {
        return year;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setTotalSleep(int totalSleep) {
        this.totalSleep = totalSleep;
    }

    public void setYear(int year) {
        this.year = year;
    }

    @Override
    public String toString() {
        // The printed label is BtSleepTotal, not the class name, so a log search for the class
        // name will not match this output.
        return "BtSleepTotal{" +
                "year=" + year +
                ", month=" + month +
                ", day=" + day +
                ", totalSleep=" + totalSleep +
                '}';
    }
}
