/*
 * Names a wristband's platform from the start of its hex model string. The case-insensitive
 * ZhongKe check runs first, then case-sensitive JieLi prefixes; anything else falls back to
 * FengJiaWei.
 */
package com.dorvador.smartbracelet.ext

import com.evdeno.lefun.sdk.other.enums.WristbandPlatformEnum
import com.evdeno.lefun.sdk.other.model.WristbandInfo

fun WristbandInfo.getPlatformName(): String {
    return if (isZhongKeDevice()) "ZhongKe"
    else {
        if (deviceInternalModelHex.startsWith("4A") ||
            deviceInternalModelHex.startsWith("4131") ||
            deviceInternalModelHex.startsWith("4132")
        ) {
           WristbandPlatformEnum.JieLi.name
        } else {
            WristbandPlatformEnum.FengJiaWei.name
        }
    }
}

fun WristbandInfo.isZhongKeDevice() :Boolean {
    return deviceInternalModelHex.startsWith("5A4B", ignoreCase = true)
}
