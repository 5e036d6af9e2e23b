/*
 * Dialog that previews a dial image decoded from a local file and starts a push to the bracelet
 * when confirmed. The caller sets the path and listener before the dialog is shown; initData then
 * picks the round or rectangular preview view by the stored screen shape. After the confirm click,
 * the caller reports upload percentages through setProgress and finishes with dialPushSuccess.
 * That call sets a flag that turns the start button into a dismiss button. Back presses and
 * outside touches don't cancel the dialog, so its buttons are the only exits.
 */
package com.dorvador.smartbracelet.equipment.dialog

import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.dorvador.base.dialog.BaseViewBindingDialogFragment
import com.dorvador.base.util.ToastManager
import com.dorvador.smartbracelet.SmartBraceletBleManager
import com.dorvador.smartbracelet.common.R
import com.dorvador.smartbracelet.common.util.SmartBraceletKV
import com.dorvador.smartbracelet.databinding.DialogDialPushBinding

class CustomDialPushDialog : BaseViewBindingDialogFragment<DialogDialPushBinding>(),
    View.OnClickListener {

    private var mOnDialPushConfirmListener: OnDialPushConfirmListener? = null

    /**
     * Read only in initData, so it must be set before the dialog's views are initialised.
     * decodeFile gives null when the file can't be decoded, which leaves the preview empty.
     */
    private var mDialPath: String? = null

    fun setDialPath(dialPath: String?) {
        mDialPath = dialPath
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
            mViewBinding.ivPushCircle.setImageBitmap(BitmapFactory.decodeFile(mDialPath))
            val layoutParams = mViewBinding.ivPushCircle.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.dimensionRatio = "1:1"
        } else {
            //方屏
            mViewBinding.ivPushCircle.visibility = View.GONE
            mViewBinding.ivPush.visibility = View.VISIBLE
            mViewBinding.ivPush.setImageBitmap(BitmapFactory.decodeFile(mDialPath))
            val layoutParams = mViewBinding.ivPush.layoutParams as ConstraintLayout.LayoutParams
            // Sizes the preview to the device screen's aspect ratio; for example, a 240 by 280
            // screen gives "240:280".
            layoutParams.dimensionRatio = "${SmartBraceletKV.getScreenWidth()}:${SmartBraceletKV.getScreenHeight()}"
        }
    }

    /**
     * Set only by dialPushSuccess. Once true, the next start-button click only dismisses the
     * dialog.
     */
    private var isUploadDialSuccess = false

    override fun onClick(v: View?) {
        if (v == mViewBinding.btnClose) {
            dismissAllowingStateLoss()
        } else if (v == mViewBinding.btnStartPush) {
            if (isUploadDialSuccess) {
                dismissAllowingStateLoss()
                return
            }
            if (!SmartBraceletBleManager.isConnected()) {
                ToastManager.show(requireActivity().getString(R.string.mine_bluetooth_unconnect))
                return
            }
            // Disabling the button and hiding close stops a second push or a close during the
            // upload, until dialPushSuccess restores both.
            mViewBinding.btnStartPush.isEnabled = false
            mViewBinding.btnClose.visibility = View.INVISIBLE
            mViewBinding.btnStartPush.text = getString(R.string.start_upload_progress) + "0%"
            mOnDialPushConfirmListener?.onDialPushConfirm()
        }
    }

    fun setProgress(progress: Int) {
        // Skipped when the fragment is not attached to a context.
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

    fun interface OnDialPushConfirmListener  {
        fun onDialPushConfirm()
    }
}
