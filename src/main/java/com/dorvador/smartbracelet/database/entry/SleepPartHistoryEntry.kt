package com.dorvador.smartbracelet.database.entry

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(
    tableName = "sleep_part_history",
    primaryKeys = ["year", "month", "day", "hour", "minute"]
)
/**
 * The primary key runs down to the minute, as the migration made the table, so two segments
 * starting in the same minute conflict on insert. The hour column drives the DAO's day-split queries.
 */
data class SleepPartHistoryEntry(
    @ColumnInfo(name = "address")
    var address: String,
    @ColumnInfo(name = "year")
    var year: Int,
    @ColumnInfo(name = "month")
    var month: Int,
    @ColumnInfo(name = "day")
    var day: Int,
    @ColumnInfo(name = "hour")
    var hour: Int,
    @ColumnInfo(name = "minute")
    var minute: Int,
    @ColumnInfo(name = "state")
    var state: Int,
    @ColumnInfo(name = "duration")
    var duration: Int
) {
    override fun toString(): String {
        return "SleepPartHistoryEntry(address='$address', year=$year, month=$month, day=$day, hour=$hour, minute=$minute, state=$state, duration=$duration)"
    }
}
