/*
 * Handles the local task list: a non-empty list has its unselected tasks filtered out and is
 * passed on for upload; an empty one makes the code request the plan again.
 */
package com.evdeno.feature.health.home.healthCheckIn.utils

import com.evdeno.common.base.BaseCallback
import com.evdeno.common.log.LogUtils
import com.evdeno.component.module.data.HealthTaskData

class GetHealthTaskDateCallback(private val tag : String) : BaseCallback<List<HealthTaskData>>() {

    override fun callback(code: Int, tasks: List<HealthTaskData>) {
        // The tag tells apart which caller's query produced this result.
        LogUtils.i("HealCheckInPlanHelp", "$tag getHealthTaskDate size = ${tasks.size}")
        if (tasks.isNotEmpty()) {
            val selectTask = HealCheckInPlanHelp.filterUnselectedTasks(tasks)
            HealCheckInPlanHelp.toUpHealthTaskDate(selectTask)
        } else {
            //如果本地打卡数据没有 从新请求一次 计划
            HealCheckInPlanHelp.getHealthTaskPlanToDb()
        }
    }
}
