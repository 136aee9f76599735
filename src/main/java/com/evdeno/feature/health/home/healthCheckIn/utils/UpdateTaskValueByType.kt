/*
 * Saves a task value locally, writes and uploads a phone step-activity record for the standing
 * task, then tells observers which task type changed.
 */
package com.evdeno.feature.health.home.healthCheckIn.utils

import com.evdeno.common.GlobalLiveDataManager
import com.evdeno.common.log.LogUtils
import com.evdeno.common.storage.enums.HealthCheckInTaskType
import com.evdeno.common.utils.DateUtil
import com.evdeno.component.module.data.HealthData
import com.evdeno.component.module.data.HealthTaskDataManager
import com.evdeno.component.module.data.HiDataManager

// 更新任务本地
class UpdateTaskValueByType(private val type: Int, private val value: Int) {
    suspend operator fun invoke() {
        LogUtils.i("HealCheckInPlanHelp", "更新任务数据 :任务类型 ：" + type + " 任务值 " + value)
        // The local value is written first so that observers notified at the end read the new
        // value.
        HealthTaskDataManager.toUpdateValueByType(type, value)
        // 打卡之后修改打卡状态
        if (type == HealthCheckInTaskType.STANDING_ACTIVITIES.value) { //站立活动 手动刷新打卡状态
            // The record is stamped with the current hour and uses "Phone" as both source fields.
            // The same string is used below to start the upload.
            val healthData = HealthData.createStepActivityFinish(
                HealthData.DATA_TYPE_STEP,
                DateUtil.setHour(DateUtil.getCurrentHour()),
                "Phone",
                "Phone",
                true
            )
            HiDataManager.saveData(healthData)
            HiDataManager.startUpload(
                "Phone",
                HealthData.DATA_TYPE_STEP
            )
        }
        //发送全局通知
        GlobalLiveDataManager.getInstance().healTaskUpdateLiveData.postValue(type)
    }
}
