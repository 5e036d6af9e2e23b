/*
 * Supplies the three pages of MenstrualHomeActivity's pager through the fragment manager and
 * lifecycle passed in. Position 0 builds the home page, 1 the calendar, and any other position the
 * settings page, with a new fragment on each call.
 */
package com.dorvador.smartbracelet.menstrual.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dorvador.smartbracelet.menstrual.fragment.MenstrualCalendarFragment
import com.dorvador.smartbracelet.menstrual.fragment.MenstrualHomeFragment
import com.dorvador.smartbracelet.menstrual.fragment.MenstrualSettingsFragment

/**
 * The home, calendar and settings pages, in the order of MenstrualHomeActivity's tabs.
 */
class MenstrualHomeFragmentsAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount() = 3

    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> MenstrualHomeFragment()
        1 -> MenstrualCalendarFragment()
        else -> MenstrualSettingsFragment()
    }
}
