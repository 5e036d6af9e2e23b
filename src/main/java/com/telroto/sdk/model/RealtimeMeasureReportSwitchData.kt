/*
 * Mutable pair of a MeasureType and a boolean flag; data-class equality compares both.
 */
package com.telroto.sdk.model

data class RealtimeMeasureReportSwitchData(
    var measureType: MeasureType,
    var open: Boolean
)
