package com.evdeno.component.module.data

import android.text.TextUtils
import com.evdeno.common.base.BaseCallback
import com.evdeno.common.network.api.entity.sport.SportsResponse
import com.evdeno.common.storage.UserDao
import com.evdeno.component.ServiceManager
import com.evdeno.component.module.data.service.EventDataService
import com.evdeno.component.module.data.service.HealthDataService
import com.evdeno.component.module.data.service.SportDataService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

object HiDataManager {

    private const val TAG = "HiDataManager"

    /**
     * 健康服务
     */
    private val healthService: HealthDataService by lazy { (ServiceManager.getService("/data/health/api")) as HealthDataService }

    /**
     * 事件服务
     */
    private val eventService: EventDataService by lazy { (ServiceManager.getService("/data/event/api")) as EventDataService }

    /**
     * 运动服务
     */
    private val sportService: SportDataService by lazy { (ServiceManager.getService("/data/sport/api")) as SportDataService }

    /**
     * 设置当前用户uid
     * @param uid Int
     */
    fun setUid(uid: Int) {
        // Each call reaches the lazily resolved health and sport services, so the first setUid
        // also resolves them. The same uid goes to the managers below.
        healthService.setUid(uid)

        sportService.setUid(uid)

        AIDataManager.setUid(uid)
        HealthTaskDataManager.setUid(uid)
        FriendChartDataManager.setUid(uid)
    }

    /**
     * 保存健康数据列表
     * @param data Array<out HealthData> 待保存的数据
     */
    fun saveData(vararg data: HealthData) {
        // Fire-and-forget: no callback, so the caller cannot tell when the save finishes or
        // whether it failed.
        healthService.saveData(arrayOf(*data), callback = null)
    }

    /**
     * 保存数据列表
     * @param data Array<out HealthData> 待保存的数据
     * @param callback BaseCallback<List<HealthData>>
     */
    fun saveData(data: Array<out HealthData>, callback: BaseCallback<List<HealthData>>) {
        healthService.saveData(arrayOf(*data), callback = callback)
    }

    /**
     * 保存数据列表
     * @param data List<HealthData> 待保存的数据
     */
    fun saveData(data: List<HealthData>) {
        healthService.saveData(data)
    }

    /**
     * 替换数据
     * @param oldData HealthData 旧数据
     * @param newData HealthData 新数据
     */
    fun replaceData(oldData: HealthData, newData: HealthData) {
        healthService.replaceData(oldData, newData)
    }

    /**
     * 开始上传
     * @param mac String
     */
    fun startUpload(mac: String) {
        healthService.startUpload(mac)
    }

    /**
     * 开始上传
     * @param mac String?
     * @param dataType IntArray 要同步的数据类型
     */
    fun startUpload(mac: String?, vararg dataType: Int) {
        // A null mac is passed on as an empty string.
        healthService.startUpload(mac ?: "", *dataType)
    }

    /**
     * 删除数据库的所有数据
     */
    fun deleteAllData() {
        healthService.deleteAllData()
    }

    /**
     * 同步OSS上的数据到本地数据库
     * @param startTime Long 开始时间
     * @param endTime Long 结束时间
     * @param healthType Int
     */
    suspend fun downloadOssData(startTime: Long, endTime: Long, healthType: Int) {
        healthService.downloadOssData(startTime, endTime, healthType)
    }

    /**
     * 查询数据
     * @param config HealthConfig
     * @return List<HealthData>
     */
    suspend fun queryData(config: HealthConfig): MutableList<HealthData> {
        return healthService.queryData(config).toMutableList()
    }

    /**
     * 查询某天的有数据的时间列表
     * @param type Int
     * @param time Long
     * @param mac String?
     * @return List<Long>?
     */
    suspend fun queryDataDay(type: Int, time: Long, mac: String? = null): MutableList<Long> {
        return healthService.queryDataDay(type, time, mac).toMutableList()
    }

