/*
 * Shows a rounded white dialog with an optional title, a content text and cancel/confirm buttons,
 * and reports the choice through OnConfirmClickListener. The caller sets the title, content and
 * listener first. The base dialog then calls inflateViewBinding, initViews and initData, and
 * initData copies the stored values into the views. Any click dismisses the dialog and drops the
 * listener.
 */
package com.dorvador.smartbracelet.mine.dialog

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import com.dorvador.base.dialog.BaseViewBindingDialogFragment
import com.dorvador.base.view.ViewBgStateConfig
import com.dorvador.smartbracelet.R
import com.dorvador.smartbracelet.databinding.DialogConfirmBinding

class ConfirmDialog : BaseViewBindingDialogFragment<DialogConfirmBinding>(), View.OnClickListener {

    private var onConfirmClickListener: OnConfirmClickListener? = null
    private var title: CharSequence? = null
    private var content: CharSequence? = null

    fun setOnConfirmClickListener(onConfirmClickListener: OnConfirmClickListener) {
        this.onConfirmClickListener = onConfirmClickListener
    }

    fun setTitle(title: CharSequence) {
        this.title = title
    }

    fun setContent(content: CharSequence) {
        this.content = content
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): DialogConfirmBinding {
        return DialogConfirmBinding.inflate(layoutInflater)
    }

    override fun initViews() {

        ViewBgStateConfig.Builder()
            .setEnabledColorResArray(R.color.white)
            .setCornerRadius(8f)
            .build()
            .applyTo(mViewBinding.llRoot)

        mViewBinding.btnCancel.setOnClickListener(this)
        mViewBinding.btnConfirm.setOnClickListener(this)
    }

    override fun initData() {
        // A null or empty title hides the title view, so a dialog with only content keeps no blank
        // space for it.
        mViewBinding.tvTitle.visibility = if (TextUtils.isEmpty(title)) View.GONE else View.VISIBLE
        mViewBinding.tvTitle.text = title
        mViewBinding.tvContent.text = content
    }

    /**
     * The dialog is dismissed before the callback, and the listener is cleared afterwards, so at
     * most one callback fires per listener. A click from any other view also clears it, with no
     * callback.
     */
    override fun onClick(v: View?) {
        dismissAllowingStateLoss()
        if (v == mViewBinding.btnCancel) {
            onConfirmClickListener?.onCancelClick()
        } else if (v == mViewBinding.btnConfirm) {
            onConfirmClickListener?.onConfirmClick()
        }

        onConfirmClickListener = null
    }

    interface OnConfirmClickListener {
        fun onCancelClick()
        fun onConfirmClick()
    }

}
