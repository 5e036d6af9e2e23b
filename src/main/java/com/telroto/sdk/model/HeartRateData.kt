package com.telroto.sdk.model

/**
 * It is from device which synchronized to commands
 * {@link PublicMethod#readDeviceHistoryDataAll()} and
 * {@link PublicMethod#readDeviceHistoryData()}
 *
 * The callback return value，the function
 * {@link PublicMethodTarget#callbackHeartRateData(byte[])}
 *
 * @param timestamp Time stamp. The value of the timestamp is less, the time is older.
 * @param heartRate Heart rate in current time.
 */
data class HeartRateData(
    var timestamp: Int,  //The range of value: 0~[Integer.MAX_VALUE]
    var heartRate: Int  //The range of value: 0~255
)
