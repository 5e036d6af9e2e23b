/*
 * Shows one night's sleep for the last connected bracelet, with setDateString as the single reload
 * path. It is called at start, after each day arrow, after a pick in the date dialog and when a
 * sleep detail event arrives. It reads the day's totals from the sleep history table and the
 * per-stretch parts from two queries split at NIGHT_START_HOUR. It then fills the text views, the
 * progress ring and a non-interactive column chart. The field date is the shown day, and calendar
 * is resynced to it on every reload, so the arrows always step from the day last shown.
 */
package com.dorvador.smartbracelet.health.activity

import android.content.res.ColorStateList
import android.graphics.Color
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.ImageViewCompat
import com.bigkoo.pickerview.view.TimePickerView
import com.dorvador.base.activity.BaseViewBindingActivity
import com.dorvador.base.extention.function.getCompatColor
import com.dorvador.base.util.DateFormatter
import com.dorvador.base.util.ThemeAttrParser
import com.dorvador.smartbracelet.R
import com.dorvador.smartbracelet.common.util.SmartBraceletKV
import com.dorvador.smartbracelet.database.AppDatabaseHelper
import com.dorvador.smartbracelet.databinding.ActivitySleepBinding
import com.dorvador.smartbracelet.event.WristbandSleepDetailEvent
import com.dorvador.smartbracelet.ext.applyDefaultAxisStyle
import com.dorvador.smartbracelet.ext.applyDefaultLColumnStyle
import com.dorvador.smartbracelet.ext.generateDefaultStyleTimePickerView
import lecho.lib.hellocharts.model.AxisValue
import lecho.lib.hellocharts.model.Column
import lecho.lib.hellocharts.model.ColumnChartData
import lecho.lib.hellocharts.model.SubcolumnValue
import java.util.Calendar
import java.util.Date

/**
 * One night's sleep: deep, light and awake totals and a column per stretch of the night, from
 * noon the day before to noon of the chosen day.
 */
class SleepActivity : BaseViewBindingActivity<ActivitySleepBinding>(), View.OnClickListener {

    /**
     * Synced to date by setDateString; the previous and next arrows add or subtract one day on it
     * and copy the result back to date.
     */
    private val calendar: Calendar = Calendar.getInstance()
    private var date: Date = Date()

    /**
     * Built on the first tap of the date text. A picked date replaces date and reloads, and the
     * picker's result is asserted non-null.
     */
    private val timePickerView: TimePickerView by lazy {
        generateDefaultStyleTimePickerView(this, { date, _ ->
            this.date = date!!
            setDateString()
        })
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater) = ActivitySleepBinding.inflate(layoutInflater)

    override fun darkStatusBarFont() = false
    override fun statusBarColor() =
        ThemeAttrParser.getThemeAttrColor(this, R.attr.health_bg_gradient_start_color)

    /**
     * Only a fixed positive header height grows by the status bar height; wrap_content and
     * match_parent are negative constants and are left unchanged. The top padding then keeps the
     * header's content below the status bar.
     */
    override fun handleWindowInsets(statusBarHeight: Int, navigationBarHeight: Int) {
        (mContentViewBinding.newHeader.root.layoutParams as ViewGroup.MarginLayoutParams).also {
            if (it.height > 0) it.height = it.height + statusBarHeight
        }
        mContentViewBinding.newHeader.root.setPadding(0, statusBarHeight, 0, 0)
    }

    override fun initViews() {
        mContentViewBinding.newHeader.tvTitle.setText(com.dorvador.smartbracelet.common.R.string.sleep)
        mContentViewBinding.newHeader.ivLeft.setOnClickListener { finish() }
        ImageViewCompat.setImageTintList(mContentViewBinding.newHeader.ivLeft, ColorStateList.valueOf(Color.WHITE))
        mContentViewBinding.ivPreviousDate.setOnClickListener(this)
        mContentViewBinding.ivNextDate.setOnClickListener(this)
        mContentViewBinding.tvDate.setOnClickListener(this)
        mContentViewBinding.columnChartView.isInteractive = false
    }

    override fun initData() {
        setDateString()
    }

