/*
 * Third page of InputMenstrualActivity. It starts from the stored last period start if there is
 * one, otherwise today, and tracks the calendar view's picks as an epoch day. It hands that day as
 * a yyyy-MM-dd string to finishInput unless the day lies after today.
 */
package com.dorvador.smartbracelet.menstrual.fragment

import android.view.LayoutInflater
import com.dorvador.base.fragment.BaseViewBindingFragment
import com.dorvador.base.util.ToastManager
import com.dorvador.smartbracelet.common.R
import com.dorvador.smartbracelet.common.util.SmartBraceletKV
import com.dorvador.smartbracelet.databinding.FragmentLastPeriodInputBinding
import com.dorvador.smartbracelet.menstrual.MenstrualCycle
import com.dorvador.smartbracelet.menstrual.activity.InputMenstrualActivity
import java.util.Calendar

/** Last input page: the day the last period started, which can't lie in the future. */
class LastPeriodInputFragment : BaseViewBindingFragment<FragmentLastPeriodInputBinding>() {

    override fun inflateViewBinding(layoutInflater: LayoutInflater) = FragmentLastPeriodInputBinding.inflate(layoutInflater)

    /** The picked day, an epoch day; today until the user picks another. */
    private var selectedDay = MenstrualCycle.today()

    override fun initViews() {
        val input = requireActivity() as InputMenstrualActivity
        SmartBraceletKV.getLastPeriodStart().takeIf { it.isNotEmpty() }?.let {
            selectedDay = MenstrualCycle.parse(it)
            val stored = MenstrualCycle.calendarOf(selectedDay)
            // The stored day's UTC year, month and day are set on a local calendar, so the view
            // shows the same date in the phone's time zone.
            mViewBinding.calendarView.date = Calendar.getInstance().apply {
                set(stored.get(Calendar.YEAR), stored.get(Calendar.MONTH), stored.get(Calendar.DAY_OF_MONTH))
            }.timeInMillis
        }
        // The view's month counts from 0, while epochDay takes 1 to 12.
        mViewBinding.calendarView.setOnDateChangeListener { _, year, month, dayOfMonth ->
            selectedDay = MenstrualCycle.epochDay(year, month + 1, dayOfMonth)
        }
        // Back returns to the period length page; values already chosen stay on the activity.
        mViewBinding.backSessionBtn.setOnClickListener { input.showPage(1) }
        mViewBinding.getStartedBtn.setOnClickListener {
            // Today itself is allowed; a later day only shows the toast.
            if (selectedDay > MenstrualCycle.today()) {
                ToastManager.show(getString(R.string.select_period_date))
            } else {
                input.finishInput(MenstrualCycle.format(selectedDay))
            }
        }
    }

    override fun initData() {
    }
}
