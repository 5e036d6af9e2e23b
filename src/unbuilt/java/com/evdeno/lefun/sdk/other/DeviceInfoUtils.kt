/*
 * Answers questions about the connected wristband from stored device records. getDevIcPlatform
 * maps the connected device's platform to a short code, and the is* checks compare against that
 * code. The helpers that take a mac read the records for that address.
 */
package com.evdeno.lefun.sdk.other

import com.evdeno.lefun.sdk.LefunSdk
import com.evdeno.lefun.sdk.other.enums.WristbandPlatformEnum
import com.evdeno.lefun.sdk.other.enums.WristbandScreenShapeEnum

object DeviceInfoUtils {
    // 获取手环的IC平台
    fun getDevIcPlatform(): String {
        // Stays empty when no device is connected, the record is missing or the platform has no
        // code, so every is* check is then false.
        var value = ""
        if (LefunSdk.isConnected()) {
            val mac = LefunSdk.connectingMac
            val info = DeviceInfoDao.getWristbandInfo(mac) ?: return ""
            value = when (info.wristbandPlatformEnum) {
                WristbandPlatformEnum.ShengYuanDa -> "SYD"
                WristbandPlatformEnum.JieLi -> {
                    val functionModel = DeviceInfoDao.getWristbandOtherFunction(mac) ?: return ""
                    // A JieLi device that supports this dial push gives "Jl1", so isJieli is true
                    // but isJieli2 is false.
                    if (functionModel.isSupportJLTJDDialPush) {
                        "Jl1"
                    } else {
                        "JL2"
                    }
                }
                WristbandPlatformEnum.Realtek -> "RTL"
                WristbandPlatformEnum.FengJiaWei -> "PHY"
                WristbandPlatformEnum.AngRuiWei -> "ONM"
                WristbandPlatformEnum.FuRuikun -> "FREQ"
                WristbandPlatformEnum.ZhongKe4 -> "ZK4"
                else -> ""
            }
        }
        return value
    }

    fun isJieli(): Boolean = getDevIcPlatform().let { it == "Jl1" || it == "JL2" || it == "JL3" }

    fun isJieli2(): Boolean = getDevIcPlatform() == "JL2"

    fun isPhy(): Boolean = getDevIcPlatform() == "PHY"

    fun isAlipayIot(mac: String): Boolean {
        val info = DeviceInfoDao.getWristbandInfo(mac) ?: return false
        return info.isSupportAliPay
    }

    fun getScreenType(mac: String): WristbandScreenShapeEnum? {
        val model = DeviceInfoDao.getWristbandScreenPara(mac)
        return model?.wristbandScreenShapeEnum
    }

    fun isZk4(): Boolean = getDevIcPlatform() == "ZK4"

    /**
     * Falls back to 20 when no MTU is cached for this address.
     */
    fun getMtu(mac: String?): Int = CacheManager.getInt(DeviceDao.getMtuKey(mac), 20)

    fun isShowContent(): Boolean = if (!LefunSdk.isConnected()) {
        false
    } else {
        val equTypes = DeviceInfoDao.getWristbandInfo(LefunSdk.connectingMac)?.deviceInternalModelHex ?: return false
        LefunPrint.i("DevUtils", "mEquTypes = $equTypes")
        // Content is hidden only for model hex that starts with one of these prefixes; for example
        // "5331AB" gives false.
        !(equTypes.startsWith("5031") || equTypes.startsWith("5331") || equTypes.startsWith("543139"))
    }

}
