/*
 * Extension helpers on Context and Activity: resource lookups through ContextCompat with
 * plain-function twins for Java, the system status bar height, and activity launches by reified
 * type.
 */
package com.dorvador.base.extention.function

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf

fun Context.getCompatColor(@ColorRes colorRes: Int): Int = ContextCompat.getColor(this, colorRes)

/**
 * The extension already compiles to a static getCompatColor(Context, int), so this twin needs
 * another JVM name to avoid a clashing signature.
 */
@JvmName("getCompatColorOf")
fun getCompatColor(context: Context, @ColorRes colorRes: Int): Int = context.getCompatColor(colorRes)

fun Context.getCompatDrawable(@DrawableRes drawableRes: Int): Drawable? =
    ContextCompat.getDrawable(this, drawableRes)

@JvmName("getCompatDrawableOf")
fun getCompatDrawable(context: Context, @DrawableRes drawableRes: Int): Drawable? =
    context.getCompatDrawable(drawableRes)

/**
 * The system's status_bar_height dimen, or 0 where the platform has none.
 */
fun Context.getStatusBarHeight(): Int {
    // getIdentifier returns 0 when no such resource exists, which the check below turns into a
    // height of 0.
    val resId = resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (resId > 0) resources.getDimensionPixelSize(resId) else 0
}

inline fun <reified T : Activity> Activity.jumpActivity() {
    startActivity(Intent(this, T::class.java))
}

/**
 * Each pair becomes an extra of the intent, e.g. startActivity<A>("id" to 1).
 */
inline fun <reified T : Activity> Context.startActivity(vararg extras: Pair<String, Any?>) {
    startActivity(Intent(this, T::class.java).putExtras(bundleOf(*extras)))
}
