package com.evdeno.module.data.handler

import com.evdeno.component.module.data.HealthData
import com.evdeno.module.data.entity.HealthEntity

/**
 * Picks the abnormal readings of an abnormal-data type (20002..20012) out of the records of its
 * base type: high blood pressure (>= 140/90), low blood oxygen (< 90 %), low / high blood sugar
 * (< 3.9 / >= 7.0 mmol/L), high stress (>= 80), low / fever temperature (< 36.0 / >= 37.3 °C),
 * low / high resting breathing rate (< 12 / > 20), low / high weight (< 45 / > 90 kg).
 */
object AbnormalDataHandler {

    fun dealAbnormalDataList(type: Int, list: List<HealthEntity>): List<HealthEntity> = list.filter {
        val v = it.value.optDouble(HealthData.VALUE_DEFAULT, 0.0)
        when (type) {
            20002 -> it.value.optInt(HealthData.VALUE_SYSTOLIC) >= 140 || it.value.optInt(HealthData.VALUE_DIASTOLIC) >= 90
            20003 -> v > 0 && v < 90
            20004 -> v > 0 && v < 3.9
            20005 -> v >= 7.0
            20006 -> v >= 80
            20007 -> v > 0 && v < 36.0
            20008 -> v >= 37.3
            20009 -> v > 0 && v < 12
            20010 -> v > 20
            20011 -> v > 0 && v < 45
            20012 -> v > 90
            else -> false
        }
    }
}
