/*
 * Translates between the SDK's wristband enums and models and the integer and byte codes sent to
 * and read from the watch. Most methods are stateless lookup tables, and their fallback branch
 * returns a default code instead of failing on null or unknown input. The alarm-day pair
 * setClockWeek and getClockWeek share one bit layout: bits 0 to 6 are days, with bit 0 taken from
 * the last array entry, and bit 7 marks a one-shot alarm. Beyond their arguments, methods read
 * only the current date, the default locale and time zone, and the app's configuration locale.
 */
package com.evdeno.lefun.sdk.ble.utils

import android.content.Context

import com.blankj.utilcode.util.LogUtils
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
import java.util.TimeZone

/**
 *
 *  蓝牙数据类型转换
 */
class BleConvertUtils {

    /**
     * The watch's weather type for a weather-service condition code.
     */
    fun getCode(id: Int): WristbandWeatherV2Enum = com.evdeno.lefun.sdk.other.tools.WeatherTool.instance.getCode(id)


    /**
     * 天气类型转换
     */
    fun mappingWeatherType(weatherEnum: WristbandWeatherEnum?): Int {
        // The first-generation weather codes run from 0 to 4. A null or unlisted value falls to 0,
        // so it cannot be told apart from Sunny on the device.
        return when (weatherEnum) {
            WristbandWeatherEnum.Sunny -> {
                0
            }
            WristbandWeatherEnum.PartlyCloudy -> {
                1
            }
            WristbandWeatherEnum.Rain -> {
                2
            }
            WristbandWeatherEnum.Snow -> {
                3
            }
            WristbandWeatherEnum.CloudyDay -> {
                4
            }
            else -> {
                0
            }
        }
    }

    /**
     * 天气类型转换
     */
    fun mappingWeatherType(weatherEnum: WristbandWeatherV2Enum?): Int {
        // The second-generation codes run from 1 to 12, so 0 is never produced. Null or any
        // unlisted value falls back to 1, the same code as Sunny.
        return when (weatherEnum) {
            WristbandWeatherV2Enum.Sunny -> {
                1
            }
            WristbandWeatherV2Enum.PartlyCloudy -> {
                2
            }
            WristbandWeatherV2Enum.CloudyDay -> {
                3
            }
            WristbandWeatherV2Enum.LightRain -> {
                4
            }
            WristbandWeatherV2Enum.ModerateRain -> {
                5
            }
            WristbandWeatherV2Enum.HeavyRain -> {
                6
            }
            WristbandWeatherV2Enum.Shower -> {
                7
            }
            WristbandWeatherV2Enum.Thunderstorm -> {
                8
            }
            WristbandWeatherV2Enum.Snow -> {
                9

            }
            WristbandWeatherV2Enum.Smog -> {
                10

            }
            WristbandWeatherV2Enum.Dust -> {
                11
            }
            WristbandWeatherV2Enum.Tornado -> {
                12

            }

            else -> {
                1
            }
        }
    }

    /**
     * 设置闹钟星期
     */
    fun setClockWeek(alarmClock: WristbandAlarmClock): Int {
        // Builds the day mask: weeks[0]..weeks[5] go to bits 1..6 and weeks[6] goes to bit 0.
        // Because bit 0 matches Calendar's first day as indexed by getCurWeekIndex, weeks[6] is
        // the calendar's first day.
        var week = 0
        // A null array, or one that is not exactly 7 long, leaves every day bit clear, so the
        // alarm is treated as having no repeat days.
        if (alarmClock.weeks != null && alarmClock.weeks!!.size == 7) {
            week = week or ((if (alarmClock.weeks!![6]) 1 else 0) shl 0)
            week = week or ((if (alarmClock.weeks!![0]) 1 else 0) shl 1)
            week = week or ((if (alarmClock.weeks!![1]) 1 else 0) shl 2)
            week = week or ((if (alarmClock.weeks!![2]) 1 else 0) shl 3)
            week = week or ((if (alarmClock.weeks!![3]) 1 else 0) shl 4)
            week = week or ((if (alarmClock.weeks!![4]) 1 else 0) shl 5)
            week = week or ((if (alarmClock.weeks!![5]) 1 else 0) shl 6)
        }
        // An enabled alarm with no days is turned into a one-time alarm for today. Example: on a
        // day with DAY_OF_WEEK 4, the index is 3, giving 0x80 or 0x08 = 0x88.
        if (alarmClock.isClockEnable && week == 0) {
            val curWeekIndex = getCurWeekIndex()
            // 128 shl 0 is simply 0x80, the same flag set below for isOnlyOne, so both paths mark
            // the alarm as one-shot.
            week = week or (128 shl 0) or (1 shl curWeekIndex)
        }
        // Bit 7 keeps a one-shot alarm one-shot.
        if (alarmClock.isOnlyOne) {
            week = week or 0x80
        }
        return week
    }

