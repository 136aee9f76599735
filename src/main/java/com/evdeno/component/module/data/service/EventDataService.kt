package com.evdeno.component.module.data.service

import com.alibaba.android.arouter.facade.template.IProvider
import com.evdeno.component.module.data.EventData

/**
 * Save and delete are plain calls, while queryEventData suspends and must run in a coroutine.
 */
interface EventDataService: IProvider {

    /**
     * 保存数据
     *
     * @param dataArray                         保存数据
     */
    fun saveEventData(vararg dataArray: EventData)

    /**
     * 删除指定数据
     *
     * @param dataArray                         删除数据
     */
    fun deleteEventData(vararg dataArray: EventData)

    /**
     * 删除表内所有数据
     */
    fun deleteAllEventData()

    /**
     * 查询数据信息
     *
     * @param limit                             查询条数
     */
    suspend fun queryEventData(limit: Int): List<EventData>?
}
