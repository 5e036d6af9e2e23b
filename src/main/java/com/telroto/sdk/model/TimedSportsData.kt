/*
 * Records one timed activity as mutable integer fields plus a sports type, and maps a raw byte
 * code back to that type through a linear lookup.
 */
package com.telroto.sdk.model

data class TimedSportsData(
var startTimestamp: Int,
var step: Int,
var calorie: Int,
var distance: Int,
var sportsTime: Int,
var avgHeartRate: Int,
var endTimestamp: Int,
var sportsType: TimedSportsType,
var pace:Int,
var speed:Int,
var roundTime:Int,
var baseAerobic:Int,
var advancedAerobic:Int,
var lacticThreshold:Int,
var baseAnaerobic:Int,
var advancedAnaerobic:Int

) {
    /**
     * Each constant carries a distinct byte code from 0 to 24, and the lookup matches that code
     * exactly.
     */
    enum class TimedSportsType(val type: Byte) {
        UNKNOWN(0),
        WALKING(1),
        RUNNING(2),
        SIT_UPS(3),
        SWIMMING(4),
        CYCLING(5),
        STAIR_CLIMBING(6),
        MOUNTAIN_CLIMBING(7),
        STANDING_MEDITATION(8),
        SITTING_MEDITATION(9),
        INDOOR_CYCLING(10),
        WEIGHTLIFTING(11),
        AEROBICS(12),
        INDOOR_WALKING(13),
        INDOOR_RUNNING(14),
        YOGA(15),
        STRENGTH_TRAINING(16),
        ELLIPTICAL_MACHINE(17),
        STEPPER(18),
        DANCE(19),
        BADMINTON(20),
        BASKETBALL(21),
        FREE_TRAINING(22),
        HIKING(23),
        CROSS_COUNTRY_RUNNING(24);

        companion object {
            @JvmStatic
            fun findTimedSportsType(type: Byte): TimedSportsData.TimedSportsType? {
                // Scans every constant in declaration order and returns the first whose code
                // equals the byte; since the codes are distinct, at most one can match.
                TimedSportsData.TimedSportsType.values().forEach {
                    if (it.type == type)
                        return it
                }
                // Any byte outside 0..24, negative values included, yields null rather than
                // UNKNOWN, so callers must handle the null case.
                return null
            }
        }
    }
}
