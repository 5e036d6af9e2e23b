package com.dorvador.smartbracelet.menstrual.activity

import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dorvador.base.activity.BaseViewBindingActivity
import com.dorvador.base.extention.function.jumpActivity
import com.dorvador.base.observer.DorvadorObservable
import com.dorvador.smartbracelet.common.util.SmartBraceletKV
import com.dorvador.smartbracelet.databinding.ActivityInputBinding
import com.dorvador.smartbracelet.menstrual.event.FinishOldMenstrualHomeActivityEvent
import com.dorvador.smartbracelet.menstrual.fragment.CycleLengthInputFragment
import com.dorvador.smartbracelet.menstrual.fragment.LastPeriodInputFragment
import com.dorvador.smartbracelet.menstrual.fragment.PeriodLengthInputFragment

/**
 * Asks for the cycle length, the period length and the last period's start, one page each, then
 * stores them and opens MenstrualHomeActivity.
 */
class InputMenstrualActivity : BaseViewBindingActivity<ActivityInputBinding>() {

    /** Start from the stored values, so a second input only changes what the user changes. */
    var cycleLength = SmartBraceletKV.getMenstrualCycleLength()
    var periodLength = SmartBraceletKV.getMenstrualPeriodLength()

    override fun inflateViewBinding(layoutInflater: LayoutInflater) = ActivityInputBinding.inflate(layoutInflater)

    override fun initViews() {
        mContentViewBinding.viewPager.isUserInputEnabled = false
        mContentViewBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = 3

            override fun createFragment(position: Int): Fragment = when (position) {
                0 -> CycleLengthInputFragment()
                1 -> PeriodLengthInputFragment()
                else -> LastPeriodInputFragment()
            }
        }
    }

    override fun initData() {
    }

    fun showPage(page: Int) {
        mContentViewBinding.viewPager.setCurrentItem(page, false)
    }

    /**
     * Stores the input; a home page opened from older input closes, a new one opens.
     */
    fun finishInput(lastPeriodStart: String) {
        SmartBraceletKV.saveMenstrualCycleLength(cycleLength)
        SmartBraceletKV.saveMenstrualPeriodLength(periodLength)
        SmartBraceletKV.saveLastPeriodStart(lastPeriodStart)
        DorvadorObservable.update(FinishOldMenstrualHomeActivityEvent())
        jumpActivity<MenstrualHomeActivity>()
        finish()
    }
}
