/*
 * Image view acting as a two-state toggle: a level-list drawable maps level 0 to the off image and
 * level 1 to the on image. setChecked stores the flag and switches the level so the shown image
 * follows it, and isChecked reports the stored flag.
 */
package com.dorvador.smartbracelet.common.view

import android.content.Context
import android.graphics.drawable.LevelListDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.dorvador.base.extention.function.getCompatDrawable
import com.dorvador.smartbracelet.common.R

class ToggleImageButton(
    context: Context,
    attrs: AttributeSet?
) : AppCompatImageView(context, attrs) {

    private var checked: Boolean = false

    init {
        val drawable = LevelListDrawable().apply {
            addLevel(0, 0, context.getCompatDrawable(R.drawable.toggle_off))
            addLevel(1, 1, context.getCompatDrawable(R.drawable.toggle_on))
        }
        setImageDrawable(drawable)
    }

    fun setChecked(checked: Boolean) {
        this.checked = checked
        setImageLevel(if (checked) 1 else 0)
    }

    fun isChecked() = this.checked

}
