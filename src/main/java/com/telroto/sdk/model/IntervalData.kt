package com.telroto.sdk.model

/**
 * The function {@link PublicMethodTarget#callbackEverySampleInterval(byte[])}
 *
 * @param interval the range of value: 0-255, unit: minute.
 * Supports 255 minutes to measure the heart rate.
 * When an interval sets to 255 or 0, the device will stop every measure.
 */
data class IntervalData(
    var interval: Int  //The range of value: 0-255
)
