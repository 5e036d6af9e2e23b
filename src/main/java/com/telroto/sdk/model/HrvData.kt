package com.telroto.sdk.model

/**
 * It is from device which synchronized to commands
 * {@link PublicMethod#readDeviceHistoryDataAll()} and
 * {@link PublicMethod#readDeviceHistoryData()}
 *
 * The callback return value，the function
 * {@link PublicMethodTarget#callbackHRVData(byte[])}.
 *
 * @param timestamp Time stamp. The value of the timestamp is less, the time is older.
 * @param hrv HRV is a science of measuring the beat-to-beat variations in heart rate.
 */
data class HrvData(
    var timestamp: Int,  //The range of value: 0~[Integer.MAX_VALUE]
    var hrv: Int  //The range of value: -128~127
)
