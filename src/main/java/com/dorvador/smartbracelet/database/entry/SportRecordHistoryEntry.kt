package com.dorvador.smartbracelet.database.entry

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "sport_record_history"
)
/**
 * Distance, total time and pace are stored as strings, and only timestamp has no default, so each
 * row must supply it.
 */
data class SportRecordHistoryEntry(
    @PrimaryKey(autoGenerate = true)
	val id: Long = 0,
	@ColumnInfo(name = "sport_type")
	val sportType: String = "",
	@ColumnInfo(name = "step_count")
	val stepCount: Int = 0,
	val distance: String = "",
	@ColumnInfo(name = "total_time")
	val totalTime: String = "",
	val pace: String = "",
    val timestamp: Long,
    @ColumnInfo(name = "record_date")
    val recordDate: String = ""
)
