/*
 * Holds a weather summary, description and icon, each of which may be null.
 */
package com.dorvador.smartbracelet.equipment.bean

data class WeatherInfo(
    val main: String?,
    val description: String?,
    val icon: String?
)
