/*
 * Loads the locally stored health task list on an IO coroutine and publishes it through
 * allTaskListData, and separately fetches the clover count from the health API. The clover result
 * always arrives as a pair whose second value marks the outcome, so observers check that status
 * before reading the possibly null count.
 */
package com.evdeno.feature.health.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evdeno.common.base.BaseViewModel
import com.evdeno.common.log.LogUtils
import com.evdeno.common.network.RetrofitManager
import com.evdeno.common.network.api.entity.healthCheckIn.HealthCheckInResponse
import com.evdeno.component.module.data.HealthTaskData
import com.evdeno.component.module.data.HealthTaskDataManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HealthTaskCoverShareViewModel : BaseViewModel() {

    val allTaskListData = MutableLiveData<List<HealthTaskData>>()
    fun requestHealthTask() {
        // The query runs on the IO dispatcher, off the main thread, which is why postValue is used
        // instead of setting value directly.
        viewModelScope.launch(Dispatchers.IO) {
            val list = HealthTaskDataManager.queryData()
            allTaskListData.postValue(list)
        }
    }

    /**
     * 所有三叶草数量
     */
    val cloverCountResult = MutableLiveData<Pair<HealthCheckInResponse.CloverCount?, Int>>()

    /**
     * 获取三叶草总数量
     */
    fun getCloverCount() {
        launchOnlyResult({ RetrofitManager.instance.apiHealth().getCloverCountInfo() }, {
            // 200 flags success; the first value is whatever the API returned.
            cloverCountResult.postValue(Pair(it, 200))
        }, {
            LogUtils.i(TAG, it.errMsg)
            // On failure the error is only logged and observers receive a null count with -200.
            cloverCountResult.postValue(Pair(null, -200))
        })
    }
}
