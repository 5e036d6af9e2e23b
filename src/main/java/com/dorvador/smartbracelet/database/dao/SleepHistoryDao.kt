/*
 * Reads and writes one sleep summary per device and calendar day.
 */
package com.dorvador.smartbracelet.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dorvador.smartbracelet.database.entry.SleepHistoryEntry

@Dao
interface SleepHistoryDao {

    /**
     * Null when that day has no row; inserting the same address and date again replaces the stored
     * totals.
     */
    @Query("SELECT * FROM sleep_history WHERE address = :address AND year = :year AND month = :month AND day = :day LIMIT 1")
    fun query(address: String, year: Int, month: Int, day: Int): SleepHistoryEntry?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(sleepHistoryEntry: SleepHistoryEntry)
}
