/*
 * Holds one clock record as an immutable data class. Equality, hashing and copy cover every
 * constructor field, and only id is non-null, so any other field may be absent.
 */
package com.dorvador.smartbracelet.equipment.bean

data class ClockItem(
    val searchValue: String?,
    val createBy: String?,
    val createTime: String?,
    val updateBy: String?,
    val updateTime: String?,
    val remark: String?,
    val id: Int,
    val uuId: String?,
    val otaName: String?,
    val dialBin: String?,
    val dialBinUrl: String?,
    val previewImage: String?,
    val previewImageUrl: String?,
    val width: Int?,
    val height: Int?,
    val shape: String?,
    val type: String?,
    val style: String?,
    val tags: String?,
    val timePosition: String?,
    val downNum: Int?,
    val gmtCreate: String?,
    val gmtUpdate: String?
)
