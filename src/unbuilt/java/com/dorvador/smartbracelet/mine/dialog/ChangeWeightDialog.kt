/*
 * Edits a weight value in a dialog. The caller sets a title and a starting weight, and initData
 * writes the number into the stroked input, moves the cursor to its end and focuses it. Confirm
 * passes the parsed integer to OnSaveWeightListener, while cancel only dismisses.
 */
package com.dorvador.smartbracelet.mine.dialog

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import com.dorvador.base.dialog.BaseViewBindingDialogFragment
import com.dorvador.base.view.ViewBgStateConfig
import com.dorvador.smartbracelet.R
import com.dorvador.smartbracelet.databinding.DialogChangeWeightBinding

class ChangeWeightDialog : BaseViewBindingDialogFragment<DialogChangeWeightBinding>(), View.OnClickListener {

    private var title: CharSequence? = null
    private var weight = 0
    var onSaveWeightListener: OnSaveWeightListener? = null

    fun setTitle(title: CharSequence) {
        this.title = title
    }

    fun setWeight(weight: Int) {
        this.weight = weight
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): DialogChangeWeightBinding {
        return DialogChangeWeightBinding.inflate(layoutInflater)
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
            .applyTo(mViewBinding.etWeight)

        mViewBinding.btnCancel.setOnClickListener(this)
        mViewBinding.btnConfirm.setOnClickListener(this)
    }

    override fun initData() {
        mViewBinding.tvTitle.text = title
        mViewBinding.etWeight.setText(weight.toString())
        // Places the cursor after the last digit. For example, 70 becomes "70" with the selection
        // at index 2.
        mViewBinding.etWeight.setSelection(weight.toString().length)
        // Focus is requested here, after the text and selection are set, rather than in initViews.
        mViewBinding.etWeight.requestFocus()
    }

    override fun onClick(v: View?) {
        if (v == mViewBinding.btnConfirm) {
            // If the trimmed text is empty, confirm returns without saving or dismissing, so the
            // dialog stays open. Otherwise toInt parses it, throwing NumberFormatException when
            // the text is not a valid Int.
            val weight = mViewBinding.etWeight.text.toString().trim()
            if (TextUtils.isEmpty(weight)) {
                return
            }
            onSaveWeightListener?.onSaveWeight(weight.toInt())
            // Cleared after one save, so a later confirm on the same dialog saves nothing.
            onSaveWeightListener = null
        }
        dismissAllowingStateLoss()
    }

    interface OnSaveWeightListener{
        fun onSaveWeight(weight: Int)
    }
}
