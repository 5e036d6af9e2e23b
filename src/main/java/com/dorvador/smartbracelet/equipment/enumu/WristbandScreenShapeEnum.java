/*
 * Three screen shape constants, Square, Circle and Ring, with no fields.
 */
package com.dorvador.smartbracelet.equipment.enumu;

public enum WristbandScreenShapeEnum {
    Square(),
    Circle(),
    Ring();

    WristbandScreenShapeEnum() {

    }

}