    /**
     * 获取当前星期序号
     */
    private fun getCurWeekIndex(): Int {
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        // DAY_OF_WEEK is 1..7, so the result is 0..6 and matches bit positions 0..6 of the alarm
        // mask.
        var curWeekIndex = calendar[Calendar.DAY_OF_WEEK] - 1
        curWeekIndex = if (curWeekIndex < 0) 0 else curWeekIndex
        return curWeekIndex
    }

    /**
     * 获取功能开关数据
     */
    fun getSwitchPack(funcState: WristbandFuncState): ByteArray {
        // Two bytes go out: the first is always zero and the second carries six flags in bits 0 to
        // 5, with bits 6 and 7 left clear.
        val data = ByteArray(2)
        val byteCall = (if (funcState.isSelectliangpin) 1 else 0).toByte()
        val byteMsg = (if (funcState.isSelectsed) 1 else 0).toByte()
        val byteWeather = (if (funcState.isSelectDrink) 1 else 0).toByte()
        val byteSleep = (if (funcState.isSelectCamera) 1 else 0).toByte()
        val byteHR = (if (funcState.isSelectGuaduan) 1 else 0).toByte()
        val byteStep = (if (funcState.isSelectAntilost) 1 else 0).toByte()
        // Passing all zeros through setByte8G yields 0, which keeps the first byte fixed
        // regardless of funcState.
        data[0] = setByte8G(byteArrayOf(0, 0, 0, 0, 0, 0, 0, 0))
        // Array order sets bit order: the first element becomes bit 0. For example, only the first
        // two flags true gives 0x03.
        data[1] = setByte8G(
            byteArrayOf(
                byteCall,
                byteMsg,
                byteWeather,
                byteSleep,
                byteHR,
                byteStep,
                0,
                0
            )
        )
        return data
    }

    /**
     * 把数据拼装成1个BYTE8位
     */
    private fun setByte8G(inbytes: ByteArray): Byte {
        // Packs eight flag bytes into one byte, with inbytes[0] as the least significant bit. The
        // array must hold at least 8 entries.
        var outbytes: Byte = 0
        // Walking from index 7 down and shifting left each time pushes earlier entries toward bit
        // 0. Example: [1,0,1,0,0,0,0,0] builds 0b00000101 = 5.
        for (i in 7 downTo 0) {
            // Only an exact value of 1 sets the bit. Any other value, such as 2 or -1, counts as
            // 0.
            outbytes = if (inbytes[i].toInt() == 0x1) {
                (1 or (outbytes.toInt() shl 1)).toByte()
            } else {
                (0 or (outbytes.toInt() shl 1)).toByte()
            }
        }
        return outbytes
    }

    /**
     * 界面布局转换
     */
    fun getPosition(positionEnum: WristbandLayoutPositionEnum?): Int {
        // Only BOTTOM gives 1. TOP, null and anything else give 0, so this pairs with the Int
        // overload below for a round trip.
        when (positionEnum) {
            WristbandLayoutPositionEnum.BOTTOM -> {
                return 1
            }
            else -> return 0
        }
    }

