/*
 * Reads, adds and removes rows of remembered devices, each keyed by its address.
 */
package com.dorvador.smartbracelet.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.dorvador.smartbracelet.database.entry.ConnectedDeviceHistoryEntry

@Dao
interface ConnectedDeviceHistoryDao {

    @Query("SELECT * FROM connected_device_history")
    fun queryAll() : List<ConnectedDeviceHistoryEntry>

    /**
     * Uses Room's default abort strategy, so inserting an address already stored throws;
     * deleteDevice removes that row.
     */
    @Insert
    fun insert(connectedDeviceHistoryEntry: ConnectedDeviceHistoryEntry)

    @Query("DELETE FROM connected_device_history WHERE address = :address")
    fun deleteDevice(address: String)
}
