/*
 * Five choices for a layout area's content, NONE first; the constants carry no data.
 */
package com.dorvador.smartbracelet.equipment.enumu;

public enum WristbandLayoutContentEnum {
    NONE(),
    DATE(),
    SLEEP(),
    HR(),
    STEP();

    WristbandLayoutContentEnum() {

    }
}
