/*
 * Mutable record pairing an integer step count with unvalidated year, month and day integers.
 */
package com.telroto.sdk.model

data class StepData(
    var year: Int,
    var month: Int,
    var day: Int,
    var stepCount: Int
)
