/*
 * Declares health task storage as an ARouter provider. Records can be saved or replaced whole,
 * have their value or target updated by type, or be queried or cleared.
 */
package com.evdeno.component.module.data.service

import com.alibaba.android.arouter.facade.template.IProvider
import com.evdeno.component.module.data.HealthTaskData

interface HealthTaskDataService: IProvider {

    fun setUid(uid: Int)

    fun saveTaskData(healthTaskData: HealthTaskData)

    suspend fun updateValueByType(type: Int, value: Int)

    suspend fun updateTargetByType(type: Int, target: Int)

    suspend fun replace(data: HealthTaskData)

    fun deleteAllData()

    suspend fun queryData(): List<HealthTaskData>

}
