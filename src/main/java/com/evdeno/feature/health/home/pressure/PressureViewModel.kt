/*
 * Loads stress records in the background and publishes them through two LiveData fields. Both
 * requests build a pressure-type HealthConfig for the given time range and query HiDataManager on
 * the IO dispatcher. They then post the result, which observers receive on the main thread. The
 * statistics request also sets the statistics flag. It pairs the result with the caller's
 * flagTime, so observers can tell which request the data answers.
 */
package com.evdeno.feature.health.home.pressure

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evdeno.component.module.data.HealthConfig
import com.evdeno.component.module.data.HealthData
import com.evdeno.component.module.data.HiDataManager
import com.evdeno.feature.health.home.viewmodel.HealthBaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.Pair

//压力
class PressureViewModel : HealthBaseViewModel() {

    val pressureData: MutableLiveData<List<HealthData>> = MutableLiveData<List<HealthData>>()

    /**
     * The first value is the flagTime passed to requestPressureStatistics, unchanged.
     */
    val pressureStatisticsData: MutableLiveData<Pair<Long, List<HealthData>>> = MutableLiveData<Pair<Long, List<HealthData>>>()

    fun requestPressure(startTime:Long, endTime:Long){
        viewModelScope.launch(Dispatchers.IO) {
            val healthConfig= HealthConfig.Builder(HealthData.DATA_TYPE_PRESSURE)
                .setStartTime(startTime)
                .setEndTime(endTime)
                .build()
            val data=HiDataManager.queryData(healthConfig)
            // postValue is needed off the main thread. If several results are posted before the
            // main thread runs, observers only see the last one.
            pressureData.postValue(data)
        }
    }



    /**
     * 获取压力统计数据
     */
    fun requestPressureStatistics(flagTime:Long,startTime:Long, endTime:Long){
        viewModelScope.launch(Dispatchers.IO) {
            val healthConfig= HealthConfig.Builder(HealthData.DATA_TYPE_PRESSURE)
                .setStartTime(startTime)
                .setEndTime(endTime)
                .setStatistics(true)
                .build()
            val data=HiDataManager.queryData(healthConfig)
            pressureStatisticsData.postValue(Pair(flagTime,data))
        }
    }

}
