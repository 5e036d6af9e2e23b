/*
 * Reads the stored cycle once in initData, marks its period and fertile days on the calendar view
 * as schemes, and shows today's details. Tapping a day calls onCalendarSelect, which converts the
 * library's date to an epoch day and refills the detail texts through showDay. Without stored
 * input, nothing is marked and showDay does nothing.
 */
package com.dorvador.smartbracelet.menstrual.fragment

import android.view.LayoutInflater
import com.dorvador.base.extention.function.getCompatColor
import com.dorvador.base.extention.function.jumpActivity
import com.dorvador.base.fragment.BaseViewBindingFragment
import com.dorvador.smartbracelet.common.R as CommonR
import com.dorvador.smartbracelet.databinding.FragmentMenstrualCalendarBinding
import com.dorvador.smartbracelet.menstrual.MenstrualCycle
import com.dorvador.smartbracelet.menstrual.activity.InputMenstrualActivity
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView

/**
 * The month calendar with the predicted period and fertile days marked, from the cycle before
 * this one to three cycles ahead; the selected day's cycle day and chance of pregnancy.
 */
class MenstrualCalendarFragment : BaseViewBindingFragment<FragmentMenstrualCalendarBinding>(),
    CalendarView.OnCalendarSelectListener {

    private var cycle: MenstrualCycle? = null

    override fun inflateViewBinding(layoutInflater: LayoutInflater) = FragmentMenstrualCalendarBinding.inflate(layoutInflater)

    override fun initViews() {
        mViewBinding.headingTv.setText(CommonR.string.calendar)
        mViewBinding.editPeriodBtn.setOnClickListener {
            requireActivity().jumpActivity<InputMenstrualActivity>()
        }
        mViewBinding.calendarView.setOnCalendarSelectListener(this)
    }

    override fun initData() {
        // Stops when no last period start has been entered; cycle then stays null.
        val cycle = MenstrualCycle.stored() ?: return
        this.cycle = cycle
        val today = MenstrualCycle.today()
        // For a 28-day cycle whose current cycle starts on day S, the loop covers day S-28 up to
        // S+84, four cycles in all.
        val from = cycle.cycleStart(today) - cycle.cycleLength
        val schemes = mutableMapOf<String, Calendar>()
        for (day in from until from + 4 * cycle.cycleLength) {
            if (!cycle.isPeriodDay(day) && !cycle.isFertileDay(day)) continue
            val date = MenstrualCycle.calendarOf(day)
            // Fields come from the UTC calendar of the epoch day; the library's month counts from
            // 1.
            val mark = Calendar().apply {
                year = date.get(java.util.Calendar.YEAR)
                month = date.get(java.util.Calendar.MONTH) + 1
                this.day = date.get(java.util.Calendar.DAY_OF_MONTH)
                // A day that is both a period day and a fertile day gets the period label.
                scheme = getString(if (cycle.isPeriodDay(day)) CommonR.string.period_length else CommonR.string.fertile_days)
                schemeColor = requireContext().getCompatColor(phaseColor(cycle, day))
            }
            // Keyed by the mark's own string, as the map passed to setSchemeDate.
            schemes[mark.toString()] = mark
        }
        mViewBinding.calendarView.setSchemeDate(schemes)
        showDay(today)
    }

    private fun showDay(day: Int) {
        val cycle = cycle ?: return
        // The first seven characters of the yyyy-MM-dd form are the year and month.
        mViewBinding.topCurrentDateTv.text = MenstrualCycle.format(day).substring(0, 7)
        mViewBinding.currentDateTv.text = MenstrualCycle.format(day)
        mViewBinding.currentDayTv.text = cycleDayText(cycle, day)
        mViewBinding.chancesTv.text = getString(CommonR.string.chances_of_pregnancy, getString(cycle.pregnancyChance(day)))
    }

    override fun onCalendarOutOfRange(calendar: Calendar) {
    }

    override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
        // The library's month is 1-based, as epochDay expects.
        showDay(MenstrualCycle.epochDay(calendar.year, calendar.month, calendar.day))
    }
}
