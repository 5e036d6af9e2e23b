/*
 * Converts a dp count to pixels using the system display density.
 */
package com.dorvador.base.extention.function

import android.content.res.Resources

fun Int.dp(): Float {
    return this * Resources.getSystem().displayMetrics.density
}
