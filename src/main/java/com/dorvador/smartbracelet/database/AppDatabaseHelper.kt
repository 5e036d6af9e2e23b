/*
 * Holds one process-wide AppDatabase and hands out its DAOs. init must run before any getter,
 * because every getter reads the lateinit appDataBase and would otherwise throw
 * UninitializedPropertyAccessException. The builder registers one Migration per step from version
 * 1 to 7, which Room chains in order when an older file is opened. It also permits queries on the
 * main thread, so DAO calls need no background dispatch.
 */
package com.dorvador.smartbracelet.database

import android.content.Context
import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object AppDatabaseHelper {
    /**
     * Adds the per-minute sleep and step tables. Their primary key is the date and time to the
     * minute without address, so only one row per minute can exist, whatever its address.
     */
    private val Migration_1_2: Migration = object : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("CREATE TABLE sleep_part_history (address TEXT NOT NULL, year INTEGER NOT NULL, month INTEGER NOT NULL, day INTEGER NOT NULL, hour INTEGER NOT NULL, minute INTEGER NOT NULL, state INTEGER NOT NULL, duration INTEGER NOT NULL, PRIMARY KEY(year, month, day, hour, minute))")
            database.execSQL("CREATE TABLE step_part_history (address TEXT NOT NULL, year INTEGER NOT NULL, month INTEGER NOT NULL, day INTEGER NOT NULL, hour INTEGER NOT NULL, minute INTEGER NOT NULL, step INTEGER NOT NULL, distance INTEGER NOT NULL, calorie INTEGER NOT NULL, PRIMARY KEY(year, month, day, hour, minute))")
        }
    }

    private val Migration_2_3: Migration = object : Migration(2, 3) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Daily totals are keyed by year, month and day, so there is one row per day
            // regardless of address.
            database.execSQL("CREATE TABLE step_history (address TEXT NOT NULL, year INTEGER NOT NULL, month INTEGER NOT NULL, day INTEGER NOT NULL, step_sum INTEGER NOT NULL, distance_sum INTEGER NOT NULL, calorie_sum INTEGER NOT NULL, PRIMARY KEY(year, month, day))")
        }
    }

    private val Migration_3_4: Migration = object : Migration(3, 4) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("CREATE TABLE connected_device_history (address TEXT NOT NULL, name TEXT NOT NULL, PRIMARY KEY(address))")
            // A dial row is keyed by address plus file_path, so one device can hold many dials but
            // each file only once.
            database.execSQL("CREATE TABLE used_dial_history (address TEXT NOT NULL, preview_pic TEXT NOT NULL, file_path TEXT NOT NULL, PRIMARY KEY(address, file_path))")
        }
    }

    private val Migration_4_5: Migration = object : Migration(4, 5) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // SQLite requires a default when adding a NOT NULL column, so existing rows get
            // update_time 0.
            database.execSQL("ALTER TABLE used_dial_history add column update_time INT NOT NULL DEFAULT 0")
        }
    }

    private val Migration_5_6: Migration = object : Migration(5, 6) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Existing device rows get self_developed 0.
            database.execSQL("ALTER TABLE connected_device_history add column self_developed INT NOT NULL DEFAULT 0")
        }
    }

    private val Migration_6_7: Migration = object : Migration(6, 7) {
        // Both new tables key rows by autoincrementing ids rather than by their content.
        // trimIndent only strips the leading indentation of the SQL text.
        override fun migrate(database: SupportSQLiteDatabase) {
            // 创建运动记录历史表
            database.execSQL("""
                CREATE TABLE sport_record_history (
                    id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                    sport_type TEXT NOT NULL,
                    step_count INTEGER NOT NULL,
                    distance TEXT NOT NULL,
                    total_time TEXT NOT NULL,
                    pace TEXT NOT NULL,
                    timestamp INTEGER NOT NULL,
                    record_date TEXT NOT NULL
                )
            """.trimIndent())
            
            // 创建运动轨迹点历史表
            database.execSQL("""
                CREATE TABLE sport_router_path_history (
                    id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                    latitude REAL NOT NULL,
                    longitude REAL NOT NULL,
                    timestamp INTEGER NOT NULL
                )
            """.trimIndent())
        }
    }

    private lateinit var appDataBase: AppDatabase

    fun init(context: Context) {
        // The file name stays measure_history for every schema version. Room opens the file and
        // runs any needed migrations on first use, not here. Calling init again builds a second
        // instance and replaces the reference.
        appDataBase = Room.databaseBuilder(context, AppDatabase::class.java, "measure_history")
            .allowMainThreadQueries()
            .addMigrations(
                Migration_1_2,
                Migration_2_3,
                Migration_3_4,
                Migration_4_5,
                Migration_5_6,
                Migration_6_7
            )
            .build()

    }

    /**
     * Each getter forwards to the built database and depends on init having run.
     */
    fun getMeasureHistoryDao() = appDataBase.measureHistoryDao()

    fun getSleepHistoryDao() = appDataBase.sleepHistoryDao()

    fun getStepPartHistoryDao() = appDataBase.stepPartHistoryDao()

    fun getSleepPartHistoryDao() = appDataBase.sleepPartHistoryDao()

    fun getStepHistoryDao() = appDataBase.stepHistoryDao()

    fun getConnectedDeviceHistoryDao() = appDataBase.getConnectedDeviceHistoryDao()

    fun getUsedDialHistoryDao() = appDataBase.getUsedDialHistoryDao()

    fun getSportRecordHistoryDao() = appDataBase.getSportRecordHistoryDao()

    fun getSportRouterPathHistoryDao() = appDataBase.getSportRouterPathHistoryDao()
}
