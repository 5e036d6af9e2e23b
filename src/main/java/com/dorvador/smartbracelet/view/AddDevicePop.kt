/*
 * A popup built on the activity that shows it, with two entries; each closes the popup and starts
 * its screen through the same helper.
 */
package com.dorvador.smartbracelet.view

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import android.widget.PopupWindow
import com.dorvador.smartbracelet.databinding.PopAddDeviceBinding
import com.dorvador.smartbracelet.health.activity.AddDeviceActivity
import com.dorvador.smartbracelet.qrcode.QRCodeScanActivity

/**
 * The header's add menu: add a device by scanning for it, or by its QR code.
 */
class AddDevicePop(private val activity: Activity) : PopupWindow(
    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
) {

    private val mViewBinding = PopAddDeviceBinding.inflate(activity.layoutInflater)

    init {
        contentView = mViewBinding.root
        isFocusable = true
        // Focusable and outside-touchable together let a tap outside the popup, or back, dismiss
        // it.
        isOutsideTouchable = true
        mViewBinding.btnAddDevice.setOnClickListener { open(AddDeviceActivity::class.java) }
        mViewBinding.btnScanAddDevice.setOnClickListener { open(QRCodeScanActivity::class.java) }
    }

    private fun open(screen: Class<out Activity>) {
        // Dismissed first, so the menu is gone when the user returns.
        dismiss()
        activity.startActivity(Intent(activity, screen))
    }
}
