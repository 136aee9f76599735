/*
 * Loads menstrual cycle entries and menstrual records limited to a time window, and exposes each
 * set as LiveData. Both requests run a HiDataManager type query on the IO dispatcher. Cycle
 * entries pass through unfiltered, while records are kept only if their stored record time falls
 * inside the caller's bounds. The two requests are independent and may be called in any order or
 * repeatedly.
 */
package com.evdeno.feature.health.home.menstrual.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evdeno.common.base.BaseCallback
import com.evdeno.common.base.BaseViewModel
import com.evdeno.component.module.data.HealthData
import com.evdeno.component.module.data.HiDataManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MenstrualViewModel : BaseViewModel() {
    //姨妈周期
    val menstrualCycleData = MutableLiveData<List<HealthData>>()

    //姨妈记录
    val menstrualRecordData = MutableLiveData<List<HealthData>>()

    /**
     * 姨妈周期查询
     */
    fun requestMenstrualCycle() {
        // The query runs off the main thread, and results are delivered with postValue.
        viewModelScope.launch(Dispatchers.IO) {
            HiDataManager.findByType(
                HealthData.DATA_TYPE_MENSTRUAL,
                object :
                    BaseCallback<List<HealthData>>() {
                    var newMenstrualDates = mutableListOf<HealthData>()
                    override fun callback(code: Int, menstrualDates: List<HealthData>) {
                        if (menstrualDates.isNotEmpty()) {
                            for (menstrualDate in menstrualDates) {
                                newMenstrualDates.add(menstrualDate)
                            }
                        }
                        // This posts even when nothing came back, giving observers an empty list.
                        menstrualCycleData.postValue(newMenstrualDates)
                    }
                })
        }
    }

    /**
     * 姨妈记录
     */
    fun requestMenstrualRecord(startMonthTime: Long, endMonthTime: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            HiDataManager.findByType(
                HealthData.DATA_TYPE_MENSTRUAL_RECORD,
                object :
                    BaseCallback<List<HealthData>>() {
                    // Matching records collect here, in a list created once for each
                    // requestMenstrualRecord call.
                    var newMenstrualDates = mutableListOf<HealthData>()
                    override fun callback(code: Int, menstrualDates: List<HealthData>) {
                        if (menstrualDates.isNotEmpty()) {
                            for (menstrualDate in menstrualDates) {
                                //时间区间判断
                                val recordTime =
                                    menstrualDate.getValue("value_Menstrual_record_time")
                                // Both ends are inclusive. With start 100 and end 200, records at
                                // 100 and at 200 are kept and a record at 201 is dropped.
                                val isInRange = recordTime in startMonthTime..endMonthTime
                                if (isInRange) {
                                    newMenstrualDates.add(menstrualDate)
                                }
                            }
                        }
                        // This posts only the in-range records, or an empty list when none match.
                        menstrualRecordData.postValue(newMenstrualDates)
                    }
                })
        }
    }
}
