/*
 * Shows the stored nickname in an edit field and, on save, writes the trimmed text back to the
 * key-value store and closes. A text that trims to nothing gets a toast and keeps the screen open.
 * Back closes without saving.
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
import com.dorvador.smartbracelet.common.util.SmartBraceletKV
import com.dorvador.smartbracelet.databinding.ActivitySetNickNameBinding

/**
 * Edits the nickname; an empty one is refused.
 */
class SetNickNameActivity : BaseViewBindingActivity<ActivitySetNickNameBinding>() {

    override fun inflateViewBinding(layoutInflater: LayoutInflater) = ActivitySetNickNameBinding.inflate(layoutInflater)

    override fun statusBarColor(): Int = ThemeAttrParser.getThemeAttrColor(this, R.attr.device_bg_gradient_start_color)

    override fun initViews() {
        mContentViewBinding.newHeader.ivRight.visibility = View.INVISIBLE
        mContentViewBinding.newHeader.tvTitle.setText(CommonR.string.nick_name)
        mContentViewBinding.newHeader.tvTitle.setTextColor(getCompatColor(R.color.text_primary))
        mContentViewBinding.newHeader.ivLeft.setOnClickListener { finish() }
        mContentViewBinding.btnSave.setOnClickListener {
            // Trimmed before the check, so spaces alone count as empty and surrounding spaces are
            // never stored.
            val nickName = mContentViewBinding.etNickName.text.toString().trim()
            if (nickName.isEmpty()) {
                ToastManager.show(getString(CommonR.string.nick_name_empty))
                return@setOnClickListener
            }
            // Written even when unchanged; there is no comparison with the stored name.
            SmartBraceletKV.saveUserNickName(nickName)
            finish()
        }
    }

    override fun initData() {
        // Prefilled so the user edits the current name.
        mContentViewBinding.etNickName.setText(SmartBraceletKV.getUserNickName())
    }
}
