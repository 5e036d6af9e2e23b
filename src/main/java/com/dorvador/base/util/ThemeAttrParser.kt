/*
 * Resolves theme attributes of a Context into a color, a drawable or a resource id, reusing one
 * TypedValue that each call overwrites before reading it.
 */
package com.dorvador.base.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue

import androidx.annotation.AttrRes

import com.dorvador.base.extention.function.getCompatDrawable

object ThemeAttrParser {

    private val typedValue = TypedValue()

    fun getThemeAttrColor(context: Context, @AttrRes attrColorRes: Int): Int {
        // Passing true follows references to the final value, so for a color attribute, data holds
        // the color itself.
        context.theme.resolveAttribute(attrColorRes, typedValue, true)
        return typedValue.data
    }

    fun getThemeAttrDrawable(context: Context, @AttrRes attrDrawableRes: Int): Drawable? {
        context.theme.resolveAttribute(attrDrawableRes, typedValue, true)
        return getCompatDrawable(context, typedValue.resourceId)
    }

    fun getThemeAttrResId(context: Context, @AttrRes attrDrawableRes: Int): Int {
        context.theme.resolveAttribute(attrDrawableRes, typedValue, true)
        return typedValue.resourceId
    }
}
