/*
 * Holds one measurement reading: the type plus heart rate, high and low blood pressure, and blood
 * oxygen as plain ints. Nothing links measureType to which numbers are filled, and unset ints read
 * as 0, so a zero may mean the value was not measured.
 */
package lib.tjd.tjd_data_lib.data.wristband.measure;

import lib.tjd.tjd_data_lib.data.wristband.WristbandData;
import lib.tjd.tjd_data_lib.enums.wristband.WristbandMeasureEnum;

public class WristbandMeasureResult extends WristbandData {
    
    /**
     * BloodOxygen and HeartRate start with a capital letter. Their setters assign them without
     * this because the parameter names differ only in case.
     */
    private int                   BloodOxygen;
    private int                   bloodPressureH;
    private int                   bloodPressureL;
    private int                   HeartRate;
    private WristbandMeasureEnum measureType;
    
    public int getBloodOxygen() { return BloodOxygen; }
    
    public int getBloodPressureH() { return bloodPressureH; }
    
    public int getBloodPressureL() { return bloodPressureL; }
    
    public int getHeartRate() { return HeartRate; }
    
    public WristbandMeasureEnum getMeasureType() { return measureType; }
    
    
    public void setBloodOxygen(int bloodOxygen) { BloodOxygen = bloodOxygen; }
    
    public void setBloodPressureH(int bloodPressureH) { this.bloodPressureH = bloodPressureH; }
    
    public void setBloodPressureL(int bloodPressureL) { this.bloodPressureL = bloodPressureL; }
    
    public void setHeartRate(int heartRate) { HeartRate = heartRate; }
    
    public void setMeasureType(WristbandMeasureEnum measureType) { this.measureType = measureType; }
    
    /**
     * Prints the type first, then the four numbers, and ends with a space after the closing brace.
     */
    @Override
    public String toString() {
        return "BtMeasureResult{" +
                "measureType=" + measureType +
                ", HeartRate=" + HeartRate +
                ", bloodPressureH=" + bloodPressureH +
                ", bloodPressureL=" + bloodPressureL +
                ", BloodOxygen=" + BloodOxygen +
                "} ";
    }
}
