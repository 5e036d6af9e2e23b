/*
 * Shows the checked drawable above the button's text while it is checked, and the normal one
 * otherwise, both sized to width by height pixels.
 */
package com.dorvador.base.extention.function

import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.widget.CompoundButton

// Compound a CompoundButton(like a RadioButton) with StateListDrawable

fun CompoundButton.setCompoundDrawableTop(
    normalDrawableRes: Int,
    checkedDrawableRes: Int,
    width: Int,
    height: Int
) {
    val drawableListState = StateListDrawable()
    drawableListState.setBounds(0, 0, width, height)
    drawableListState.addState(
        intArrayOf(android.R.attr.state_checked),
        getCompatDrawable(context, checkedDrawableRes)?.also { it.setBounds(0, 0, width, height) })
    // An empty state set matches any state, so this entry must come after the checked one, or it
    // would hide it.
    drawableListState.addState(
        intArrayOf(),
        getCompatDrawable(context, normalDrawableRes)?.also { it.setBounds(0, 0, width, height) })
    this.setCompoundDrawables(null, drawableListState as Drawable, null, null)
}
