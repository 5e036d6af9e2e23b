/*
 * Draws a 270-degree arc gauge with its opening at the bottom. A translucent background arc comes
 * first, then a white arc from the same start whose sweep is progress over targetProgress times
 * 270, capped at 270. setProgress stores both values and invalidates so the next onDraw reads
 * them. One Paint is reused, with its color switched before each arc, and the oval is the view
 * bounds inset by half the stroke width.
 */
package com.dorvador.smartbracelet.common.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.dorvador.base.extention.function.dp
import com.dorvador.base.extention.function.getCompatColor
import com.dorvador.smartbracelet.common.R
import kotlin.math.min
import kotlin.ranges.coerceAtMost

class StepProgressView(context: Context?, attrs: AttributeSet?) : View(context, attrs) {

    private val progressBackgroundColor: Int by lazy {
        context!!.getCompatColor(R.color.white_60)
    }

    private val progressColor: Int by lazy {
        context!!.getCompatColor(R.color.white)
    }

    private val paint: Paint by lazy {
        Paint().apply {
            isAntiAlias = true
            strokeCap = Paint.Cap.ROUND
            strokeWidth = 20.dp()
            style = Paint.Style.STROKE
        }
    }

    private var progress: Int = 0
    /**
     * Default goal until setProgress is called.
     */
    private var targetProgress: Int = 10000

    private var radius = 0f
    private var centerX: Float = 0f
    private var centerY: Float = 0f

    fun setProgress(progress: Int, targetProgress: Int) {
        this.progress = progress
        this.targetProgress = targetProgress

        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        centerX = w / 2 - paint.strokeWidth / 2
        centerY = h / 2 - paint.strokeWidth / 2
        radius = min(centerX, centerY)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // 画进度条背景
        paint.color = progressBackgroundColor

        // -225 degrees sits at the lower left; sweeping 270 clockwise ends at 45 degrees, the
        // lower right, leaving a 90-degree gap at the bottom.
        canvas.drawArc(
            /*left = */ paint.strokeWidth / 2,
            /*top = */paint.strokeWidth / 2,
            /*right = */width - paint.strokeWidth / 2,
            /*bottom = */height - paint.strokeWidth / 2,
            /*startAngle = */-225f,
            /*sweepAngle = */270f,
            /*useCenter = */false,
            /*paint = */paint
        )

        // 画进度条
        val sweepAngle =
            270 * 1f.coerceAtMost((progress * 1f) / (targetProgress)) // 计算圆心角度
        // For example, 7500 of 10000 gives 0.75 and a 202.5-degree sweep. Values past the target,
        // and a target of 0, clamp to 270, while a negative progress passes through unclamped.
        paint.color = progressColor


        canvas.drawArc(
            /*left = */ paint.strokeWidth / 2,
            /*top = */paint.strokeWidth / 2,
            /*right = */width - paint.strokeWidth / 2,
            /*bottom = */height - paint.strokeWidth / 2,
            /*startAngle = */-225f,
            /*sweepAngle = */sweepAngle,
            /*useCenter = */false,
            /*paint = */paint
        )
    }
}
