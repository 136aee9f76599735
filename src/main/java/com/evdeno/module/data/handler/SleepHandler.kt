package com.evdeno.module.data.handler

import com.evdeno.module.data.entity.HealthEntity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Sleep records by day, and one device's records of a day in order.
 */
object SleepHandler {

    /**
     * Records grouped by their day (yyyy-MM-dd), in first-seen order.
     */
    fun dayGroup(list: List<HealthEntity>): Map<String, List<HealthEntity>> {
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        return list.groupBy { format.format(Date(it.time * 1000)) }
    }

    /**
     * One device's sleep segments of a day, without repeats, sorted by time.
     */
    fun handlerSleepGroupData(list: List<HealthEntity>, isDesc: Boolean): List<HealthEntity> {
        val distinct = list.distinctBy { it.time }
        return if (isDesc) distinct.sortedByDescending { it.time } else distinct.sortedBy { it.time }
    }
}
