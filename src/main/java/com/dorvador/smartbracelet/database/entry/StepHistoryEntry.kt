package com.dorvador.smartbracelet.database.entry

import androidx.room.Entity
import androidx.room.ColumnInfo

/**
 * The primary key, as the migration made the table, keeps one daily total per calendar date, so
 * a duplicate insert conflicts.
 */
@Entity(
    tableName = "step_history",
    primaryKeys = ["year", "month", "day"]
)
data class StepHistoryEntry(
    var address : String, // 设备address
    var year: Int,
    var month: Int,
    var day: Int,
    @ColumnInfo(name = "step_sum")
    var stepSum : Int,     // 步数总和
    @ColumnInfo(name = "distance_sum")
    var distanceSum: Int, // 距离总和
    @ColumnInfo(name = "calorie_sum")
    var calorieSum: Int,  // 卡路里总和
) {
    override fun toString(): String {
        return "StepHistoryEntry(address='$address', year=$year, month=$month, day=$day, stepSum=$stepSum, distanceSum=$distanceSum, calorieSum=$calorieSum)"
    }
}
