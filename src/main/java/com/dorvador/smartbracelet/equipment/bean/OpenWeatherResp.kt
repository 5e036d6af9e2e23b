/*
 * Wraps a cod string and a nullable list of WeatherSummary.
 */
package com.dorvador.smartbracelet.equipment.bean

data class OpenWeatherResp(
    val cod: String,
    val list: List<WeatherSummary>?
){
    private fun isSuccess() = "200" == cod

    /** 是否有天气数据 **/
    fun hasData(): Boolean {
        // True only when cod equals "200" and list has at least one item.
        if (isSuccess() && list.isNullOrEmpty().not()) {
            return true
        }
        return false
    }
}
