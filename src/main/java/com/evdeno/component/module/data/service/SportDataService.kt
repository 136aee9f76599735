/*
 * Declares sport record storage and cloud sync as an ARouter provider. Records can be saved,
 * replaced, deleted, counted or queried by type, id, SportConfig or sync state, and single records
 * can be uploaded with the server's result returned. The by-type and by-id queries declare
 * JSONException.
 */
package com.evdeno.component.module.data.service

import com.alibaba.android.arouter.facade.template.IProvider
import com.evdeno.common.network.api.entity.sport.SportsResponse
import com.evdeno.component.module.data.SportConfig
import com.evdeno.component.module.data.SportData
import org.json.JSONException

interface SportDataService: IProvider {

    fun setUid(uid: Int)

    /**
     * Replace and save are separate suspend operations, so callers choose between them explicitly.
     */
    suspend fun replace(data: SportData)

    suspend fun save(data: SportData)

    /**
     * @param dataList 要删除的数据集合
     */
    suspend fun delete(dataList: Array<SportData>)

    /**
     * 指定uid到云后台
     */
    suspend fun uploadDevice()

    /**
     * 根据type查找数据
     *
     * @param type      运动数据类型
     * @return  List<SportData>
     */
    @Throws(JSONException::class)
    suspend fun queryByType(type: Int): List<SportData>

    /**
     * 根据id查找数据
     *
     * @param id      运动数据id
     * @return  SportData
     */
    @Throws(JSONException::class)
    suspend fun queryById(id: Int): SportData?

    /**
     * 获取数据条数
     */
    suspend fun queryAllCount(sportConfig: SportConfig): Long

    /**
     * 查询
     */
    suspend fun queryByData(sportConfig: SportConfig): List<SportData>

    /**
     * 获取指定同步状态下的数据
     *
     * @param synState
     * @return List<SportData>
     */
    suspend fun queryUnCompleteData(synState: Int): List<SportData>?

    suspend fun uploadSport(sportData: SportData): SportsResponse.UpSportsDateResult

    /**
     * Unlike the month query in HealthDataService, this one takes no arguments and returns Unit.
     */
    suspend fun queryDataMonth()
}
