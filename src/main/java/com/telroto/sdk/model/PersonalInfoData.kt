/*
 * Mutable record pairing a two-value sex enum with three unvalidated integer body measurements.
 */
package com.telroto.sdk.model

data class PersonalInfoData(
    var sex: Sex,
    var age: Int,
    var height: Int,
    var weight: Int
) {
    enum class Sex {
        MALE,
        FEMALE
    }
}
