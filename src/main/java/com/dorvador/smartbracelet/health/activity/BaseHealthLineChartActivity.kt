/*
 * Base screen for one wristband measure's history on a selected day: the latest reading sits above
 * a 24-hour line chart, both loaded from the measure-history database for the last connected
 * device. Subclasses supply the title, the measure kind and the y-axis scale. setDateString is the
 * single refresh path, called on start, on date navigation, on a picker choice and when a history
 * event arrives. It also sets the shared calendar to the selected date, which the previous and
 * next buttons then step from. A started test schedules a history sync for 30 seconds later and
 * waits for the history event before enabling the button again.
 */
package com.dorvador.smartbracelet.health.activity

import android.content.res.ColorStateList
import android.graphics.Color
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isInvisible
import androidx.core.widget.ImageViewCompat

import com.bigkoo.pickerview.view.TimePickerView
import com.dorvador.base.activity.BaseViewBindingActivity
import com.dorvador.base.observer.DorvadorObservable
import com.dorvador.base.util.DateFormatter
import com.dorvador.base.util.ThemeAttrParser
import com.dorvador.base.util.ToastManager
import com.dorvador.smartbracelet.R
import com.dorvador.smartbracelet.SmartBraceletApp
import com.dorvador.smartbracelet.SmartBraceletBleManager
import com.dorvador.smartbracelet.common.R as CommonR
import com.dorvador.smartbracelet.common.util.SmartBraceletKV
import com.dorvador.smartbracelet.database.AppDatabaseHelper
import com.dorvador.smartbracelet.database.entry.MeasureHistoryEntry
import com.dorvador.smartbracelet.databinding.ActivityBaseHealthLineChartBinding
import com.dorvador.smartbracelet.equipment.enumu.WristbandMeasureEnum
import com.dorvador.smartbracelet.event.SyncHistoryEvent
import com.dorvador.smartbracelet.event.WristbandMeasureHistoryEvent
import com.dorvador.smartbracelet.ext.applyDefaultAxisStyle
import com.dorvador.smartbracelet.ext.applyDefaultLineStyle
import com.dorvador.smartbracelet.ext.generateDefaultStyleTimePickerView
import com.telroto.sdk.TelroToBleManager
import com.telroto.sdk.model.MeasureType

import java.util.ArrayList
import java.util.Calendar
import java.util.Date

import lecho.lib.hellocharts.model.AxisValue
import lecho.lib.hellocharts.model.Line
import lecho.lib.hellocharts.model.LineChartData
import lecho.lib.hellocharts.model.PointValue
import lecho.lib.hellocharts.model.Viewport
import lecho.lib.hellocharts.view.LineChartView

/**
 * Milliseconds between starting a realtime measurement and posting the history sync request: 30 *
 * 1000 = 30000.
 */
