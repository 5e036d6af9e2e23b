package com.dorvador.smartbracelet.database.entry

import androidx.room.Entity
import androidx.room.Index

/**
 * The unique index keeps one daily total per device address and calendar date, so a duplicate
 * insert conflicts.
 */
@Entity(
    tableName = "step_history",
    primaryKeys = ["year", "month", "day"],
    indices = [Index(value = ["address","year", "month", "day"], unique = true)]
)
data class StepHistoryEntry(
    var address : String, // 设备address
    var year: Int,
    var month: Int,
    var day: Int,
    var stepSum : Int,     // 步数总和
    var distanceSum: Int, // 距离总和
    var calorieSum: Int,  // 卡路里总和
) {
    override fun toString(): String {
        return "StepHistoryEntry(address='$address', year=$year, month=$month, day=$day, stepSum=$stepSum, distanceSum=$distanceSum, calorieSum=$calorieSum)"
    }
}
