/*
 * Stores and reads health records for the user set through setUid, using the DAO from
 * DatabaseManager for local rows and HealthDownloadManager for day and statistics queries.
 * saveData runs on an IO coroutine under a mutex. For each record it looks up an existing row and
 * queues an insert, an update or nothing, then writes the batch, sends one HealthChangeManager
 * event per written entity and reports the inserted records to the callback on the main thread.
 * mUid is the shared state: saves and most queries do nothing while it is 0, so setUid must be
 * called first. Uploads and deletes are launched without waiting for them.
 */
package com.evdeno.module.data

import android.content.Context
import android.text.TextUtils
import com.blankj.utilcode.util.CollectionUtils
import com.evdeno.common.HealthChangeManager
import com.evdeno.common.base.BaseCallback
import com.evdeno.common.log.LogUtils
import com.evdeno.common.utils.DateUtil
import com.evdeno.common.utils.HealthUtils
import com.evdeno.component.module.data.HealthConfig
import com.evdeno.component.module.data.HealthData
import com.evdeno.component.module.data.service.HealthDataService
import com.evdeno.module.data.dao.HealthDataDao
import com.evdeno.module.data.dao.SqlHelper
import com.evdeno.module.data.entity.HealthEntity
import com.evdeno.module.data.handler.StepHandler
import com.evdeno.module.data.sync.HealthDownloadManager
import com.evdeno.module.data.sync.HealthUpLoadManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONObject

class HealthDataServiceImpl : HealthDataService {
    val TAG = "DataServiceImpl"
    /**
     * 0 means no user. checkSaveData, queryData, queryDataDay and queryDataMonth refuse to work
     * while it is 0, but findByTypeLastOne and replaceData use it unchecked.
     */
    var mUid = 0

    /**
     * Lazy, so DatabaseManager is only reached on the first DAO use, not when the service is
     * built.
     */
    private val dataDao: HealthDataDao by lazy {
        DatabaseManager.getInstance().healthDao
    }
    /**
     * Only saveData takes this lock. While one batch does its lookups and writes, a second batch
     * cannot also find no row for the same record and insert a duplicate.
     */
    private val mutex = Mutex()

    override fun init(context: Context?) {
    }

    override fun setUid(uid: Int) {
        mUid = uid
    }

    /**
     * Returns without calling the callback when the uid is unset or the array is empty. Otherwise
     * it returns at once and the work finishes later on a new IO scope.
     */
    override fun saveData(datas: Array<HealthData>, callback: BaseCallback<List<HealthData>>?) {
        if (!checkSaveData(*datas)) {
            LogUtils.w(TAG, "saveData check fail")
            return
        }
        CoroutineScope(Dispatchers.IO).launch {
            mutex.withLock {
                // Entities with an existing id are updated, new ones are inserted
                val insertData: MutableList<HealthEntity> = ArrayList()
                val upDateData: MutableList<HealthEntity> = ArrayList()
                for (h in datas) {
                    // StepHandler builds the step entities itself. A non-zero id marks a row that
                    // already exists, so it is updated rather than inserted.
                    if (h.type == HealthData.DATA_TYPE_STEP) {
                        val healthDataList = StepHandler.handlerSaveData(mUid, h)
                        for (health in healthDataList) {
                            if (health.id != 0L) {
                                upDateData.add(health)
                            } else {
                                insertData.add(health)
                            }
                        }
                    } else {
                        // Only sleep records include the device mac in the lookup. For every other
                        // type, a record from any device at the same uid, type and time counts as
                        // existing.
                        val mConfigMac = when (h.type) {
                            HealthData.DATA_TYPE_SLEEP -> h.mac
                            else -> ""
                        }
                        val healthConfig = HealthConfig.Builder(h.type)
                            .setStartTime(h.time)
                            .setEndTime(h.time)
                            .also {
                                if (!TextUtils.isEmpty(mConfigMac)) {
                                    it.setMac(mConfigMac)
                                }
                            }.build()
                        // Start and end are both h.time, so the query is built for that single
                        // timestamp.
                        val queryHealthSql = SqlHelper.createQuerySql(mUid, healthConfig)
                        val healthList = dataDao.query(queryHealthSql)
                        // No existing row, so the record is inserted with id 0. The last field is
                        // the current time in seconds.
                        if (healthList.isEmpty()) {
                            insertData.add(
                                HealthEntity(
                                    0L,
                                    h.time,
                                    mUid,
                                    h.mac,
                                    h.type,
                                    h.getValues(),
                                    h.getOtherValues(),
                                    h.syncState,
                                    System.currentTimeMillis() / 1000
                                )
                            )
                        } else {
                            // An existing record is only overwritten for these types when measured on the phone
                            if (((h.type == HealthData.DATA_TYPE_BS || h.type == HealthData.DATA_TYPE_BP ||
                                        h.type == HealthData.DATA_TYPE_WEIGHT || h.type == HealthData.DATA_TYPE_TEMPERATURE ||
                                        h.type == HealthData.DATA_TYPE_URIC_ACID || h.type == HealthData.DATA_TYPE_BF) &&
                                (h.mac == "Phone" || h.mac == "phone")
                            )
                            ) {
                                // Reuses the id of the first matching row, and any further matches
                                // stay as they are. For other types or non-phone macs the stored
                                // row wins: the incoming record is dropped, sends no event and is
                                // left out of the callback.
                                upDateData.add(
                                    HealthEntity(
                                        healthList[0].id,
                                        h.time,
                                        mUid,
                                        h.mac,
                                        h.type,
                                        h.getValues(),
                                        h.getOtherValues(),
                                        h.syncState,
                                        System.currentTimeMillis() / 1000
                                    )
                                )
                            }
                        }
                    }
                }
                // Updates are written before inserts. Events are sent per entity, so a batch with
                // three heart entities sends three heart events.
                if (upDateData.isNotEmpty()) {
                    dataDao.updateHealth(*upDateData.toTypedArray())
                    for (health in upDateData) {
                        HealthChangeManager.getInstance().sendDataChange(health.type)
                    }
                }
                if (insertData.isNotEmpty()) {
                    dataDao.saveHealth(*insertData.toTypedArray())
                    for (health in insertData) {
                        HealthChangeManager.getInstance().sendDataChange(health.type)
                    }
                }
                // Result code is always 0, and the list holds only inserted entities, not updated
                // ones. It is rebuilt from the entities with an empty last argument.
                withContext(Dispatchers.Main) {
                    callback?.callback(0, insertData.map {
                        HealthData(
                            it.time,
                            it.type,
                            it.mac,
                            it.value,
                            it.otherValue,
                            it.syncState,
                            emptyList()
                        )
                    })
                }
            }
        }
    }

