/*
 * Mutable single-integer holder; no range is checked, so any Int is stored.
 */
package com.telroto.sdk.model

data class ScreenBrightnessData(
    var screenBrightness: Int
)
