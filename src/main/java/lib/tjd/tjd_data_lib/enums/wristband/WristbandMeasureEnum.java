/*
 * Lists the kinds of wristband measurement: heart rate, blood pressure and blood oxygen.
 */
package lib.tjd.tjd_data_lib.enums.wristband;

public enum WristbandMeasureEnum {
    /**
     * 手环测量类型
     */
    HeartRate,
    BloodPressure,
    BloodOxygen
}
