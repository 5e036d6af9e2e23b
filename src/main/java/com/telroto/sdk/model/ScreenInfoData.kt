/*
 * Mutable record of a three-way shape enum plus integer width and height, all unvalidated.
 */
package com.telroto.sdk.model

data class ScreenInfoData(
    var shape: ScreenShape,
    var screenWidth: Int,
    var screenHeight: Int
) {
    enum class ScreenShape {
        RECTANGLE,
        CIRCLE,
        RING
    }
}
