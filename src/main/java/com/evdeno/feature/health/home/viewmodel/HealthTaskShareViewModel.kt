/*
 * Loads blood-pressure records for a time range on the IO dispatcher and posts them to a private
 * LiveData, which observers see read-only through getBloodPressureData.
 */
package com.evdeno.feature.health.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evdeno.common.base.BaseViewModel
import com.evdeno.component.module.data.HealthConfig
import com.evdeno.component.module.data.HealthData
import com.evdeno.component.module.data.HiDataManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HealthTaskShareViewModel : BaseViewModel() {

    private val bpData = MutableLiveData<List<HealthData>>()

    fun getBloodPressureData(): LiveData<List<HealthData>> = bpData

    fun requestBloodPressure(startTime: Long, endTime: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            val healthConfig = HealthConfig.Builder(HealthData.DATA_TYPE_BP).setStartTime(startTime).setEndTime(endTime).build()
            // Each call replaces the observed list rather than adding to it. Posts that arrive
            // close together may leave observers seeing only the latest.
            bpData.postValue(HiDataManager.queryData(healthConfig))
        }
    }
}
