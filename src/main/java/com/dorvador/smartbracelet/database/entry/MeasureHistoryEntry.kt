/*
 * Room row for one reading, keyed by address, time and type, so a device holds one reading per
 * type at each time. yymmdd and hour are stored beside time, and the DAO filters days on yymmdd.
 */
package com.dorvador.smartbracelet.database.entry

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(
    tableName = "measure_history",
    primaryKeys = ["address", "time", "type"]
)
data class MeasureHistoryEntry(
    @ColumnInfo(name = "address")
    var address: String,
    @ColumnInfo(name = "time")
    var time: Long,
    @ColumnInfo(name = "yymmdd")
    var yymmdd: String,
    @ColumnInfo(name = "hour")
    var hour: Int,
    @ColumnInfo(name = "type")
    var type: String,
    @ColumnInfo(name = "heartRate")
    var heartRate: Int,
    @ColumnInfo(name = "bloodPressureL")
    var bloodPressureL: Int,
    @ColumnInfo(name = "bloodPressureH")
    var bloodPressureH: Int,
    @ColumnInfo(name = "bloodOxygen")
    var bloodOxygen: Int
) {
    /**
     * Each part is zero-padded to at least two digits but never cut, so 2024, 3, 5 gives
     * "20240305".
     */
    companion object {
        /** The yymmdd key: year minus 2000, month and day, two digits each (24, 3, 5 give "240305"). */
        fun dayKey(year: Int, month: Int, day: Int) = "%02d%02d%02d".format(year, month, day)
    }

    override fun toString(): String {
        return "MeasureHistoryEntry(address='$address', time=$time, yymmdd='$yymmdd', hour=$hour, type='$type', heartRate=$heartRate, bloodPressureL=$bloodPressureL, bloodPressureH=$bloodPressureH, bloodOxygen=$bloodOxygen)"
    }
}
