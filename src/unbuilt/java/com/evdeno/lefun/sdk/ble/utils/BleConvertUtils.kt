package com.evdeno.lefun.sdk.ble.utils

import android.content.Context
import com.evdeno.lefun.sdk.other.enums.WristbandLangEnum
import com.evdeno.lefun.sdk.other.enums.WristbandLayoutColorEnum
import com.evdeno.lefun.sdk.other.enums.WristbandLayoutContentEnum
import com.evdeno.lefun.sdk.other.enums.WristbandLayoutPositionEnum
import com.evdeno.lefun.sdk.other.enums.WristbandMessageType
import com.evdeno.lefun.sdk.other.enums.WristbandWeatherEnum
import com.evdeno.lefun.sdk.other.enums.WristbandWeatherV2Enum
import com.evdeno.lefun.sdk.other.model.WristbandAlarmClock
import com.evdeno.lefun.sdk.other.model.WristbandFuncState
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Converts between the SDK's enums and models and the integer codes and bytes used on the
 * wristband link. Most methods come in pairs: one maps an enum to a code and one maps the code
 * back, with unknown input sent to a default. setClockWeek and getClockWeek share one weekday bit
 * layout, and setClockWeek also reads today's date for one-time alarms. getSwitchPack packs
 * feature flags into bytes through setByte8G. getLangEnum picks the device language from a given
 * value or the phone's locale. The only state read is the system clock and locale.
 */
class BleConvertUtils {
    /**
     * 天气类型转换
     */
    fun mappingWeatherType(weatherEnum: WristbandWeatherEnum?): Int {
        // Null and any unlisted weather value both give 0.
        return when (weatherEnum) {
            WristbandWeatherEnum.Rain -> 2
            WristbandWeatherEnum.PartlyCloudy -> 1
            WristbandWeatherEnum.Snow -> 3
            WristbandWeatherEnum.CloudyDay -> 4
            else -> 0
        }
    }

    /**
     * 天气类型转换
     */
    fun mappingWeatherType(weatherEnum: WristbandWeatherV2Enum?): Int {
        // Null and unlisted values give 0x01, the same code as Sunny.
        return when (weatherEnum) {
            WristbandWeatherV2Enum.Sunny -> 0x01
            WristbandWeatherV2Enum.PartlyCloudy -> 0x02
            WristbandWeatherV2Enum.CloudyDay -> 0x03
            WristbandWeatherV2Enum.LightRain -> 0x04
            WristbandWeatherV2Enum.ModerateRain -> 0x05
            WristbandWeatherV2Enum.HeavyRain -> 0x06
            WristbandWeatherV2Enum.Shower -> 0x07
            WristbandWeatherV2Enum.Thunderstorm -> 0x08
            WristbandWeatherV2Enum.Snow -> 0x09
            WristbandWeatherV2Enum.Smog -> 0x0A
            WristbandWeatherV2Enum.Dust -> 0x0B
            WristbandWeatherV2Enum.Tornado -> 0x0C
            else -> 0x01
        }
    }

    /**
     * weeks[6] goes to bit 0 and weeks[0] to weeks[5] go to bits 1 to 6. With only index 0 and
     * index 6 set, the result is 0b11 = 3. A null array, or one whose size is not 7, adds no day
     * bits.
     */
    fun setClockWeek(alarmClock: WristbandAlarmClock): Int {
        var week = 0
        // 处理周一到周日
        if (alarmClock.weeks != null && alarmClock.weeks.size == 7) {
            week = week or ((if (alarmClock.weeks[6]) 1 else 0) shl 0)
            week = week or ((if (alarmClock.weeks[0]) 1 else 0) shl 1)
            week = week or ((if (alarmClock.weeks[1]) 1 else 0) shl 2)
            week = week or ((if (alarmClock.weeks[2]) 1 else 0) shl 3)
            week = week or ((if (alarmClock.weeks[3]) 1 else 0) shl 4)
            week = week or ((if (alarmClock.weeks[4]) 1 else 0) shl 5)
            week = week or ((if (alarmClock.weeks[5]) 1 else 0) shl 6)
        }
        // 处理仅提醒一次
        if (alarmClock.isClockEnable && week == 0) {
            week = week or 0x80
            val dayIdx = curWeekIndex
            week = week or ((1 shl dayIdx))
        }
        return week
    }

