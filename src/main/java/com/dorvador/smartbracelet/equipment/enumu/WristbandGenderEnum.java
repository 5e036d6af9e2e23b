/*
 * Two plain gender constants, MALE and FEMALE, with no fields or behavior.
 */
package com.dorvador.smartbracelet.equipment.enumu;

public enum WristbandGenderEnum {

    MALE(),
    FEMALE();

    WristbandGenderEnum() {
    }
}
