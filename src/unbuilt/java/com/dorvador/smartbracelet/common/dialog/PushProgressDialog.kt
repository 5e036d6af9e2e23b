/*
 * Shows a non-cancelable white dialog with 4 dp rounded corners, and a progress percentage that
 * the caller updates through setProgress.
 */
package com.dorvador.smartbracelet.common.dialog

import android.view.LayoutInflater
import com.dorvador.base.dialog.BaseViewBindingDialogFragment
import com.dorvador.base.extention.function.dp
import com.dorvador.base.view.ViewBgStateConfig
import com.dorvador.smartbracelet.common.R
import com.dorvador.smartbracelet.common.databinding.DialogPushProgressBinding

/**
 *@name PushProgressDialog
 *@desc 进度对话框
 */
class PushProgressDialog : BaseViewBindingDialogFragment<DialogPushProgressBinding>() {

    override fun inflateViewBinding(layoutInflater: LayoutInflater): DialogPushProgressBinding {
       return DialogPushProgressBinding.inflate (layoutInflater)
    }

    override fun initViews() {
        isCancelable = false
        ViewBgStateConfig.Builder().apply {
            setEnabledColorResArray(R.color.white)
            setCornerRadius(dp(4))
            build().applyTo(mViewBinding.root)
        }

    }

    fun setProgress(progress:Int){
        // Calls made before the base class reports itself initialised are dropped, so the value
        // shown is only the latest call made after that.
        if (isInitialed()) {
            // A progress value of 45 is shown as "45%".
            mViewBinding.tvProgress.text =
                "$progress%"
        }
    }

    override fun initData() {

    }

}
