/*
 * Holds a long-sit reminder setting: an on/off switch, a weeks flag array, an interval, and a
 * start and end time given as hour and minute. Because weeks is an array, equals and hashCode are
 * written by hand so that two settings with the same flags compare equal.
 */
package com.telroto.sdk.model

data class LongSitReminderData(
    var switch: Boolean,
    var weeks: BooleanArray,

    var interval: Int,

    var startHour: Int,
    var startMinute: Int,

    var endHour: Int,
    var endMinute: Int
) {
    // Compares the weeks array by content rather than by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so an instance of any other class never compares
        // equal.
        if (javaClass != other?.javaClass) return false

        other as LongSitReminderData

        if (switch != other.switch) return false
        if (!weeks.contentEquals(other.weeks)) return false
        if (interval != other.interval) return false
        if (startHour != other.startHour) return false
        if (startMinute != other.startMinute) return false
        if (endHour != other.endHour) return false
        if (endMinute != other.endMinute) return false

        return true
    }

    /**
     * Must stay in step with equals: contentHashCode matches contentEquals, and each field is
     * folded in with the usual multiply-by-31 step. A new field needs adding to both methods.
     */
    override fun hashCode(): Int {
        var result = switch.hashCode()
        result = 31 * result + weeks.contentHashCode()
        result = 31 * result + interval
        result = 31 * result + startHour
        result = 31 * result + startMinute
        result = 31 * result + endHour
        result = 31 * result + endMinute
        return result
    }
}
