package com.dorvador.smartbracelet.database.entry

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "sport_router_path_history"
)
/**
 * Each row holds one coordinate; the id of 0 lets Room generate it.
 */
data class SportRouterPathHistoryEntry(
    @PrimaryKey(autoGenerate = true)
	val id: Long = 0,
    val latitude : Double,
    val longitude : Double,
    val timestamp : Long,
)
