/*
 * Shows a non-cancelable permission explanation as a top sheet, with a title and a body passed in
 * through the fragment arguments. The companion show method is the entry point: it creates the
 * dialog, stores both strings, and shows it under a fixed tag. initData then reads the strings
 * back out of the arguments and places them in the two text views.
 */
package com.dorvador.smartbracelet.common.dialog

import android.view.LayoutInflater
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.dorvador.base.dialog.BaseViewBindingDialogFragment
import com.dorvador.smartbracelet.common.databinding.DialogPermissionInstructionBinding
import kotlin.jvm.JvmStatic

/**
 *@name PermissionInstructionDialog

 */
class PermissionInstructionDialog:
    BaseViewBindingDialogFragment<DialogPermissionInstructionBinding>() {

    // Kept in the arguments, so a dialog that the system recreates shows them again.
    private val permissionTitle get() = arguments?.getString("permissionTitle").orEmpty()
    /**
     * If no arguments were set, both texts fall back to empty strings.
     */
    private val permissionContent get() = arguments?.getString("permissionContent").orEmpty()

    override fun inflateViewBinding(layoutInflater: LayoutInflater): DialogPermissionInstructionBinding {
        return DialogPermissionInstructionBinding.inflate(layoutInflater)
    }

    override fun isTopSheet(): Boolean {
        return true
    }

    override fun initData() {
        // The texts are read here, after inflation, so that a recreated dialog fills them from the
        // arguments it restored.
        mViewBinding.tvPermissionTitle.text = permissionTitle
        mViewBinding.tvPermissionContent.text = permissionContent
    }

    override fun initViews() {

    }

    companion object {
        @JvmStatic
        fun show(fragmentActivity: FragmentActivity,
        permissionTitle: String, permissionContent: String
                 ):PermissionInstructionDialog{
            // Cancelability and arguments are set before show is called, so they are in place when
            // the dialog is first created.
            return PermissionInstructionDialog().apply {
                isCancelable = false
                arguments = bundleOf("permissionTitle" to permissionTitle, "permissionContent" to permissionContent)
                show(fragmentActivity.supportFragmentManager,"PermissionInstructionDialog")
            }
        }

    }
}
