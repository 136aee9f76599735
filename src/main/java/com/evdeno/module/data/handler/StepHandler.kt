package com.evdeno.module.data.handler

import com.evdeno.component.module.data.HealthData
import com.evdeno.module.data.DatabaseManager
import com.evdeno.module.data.entity.HealthEntity
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Step records (type 10000, one per hour and source): saving merges into the hour's record,
 * reading keeps one record per hour (the one with most steps, so phone and watch are not added
 * twice), and steps turn into metabolism records (type 10010).
 */
object StepHandler {

    /**
     * The record to write for this step data: the existing record of the same hour and source
     * with the new values merged in (its id kept), or a new one.
     */
    suspend fun handlerSaveData(uid: Int, data: HealthData): List<HealthEntity> {
        val now = System.currentTimeMillis() / 1000
        val existing = DatabaseManager.getInstance().healthDao.query(uid, data.type, data.time, data.time)
            .firstOrNull { it.mac == data.mac }
        if (existing != null) {
            val merged = JSONObject(existing.value.toString())
            val values = data.getValues()
            for (key in values.keys()) {
                merged.put(key, values.get(key))
            }
            return listOf(
                existing.copy(value = merged, otherValue = data.getOtherValues(), syncState = data.syncState, updateTime = now)
            )
        }
        return listOf(
            HealthEntity(0L, data.time, uid, data.mac, data.type, data.getValues(), data.getOtherValues(), data.syncState, now)
        )
    }

    /**
     * One record per hour: where several sources recorded the same hour, the one with most steps.
     */
    fun handlerCalculateStepData(list: List<HealthEntity>): List<HealthEntity> =
        list.groupBy { it.time }.values.map { group ->
            group.maxByOrNull { it.value.optInt(HealthData.VALUE_STEP_TOTAL) }!!
        }

    /**
     * Records grouped by their day (yyyy-MM-dd).
     */
    fun dayGroup(list: List<HealthEntity>): Map<String, List<HealthEntity>> {
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        return list.groupBy { format.format(Date(it.time * 1000)) }
    }

    /**
     * The hours' step records as metabolism records (type 10010) carrying their calories as value.
     */
    fun handleStepToMetData(list: List<HealthEntity>, isDesc: Boolean): List<HealthEntity> {
        val result = list.filter { it.value.optInt(HealthData.VALUE_STEP_TOTAL) > 0 }.map {
            val value = JSONObject().put(HealthData.VALUE_DEFAULT, it.value.optInt(HealthData.VALUE_STEP_KCAL))
            it.copy(type = HealthData.DATA_TYPE_MET, value = value)
        }
        return if (isDesc) result.sortedByDescending { it.time } else result.sortedBy { it.time }
    }
}
