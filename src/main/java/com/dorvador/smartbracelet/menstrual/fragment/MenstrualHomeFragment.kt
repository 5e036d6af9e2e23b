/*
 * Fills the home page from the stored cycle on each initData, or leaves the layout unchanged when
 * none is stored. Today's epoch day drives the cycle-day text and the chance text and image. It
 * also drives three prediction rows, counting days down to the next period, the next ovulation and
 * the fertile window's start, and a seven-day strip coloured by phaseColor. cycleDayText and
 * phaseColor are shared with the calendar page.
 */
package com.dorvador.smartbracelet.menstrual.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.dorvador.base.adapter.BaseViewBindingRecyclerAdapter
import com.dorvador.base.adapter.CommonViewBindingHolder
import com.dorvador.base.extention.function.getCompatColor
import com.dorvador.base.extention.function.jumpActivity
import com.dorvador.base.fragment.BaseViewBindingFragment
import com.dorvador.smartbracelet.R
import com.dorvador.smartbracelet.common.R as CommonR
import com.dorvador.smartbracelet.databinding.FragmentMenstrualHomeBinding
import com.dorvador.smartbracelet.databinding.ListItemMenstrualCycleDateBinding
import com.dorvador.smartbracelet.databinding.MenstrualHomeRecyclerItemBinding
import com.dorvador.smartbracelet.menstrual.MenstrualCycle
import com.dorvador.smartbracelet.menstrual.activity.InputMenstrualActivity
import java.util.Calendar

/**
 * Where today falls in the cycle, the chance of pregnancy, the coming week and the next period,
 * ovulation and fertile window.
 */
class MenstrualHomeFragment : BaseViewBindingFragment<FragmentMenstrualHomeBinding>() {

    /** icon, heading, date text, the day it counts down to */
    private class Prediction(val icon: Int, val heading: Int, val date: String, val day: Int)

    override fun inflateViewBinding(layoutInflater: LayoutInflater) = FragmentMenstrualHomeBinding.inflate(layoutInflater)

    override fun initViews() {
        mViewBinding.editPeriodBtn.setOnClickListener {
            requireActivity().jumpActivity<InputMenstrualActivity>()
        }
    }

    override fun initData() {
        val cycle = MenstrualCycle.stored() ?: return
        val today = MenstrualCycle.today()
        mViewBinding.dateTv.text = MenstrualCycle.format(today)
        mViewBinding.conditionTv.text = cycleDayText(cycle, today)
        // The chance's string id also picks the image: high and low have their own, and anything
        // else shows very low.
        val chance = cycle.pregnancyChance(today)
        mViewBinding.chancestv.text = getString(CommonR.string.chances_of_pregnancy, getString(chance))
        mViewBinding.conditionImg.setImageResource(when (chance) {
            CommonR.string.high -> R.drawable.high_chances
            CommonR.string.low -> R.drawable.low_chances
            else -> R.drawable.very_low_chances
        })

        val activity = requireActivity() as AppCompatActivity
        // For a 28-day cycle from day L with today at L+20, this cycle's ovulation at L+14 has
        // passed, so L+42 is used, and the fertile row spans L+37 to L+43.
        val ovulation = cycle.nextOvulation(today)
        // The next period start always lies after today, since cycleStart never exceeds the day it
        // is given.
        val predictions = listOf(
            Prediction(R.drawable.ic_next_period, CommonR.string.next_period,
                MenstrualCycle.format(cycle.nextPeriodStart(today)), cycle.nextPeriodStart(today)),
            Prediction(R.drawable.ic_next_ovulation, CommonR.string.next_ovulation, MenstrualCycle.format(ovulation), ovulation),
            Prediction(R.drawable.ic_fertile_days, CommonR.string.fertile_days,
                "${MenstrualCycle.format(ovulation - 5)} ~ ${MenstrualCycle.format(ovulation + 1)}", ovulation - 5)
        )
        mViewBinding.homeRecyclerView.adapter =
            object : BaseViewBindingRecyclerAdapter<MenstrualHomeRecyclerItemBinding, Prediction>(activity, predictions) {
                override fun inflateItemViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup) =
                    MenstrualHomeRecyclerItemBinding.inflate(layoutInflater, parent, false)

                override fun bindItemViewHolder(holder: CommonViewBindingHolder<MenstrualHomeRecyclerItemBinding>, data: Prediction, position: Int) {
                    holder.itemViewBinding.iconImg.setImageResource(data.icon)
                    holder.itemViewBinding.headingTv.setText(data.heading)
                    holder.itemViewBinding.dateTv.text = data.date
                    // Days left is clamped at 0, as happens when today already falls inside the
                    // fertile window.
                    holder.itemViewBinding.daysLeftTv.text = getString(CommonR.string.days_left, maxOf(0, data.day - today))
                }
            }
        // The coming week, each day coloured by its phase.
        mViewBinding.calendarRecycler.adapter =
            object : BaseViewBindingRecyclerAdapter<ListItemMenstrualCycleDateBinding, Int>(activity, (today until today + 7).toList()) {
                override fun inflateItemViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup) =
                    ListItemMenstrualCycleDateBinding.inflate(layoutInflater, parent, false)

                override fun bindItemViewHolder(holder: CommonViewBindingHolder<ListItemMenstrualCycleDateBinding>, data: Int, position: Int) {
                    // The day of month comes from the UTC calendar, matching the UTC midnights
                    // that epoch days count.
                    holder.itemViewBinding.tvDate.text = MenstrualCycle.calendarOf(data).get(Calendar.DAY_OF_MONTH).toString()
                    holder.itemViewBinding.root.setBackgroundColor(requireContext().getCompatColor(phaseColor(cycle, data)))
                }
            }
    }
}

/** "Period day 2" during a period, "Cycle day 12" otherwise. */
internal fun BaseViewBindingFragment<*>.cycleDayText(cycle: MenstrualCycle, day: Int): String =
    getString(if (cycle.isPeriodDay(day)) CommonR.string.period_day else CommonR.string.cycle_day, cycle.cycleDay(day))

/** The colour a day is marked with: period, fertile or neither. */
internal fun phaseColor(cycle: MenstrualCycle, day: Int) = when {
    // Period is tested first, so a day that is both a period day and a fertile day gets the period
    // colour.
    cycle.isPeriodDay(day) -> R.color.next_period_bg_color
    cycle.isFertileDay(day) -> R.color.fertile_days_bg_color
    else -> R.color.safe_days_bg_color
}
