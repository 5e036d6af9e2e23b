/*
 * Shows a non-cancelable, square loading dialog whose icon spins continuously. initViews builds
 * the rotation animator, initData starts it, and onDismiss cancels it. The dim, width and square
 * overrides feed the base dialog's layout.
 */
package com.dorvador.smartbracelet.common.dialog

import android.animation.ObjectAnimator
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import com.dorvador.base.dialog.BaseViewBindingDialogFragment
import com.dorvador.base.util.L
import com.dorvador.smartbracelet.common.databinding.DialogLoadingBinding

/**
 *@name LoadingDialog
 *@desc 加载条对话框
 */
class LoadingDialog : BaseViewBindingDialogFragment<DialogLoadingBinding>() {

    private var rotateAnimator: ObjectAnimator? = null

    override fun inflateViewBinding(layoutInflater: LayoutInflater): DialogLoadingBinding {
        return DialogLoadingBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        this.isCancelable = false
        // One turn takes 800 ms at constant speed and restarts from 0 after every 360 degrees,
        // with no repeat limit.
        rotateAnimator = ObjectAnimator.ofFloat(mViewBinding.ivLoading, "rotation", 0f, 360f).apply {
            interpolator = LinearInterpolator()
            duration = 800
            repeatMode = ObjectAnimator.RESTART
            repeatCount = ObjectAnimator.INFINITE
        }
    }

    override fun initData() {
        // The safe call means nothing starts if initViews has not built the animator yet.
        rotateAnimator?.start()
    }

    override fun dimAmount(): Float {
        return 0.3f
    }

    override fun widthPercent(): Float {
        return 0.4f
    }

    override fun isSquare(): Boolean {
        return true
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        L.d(TAG, "onDismiss")
        // The animator repeats without end, so cancelling it here is the only thing that stops it.
        rotateAnimator?.cancel()
    }
}
