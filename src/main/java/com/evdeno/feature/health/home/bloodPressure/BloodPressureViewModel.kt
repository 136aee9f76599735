/*
 * Loads blood pressure records for a time range on the IO dispatcher and publishes them through
 * LiveData. The three-argument overload asks for statistics instead and pairs the result with a
 * caller-supplied flagTime, so an observer can tell which request a result belongs to.
 */
package com.evdeno.feature.health.home.bloodPressure

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evdeno.component.module.data.HealthConfig
import com.evdeno.component.module.data.HealthData
import com.evdeno.component.module.data.HiDataManager
import com.evdeno.feature.health.home.viewmodel.HealthBaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BloodPressureViewModel : HealthBaseViewModel() {

    val bloodPressureData = MutableLiveData<MutableList<HealthData>>()
    val bloodPressureStatisticsData = MutableLiveData<Pair<Long,MutableList<HealthData>>>()

    fun requestBloodPressure(startTime: Long, endTime: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            val configBuilder =
                HealthConfig.Builder(HealthData.DATA_TYPE_BP).setStartTime(startTime)
                    .setEndTime(endTime)
            val healthConfig = configBuilder.build()
            val queryData = HiDataManager.queryData(healthConfig)
            // postValue is used because this runs off the main thread, and a later result replaces
            // an earlier one.
            bloodPressureData.postValue(queryData)
        }
    }
    //请求健康数据 statistics
    fun requestBloodPressure(flagTime:Long,startTime: Long, endTime: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            val configBuilder =
                HealthConfig.Builder(HealthData.DATA_TYPE_BP).setStartTime(startTime)
                    .setEndTime(endTime).setStatistics(true)
            val healthConfig = configBuilder.build()
            val queryData = HiDataManager.queryData(healthConfig)
            // Overlapping requests post in completion order, so flagTime, not arrival order,
            // identifies the range.
            bloodPressureStatisticsData.postValue(Pair(flagTime,queryData))
        }
    }
}