    private val curWeekIndex: Int
        get() {
            val calendar = Calendar.getInstance()
            calendar.setTime(Date())
            // DAY_OF_WEEK runs from 1 (Sunday) to 7, so the index is 0 to 6. Index 0 matches bit
            // 0, where setClockWeek stores weeks[6].
            val dayIdx = calendar[Calendar.DAY_OF_WEEK] - 1
            return if (dayIdx < 0) 0 else dayIdx
        }

    /**
     * Returns two bytes. In the second byte, liangpin is bit 0, then sed, drink, camera and
     * guaduan, with antiLost at bit 5 and bits 6 and 7 zero. Only drink and antiLost selected
     * gives 0x24.
     */
    fun getSwitchPack(funcState: WristbandFuncState): ByteArray {
        val data = ByteArray(2)
        // 第一个字节
        val liangpin: Byte = if (funcState.isSelectliangpin()) 1 else 0
        val sed: Byte = if (funcState.isSelectsed()) 1 else 0
        val drink: Byte = if (funcState.isSelectDrink()) 1 else 0
        val camera: Byte = if (funcState.isSelectCamera()) 1 else 0
        val guaduan: Byte = if (funcState.isSelectGuaduan()) 1 else 0
        val antiLost: Byte = if (funcState.isSelectAntilost()) 1 else 0
        // The input is all zero flags, so the first byte is 0 whatever funcState holds.
        data[0] = setByte8G(
            byteArrayOf(
                0,
                0,
                0,
                0,
                0,
                0,
                0,
                0
            )
        )

        // 第二个字节
        val biaoGaui: Byte = 0
        val reserved: Byte = 0
        data[1] = setByte8G(
            byteArrayOf(
                liangpin,
                sed,
                drink,
                camera,
                guaduan,
                antiLost,
                biaoGaui,
                reserved
            )
        )
        return data
    }

    /**
     * 将 8 个标志位（下标 0 为最低位）合成一个字节
     */
    private fun setByte8G(inbytes: ByteArray): Byte {
        // The loop goes from index 7 down to 0 and shifts left each step, so index 0 ends in the
        // lowest bit. Only an entry equal to 1 sets its bit, and the array needs at least 8
        // entries. [1,0,1,0,0,0,0,0] gives 5.
        var result = 0
        var i = 7
        while (i >= 0) {
            if (inbytes[i] == 1.toByte()) result = result shl 1 or 1 else result = result shl 1 or 0
            i--
        }
        // If index 7 is set, the byte is negative.
        return result.toByte()
    }

    /**
     * Only BOTTOM gives 1. TOP, null and other values give 0, which the Int overload turns back
     * into TOP.
     */
    fun getPosition(position: WristbandLayoutPositionEnum?): Int {
        return when (position) {
            WristbandLayoutPositionEnum.BOTTOM -> 1
            else -> 0
        }
    }

    fun getPosition(position: Int): WristbandLayoutPositionEnum {
        return when (position) {
            1 -> WristbandLayoutPositionEnum.BOTTOM
            else -> WristbandLayoutPositionEnum.TOP
        }
    }

    /**
     * NONE, null and unlisted values give 0. The reverse overload maps 0 and unknown codes to
     * NONE.
     */
    fun getContent(content: WristbandLayoutContentEnum?): Int {
        return when (content) {
            WristbandLayoutContentEnum.DATE -> 1
            WristbandLayoutContentEnum.SLEEP -> 2
            WristbandLayoutContentEnum.HR -> 3
            WristbandLayoutContentEnum.STEP -> 4
            else -> 0
        }
    }

