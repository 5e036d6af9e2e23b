/*
 * Base for dialog fragments built on a view binding. onCreateView inflates the subclass's binding
 * and returns its root, and onViewCreated then runs initViews before initData. onStart shapes the
 * dialog window from the open hooks each time the fragment starts.
 */
package com.dorvador.base.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

/**
 * DialogFragment whose view is a ViewBinding. The window is widthPercent of the screen wide
 * (as high as wide when isSquare), centred or at the top (isTopSheet), over a dimAmount dim.
 */
abstract class BaseViewBindingDialogFragment<VB : ViewBinding> : DialogFragment() {

    protected val TAG: String = javaClass.simpleName

    protected lateinit var mViewBinding: VB

    protected abstract fun inflateViewBinding(layoutInflater: LayoutInflater): VB

    protected abstract fun initViews()

    protected abstract fun initData()

    protected open fun isTopSheet(): Boolean = false

    protected open fun dimAmount(): Float = 0.5f

    protected open fun widthPercent(): Float = 0.8f

    protected open fun isSquare(): Boolean = false

    /**
     * True only once onCreateView has assigned mViewBinding; reading the field before that throws.
     */
    fun isInitialed(): Boolean = this::mViewBinding.isInitialized

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mViewBinding = inflateViewBinding(inflater)
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initData()
    }

    override fun onStart() {
        super.onStart()
        // Nothing is sized when there is no dialog or it has no window.
        val window = dialog?.window ?: return
        // toInt truncates, e.g. a 1081 px wide screen at the default 0.8 gives 864.8, so 864 px,
        // and isSquare makes the height 864 too.
        val width = (resources.displayMetrics.widthPixels * widthPercent()).toInt()
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setLayout(width, if (isSquare()) width else ViewGroup.LayoutParams.WRAP_CONTENT)
        window.setGravity(if (isTopSheet()) Gravity.TOP else Gravity.CENTER)
        window.setDimAmount(dimAmount())
    }
}