    /**
     * Reloads the night ending on `date`; also syncs `calendar` to it for the day arrows.
     */
    private fun setDateString() {
        calendar.time = date
        val year = calendar.get(Calendar.YEAR)
        // The DAO takes months from 1, while Calendar.MONTH counts from 0.
        val month = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DATE)
        mContentViewBinding.tvDate.text = DateFormatter.getDateFormatStyle1Date(date)
        val sleepHistory = AppDatabaseHelper.getSleepHistoryDao().query(SmartBraceletKV.getLastConnectMac(), year, month, day)
        // With no row for the day, every figure reads 0. The total is in minutes, so 452 shows 7
        // hours and 32 minutes.
        val total = sleepHistory?.getSleepTotal() ?: 0
        mContentViewBinding.tvSleepTotalHour.text = (total / 60).toString()
        mContentViewBinding.tvSleepTotalMinute.text = (total % 60).toString()
        mContentViewBinding.tvSleepDeep.text = minutes(sleepHistory?.sumDeep)
        mContentViewBinding.tvSleepLight.text = minutes(sleepHistory?.sumLight)
        mContentViewBinding.tvSleepAwake.text = minutes(sleepHistory?.sumAwake)
        // Eight hours fill the ring.
        mContentViewBinding.sleepProgress.setProgress(total, 8 * 60)

        // A separate copy of date moved back one day, so the shared calendar is not disturbed. The
        // previous day's parts from NIGHT_START_HOUR on come first and the chosen day's parts
        // second, so the list, and the columns built from it, run in time order across midnight.
        val dayBefore = Calendar.getInstance().apply { time = date; add(Calendar.DATE, -1) }
        val parts = AppDatabaseHelper.getSleepPartHistoryDao().queryLastDayPerHour(
            SmartBraceletKV.getLastConnectMac(), dayBefore.get(Calendar.YEAR), dayBefore.get(Calendar.MONTH) + 1,
            dayBefore.get(Calendar.DATE), NIGHT_START_HOUR
        ) + AppDatabaseHelper.getSleepPartHistoryDao().queryCurrentDayPerHour(
            SmartBraceletKV.getLastConnectMac(), year, month, day, NIGHT_START_HOUR
        )
        // One column per part, with a single subcolumn whose height is the part's duration and
        // whose colour comes from its state.
        val columns = parts.map { part ->
            Column().applyDefaultLColumnStyle(listOf(SubcolumnValue(part.duration.toFloat(), getCompatColor(stateColor(part.state)))))
        }
        // X positions are list indexes, not times. Each label is the part's start time, with the
        // hour unpadded and the minute padded, so hour 3 minute 5 reads "3:05".
        val xAxisValues = parts.mapIndexed { index, part -> AxisValue(index.toFloat()).setLabel("${part.hour}:%02d".format(part.minute)) }
        mContentViewBinding.columnChartView.columnChartData =
            ColumnChartData().applyDefaultAxisStyle(this, columns, xAxisValues, emptyList())
    }

    private fun minutes(value: Int?) = "${value ?: 0} ${getString(com.dorvador.smartbracelet.common.R.string.minute)}"

    /** 0 deep, 1 light, anything else awake. */
    private fun stateColor(state: Int) = when (state) {
        0 -> R.color.sleep_deep
        1 -> R.color.sleep_light
        else -> R.color.sleep_awake
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.iv_previous_date -> {
                calendar.add(Calendar.DATE, -1)
                date = calendar.time
                setDateString()
            }

            R.id.iv_next_date -> {
                // Stops at today, so the arrow never moves to a future night.
                if (DateUtils.isToday(date.time)) {
                    return
                }
                calendar.add(Calendar.DATE, 1)
                date = calendar.time
                setDateString()
            }

            R.id.tv_date -> {
                // Resyncs calendar so the picker opens on the shown day.
                calendar.time = date
                timePickerView.setDate(calendar)
                timePickerView.show()
            }
        }
    }

    override fun update(arg: Any) {
        // New sleep data from the bracelet reloads the night being shown.
        if (arg is WristbandSleepDetailEvent) {
            setDateString()
        }
    }

    companion object {
        private const val NIGHT_START_HOUR = 12
    }
}
