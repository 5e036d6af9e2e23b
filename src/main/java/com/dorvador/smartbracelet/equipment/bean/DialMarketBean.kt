/*
 * Pairs an Int drawable resource ID with a dial file name.
 */
package com.dorvador.smartbracelet.equipment.bean

data class DialMarketBean(
    val dialDrawableRes: Int,
    val dialFilename: String // 表盘文件名称
)
