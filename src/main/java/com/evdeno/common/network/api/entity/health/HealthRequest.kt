/*
 * Groups mutable data classes holding health query ranges, recent vital readings and menstrual
 * cycle and reminder settings; none of them computes or checks values.
 */
package com.evdeno.common.network.api.entity.health

object HealthRequest {

    data class QueryHealthData(
        var currentTime: Long? = null,
        var startTime: Long? = null,
        var endTime: Long? = null,
        var timeType: String  // 必填
    )

    /**
     * Unset readings default to zero rather than null, so a missing reading looks the same as a
     * measured zero.
     */
    data class RecentlyRealtime(
        var appTime: Long? = null,
        var breathe: Int = 0,
        var diastolic: Int = 0,
        var glucose: Double = 0.0,
        var heartbeat: Int = 0,
        var oxygen: Int = 0,
        var sleep: Int = 0,
        var stress: Int = 0,
        var systolic: Int = 0,
        var intensity: Int = 0,
        var glucoseType: Int = 0
    )

    /**
     * Only lastStartTime may be null; both day counts default to zero.
     */
    data class UserMenstrualCycleDTO(
        var intervalDays: Int = 0,
        var lastStartTime: Long? = null,
        var periodDays: Int = 0
    )

    data class UserMenstrualCycleRemindDTO(
        var advanceReminder: Int = 0,
        var deviceRemind: Int = 0,  // 默认为 0
        var remindTime: String? = null
    )
}
