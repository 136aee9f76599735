/*
 * Uploads the local check-in tasks if they belong to an earlier day, then fetches the plan again
 * so that today's tasks replace them.
 */
package com.evdeno.feature.health.home.healthCheckIn.utils

import com.evdeno.common.log.LogUtils
import com.evdeno.common.utils.DateUtil
import com.evdeno.component.module.data.HealthTaskData

/**
 * 任务数据打卡 是否非当天 如果是 打卡
 *
 * @param localTasks 本地数据
 */
class ToUpHealthTaskDate(private val localTasks: List<HealthTaskData>
) {
    suspend operator fun invoke() {
        try {
            if (localTasks.isEmpty()) {
                return
            }
            // Only the first task's timestamp is checked and is assumed to stand for the whole
            // list.
            val timestamp = localTasks[0].timestamp
            // The seconds value is narrowed to Int so it can be compared with the stored Int
            // timestamp.
            val dayStartTime = DateUtil.getDayStartTime().toInt()
            if (dayStartTime == timestamp) {
                return
            }
            LogUtils.i("HealCheckInPlanHelp", "打卡任务非当天打卡任务")
            val clockDTOS =
                mutableListOf( HealCheckInPlanHelp.convertToHealthClockDTO(localTasks, "", "2", timestamp))

            HealCheckInPlanHelp.toUpTaskDate(clockDTOS, 0)

            // The plan is fetched only after the upload call returns.
            HealCheckInPlanHelp.getHealthTaskPlanToDb()
        } catch (e: Exception) {
            LogUtils.e("HealCheckInPlanHelp", "to UpTaskDate error: " + e.message)
        }
    }
}
