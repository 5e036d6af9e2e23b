/*
 * Collects free-text feedback and posts it, together with the last connected device address from
 * the key-value store, through OkhttpManager. The submit handler trims and checks the text and
 * disables the button while the request runs. The callback then re-enables the button, toasts the
 * outcome and closes the screen only on success. initData has nothing to load.
 */
package com.dorvador.smartbracelet.mine.activity

import android.view.LayoutInflater
import android.view.View
import com.dorvador.base.activity.BaseViewBindingActivity
import com.dorvador.base.extention.function.getCompatColor
import com.dorvador.base.util.ThemeAttrParser
import com.dorvador.base.util.ToastManager
import com.dorvador.smartbracelet.R
import com.dorvador.smartbracelet.common.R as CommonR
import com.dorvador.smartbracelet.common.util.HttpCallbackAdapter
import com.dorvador.smartbracelet.common.util.OkhttpManager
import com.dorvador.smartbracelet.common.util.SmartBraceletKV
import com.dorvador.smartbracelet.databinding.ActivityNewHelpCenterBinding

/**
 * Sends the user's feedback, with the bound bracelet's address, to the app's server.
 */
class HelpCenterActivity : BaseViewBindingActivity<ActivityNewHelpCenterBinding>() {

    override fun inflateViewBinding(layoutInflater: LayoutInflater) = ActivityNewHelpCenterBinding.inflate(layoutInflater)

    override fun statusBarColor(): Int = ThemeAttrParser.getThemeAttrColor(this, R.attr.device_bg_gradient_start_color)

    override fun initViews() {
        mContentViewBinding.newHeader.ivRight.visibility = View.INVISIBLE
        mContentViewBinding.newHeader.tvTitle.setText(CommonR.string.help_center)
        mContentViewBinding.newHeader.tvTitle.setTextColor(getCompatColor(R.color.text_primary))
        mContentViewBinding.newHeader.ivLeft.setOnClickListener { finish() }
        mContentViewBinding.btnFeedbackSubmit.setOnClickListener {
            val feedback = mContentViewBinding.etFeedback.text.toString().trim()
            // Blank or whitespace-only input is dropped without any message and without a request.
            if (feedback.isEmpty()) return@setOnClickListener
            // Disabled so repeated taps cannot post the same text twice while the first request is
            // still open.
            mContentViewBinding.btnFeedbackSubmit.isEnabled = false
            OkhttpManager.doPost(FEEDBACK_URL, "feedback", mapOf("content" to feedback, "address" to SmartBraceletKV.getLastConnectMac()),
                object : HttpCallbackAdapter() {
                    override fun onFinish(tag: String, result: Boolean) {
                        // Re-enabled on both outcomes, so a failed send does not leave the button
                        // locked.
                        mContentViewBinding.btnFeedbackSubmit.isEnabled = true
                        ToastManager.show(getString(if (result) CommonR.string.send_success else CommonR.string.toast_failed))
                        // On failure the screen and its text stay, so the user can submit again.
                        if (result) finish()
                    }
                })
        }
    }

    override fun initData() {
    }

    companion object {
        const val FEEDBACK_URL = "/feedback"
    }
}
