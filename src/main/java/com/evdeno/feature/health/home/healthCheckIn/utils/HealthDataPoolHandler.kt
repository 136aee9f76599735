/*
 * Logs the request, then starts an upload of the given data type for the current device's MAC
 * through HiDataManager; the minutes list is only logged.
 */
package com.evdeno.feature.health.home.healthCheckIn.utils

import com.evdeno.common.log.LogUtils
import com.evdeno.common.storage.DeviceDao
import com.evdeno.component.module.data.HiDataManager

/**
 * 缓存数据写入本地后上传
 */
object HealthDataPoolHandler {

    fun postUploadCacheSleep(minutes: MutableList<Int>, dataType: Int) {
        LogUtils.i(HealCheckInPlanHelp.TAG, "postUploadCacheSleep type:$dataType minutes:$minutes")
        HiDataManager.startUpload(DeviceDao.getCurrentDeviceMac(), dataType)
    }
}
