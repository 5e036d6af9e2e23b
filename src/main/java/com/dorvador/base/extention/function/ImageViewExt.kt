/*
 * Builds a LevelListDrawable for an ImageView from paired level ranges and drawables, and tints
 * the image through ImageViewCompat.
 */
package com.dorvador.base.extention.function

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.LevelListDrawable
import android.widget.ImageView

import androidx.annotation.ColorInt
import androidx.core.widget.ImageViewCompat

// Compound an ImageView(like a SeekBar) with levelDrawable

@SuppressLint("UseCompatLoadingForDrawables")
fun ImageView.setLevelList(levelArray: Array<Pair<Int, Int>>, drawableArray: Array<Drawable>) {
    val levelListDrawable = LevelListDrawable()
    for ((i, pair) in levelArray.withIndex()) {
        // Pair i gives the inclusive min and max level for drawableArray[i]. For example, (0,50)
        // then (51,100) shows the first drawable at level 30 and the second at level 80.
        levelListDrawable.addLevel(pair.first, pair.second, drawableArray[i])
    }
    // Fixed bounds of 16dp x 10dp
    levelListDrawable.setBounds(0, 0, 16.dp().toInt(), 10.dp().toInt())
    this.setImageDrawable(levelListDrawable)
}

// Set image tint color
fun ImageView.setCustomImageTintList(@ColorInt tintColor: Int) {
    // ColorStateList.valueOf applies the one color in every state.
    ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(tintColor))
}
