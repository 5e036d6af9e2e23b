/*
 * Builds a date-time wheel picker with the same colors and localized buttons as the options
 * picker. Its range by default starts three years ago and ends at the moment of the call.
 */
package com.dorvador.smartbracelet.ext

import android.content.Context
import android.graphics.Color
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.dorvador.base.extention.function.getCompatColor
import com.dorvador.base.util.ThemeAttrParser
import com.dorvador.smartbracelet.common.R
import java.util.Calendar

fun generateDefaultStyleTimePickerView(
    context: Context,
    onTimeSelectListener: OnTimeSelectListener?,
    titleTextRes: Int = -1,
    cancelTextRes: Int = R.string.mine_cancel,
    confirmTextRes: Int = R.string.mine_confirm,
    calendarStartDate: Calendar = Calendar.getInstance().apply {
        // Default arguments are evaluated on each call, so each call starts from the current time.
        // Only the year moves back; month, day and time of day stay as they are now.
        val currentYear = get(Calendar.YEAR)
        set(
            Calendar.YEAR,
            currentYear - 3
        )     // Range starts three years before now
    }
): TimePickerView {
    return TimePickerBuilder(
        context,
        onTimeSelectListener
    )
        .setLabel("", "", "", "", "", "")
        .setTitleText(if (titleTextRes == -1) "" else context.getString(titleTextRes))
        .setCancelText(context.getString(cancelTextRes))
        .setSubmitText(context.getString(confirmTextRes))
        .setTitleBgColor(Color.WHITE)
        .setTitleColor(
            context.getCompatColor(com.dorvador.smartbracelet.R.color.text_primary)
        )
        .setCancelColor(
            context.getCompatColor(com.dorvador.smartbracelet.R.color.text_primary)
        )
        .setSubmitColor(
            context.getCompatColor(com.dorvador.smartbracelet.R.color.text_primary)
        )
        .setTextColorCenter(
            ThemeAttrParser.getThemeAttrColor(context, com.dorvador.smartbracelet.R.attr.brand)
        )
        .setTextColorOut(
            context.getCompatColor(com.dorvador.smartbracelet.R.color.text_third)
        )
        .setRangDate(calendarStartDate, Calendar.getInstance())
        .build()
}
