/*
 * Counts today's blood-pressure readings that match the planned measurement times and stores that
 * count as the blood-pressure task value. Readings are queried for the current day, reduced to
 * minute values, compared against bPMeasureTimeList, and the size of the matched list is saved.
 */
package com.evdeno.feature.health.home.healthCheckIn.utils

import com.blankj.utilcode.util.CollectionUtils
import com.evdeno.common.storage.enums.HealthCheckInTaskType
import com.evdeno.common.utils.DateUtil
import com.evdeno.component.module.data.HealthConfig
import com.evdeno.component.module.data.HealthData
import com.evdeno.component.module.data.HiDataManager

/*** 查询血压数据 更新血压任务数据 本地*/
class FindBpDateToUpDate(private val bPMeasureTimeList: List<Int>) {
    suspend operator fun invoke() {
        val nowTime = DateUtil.getDayStartTime()
        val startOfDay = DateUtil.getDayStartTime(nowTime)
        val endOfDay = DateUtil.getDayEndTime(nowTime)
        val configBuilder: HealthConfig.Builder =
            HealthConfig.Builder(HealthData.DATA_TYPE_BP)
                .setStartTime(startOfDay)
                .setEndTime(endOfDay)
        val healthConfig: HealthConfig = configBuilder.build()
        val healthDataList = HiDataManager.queryData(healthConfig)
        // With no readings today the method returns early, so the stored task value is left
        // unchanged rather than being set to zero.
        if (CollectionUtils.isEmpty(healthDataList)) {
            return
        }
        val validHours = HealCheckInPlanHelp.extractTotalMinutes(healthDataList)
        // Both lists are passed as fresh mutable copies, so the constructor's list and the
        // extracted minutes are not modified by the helper.
        val exceptionTimes =
            HealCheckInPlanHelp.countWithin40Minutes(bPMeasureTimeList.toMutableList(), validHours.toMutableList())
        // The stored value is the number of matched entries, not the entries themselves.
        HealCheckInPlanHelp.updateTaskValueByType(
            HealthCheckInTaskType.BLOOD_PRESSURE_MEASUREMENT.value,
            exceptionTimes.size
        )
    }
}