    /**
     * 查询某月的有数据的时间列表
     * @param type Int
     * @param time Long
     * @param mac String?
     * @return List<Long>?
     */
    suspend fun queryDataMonth(type: Int, time: Long, mac: String?): MutableList<Long> {
        return healthService.queryDataMonth(type, time, mac).toMutableList()
    }


    /**
     * 查询数据
     * @param config HealthConfig
     * @param callback BaseCallback<List<HealthData>>
     */
    fun queryData(config: HealthConfig, callback: BaseCallback<List<HealthData>>) {
        // Each call starts its own scope that no caller owns, so the query is not cancelled if the
        // caller goes away. Results come back on Main with code 0.
        CoroutineScope(Dispatchers.IO).launch {
            val datas = healthService.queryData(config)

            withContext(Dispatchers.Main) {
                callback.callback(0, datas)
            }
        }
    }

    /**
     * 查询事件数据
     * @param limit Int
     * @param callback BaseCallback<List<EventData>>
     */
    fun queryEventData(limit: Int, callback: BaseCallback<List<EventData>>) {
        CoroutineScope(Dispatchers.IO).launch {
            val eventList = eventService.queryEventData(limit)
            withContext(Dispatchers.Main) {
                callback.callback(0, eventList)
            }
        }
    }

    /**
     * 保存事件数据
     * @param data Array<out EventData>
     */
    fun saveEventData(vararg data: EventData) {
        eventService.saveEventData(*data)
    }

    /**
     * 删除事件数据
     * @param data List<EventData>
     */
    fun deleteEventData(data: List<EventData>) {
        // Turns the list into varargs. An empty list passes an empty array.
        eventService.deleteEventData(*data.toTypedArray())
    }

    /**
     * 删除全部数据
     */
    fun deleteAllEventData() {
        eventService.deleteAllEventData()
    }

    /**
     * 查询运动数据
     * @param sportConfig SportConfig
     * @return List<SportData>
     */
    suspend fun querySportData(sportConfig: SportConfig): List<SportData> {
        return sportService.queryByData(sportConfig)
    }

    /**
     * 查询运动数据量
     * @param sportConfig SportConfig
     * @return Long
     */
    suspend fun queryAllSportCount(sportConfig: SportConfig): Long {
        // This count comes from the same config as querySportData, so it can be used to page those
        // results.
        return sportService.queryAllCount(sportConfig)
    }

    /**
     * 查询运动数据
     * @param sportConfig SportConfig
     * @param callback BaseCallback<List<SportData>>
     */
    fun querySportData(sportConfig: SportConfig, callback: BaseCallback<List<SportData>>) {
        CoroutineScope(Dispatchers.IO).launch {
            val sportDatas = sportService.queryByData(sportConfig)
            withContext(Dispatchers.Main) {
                callback.callback(0, sportDatas)
            }
        }
    }

    /**
     * 保存运动数据
     * @param data SportData
     */
    fun saveSportData(data: SportData) {
        // Returns before the write happens. Separate save, replace and delete calls each launch
        // their own IO coroutine, so their order is not guaranteed.
        CoroutineScope(Dispatchers.IO).launch {
            sportService.save(data)
        }
    }

    /**
     * 替换运动数据
     * @param data SportData
     */
    fun replaceSportData(data: SportData) {
        CoroutineScope(Dispatchers.IO).launch {
            sportService.replace(data)
        }
    }

    /**
     * 删除运动数据
     * @param dataList MutableList<SportData>
     */
    fun deleteSportData(dataList: MutableList<SportData>) {
        CoroutineScope(Dispatchers.IO).launch {
            // The list is copied to an array when the coroutine runs, so changes made to it after
            // this call returns may still be seen.
            sportService.delete(dataList.toTypedArray())
        }
    }

