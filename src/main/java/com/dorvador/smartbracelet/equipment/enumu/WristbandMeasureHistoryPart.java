package com.dorvador.smartbracelet.equipment.enumu;

/**
 * One reading of a WristbandMeasureHistory. The bracelet's history sync reports daily totals only, so no
 * part is filled yet.
 */
public class WristbandMeasureHistoryPart {
}
