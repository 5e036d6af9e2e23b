/*
 * Holds one live weather record parsed from a weather response. pushWeatherToDevice turns the
 * description text into a WristbandWeatherEnum, converts the temperatures to Int and sends the
 * result through WristbandCommandManager.setWeather.
 */
package com.dorvador.smartbracelet.equipment.bean

import lib.tjd.tjd_data_lib.data.wristband.weather.WristbandWeather
import lib.tjd.tjd_data_lib.enums.wristband.WristbandWeatherEnum
import lib.tjd.tjd_sdk_lib.manager.core.wristband.WristbandCommandManager

data class WeatherBean(
    val province: String,
    val city: String,
    val adcode: String,
    val weather: String,
    val temperature: String,
    val winddirection: String,
    val windpower: String,
    val humidity: String,
    val reporttime: String
) {

    fun pushWeatherToDevice(daytemp: String, nighttemp: String) {
        val weather = WristbandWeather()

        // Sunny is the fallback when no marker matches; the checks run in order, so text that
        // contains several markers takes the first branch that matches.
        weather.setWristbandWeatherEnum(WristbandWeatherEnum.Sunny)
        if (this.weather.contains("阴")) {
            weather.setWristbandWeatherEnum(WristbandWeatherEnum.CloudyDay)
        } else if (this.weather.contains("多云")) {
            weather.setWristbandWeatherEnum(WristbandWeatherEnum.PartlyCloudy)
        } else if (this.weather.contains("雨")) {
            weather.setWristbandWeatherEnum(WristbandWeatherEnum.Rain)
        } else if (this.weather.contains("雪")) {
            weather.setWristbandWeatherEnum(WristbandWeatherEnum.Snow)
        }

        // toInt throws NumberFormatException on text such as "25.5", so nothing is sent for such
        // values.
        weather.setTemp(this.temperature.toInt())
        weather.setMaxTemp(daytemp.toInt())
        weather.setMinTemp(nighttemp.toInt())

        WristbandCommandManager.setWeather(weather)
    }
}
