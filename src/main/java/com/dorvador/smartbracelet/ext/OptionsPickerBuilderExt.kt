/*
 * Builds an options wheel picker with the app's colors and localized button texts, loads the
 * single-level list into it and returns it. The caller decides when to show it and receives the
 * selected index through the listener.
 */
package com.dorvador.smartbracelet.ext

import android.content.Context
import android.graphics.Color
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.dorvador.base.extention.function.getCompatColor
import com.dorvador.base.util.ThemeAttrParser
import com.dorvador.smartbracelet.common.R

fun <T> generateDefaultStyleOptionsPickerView(
    context: Context,
    pickerDataList: List<T>,
    onOptionsSelectListener: OnOptionsSelectListener?,
    titleTextRes: Int = -1,
    cancelTextRes: Int = R.string.mine_cancel,
    confirmTextRes: Int = R.string.mine_confirm
): OptionsPickerView<T> {
    // A title resource of -1 means no title: the empty string is used instead of looking up a
    // resource.
    return OptionsPickerBuilder(context, onOptionsSelectListener)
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
        .build<T>().apply {
            // setPicker with one list fills only the first wheel, so selections report an index
            // into pickerDataList.
            setPicker(pickerDataList)
        }
}
