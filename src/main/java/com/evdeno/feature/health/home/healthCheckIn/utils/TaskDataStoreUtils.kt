/*
 * Writes the start time of today from DateUtil into SharedPreferences, recording the day the task
 * plan last ran.
 */
package com.evdeno.feature.health.home.healthCheckIn.utils

import com.blankj.utilcode.util.SPUtils
import com.evdeno.common.utils.DateUtil

/**
 * 打卡任务计划的执行日期
 */
class TaskDataStoreUtils {

    /** 保存上一次成功执行的日期（当天开始时间） */
    fun setDateTime() {
        SPUtils.getInstance().put("health_task_date_time", DateUtil.getDayStartTime())
    }
}
