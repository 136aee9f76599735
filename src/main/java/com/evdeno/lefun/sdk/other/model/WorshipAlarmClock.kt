/*
 * Holds one alarm's number, on/off flag, seven day flags, hour, minute and a one-time flag as a
 * Serializable data class, and prints them as a labelled text block.
 */
package com.evdeno.lefun.sdk.other.model

import com.blankj.utilcode.util.GsonUtils

import java.io.Serializable

data class WorshipAlarmClock(
    var clockNumber: Int = 0,
    var clockEnable: Boolean = false,
    var weeks: BooleanArray = BooleanArray(7),
    var clockHour: Int = 0,
    var clockMinute: Int = 0,
    var isOnlyOne: Boolean = false
) : Serializable {

    /**
     * The text starts with a newline and a header, then gives one label and value per line; weeks
     * is written as a JSON array through Gson, such as [true,false,false,false,false,false,false].
     */
    override fun toString(): String {
        val stringBuilder: StringBuilder = StringBuilder("\n")
        stringBuilder.append(" ---------朝拜闹钟配置-----------")
            .append("""
                
                闹钟ID：$clockNumber
                小时：$clockHour
                分钟：$clockMinute
                开关：$clockEnable
                时间：${GsonUtils.toJson(weeks)}
                是否一次：$isOnlyOne
            """.trimIndent())
        return stringBuilder.toString()
    }
}