private const val SYNC_HISTORY_DELAY = 30 * 1000L
abstract class BaseHealthLineChartActivity : BaseViewBindingActivity<ActivityBaseHealthLineChartBinding>(),
    View.OnClickListener {

    abstract val titleStringRes: Int
    abstract val wristbandMeasureEnum: WristbandMeasureEnum
    /**
     * Step between the six y-axis labels, which sit at 0 up to five steps; a step of 40 gives 0,
     * 40, 80, 120, 160 and 200.
     */
    abstract val yAxisAverageScaleValue: Float
    /**
     * Top of the chart viewport, and the progress maximum for heart rate and blood pressure.
     */
    abstract val yAxisMaxValue: Float

    /**
     * Shared by setDateString and onClick; the previous and next buttons add to it directly, so it
     * must already hold mSelectDate, and setDateString ensures that.
     */
    private val calendar by lazy {
        Calendar.getInstance()
    }

    private var mSelectDate = Date()

    override fun inflateViewBinding(layoutInflater: LayoutInflater): ActivityBaseHealthLineChartBinding =
        ActivityBaseHealthLineChartBinding.inflate(
            layoutInflater
        )

    override fun handleWindowInsets(statusBarHeight: Int, navigationBarHeight: Int) {
        val layoutParams = mContentViewBinding.newHeader.root.layoutParams as ViewGroup.MarginLayoutParams
        // Only a fixed positive height is enlarged; MATCH_PARENT and WRAP_CONTENT are negative and
        // stay unchanged. With the top padding, this keeps the header's own content below the
        // status bar.
        if (layoutParams.height > 0) {
            layoutParams.height += statusBarHeight
        }
        mContentViewBinding.newHeader.root.setPadding(0, statusBarHeight, 0, 0)
    }

    override fun statusBarColor(): Int {
        return ThemeAttrParser.getThemeAttrColor(this, R.attr.health_bg_gradient_start_color)
    }

    override fun darkStatusBarFont() = false

    override fun initViews() {
        mContentViewBinding.newHeader.tvTitle.setText(titleStringRes)
        mContentViewBinding.newHeader.ivLeft.setOnClickListener {
            finish()
        }
        ImageViewCompat.setImageTintList(
            mContentViewBinding.newHeader.ivLeft,
            ColorStateList.valueOf(Color.WHITE)
        )
        mContentViewBinding.btnStartTest.setOnClickListener(this)
        mContentViewBinding.ivPreviousDate.setOnClickListener(this)
        mContentViewBinding.ivNextDate.setOnClickListener(this)
        mContentViewBinding.tvDate.setOnClickListener(this)
        mContentViewBinding.btnStartTest.isInvisible = true
    }

    private val mPointValues = mutableListOf<PointValue>()
    private val mLine by lazy {
        Line().applyDefaultLineStyle(this, mPointValues)
    }

    /**
     * One x-axis label for each hour 0 to 23, matching the 24 points built in setLineData.
     */
    private val mXAxisValues = ArrayList<AxisValue>(24).apply {
        repeat(24) {
            add(AxisValue(it.toFloat()).setLabel(it.toString()))
        }
    }

    /**
     * Built during construction and calls the abstract getter, so subclasses must return a value
     * that needs none of their own fields.
     */
    private val mYAxisValues = ArrayList<AxisValue>(6).apply {
        repeat(6) {
            add(AxisValue(it * yAxisAverageScaleValue).setLabel((it * yAxisAverageScaleValue).toInt().toString()))
        }
    }

    /**
     * Lazy so that it is built after mLine, whose point list setLineData refills in place before
     * each redraw.
     */
    private val mLineChartData by lazy {
        LineChartData().applyDefaultAxisStyle(this, mLine, mXAxisValues, mYAxisValues)
    }

    private val lineChartMeasureHistory: LineChartView by lazy {
        mContentViewBinding.lineChartMeasureHistory.apply {
            isInteractive = false
        }
    }

    private val timePickerView: TimePickerView by lazy {
        // A picked date replaces mSelectDate and reloads both the latest value and the chart.
        generateDefaultStyleTimePickerView(this, { date, _ ->
            mSelectDate = date
            setDateString()
        })
    }

    override fun initData() {
        mContentViewBinding.tvMeasureResultUnit.text = when (wristbandMeasureEnum) {
            WristbandMeasureEnum.HeartRate -> {
                getString(CommonR.string.health_value_p_minute)
            }

            WristbandMeasureEnum.BloodPressure -> {
                getString(CommonR.string.health_blood_pressure_unit)
            }

            WristbandMeasureEnum.BloodOxygen -> {
                "%"
            }

            else -> ""
        }
        setDateString()
    }

    private fun setDateString() {
        calendar.time = mSelectDate
        mContentViewBinding.tvDate.text = DateFormatter.getDateFormatStyle1Date(mSelectDate)
        // Day key (MeasureHistoryEntry.dayKey) from year minus 2000, month and day.
        val year = calendar.get(Calendar.YEAR) % 2_000
        val month = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        // Reads one record for this device MAC, measure name and day key; null means that day has
        // no record and the result shows "--".
        val latest = AppDatabaseHelper.getMeasureHistoryDao().queryDateLatest(
            SmartBraceletKV.getLastConnectMac(), wristbandMeasureEnum.name, MeasureHistoryEntry.dayKey(year, month, day)
        )
        if (latest != null) {
            if (wristbandMeasureEnum == WristbandMeasureEnum.HeartRate) {
                // Progress is relative to yAxisMaxValue; a heart rate of 100 with a maximum of 200
                // fills half the bar.
                mContentViewBinding.measureProgress.setProgress(latest.heartRate, yAxisMaxValue.toInt())
                mContentViewBinding.tvMeasureResult.text = latest.heartRate.toString()
            } else if (wristbandMeasureEnum == WristbandMeasureEnum.BloodPressure) {
                // Progress follows only bloodPressureH, while the text shows both values as
                // high/low, such as 120/80.
                mContentViewBinding.measureProgress.setProgress(latest.bloodPressureH, yAxisMaxValue.toInt())
                mContentViewBinding.tvMeasureResult.text = "${latest.bloodPressureH}/${latest.bloodPressureL}"
            } else if (wristbandMeasureEnum == WristbandMeasureEnum.BloodOxygen) {
                // Blood oxygen is a percentage, so its progress uses a fixed maximum of 100 rather
                // than yAxisMaxValue.
                mContentViewBinding.measureProgress.setProgress(latest.bloodOxygen, 100)
                mContentViewBinding.tvMeasureResult.text = latest.bloodOxygen.toString()
            }
        } else {
            "--".let {
                mContentViewBinding.tvMeasureResult.text = it
            }
        }
        setLineData(year, month, day)
    }

    private fun setLineData(year: Int, month: Int, day: Int) {
        // Each hour is reset to zero first, so hours with no record plot at 0 and no points from a
        // previous day remain.
        mPointValues.clear()
        repeat(24) {
            mPointValues.add(PointValue(it.toFloat(), 0f))
        }
        val allData = AppDatabaseHelper.getMeasureHistoryDao().queryAll(
            SmartBraceletKV.getLastConnectMac(),
            wristbandMeasureEnum.name,
            MeasureHistoryEntry.dayKey(year, month, day)
        )
        // The hour field is used as the list index and must be in 0..23. When several records
        // share an hour, the last one in query order stays.
        for (measureHistoryEntry in allData) {
            if (wristbandMeasureEnum == WristbandMeasureEnum.HeartRate) {
                mPointValues[measureHistoryEntry.hour].set(
                    measureHistoryEntry.hour.toFloat(),
                    measureHistoryEntry.heartRate.toFloat()
                )
            } else if (wristbandMeasureEnum == WristbandMeasureEnum.BloodPressure) {
                mPointValues[measureHistoryEntry.hour].set(
                    measureHistoryEntry.hour.toFloat(),
                    measureHistoryEntry.bloodPressureH.toFloat()
                )
            } else if (wristbandMeasureEnum == WristbandMeasureEnum.BloodOxygen) {
                mPointValues[measureHistoryEntry.hour].set(
                    measureHistoryEntry.hour.toFloat(),
                    measureHistoryEntry.bloodOxygen.toFloat()
                )
            }
        }
        lineChartMeasureHistory.lineChartData = mLineChartData
        // The view's current maximum viewport is copied and only bottom, top and right are
        // replaced; setting both maximum and current shows the whole day at once, which the chart
        // needs because it is not interactive.
        val viewport = Viewport(lineChartMeasureHistory.maximumViewport)
        viewport.bottom = 0f
        viewport.top = yAxisMaxValue
        viewport.right = 24f
        lineChartMeasureHistory.maximumViewport = viewport
        lineChartMeasureHistory.currentViewport = viewport
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_previous_date -> {
                // Works because setDateString left calendar at mSelectDate; the result goes back
                // through setDateString.
                calendar.add(Calendar.DATE, -1)
                mSelectDate = calendar.time
                setDateString()
            }

            R.id.iv_next_date -> {
                // Stops at today, so only today and earlier days can be shown with the arrows.
                if (DateUtils.isToday(mSelectDate.time)) {
                    return
                }
                calendar.add(Calendar.DATE, 1)
                mSelectDate = calendar.time
                setDateString()
            }

            R.id.tv_date -> {
                // Resets the calendar so the picker opens on the shown date.
                calendar.time = mSelectDate
                timePickerView.setDate(calendar)
                timePickerView.show()
            }

            R.id.btn_start_test -> {
                if (SmartBraceletBleManager.isConnected()) {
                    // The button stays disabled until update receives a
                    // WristbandMeasureHistoryEvent.
                    mContentViewBinding.btnStartTest.isEnabled = false
                    mContentViewBinding.btnStartTest.setText(CommonR.string.health_testing)
                    if (wristbandMeasureEnum == WristbandMeasureEnum.HeartRate) {
                        TelroToBleManager.startRealtimeMeasure(MeasureType.HEART_RATE)
                    } else if (wristbandMeasureEnum == WristbandMeasureEnum.BloodPressure) {
                        TelroToBleManager.startRealtimeMeasure(MeasureType.BLOOD_PRESSURE)
                    } else if (wristbandMeasureEnum == WristbandMeasureEnum.BloodOxygen) {
                        TelroToBleManager.startRealtimeMeasure(MeasureType.BLOOD_OXYGEN)
                    }
                    // The sync posts on the app-wide main thread handler, so it can outlive this
                    // activity; onDestroy removes it.
                    SmartBraceletApp.getInstance().mainThreadHandler.postDelayed(syncMeasureTask, SYNC_HISTORY_DELAY)
                } else {
                    ToastManager.show(getString(CommonR.string.mine_bluetooth_unconnect))
                }
            }
        }
    }

    private val syncMeasureTask = Runnable {
        DorvadorObservable.update(SyncHistoryEvent(wristbandMeasureEnum))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Without this, a pending sync would still post SyncHistoryEvent after the screen is gone.
        SmartBraceletApp.getInstance().mainThreadHandler.removeCallbacks(syncMeasureTask)
    }

    override fun update(arg: Any) {
        // Other events are ignored; a history event restores the button and reloads the shown
        // date, which may not be today.
        if (arg is WristbandMeasureHistoryEvent) {
            mContentViewBinding.btnStartTest.isEnabled = true
            mContentViewBinding.btnStartTest.setText(CommonR.string.health_start_test)
            setDateString()
        }
    }

}
