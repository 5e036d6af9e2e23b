/*
 * Holds one alarm's settings, including its weekly repeat flags. equals and hashCode are written
 * out so that the repeat flags compare by content.
 */
package com.telroto.sdk.model

import java.io.Serializable

data class AlarmData(
    var alarmIndex: Int,
    //开关
    var switch: Boolean,
    //重复周
    var alarmCycle: BooleanArray,
    var alarmHour: Int,
    var alarmMinute: Int,
    //响铃模式
    var vibrationMode: Int,
    var reminderLater: Int
):Serializable {
    /**
     * A data class would compare the alarmCycle array by reference. Here two alarms holding
     * separate arrays with the same flags are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AlarmData

        if (alarmIndex != other.alarmIndex) return false
        if (switch != other.switch) return false
        if (!alarmCycle.contentEquals(other.alarmCycle)) return false
        if (alarmHour != other.alarmHour) return false
        if (alarmMinute != other.alarmMinute) return false
        if (vibrationMode != other.vibrationMode) return false
        return reminderLater == other.reminderLater
    }

    /**
     * contentHashCode keeps the hash consistent with the content-based equals.
     */
    override fun hashCode(): Int {
        var result = alarmIndex
        result = 31 * result + switch.hashCode()
        result = 31 * result + alarmCycle.contentHashCode()
        result = 31 * result + alarmHour
        result = 31 * result + alarmMinute
        result = 31 * result + vibrationMode
        result = 31 * result + reminderLater
        return result
    }
}
