/*
 * Stores the check-in completion flag under a fixed SharedPreferences key through SPUtils.
 */
package com.evdeno.feature.health.home.healthCheckIn.utils

import com.blankj.utilcode.util.SPUtils

object SpConfig {

    /** 保存打卡计划（基础任务）是否完成 */
    fun saveCheckInStatus(status: Boolean) {
        SPUtils.getInstance().put("health_check_in_status", status)
    }
}
