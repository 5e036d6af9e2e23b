/*
 * Formats an alarm model for display: its time as a zero-padded "HH:MM" string and its repeat days
 * as a comma-separated list of localized labels taken from string resources.
 */
package com.dorvador.smartbracelet.equipment.ext

import android.content.Context
import com.dorvador.smartbracelet.common.R
import com.evdeno.lefun.sdk.other.model.AlarmClockModel

/**
 * Hours and minutes below 10 get a leading zero, so hour 7 and minute 5 give "07:05".
 */
fun AlarmClockModel.getTimeString(): String {
    val hourStr = if (hour < 10) {
        "0$hour"
    } else {
        "$hour"
    }

    val minuteStr = if (minute < 10) {
        "0$minute"
    } else {
        "$minute"
    }

    return "$hourStr:$minuteStr"
}

fun AlarmClockModel.getRepeatString(context: Context): String {

    // Labels are looked up by position, so entry i of values picks weekMap[i]; the values array
    // must not have a true entry past index 6.
    val weekMap = context.run {
        arrayOf(getString(R.string.mine_monday),
            getString(R.string.mine_satuday),
            getString(R.string.mine_wednesday),
            getString(R.string.mine_thursday),
            getString(R.string.mine_friday),
            getString(R.string.mine_saturday),
            getString(R.string.mine_sunday),
        )
    }

    // A null values array is replaced with seven false flags, so later reads find an array, and no
    // days are listed.
    if (values == null) {
        values = booleanArrayOf(false, false, false, false, false, false, false)
        return ""
    }
    return buildString {
        // Finding the last true index lets the loop put ", " only between labels, so [true, false,
        // true, false, false, false, false] gives weekMap[0] + ", " + weekMap[2].
        val lastIndex = values!!.lastIndexOf(true)
        values!!.forEachIndexed { index, b ->
            if (b) {
                append(weekMap[index])
                if (index != lastIndex) {
                    append(", ")
                }
            }
        }
    }

}
