/*
 * Queries uric acid records through HiDataManager on the IO dispatcher and publishes each result
 * to its LiveData with postValue, because the work runs off the main thread. Each request method
 * builds a HealthConfig for the uric acid data type over a start and end time. The statistics
 * variant also sets the statistics flag and tags its answer with a caller-supplied time. The
 * single-record variant narrows the range to one day and keeps only the exact-time match.
 * Overlapping calls run as separate coroutines, so they post in whatever order their queries
 * finish.
 */
package com.evdeno.feature.health.home.uricAcid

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

class UricAcidViewModel : HealthBaseViewModel() {
    //一段时间的尿酸数据
    val uricAcidData = MutableLiveData<List<HealthData>>()
    //一段时间的尿酸统计数据
    val uricAcidStatisticsData = MutableLiveData<Pair<Long,List<HealthData>>>()
    //当天的尿酸数据
    val typeUricAcidData = MutableLiveData<HealthData?>()

    //请求某一时间段的尿酸数据
    fun requestUricAcid(startTime: Long, endTime: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            val config
                    = HealthConfig.Builder(HealthData.DATA_TYPE_URIC_ACID)
                .setStartTime(startTime)
                .setEndTime(endTime)
                .build()
            val result = HiDataManager.queryData(config)
            uricAcidData.postValue(result)
        }
    }

    //请求某一时间段的尿酸统计数据
    fun requestUricAcidStatistics(flagTime: Long,startTime: Long, endTime: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            val config
                    = HealthConfig.Builder(HealthData.DATA_TYPE_URIC_ACID)
                .setStartTime(startTime)
                .setEndTime(endTime)
                .setStatistics(true)
                .build()
            val result = HiDataManager.queryData(config)
            // flagTime travels with the result so an observer can match a statistics answer to its
            // request, since later calls may finish first.
            uricAcidStatisticsData.postValue(Pair(flagTime,result))
        }
    }

    //请求当天的尿酸数据
    fun requestTypeUricAcid(time: Long, type: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // The bounds come from DateUtil around time, so the query spans the whole day that
            // holds that instant.
            val startTime = DateUtil.getDayStartTime(time)
            val endTime = DateUtil.getDayEndTime(time)
            val config
                    = HealthConfig.Builder(HealthData.DATA_TYPE_URIC_ACID)
                .setStartTime(startTime)
                .setEndTime(endTime)
                .build()
            val result = HiDataManager.queryData(config)
            // Only a record whose time equals time exactly is posted, and the first match ends the
            // coroutine. With no match, null is posted so observers see that the day has no such
            // record.
            for (data in result) {
                if (data.time == time) {
                    typeUricAcidData.postValue(data)
                    return@launch
                }
            }
            typeUricAcidData.postValue(null)
        }
    }
}
