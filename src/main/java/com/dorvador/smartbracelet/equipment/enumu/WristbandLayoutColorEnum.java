/*
 * Nine layout color constants carrying nothing beyond name and order; ordinal() follows the listed
 * order, WHITE being 0.
 */
package com.dorvador.smartbracelet.equipment.enumu;

public enum WristbandLayoutColorEnum {

    WHITE(),
    BLACK(),
    YELLOW(),
    ORANGE(),
    RED(),
    PURPLE(),
    BLUE(),
    LIGHT_BLUE(),
    GREEN();

    WristbandLayoutColorEnum() {
    }

}
