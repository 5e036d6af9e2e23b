/*
 * Wraps a weather response: status "1" means success, and getWeather returns the first lives entry
 * only when count parses above zero.
 */
package com.dorvador.smartbracelet.equipment.bean

data class WeatherResp(
    val status: String,
    val count: String,
    val info: String,
    val infocode: String,
    val lives: List<WeatherBean>
) {
    fun isSuccess(): Boolean {
        return "1" == status
    }

    private fun getDataCount(): Int {
        return count.toInt()
    }

    fun getWeather(): WeatherBean? {
        return if (getDataCount() > 0) lives[0] else null
    }
}
