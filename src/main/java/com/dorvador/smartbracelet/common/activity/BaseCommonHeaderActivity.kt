/*
 * Adds the shared header to screens. After the parent onCreate has built the content binding and
 * run initViews and initData, initTitleBar fetches the header binding and makes the nav icon
 * finish the screen, so mHeaderViewBinding is not yet set during initViews.
 */
package com.dorvador.smartbracelet.common.activity

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.dorvador.base.activity.BaseViewBindingActivity
import com.dorvador.smartbracelet.common.databinding.CommonHeaderBinding

/**
 * Screen with the common header (back arrow and title) included in its layout.
 */
abstract class BaseCommonHeaderActivity<VB : ViewBinding> : BaseViewBindingActivity<VB>() {

    protected lateinit var mHeaderViewBinding: CommonHeaderBinding

    protected abstract fun getCommonHeaderViewBinding(): CommonHeaderBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initTitleBar()
    }

    protected open fun initTitleBar() {
        mHeaderViewBinding = getCommonHeaderViewBinding()
        mHeaderViewBinding.ivNav.setOnClickListener { finish() }
    }
}
