/*
 * Orders health clock tasks by ascending taskCode; compareValues places a null taskCode before any
 * non-null one.
 */
package com.evdeno.feature.health.home.clover

import com.evdeno.common.network.api.entity.healthCheckIn.HealthCheckInResponse.HealthClockTask

class HealthClockTaskComparator : Comparator<HealthClockTask> {
    override fun compare(o1: HealthClockTask, o2: HealthClockTask): Int {
        return compareValues(o1.taskCode, o2.taskCode)
    }
}
