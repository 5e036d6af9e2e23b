package com.dorvador.smartbracelet.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dorvador.smartbracelet.database.entry.UsedDialHistoryEntry

@Dao
interface UsedDialHistoryDao {

    /**
     * Returns every dial recorded for this device, with no ordering.
     */
    @Query("SELECT * FROM used_dial_history WHERE address = :address")
    fun queryAll(address: String): List<UsedDialHistoryEntry>

    /**
     * A dial pushed again replaces its row (same address and file path), so it is recorded anew.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(usedDialHistoryEntry: UsedDialHistoryEntry)
}
