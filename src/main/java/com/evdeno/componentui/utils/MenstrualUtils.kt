package com.evdeno.componentui.utils

import com.evdeno.common.utils.DateUtil

object MenstrualUtils {

    /**
     * The start of the day of time, in seconds.
     */
    @JvmStatic
    fun getTime(time: Long): Long = DateUtil.getDayStartTime(time)

    @JvmStatic
    fun isSameMonth(time1: Long, time2: Long): Boolean =
        DateUtil.getYear(time1) == DateUtil.getYear(time2) && DateUtil.getMonth(time1) == DateUtil.getMonth(time2)
}
