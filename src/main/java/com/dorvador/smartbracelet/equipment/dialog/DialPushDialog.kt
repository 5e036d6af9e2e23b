/*
 * Dialog that previews a dial picture loaded through Glide and starts a push to the bracelet when
 * confirmed. The caller sets the preview source and listener before showing it; initData chooses
 * the round or rectangular preview view from the stored screen shape. After the confirm click, the
 * caller reports upload percentages through setProgress and finishes with dialPushSuccess. From
 * then on the start button only closes the dialog. Back presses and outside touches don't cancel
 * it, leaving its two buttons as the only way out.
 */
package com.dorvador.smartbracelet.equipment.dialog

import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.dorvador.base.dialog.BaseViewBindingDialogFragment
import com.dorvador.base.util.ToastManager
import com.dorvador.smartbracelet.SmartBraceletBleManager
import com.dorvador.smartbracelet.common.R
import com.dorvador.smartbracelet.common.util.SmartBraceletKV
import com.dorvador.smartbracelet.databinding.DialogDialPushBinding

class DialPushDialog : BaseViewBindingDialogFragment<DialogDialPushBinding>(),
    View.OnClickListener {

    private var mOnDialPushConfirmListener: OnDialPushConfirmListener? = null

    /**
     * Passed to Glide's load unchanged during initData, so it has to be set before the views are
     * initialised.
     */
    private var mPreviewPic: String? = null

    fun setPreviewPic(previewPic: String?) {
        mPreviewPic = previewPic
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): DialogDialPushBinding {
        return DialogDialPushBinding.inflate(layoutInflater)
    }

    fun setOnDialPushConfirmListener(onDialPushConfirmListener: OnDialPushConfirmListener) {
        this.mOnDialPushConfirmListener = onDialPushConfirmListener
    }

    override fun initViews() {
        isCancelable = false
        mViewBinding.btnClose.setOnClickListener(this)
        mViewBinding.btnStartPush.setOnClickListener(this)
    }

    override fun initData() {
        if (SmartBraceletKV.getScreenShape() == "Circle") {
            //圆屏
            mViewBinding.ivPush.visibility = View.GONE
            mViewBinding.ivPushCircle.visibility = View.VISIBLE
            // Glide ties the request to the activity's lifecycle and centre-crops the picture to
            // fill the view.
            Glide.with(requireActivity()).load(mPreviewPic)
                .centerCrop()
                .into(mViewBinding.ivPushCircle)
            val layoutParams =
                mViewBinding.ivPushCircle.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.dimensionRatio = "1:1"
        } else {
            //方屏
            mViewBinding.ivPushCircle.visibility = View.GONE
            mViewBinding.ivPush.visibility = View.VISIBLE
            Glide.with(requireActivity()).load(mPreviewPic)
                .centerCrop()
                .into(mViewBinding.ivPush)
            val layoutParams = mViewBinding.ivPush.layoutParams as ConstraintLayout.LayoutParams
            // Matches the preview to the screen's aspect ratio; for example, width 320 and height
            // 386 give "320:386".
            layoutParams.dimensionRatio =
                "${SmartBraceletKV.getScreenWidth()}:${SmartBraceletKV.getScreenHeight()}"
        }
    }

    private var isUploadDialSuccess = false

    override fun onClick(v: View?) {
        if (v == mViewBinding.btnClose) {
            dismissAllowingStateLoss()
        } else if (v == mViewBinding.btnStartPush) {
            // True only after dialPushSuccess, when a click just closes the dialog.
            if (isUploadDialSuccess) {
                dismissAllowingStateLoss()
                return
            }
            if (!SmartBraceletBleManager.isConnected()) {
                ToastManager.show(requireActivity().getString(R.string.mine_bluetooth_unconnect))
                return
            }
            // Locks the button and hides close for the upload; dialPushSuccess re-enables the
            // button and shows close again.
            mViewBinding.btnStartPush.isEnabled = false
            mViewBinding.btnClose.visibility = View.INVISIBLE
            mViewBinding.btnStartPush.text = getString(R.string.start_upload_progress) + "0%"
            mOnDialPushConfirmListener?.onDialPushConfirm()
        }
    }

    fun setProgress(progress: Int) {
        context?.let {
            mViewBinding.btnStartPush.text = it.getString(R.string.start_upload_progress) + progress + "%"
        }
    }

    fun dialPushSuccess() {
        isUploadDialSuccess = true
        mViewBinding.btnStartPush.isEnabled = true
        mViewBinding.btnClose.visibility = View.VISIBLE
        context?.let {
            mViewBinding.btnStartPush.text = it.getString(R.string.upload_dial_success)
        }
    }

    /**
     * This is a plain interface, not a fun interface as in CustomDialPushDialog. Kotlin callers
     * therefore pass an object expression rather than a lambda.
     */
    interface OnDialPushConfirmListener  {
        fun onDialPushConfirm()
    }
}
