package com.dorvador.smartbracelet

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.NumberPicker
import android.widget.TextView
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Runs what the main looper has due. */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Runs the main looper until the condition holds, while network and other threads answer. */
fun await(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(20)
        idle()
    }
}

/** Every view of the given type in this tree. */
fun <T : View> View.all(type: Class<T>): List<T> =
    if (type.isInstance(this)) listOf(type.cast(this)!!)
    else (this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all(type) } } ?: emptyList()

/** Confirms the picker dialog on top after turning its wheels, one row each, to the given rows. */
fun pick(vararg rows: Int) {
    val root = ShadowDialog.getLatestDialog().window!!.decorView
    val wheels = root.all(NumberPicker::class.java)
    check(wheels.size == rows.size) { "${wheels.size} wheels for ${rows.size} rows" }
    wheels.forEachIndexed { i, wheel -> wheel.value = rows[i] }
    root.all(Button::class.java).last().performClick()
    idle()
}

/** Confirms the date picker dialog on top after turning it to the given day. */
fun pickDay(day: java.util.Calendar) {
    val root = ShadowDialog.getLatestDialog().window!!.decorView
    root.all(android.widget.DatePicker::class.java).single().updateDate(day.get(java.util.Calendar.YEAR),
        day.get(java.util.Calendar.MONTH), day.get(java.util.Calendar.DAY_OF_MONTH))
    root.all(Button::class.java).last().performClick()
    idle()
}

/** The text of the app's last toast. */
fun toastText() = ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.tv_toast).text.toString()
