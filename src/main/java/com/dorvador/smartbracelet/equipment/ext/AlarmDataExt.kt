/*
 * Formats an AlarmData into display strings: a zero-padded hour:minute time, and a comma-separated
 * list of the day labels whose alarmCycle flag is true.
 */
package com.dorvador.smartbracelet.equipment.ext

import android.content.Context
import com.dorvador.smartbracelet.common.R
import com.telroto.sdk.model.AlarmData

/**
 * Hour 7 and minute 5 give "07:05", and 12 and 30 give "12:30".
 */
fun AlarmData.getTimeString() = "${if (alarmHour < 10) "0$alarmHour" else alarmHour}:${if (alarmMinute < 10) "0$alarmMinute" else alarmMinute}"

fun AlarmData.getRepeatString(context: Context): String {
    val dayString = arrayOf(
        context.getString(R.string.mine_monday),
        context.getString(R.string.mine_satuday),
        context.getString(R.string.mine_wednesday),
        context.getString(R.string.mine_thursday),
        context.getString(R.string.mine_friday),
        context.getString(R.string.mine_saturday),
        context.getString(R.string.mine_sunday),
    )
    val sb = StringBuilder()
    // Is -1 when no flag is set, so the result is an empty string. It is used to skip the
    // separator after the last selected day.
    val lastDayIndex = this.alarmCycle.lastIndexOf(true)

    this.alarmCycle.forEachIndexed { index, day ->
        if (day) {
            // Index i of alarmCycle selects the i-th entry of dayString.
            sb.append(dayString[index])

            if (index != lastDayIndex) {
                sb.append(", ")
            }
        }
    }

    return sb.toString()
}
