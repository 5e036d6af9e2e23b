/*
 * Holds one mutable on/off flag in a single-property data class.
 */
package com.telroto.sdk.model

data class SwitchData(
    var open: Boolean
)
