/*
 * Base for fragments built on a view binding. onCreateView inflates the subclass's binding, hooks
 * an insets listener on its root, runs initViews then initData, and returns the root. The listener
 * passes the system bars' top and bottom heights to handleWindowInsets, which subclasses override
 * to pad their views.
 */
package com.dorvador.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Fragment whose view is a ViewBinding.
 */
abstract class BaseViewBindingFragment<VB : ViewBinding> : Fragment() {

    protected val TAG: String = javaClass.simpleName

    protected lateinit var mViewBinding: VB

    protected abstract fun inflateViewBinding(layoutInflater: LayoutInflater): VB

    protected abstract fun initViews()

    protected abstract fun initData()

    protected open fun handleWindowInsets(statusBarHeight: Int, navigationBarHeight: Int) {}

    /**
     * False until onCreateView has run, so callers can check before touching mViewBinding.
     */
    fun isViewBindingInit(): Boolean = this::mViewBinding.isInitialized

    /**
     * initViews and initData run here, once the binding exists, so a subclass's onViewCreated
     * finds the views ready.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mViewBinding = inflateViewBinding(inflater)
        ViewCompat.setOnApplyWindowInsetsListener(mViewBinding.root) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            handleWindowInsets(systemBars.top, systemBars.bottom)
            // The listener removes itself after its first call, so handleWindowInsets runs once
            // per created view.
            ViewCompat.setOnApplyWindowInsetsListener(view, null)
            insets
        }
        initViews()
        initData()
        return mViewBinding.root
    }
}
