/*
 * Fetches temperature records for a time range on the IO dispatcher and publishes them to
 * observers through LiveData. Raw queries and statistics queries go to separate LiveData fields,
 * so an observer of one never receives the other's results.
 */
package com.evdeno.feature.health.home.temperature

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evdeno.component.module.data.HealthConfig
import com.evdeno.component.module.data.HealthData
import com.evdeno.component.module.data.HiDataManager
import com.evdeno.feature.health.home.viewmodel.HealthBaseViewModel
import kotlin.Pair
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TemperatureViewModel : HealthBaseViewModel() {


    val temperatureData = MutableLiveData<List<HealthData>>()

    /**
     * Each value pairs the caller's flagTime with the statistics returned for that request.
     */
    val temperatureStatisticsData = MutableLiveData<Pair<Long,MutableList<HealthData>>>()

    fun requestTemperature(startTime: Long,endTime: Long){
        viewModelScope.launch(Dispatchers.IO) {
            // 10007: temperature data type
            val healthConfig = HealthConfig.Builder(HealthData.DATA_TYPE_TEMPERATURE)
                .setStartTime(startTime)
                .setEndTime(endTime).build()
            val data = HiDataManager.queryData(healthConfig)
            // postValue is used because this code runs off the main thread.
            temperatureData.postValue(data)
        }
    }


    /**
     * flagTime is not passed to the query. It is only echoed back in the posted pair, so observers
     * can tell which request each result answers.
     */
    fun requestTemperatureStatistics(flagTime:Long,startTime: Long,endTime: Long){
        viewModelScope.launch(Dispatchers.IO) {
            val healthConfig = HealthConfig.Builder(HealthData.DATA_TYPE_TEMPERATURE)
                .setStartTime(startTime)
                .setEndTime(endTime).setStatistics(true).build()
            val data = HiDataManager.queryData(healthConfig)
            temperatureStatisticsData.postValue(Pair(flagTime,data))
        }
    }



}
