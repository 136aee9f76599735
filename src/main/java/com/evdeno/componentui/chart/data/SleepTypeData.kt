/*
 * Serializable sleep segment holding a type code, a duration and a time, with constants for the
 * three type codes.
 */
package com.evdeno.componentui.chart.data

import java.io.Serializable

data class SleepTypeData(val type:Int,val duration:Int,val sleepTime:Long): Serializable {
    companion object {
        const val SLEEP_TYPE_SHALLOW = 1        // 浅睡
        const val SLEEP_TYPE_DEEP = 2           // 深睡
        const val SLEEP_TYPE_AWAKE = 3          // 觉醒
    }
}
