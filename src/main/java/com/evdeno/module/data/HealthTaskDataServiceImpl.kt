/*
 * Stores and reads health task records through a DAO taken lazily from DatabaseManager, converting
 * between HealthTaskData and HealthTaskEntity. saveTaskData and queryData use the uid stored by
 * setUid, which stays 0 until set, so setUid should come first. Saves and deletes run as detached
 * IO coroutines that callers cannot await. replace, queryData and the update methods are suspend
 * functions that finish before returning.
 */
package com.evdeno.module.data

import android.content.Context

import com.blankj.utilcode.util.CollectionUtils
import com.evdeno.common.log.LogUtils
import com.evdeno.common.utils.DateUtil
import com.evdeno.component.module.data.HealthTaskData
import com.evdeno.component.module.data.service.HealthTaskDataService
import com.evdeno.module.data.dao.HealthTaskDataDao
import com.evdeno.module.data.entity.HealthTaskEntity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HealthTaskDataServiceImpl:HealthTaskDataService{

    val TAG:String = "HealthTaskDataServiceImpl"
    /**
     * User id stamped on saved records and used to filter queries.
     */
    private var mUid:Int = 0

    /**
     * Resolved on first use, so the database must be ready before any data call.
     */
    private val dataDao: HealthTaskDataDao by lazy {
        DatabaseManager.getInstance().healthTaskDataDao
    }

    override fun init(context: Context?) {

    }
    override fun setUid(uid: Int){
        mUid = uid
    }

    override fun saveTaskData(healthTaskData: HealthTaskData){
        // The launch is not returned, so callers cannot wait for it or see its errors. A queryData
        // issued right after may not yet see this record.
        CoroutineScope(Dispatchers.IO).launch {
            //保存健康任务数据，时间戳取当天开始时间
            dataDao.saveHealthTask(
                HealthTaskEntity(
                    id = 0L,
                    userId = mUid,
                    timestamp = DateUtil.getDayStartTime().toInt(),
                    type = healthTaskData.type,
                    isSelected = healthTaskData.isSelected,
                    isOpen = healthTaskData.isOpen,
                    target = healthTaskData.target,
                    value = healthTaskData.value,
                    beginRemind = healthTaskData.beginRemind,
                    endRemind = healthTaskData.endRemind,
                    expand = healthTaskData.expand
                )
            )
        }
    }

    override fun deleteAllData(){
        CoroutineScope(Dispatchers.IO).launch {
            // No uid is passed, so this call does not limit the delete to the current user.
            dataDao.deleteAllData()
        }
    }

    /**
     * There is no withContext here, so the DAO query runs on the caller's dispatcher. An empty
     * result gives an empty list.
     */
    override suspend fun queryData(): List<HealthTaskData> {
        val list= dataDao.query(mUid)
        val trainDataList = mutableListOf<HealthTaskData>()
        list.forEach { entity ->
            val trainData=HealthTaskData().create(entity.userId,entity.timestamp,
                entity.type,entity.isSelected,entity.isOpen,entity.target,entity.value,
                entity.beginRemind,entity.endRemind,entity.expand)

            trainDataList.add(trainData)
        }
        return trainDataList
    }

    override suspend fun replace(data: HealthTaskData) {
        // Any exception is only logged, so a failed replace looks the same to the caller as a
        // successful one.
        try {
            // Matches on the uid carried in data, not mUid. If several rows match, only the first
            // one's id is reused.
            val list = dataDao.hasData(data.uid,data.type)
            val entity = convert(data)
            // 已有同类型记录时沿用其 id，覆盖原记录
            if(CollectionUtils.isNotEmpty(list)){
                entity.id = list[0].id
            }
            dataDao.saveHealthTask(entity)
        }catch (e:Exception){
            LogUtils.i(TAG,"异常:"+e.message)
        }

    }

    override suspend fun updateValueByType(type:Int,value:Int) {
        // The update runs on the IO dispatcher and completes before this call returns.
        withContext(Dispatchers.IO) {
            dataDao.updateValueByType(type, value)
        }
    }

    /**
     * Like updateValueByType, this passes no uid to the DAO.
     */
    override suspend fun updateTargetByType(type:Int,target:Int) {
        withContext(Dispatchers.IO) {
            dataDao.updateTargetByType(type, target)
        }
    }



    /**
     * Unlike saveTaskData, this keeps the timestamp from the data. The id of 0 is left for replace
     * to overwrite.
     */
    private fun convert(healthTaskData: HealthTaskData):HealthTaskEntity{

        return HealthTaskEntity(
            id = 0L,
            userId = healthTaskData.uid,
            timestamp = healthTaskData.timestamp,
            type = healthTaskData.type,
            isSelected = healthTaskData.isSelected,
            isOpen = healthTaskData.isOpen,
            target = healthTaskData.target,
            value = healthTaskData.value,
            beginRemind = healthTaskData.beginRemind,
            endRemind = healthTaskData.endRemind,
            expand = healthTaskData.expand
        )

    }
}
