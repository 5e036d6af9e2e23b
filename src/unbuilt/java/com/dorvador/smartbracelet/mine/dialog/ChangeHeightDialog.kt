/*
 * Edits a height value in a dialog. The caller sets a title and a starting height, and initData
 * puts the number into the stroked input with the cursor at its end. Confirm hands the parsed
 * integer to OnSaveHeightListener, while cancel only dismisses.
 */
package com.dorvador.smartbracelet.mine.dialog

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import com.dorvador.base.dialog.BaseViewBindingDialogFragment
import com.dorvador.base.view.ViewBgStateConfig
import com.dorvador.smartbracelet.R
import com.dorvador.smartbracelet.databinding.DialogChangeHeightBinding

class ChangeHeightDialog : BaseViewBindingDialogFragment<DialogChangeHeightBinding>(), View.OnClickListener {

    private var title: CharSequence? = null
    private var height = 0
    var onSaveHeightListener: OnSaveHeightListener? = null

    fun setTitle(title: CharSequence) {
        this.title = title
    }

    fun setHeight(height: Int) {
        this.height = height
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): DialogChangeHeightBinding {
        return DialogChangeHeightBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        ViewBgStateConfig.Builder()
            .setEnabledColorResArray(R.color.white)
            .setCornerRadius(8f)
            .build()
            .applyTo(mViewBinding.llRoot)

        ViewBgStateConfig.Builder()
            .setStrokeColorRes(com.dorvador.smartbracelet.common.R.color.cdddddd)
            .setStrokeWidth(1f)
            .setCornerRadius(4f)
            .build()
            .applyTo(mViewBinding.etHeight)

        // Focus is requested while the views are being set up, before initData fills in the text.
        mViewBinding.etHeight.requestFocus()

        mViewBinding.btnCancel.setOnClickListener(this)
        mViewBinding.btnConfirm.setOnClickListener(this)
    }

    override fun initData() {
        mViewBinding.tvTitle.text = title
        mViewBinding.etHeight.setText(height.toString())
        // Places the cursor after the last digit. For example, 175 becomes "175" with the
        // selection at index 3.
        mViewBinding.etHeight.setSelection(height.toString().length)
    }

    override fun onClick(v: View?) {
        if (v == mViewBinding.btnConfirm) {
            // If the trimmed text is empty, confirm returns without saving or dismissing.
            // Otherwise toInt parses it, throwing NumberFormatException when the text is not a
            // valid Int. The listener is cleared after one save, so a later confirm saves nothing.
            val height = mViewBinding.etHeight.text.toString().trim()
            if (TextUtils.isEmpty(height)) {
                return
            }
            onSaveHeightListener?.onSaveHeight(height.toInt())
            onSaveHeightListener = null
        }
        dismissAllowingStateLoss()
    }

    interface OnSaveHeightListener {
        fun onSaveHeight(height: Int)
    }
}
