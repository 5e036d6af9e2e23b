/*
 * Shows a dial management screen with two pages, DialMarketFragment at position 0 and
 * CustomWatchFaceFragment at position 1, held in a ViewPager2 whose touch swiping is turned off.
 * Because swiping is off, the TabLayout drives the pages: selecting a tab calls setCurrentItem,
 * and selecting a page calls selectTab so the tab row keeps matching. initData builds the fragment
 * list, the adapter and both listeners, and destroy unregisters the same listener instances. The
 * header is pushed below the status bar through handleWindowInsets.
 */
package com.dorvador.smartbracelet.equipment.activity

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.dorvador.base.activity.BaseViewBindingActivity
import com.dorvador.base.extention.function.getCompatColor
import com.dorvador.base.util.ThemeAttrParser
import com.dorvador.smartbracelet.common.R
import com.dorvador.smartbracelet.databinding.ActivityDialManagementBinding
import com.dorvador.smartbracelet.equipment.fragment.CustomWatchFaceFragment
import com.dorvador.smartbracelet.equipment.fragment.DialMarketFragment

/**
 * 表盘管理界面
 */
class DialManageActivity : BaseViewBindingActivity<ActivityDialManagementBinding>() {

    // Paging
    private lateinit var fragmentList: List<Fragment>
    /**
     * Both listeners are fields, so destroy can unregister the exact instances that initData
     * registered.
     */
    private val dialManageOnPageSelectCallback = DialManageOnPageSelectCallback()
    private val dialManageOnTabSelectedListener = DialManageOnTabSelectedListener()

    override fun inflateViewBinding(layoutInflater: LayoutInflater) =
        ActivityDialManagementBinding.inflate(layoutInflater)

    override fun initViews() {
        mContentViewBinding.newHeader.ivRight.visibility = View.INVISIBLE
        mContentViewBinding.newHeader.tvTitle.setText(R.string.dial_management)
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
            // Only a fixed pixel height is grown, because MATCH_PARENT and WRAP_CONTENT are
            // negative constants that would be corrupted by adding. For example, a 56px header
            // with a 24px status bar becomes 80px, and the 24px top padding below keeps 56px for
            // the content.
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
        // The list order sets the page and tab positions, and these same instances are handed out
        // later by createFragment.
        fragmentList = mutableListOf(DialMarketFragment(), CustomWatchFaceFragment())
        mContentViewBinding.vp2DialManage.adapter = DialManageFragmentStateAdapter(fragmentList, this)
        // 禁止 ViewPager2 的触屏滑动
        mContentViewBinding.vp2DialManage.isUserInputEnabled = false
        // 设置 ViewPager2 缓存页面数量，和 fragmentList 的大小相同可完整缓存所有页面
        mContentViewBinding.vp2DialManage.offscreenPageLimit = fragmentList.size
        // 注册页面切换回调
        mContentViewBinding.vp2DialManage.registerOnPageChangeCallback(dialManageOnPageSelectCallback)
        // A single page has nothing to switch to, so the tab row is hidden and no tab listener is
        // added.
        if (fragmentList.size > 1) {
            // 设置 TabLayout 标签切换监听器
            mContentViewBinding.tabDialManage.addOnTabSelectedListener(dialManageOnTabSelectedListener)
        } else {
            mContentViewBinding.tabDialManage.visibility = View.GONE
        }
    }

    override fun destroy() {
        super.destroy()
        // 注销页面切换回调
        mContentViewBinding.vp2DialManage.unregisterOnPageChangeCallback(dialManageOnPageSelectCallback)
        // 移除 TabLayout 标签切换监听器
        mContentViewBinding.tabDialManage.removeOnTabSelectedListener(dialManageOnTabSelectedListener)
    }

    // =============================== Paging ===============================
    /**
     * 表盘管理界面 Fragment 的 FragmentStateAdapter 实现
     * @param fragmentList 列表
     */
    private class DialManageFragmentStateAdapter(
        val fragmentList: List<Fragment>,
        fragmentActivity: FragmentActivity
    ) : FragmentStateAdapter(fragmentActivity) {

        override fun getItemCount(): Int {
            return fragmentList.size
        }

        /**
         * Returns the prebuilt instance instead of constructing one, so position must be below
         * fragmentList.size.
         */
        override fun createFragment(position: Int): Fragment {
            return fragmentList[position]
        }
    }

    /**
     * 表盘管理界面 Fragment 页面切换回调实现
     */
    private inner class DialManageOnPageSelectCallback : ViewPager2.OnPageChangeCallback() {

        /**
         * Keeps the highlighted tab in line with the page, including page changes started by
         * setCurrentItem.
         */
        override fun onPageSelected(position: Int) {
            mContentViewBinding.tabDialManage.selectTab(
                mContentViewBinding.tabDialManage.getTabAt(position)
            )
        }
    }

    /**
     * 表盘管理界面 Fragment 标签切换监听器
     */
    private inner class DialManageOnTabSelectedListener : TabLayout.OnTabSelectedListener {

        /**
         * A null tab is ignored, and otherwise the pager scrolls smoothly to the page at the tab's
         * index.
         */
        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.let {
                mContentViewBinding.vp2DialManage.setCurrentItem(it.position, true)
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }
    }
}
