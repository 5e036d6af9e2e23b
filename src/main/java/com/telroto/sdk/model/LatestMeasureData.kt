/*
 * Holds one set of latest readings as plain mutable integers, tagged with a DataType that names
 * which group of readings the record carries.
 */
package com.telroto.sdk.model

data class LatestMeasureData(
    var dataType: DataType,
    var step: Int,
    var calories: Int,
    var distance: Int,
    var heartRate: Int,
    var bloodOxygen: Int,
    var bloodPressureHigh: Int,
    var bloodPressureLow: Int
) {
    /**
     * The two values group step, calories and distance apart from heart rate, blood oxygen and
     * blood pressure.
     */
    enum class DataType {
        STEP_CALORIES_DISTANCE,
        HEART_OXYGEN_PRESSURE
    }
}
