/*
 * Two layout positions, TOP and BOTTOM, as plain constants with no fields.
 */
package com.dorvador.smartbracelet.equipment.enumu;

public enum WristbandLayoutPositionEnum {
    TOP(),
    BOTTOM();

    WristbandLayoutPositionEnum() {

    }
}
