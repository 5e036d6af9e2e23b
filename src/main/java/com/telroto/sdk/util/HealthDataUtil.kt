package com.telroto.sdk.util

import com.telroto.sdk.model.DeviceUnitData
import java.util.Locale

/**
 * Walking estimates from steps: a stride of 41.5% of the height, and 1.036 kcal per kg of body
 * weight per km walked.
 */
object HealthDataUtil {

    private fun distanceKm(heightCm: Int, steps: Int): Double = steps * heightCm * 0.415 / 100000

    /**
     * Whole kilocalories, e.g. 170 cm, 65 kg and 10000 steps give "475".
     */
    fun getCalorieSum(heightCm: Int, weightKg: Int, steps: Int): String =
        Math.round(weightKg * distanceKm(heightCm, steps) * 1.036).toString()

    /**
     * Kilometres, or miles for the imperial unit, with two decimals: 170 cm and 8000 steps give
     * "5.64" km or "3.51" miles.
     */
    fun getDistanceSum(heightCm: Int, steps: Int, deviceUnit: DeviceUnitData.DeviceUnit): String {
        val km = distanceKm(heightCm, steps)
        val distance = if (deviceUnit == DeviceUnitData.DeviceUnit.METRIC) km else km * 0.621371
        return String.format(Locale.US, "%.2f", distance)
    }
}
