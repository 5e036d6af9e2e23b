/*
 * Holds four nullable Float values named day, night, eve and morn.
 */
package com.dorvador.smartbracelet.equipment.bean

data class FeelsLike(
    val day: Float?,
    val night: Float?,
    val eve: Float?,
    val morn: Float?
)
