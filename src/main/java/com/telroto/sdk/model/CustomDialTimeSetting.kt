package com.telroto.sdk.model

/**
 * Where and in which colour a custom dial draws the time.
 */
data class CustomDialTimeSetting(
    var timePosition: TimePosition,
    var timeColor: Int
) {
    /**
     * cmd is the byte sent to the device and also the row of the position in the app's picker.
     */
    enum class TimePosition(val cmd: Int) {
        NONE(0),
        LEFT_TOP(1),
        LEFT_BOTTOM(2),
        RIGHT_TOP(3),
        RIGHT_BOTTOM(4),
        CENTER(5);

        companion object {
            fun indexOf(index: Int): TimePosition = values().first { it.cmd == index }
        }
    }
}
