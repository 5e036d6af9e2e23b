/*
 * Builds a version 1 database file by hand, with one measurement row, then lets AppDatabaseHelper
 * open it, which must run every migration to the current schema. The asserts read the old row back
 * and insert into each table added later, so a missing or broken migration makes the test fail.
 */
package com.dorvador.smartbracelet.database

import android.database.sqlite.SQLiteDatabase
import com.dorvador.smartbracelet.database.entry.ConnectedDeviceHistoryEntry
import com.dorvador.smartbracelet.database.entry.SportRecordHistoryEntry
import com.dorvador.smartbracelet.database.entry.SportRouterPathHistoryEntry
import com.dorvador.smartbracelet.database.entry.StepHistoryEntry
import com.dorvador.smartbracelet.database.entry.UsedDialHistoryEntry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppDatabaseMigrationTest {

    @Test
    fun aVersionOneDatabaseOpensAfterTheMigrations() {
        val app = RuntimeEnvironment.getApplication()
        // The two tables the first version held, as their entities describe them.
        SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("measure_history").apply { parentFile!!.mkdirs() }, null).use {
            it.execSQL("CREATE TABLE measure_history (address TEXT NOT NULL, time INTEGER NOT NULL, yymmdd TEXT NOT NULL, hour INTEGER NOT NULL, type TEXT NOT NULL, heartRate INTEGER NOT NULL, bloodPressureL INTEGER NOT NULL, bloodPressureH INTEGER NOT NULL, bloodOxygen INTEGER NOT NULL, PRIMARY KEY(address, time, type))")
            it.execSQL("CREATE TABLE sleep_history (address TEXT NOT NULL, year INTEGER NOT NULL, month INTEGER NOT NULL, day INTEGER NOT NULL, total_deep_sleep INTEGER NOT NULL, total_light_sleep INTEGER NOT NULL, total_awake INTEGER NOT NULL, PRIMARY KEY(address, year, month, day))")
            // Data written before the migration must still be readable afterwards, as checked
            // below.
            it.execSQL("INSERT INTO measure_history VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)", arrayOf("AA", 1, "2435", 8, "HeartRate", 70, 0, 0, 0))
            // Sets SQLite's user_version, which Room reads as the schema version to migrate from.
            it.version = 1
        }

        // Opened only after use has closed the hand-built file.
        AppDatabaseHelper.init(app)

        assertEquals(70, AppDatabaseHelper.getMeasureHistoryDao().queryLatest("AA", "HeartRate")!!.heartRate)
        // Inserting into tables that version 1 lacked proves the migrations created them with the
        // columns the entities expect.
        AppDatabaseHelper.getStepHistoryDao().insert(StepHistoryEntry("AA", 24, 3, 5, 900, 600, 30))
        assertEquals(900, AppDatabaseHelper.getStepHistoryDao().query("AA", 24, 3, 5)!!.stepSum)
        AppDatabaseHelper.getConnectedDeviceHistoryDao().insert(ConnectedDeviceHistoryEntry("AA", "B1", 1))
        assertEquals(1, AppDatabaseHelper.getConnectedDeviceHistoryDao().queryAll().single().selfDeveloped)
        AppDatabaseHelper.getUsedDialHistoryDao().insert(UsedDialHistoryEntry("AA", "p1", "/d1", 1))
        AppDatabaseHelper.getUsedDialHistoryDao().insert(UsedDialHistoryEntry("AA", "p2", "/d2", 2))
        // Sorted because the query's order is not part of what is tested.
        assertEquals(listOf("/d1", "/d2"), AppDatabaseHelper.getUsedDialHistoryDao().queryAll("AA").map { it.filePath }.sorted())
        AppDatabaseHelper.getSportRecordHistoryDao().insert(SportRecordHistoryEntry(sportType = "run", timestamp = 5))
        assertEquals(5, AppDatabaseHelper.getSportRecordHistoryDao().queryAllSportRecordHistory("run").single().timestamp)
        AppDatabaseHelper.getSportRouterPathHistoryDao().insert(listOf(SportRouterPathHistoryEntry(latitude = 1.0, longitude = 2.0, timestamp = 5)))
        assertEquals(1, AppDatabaseHelper.getSportRouterPathHistoryDao().querySportRouterPathHistory(5).size)
    }
}
