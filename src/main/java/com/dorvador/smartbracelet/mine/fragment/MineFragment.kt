/*
 * Builds the "mine" tab: a header with an add-device button, entries for personal info, help
 * center and about, and the user's nickname and avatar. initViews styles the header and sends all
 * four clickable views to one shared listener, which opens the matching activity. onResume
 * refreshes the nickname. It also loads a cached avatar file off the main thread and posts the
 * decoded bitmap back to the UI thread. handleWindowInsets pushes the header below the status bar.
 */
package com.dorvador.smartbracelet.mine.fragment

import android.content.Intent
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorvador.base.extention.function.getCompatColor
import com.dorvador.base.extention.function.setCustomImageTintList
import com.dorvador.base.fragment.BaseViewBindingFragment
import com.dorvador.base.util.ThreadPoolManager
import com.dorvador.base.util.ToastManager
import com.dorvador.smartbracelet.SmartBraceletApp
import com.dorvador.smartbracelet.SmartBraceletBleManager
import com.dorvador.smartbracelet.common.R
import com.dorvador.smartbracelet.common.util.SmartBraceletKV
import com.dorvador.smartbracelet.databinding.FragmentNewMineBinding
import com.dorvador.smartbracelet.health.activity.AddDeviceActivity
import com.dorvador.smartbracelet.mine.activity.AboutActivity
import com.dorvador.smartbracelet.mine.activity.HelpCenterActivity
import com.dorvador.smartbracelet.mine.activity.PersonalInfoActivity
import java.io.File

class MineFragment : BaseViewBindingFragment<FragmentNewMineBinding>() {

    override fun inflateViewBinding(layoutInflater: LayoutInflater): FragmentNewMineBinding {
        return FragmentNewMineBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        val context = requireContext()
        // Resolved once and used both to tint the add-device icon and to colour the title, so the
        // two always match.
        val primaryTextColor = context.getCompatColor(com.dorvador.smartbracelet.R.color.text_primary)
        mViewBinding.newHeader.ivLeft.visibility = View.INVISIBLE
        mViewBinding.newHeader.ivRight.setImageResource(com.dorvador.smartbracelet.R.drawable.ic24_add_device)
        mViewBinding.newHeader.ivRight.setCustomImageTintList(primaryTextColor)
        mViewBinding.newHeader.tvTitle.setText(R.string.mine)
        mViewBinding.newHeader.tvTitle.setTextColor(primaryTextColor)

        mViewBinding.newHeader.ivRight.setOnClickListener(mOnClickListener)
        mViewBinding.btnHelpCenter.setOnClickListener(mOnClickListener)
        mViewBinding.btnAbout.setOnClickListener(mOnClickListener)
        mViewBinding.btnPersonalInfo.setOnClickListener(mOnClickListener)
    }

    override fun initData() {

    }

    /**
     * A fixed header height grows by the status bar height, and the same amount goes into top
     * padding. For example, a 48 px header with a 24 px bar becomes 72 px, and its content stays
     * 48 px tall below the bar. Negative heights such as match_parent or wrap_content are left
     * unchanged, and only the padding applies.
     */
    override fun handleWindowInsets(statusBarHeight: Int, navigationBarHeight: Int) {
        val layoutParams = mViewBinding.newHeader.root.layoutParams as ViewGroup.MarginLayoutParams
        if (layoutParams.height > 0) {
            layoutParams.height += statusBarHeight
        }
        mViewBinding.newHeader.root.setPadding(0, statusBarHeight, 0, 0)
    }

    /**
     * Initialised when the fragment is constructed, before initViews runs, so it is already set
     * when initViews attaches it, even though it is declared later. Views are matched by identity,
     * and activity?.also skips navigation while the fragment is detached.
     */
    private val mOnClickListener = View.OnClickListener { v ->
        if (v == mViewBinding.newHeader.ivRight) { // 去添加手环
            activity?.also {
                it.startActivity(Intent(it, AddDeviceActivity::class.java))
            }

        } else if (v == mViewBinding.btnPersonalInfo) { // 点击个人信息
            // The personal info screen needs a live bracelet connection. Without one, a toast is
            // shown and no screen opens.
            if (!SmartBraceletBleManager.isConnected()) {
                ToastManager.show(getString(R.string.mine_bluetooth_unconnect))
                return@OnClickListener
            }
            activity?.also {
                it.startActivity(Intent(it, PersonalInfoActivity::class.java))
            }

        } else if (v == mViewBinding.btnHelpCenter) { // 去帮助中心页面
            activity?.also {
                it.startActivity(Intent(it, HelpCenterActivity::class.java))
            }

        } else if (v == mViewBinding.btnAbout) { // 去关于页面
            activity?.also {
                it.startActivity(Intent(it, AboutActivity::class.java))
            }

        }
    }

    override fun onResume() {
        super.onResume()
        mViewBinding.tvNickName.text = SmartBraceletKV.getUserNickName()
        // The avatar flag check and the file existence test run on the pool thread. Only the
        // decode and setImageBitmap run on the UI thread. If the flag is unset or the file is
        // missing, the current image stays.
        ThreadPoolManager.threadPool.execute {
            if (SmartBraceletKV.hasSetAvatar()) {
                val filePath = "${SmartBraceletApp.getInstance().getAppCacheDir()}/avatar.jpg"
                if (File(filePath).exists()) {
                    activity?.runOnUiThread {
                        mViewBinding.ivMine.setImageBitmap(BitmapFactory.decodeFile(filePath))
                    }
                }
            }
        }
    }
}
