/*
 * Holds a single mutable step count in a one-property data class.
 */
package com.telroto.sdk.model

data class ToadyStepData(
    var stepCount: Int
)
