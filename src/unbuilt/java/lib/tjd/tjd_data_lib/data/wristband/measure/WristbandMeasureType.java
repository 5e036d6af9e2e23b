/*
 * Wraps a single measurement enum so it can be passed where a WristbandData is expected.
 */
package lib.tjd.tjd_data_lib.data.wristband.measure;

import lib.tjd.tjd_data_lib.data.wristband.WristbandData;
import lib.tjd.tjd_data_lib.enums.wristband.WristbandMeasureEnum;

public class WristbandMeasureType extends WristbandData {
    
    private WristbandMeasureEnum wristbandMeasureEnum;
    
    public WristbandMeasureType() { }
    
    public WristbandMeasureEnum getWristbandMeasureEnum() {
        return wristbandMeasureEnum;
    }
    
    public void setWristbandMeasureEnum(WristbandMeasureEnum wristbandMeasureEnum) {
        this.wristbandMeasureEnum = wristbandMeasureEnum;
    }
    /**
     * The no-argument constructor leaves the enum null. This one sets it at creation, and the
     * setter can still change it later.
     */
    public WristbandMeasureType(WristbandMeasureEnum wristbandMeasureEnum) {
        
        this.wristbandMeasureEnum = wristbandMeasureEnum;
    }
}
