package com.evdeno.module.data.sync.upload

import com.evdeno.module.data.entity.HealthEntity
import com.evdeno.module.data.handler.AbnormalDataHandler

/**
 * What is reported once records of a type have been uploaded: their abnormal readings and the
 * latest record.
 */
object WakeUploadHandler {

    /**
     * The abnormal types each base type can produce.
     */
    private val abnormalTypes = mapOf(
        10002 to listOf(20002),
        10003 to listOf(20003),
        10004 to listOf(20004, 20005),
        10006 to listOf(20006),
        10007 to listOf(20007, 20008),
        10008 to listOf(20009, 20010),
        10011 to listOf(20011, 20012)
    )

    fun getHealthUnusuallyData(dataType: Int, dataList: List<HealthEntity>): List<HealthEntity> =
        abnormalTypes[dataType].orEmpty().flatMap { AbnormalDataHandler.dealAbnormalDataList(it, dataList) }.distinct()

    fun getHealthLastData(dataType: Int, dataList: List<HealthEntity>): HealthEntity? =
        dataList.filter { it.type == dataType }.maxByOrNull { it.time }
}
