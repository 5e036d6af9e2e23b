/*
 * Fetches sleep segments of one device and date, split at an hour: one query keeps hours at or
 * after it, the other hours before it, both sorted by hour.
 */
package com.dorvador.smartbracelet.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dorvador.smartbracelet.database.entry.SleepPartHistoryEntry

@Dao
interface SleepPartHistoryDao {

    /**
     * With hour 20, this on yesterday's date plus queryCurrentDayPerHour on today's covers hour 20
     * yesterday through hour 19 today.
     */
    @Query("""
        SELECT * FROM sleep_part_history
        WHERE address = :address
            AND year = :year AND month = :month AND day = :day AND hour >= :hour
        ORDER BY hour ASC
    """)
    fun queryLastDayPerHour(address: String, year: Int, month: Int, day: Int, hour: Int): List<SleepPartHistoryEntry>

    @Query("""
        SELECT * FROM sleep_part_history
        WHERE address = :address
            AND year = :year AND month = :month AND day = :day AND hour < :hour
        ORDER BY hour ASC
    """)
    /**
     * Only hour is sorted, so segments within one hour come back in no set minute order.
     */
    fun queryCurrentDayPerHour(address: String, year: Int, month: Int, day: Int, hour: Int): List<SleepPartHistoryEntry>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(sleepPartHistoryEntry: SleepPartHistoryEntry)
}
