/*
 * Draws a full-circle ring gauge: a translucent background ring, then a white arc whose sweep is
 * progress divided by targetProgress times 360 degrees, capped at a full circle. setProgress
 * stores both values and calls invalidate, so the next onDraw picks them up. Both arcs share one
 * Paint whose color is switched before each draw. onSizeChanged derives center and radius fields
 * from the new size, while the drawn oval is the view bounds inset by half the stroke width.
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

class MeasureProgressView(context: Context?, attrs: AttributeSet?) : View(context, attrs) {

    /**
     * Resolved on first use through the constructor's nullable context, so a null context throws
     * at that point rather than at construction.
     */
    private val progressBackgroundColor: Int by lazy {
        context!!.getCompatColor(R.color.white_60)
    }

    private val progressColor: Int by lazy {
        context!!.getCompatColor(R.color.white)
    }

    private val paint: Paint by lazy {
        Paint().apply {
            isAntiAlias = true
            // 圆角的画笔
            strokeCap = Paint.Cap.ROUND
            // 绘制的线条的宽度
            strokeWidth = 20.dp()
            // 画笔的样式, fill表示填充, stroke表示画线
            style = Paint.Style.STROKE
        }
    }

    private var progress: Int = 0
    /**
     * Default goal until setProgress is called; with progress 0 the arc sweeps 0 degrees.
     */
    private var targetProgress: Int = 200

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

        // w / 2 is integer division, so an odd width of 301 gives 150 before half the stroke is
        // subtracted.
        centerX = w / 2 - paint.strokeWidth / 2
        centerY = h / 2 - paint.strokeWidth / 2
        radius = min(centerX, centerY)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // 画进度条背景
        paint.color = progressBackgroundColor

        // Insetting by half the stroke keeps the centered stroke inside the view: with a stroke of
        // s, the oval runs from s/2 to width minus s/2.
        canvas.drawArc(
            /*left = */ paint.strokeWidth / 2,
            /*top = */paint.strokeWidth / 2,
            /*right = */width - paint.strokeWidth / 2,
            /*bottom = */height - paint.strokeWidth / 2,
            /*startAngle = */0f,
            /*sweepAngle = */360f,
            /*useCenter = */false,
            /*paint = */paint
        )

        // 画进度条
        val sweepAngle =
            360 * 1f.coerceAtMost((progress * 1f) / (targetProgress)) // 计算圆心角度
        // The sweep above clamps only the top: 150 of 200 gives 0.75 and 270 degrees, and 300 of
        // 200 gives 1.5, cut to 1 and 360. A target of 0 makes the ratio infinite or NaN, and both
        // leave 1f, a full ring.
        paint.color = progressColor


        // Starts at -180 degrees, the left-hand point of the ring, and grows clockwise over the
        // top.
        canvas.drawArc(
            /*left = */ paint.strokeWidth / 2,
            /*top = */paint.strokeWidth / 2,
            /*right = */width - paint.strokeWidth / 2,
            /*bottom = */height - paint.strokeWidth / 2,
            /*startAngle = */-180f,
            /*sweepAngle = */sweepAngle,
            /*useCenter = */false,
            /*paint = */paint
        )
    }
}
