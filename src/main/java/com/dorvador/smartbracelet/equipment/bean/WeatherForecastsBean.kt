/*
 * Groups one city's forecast entries with its province, adcode and report time.
 */
package com.dorvador.smartbracelet.equipment.bean

data class WeatherForecastsBean( val city: String,
                                 val adcode: String,
                                 val province: String,
                                 val reporttime: String,
                                 val casts: List<WeatherCastBean>)
