/*
 * Declares the Room database over nine entity tables at schema version 7. Room generates the
 * implementation, including the bodies of the abstract DAO accessors. AppDatabaseHelper builds the
 * instance with the migrations that carry older files up to this version.
 */
package com.dorvador.smartbracelet.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.dorvador.smartbracelet.database.dao.ConnectedDeviceHistoryDao
import com.dorvador.smartbracelet.database.dao.MeasureHistoryDao
import com.dorvador.smartbracelet.database.dao.SleepHistoryDao
import com.dorvador.smartbracelet.database.dao.SleepPartHistoryDao
import com.dorvador.smartbracelet.database.dao.SportRecordHistoryDao
import com.dorvador.smartbracelet.database.dao.SportRouterPathHistoryDao
import com.dorvador.smartbracelet.database.dao.StepHistoryDao
import com.dorvador.smartbracelet.database.dao.StepPartHistoryDao
import com.dorvador.smartbracelet.database.dao.UsedDialHistoryDao
import com.dorvador.smartbracelet.database.entry.ConnectedDeviceHistoryEntry
import com.dorvador.smartbracelet.database.entry.MeasureHistoryEntry
import com.dorvador.smartbracelet.database.entry.SleepHistoryEntry
import com.dorvador.smartbracelet.database.entry.SleepPartHistoryEntry
import com.dorvador.smartbracelet.database.entry.SportRecordHistoryEntry
import com.dorvador.smartbracelet.database.entry.SportRouterPathHistoryEntry
import com.dorvador.smartbracelet.database.entry.StepHistoryEntry
import com.dorvador.smartbracelet.database.entry.StepPartHistoryEntry
import com.dorvador.smartbracelet.database.entry.UsedDialHistoryEntry

/**
 * version must equal the target of the last registered migration. Raising it needs a matching
 * Migration in AppDatabaseHelper, or Room fails to open an existing older file. Each listed
 * entity's table must match what the migrations create, since Room checks the schema after
 * migrating.
 */
@Database(
    entities = [
        MeasureHistoryEntry::class,
        SleepHistoryEntry::class,
        SleepPartHistoryEntry::class,
        StepPartHistoryEntry::class,
        StepHistoryEntry::class,
        ConnectedDeviceHistoryEntry::class,
        UsedDialHistoryEntry::class,
        SportRecordHistoryEntry::class,
        SportRouterPathHistoryEntry::class
    ],
    version = 7
)
abstract class AppDatabase : RoomDatabase() {

    /**
     * Each of the nine accessors returns a Room-generated DAO bound to this database; some carry a
     * get prefix, but they work the same way.
     */
    abstract fun measureHistoryDao(): MeasureHistoryDao

    abstract fun sleepHistoryDao(): SleepHistoryDao

    abstract fun stepPartHistoryDao(): StepPartHistoryDao

    abstract fun sleepPartHistoryDao(): SleepPartHistoryDao

    abstract fun stepHistoryDao(): StepHistoryDao

    abstract fun getConnectedDeviceHistoryDao(): ConnectedDeviceHistoryDao

    abstract fun getUsedDialHistoryDao(): UsedDialHistoryDao

    abstract fun getSportRecordHistoryDao(): SportRecordHistoryDao

    abstract fun getSportRouterPathHistoryDao(): SportRouterPathHistoryDao
}
