/*
 * Mutable record tying three integer minute counts to plain year, month and day integers, with no
 * calendar check.
 */
package com.telroto.sdk.model

data class SleepData(
    var year: Int,
    var month: Int,
    var day: Int,
    var wakeupMinute: Int,
    var shallowSleepMinute: Int,
    var deepSleepMinute: Int
)
