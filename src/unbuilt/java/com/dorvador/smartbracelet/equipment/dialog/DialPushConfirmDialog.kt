/*
 * Shows a confirmation dialog with a dial picture loaded from a URL. Callers use the custom show
 * overload, which stores the URL and listener before the fragment is shown, so that initData has
 * them when it loads the image. Either button dismisses the dialog, but only the confirm button
 * notifies the listener.
 */
package com.dorvador.smartbracelet.equipment.dialog

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.Glide
import com.dorvador.base.dialog.BaseViewBindingDialogFragment
import com.dorvador.base.view.ViewBgStateConfig
import com.dorvador.smartbracelet.R
import com.dorvador.smartbracelet.databinding.DialogDialPushConfirmBinding

class DialPushConfirmDialog : BaseViewBindingDialogFragment<DialogDialPushConfirmBinding>(),
    View.OnClickListener {

    // dial picture url
    private var pictureUrl: String? = null

    // listener
    private var onDialPushConfirmListener: OnDialPushConfirmListener? = null

    override fun inflateViewBinding(layoutInflater: LayoutInflater): DialogDialPushConfirmBinding {
        return DialogDialPushConfirmBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        // Gives the dialog root a white background with corners rounded by 8f.
        ViewBgStateConfig.Builder()
            .setEnabledColorResArray(R.color.white)
            .setCornerRadius(8f)
            .build()
            .applyTo(mViewBinding.root)

        mViewBinding.btnCancel.setOnClickListener(this)
        mViewBinding.btnConfirm.setOnClickListener(this)
    }

    override fun initData() {
        // Glide is bound to the host activity's lifecycle. The image is scaled with centerCrop to
        // fill the dial view.
        Glide.with(requireActivity())
            .load(pictureUrl)
            .centerCrop()
            .into(mViewBinding.ivDial)
    }

    /**
     * Use this overload instead of the plain show so the URL and listener are set before the
     * fragment starts.
     */
    fun show(manager: FragmentManager,
             pictureUrl: String,
             onDialPushConfirmListener: OnDialPushConfirmListener) {
        this.onDialPushConfirmListener = onDialPushConfirmListener
        this.pictureUrl = pictureUrl

        show(manager, "DialPushConfirmDialog")
    }

    override fun onClick(v: View?) {
        // Runs for any click, so cancel simply closes the dialog without a callback.
        dismissAllowingStateLoss()
        if (v == mViewBinding.btnConfirm) {
            onDialPushConfirmListener?.onDialPushConfirm()
            // Drops the listener after one confirmation, so the callback fires once.
            onDialPushConfirmListener = null
        }
    }

    interface OnDialPushConfirmListener {
        fun onDialPushConfirm()
    }
}
