/*
 * Exercises the menstrual flow: the three input pages of InputMenstrualActivity store cycle and
 * period lengths in SmartBraceletKV, and MenstrualHomeActivity then shows the day, predictions and
 * calendar marks worked out by MenstrualCycle. The input helper clicks through the pages and
 * builds the home screen from the intent the input screen starts, so home reads what input saved.
 * Fragments are found by type through page, which idles first so pending transactions have
 * committed. The last test checks MenstrualCycle's day arithmetic directly across month, year and
 * leap-day boundaries.
 */
package com.dorvador.smartbracelet.menstrual

import com.dorvador.smartbracelet.idle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dorvador.smartbracelet.R
import com.dorvador.smartbracelet.common.util.SmartBraceletKV
import com.dorvador.smartbracelet.menstrual.activity.InputMenstrualActivity
import com.dorvador.smartbracelet.menstrual.activity.MenstrualHomeActivity
import com.dorvador.smartbracelet.menstrual.fragment.CycleLengthInputFragment
import com.dorvador.smartbracelet.menstrual.fragment.LastPeriodInputFragment
import com.dorvador.smartbracelet.menstrual.fragment.MenstrualCalendarFragment
import com.dorvador.smartbracelet.menstrual.fragment.MenstrualHomeFragment
import com.dorvador.smartbracelet.menstrual.fragment.MenstrualSettingsFragment
import com.dorvador.smartbracelet.menstrual.fragment.PeriodLengthInputFragment
import com.haibin.calendarview.CalendarView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MenstrualTest {

    /**
     * Fails if no fragment or more than one of type F is attached, or if it has no view yet.
     */
    private inline fun <reified F> FragmentActivity.page(): View {
        idle()
        return (supportFragmentManager.fragments.single { it is F }).requireView()
    }

    private fun View.click(id: Int) = findViewById<View>(id).performClick()

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Goes through the three input pages; returns the home page it opens. */
    private fun input(cycleSteps: Int, periodSteps: Int): MenstrualHomeActivity {
        val input = Robolectric.buildActivity(InputMenstrualActivity::class.java).setup().get()
        val cyclePage = input.page<CycleLengthInputFragment>()
        // Two nextBtn clicks give the 30 asserted below and four give 32 in the recalculation
        // test, one day per click from 28.
        repeat(cycleSteps) { cyclePage.click(R.id.nextBtn) }
        cyclePage.click(R.id.nextSessionBtn)
        val periodPage = input.page<PeriodLengthInputFragment>()
        // Only non-positive periodSteps act, since repeat with a negative count runs zero times;
        // -1 clicks prevBtn once, taking 5 down to the asserted 4.
        repeat(-periodSteps) { periodPage.click(R.id.prevBtn) }
        periodPage.click(R.id.nextSessionBtn)
        // The last-period start is left as the page offers it; in the first test that makes today
        // period day 1.
        input.page<LastPeriodInputFragment>().click(R.id.getStartedBtn)
        assertTrue(input.isFinishing)
        val intent = shadowOf(input).nextStartedActivity
        return Robolectric.buildActivity(MenstrualHomeActivity::class.java, intent).setup().get()
    }

    private fun RecyclerView.itemTexts(): List<String> {
        // An exact 1080 px width with unbounded height lets the list lay out every item, so
        // childCount covers all rows, not just those that would fit a screen.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        layout(0, 0, 1080, measuredHeight)
        return (0 until childCount).map { i ->
            val item = getChildAt(i)
            // Each row reads "heading daysLeft", e.g. "Next period 30 days left".
            listOf(R.id.headingTv, R.id.daysLeftTv).joinToString(" ") { item.text(it) }
        }
    }

    @Test
    fun inputThenHomeShowsTheCycle() {
        val home = input(cycleSteps = 2, periodSteps = -1)

        assertEquals(30, SmartBraceletKV.getMenstrualCycleLength())
        assertEquals(4, SmartBraceletKV.getMenstrualPeriodLength())
        val page = home.page<MenstrualHomeFragment>()
        assertEquals("Period day 1", page.text(R.id.conditionTv))
        assertEquals("Chances of pregnancy: Very low", page.text(R.id.chancestv))
        // With a 30-day cycle starting today, the next period is 30 days off, ovulation 16 (14
        // before the next period) and the fertile days 11 (5 before ovulation), the same offsets
        // the arithmetic test checks.
        assertEquals(listOf("Next period 30 days left", "Next ovulation 16 days left", "Fertile days 11 days left"),
            page.findViewById<RecyclerView>(R.id.homeRecyclerView).itemTexts())

        val today = MenstrualCycle.today()
        val marks = home.page<MenstrualCalendarFragment>().findViewById<CalendarView>(R.id.calendarView).getSchemeDate()
        // Day today + 30, the next period start, must carry a calendar mark; Calendar months are
        // zero-based, hence + 1.
        assertTrue(MenstrualCycle.calendarOf(today + 30).let { c ->
            marks.values.any { it.year == c.get(java.util.Calendar.YEAR) && it.month == c.get(java.util.Calendar.MONTH) + 1 && it.day == c.get(java.util.Calendar.DAY_OF_MONTH) }
        })
        assertEquals(4 * 4 + 4 * 7, marks.size)
    }

    @Test
    fun recalculatingInSettingsMovesThePrediction() {
        SmartBraceletKV.saveMenstrualCycleLength(28)
        SmartBraceletKV.saveMenstrualPeriodLength(5)
        // The last period started ten days ago, so today is cycle day 11 and the next period is 28
        // − 10 = 18 days off.
        SmartBraceletKV.saveLastPeriodStart(MenstrualCycle.format(MenstrualCycle.today() - 10))
        val oldHome = Robolectric.buildActivity(MenstrualHomeActivity::class.java).setup().get()
        val oldPage = oldHome.page<MenstrualHomeFragment>()
        assertEquals("Cycle day 11", oldPage.text(R.id.conditionTv))
        assertEquals("Next period 18 days left", oldPage.findViewById<RecyclerView>(R.id.homeRecyclerView).itemTexts()[0])
        val settings = oldHome.page<MenstrualSettingsFragment>()
        assertEquals("28 days", settings.text(R.id.cycleLengthTv))

        settings.click(R.id.recalculateBtn)
        // Recalculate opens the input screen, which the input helper then goes through anew.
        assertEquals(InputMenstrualActivity::class.java.name, shadowOf(oldHome).nextStartedActivity.component!!.className)
        val newHome = input(cycleSteps = 4, periodSteps = 0)

        // The old home closes while the new one stays; 22 = 32 − 10 shows the ten-day-old start
        // survives the new input while the cycle grows by four days to 32.
        assertTrue(oldHome.isFinishing)
        assertFalse(newHome.isFinishing)
        assertEquals("32 days", newHome.page<MenstrualSettingsFragment>().text(R.id.cycleLengthTv))
        assertEquals("Next period 22 days left",
            newHome.page<MenstrualHomeFragment>().findViewById<RecyclerView>(R.id.homeRecyclerView).itemTexts()[0])
    }

    @Test
    fun cycleArithmeticCrossesMonthsAndYears() {
        // A cycle from 2024-12-20, 28 days long with 5-day periods, with dates as epoch days.
        val cycle = MenstrualCycle(MenstrualCycle.epochDay(2024, 12, 20), 28, 5)
        val christmas = MenstrualCycle.epochDay(2024, 12, 25)
        assertEquals("2025-01-17", MenstrualCycle.format(cycle.nextPeriodStart(christmas)))
        // The start day counts as day 1, so December 25 is day 6.
        assertEquals(6, cycle.cycleDay(christmas))
        // Ovulation falls 14 days after the cycle start: December 20 + 14 = January 3, which is
        // also 14 days before January 17.
        assertEquals("2025-01-03", MenstrualCycle.format(cycle.ovulationDay(christmas)))
        // The fertile window opens five days before ovulation: December 29 is inside, December 28
        // is not.
        assertTrue(cycle.isFertileDay(MenstrualCycle.epochDay(2024, 12, 29)))
        assertFalse(cycle.isFertileDay(MenstrualCycle.epochDay(2024, 12, 28)))
        // Once January 3 has passed, the next ovulation is one cycle later: January 3 + 28 =
        // January 31.
        assertEquals("2025-01-31", MenstrualCycle.format(cycle.nextOvulation(MenstrualCycle.epochDay(2025, 1, 5))))
        // A date before the stored start maps back by whole cycles: December 20 − 28 = November
        // 22.
        assertEquals("2024-11-22", MenstrualCycle.format(cycle.cycleStart(MenstrualCycle.epochDay(2024, 12, 1))))
        // Five period days from January 17 run to January 21, so January 22 is outside.
        assertTrue(cycle.isPeriodDay(MenstrualCycle.epochDay(2025, 1, 21)))
        assertFalse(cycle.isPeriodDay(MenstrualCycle.epochDay(2025, 1, 22)))

        val leapYear = MenstrualCycle(MenstrualCycle.epochDay(2024, 2, 20), 30, 5)
        // 2024 is a leap year, so February 20 + 30 days lands on March 21 rather than March 22.
        assertEquals("2024-03-21", MenstrualCycle.format(leapYear.nextPeriodStart(MenstrualCycle.epochDay(2024, 2, 28))))
    }
}
