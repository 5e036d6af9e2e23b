package com.telroto.sdk.model

/**
 * The command
 * {@link PublicMethod#configCommandTypeIntervalReminder(boolean[]?, Model.SetupDeviceData<MutableList<Model.IntervalReminderData>>?)}
 *
 * The function
 * {@link PublicMethodTarget#callbackIntervalReminderData(byte[], boolean[]?)}
 *
 * Nine types on the TelroTo family.
 * LONG_SIT，DRINK_WATER，HEART_RATE_MEASURE，OVERLOOKING，SPORT，TAKE_MEDICINE，READ，TRAVEL，SLEEP.
 *
 * The condition started maximum is 24 hours; so that would have the top time configuration:
 * from 00:00 to 23:59 || from 01:00 to 00:59.
 * The above two conditions are legal, neither before nor after.
 * When the setting time is from 00:00 to 00:00, the interval related alarm clock does not work.
 *
 * @param eventType {@link IntervalReminderData#getIntervalReminderEventType}
 * @param switch alarm switch state.
 *               when true the interval-related alarm clocks are enabled, otherwise they are disabled.
 * @param weeks
 * If you need to customize the effective cycle:
 * assign the array weeks size to the 7, which are Sunday to Saturday.
 * In weeks, true means must ring, false not.
 * If the interval's start hour equals the end hour, the cycle ring is always effective.
 * It is applicable to most IntervalReminderType.
 *
 * When the watch support the {@link TelroToModuleFunction#intervalReminderTimePropertySupport},
 * on all week is valid.
 *
 * @param startHour the range of value: 0-23
 * @param startMinute the range of value: 0-59
 * @param endHour the range of value: 0-23
 * @param endMinute the range of value: 0-59
 * @param period period, the range of value: 1-255, unit: minute.
 * this period, with the operations of {@link IntervalReminderData#switch} opened.
 *
 */
data class IntervalReminderData(
    var eventType: EventType,
    var switch: Boolean,  //Alarm switch: Turn on the alarm when true, otherwise turn it off
    var weeks: BooleanArray,
    var startHour: Int,  //The range of value: 0-23
    var startMinute: Int,  //The range of value: 0-59
    var endHour: Int,  //The range of value: 0-23
    var endMinute: Int,  //The range of value: 0-59
    var period: Int  //The range of value: 1-255
) {

    /**
     * getIntervalReminderEventType and getIntervalReminderEventTypeCmd are inverses over codes
     * 0-8, so a change to one mapping must be made in the other too.
     */
    companion object {

        /**
         * Translate the integer to [EventType]
         *
         * For example, 0 means [EventType.LONG_SIT]
         */
        @JvmStatic
        fun getIntervalReminderEventType(eventType: Byte) = when (eventType) {
            // Any byte outside 0-8, including negative values, throws RuntimeException instead of
            // mapping to a default type.
            0.toByte() -> EventType.LONG_SIT  //Long time sitting reminder
            1.toByte() -> EventType.DRINK_WATER  //Drink water reminder
            2.toByte() -> EventType.HEART_RATE_MEASURE  //Heart rate measure reminder
            3.toByte() -> EventType.OVERLOOKING  //Overlooking reminder
            4.toByte() -> EventType.SPORT  //Sport motion reminder
            5.toByte() -> EventType.TAKE_MEDICINE  //Take medicine reminder
            6.toByte() -> EventType.READ  //Read reminder
            7.toByte() -> EventType.TRAVEL  //Travel reminder
            8.toByte() -> EventType.SLEEP  //Sleep reminder
            else -> throw RuntimeException("error interval Reminder Event Type, $eventType")
        }

        /**
         * Translate the [EventType] to integer.
         *
         * For example, [EventType.LONG_SIT] means 0
         */
        @JvmStatic
        fun getIntervalReminderEventTypeCmd(eventType: EventType) = when (eventType) {
            // This when is exhaustive over EventType, so a new constant will not compile until it
            // is given a code here.
            EventType.LONG_SIT -> 0  //Long time sitting reminder
            EventType.DRINK_WATER -> 1  //Drink water reminder
            EventType.HEART_RATE_MEASURE -> 2  //Heart rate measure reminder
            EventType.OVERLOOKING -> 3  //Overlooking reminder
            EventType.SPORT -> 4  //Sport motion reminder
            EventType.TAKE_MEDICINE -> 5  //Take medicine reminder
            EventType.READ -> 6  //Read reminder
            EventType.TRAVEL -> 7  //Travel reminder
            EventType.SLEEP -> 8  //Sleep reminder
        }.toByte()
    }

    /**
     * Overridden because a data class compares a BooleanArray by reference; contentEquals makes
     * reminders with equal weekday flags compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as IntervalReminderData
        if (eventType != other.eventType) return false
        if (switch != other.switch) return false
        if (!weeks.contentEquals(other.weeks)) return false
        if (startHour != other.startHour) return false
        if (startMinute != other.startMinute) return false
        if (endHour != other.endHour) return false
        if (endMinute != other.endMinute) return false
        if (period != other.period) return false
        return true
    }

    /**
     * Hashes the same fields that equals compares, with contentHashCode for weeks, so equal
     * reminders always hash alike.
     */
    override fun hashCode(): Int {
        var result = eventType.hashCode()
        result = 31 * result + switch.hashCode()
        result = 31 * result + weeks.contentHashCode()
        result = 31 * result + startHour
        result = 31 * result + startMinute
        result = 31 * result + endHour
        result = 31 * result + endMinute
        result = 31 * result + period
        return result
    }

    /**
     * Codes are assigned explicitly rather than by ordinal, so reordering these constants leaves
     * the device values unchanged.
     */
    enum class EventType { LONG_SIT, DRINK_WATER, HEART_RATE_MEASURE, OVERLOOKING, SPORT, TAKE_MEDICINE, READ, TRAVEL, SLEEP }
}
