/*
 * Reads and writes health rows through a lazily obtained DAO, and reads or writes fields in an
 * entity's value and otherValue JSON. Writes either run in the background or are suspended until
 * done. Before a suspended save writes an entity, it looks up a stored row with the same type,
 * time and mac. It then merges that row's sync state and id into the entity. Queries are scoped to
 * the current user, or to id 0 when there is no user. They filter by mac only when a non-empty mac
 * is given.
 */
package com.evdeno.module.data.sync

import android.text.TextUtils
import com.evdeno.common.log.LogUtils
import com.evdeno.common.storage.UserDao
import com.evdeno.component.module.data.HealthConfig
import com.evdeno.module.data.DatabaseManager
import com.evdeno.module.data.dao.HealthDataDao
import com.evdeno.module.data.dao.SqlHelper
import com.evdeno.module.data.entity.HealthEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Description: 数据库操作
 */
object HealthDataDaoManager {

    const val TAG = "HealthDataDaoManager"

    /**
     * The DAO is fetched from the database manager on first use, not when this object loads.
     */
    private val mHealthDataDao: HealthDataDao by lazy {
        DatabaseManager.getInstance().healthDao
    }

    /**
     * 以int类型获取"value"的值
     */
    fun getValue(data: HealthEntity): Int {
        // A missing key gives 0, and optInt also gives 0 for a value that cannot be read as a
        // number.
        return if (data.value.has("value")) {
            data.value.optInt("value")
        } else {
            0
        }
    }

    /**
     * 以float类型获取"value"的值
     */
    fun getValueF(data: HealthEntity): Double {
        // A missing key gives 0.0, but a key whose value is not numeric gives NaN from optDouble.
        return if (data.value.has("value")) {
            data.value.optDouble("value")
        } else {
            0.0
        }
    }

    /**
     * 以int类型获取"valueType"的值
     */
    fun getValue(data: HealthEntity, valueType: String): Int {
        return if (data.value.has(valueType)) {
            data.value.optInt(valueType)
        } else {
            0
        }
    }

    /**
     * 以float类型获取"valueType"的值
     */
    fun getValueF(data: HealthEntity, valueType: String): Double {
        return if (data.value.has(valueType)) {
            data.value.optDouble(valueType)
        } else {
            0.0
        }
    }

    /**
     * 以int类型设置"value"的值
     */
    fun setValue(data: HealthEntity, value: Int): JSONObject {
        // put changes the entity's own JSONObject in place and returns that same object, so calls
        // can be chained.
        return data.value.put("value", value)
    }

    /**
     * 以int类型设置"valueType"的值
     */
    fun setValue(data: HealthEntity, valueType: String, value: Int): JSONObject {
        return data.value.put(valueType, value)
    }

    /**
     * 以float类型设置到"valueType"的值
     */
    fun setValue(data: HealthEntity, valueType: String, value: Float): JSONObject {
        return data.value.put(valueType, value)
    }

    /**
     * 以int类型获取"valueType"的值
     */
    fun getOtherValue(data: HealthEntity, valueType: String): Int {
        // Unlike getValue, this uses getInt, which throws JSONException when the key exists but
        // its value cannot be read as an int.
        return if (data.otherValue.has(valueType)) {
            data.otherValue.getInt(valueType)
        } else {
            0
        }
    }

    /**
     * 获取"other_value"的值
     */
    fun getOtherValueString(data: HealthEntity, valueType: String): String {
        return if (data.otherValue.has(valueType)) {
            data.otherValue.optString(valueType)
        } else {
            ""
        }
    }

    /**
     * 获取"valueType"是否存在
     */
    fun hasValue(data: HealthEntity, valueType: String): Boolean {
        return data.value.has(valueType)
    }

    /**
     * 保存数据
     */
    fun saveHealthDataSync(vararg dataList: HealthEntity?) {
        // Despite the name, this returns before the write happens: the save runs on a new IO scope
        // that nobody awaits. Null entries are skipped.
        CoroutineScope(Dispatchers.IO).launch {
            // If every argument is null, updateHealth receives an empty array.
            mHealthDataDao.updateHealth(*dataList.filterNotNull().toTypedArray())
        }
    }

    /**
     * 保存数据
     */
    suspend fun saveHealthData(dataList: Array<HealthEntity>) {
        // Returns once the rows are saved, so callers can read them straight after.
        withContext(Dispatchers.IO) {
            val list: MutableList<HealthEntity> = mutableListOf()
            for (data in dataList) {
                // Start and end are both the entity's own time, so only rows at that exact
                // timestamp match.
                val querySqlList = queryHealthData(
                    (data.type),
                    (data.time),
                    (data.time),
                    (data.mac),
                    true,
                    0
                )
                if (querySqlList.isNotEmpty()) {
                    // OR keeps the sync bits already stored. For example, stored 1 and incoming 2
                    // give 3, so an earlier upload mark is not lost.
                    data.syncState = data.syncState or querySqlList[0].syncState
                    // The stored row's id goes into updateHealth with the entity, tying the write
                    // to that row.
                    data.id = querySqlList[0].id
                }
                list.add(data)
            }
            mHealthDataDao.updateHealth(*list.toTypedArray())
        }
    }

    /**
     * 查询数据
     * @param desc:时间戳排序(true：倒序|false：升序)
     */
    suspend fun queryHealthData(
        dataType: Int,
        startTime: Long,
        endTime: Long,
        mac: String?,
        desc: Boolean,
        limit: Int
    ): MutableList<HealthEntity> {

        // With no logged-in user, the query runs for user id 0.
        val userId: Int = UserDao.getUser()?.userId ?: 0
        val healthConfig = HealthConfig.Builder(dataType, startTime, endTime).setIsDesc(desc)
            .setLimit(limit)
        // A null or empty mac leaves the config without a mac filter.
        if (mac != null && !TextUtils.isEmpty(mac)) {
            healthConfig.setMac(mac)
        }

        //查询数据当前的sql语句
        val simpleSQLiteQuery = SqlHelper.createQuerySql(userId, healthConfig.build())
        LogUtils.d(TAG, "queryData sql: ", simpleSQLiteQuery.sql)
        return mHealthDataDao.query(simpleSQLiteQuery).toMutableList()
    }

    /**
     * 查询没有上传过的数据
     * @param dataType   数据类型
     * @param syncState 同步的状态
     */
    suspend fun queryNoUploadHealthData(
        dataType: Int,
        syncState: Int,
        mac: String?
    ): MutableList<HealthEntity> {

        val userId: Int = UserDao.getUser()?.userId ?: 0
        val list: MutableList<HealthEntity>
        // Results with a mac filter are returned as the DAO gives them. Results without one are
        // deduplicated below.
        if (mac != null && !TextUtils.isEmpty(mac)) {
            list = mHealthDataDao.queryNoUpload(userId, dataType, syncState, mac).toMutableList()
        } else {
            list = mHealthDataDao.queryNoUpload(userId, dataType, syncState).toMutableList()
            val set = HashSet<List<Any?>>()
            val uniqueList = mutableListOf<HealthEntity>()

            for (entity in list) {
                // The key list compares by value. Two rows with mac "A", time 1000 and uid 5 make
                // equal keys, and only the first in query order is kept.
                val key = listOf(entity.mac, entity.time, entity.uid)
                if (set.add(key)) {
                    uniqueList.add(entity)
                }
            }
            return uniqueList
        }
        return list
    }
}
