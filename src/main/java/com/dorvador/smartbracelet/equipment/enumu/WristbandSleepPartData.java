package com.dorvador.smartbracelet.equipment.enumu;

/**
 * One stretch of a night in a WristbandSleepDetail. The bracelet's history sync reports daily totals only, so no
 * part is filled yet.
 */
public class WristbandSleepPartData {
}
