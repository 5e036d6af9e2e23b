/*
 * Models a response with a code and optional data holding two nullable dictionary-style lists,
 * ota_type and ota_style.
 */
package com.dorvador.smartbracelet.equipment.bean

data class DialOtaTypeResp(
    val code: Int,
    val data: DialOtaData?
){

    data class DialOtaData(
        val ota_type: List<DialOtaType>?,
        val ota_style: List<DialOtaStyle>?,
    ) {
        /**
         * Returns true only when both lists are non-null and non-empty, so one null or empty list
         * gives false.
         */
        fun hasData(): Boolean {
            if (ota_type == null) return false
            if (ota_style == null) return false
            return ota_type.isNotEmpty() && ota_style.isNotEmpty() // 条件同时满足
        }
    }

    data class DialOtaType(
        val dictType: String?,
        val dictLabel: String?,
        val dictValue: String?,
    )

    data class DialOtaStyle(
        val dictType: String?,
        val dictLabel: String?,
        val dictValue: String?,
    )
}
