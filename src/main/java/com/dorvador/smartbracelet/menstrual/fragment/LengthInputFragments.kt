/*
 * The first two input pages each bind a stepper to a field of InputMenstrualActivity through get
 * and set lambdas, so the values survive moving between pages. Both pages navigate with showPage.
 */
package com.dorvador.smartbracelet.menstrual.fragment

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import com.dorvador.base.fragment.BaseViewBindingFragment
import com.dorvador.smartbracelet.common.R
import com.dorvador.smartbracelet.databinding.FragmentMenstrualCycleInpBinding
import com.dorvador.smartbracelet.databinding.FragmentPeriodInputBinding
import com.dorvador.smartbracelet.menstrual.activity.InputMenstrualActivity

/**
 * Steps a number of days with the prev and next arrows, within range.
 */
private fun bindDaysStepper(valueView: TextView, prev: ImageView, next: ImageView, range: IntRange,
                            get: () -> Int, set: (Int) -> Unit) {
    // Reads the value anew on each call, so the text always matches what the activity holds.
    val show = { valueView.text = valueView.context.getString(R.string.days, get()) }
    // Each tap is clamped to range: in 21..35, a next tap at 35 gives 36, which is coerced back to
    // 35. A stored value outside the range shows unchanged until the first tap.
    prev.setOnClickListener { set((get() - 1).coerceIn(range)); show() }
    next.setOnClickListener { set((get() + 1).coerceIn(range)); show() }
    // Shows the starting value before any tap.
    show()
}

/** First input page: the cycle length, 21 to 35 days. */
class CycleLengthInputFragment : BaseViewBindingFragment<FragmentMenstrualCycleInpBinding>() {

    override fun inflateViewBinding(layoutInflater: LayoutInflater) = FragmentMenstrualCycleInpBinding.inflate(layoutInflater)

    override fun initViews() {
        val input = requireActivity() as InputMenstrualActivity
        bindDaysStepper(mViewBinding.cycleLengthInp, mViewBinding.prevBtn, mViewBinding.nextBtn, 21..35,
            { input.cycleLength }, { input.cycleLength = it })
        mViewBinding.nextSessionBtn.setOnClickListener { input.showPage(1) }
    }

    override fun initData() {
    }
}

/** Second input page: the period length, 1 to 10 days. */
class PeriodLengthInputFragment : BaseViewBindingFragment<FragmentPeriodInputBinding>() {

    override fun inflateViewBinding(layoutInflater: LayoutInflater) = FragmentPeriodInputBinding.inflate(layoutInflater)

    override fun initViews() {
        val input = requireActivity() as InputMenstrualActivity
        // The same stepper, over the period length; this layout's value view also carries the
        // cycleLengthInp id.
        bindDaysStepper(mViewBinding.cycleLengthInp, mViewBinding.prevBtn, mViewBinding.nextBtn, 1..10,
            { input.periodLength }, { input.periodLength = it })
        mViewBinding.backSessionBtn.setOnClickListener { input.showPage(0) }
        mViewBinding.nextSessionBtn.setOnClickListener { input.showPage(2) }
    }

    override fun initData() {
    }
}
