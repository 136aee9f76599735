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
            HealthData.DATA_TYPE_BP_HIGH -> it.value.optInt(HealthData.VALUE_SYSTOLIC) >= 140 || it.value.optInt(HealthData.VALUE_DIASTOLIC) >= 90
            HealthData.DATA_TYPE_BO_LOW -> v > 0 && v < 90
            HealthData.DATA_TYPE_BS_LOW -> v > 0 && v < 3.9
            HealthData.DATA_TYPE_BS_HIGH -> v >= 7.0
            HealthData.DATA_TYPE_PRESSURE_HIGH -> v >= 80
            HealthData.DATA_TYPE_TEMPERATURE_LOW -> v > 0 && v < 36.0
            HealthData.DATA_TYPE_TEMPERATURE_HIGH -> v >= 37.3
            HealthData.DATA_TYPE_BREATHE_LOW -> v > 0 && v < 12
            HealthData.DATA_TYPE_BREATHE_HIGH -> v > 20
            HealthData.DATA_TYPE_WEIGHT_LOW -> v > 0 && v < 45
            HealthData.DATA_TYPE_WEIGHT_HIGH -> v > 90
            else -> false
        }
    }
}