    override fun saveData(dataList: List<HealthData>) {
        saveData(dataList.toTypedArray(), null)
    }

    /**
     * Finds the old row by type and time only, with no mac, and overwrites it with newData under
     * the old row's id. If there is no match it only logs. It does not take the saveData mutex.
     */
    override fun replaceData(oldData: HealthData, newData: HealthData) {
        CoroutineScope(Dispatchers.IO).launch {
            val healthConfig = HealthConfig.Builder(oldData.type).setStartTime(oldData.time)
                .setEndTime(oldData.time).build()
            val queryHealthSql = SqlHelper.createQuerySql(mUid, healthConfig)
            val healthList = dataDao.query(queryHealthSql)
            if (CollectionUtils.isEmpty(healthList)) {
                LogUtils.e(TAG, "replaceData error")
                return@launch
            }
            val healthEntity = HealthEntity(
                healthList[0].id, newData.time, mUid, newData.mac, newData.type,
                newData.getValues(), newData.getOtherValues(), newData.syncState, System.currentTimeMillis() / 1000
            )
            dataDao.updateHealth(healthEntity)
            HealthChangeManager.getInstance().sendDataChange(healthEntity.type)
        }
    }

    /**
     * Checks only the uid and that there is at least one record; the records' contents are not
     * checked.
     */
    private fun checkSaveData(vararg values: HealthData): Boolean {
        if (mUid == 0) {
            return false
        }
        return values.isNotEmpty()
    }

    override suspend fun queryData(config: HealthConfig): List<HealthData> {
        if (mUid == 0) {
            LogUtils.w(TAG, "queryData uid is empty")
            return ArrayList()
        }
        if (config == null) {
            LogUtils.w(TAG, "queryData config is null")
            return ArrayList()
        }
        // Failures in queryDay reach the caller, while statistics failures are caught below and
        // give an empty list.
        if (!config.isStatistics) {
            return queryDay(config)
        }
        return try {
            queryStatistics(config)
        } catch (e:Exception){
            LogUtils.e(TAG, "queryStatistics error: "+e.message)
            emptyList()
        }
    }

    override suspend fun queryDataDay(type: Int, time: Long, mac: String?): List<Long> {
        if (mUid == 0) {
            LogUtils.w(TAG, "queryData uid is empty")
            return ArrayList()
        }
        // Breathe is looked up under heart records, and the MET and activity types under step
        // records, so that days having those source records are found.
        var queryType = type
        when(type){
            HealthData.DATA_TYPE_BREATHE -> {
                queryType = HealthData.DATA_TYPE_HEART
            }
            HealthData.DATA_TYPE_MET,
            HealthData.DATA_TYPE_ACTIVE_TIME,
            HealthData.DATA_TYPE_ACTIVE_STRENGTH,
            HealthData.DATA_TYPE_ACTIVE_KCAL -> {
                queryType = HealthData.DATA_TYPE_STEP
            }
        }
        var sql = SqlHelper.createQueryDay(mUid, queryType, time,mac)
        LogUtils.d(TAG, "queryDataDay sql: ",sql.sql)
        // The DAO returns date strings. Each is parsed with the yyyy-MM-dd pattern and divided by
        // 1000 to give seconds.
        val list: List<String> = dataDao.queryHaveDateDay(sql)
        return if (CollectionUtils.isEmpty(list)) {
            ArrayList()
        } else {
            list.map {
                DateUtil.parseStrTime(it, "yyyy-MM-dd") / 1000
            }
        }
    }

