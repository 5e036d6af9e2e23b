/*
 * Displays details of the last connected bracelet under a header with a back button, with the
 * status bar tinted from the theme's gradient start color. initData fills the read-only fields.
 * The MAC address and model name come from SmartBraceletKV, while the firmware and hardware
 * versions come from DeviceInfoManger.
 */
package com.dorvador.smartbracelet.equipment.activity

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isInvisible
import com.dorvador.base.activity.BaseViewBindingActivity
import com.dorvador.base.extention.function.getCompatColor
import com.dorvador.base.util.ThemeAttrParser
import com.dorvador.smartbracelet.common.R
import com.dorvador.smartbracelet.common.util.SmartBraceletKV
import com.dorvador.smartbracelet.databinding.ActivityDeviceInformationBinding
import com.telroto.sdk.model.DeviceInfoManger

class DeviceInformationActivity : BaseViewBindingActivity<ActivityDeviceInformationBinding>() {
    override fun inflateViewBinding(layoutInflater: LayoutInflater): ActivityDeviceInformationBinding {
        return ActivityDeviceInformationBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        mContentViewBinding.newHeader.apply {
            ivRight.isInvisible = true
            tvTitle.setText(R.string.mine_device_info)
            tvTitle.setTextColor(getCompatColor(this@DeviceInformationActivity, com.dorvador.smartbracelet.R.color.text_primary))
            ivLeft.setOnClickListener{
                finish()
            }
        }
    }

    override fun handleWindowInsets(statusBarHeight: Int, navigationBarHeight: Int) {
        mContentViewBinding.newHeader.root.apply {
            // Only a fixed positive header height grows by the status bar height, and the top
            // padding keeps the title below that bar.
            if (this.layoutParams.height > 0) (layoutParams as ViewGroup.MarginLayoutParams).height += statusBarHeight
            setPadding(0, statusBarHeight, 0, 0)
        }
    }

    override fun statusBarColor(): Int {
        return ThemeAttrParser.getThemeAttrColor(this, com.dorvador.smartbracelet.R.attr.device_bg_gradient_start_color)
    }

    override fun initData() {
        mContentViewBinding.tvDeviceMacValue.text = SmartBraceletKV.getLastConnectMac()
        // When no device info is returned, the model, software and hardware fields keep their
        // layout text and only the MAC is set.
        DeviceInfoManger.getDeviceInfoData()?.let {
            mContentViewBinding.tvDeviceModelValue.text = SmartBraceletKV.getLastConnectName().toString()
            // Joins the major and minor numbers with a dot, e.g. major 2 and minor 13 give
            // "v2.13".
            mContentViewBinding.tvDeviceSoftwareValue.text = "v${it.firmwareMajorVersion}.${it.firmwareMinorVersion}"
            mContentViewBinding.tvDeviceHardwareValue.text = "v${it.hardwareMajorVersion}.${it.hardwareMinorVersion}"
        }
    }
}
