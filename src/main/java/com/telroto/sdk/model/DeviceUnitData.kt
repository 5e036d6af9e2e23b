/*
 * Wraps a single measurement-unit choice: metric or imperial.
 */
package com.telroto.sdk.model

data class DeviceUnitData(
    var deviceUnit: DeviceUnit
) {
    enum class DeviceUnit {
        METRIC, IMPERIAL
    }
}
