/*
 * Holds a total count and a nullable DialItem list, defaulting to 0 and null.
 */
package com.dorvador.smartbracelet.equipment.bean

data class DialListResp(
    val total: Int = 0,
    val rows: List<DialItem>? = null
)
