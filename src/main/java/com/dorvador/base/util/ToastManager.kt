/*
 * Shows every message through one centred toast built from a custom layout, reusing that toast and
 * its text view on each call; init must get the Application before the first show, since the lazy
 * toast reads it.
 */
package com.dorvador.base.util

import android.app.Application
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import com.dorvador.base.R

object ToastManager {

    private lateinit var application: Application

    private val toast: Toast by lazy {
        Toast(application).apply {
            view = LayoutInflater.from(application).inflate(R.layout.custom_toast, null)
            setGravity(Gravity.CENTER, 0, 0)
        }
    }

    /**
     * Fails if the inflated layout has no view with this id.
     */
    private val toastTextView: TextView by lazy {
        toast.view!!.findViewById<TextView>(R.id.tv_toast)
    }

    fun init(application: Application){
        this.application = application
    }

    fun show(msg: CharSequence) {
        toastTextView.text = msg
        toast.show()
    }
}
