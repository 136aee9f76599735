/*
 * Forwards health task reads and writes to a HealthTaskDataService that is looked up by route path
 * on first use, and all calls share that one instance. The calls differ in threading. setUid
 * blocks the caller until it is done. Save and replace start background work and return at once.
 * deleteAllData runs on the caller's thread. Query and update calls suspend. requestHealthTaskData
 * queries in the background and delivers the list on the main thread.
 */
package com.evdeno.component.module.data

import android.text.TextUtils
import com.evdeno.common.base.BaseCallback
import com.evdeno.common.storage.UserDao
import com.evdeno.common.utils.DateUtil
import com.evdeno.component.ServiceManager
import com.evdeno.component.module.data.service.HealthTaskDataService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

object HealthTaskDataManager {

    /**
     * The lookup and cast run once, on first access. The cast throws if the registered object is
     * not a HealthTaskDataService.
     */
    private val healthTaskDataService: HealthTaskDataService by lazy {
        ServiceManager.getService("/data/healthTask/api") as HealthTaskDataService
    }


    fun setUid(mUid: Int) {
        // runBlocking holds the calling thread until the IO work ends, so the uid is set before
        // this returns.
        runBlocking(Dispatchers.IO) {
            healthTaskDataService.setUid(mUid)
        }
    }

    /**
     * 保存任务数据
     */
    fun saveHealthTask(data: HealthTaskData) {
        // Each call makes a new scope tied to no lifecycle, and several launched saves or replaces
        // may run in any order.
        CoroutineScope(Dispatchers.IO).launch {
            healthTaskDataService.saveTaskData(data)
        }
    }

    fun deleteAllData() {
        // Unlike save and replace, this is not dispatched, so it runs on whichever thread calls
        // it.
        healthTaskDataService.deleteAllData()
    }

    /**
     * 获取健康任务数据
     */
    suspend fun queryData(): List<HealthTaskData> {
        return healthTaskDataService.queryData()
    }

    fun replaceHealthTaskData(data: HealthTaskData) {
        CoroutineScope(Dispatchers.IO).launch(Dispatchers.IO) {
            healthTaskDataService.replace(data)
        }
    }

    /**
     *通过type更新值
     */
    suspend fun toUpdateValueByType(
        type: Int,
        value: Int
    ) {
        return healthTaskDataService.updateValueByType(
            type,
            value
        )
    }

    /**
     *通过type更新目标值
     */
    suspend fun toUpdateTargetByType(
        type: Int,
        target: Int
    ) {
        return healthTaskDataService.updateTargetByType(
            type,
            target
        )
    }

    /**
     * 按类型生成当天的任务数据，由调用方填入目标与值后保存
     */
    fun getTaskData(type: Int?): HealthTaskData? {
        val uid = UserDao.getUid()
        return type?.let {
            // A null type yields null. An empty uid becomes 0. Otherwise the uid is parsed, so a
            // non-numeric uid throws NumberFormatException.
            HealthTaskData().create(if (TextUtils.isEmpty(uid)) 0 else Integer.parseInt(uid),
                DateUtil.getDayStartTime().toInt(), it, 1, 1, 0, 0, 0, 0, "")
        }
    }

    fun requestHealthTaskData(callback: BaseCallback<List<HealthTaskData>>) {
        CoroutineScope(Dispatchers.IO).launch {
            val list = healthTaskDataService.queryData()
            // The result code is always 0 and the callback runs on the main thread.
            withContext(Dispatchers.Main){
                callback.callback(0, list)
            }
        }
    }

}
