/*
 * Wraps a forecast response; getWeather returns the first forecast's first cast entry when count
 * is positive.
 */
package com.dorvador.smartbracelet.equipment.bean

data class WeatherForecastsResp constructor(val status: String,
                                            val count: String,
                                            val info: String,
                                            val infocode: String,
                                            val forecasts: List<WeatherForecastsBean>) {

    fun isSuccess() = "1" == status
    private fun getDataCount() = count.toInt()
    fun getWeather(): WeatherCastBean? {
        // Relies on count, not list sizes; a non-numeric count makes toInt throw
        // NumberFormatException.
        return if (getDataCount() > 0) {
            forecasts[0].casts[0]
        } else {
            null
        }
    }
}
