/*
 * Holds one weather record's raw fields and turns a few of them into display text: temperatures in
 * the unit the device setting picks, humidity with a percent sign, and the first weather
 * description. Humidity and description fall back to "--" where data is missing.
 */
package com.dorvador.smartbracelet.equipment.bean

import com.dorvador.smartbracelet.common.util.SmartBraceletKV

data class WeatherSummary(
    val temp: Temp?,
    val feels_like: FeelsLike?,
    val weather: List<WeatherInfo>?,

    val pressure: Int?,
    val humidity: Int?,
    val speed: Float?,
    val deg: Float?,
    val gust: Float?,
    val clouds: Float?,
    val pop: Float?,
    val rain: Float?
) {


    /**
     * Reads temp.eve, using 0 when temp or eve is null. Fahrenheit is worked out before
     * truncating, so 20.5 gives "20℃", or 20.5*1.8+32 = 68.9, shown as "68℉".
     */
    fun getTemp_2(): String {
        var eve = 0.0f
        temp?.eve?.let {
            eve = it
        }
        return if (SmartBraceletKV.isDeviceMetric()) {
            //摄氏度
            "${eve.toInt()}℃"
        } else {
            //华氏度
            "${(eve * 1.8f + 32).toInt()}℉"
        }
    }

    /**
     * Uses the same conversion as getTemp_2, applied to temp.min. A missing value prints "0℃" or
     * "32℉", not "--".
     */
    fun getMinTemp(): String {
        var min = 0.0f
        temp?.min?.let {
            min = it
        }
        return if (SmartBraceletKV.isDeviceMetric()) {
            //摄氏度
            "${min.toInt()}℃"
        } else {
            //华氏度
            "${(min * 1.8f + 32).toInt()}℉"
        }
    }

    fun getMaxTemp(): String {
        var max = 0.0f
        temp?.max?.let {
            max = it
        }
        return if (SmartBraceletKV.isDeviceMetric()) {
            //摄氏度
            "${max.toInt()}℃"
        } else {
            //华氏度
            "${(max * 1.8f + 32).toInt()}℉"
        }
    }

    fun getHumidity_2(): String {
        return humidity?.let { "$it %" } ?: "--"
    }

    fun getWeather_2(): String {
        return weather?.run {
            if (isEmpty()) {
                "--"
            } else {
                get(0).description
            }
        } ?: "--"
    }

}
