/*
 * Local health-data access. The single lookup by time and type goes through the HealthDataService
 * fetched by path and is scoped to the current user's numeric id, while range queries and saves go
 * straight to HiDataManager.
 */
package com.evdeno.feature.health.home.healthCheckIn.utils

import android.text.TextUtils
import com.evdeno.common.storage.UserDao
import com.evdeno.component.ServiceManager
import com.evdeno.component.module.data.HealthConfig
import com.evdeno.component.module.data.HealthData
import com.evdeno.component.module.data.HiDataManager
import com.evdeno.component.module.data.service.HealthDataService

/**
 * 本地健康数据的查询与写入（在协程中调用）
 */
object HealthDataKotDataManager {

    private val healthService: HealthDataService by lazy { ServiceManager.getService("/data/health/api") as HealthDataService }

    suspend fun findEntityByTimeAndType(time: Long, type: Int): HealthData? {
        val uid = UserDao.getUid()
        // An empty uid becomes 0. Otherwise it must parse as an int, e.g. "1024" gives 1024, or
        // parseInt throws NumberFormatException.
        return healthService.findByTimeAndType(time, type, if (TextUtils.isEmpty(uid)) 0 else Integer.parseInt(uid))
    }

    fun insertOrUpdate(data: HealthData) {
        HiDataManager.saveData(data)
    }

    suspend fun findEntityByDayAndType(startTime: Long, endTime: Long, type: Int): MutableList<HealthData> {
        return HiDataManager.queryData(HealthConfig.Builder(type).setStartTime(startTime).setEndTime(endTime).build())
    }

    fun insertOrUpdateList(list: MutableList<HealthData>) {
        HiDataManager.saveData(list)
    }
}
