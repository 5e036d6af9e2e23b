/*
 * Pairs a measurement type with its automatic measuring interval.
 */
package com.telroto.sdk.model

data class AutoMeasureIntervalData(
    var measureType: MeasureType,
    //频率
    var autoMeasureInterval: Int
)
