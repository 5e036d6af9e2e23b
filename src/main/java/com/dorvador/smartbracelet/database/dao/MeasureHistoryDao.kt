/*
 * Looks up stored readings for one device and reading type, either a whole day by its yymmdd key
 * or only the newest row by time.
 */
package com.dorvador.smartbracelet.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dorvador.smartbracelet.database.entry.MeasureHistoryEntry

@Dao
interface MeasureHistoryDao {

    /**
     * There is no ORDER BY, so rows come back in whatever order SQLite returns them.
     */
    @Query("SELECT * FROM measure_history WHERE address = :address AND type = :type AND yymmdd = :yymmdd")
    fun queryAll(address: String, type: String, yymmdd: String): List<MeasureHistoryEntry>

    /**
     * DESC order with LIMIT 1 picks the row with the largest time; null when nothing matches.
     */
    @Query("SELECT * FROM measure_history WHERE address = :address AND type = :type ORDER BY time DESC LIMIT 1")
    fun queryLatest(address: String, type: String): MeasureHistoryEntry?

    @Query("SELECT * FROM measure_history WHERE address = :address AND type = :type AND yymmdd = :date ORDER BY time DESC LIMIT 1")
    fun queryDateLatest(address: String, type: String, date: String): MeasureHistoryEntry?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(measureHistoryEntry: MeasureHistoryEntry)
}
