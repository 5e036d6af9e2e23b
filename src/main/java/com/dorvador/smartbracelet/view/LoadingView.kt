/*
 * Shows a loading indicator: a 36dp icon spinning at the center of a 120dp dark square with
 * rounded corners. The constructor builds both children and an endless rotation animator for the
 * icon. The rotation starts when the view is attached to a window and is cancelled when it is
 * detached.
 */
package com.dorvador.smartbracelet.view

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import com.dorvador.base.extention.function.dp
import com.dorvador.base.view.ViewBgStateConfig
import com.dorvador.smartbracelet.common.R

class LoadingView : FrameLayout {

    private val rotateAnimation: ObjectAnimator

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val bgView = View(context)
        val bgViewLp = LayoutParams(120.dp().toInt(), 120.dp().toInt())
        bgView.layoutParams = bgViewLp
        // Setting gravity after the params were assigned still takes effect, since bgView holds
        // this same params object.
        bgViewLp.gravity = Gravity.CENTER
        addView(bgView)
        val loadingView = ImageView(context)
        loadingView.setImageResource(R.drawable.ic_loading)
        val loadingViewLp = LayoutParams(36.dp().toInt(), 36.dp().toInt())
        loadingViewLp.gravity = Gravity.CENTER
        loadingView.layoutParams = loadingViewLp
        addView(loadingView)
        val viewBgStateConfig = ViewBgStateConfig.Builder().run {
            setEnabledColorResArray(R.color.black_90)
            setCornerRadius(10.dp())
            build()
        }
        viewBgStateConfig.applyTo(bgView)
        // One full 0 to 360 degree turn every 350 ms. The linear interpolator keeps the speed
        // even, and RESTART with INFINITE jumps back to 0 after each turn, which looks seamless
        // because 360 and 0 are the same angle.
        rotateAnimation = ObjectAnimator.ofFloat(loadingView, "rotation", 0f, 360f).apply {
            interpolator = LinearInterpolator()
            duration = 350L
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The animator is only created in the constructor, so it is started here on every attach.
        rotateAnimation.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling on detach stops the endless animator from running on for a view that is off
        // screen.
        rotateAnimation.cancel()
    }
}
