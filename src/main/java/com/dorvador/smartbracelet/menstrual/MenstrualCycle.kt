package com.dorvador.smartbracelet.menstrual

import com.dorvador.smartbracelet.common.R
import com.dorvador.smartbracelet.common.util.SmartBraceletKV
import java.util.Calendar
import java.util.TimeZone

/**
 * Predictions from the user's input. Days are epoch days (days since 1970-01-01). Cycles repeat
 * every cycleLength days from the last period's start; a period lasts periodLength days;
 * ovulation falls LUTEAL_PHASE days before the next period, and the fertile window runs from five
 * days before ovulation to the day after it.
 */
class MenstrualCycle(val lastPeriodStart: Int, val cycleLength: Int, val periodLength: Int) {

    /** The first day of the cycle that holds day, also for days before lastPeriodStart. */
    fun cycleStart(day: Int) = lastPeriodStart + Math.floorDiv(day - lastPeriodStart, cycleLength) * cycleLength

    /** 1 on the first day of a period. */
    fun cycleDay(day: Int) = day - cycleStart(day) + 1

    fun nextPeriodStart(day: Int) = cycleStart(day) + cycleLength

    fun ovulationDay(day: Int) = nextPeriodStart(day) - LUTEAL_PHASE

    /** This cycle's ovulation, or the next cycle's once this one's has passed. */
    fun nextOvulation(day: Int) = ovulationDay(day).let { if (it >= day) it else it + cycleLength }

    fun isPeriodDay(day: Int) = cycleDay(day) <= periodLength

    fun isFertileDay(day: Int) = day - ovulationDay(day) in -5..1

    /** The string naming the chance of pregnancy on that day. */
    fun pregnancyChance(day: Int) = when {
        isFertileDay(day) -> R.string.high
        isPeriodDay(day) -> R.string.very_low
        else -> R.string.low
    }

    companion object {
        const val LUTEAL_PHASE = 14

        private val UTC = TimeZone.getTimeZone("UTC")

        /** The cycle from the stored input, or null before the user entered it. */
        fun stored(): MenstrualCycle? = SmartBraceletKV.getLastPeriodStart().takeIf { it.isNotEmpty() }?.let {
            MenstrualCycle(parse(it), SmartBraceletKV.getMenstrualCycleLength(), SmartBraceletKV.getMenstrualPeriodLength())
        }

        fun epochDay(year: Int, month: Int, day: Int): Int {
            val calendar = Calendar.getInstance(UTC)
            calendar.clear()
            calendar.set(year, month - 1, day)
            return (calendar.timeInMillis / 86_400_000L).toInt()
        }

        fun today(): Int = Calendar.getInstance().let {
            epochDay(it.get(Calendar.YEAR), it.get(Calendar.MONTH) + 1, it.get(Calendar.DAY_OF_MONTH))
        }

        /** The UTC calendar of that day, for its year, month and day fields. */
        fun calendarOf(epochDay: Int): Calendar = Calendar.getInstance(UTC).apply {
            timeInMillis = epochDay * 86_400_000L
        }

        /** "2024-03-05" style, as the other dates the app stores. */
        fun format(epochDay: Int): String = calendarOf(epochDay).let {
            String.format("%04d-%02d-%02d", it.get(Calendar.YEAR), it.get(Calendar.MONTH) + 1, it.get(Calendar.DAY_OF_MONTH))
        }

        fun parse(date: String): Int = date.split("-").let { epochDay(it[0].toInt(), it[1].toInt(), it[2].toInt()) }
    }
}
