/*
 * Reads the cycle and period lengths from the key-value store and the luteal phase from a constant
 * in MenstrualCycle, and writes each into its text view through the same day-count string. The
 * only action starts the input screen. Nothing here writes the stored values or refreshes the
 * texts afterwards.
 */
package com.dorvador.smartbracelet.menstrual.fragment

import android.view.LayoutInflater
import com.dorvador.base.extention.function.jumpActivity
import com.dorvador.base.fragment.BaseViewBindingFragment
import com.dorvador.smartbracelet.common.R
import com.dorvador.smartbracelet.common.util.SmartBraceletKV
import com.dorvador.smartbracelet.databinding.FragmentMenstrualSettingsBinding
import com.dorvador.smartbracelet.menstrual.MenstrualCycle
import com.dorvador.smartbracelet.menstrual.activity.InputMenstrualActivity

/**
 * The stored lengths; recalculate takes the user through the input again, and the new home page
 * then predicts from the new values.
 */
class MenstrualSettingsFragment : BaseViewBindingFragment<FragmentMenstrualSettingsBinding>() {

    override fun inflateViewBinding(layoutInflater: LayoutInflater) = FragmentMenstrualSettingsBinding.inflate(layoutInflater)

    override fun initViews() {
        mViewBinding.headingTv.setText(R.string.settings)
        mViewBinding.recalculateBtn.setOnClickListener {
            // Launched from the host activity, which stays open underneath; no result is awaited.
            requireActivity().jumpActivity<InputMenstrualActivity>()
        }
    }

    override fun initData() {
        mViewBinding.cycleLengthTv.text = getString(R.string.days, SmartBraceletKV.getMenstrualCycleLength())
        mViewBinding.periodLengthTv.text = getString(R.string.days, SmartBraceletKV.getMenstrualPeriodLength())
        // Not stored per user: every user sees the same constant.
        mViewBinding.lutealPhaseTv.text = getString(R.string.days, MenstrualCycle.LUTEAL_PHASE)
    }
}
