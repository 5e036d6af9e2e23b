/*
 * Maps each measurement kind to the command byte that identifies it, 0 to 2 in declaration order.
 */
package com.telroto.sdk.model

enum class MeasureType {
    HEART_RATE, BLOOD_OXYGEN, BLOOD_PRESSURE;

    val measureTypeCmd: Byte get() {
        return when (this) {
            HEART_RATE -> 0x00
            BLOOD_OXYGEN -> 0x01
            BLOOD_PRESSURE -> 0x02
        }
    }
}
