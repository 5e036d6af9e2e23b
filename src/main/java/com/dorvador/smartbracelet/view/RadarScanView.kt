/*
 * Draws a radar: four concentric circles and a 60 degree filled sector that spin together around
 * the view center, over fixed center lines. The paths are rebuilt in onSizeChanged around the
 * origin (0,0), and onDraw moves that origin to the view center and rotates by
 * currentRotationAngle. startAnimation drives that angle from 0 to 360 once every 2.5 seconds, and
 * each new value redraws the view. stopAnimation drops the animator, so the next start builds a
 * fresh one, and detaching from the window stops it.
 */
package com.dorvador.smartbracelet.view

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import com.dorvador.smartbracelet.R
import kotlin.math.min

class RadarScanView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    // 雷达背景配置
    private val radarPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.radar_stroke)
        style = Paint.Style.STROKE
        strokeWidth = 2f
    }

    // 雷达扫描区域
    private val scanPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.scan_fill)
        style = Paint.Style.FILL
    }

    // 雷达背景十字线
    private val crossPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.cross_stroke)
        style = Paint.Style.STROKE
        strokeWidth = 1f
    }

    private val radarPath = Path()
    private val scanPath = Path()
    private val crossPath = Path()

    /**
     * Null until startAnimation runs, and set back to null by stopAnimation.
     */
    private var animator: ObjectAnimator? = null

    // 当前雷达扫描区域的旋转角度，用动画修改即可
    var currentRotationAngle = 0f
        set(value) {
            // invalidate schedules onDraw, so each animator frame redraws the radar at the new
            // angle.
            field = value
            invalidate()
        }

    /**
     * 在宽高变化时初始化绘制的路径
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        calculatePaths(w, h)
    }

    /**
     * 计算图像的路径
     * @param width 视图宽度
     * @param height 视图高度
     */
    private fun calculatePaths(width: Int, height: Int) {
        val cx = width / 2f
        val cy = height / 2f
        // The radius is half the shorter side. For example, 300x200 gives a radius of 100 and
        // circle radii of 35, 55, 75 and 95.
        val radius = min(width, height) / 2f
        // 清空旧路径，防止重复叠加
        radarPath.reset()
        scanPath.reset()
        crossPath.reset()
        // 绘制雷达背景
        val factor = 0.95f
        listOf(0.35f, 0.55f, 0.75f, factor).forEach { factor ->
            radarPath.addCircle(0f, 0f, radius * factor, Path.Direction.CW)
        }
        // 因为需要沿中心旋转，所以在圆点绘制扫描区域，绘制完成后再位移到中心点位置
        val scanRadius = radius * factor
        val cornerAngle = 60f // 扫描扇形扇形角度
        // The sector runs from -30 to +30 degrees. Angle 0 of arcTo points along +x, so the wedge
        // is centered on the right-hand axis before rotation.
        val startAngle = -cornerAngle / 2
        scanPath.moveTo(0f, 0f)
        // Because forceMoveTo is false, a line joins the center to the start of the arc, and
        // close() then returns to the center, which makes a pie wedge.
        scanPath.arcTo(
            -scanRadius,
            -scanRadius,
            scanRadius,
            scanRadius,
            startAngle,
            cornerAngle,
            false
        )
        scanPath.close()
        // 绘制坐标轴线，因为是中线，所以不偏移，不影响旋转
        crossPath.moveTo(0f, -cy)
        crossPath.lineTo(0f, cy)
        crossPath.moveTo(-cx, 0f)
        crossPath.lineTo(cx, 0f)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // 将画布移动到中心
        canvas.save()
        // save and restore limit the translate and rotate to the radar paths, so the center lines
        // drawn after them stay fixed.
        canvas.translate(width / 2f, height / 2f)
        // 整体扫描区域旋转
        canvas.rotate(currentRotationAngle)
        canvas.drawPath(radarPath, radarPaint)
        canvas.drawPath(scanPath, scanPaint)
        canvas.restore()
        // 绘制十字线
        canvas.drawLine(0f, height / 2f, width.toFloat(), height / 2f, crossPaint)
        canvas.drawLine(width / 2f, 0f, width / 2f, height.toFloat(), crossPaint)
    }

    fun startAnimation() {
        animator.let {
            // A new animator is created only when none exists. An existing one is restarted only
            // if it is not already running, so repeated calls do not reset the sweep.
            if (it == null) {
                // ObjectAnimator finds the property by name through its setter, so the name must
                // match currentRotationAngle for its setter, and with it invalidate, to run.
                animator = ObjectAnimator.ofFloat(this, "currentRotationAngle", 0f, 360f).apply {
                    duration = 2500L
                    repeatCount = ObjectAnimator.INFINITE
                    interpolator = LinearInterpolator()
                    start()
                }
            } else {
                if (!it.isRunning) {
                    it.start()
                }
            }
        }
    }

    fun stopAnimation() {
        animator?.cancel()
        // Clearing the reference makes the next startAnimation build a new animator instead of
        // reusing a cancelled one.
        animator = null
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAnimation()
    }
}