    /**
     * 查询未完成的运动数据
     * @param callback BaseCallback<List<SportData>>
     */
    fun requestUncompletedData(callback: BaseCallback<List<SportData>>) {
        CoroutineScope(Dispatchers.IO).launch {
            // The query limit is fixed at 64.
            val sportDatas = sportService.queryUnCompleteData(64)
            withContext(Dispatchers.Main) {
                callback.callback(0, sportDatas)
            }
        }
    }

    /**
     * 上传运动数据
     * @param sportData SportData
     * @return UpSportsDateResult?
     */
    suspend fun uploadSportData(sportData: SportData): SportsResponse.UpSportsDateResult? {
        return sportService.uploadSport(sportData)
    }

    /**
     * 执行上传设备运动数据
     */
    fun execUploadDeviceSportData() {
        CoroutineScope(Dispatchers.IO).launch {
            sportService.uploadDevice()
        }
    }

    /**
     * 根据时间和类型删除数据
     * @param time Long
     * @param type Int
     * @param uid Int
     */
    fun deleteByTimeAndType(time: Long, type: Int, uid: Int) {
        // The caller passes the uid here, while the find methods read it from UserDao.
        CoroutineScope(Dispatchers.IO).launch {
            healthService.deleteByTimeAndType(time, type, uid)
        }
    }

    /**
     * 根据时间和类型查询数据
     * @param time Long
     * @param type Int
     * @param callback BaseCallback<HealthData>
     */
    fun findByTimeAndType(time: Long, type: Int, callback: BaseCallback<HealthData>) {
        CoroutineScope(Dispatchers.IO).launch {
            val uid = UserDao.getUid()
            // An empty or null stored uid maps to 0. Any other value must parse as an Int, or
            // parseInt throws inside the coroutine before the query runs.
            val resultUid = if (TextUtils.isEmpty(uid)) 0 else Integer.parseInt(uid)
            val data = healthService.findByTimeAndType(time, type, resultUid)
            withContext(Dispatchers.Main) {
                // The callback only runs when a record is found. A missing record means the caller
                // never hears back.
                data?.apply {
                    callback.callback(0, data)
                }
            }
        }
    }

    /**
     * 根据type查询历史数据
     * @param type Int
     * @param callback BaseCallback<List<HealthData>>
     */
    fun findByType(type: Int, callback: BaseCallback<List<HealthData>>) {
        CoroutineScope(Dispatchers.IO).launch {
            val datas = healthService.findByType(type)
            withContext(Dispatchers.Main) {
                callback.callback(0, datas)
            }
        }
    }

    /**
     * 根据type查询最后一条的历史数据
     * @param type Int
     * @param callback BaseCallback<JSONObject>
     */
    fun findByTypeLastOne(type: Int, callback: BaseCallback<JSONObject?>) {
        // Unlike the other callback methods, this one calls back on the IO thread, not Main. It
        // reports 200 with the JSON when a record exists and -1 with null when none does.
        CoroutineScope(Dispatchers.IO).launch {
            val json = healthService.findByTypeLastOne(type)
            if (json != null) {
                callback.callback(200, json)
            } else {
                callback.callback(-1, null)
            }

        }
    }

    /**
     * 检查本地是否存在对应时间和类型的数据
     * @param time Long
     * @param type Int
     * @param callback BaseCallback<Boolean>
     */
    fun toFindByTimeAndType(time: Long, type: Int, callback: BaseCallback<Boolean>) {
        CoroutineScope(Dispatchers.IO).launch(Dispatchers.IO) {
            val uid = UserDao.getUid()
            val resultUid = if (TextUtils.isEmpty(uid)) 0 else Integer.parseInt(uid)
            val data = healthService.findByTimeAndType(time, type, resultUid)
            withContext(Dispatchers.Main) {
                // The callback always runs on Main with code 0. Only whether a record exists is
                // passed on, never the record itself.
                callback.callback(0, data != null)
            }
        }
    }


}