    fun getContent(content: Int): WristbandLayoutContentEnum {
        return when (content) {
            1 -> WristbandLayoutContentEnum.DATE
            2 -> WristbandLayoutContentEnum.SLEEP
            3 -> WristbandLayoutContentEnum.HR
            4 -> WristbandLayoutContentEnum.STEP
            else -> WristbandLayoutContentEnum.NONE
        }
    }

    /**
     * WHITE, null and unlisted colors all give 0. The reverse overload also turns codes outside 0
     * to 8 into WHITE.
     */
    fun getColor(color: WristbandLayoutColorEnum?): Int {
        return when (color) {
            WristbandLayoutColorEnum.WHITE -> 0
            WristbandLayoutColorEnum.BLACK -> 1
            WristbandLayoutColorEnum.YELLOW -> 2
            WristbandLayoutColorEnum.ORANGE -> 3
            WristbandLayoutColorEnum.RED -> 4
            WristbandLayoutColorEnum.PURPLE -> 5
            WristbandLayoutColorEnum.BLUE -> 6
            WristbandLayoutColorEnum.LIGHT_BLUE -> 7
            WristbandLayoutColorEnum.GREEN -> 8
            else -> 0
        }
    }

    fun getColor(color: Int): WristbandLayoutColorEnum {
        return when (color) {
            0 -> WristbandLayoutColorEnum.WHITE
            1 -> WristbandLayoutColorEnum.BLACK
            2 -> WristbandLayoutColorEnum.YELLOW
            3 -> WristbandLayoutColorEnum.ORANGE
            4 -> WristbandLayoutColorEnum.RED
            5 -> WristbandLayoutColorEnum.PURPLE
            6 -> WristbandLayoutColorEnum.BLUE
            7 -> WristbandLayoutColorEnum.LIGHT_BLUE
            8 -> WristbandLayoutColorEnum.GREEN
            else -> WristbandLayoutColorEnum.WHITE
        }
    }

    /**
     * Null or unlisted types give -1, a value the shown mappings never use for a real type, so
     * callers can test for it.
     */
    fun getMsgType(messageType: WristbandMessageType?): Int {
        return when (messageType) {
            WristbandMessageType.MsgTypeCall -> 1
            WristbandMessageType.MsgTypeSMS -> 2
            WristbandMessageType.MsgTypeQQ -> 3
            WristbandMessageType.MsgTypeWechat -> 4
            WristbandMessageType.MsgTypeFacebook -> 5
            WristbandMessageType.MsgTypeTwitter -> 6
            WristbandMessageType.MsgTypeLinkin -> 7
            WristbandMessageType.MsgTypeWhatsApp -> 8
            WristbandMessageType.MsgTypeLine -> 9
            WristbandMessageType.MsgTypeKakaoTalk -> 10
            WristbandMessageType.MsgTypeFacebookMessenger -> 11
            WristbandMessageType.MsgTypeInstagram -> 12
            WristbandMessageType.MsgTypeWhatsAppBusiness -> 13
            WristbandMessageType.MsgTypeViber -> 14
            WristbandMessageType.MsgTypeTelegram -> 15
            WristbandMessageType.MsgTypeSnapchat -> 16
            WristbandMessageType.MsgTypeZalo -> 17
            WristbandMessageType.MsgTypeOutlook -> 18
            WristbandMessageType.MsgTypeSinaWeibo -> 19
            WristbandMessageType.MsgTypeVK -> 20
            WristbandMessageType.YouTube -> 21
            WristbandMessageType.TikTok -> 22
            WristbandMessageType.Skype -> 23
            else -> -1
        }
    }


