/*
 * A panel that inflates its binding into itself and keeps the radar animation running while
 * attached to a window. Tapping the scan button opens QRCodeScanActivity. The panel and the button
 * share one click listener, but onClick acts only on the button, so a tap on the panel itself does
 * nothing.
 */
package com.dorvador.smartbracelet.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.noober.background.view.BLConstraintLayout
import com.dorvador.smartbracelet.common.R
import com.dorvador.smartbracelet.databinding.ViewSelectAddActionBinding
import com.dorvador.smartbracelet.qrcode.QRCodeScanActivity

class SelectAddActionView : BLConstraintLayout, View.OnClickListener {

    private val binding: ViewSelectAddActionBinding

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = ViewSelectAddActionBinding.inflate(LayoutInflater.from(context), this)
        setOnClickListener(this)
        setupUI()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The radar animation is tied to the window lifecycle, so it runs only while this panel is
        // on screen.
        binding.radarView.startAnimation()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.radarView.stopAnimation()
    }

    private fun setupUI() {
        binding.scanButton.text = context.getString(R.string.select_device_add_automatic)
        binding.scanButton.setOnClickListener(this)
    }

    private fun qrScanAction() {
        val intent = Intent(context, QRCodeScanActivity::class.java)
        // 非 Activity 上下文启动页面需要新任务栈
        if (context !is Activity) {
            // Without this flag, starting an activity from a non-Activity context throws an
            // exception.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        context.startActivity(intent)
    }

    override fun onClick(v: View?) {
        when (v) {
            // Any other view, including this layout, falls through the when and nothing happens.
            binding.scanButton -> { qrScanAction() }
        }
    }
}
