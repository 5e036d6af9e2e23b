/*
 * Room row for a remembered device; address is the sole primary key, so each address has one row.
 */
package com.dorvador.smartbracelet.database.entry

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(
    tableName = "connected_device_history",
    primaryKeys = ["address"]
)
data class ConnectedDeviceHistoryEntry(
    @ColumnInfo(name = "address")
    var address: String,
    @ColumnInfo(name = "name")
    var name: String,
    @ColumnInfo(name = "self_developed")
    var selfDeveloped: Int
) {
    override fun toString(): String {
        return "ConnectedDeviceHistoryEntry(address='$address', name='$name', selfDeveloped=$selfDeveloped)"
    }

    /**
     * Only the stored value 1 counts as true; 0 or any other number reads as false.
     */
    fun isSelfDeveloped(): Boolean {
        return selfDeveloped == 1
    }
}