    /**
     * @param localParam 指定的语言；为 null 时返回与手机系统语言一致的语言
     * @return WristbandLangEnum
     */
    fun getLangEnum(context: Context, localParam: WristbandLangEnum?): WristbandLangEnum {
        // An explicit language always wins over the phone's locale.
        if(localParam != null) {
            return localParam
        }
        var wle = WristbandLangEnum.LANG_EN
        // The language code comes from the context's configuration, while the traditional-Chinese
        // test below reads Locale.getDefault(), so the two can disagree.
        val lang = context.resources.configuration.locale.language
        val locale = Locale.getDefault()
        // Traditional Chinese is matched by a "#Hant" script tag in the locale string, such as
        // "zh_TW_#Hant", or by the HK, TW or MO regions. This is checked before the language
        // switch, which would otherwise map "zh" to LANG_CN.
        if (locale.toString().contains("#Hant") || (locale.toString() == "zh_HK") ||
            (locale.toString() == "zh_TW") || (locale.toString() == "zh_MO")) {
            return WristbandLangEnum.LANG_CN_HK_TW
        }
        // Language codes not listed leave wle at LANG_EN.
        when (lang) {
            "zh" -> wle = WristbandLangEnum.LANG_CN
            "en" -> wle = WristbandLangEnum.LANG_EN
            "es" -> wle = WristbandLangEnum.LANG_ES
            "fr" -> wle = WristbandLangEnum.LANG_FR
            "de" -> wle = WristbandLangEnum.LANG_DE
            "th" -> wle = WristbandLangEnum.LANG_TH
            "ar" -> wle = WristbandLangEnum.LANG_AR
            "ru" -> wle = WristbandLangEnum.LANG_RU
            "ko" -> wle = WristbandLangEnum.LANG_KO
            "ro" -> wle = WristbandLangEnum.LANG_RO
            "pt" -> wle = WristbandLangEnum.LANG_PT
            "it" -> wle = WristbandLangEnum.LANG_IT
            "pl" -> wle = WristbandLangEnum.LANG_PL
            "ja" -> wle = WristbandLangEnum.LANG_JA
            "hr" -> wle = WristbandLangEnum.LANG_HR
            "el" -> wle = WristbandLangEnum.LANG_EL
            "uk" -> wle = WristbandLangEnum.LANG_UK
            "bg" -> wle = WristbandLangEnum.LANG_BG
            "hy" -> wle = WristbandLangEnum.LANG_HY
            "iw" -> wle = WristbandLangEnum.LANG_IW
            "ms" -> wle = WristbandLangEnum.LANG_MS
            "tr" -> wle = WristbandLangEnum.LANG_TR
            "in" -> wle = WristbandLangEnum.LANG_IN
            "nl" -> wle = WristbandLangEnum.LANG_NL
            "hi" -> wle = WristbandLangEnum.LANG_HI
            "bn" -> wle = WristbandLangEnum.LANG_BN
            "vi" -> wle = WristbandLangEnum.LANG_VI
            "fa" -> wle = WristbandLangEnum.LANG_FA
            "fi" -> wle = WristbandLangEnum.LANG_FI
            "cs" -> wle = WristbandLangEnum.LANG_CS
            "hu" -> wle = WristbandLangEnum.LANG_HU
            "no" -> wle = WristbandLangEnum.LANG_NO
            "sk" -> wle = WristbandLangEnum.LANG_SK
        }
        return wle
    }

    /**
     * Undoes setClockWeek's layout: bits 1 to 6 fill indices 0 to 5 and bit 0 fills index 6. The
     * 0x80 one-time flag is ignored, so 0x88 gives only index 2 true.
     */
    fun getClockWeek(week: Int): BooleanArray {
        return booleanArrayOf(
            week and 0x02 == 0x02,
            week and 0x04 == 0x04,
            week and 0x08 == 0x08,
            week and 0x10 == 0x10,
            week and 0x20 == 0x20,
            week and 0x40 == 0x40,
            week and 0x01 == 0x01
        )
    }
}
