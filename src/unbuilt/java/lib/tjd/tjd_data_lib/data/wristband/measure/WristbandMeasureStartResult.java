/*
 * Reports whether starting a measurement of a given type succeeded.
 */
package lib.tjd.tjd_data_lib.data.wristband.measure;

import lib.tjd.tjd_data_lib.data.wristband.WristbandData;
import lib.tjd.tjd_data_lib.enums.wristband.WristbandMeasureEnum;

public class WristbandMeasureStartResult extends WristbandData {
    
    private WristbandMeasureEnum measureType;
    /**
     * Defaults to false, so an object whose setter was never called reads as a failed start.
     * Through isSuccess and setSuccess, the bean property name is success.
     */
    private boolean              isSuccess;
    
    public WristbandMeasureEnum getMeasureType() { return measureType; }
    
    public boolean isSuccess() { return isSuccess; }
    
    public void setMeasureType(WristbandMeasureEnum measureType) { this.measureType = measureType; }
    
    public void setSuccess(boolean success) { isSuccess = success; }
    
    @Override
    public String toString() {
        return "BtMeasureStartResult{" +
                "measureType=" + measureType +
                ", isSuccess=" + isSuccess +
                '}';
    }
}
