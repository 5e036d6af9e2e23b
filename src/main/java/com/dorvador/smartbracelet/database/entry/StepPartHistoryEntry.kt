package com.dorvador.smartbracelet.database.entry

import androidx.room.Entity
import androidx.room.Index

/**
 * The unique index reaches down to the minute: one row per device per minute, so a second insert
 * for that minute conflicts.
 */
@Entity(
    tableName = "step_part_history",
    primaryKeys = ["year", "month", "day", "hour", "minute"],
    indices = [Index(value = ["address","year", "month", "day", "hour", "minute"], unique = true)]
)
data class StepPartHistoryEntry(
    var address: String,
    var year: Int,
    var month: Int,
    var day: Int,
    var hour: Int, // 小时分段
    var minute: Int,
    var step: Int,
    var distance: Int,
    var calorie : Int
    // 各值总和
) {
    override fun toString(): String {
        return "StepPartHistoryEntry(address='$address', year=$year, month=$month, day=$day, hour=$hour, minute=$minute, step=$step, distance=$distance, calorie=$calorie)"
    }
}
