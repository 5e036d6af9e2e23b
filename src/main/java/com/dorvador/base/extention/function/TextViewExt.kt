/*
 * Colors one substring of a TextView's text, and places a drawable sized to width by height pixels
 * beside the text.
 */
package com.dorvador.base.extention.function

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

// Set TextView spannable text color

fun TextView.setColorSpan(text: String, spanText: String, @ColorRes spanColorRes: Int) {
    val spannableString = SpannableString(text)
    // Only the first match is colored, and with no match the text is set plain. For example, text
    // "Total: 5" with spanText "5" colors index 7 up to 8.
    val start = spannableString.indexOf(spanText)
    if (start != -1) {
        spannableString.setSpan(
            ForegroundColorSpan(getCompatColor(context, spanColorRes)),
            start,
            start + spanText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    setText(spannableString)
}

// Add drawable to the TextView's start

fun TextView.setCompoundDrawableStart(@DrawableRes drawableRes: Int, width: Int, height: Int) {
    val drawable = getCompatDrawable(context, drawableRes)?.also {
        it.setBounds(0, 0, width, height)
    }
    // The first slot of setCompoundDrawables is the left side, and it uses the bounds set above
    // rather than the drawable's own size.
    this.setCompoundDrawables(drawable, null, null, null)
}
