package com.dorvador.base.activity

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.viewbinding.ViewBinding
import com.dorvador.base.observer.DorvadorObservable
import com.dorvador.base.observer.DorvadorObserver

/**
 * Activity whose content is a ViewBinding. It draws behind the system bars, hands their heights to
 * handleWindowInsets, and receives every DorvadorObservable event in update() while it lives.
 */
abstract class BaseViewBindingActivity<VB : ViewBinding> : AppCompatActivity(), DorvadorObserver {

    protected val TAG: String = javaClass.simpleName

    protected lateinit var mContentViewBinding: VB

    protected abstract fun inflateViewBinding(layoutInflater: LayoutInflater): VB

    protected abstract fun initViews()

    protected abstract fun initData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = inflateViewBinding(layoutInflater)
        setContentView(mContentViewBinding.root)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = statusBarColor()
        handleStatusBar(isStatusBarDark() || !darkStatusBarFont())
        ViewCompat.setOnApplyWindowInsetsListener(mContentViewBinding.root) { _, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            handleWindowInsets(systemBars.top, systemBars.bottom)
            // Handled once: later insets passes would grow the views again.
            ViewCompat.setOnApplyWindowInsetsListener(mContentViewBinding.root, null)
            insets
        }
        DorvadorObservable.addObserver(this)
        initViews()
        initData()
    }

    /**
     * Pads or grows the views that sit under the status bar or above the navigation bar.
     */
    protected open fun handleWindowInsets(statusBarHeight: Int, navigationBarHeight: Int) {}

    protected open fun statusBarColor(): Int = Color.TRANSPARENT

    protected open fun darkStatusBarFont(): Boolean = true

    protected open fun isStatusBarDark(): Boolean = false

    /**
     * A dark status bar gets light icons and text, a light one dark icons and text.
     */
    fun handleStatusBar(isDark: Boolean) {
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = !isDark
    }

    override fun update(arg: Any) {}

    /**
     * Runs from onDestroy; subclasses release what they hold here. (It overrides the platform's
     * hidden Context.destroy(), a no-op for an activity.)
     */
    override fun destroy() {
        DorvadorObservable.removeObserver(this)
    }

    override fun onDestroy() {
        destroy()
        super.onDestroy()
    }
}