    /**
     * 界面位置布局
     */
    fun getPosition(position: Int): WristbandLayoutPositionEnum {
        // Any code other than 1, including negative or out-of-range values from the device,
        // decodes as TOP.
        when (position) {
            0 -> {
                return WristbandLayoutPositionEnum.TOP
            }
            1 -> {
                return WristbandLayoutPositionEnum.BOTTOM
            }
            else -> return WristbandLayoutPositionEnum.TOP
        }
    }

    /**
     * 界面内容布局
     */
    fun getContent(layoutContentEnum: WristbandLayoutContentEnum?): Int {
        // DATE through STEP map to 1..4, while NONE, null and unlisted values share code 0.
        when (layoutContentEnum) {
            WristbandLayoutContentEnum.DATE -> {
                return 1
            }
            WristbandLayoutContentEnum.SLEEP -> {
                return 2
            }
            WristbandLayoutContentEnum.HR -> {
                return 3
            }
            WristbandLayoutContentEnum.STEP -> {
                return 4
            }
            else -> return 0
        }
    }

    /**
     * 界面内容布局
     */
    fun getContent(content: Int): WristbandLayoutContentEnum {
        // This is the inverse of the enum overload above: codes 0..4 round-trip, and anything else
        // decodes as NONE.
        when (content) {
            0 -> {
                return WristbandLayoutContentEnum.NONE
            }
            1 -> {
                return WristbandLayoutContentEnum.DATE
            }
            2 -> {
                return WristbandLayoutContentEnum.SLEEP
            }
            3 -> {
                return WristbandLayoutContentEnum.HR
            }
            4 -> {
                return WristbandLayoutContentEnum.STEP
            }
            else -> return WristbandLayoutContentEnum.NONE
        }
    }

    /**
     * 颜色转换
     */
    fun getColor(colorEnum: WristbandLayoutColorEnum?): Int {
        // WHITE has no branch of its own and reaches 0 through the fallback, as do null and
        // unlisted colors.
        when (colorEnum) {
            WristbandLayoutColorEnum.BLACK -> {
                return 1
            }
            WristbandLayoutColorEnum.YELLOW -> {
                return 2
            }
            WristbandLayoutColorEnum.ORANGE -> {
                return 3
            }
            WristbandLayoutColorEnum.RED -> {
                return 4
            }
            WristbandLayoutColorEnum.PURPLE -> {
                return 5
            }
            WristbandLayoutColorEnum.BLUE -> {
                return 6
            }
            WristbandLayoutColorEnum.LIGHT_BLUE -> {
                return 7
            }
            WristbandLayoutColorEnum.GREEN -> {
                return 8
            }
            else -> {     // WristbandLayoutColorEnum.WHITE
                return 0
            }
        }
    }

    /**
     * 颜色转换
     */
    fun getColor(color: Int): WristbandLayoutColorEnum {
        // This is the inverse of the enum overload, covering codes 0 to 8. Unknown codes decode as
        // WHITE, the same as 0.
        when (color) {
            0 -> {
                return WristbandLayoutColorEnum.WHITE
            }
            1 -> {
                return WristbandLayoutColorEnum.BLACK
            }
            2 -> {
                return WristbandLayoutColorEnum.YELLOW
            }
            3 -> {
                return WristbandLayoutColorEnum.ORANGE
            }
            4 -> {
                return WristbandLayoutColorEnum.RED
            }
            5 -> {
                return WristbandLayoutColorEnum.PURPLE
            }
            6 -> {
                return WristbandLayoutColorEnum.BLUE
            }
            7 -> {
                return WristbandLayoutColorEnum.LIGHT_BLUE
            }
            8 -> {
                return WristbandLayoutColorEnum.GREEN
            }
            else -> {     // WristbandLayoutColorEnum.WHITE
                return WristbandLayoutColorEnum.WHITE
            }
        }
    }

