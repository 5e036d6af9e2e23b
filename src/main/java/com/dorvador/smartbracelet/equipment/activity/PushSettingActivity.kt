/*
 * Shows a push notification settings screen with ten ToggleButtons, each bound to a fixed index
 * from 0 to 9 of a byte array read from SmartBraceletKV, where the value 1 means on. initData
 * loads the array and sets each toggle from its byte. onClick flips the tapped toggle, writes 1 or
 * 0 at that toggle's index, and saves the whole array back. If no array is stored, the toggles
 * keep their layout defaults and clicks change only what is on screen.
 */
package com.dorvador.smartbracelet.equipment.activity

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import com.dorvador.base.activity.BaseViewBindingActivity
import com.dorvador.base.extention.function.getCompatColor
import com.dorvador.base.util.ThemeAttrParser
import com.dorvador.smartbracelet.common.R
import com.dorvador.smartbracelet.common.util.SmartBraceletKV
import com.dorvador.smartbracelet.databinding.ActivityPushSettingBinding
import com.dorvador.smartbracelet.view.ToggleButton

/**
 * Push 设置界面
 */
class PushSettingActivity : BaseViewBindingActivity<ActivityPushSettingBinding>(),
    View.OnClickListener {

    /** 推送设置内容 */
    private var pushSetting: ByteArray? = null

    override fun inflateViewBinding(layoutInflater: LayoutInflater) =
        ActivityPushSettingBinding.inflate(layoutInflater)

    override fun initViews() {
        // All ten toggles share this activity's onClick, which tells them apart by view identity.
        mContentViewBinding.togglePushWechart.setOnClickListener(this)
        mContentViewBinding.togglePushQq.setOnClickListener(this)
        mContentViewBinding.togglePushLinkedin.setOnClickListener(this)
        mContentViewBinding.togglePushFacebook.setOnClickListener(this)
        mContentViewBinding.togglePushTwitter.setOnClickListener(this)
        mContentViewBinding.togglePushWhatsapp.setOnClickListener(this)
        mContentViewBinding.togglePushLine.setOnClickListener(this)
        mContentViewBinding.togglePushKakaotalk.setOnClickListener(this)
        mContentViewBinding.togglePushFacebookMessage.setOnClickListener(this)
        mContentViewBinding.togglePushInstagram.setOnClickListener(this)

        mContentViewBinding.newHeader.ivRight.visibility = View.INVISIBLE
        mContentViewBinding.newHeader.tvTitle.setText(R.string.device_push_settings)
        mContentViewBinding.newHeader.tvTitle.setTextColor(
            getCompatColor(this, com.dorvador.smartbracelet.R.color.text_primary)
        )
        mContentViewBinding.newHeader.ivLeft.setOnClickListener {
            finish()
        }
    }

    /**
     * 新设计 header 控件
     */
    override fun handleWindowInsets(statusBarHeight: Int, navigationBarHeight: Int) {
        (mContentViewBinding.newHeader.root.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // A fixed pixel height grows by the status bar height, while negative layout constants
            // are left alone. The top padding then keeps the header's content below the status
            // bar.
            if (this.height > 0) {
                this.height += statusBarHeight
            }
        }
        mContentViewBinding.newHeader.root.setPadding(
            0,
            statusBarHeight, 0, 0
        )
    }

    @ColorInt
    override fun statusBarColor(): Int {
        return ThemeAttrParser.getThemeAttrColor(
            this,
            com.dorvador.smartbracelet.R.attr.device_bg_gradient_start_color
        )
    }

    override fun initData() {
        // The array needs at least ten bytes, since indexes 0 through 9 are read without a size
        // check.
        pushSetting = SmartBraceletKV.getPushSetting()
        pushSetting?.apply {
            // Only the exact byte 1 shows as on, and any other value such as 0 or 2 shows as off.
            mContentViewBinding.togglePushWechart.isChecked = this[0] == 1.toByte()
            mContentViewBinding.togglePushQq.isChecked = this[1] == 1.toByte()
            mContentViewBinding.togglePushLinkedin.isChecked = this[2] == 1.toByte()
            mContentViewBinding.togglePushFacebook.isChecked = this[3] == 1.toByte()
            mContentViewBinding.togglePushTwitter.isChecked = this[4] == 1.toByte()
            mContentViewBinding.togglePushWhatsapp.isChecked = this[5] == 1.toByte()
            mContentViewBinding.togglePushLine.isChecked = this[6] == 1.toByte()
            mContentViewBinding.togglePushKakaotalk.isChecked = this[7] == 1.toByte()
            mContentViewBinding.togglePushFacebookMessage.isChecked = this[8] == 1.toByte()
            mContentViewBinding.togglePushInstagram.isChecked = this[9] == 1.toByte()
        }
    }

    /**
     * 开关点击事件处理
     */
    override fun onClick(v: View?) {
        // Other views are ignored, and the header's back button uses its own listener, so it never
        // reaches this method.
        if (v !is ToggleButton)
            return
        // The new state is set here first, so the value written below is the state after the tap.
        // For example, a toggle that was on becomes off and stores 0.
        v.isChecked = !v.isChecked
        val checked = if (v.isChecked) 1 else 0
        // These indexes must match the ones read in initData, or a toggle would load one app's
        // byte and save another's.
        when (v) {
            mContentViewBinding.togglePushWechart ->
                pushSetting?.set(0, checked.toByte())
            mContentViewBinding.togglePushQq ->
                pushSetting?.set(1, checked.toByte())
            mContentViewBinding.togglePushLinkedin ->
                pushSetting?.set(2, checked.toByte())
            mContentViewBinding.togglePushFacebook ->
                pushSetting?.set(3, checked.toByte())
            mContentViewBinding.togglePushTwitter ->
                pushSetting?.set(4, checked.toByte())
            mContentViewBinding.togglePushWhatsapp ->
                pushSetting?.set(5, checked.toByte())
            mContentViewBinding.togglePushLine ->
                pushSetting?.set(6, checked.toByte())
            mContentViewBinding.togglePushKakaotalk ->
                pushSetting?.set(7, checked.toByte())
            mContentViewBinding.togglePushFacebookMessage ->
                pushSetting?.set(8, checked.toByte())
            mContentViewBinding.togglePushInstagram ->
                pushSetting?.set(9, checked.toByte())
        }
        // The full array is saved on every tap instead of only the changed byte, and nothing is
        // saved when no array was loaded.
        pushSetting?.apply {
            SmartBraceletKV.savePushSetting(this)
        }
    }
}
