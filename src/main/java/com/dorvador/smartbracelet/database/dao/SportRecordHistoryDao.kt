/*
 * Stores sport records and lists those of one sport type, newest timestamp first.
 */
package com.dorvador.smartbracelet.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.dorvador.smartbracelet.database.entry.SportRecordHistoryEntry

@Dao
interface SportRecordHistoryDao {

    @Query("SELECT * FROM sport_record_history WHERE sport_type = :sportType ORDER BY timestamp DESC")
    fun queryAllSportRecordHistory(sportType: String) : List<SportRecordHistoryEntry>

    /**
     * A plain insert aborts if the row's key already exists.
     */
    @Insert
    fun insert(sportRecordHistoryEntry: SportRecordHistoryEntry)
}