    /**
     * 消息推送转换
     */
    fun getMsgType(messageType: WristbandMessageType?): Int {
        // Message kinds map to consecutive codes from 0x01 to 0x17, in the order of the branches,
        // so a new type needs the next free code.
        when (messageType) {
            WristbandMessageType.MsgTypeCall -> {
                return 0x01
            }
            WristbandMessageType.MsgTypeSMS -> {
                return 0x02
            }
            WristbandMessageType.MsgTypeQQ -> {
                return 0x03
            }
            WristbandMessageType.MsgTypeWechat -> {
                return 0x04
            }
            WristbandMessageType.MsgTypeFacebook -> {
                return 0x05
            }
            WristbandMessageType.MsgTypeTwitter -> {
                return 0x06
            }
            WristbandMessageType.MsgTypeLinkin -> {
                return 0x07
            }
            WristbandMessageType.MsgTypeWhatsApp -> {
                return 0x08
            }
            WristbandMessageType.MsgTypeLine -> {
                return 0x09
            }
            WristbandMessageType.MsgTypeKakaoTalk -> {
                return 0x0A
            }
            WristbandMessageType.MsgTypeFacebookMessenger -> {
                return 0x0B
            }
            WristbandMessageType.MsgTypeInstagram -> {
                return 0x0C
            }
            WristbandMessageType.MsgTypeWhatsAppBusiness -> {
                return 0x0D
            }
            WristbandMessageType.MsgTypeViber -> {
                return 0x0E
            }
            WristbandMessageType.MsgTypeTelegram -> {
                return 0x0F
            }
            WristbandMessageType.MsgTypeSnapchat -> {
                return 0x10
            }
            WristbandMessageType.MsgTypeZalo -> {
                return 0x11
            }
            WristbandMessageType.MsgTypeOutlook -> {
                return 0x12
            }
            WristbandMessageType.MsgTypeSinaWeibo -> {
                return 0x13
            }
            WristbandMessageType.MsgTypeVK -> {
                return 0x14
            }
            WristbandMessageType.YouTube -> {
                return 0x15
            }
            WristbandMessageType.TikTok -> {
                return 0x16
            }
            WristbandMessageType.Skype -> {
                return 0x17
            }
            else -> {
                // -1 marks an unmapped or null type, so callers must check for it before sending,
                // because it is no valid code in the 0x01..0x17 range.
                return -1
            }
        }
    }

