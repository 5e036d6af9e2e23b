/*
 * Appends step segments and returns all of one device's segments for a single day.
 */
package com.dorvador.smartbracelet.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.dorvador.smartbracelet.database.entry.StepPartHistoryEntry

@Dao
interface StepPartHistoryDao {

    /**
     * There is no ORDER BY, so callers cannot rely on row order; an empty list means no data.
     */
    @Query("SELECT * FROM step_part_history WHERE address = :address AND year = :year AND month = :month AND day = :day")
    fun query(address: String, year: Int, month: Int, day: Int): List<StepPartHistoryEntry>

    @Insert
    fun insert(stepPartHistoryEntry: StepPartHistoryEntry)
}
