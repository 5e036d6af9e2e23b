/*
 * Carries one day's weather: which day, the condition and three temperatures, with getters that
 * convert the two enums to single bytes.
 */
package com.telroto.sdk.model

data class WeatherPushData(var weatherTimeType: WeatherTimeType,
                           var weatherType: WeatherType,
                           var temp: Int,
                           var lowestTemp: Int,//最低气温
                           var highestTemp: Int) {//最高气温

    enum class WeatherTimeType {
        TODAY, TOMORROW, DAY_AFTER_TOMORROW
    }

    enum class WeatherType {
        NONE, SUNSHINE, CLOUDY, RAIN, SNOW, OVERCAST
    }

    /**
     * Maps each weather condition to one byte, from 0x00 for NONE through 0x05 for OVERCAST, in
     * enum declaration order; for example, RAIN gives 0x03.
     */
    val weatherTypeCmd
        get() = when (weatherType) {
            WeatherType.NONE -> 0x00.toByte()
            WeatherType.SUNSHINE -> 0x01.toByte()
            WeatherType.CLOUDY -> 0x02.toByte()
            WeatherType.RAIN -> 0x03.toByte()
            WeatherType.SNOW -> 0x04.toByte()
            WeatherType.OVERCAST -> 0x05.toByte()
        }

    /**
     * Maps the day offset to one byte: TODAY gives 0x00, TOMORROW 0x01 and DAY_AFTER_TOMORROW
     * 0x02.
     */
    val weatherTimeTypeCmd
        get() = when (weatherTimeType) {
            WeatherTimeType.TODAY -> 0x00.toByte()
            WeatherTimeType.TOMORROW -> 0x01.toByte()
            WeatherTimeType.DAY_AFTER_TOMORROW -> 0x02.toByte()
        }
}
