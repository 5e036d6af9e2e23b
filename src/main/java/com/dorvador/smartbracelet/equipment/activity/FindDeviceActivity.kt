/*
 * A screen with a header and two buttons that start and stop the bracelet's find routine through
 * the SDK. The header is stretched under the status bar, and destroy stops the routine when the
 * screen is torn down.
 */
package com.dorvador.smartbracelet.equipment.activity

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorvador.base.activity.BaseViewBindingActivity
import com.dorvador.base.extention.function.getCompatColor
import com.dorvador.base.util.ThemeAttrParser
import com.dorvador.smartbracelet.common.R
import com.dorvador.smartbracelet.databinding.ActivityFindDeviceBinding
import com.telroto.sdk.TelroToBleManager

/**
 * Makes the bracelet ring until the user stops it or leaves the screen.
 */
class FindDeviceActivity : BaseViewBindingActivity<ActivityFindDeviceBinding>() {

    override fun inflateViewBinding(layoutInflater: LayoutInflater) = ActivityFindDeviceBinding.inflate(layoutInflater)

    override fun handleWindowInsets(statusBarHeight: Int, navigationBarHeight: Int) {
        (mContentViewBinding.newHeader.root.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // Only a fixed height is grown, since wrap_content and match_parent are negative
            // constants; a 144 px header under a 72 px status bar becomes 216 px.
            if (height > 0) height += statusBarHeight
        }
        // The top padding keeps the header's content below the status bar, inside the added
        // height.
        mContentViewBinding.newHeader.root.setPadding(0, statusBarHeight, 0, 0)
    }

    override fun statusBarColor(): Int =
        ThemeAttrParser.getThemeAttrColor(this, com.dorvador.smartbracelet.R.attr.device_bg_gradient_start_color)

    override fun initViews() {
        mContentViewBinding.newHeader.tvTitle.setText(R.string.find_device)
        mContentViewBinding.newHeader.tvTitle.setTextColor(getCompatColor(com.dorvador.smartbracelet.R.color.text_primary))
        mContentViewBinding.newHeader.ivLeft.setOnClickListener { finish() }
        mContentViewBinding.btnFind.setOnClickListener { TelroToBleManager.startFindDevice() }
        mContentViewBinding.btnCancel.setOnClickListener { TelroToBleManager.stopFindDevice() }
    }

    override fun initData() {
    }

    override fun destroy() {
        super.destroy()
        // Also stops the routine when the screen closes without the cancel button being pressed.
        TelroToBleManager.stopFindDevice()
    }
}
