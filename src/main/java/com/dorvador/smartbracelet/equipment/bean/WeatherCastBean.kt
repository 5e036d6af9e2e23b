/*
 * Holds one forecast entry as strings, pairing day and night values for weather, temperature, wind
 * and power.
 */
package com.dorvador.smartbracelet.equipment.bean

data class WeatherCastBean(
    val date: String,
    val week: String,
    val dayweather: String,
    val nightweather: String,
    val daytemp: String,
    val nighttemp: String,
    val daywind: String,
    val nightwind: String,
    val daypower: String,
    val nightpower: String
)
