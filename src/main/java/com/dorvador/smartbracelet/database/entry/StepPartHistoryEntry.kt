package com.dorvador.smartbracelet.database.entry

import androidx.room.Entity

/**
 * The primary key reaches down to the minute, as the migration made the table: one row per minute,
 * so a second insert for that minute conflicts.
 */
@Entity(
    tableName = "step_part_history",
    primaryKeys = ["year", "month", "day", "hour", "minute"]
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
