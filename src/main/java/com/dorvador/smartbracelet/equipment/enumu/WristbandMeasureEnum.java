/*
 * Kinds of wristband readings and data; WristbandMeasureHistory and WristbandMeasureResult each
 * store one as measureType.
 */
package com.dorvador.smartbracelet.equipment.enumu;

public enum WristbandMeasureEnum {

    FINISH_ACTIVITY(),
    HeartRate(),
    BloodPressure(),
    BloodOxygen(),
    BloodSugar(),
    Temperature(),
    URIC_ACID(),
    BloodLipids(),
    SLEEP(),
    REAL_TIME_STEPS(),
    SEGMENTED_STEPS();

    WristbandMeasureEnum() {
    }

}
