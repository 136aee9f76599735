/*
 * Request bodies for health check-in: a time-window query, and a submission that wraps a list of
 * per-task entries.
 */
package com.evdeno.common.network.api.entity.healthCheckIn

/**
 * 健康任务请求实体
 */
object HealthCheckInRequest {

    data class QueryHealthClockDTO(
        val currentTime: Int,
        val endTime: Int,
        val startTime: Int,
        val timeType: Int
    )

    /**
     * Only timeLong must be passed; the task list and timeLong are var, so both can be set after
     * construction.
     */
    data class HealthClockDTO(
        val batchNo: String? = null,
        var healthClockTaskDTOList: List<HealthClockTaskDTO>? = null,
        val platformSource: String? = null,
        var timeLong: Int
    )

    data class HealthClockTaskDTO(
        val customTaskName: String? = null,
        val expand: String? = null,
        val taskCode: String,
        val taskReal: Int,
        val taskTarget: Int
    )
}
