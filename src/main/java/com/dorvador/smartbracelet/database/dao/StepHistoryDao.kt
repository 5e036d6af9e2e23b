/*
 * Reads and writes one step summary per device and day.
 */
package com.dorvador.smartbracelet.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dorvador.smartbracelet.database.entry.StepHistoryEntry

@Dao
interface StepHistoryDao {

    /**
     * LIMIT 1 yields at most one row, and null when the day is missing; the insert replaces a
     * conflicting row.
     */
    @Query("SELECT * FROM step_history WHERE address = :address AND year = :year AND month = :month AND day = :day LIMIT 1")
    fun query(address: String, year: Int, month: Int, day: Int): StepHistoryEntry?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(stepHistoryEntry: StepHistoryEntry)
}
