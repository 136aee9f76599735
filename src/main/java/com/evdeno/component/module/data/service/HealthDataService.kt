/*
 * Declares health record storage and sync as an ARouter provider. Records can be saved, replaced,
 * deleted, or queried by HealthConfig, by day or month, or by time, type and uid. A time range for
 * one health type can be downloaded from OSS, and uploads start per device MAC, optionally limited
 * to given data types.
 */
package com.evdeno.component.module.data.service

import com.alibaba.android.arouter.facade.template.IProvider
import com.evdeno.common.base.BaseCallback
import com.evdeno.component.module.data.HealthConfig
import com.evdeno.component.module.data.HealthData
import org.json.JSONObject

interface HealthDataService: IProvider {

    fun setUid(uid: Int)

    fun saveData(dataList: List<HealthData>)

    /**
     * Unlike the list overload, this one takes an optional callback, so callers may pass null and
     * not wait for a result.
     */
    fun saveData(datas: Array<HealthData>, callback: BaseCallback<List<HealthData>>?)

    suspend fun downloadOssData(startTime: Long, endTime: Long, healthType: Int)

    fun startUpload(mac: String, vararg dataType: Int)

    fun startUpload(mac: String)

    fun deleteAllData()

    /**
     * @param config                            查询条件实体
     * @return List<HealthData>
     */
    suspend fun queryData(config: HealthConfig): List<HealthData>

    /**
     * 按照老数据进行替换
     */
    fun replaceData(oldData: HealthData, newData: HealthData)

    /**
     * 获取某一天，有数据的日期
     */
    suspend fun queryDataDay(type: Int, time: Long, mac: String?): List<Long>

    /**
     * 获取每个月有数据的日期
     */
    suspend fun queryDataMonth(type: Int, time: Long, mac: String?): List<Long>

    /**
     * The delete and find-by-time calls take the uid explicitly instead of relying only on setUid.
     */
    suspend fun deleteByTimeAndType(time: Long, type: Int, uid: Int)

    /**
     * The result is null when no record matches (callers check with ?.).
     */
    suspend fun findByTimeAndType(time: Long, type: Int, uid: Int): HealthData?

    suspend fun findByType(type: Int): List<HealthData>

    /**
     * The latest record comes back as a nullable JSONObject, so callers must null-check it before
     * reading fields.
     */
    suspend fun findByTypeLastOne(type: Int): JSONObject?
}
