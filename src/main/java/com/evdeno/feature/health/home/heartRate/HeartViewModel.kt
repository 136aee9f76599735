/*
 * Queries heart-rate records for a time range from HiDataManager on the IO dispatcher and
 * publishes them through LiveData, using postValue because the work runs off the main thread.
 * requestHeart fills heartData with raw records. requestHeartStatistics asks for statistics and
 * fills heartStatisticsData.
 */
package com.evdeno.feature.health.home.heartRate

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evdeno.component.module.data.HealthConfig
import com.evdeno.component.module.data.HealthData
import com.evdeno.component.module.data.HiDataManager
import com.evdeno.feature.health.home.viewmodel.HealthBaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

//心率
class HeartViewModel : HealthBaseViewModel() {

    val heartData = MutableLiveData<List<HealthData>>()

    /**
     * The Long is the flagTime passed to requestHeartStatistics, returned with the result so an
     * observer can match it to its request.
     */
    val heartStatisticsData = MutableLiveData<Pair<Long, List<HealthData>>>()

    fun requestHeart(startTime: Long, endTime: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            val healthConfig = HealthConfig.Builder(HealthData.DATA_TYPE_HEART).setStartTime(startTime).setEndTime(endTime).build()
            heartData.postValue(HiDataManager.queryData(healthConfig))
        }
    }

    fun requestHeartStatistics(flagTime: Long, startTime: Long, endTime: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            val healthConfig = HealthConfig.Builder(HealthData.DATA_TYPE_HEART).setStartTime(startTime).setEndTime(endTime)
                .setStatistics(true).build()
            heartStatisticsData.postValue(Pair(flagTime, HiDataManager.queryData(healthConfig)))
        }
    }
}
