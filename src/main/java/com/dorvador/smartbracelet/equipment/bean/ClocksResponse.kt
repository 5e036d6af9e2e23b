/*
 * Groups ClockItem rows with total, code and an optional msg.
 */
package com.dorvador.smartbracelet.equipment.bean

data class ClocksResponse(
    val total: Int,
    val rows: List<ClockItem>,
    val code: Int,
    val msg: String?,
)
