/*
 * Asks the user to accept the privacy policy and user agreement in a dialog they cannot dismiss.
 * Two buttons open the policy pages in a browser without closing the dialog. Cancel closes the
 * dialog and finishes the host activity, while confirm closes it and notifies the listener that
 * the caller set.
 */
package com.dorvador.smartbracelet.common.dialog

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import com.dorvador.base.dialog.BaseViewBindingDialogFragment
import com.dorvador.smartbracelet.common.databinding.DialogUserPrivacyBinding

/**
 *@name UserPrivacyDialog
 *@desc 用户隐私政策对话框
 */
class UserPrivacyDialog : BaseViewBindingDialogFragment<DialogUserPrivacyBinding>() {

    override fun inflateViewBinding(layoutInflater: LayoutInflater): DialogUserPrivacyBinding {
        return DialogUserPrivacyBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        this.isCancelable = false
    }

    override fun initData() {
        mViewBinding.btnGotoPriacyProtection.setOnClickListener {
            gotoBrowser("https://app-vendor.example/privacy_protection.html")
        }
        mViewBinding.btnGotoUserAgreement.setOnClickListener {
            gotoBrowser("http://vendor.example/arc_yhxy.html")
        }
        mViewBinding.btnCancel.setOnClickListener {
            this@UserPrivacyDialog.dismissAllowingStateLoss()
            requireActivity().finish()
        }
        mViewBinding.btnConfirm.setOnClickListener {
            this@UserPrivacyDialog.dismissAllowingStateLoss()
            // The listener is set by the caller before the user taps confirm; if none is set,
            // confirm only closes the dialog.
            onAgreePrivacyClickListener?.onAgreePrivacyClick()
            // Clearing the listener makes it run at most once and drops the reference to the
            // caller.
            onAgreePrivacyClickListener = null
        }
    }

    private fun gotoBrowser(url:String){
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.data = Uri.parse(url)
        startActivity(intent)
    }

    interface OnAgreePrivacyClickListener{
        fun onAgreePrivacyClick()
    }

    /**
     * This is a plain property and not part of the arguments, so a dialog that the system
     * recreates starts with no listener.
     */
    var onAgreePrivacyClickListener: OnAgreePrivacyClickListener? = null

}
