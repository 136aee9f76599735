/*
 * Health check-in task kinds, each tagged with an Int code equal to its position.
 */
package com.evdeno.common.storage.enums

enum class HealthCheckInTaskType(val value: Int) {
    STANDING_ACTIVITIES(0), //站立活动
    ACTIVITY_CALORIES(1), //活动热量
    MEDIUM_TO_HIGH_STRENGTH(2), // 中高强度
    WALK(3),//步行
    DRINK_WATER_DAILY(4),//每日饮水
    GO_TO_BED_EARLY(5),//早睡
    SLEEP_DURATION(6),//睡眠时长
    BLOOD_PRESSURE_MEASUREMENT(7),//测血压
    CUSTOM_COPY_WRITING(8),//自定义文案

    ;

    companion object {
        fun taskArray(): Array<HealthCheckInTaskType> {
            // values() builds a new array in declaration order on each call.
            return HealthCheckInTaskType.values()
        }
    }

}
