/*
 * Holds six nullable Float values: day, min, max, night, eve, morn.
 */
package com.dorvador.smartbracelet.equipment.bean

data class Temp(
    val day: Float?,
    val min: Float?,
    val max: Float?,
    val night: Float?,
    val eve: Float?,
    val morn: Float?
)
