/*
 * Explains the need for the system location permission in a rounded white dialog that the user
 * cannot dismiss. Each of its two buttons closes the dialog and then finishes the host activity,
 * so the current screen is left either way. Confirm also opens the system details settings page
 * for this app before finishing.
 */
package com.dorvador.smartbracelet.common.dialog

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.LayoutInflater
import com.dorvador.base.dialog.BaseViewBindingDialogFragment
import com.dorvador.base.view.ViewBgStateConfig
import com.dorvador.smartbracelet.common.R
import com.dorvador.smartbracelet.common.databinding.DialogLocationPermissionExplainBinding

/**
 *@name LocationPermissionExplainDialog
 *@desc 系统定位权限说明
 */
class LocationPermissionExplainDialog : BaseViewBindingDialogFragment<DialogLocationPermissionExplainBinding>() {

    override fun inflateViewBinding(layoutInflater: LayoutInflater): DialogLocationPermissionExplainBinding {
        return DialogLocationPermissionExplainBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        // Back press and outside taps are ignored, so only the two buttons can close the dialog.
        this.isCancelable = false
        ViewBgStateConfig.Builder().apply {
            setEnabledColorResArray(R.color.white)
            setCornerRadius(8f)
            build().applyTo(mViewBinding.root)
        }
    }

    override fun initData() {
        // Cancel leaves the screen without asking for the permission again.
        mViewBinding.btnCancel.setOnClickListener {
            this@LocationPermissionExplainDialog.dismissAllowingStateLoss()
            requireActivity().finish()
        }
        mViewBinding.btnConfirm.setOnClickListener {
            this@LocationPermissionExplainDialog.dismissAllowingStateLoss()

            // The package Uri built from this app's package name makes the settings screen open
            // this app's details page.
            requireActivity().startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                data = Uri.fromParts("package", requireActivity().packageName, "")
            })
            requireActivity().finish()
        }
    }

}
