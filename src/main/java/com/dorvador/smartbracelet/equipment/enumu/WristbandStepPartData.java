package com.dorvador.smartbracelet.equipment.enumu;

/**
 * One minute's entry of a WristbandStepDetail. The bracelet's history sync reports daily totals only, so no
 * part is filled yet.
 */
public class WristbandStepPartData {
}