    override suspend fun queryDataMonth(type: Int, time: Long, mac: String?): List<Long> {
        if (mUid == 0) {
            LogUtils.w(TAG, "queryDataMonth uid is empty")
            return ArrayList()
        }
        var queryType = type
        when(type){
            HealthData.DATA_TYPE_BREATHE -> {
                queryType = HealthData.DATA_TYPE_HEART
            }
            HealthData.DATA_TYPE_MET,
            HealthData.DATA_TYPE_ACTIVE_TIME,
            HealthData.DATA_TYPE_ACTIVE_STRENGTH,
            HealthData.DATA_TYPE_ACTIVE_KCAL -> {
                queryType = HealthData.DATA_TYPE_STEP
            }
        }
        // Same type mapping as queryDataMonth's day counterpart, but the SQL groups by month.
        var sql = SqlHelper.createQueryMonth(mUid, queryType, time,mac)
        LogUtils.d(TAG, "queryDataMonth sql: ",sql.sql)
        val list: List<String> = dataDao.queryHaveDateDay(sql)
        return if (CollectionUtils.isEmpty(list)) {
            ArrayList()
        } else {
            list.map {
                // Parsed with the yyyy-MM pattern, so each entry is the parsed month string
                // converted to seconds.
                DateUtil.parseStrTime(it, "yyyy-MM") / 1000
            }
        }
    }

    /**
     * A new HealthUpLoadManager is created for each call, so no upload state is kept between
     * calls.
     */
    override fun startUpload(mac: String) {
        CoroutineScope(Dispatchers.IO).launch {
            HealthUpLoadManager().startUpload(mac)
        }
    }

    override fun startUpload(mac: String, vararg dataType: Int) {
        CoroutineScope(Dispatchers.IO).launch {
            HealthUpLoadManager().startUpload(mac, *dataType)
        }
    }

    /**
     * Clears the table without sending any change event.
     */
    override fun deleteAllData() {
        CoroutineScope(Dispatchers.IO).launch {
            dataDao.deleteAllData()
        }
    }

    override suspend fun downloadOssData(startTime: Long , endTime: Long, healthType: Int) {
        HealthDownloadManager.downloadOssData(startTime, endTime, healthType)
    }

    /**
     * Although it is suspend, the delete is launched on a new scope, so it returns before the row
     * is gone. The event is sent after the delete.
     */
    override suspend fun deleteByTimeAndType(time: Long, type: Int, uid: Int) {
        CoroutineScope(Dispatchers.IO).launch {
            dataDao.deleteByTimeAndType(time, type, uid)
            HealthChangeManager.getInstance().sendDataChange(type)
        }
    }

    /**
     * Uses the uid argument, not mUid.
     */
    override suspend fun findByTimeAndType(time: Long, type: Int, uid: Int): HealthData? {
        val entity: HealthEntity? = dataDao.findByTimeAndType(time, type, uid)
        return entity?.let {
            HealthData(
                it.time,
                it.type,
                it.mac,
                it.value,
                it.otherValue,
                it.syncState,
                emptyList()
            )
        }
    }

    private suspend fun queryDay(config: HealthConfig): List<HealthData> {
        val list = HealthDownloadManager.requestHealthData(config)
        val healthList = list.map {
            HealthData(
                it.time,
                it.type,
                it.mac,
                it.value,
                it.otherValue,
                it.syncState,
                emptyList()
            )
        }
        // The objects are changed in place: each record is relabelled as breathe and its value is
        // converted with HealthUtils.getBreathe.
        if (config.type == HealthData.DATA_TYPE_BREATHE) {
            for (d in healthList) {
                d.type = HealthData.DATA_TYPE_BREATHE
                d.setValue(HealthUtils.getBreathe(d.getValue()))
            }
        }
        // Drops any step record whose total, shallow or kcal value is negative. A record with
        // total 1200 and kcal -1 is left out.
        if (config.type == HealthData.DATA_TYPE_STEP){
            return healthList.filter {
                !(it.getValue("value_step_total") < 0
                    || it.getValue("value_step_shallow") < 0
                    || it.getValue("value_step_kcal") < 0)
            }
        }
        return healthList
    }

    override suspend fun findByType(type: Int): List<HealthData> {
        val list = dataDao.findByType(type)
        return list.map {
            HealthData(
                it.time,
                it.type,
                it.mac,
                it.value,
                it.otherValue,
                it.syncState,
                emptyList()
            )
        }
    }

    /**
     * Exceptions are not caught here; queryData catches them.
     */
    private suspend fun queryStatistics(config: HealthConfig): List<HealthData> {
        return HealthDownloadManager.requestHealthStatisticsData(config)
    }

    /**
     * Uses mUid without the zero check and returns only the stored JSON value, or null when no row
     * is found.
     */
    override suspend fun findByTypeLastOne(type: Int): JSONObject? {
        val entity = dataDao.findByTypeLastOne(mUid, type)
        return entity?.value
    }
}
