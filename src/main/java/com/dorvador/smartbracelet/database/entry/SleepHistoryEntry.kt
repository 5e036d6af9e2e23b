/*
 * Room row holding one device's sleep totals for a calendar day, keyed by address and date, with
 * deep, light and awake sums.
 */
package com.dorvador.smartbracelet.database.entry

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(
    tableName = "sleep_history",
    primaryKeys = ["address", "year", "month", "day"]
)
data class SleepHistoryEntry(
    @ColumnInfo(name = "address")
    var address: String,
    @ColumnInfo(name = "year")
    var year: Int,
    @ColumnInfo(name = "month")
    var month: Int,
    @ColumnInfo(name = "day")
    var day: Int,
    @ColumnInfo(name = "total_deep_sleep")
    var sumDeep: Int,
    @ColumnInfo(name = "total_light_sleep")
    var sumLight: Int,
    @ColumnInfo(name = "total_awake")
    var sumAwake: Int
) {
    /**
     * Awake time is left out: deep 120, light 200 and awake 30 give 320.
     */
    fun getSleepTotal(): Int {
        return sumDeep + sumLight
    }

    override fun toString(): String {
        return "SleepHistoryEntry(address='$address', year=$year, month=$month, day=$day, sumDeep=$sumDeep, sumLight=$sumLight, sumAwake=$sumAwake)"
    }
}
