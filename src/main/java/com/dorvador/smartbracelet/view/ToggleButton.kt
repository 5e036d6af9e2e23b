/*
 * An image-only toggle. It shows the off drawable at image level 0 and a drawable from a theme
 * attribute at level 1. Setting isChecked switches the level, and the LevelListDrawable picks the
 * matching drawable.
 */
package com.dorvador.smartbracelet.view

import android.content.Context
import android.graphics.drawable.LevelListDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.dorvador.base.extention.function.getCompatDrawable
import com.dorvador.base.util.ThemeAttrParser
import com.dorvador.smartbracelet.R

class ToggleButton : AppCompatImageView {
    var isChecked = false
        set(value) {
            field = value
            // The level selects the drawable: true gives level 1 (the checked theme drawable) and
            // false gives level 0 (the off drawable).
            setImageLevel(if (value) 1 else 0)
        }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val levelListDrawable = LevelListDrawable()
        // Each drawable covers a single level (0 to 0 and 1 to 1), so only the levels 0 and 1 set
        // by isChecked show anything.
        levelListDrawable
            .addLevel(
                0, 0, context.getCompatDrawable(R.drawable.ic_toggle_off)
            )
        levelListDrawable
            .addLevel(
                1, 1, ThemeAttrParser.getThemeAttrDrawable(context, R.attr.toggle_button_checked_bg)
            )
        this.setImageDrawable(levelListDrawable)
    }
}
