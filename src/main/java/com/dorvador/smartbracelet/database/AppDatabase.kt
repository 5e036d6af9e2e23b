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

/**
 * version must equal the last migration's end version in AppDatabaseHelper. Room checks each
 * entity against the migrated schema on open.
 */
@Database(
    entities = [
        MeasureHistoryEntity::class,
        SleepHistoryEntity::class,
        SleepPartHistoryEntity::class,
        StepPartHistoryEntity::class,
        StepHistoryEntity::class,
        ConnectedDeviceHistoryEntity::class,
        UsedDialHistoryEntity::class,
        SportRecordHistoryEntity::class,
        SportRouterPathHistoryEntity::class
    ],
    version = 7
)
abstract class AppDatabase : RoomDatabase() {

    abstract fun measureHistoryDao(): MeasureHistoryDao

    abstract fun sleepHistoryDao(): SleepHistoryDao

    /**
     * Name kept as is; the helper calls it by this name.
     */
    abstract fun stepPartHistoryDto(): StepPartHistoryDao

    abstract fun sleepPartHistoryDto(): SleepPartHistoryDao

    abstract fun stepHistoryDao(): StepHistoryDao

    abstract fun getConnectedDeviceHistoryDao(): ConnectedDeviceHistoryDao

    abstract fun getUsedDialHistoryDao(): UsedDialHistoryDao

    abstract fun getSportRecordHistoryDao(): SportRecordHistoryDao

    abstract fun getSportRouterPathHistoryDao(): SportRouterPathHistoryDao
}
