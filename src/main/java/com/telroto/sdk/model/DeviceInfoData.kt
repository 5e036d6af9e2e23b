package com.telroto.sdk.model

/**
 * The device information packet (command 0x5C).
 *
 * Versions are two characters, major then minor: "15" is version 1.5. infoValue is a feature
 * bit set: bit 0 contacts, bit 1 QR-code card wallet. The screen size follows from the model.
 */
data class DeviceInfoData(
    val watchType: WatchType,
    val model: Byte,
    val watch: Boolean,
    val bracelet: Boolean,
    val realtimeHeartRate: Boolean,
    val realtimeBloodPressure: Boolean,
    val realtimeBloodOxygen: Boolean,
    val realtimeTemperature: Boolean,
    val realtimeStress: Boolean,
    val syncNoInterruptStringLength: Int,
    val syncMotionDataTime: Int,
    val syncMotionDataDistance: Int,
    val syncMotionDataCalorie: Int,
    val hardwareVersion: String,
    val firmWareVersion: String,
    val infoValue: Int,
    val bloodPressureCalibration: Int
) {
    enum class WatchType {
        RECTANGLE,
        CIRCLE
    }

    fun isWatch(): Boolean = watch

    fun isBracelet(): Boolean = bracelet

    val supportHearRate: Boolean get() = realtimeHeartRate
    val supportBloodPressure: Boolean get() = realtimeBloodPressure
    val supportBloodOxygen: Boolean get() = realtimeBloodOxygen
    val supportContact: Boolean get() = infoValue and 1 == 1
    val supportCardWallet: Boolean get() = (infoValue shr 1) and 1 == 1

    val hardwareMajorVersion: Char get() = hardwareVersion[0]
    val hardwareMinorVersion: Char get() = hardwareVersion[1]
    val firmwareMajorVersion: Char get() = firmWareVersion[0]
    val firmwareMinorVersion: Char get() = firmWareVersion[1]

    /**
     * Watches are 240 wide, 240 high when round and 280 when not; bracelets are 80 x 160, round
     * ones 128 x 128.
     */
    val screenWidth: Int
        get() = if (watch) 240 else if (watchType == WatchType.CIRCLE) 128 else 80
    val screenHeight: Int
        get() = if (watch) (if (watchType == WatchType.CIRCLE) 240 else 280) else if (watchType == WatchType.CIRCLE) 128 else 160
}
