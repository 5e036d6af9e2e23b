/*
 * Wraps a mutable choice between Celsius and Fahrenheit temperature units.
 */
package com.telroto.sdk.model

data class WeatherUnitData(var weatherUnit: WeatherUnit) {

    enum class WeatherUnit {
        CELSIUS, FAHRENHEIT
    }
}
