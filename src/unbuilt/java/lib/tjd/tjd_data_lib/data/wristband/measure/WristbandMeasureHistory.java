/*
 * Groups a list of history parts under one measurement type. The list is read and replaced as a
 * whole and is printed in toString.
 */
package lib.tjd.tjd_data_lib.data.wristband.measure;

import java.util.ArrayList;
import java.util.List;

import lib.tjd.tjd_data_lib.data.wristband.WristbandData;
import lib.tjd.tjd_data_lib.enums.wristband.WristbandMeasureEnum;

public class WristbandMeasureHistory extends WristbandData {
    
    /**
     * Starts as an empty ArrayList, so a new object yields an empty list rather than null. The
     * getter returns this same list, so callers can add parts to it directly.
     */
    private List<WristbandMeasureHistoryPart> measureHistoryParts = new ArrayList<>();
    private WristbandMeasureEnum              measureType;
    
    public List<WristbandMeasureHistoryPart> getMeasureHistoryParts() { return measureHistoryParts; }
    
    public WristbandMeasureEnum getMeasureType() { return measureType; }
    
    public void setMeasureHistoryParts(List<WristbandMeasureHistoryPart> measureHistoryParts) {
        this.measureHistoryParts = measureHistoryParts;
    }
    
    public void setMeasureType(WristbandMeasureEnum measureType) { this.measureType = measureType; }
    
    @Override
    public String toString() {
        return "BtMeasureHistory{" +
                "measureType=" + measureType +
                ", measureHistoryParts=" + measureHistoryParts +
                '}';
    }
}
