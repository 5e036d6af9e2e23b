/*
 * Shows a dialog that cannot be cancelled, with a spinning loading image and a percentage text
 * that climbs in steps. It closes itself from the completion callback given to the scheduler.
 * initViews builds the animator and schedules the text updates, initData starts the spin, and
 * onDismiss cancels it. The animator field is the only state these three share.
 */
package com.dorvador.smartbracelet.equipment.dialog

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import com.dorvador.base.dialog.BaseViewBindingDialogFragment
import com.dorvador.base.util.L
import com.dorvador.base.util.MainThreadHandler
import com.dorvador.smartbracelet.common.R
import com.dorvador.smartbracelet.databinding.DialogSyncDataLoadingBinding
import java.util.Random

class SyncDataLoadingDialog : BaseViewBindingDialogFragment<DialogSyncDataLoadingBinding>() {

    /**
     * Stays null if initViews returned early; every later use goes through ?. so start and cancel
     * then do nothing.
     */
    private var rotateAnimator : ObjectAnimator? = null

    override fun inflateViewBinding(layoutInflater: LayoutInflater): DialogSyncDataLoadingBinding {
        return DialogSyncDataLoadingBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        if (context == null) return

        // Back and outside taps can't close it, so only the scheduled callback dismisses it.
        setCancelable(false)
        // One full turn every 800 ms at a constant speed, repeating until cancelled.
        rotateAnimator = ObjectAnimator.ofFloat(mViewBinding.ivLoading, "rotation", 0f, 360f).apply {
            interpolator = LinearInterpolator()
            duration = 800
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE
        }
        // Captured by the tick lambda, so it counts the ticks across calls.
        var time = 0

        // Shows a simulated progress percentage ten times, then closes the dialog
        MainThreadHandler.schedule({
            if (context == null) return@schedule
            // On the tick where time is 2, the number is 20 plus a random 0 to 9, so it shows 20%
            // to 29%.
            mViewBinding.tvDataSync.text = getString(R.string.data_sync_step_666, time++ * 10 + Random().nextInt(10)) + "%"
        }, 500L, false,10  , {
            // dismissAllowingStateLoss avoids throwing if the host state has already been saved.
            if (host == null) return@schedule
            dismissAllowingStateLoss()
        })

    }

    override fun initData() {
        rotateAnimator?.start()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        L.d(TAG, "onDismiss")
        // Stops the endless rotation once the dialog is gone.
        rotateAnimator?.cancel()
    }

    override fun widthPercent(): Float {
        return 0.5f
    }

    override fun dimAmount(): Float {
        return 0.3f
    }
}
