/*
 * Queries blood-fat records from HiDataManager on an IO coroutine and publishes the results
 * through three LiveData fields for observers. These are the records in a time range, statistics
 * tagged with a caller-supplied flag time, and the single record matching an exact timestamp. Each
 * request builds a HealthConfig for DATA_TYPE_BF with a start and end time. postValue is used
 * because the work runs off the main thread. Calls are independent, so results from overlapping
 * requests may arrive in any order.
 */
package com.evdeno.feature.health.home.bloodFat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evdeno.common.utils.DateUtil
import com.evdeno.component.module.data.HealthConfig
import com.evdeno.component.module.data.HealthData
import com.evdeno.component.module.data.HiDataManager
import com.evdeno.feature.health.home.viewmodel.HealthBaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BloodFatViewModel: HealthBaseViewModel() {

    val bloodFatData = MutableLiveData<List<HealthData>>()
    /**
     * The Long is the flagTime passed to requestBloodFatStatistics, echoed back so observers can
     * tell which request a result belongs to.
     */
    val bloodFatStatisticsData = MutableLiveData<Pair<Long,List<HealthData>>>()
    val typeBloodFatData = MutableLiveData<HealthData?>()

    fun requestBloodFat(startTime: Long, endTime: Long){
        viewModelScope.launch(Dispatchers.IO){
            // 10015: blood fat data type
            val config = HealthConfig.Builder(HealthData.DATA_TYPE_BF)
                .setStartTime(startTime)
                .setEndTime(endTime)
                .build()
            val result = HiDataManager.queryData(config)
            bloodFatData.postValue(result)
        }
    }

    /**
     * Same query as requestBloodFat with statistics turned on; flagTime plays no part in the query
     * and is only paired with the result.
     */
    fun requestBloodFatStatistics(flagTime: Long,startTime: Long, endTime: Long){
        viewModelScope.launch(Dispatchers.IO){
            val config = HealthConfig.Builder(HealthData.DATA_TYPE_BF)
                .setStartTime(startTime)
                .setEndTime(endTime)
                .setStatistics(true)
                .build()
            val result = HiDataManager.queryData(config)
            bloodFatStatisticsData.postValue(Pair(flagTime,result))
        }
    }

    /**
     * Widens time to the whole calendar day that contains it, then picks the record whose time
     * equals time exactly.
     */
    fun requestTypeBloodFat(time: Long){
        viewModelScope.launch(Dispatchers.IO){
            val startTime = DateUtil.getDayStartTime(time)
            val endTime = DateUtil.getDayEndTime(time)
            val config = HealthConfig.Builder(HealthData.DATA_TYPE_BF)
                .setStartTime(startTime)
                .setEndTime(endTime)
                .build()
            val result = HiDataManager.queryData(config)
            // Post the record of that day whose time matches exactly, or null if none
            result.forEach {
                if (it.time == time){
                    typeBloodFatData.postValue(it)
                    // return@launch ends the coroutine so the null posted below does not overwrite
                    // the match; only the first matching record is posted.
                    return@launch
                }
            }
            typeBloodFatData.postValue(null)
        }
    }

}
