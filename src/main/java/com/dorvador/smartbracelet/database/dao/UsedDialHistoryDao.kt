package com.dorvador.smartbracelet.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.dorvador.smartbracelet.database.entry.UsedDialHistoryEntry

@Dao
interface UsedDialHistoryDao {

    /**
     * Returns every dial recorded for this device, with no ordering.
     */
    @Query("SELECT * FROM used_dial_history WHERE address = :address")
    fun queryAll(address: String): List<UsedDialHistoryEntry>

    @Insert
    fun insert(usedDialHistoryEntry: UsedDialHistoryEntry)
}
