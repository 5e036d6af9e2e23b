/*
 * Mutable record of one activity: a SportsType enum plus seven integer fields, none range-checked,
 * so zero or negative values pass through.
 */
package com.telroto.sdk.model

data class SportsData(
    var sportType: SportsType,
    var startTimestamp: Int,
    var stepCount: Int,
    var calorie: Int,
    var distance: Int,
    var duration: Int,

    var avgHeartRate: Int,
    var staticCalorie: Int
) {
    /**
     * Twelve constants whose ordinals follow declaration order, so reordering changes every later
     * ordinal.
     */
    enum class SportsType {
        RUNNING,
        CYCLING,
        WALKING,
        HIKING,
        SIT_UPS,
        JUMP_ROPE,
        SWIMMING,
        BADMINTON,
        TABLE_TENNIS,
        BASKETBALL,
        GOLF,
        TENNIS
    }
}
