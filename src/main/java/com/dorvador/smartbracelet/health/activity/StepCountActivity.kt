/*
 * Shows one day of step data for the last connected wristband: total steps against a goal, derived
 * distance and calories, and an hourly line chart. The selected day is held in `date`, and
 * `calendar` is a scratch copy of it. Every path that changes the day ends in setDateString, which
 * re-queries both step tables and redraws: the arrows, the date picker and wristband step events.
 * The goal index is matched to the stored target in initData, and a goal chosen in the picker is
 * saved before the screen redraws. The chart objects are built lazily and reused; the point list
 * passed to the line is cleared and refilled on each redraw.
 */
package com.dorvador.smartbracelet.health.activity

import android.content.res.ColorStateList
import android.graphics.Color
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.ImageViewCompat
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.dorvador.base.activity.BaseViewBindingActivity
import com.dorvador.base.util.DateFormatter
import com.dorvador.base.util.L
import com.dorvador.base.util.ThemeAttrParser
import com.dorvador.smartbracelet.R
import com.dorvador.smartbracelet.common.util.SmartBraceletKV
import com.dorvador.smartbracelet.database.AppDatabaseHelper
import com.dorvador.smartbracelet.database.entry.StepPartHistoryEntry
import com.dorvador.smartbracelet.databinding.ActivityStepCountBinding
import com.dorvador.smartbracelet.event.WristbandStepDetailEvent
import com.dorvador.smartbracelet.ext.applyDefaultAxisStyle
import com.dorvador.smartbracelet.ext.applyDefaultLineStyle
import com.dorvador.smartbracelet.ext.generateDefaultStyleOptionsPickerView
import com.dorvador.smartbracelet.ext.generateDefaultStyleTimePickerView
import lecho.lib.hellocharts.model.AxisValue
import lecho.lib.hellocharts.model.Line
import lecho.lib.hellocharts.model.LineChartData
import lecho.lib.hellocharts.model.PointValue
import lecho.lib.hellocharts.model.Viewport
import lecho.lib.hellocharts.view.LineChartView
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class StepCountActivity : BaseViewBindingActivity<ActivityStepCountBinding>(), View.OnClickListener {

    /**
     * setDateString resets this to `date` on every redraw, so the arrow handlers step from the day
     * currently on screen.
     */
    private val calendar: Calendar by lazy {
        Calendar.getInstance()
    }

    private val mPointValues: MutableList<PointValue> = ArrayList()
    /**
     * One label per hour, 0 to 23, matching the 24 points that setLineChart always creates.
     */
    private val mAixsXValues: MutableList<AxisValue> = ArrayList<AxisValue>(24).apply {
        for (i in 0..23) {
            add(AxisValue(i.toFloat()).setLabel(i.toString()))
        }
    }
    /**
     * Y labels 0, 1000 … 5000, matching the fixed top of 5000 that setLineChart applies.
     */
    private val mAixsYValues: MutableList<AxisValue> = ArrayList<AxisValue>(6).apply {
        for (i in 0..5) {
            add(AxisValue((i * 1000f)).setLabel((i * 1000).toString()))
        }
    }

    /**
     * Built on first access through mLineChartData, using the same mPointValues list that
     * setLineChart refills.
     */
    private val mLine: Line by lazy {
        Line().applyDefaultLineStyle(this, mPointValues)
    }
    private val mLineChartData: LineChartData by lazy {
        LineChartData().applyDefaultAxisStyle(
            this,
            mLine,
            mAixsXValues,
            mAixsYValues
        )
    }

    // 计步折线图表
    private val stepCountLineChart: LineChartView by lazy {
        mContentViewBinding.lineChartStepCount.apply {
            // Interaction is turned off so touch cannot zoom or scroll away from the fixed
            // viewport set in setLineChart.
            isInteractive = false
        }
    }

    private val timePickerView: TimePickerView by lazy {
        // The picked date replaces the selected day; setDateString then copies it into `calendar`
        // and reloads the data.
        generateDefaultStyleTimePickerView(this, { date, v ->
            this.date = date!!
            setDateString()
        })
    }

    /**
     * Goals run from 1000 to 50000 in steps of 1000, so index i holds (i + 1) * 1000.
     */
    private val stepCountGoalList = ArrayList<Int>(50).apply {
        for (i in 1..50) {
            add(i * 1000)
        }
    }

    private val optionsPickerView: OptionsPickerView<Int> by lazy {
        generateDefaultStyleOptionsPickerView<Int>(this, stepCountGoalList, { option1, option2, option3, v ->
            stepCountIndex = option1
            // The new goal must be saved before setDateString, because the progress ring reads
            // SmartBraceletKV.getTargetStep().
            setTargetStepCountString(true)
            setDateString()
        })
    }

    private var date: Date = Date()
    /**
     * Index 7 is the 8000 goal, which stays in effect when the stored target matches no list
     * entry.
     */
    private var stepCountIndex = 7;

    override fun inflateViewBinding(layoutInflater: LayoutInflater): ActivityStepCountBinding {
        return ActivityStepCountBinding.inflate(layoutInflater)
    }

    override fun darkStatusBarFont() = false
    override fun statusBarColor() =
        ThemeAttrParser.getThemeAttrColor(this, R.attr.health_bg_gradient_start_color)

    override fun handleWindowInsets(statusBarHeight: Int, navigationBarHeight: Int) {
        (mContentViewBinding.newHeader.root.layoutParams as ViewGroup.MarginLayoutParams).also {
            // Only a positive fixed height is grown by the status bar height. MATCH_PARENT and
            // WRAP_CONTENT are negative, so they are left as they are. The top padding then keeps
            // the header content below the status bar.
            if (it.height > 0) it.height = it.height + statusBarHeight
        }
        mContentViewBinding.newHeader.root.setPadding(0, statusBarHeight, 0, 0)
    }

    override fun initViews() {
        mContentViewBinding.newHeader.tvTitle.setText(com.dorvador.smartbracelet.common.R.string.health_step)
        mContentViewBinding.newHeader.ivLeft.apply {
            setOnClickListener {
                this@StepCountActivity.finish()
            }
        }
        ImageViewCompat.setImageTintList(
            mContentViewBinding.newHeader.ivLeft,
            ColorStateList.valueOf(Color.WHITE)
        )
        mContentViewBinding.llStep.setOnClickListener(this)
        mContentViewBinding.ivPreviousDate.setOnClickListener(this)
        mContentViewBinding.ivNextDate.setOnClickListener(this)
        mContentViewBinding.tvDate.setOnClickListener(this)
    }

    override fun initData() {
        var targetStep = SmartBraceletKV.getTargetStep()
        for (index in 0 until stepCountGoalList.size) {
            if (stepCountGoalList[index] == targetStep) {
                stepCountIndex = index
                break
            }
        }
        // The progress ring is drawn with the stored target first. setTargetStepCountString then
        // saves the list value back, so an unmatched stored target becomes 8000 from then on.
        setDateString()
        setTargetStepCountString()
    }

    private fun setDateString() {
        calendar.time = date
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DATE)
        mContentViewBinding.tvDate.text = DateFormatter.getDateFormatStyle1Date(date)
        // The daily summary is looked up with a two-digit year (2024 becomes 24). The hourly query
        // below passes the full year.
        val stepHistory =
            AppDatabaseHelper.getStepHistoryDao().query(
                SmartBraceletKV.getLastConnectMac(),
                year % 2000,
                month,
                day
            )
        L.d(TAG, "$stepHistory")
        if (stepHistory != null) {
            mContentViewBinding.stepProgress.setProgress(
                stepHistory.stepSum,
                SmartBraceletKV.getTargetStep()
            )
            mContentViewBinding.tvStepTotal.text = stepHistory.stepSum.toString()
            // 设置距离、卡路里
            val distanceCm =
                SmartBraceletKV.getUserHeight().toLong() * 415 / 1000L * stepHistory.stepSum
            var distanceM = distanceCm / 100L
            // Weight 60 with 700000 cm gives 60 * 700000 * 55 / 10000 = 231000, which is shown
            // below as 231.000 kcal.
            val calories =
                SmartBraceletKV.getUserWeight().toLong() * distanceCm * 55 / 10000L
            // Holds the calorie text: zero shows a plain 0, and any other value shows three
            // decimals after dividing by 1000.
            val distanceStrData = if (calories == 0L) {
                "0"
            } else {
                "%.3f".format(calories / 1000f)
            }
            var unitId = com.dorvador.smartbracelet.common.R.string.health_kilo_calorie
            mContentViewBinding.tvStepCalories.text =
                distanceStrData + " " + getString(unitId)
            val distance: String
            if (SmartBraceletKV.isDeviceMetric()) {
                unitId = com.dorvador.smartbracelet.common.R.string.health_walk_unit
                // Metres become km: 7000 m shows as 7.000.
                distance = if (distanceM == 0L) {
                    "0"
                } else {
                    "%.3f".format(distanceM / 1000f)
                }
            } else {
                unitId = com.dorvador.smartbracelet.common.R.string.health_walk_miles_unit
                // Imperial mode divides the km by 1.609344, so 7000 m shows as about 4.350 miles.
                distance = if (distanceM == 0L) {
                    "0"
                } else {
                    "%.3f".format((distanceM / 1000f) / 1.609344F)
                }
            }
            mContentViewBinding.tvStepDistance.text = distance + " " + getString(unitId)
        } else {
            // With no summary row, the ring shows 0 against the current goal and every number
            // shows "--".
            mContentViewBinding.stepProgress.setProgress(0, SmartBraceletKV.getTargetStep())
            mContentViewBinding.tvStepTotal.text = "--"
            mContentViewBinding.tvStepDistance.text = "--"
            mContentViewBinding.tvStepCalories.text = "--"
        }
        // The hourly chart is drawn whether or not a summary row exists.
        setLineChart(
            AppDatabaseHelper.getStepPartHistoryDao().query(
                SmartBraceletKV.getLastConnectMac(),
                year,
                month,
                day
            )
        )
    }

    private fun setTargetStepCountString(needSendCommand: Boolean = false) {
        // Shows the chosen goal and persists it, which also decides the target that the next
        // setDateString uses for the ring.
        val targetStepCount = stepCountGoalList[stepCountIndex]
        mContentViewBinding.tvStepCountValue.text = targetStepCount.toString()
        SmartBraceletKV.saveTargetStep(targetStepCount)
    }

    private fun setLineChart(stepPartHistoryEntityList: List<StepPartHistoryEntry>) {
        // The vertical range is fixed at 0 to 5000 whatever the data holds.
        val maxValue = 5000
        mPointValues.clear()
        // Every hour starts at zero, so hours missing from the query plot as 0.
        for (i in 0..23) {
            mPointValues.add(PointValue(i.toFloat(), 0f))
        }
        // Each entry overwrites the point at its hour index, and a later entry for the same hour
        // wins. An hour outside 0..23 throws IndexOutOfBoundsException.
        stepPartHistoryEntityList.forEach {
            mPointValues[it.hour].apply {
                set(it.hour.toFloat(), it.step.toFloat())
            }
        }
        stepCountLineChart.lineChartData = mLineChartData;
        // Copies the maximum viewport, pins it to 0..5000 and applies it as both maximum and
        // current, so the whole day is visible.
        val v = Viewport(stepCountLineChart.maximumViewport)
        v.bottom = 0f
        v.top = maxValue.toFloat()
        stepCountLineChart.maximumViewport = v
        stepCountLineChart.setCurrentViewport(v)
    }

    override fun onClick(v: View?) {
        when (v!!.id) {

            R.id.ll_step -> {
                // Preselects the current goal so the picker opens at it.
                optionsPickerView.setSelectOptions(stepCountIndex)
                optionsPickerView.show()
            }

            R.id.iv_previous_date -> {
                calendar.add(Calendar.DATE, -1)
                date = calendar.time
                setDateString()
            }

            R.id.iv_next_date -> {
                // Forward navigation stops at today.
                if (DateUtils.isToday(date.time)) {
                    return
                }
                calendar.add(Calendar.DATE, 1)
                date = calendar.time
                setDateString()
            }

            R.id.tv_date, R.id.tv_date_dynamics -> {
                // 选择日期
                calendar.time = date
                // Resyncs `calendar` with the shown date so the picker opens on the day currently
                // on screen.
                timePickerView.setDate(calendar)
                timePickerView.show()
            }
        }
    }

    override fun update(arg: Any) {
        when (arg) {
            is WristbandStepDetailEvent -> {
                // A step detail event reloads the day currently shown, not necessarily today.
                setDateString()
            }
        }
    }

}
