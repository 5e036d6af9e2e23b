/*
 * Carries size, screenShape, plaForm and paging values for a dial list request.
 */
package com.dorvador.smartbracelet.equipment.bean

data class DialListReq(
    val size: String,
    val screenShape: String,
    val plaForm: String,
    val pageSize: Int,
    val pageNum: Int
)
