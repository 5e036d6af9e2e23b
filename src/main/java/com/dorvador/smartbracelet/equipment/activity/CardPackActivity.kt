/*
 * Shows a card pack screen with two buttons, and both open CardPackQrcodeActivity. The
 * isQrcodeTypeWechat extra is true for the WeChat button and false for the Alipay one. The
 * header's right icon is hidden and its left icon closes the screen. The header is stretched under
 * the status bar in the same way as on the alarm screen.
 */
package com.dorvador.smartbracelet.equipment.activity

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import com.dorvador.base.activity.BaseViewBindingActivity
import com.dorvador.base.extention.function.getCompatColor
import com.dorvador.base.extention.function.startActivity
import com.dorvador.base.util.ThemeAttrParser
import com.dorvador.smartbracelet.common.R
import com.dorvador.smartbracelet.databinding.ActivityCardPackBinding

class CardPackActivity : BaseViewBindingActivity<ActivityCardPackBinding>(), View.OnClickListener {
    override fun inflateViewBinding(layoutInflater: LayoutInflater): ActivityCardPackBinding {
        return ActivityCardPackBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        // The icon is set invisible rather than gone, so it still takes up its space in the
        // header.
        mContentViewBinding.newHeader.ivRight.isInvisible = true
        mContentViewBinding.newHeader.tvTitle.setText(R.string.card_pack)
        mContentViewBinding.newHeader.tvTitle.setTextColor(getCompatColor(com.dorvador.smartbracelet.R.color.text_primary))
        mContentViewBinding.newHeader.ivLeft.setOnClickListener {
            finish()
        }
        mContentViewBinding.btnWechat.setOnClickListener(this)
        mContentViewBinding.btnAlipay.setOnClickListener(this)
    }

    /**
     * Nothing is loaded; the screen shows only fixed content.
     */
    override fun initData() {

    }

    override fun statusBarColor(): Int {
        return ThemeAttrParser.getThemeAttrColor(this, com.dorvador.smartbracelet.R.attr.device_bg_gradient_start_color)
    }


    /**
     * A fixed header height grows by the status bar height, and the top padding matches it. Zero
     * or negative layout constants stay unchanged.
     */
    override fun handleWindowInsets(statusBarHeight: Int, navigationBarHeight: Int) {
        (mContentViewBinding.newHeader.root.layoutParams as ViewGroup.MarginLayoutParams).apply {
            if (height > 0) {
                height += statusBarHeight
            }
        }
        mContentViewBinding.newHeader.root.setPadding(0, statusBarHeight, 0, 0)
    }

    /**
     * The clicked view is matched by identity against the two bound buttons. Any other view does
     * nothing.
     */
    override fun onClick(v: View?) {
        when (v) {
            mContentViewBinding.btnWechat -> {
                startActivity<CardPackQrcodeActivity>("isQrcodeTypeWechat" to true)
            }

            mContentViewBinding.btnAlipay -> {
                startActivity<CardPackQrcodeActivity>("isQrcodeTypeWechat" to false)
            }
        }
    }
}
