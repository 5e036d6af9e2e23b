/*
 * Groups a list of history parts under one WristbandMeasureEnum type, with plain accessors and a
 * toString.
 */
package com.dorvador.smartbracelet.equipment.enumu;

import java.util.ArrayList;
import java.util.List;

public class WristbandMeasureHistory {

    private WristbandMeasureEnum measureType;

    /**
     * Starts empty; the getter hands out this same list, so callers that add parts change this
     * object directly.
     */
    private List<WristbandMeasureHistoryPart> measureHistoryParts = new ArrayList<>();

    public WristbandMeasureEnum getMeasureType() {
        return measureType;
    }

    public void setMeasureType(WristbandMeasureEnum measureType) {
        this.measureType = measureType;
    }

    public List<WristbandMeasureHistoryPart> getMeasureHistoryParts() {
        return measureHistoryParts;
    }

    /**
     * Replaces the reference as given, so passing null makes the getter return null.
     */
    public void setMeasureHistoryParts(List<WristbandMeasureHistoryPart> measureHistoryParts) {
        this.measureHistoryParts = measureHistoryParts;
    }

    @Override
    public String toString() {
        return "BtMeasureHistory{" +
                "measureType=" + measureType +
                ", measureHistoryParts=" + measureHistoryParts +
                '}';
    }
}
