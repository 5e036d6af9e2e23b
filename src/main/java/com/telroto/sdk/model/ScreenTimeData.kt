/*
 * Mutable wrapper for one integer; zero or negative values are stored unchecked.
 */
package com.telroto.sdk.model

data class ScreenTimeData(
    var screenTime: Int
)
