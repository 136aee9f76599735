/*
 * Runs blood-sugar queries through HiDataManager on the IO dispatcher and publishes each result to
 * its own LiveData field. Each request method builds a HealthConfig for the blood-sugar data type
 * over a time window: requestBloodSugar fills bloodSugarData, requestBloodSugarStatistics fills
 * bloodSugarStatisticsData, and requestTypeBloodSugar fills typeBloodSugarData.
 */
package com.evdeno.feature.health.home.bloodSugar

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evdeno.common.utils.DateUtil
import com.evdeno.component.module.data.HealthConfig
import com.evdeno.component.module.data.HealthData
import com.evdeno.component.module.data.HiDataManager
import com.evdeno.feature.health.home.viewmodel.HealthBaseViewModel
import kotlin.Pair
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BloodSugarViewModel: HealthBaseViewModel() {

    /**
     * Raw records for the window last given to requestBloodSugar.
     */
    val bloodSugarData: MutableLiveData<List<HealthData>> = MutableLiveData()
    /**
     * First holds the flagTime the caller passed in, so an observer can match a statistics result
     * to its request.
     */
    val bloodSugarStatisticsData: MutableLiveData<Pair<Long,List<HealthData>>> = MutableLiveData()
    /**
     * Holds null when that day has no record of the requested time type.
     */
    val typeBloodSugarData: MutableLiveData<HealthData?> = MutableLiveData()

    /**
     * 查询时间段内的血糖数据
     */
    fun requestBloodSugar(startTime:Long,endTime:Long) {
        // The query runs off the main thread, so results are published with postValue rather than
        // setValue.
        viewModelScope.launch(Dispatchers.IO) {
            // 10004：血糖数据类型
            val healthConfig = HealthConfig.Builder(HealthData.DATA_TYPE_BS)
                .setStartTime(startTime)
                .setEndTime(endTime)
                .build()
            val result = HiDataManager.queryData(healthConfig)
            bloodSugarData.postValue(result)
        }
    }

    /**
     * Works like requestBloodSugar but turns statistics on; flagTime is not used in the query and
     * is only paired with the result.
     */
    fun requestBloodSugarStatistics(flagTime:Long,startTime:Long,endTime:Long) {
        viewModelScope.launch(Dispatchers.IO) {
            val healthConfig = HealthConfig.Builder(HealthData.DATA_TYPE_BS)
                .setStartTime(startTime)
                .setEndTime(endTime)
                .setStatistics(true)
                .build()
            val result = HiDataManager.queryData(healthConfig)
            bloodSugarStatisticsData.postValue(Pair(flagTime,result))
        }
    }

    /**
     * Picks the first record on the calendar day of time whose value_bs_time_type equals type.
     */
    fun requestTypeBloodSugar(time:Long,type:Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // Widens one instant to its whole day, so any time on a given afternoon queries from
            // that day's start to its end.
            val startTime = DateUtil.getDayStartTime(time)
            val endTime = DateUtil.getDayEndTime(time)
            val healthConfig = HealthConfig.Builder(HealthData.DATA_TYPE_BS)
                .setStartTime(startTime)
                .setEndTime(endTime)
                .build()
            val result = HiDataManager.queryData(healthConfig)
            var value :HealthData?= null
            for(data in result){
                // The type != 1 check means a type of 1 never matches and null is posted for it;
                // otherwise the first match in result order wins.
                if(type == data.getValue("value_bs_time_type") && type != 1){
                    value = data
                    break
                }
            }
            // Null is posted too, so observers see a cleared value instead of an earlier record.
            typeBloodSugarData.postValue(value)
        }
    }
}
