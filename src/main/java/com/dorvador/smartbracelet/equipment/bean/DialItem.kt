/*
 * Holds dial strings that default to empty, never null.
 */
package com.dorvador.smartbracelet.equipment.bean

data class DialItem(
    val previewPic: String = "",
    val resourcesUrl: String = "",
    val resolutionRatio: String = "",
    val isPublish: String = ""
)
