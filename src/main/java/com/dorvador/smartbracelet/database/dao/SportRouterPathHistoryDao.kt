/*
 * Saves a list of path rows in one call and reads back every row sharing one timestamp, ordered by
 * id.
 */
package com.dorvador.smartbracelet.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.dorvador.smartbracelet.database.entry.SportRouterPathHistoryEntry

@Dao
interface SportRouterPathHistoryDao {

    @Query("SELECT * FROM sport_router_path_history WHERE timestamp = :timestamp ORDER BY id")
    fun querySportRouterPathHistory(timestamp: Long) : List<SportRouterPathHistoryEntry>

    @Insert
    fun insert(sportRouterPathHistoryEntryList: List<SportRouterPathHistoryEntry>)
}