    /**
     * 获取语言枚举值
     */
    fun getLangEnum(context: Context, localParam: WristbandLangEnum?): WristbandLangEnum {
        //优先使用手动指定的语言
        if (localParam != null) {
            // An explicit choice skips all locale detection.
            return localParam
        }
        // The language code comes from the context's configuration locale, while the
        // traditional-Chinese test below reads the JVM default locale, so the two can differ if an
        // app overrides its configuration.
        val language = context.resources.configuration.locale.language
        val toString = Locale.getDefault().toString()
        // Traditional Chinese is decided from the full locale string, either by the Hant script
        // marker or by region. Example: zh_TW returns LANG_CN_HK_TW, while zh_CN falls through to
        // the "zh" branch below.
        if (toString.contains("#Hant") || toString == "zh_HK" || toString == "zh_TW" || toString == "zh_MO") {
            return WristbandLangEnum.LANG_CN_HK_TW
        }
        // Only the bare language is compared, so region variants such as pt_BR and pt_PT both
        // yield LANG_PT.
        return when (language) {
            "zh" -> {
                WristbandLangEnum.LANG_CN
            }
            "es" -> {
                WristbandLangEnum.LANG_ES
            }
            "fr" -> {
                WristbandLangEnum.LANG_FR
            }
            "de" -> {
                WristbandLangEnum.LANG_DE
            }
            "th" -> {
                WristbandLangEnum.LANG_TH
            }
            "ar" -> {
                WristbandLangEnum.LANG_AR
            }
            "ru" -> {
                WristbandLangEnum.LANG_RU
            }
            "ko" -> {
                WristbandLangEnum.LANG_KO
            }
            "ro" -> {
                WristbandLangEnum.LANG_RO
            }
            "pt" -> {
                WristbandLangEnum.LANG_PT
            }
            "it" -> {
                WristbandLangEnum.LANG_IT
            }
            "pl" -> {
                WristbandLangEnum.LANG_PL
            }
            "ja" -> {
                WristbandLangEnum.LANG_JA
            }
            "hr" -> {
                WristbandLangEnum.LANG_HR
            }
            "el" -> {
                WristbandLangEnum.LANG_EL
            }
            "uk" -> {
                WristbandLangEnum.LANG_UK
            }
            "bg" -> {
                WristbandLangEnum.LANG_BG
            }
            "hy" -> {
                WristbandLangEnum.LANG_HY
            }
            "iw" -> {
                // Java's Locale reports Hebrew with the legacy code "iw", so that code is matched
                // here rather than "he".
                WristbandLangEnum.LANG_IW
            }
            "ms" -> {
                WristbandLangEnum.LANG_MS
            }
            "tr" -> {
                WristbandLangEnum.LANG_TR
            }
            "in" -> {
                // Likewise, Indonesian appears as the legacy "in" from Locale.getLanguage.
                WristbandLangEnum.LANG_IN
            }
            "nl" -> {
                WristbandLangEnum.LANG_NL
            }
            "hi" -> {
                WristbandLangEnum.LANG_HI
            }
            "bn" -> {
                WristbandLangEnum.LANG_BN
            }
            "vi" -> {
                WristbandLangEnum.LANG_VI
            }
            "fa" -> {
                WristbandLangEnum.LANG_FA
            }
            "fi" -> {
                WristbandLangEnum.LANG_FI
            }
            "cs" -> {
                WristbandLangEnum.LANG_CS
            }
            "hu" -> {
                WristbandLangEnum.LANG_HU
            }
            "no" -> {
                WristbandLangEnum.LANG_NO
            }
            "sk" -> {
                WristbandLangEnum.LANG_SK
            }
            else -> {
                // Any language without its own branch, including English itself, ends up as
                // LANG_EN.
                WristbandLangEnum.LANG_EN
            }
        }
    }
    /**
     * 计算当前时区与GMT时间的差值。
     *
     * @return 当前时区与GMT时间的差值（分钟）加上12*60。
     */
    fun timeZoneDifference(): Int{
        // 获取当前默认时区
        val currentTimeZone = TimeZone.getDefault()
        // 获取日历实例以执行时间计算
        val calendar = Calendar.getInstance(currentTimeZone)
        // 检查是否处于夏令时
        val isInDaylightSavingTime = currentTimeZone.inDaylightTime(calendar.getTime())
        // 获取时区相对于GMT的原始偏移量（不含夏令时）
        val rawOffsetInMillis = currentTimeZone.rawOffset
        // 处于夏令时则取夏令时偏移量
        val dstOffsetInMillis = if (isInDaylightSavingTime) currentTimeZone.dstSavings else 0
        // 计算总偏移量（时区偏移 + 夏令时偏移）
        val totalOffsetInMillis = rawOffsetInMillis + dstOffsetInMillis
        // 计算时区与GMT的差值（分钟）
        val difference = (12 * 60) + (totalOffsetInMillis / (60 * 1000)) // 首先加12*60修正
        // 输出时区信息和差值
        LogUtils.i("BleConvertUtils","当前时区: ${currentTimeZone.id}")
        LogUtils.i("BleConvertUtils","当前时区与GMT时间的差值（分钟）: ${difference} 分钟")
        // Adding 720 lifts every offset at or above UTC-12 to zero or more. Example: UTC+8 without
        // daylight time gives 480 + 720 = 1200, and UTC-5 gives -300 + 720 = 420.
        return difference
    }


    /**
     * 获取闹钟星期
     */
    fun getClockWeek(week: Int): BooleanArray {
        // This reverses setClockWeek's day layout: bits 1..6 fill indices 0..5 and bit 0 fills
        // index 6. Bit 7, the one-shot flag, is ignored. Example: 0x83 gives true at indices 0 and
        // 6 only.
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
