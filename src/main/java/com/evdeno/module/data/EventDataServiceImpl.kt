/*
 * Connects the event service interface to the tab_event DAO, copying each EventData field by field
 * into an EventEntity for writes and back into EventData for reads. Every write is launched in a
 * new coroutine scope on the IO dispatcher, so the caller gets no result or error, and writes
 * issued one after another may reach the table in either order. Reads are suspend calls run in the
 * caller's coroutine.
 */
package com.evdeno.module.data

import android.content.Context

import com.evdeno.component.module.data.EventData
import com.evdeno.component.module.data.service.EventDataService
import com.evdeno.module.data.dao.EventDataDao
import com.evdeno.module.data.entity.EventEntity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Keeps recorded events in tab_event until they are reported. Save and delete return before the
 * write happens.
 */
class EventDataServiceImpl : EventDataService {
    val TAG = "EventDataServiceImpl"

    /**
     * Resolved on first use, so DatabaseManager only needs to be ready by the first save, delete
     * or query.
     */
    private val dataDao: EventDataDao by lazy {
        DatabaseManager.getInstance().eventDao
    }

    override fun init(context: Context?) {
    }

    override fun saveEventData(vararg dataArray: EventData) {
        val entities = dataArray.map { convert(it) }.toTypedArray()
        CoroutineScope(Dispatchers.IO).launch {
            // An id of 0 gets a new row id. A nonzero id already present aborts the insert, and
            // because all entities share one transaction, none of them is stored.
            dataDao.saveEvent(*entities)
        }
    }

    override fun deleteEventData(vararg dataArray: EventData) {
        val entities = dataArray.map { convert(it) }.toTypedArray()
        CoroutineScope(Dispatchers.IO).launch {
            // Rows are matched by id alone; ids not in the table are ignored.
            dataDao.deleteEvent(entities)
        }
    }

    override fun deleteAllEventData() {
        CoroutineScope(Dispatchers.IO).launch {
            dataDao.deleteAllEvent()
        }
    }

    /**
     * A limit of zero or less reads the whole table.
     */
    override suspend fun queryEventData(limit: Int): List<EventData>? {
        val list = if (limit > 0) dataDao.query(limit) else dataDao.query()
        // Never null: an empty table gives an empty list.
        return list.map {
            EventData(
                it.id, it.brand, it.model, it.versionSdk, it.optKey, it.optType, it.otherValue,
                it.timeStamp, it.createTime, it.userId, it.userName, it.cityName, it.provinceName,
                it.deviceNumber, it.remainIntegral, it.residenceTime, it.appVersion, it.osType,
                it.areaType, it.countryName, it.countryCode, it.provinceCode, it.cityCode,
                it.defaultValue
            )
        }
    }

    private fun convert(data: EventData): EventEntity {
        return EventEntity(
            data.id, data.brand, data.model, data.versionSdk, data.optKey, data.optType,
            data.otherValue, data.timeStamp, data.create_time, data.userId, data.userName,
            data.cityName, data.provinceName, data.deviceNumber, data.remainIntegral,
            data.residenceTime, data.app_version, data.os_type, data.areaType, data.countryName,
            data.countryCode, data.provinceCode, data.cityCode, data.defaultValue
        )
    }
}
