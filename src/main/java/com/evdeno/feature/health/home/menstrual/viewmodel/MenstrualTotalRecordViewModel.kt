/*
 * Loads menstrual data for a screen that shows the whole history. Each request method runs a type
 * query through HiDataManager on the IO dispatcher, and its callback posts the result into that
 * method's own LiveData for observers. getRecent12MonthsTimestampsInSeconds shares no state with
 * the two requests and builds month bounds in seconds, so no call order is needed.
 */
package com.evdeno.feature.health.home.menstrual.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evdeno.common.base.BaseCallback
import com.evdeno.common.base.BaseViewModel
import com.evdeno.component.module.data.HealthData
import com.evdeno.component.module.data.HiDataManager
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MenstrualTotalRecordViewModel : BaseViewModel() {
    //所有姨妈记录
    val menstrualAllRecordData: MutableLiveData<List<HealthData>> = MutableLiveData<List<HealthData>>()
    //姨妈周期
     val menstrualCycleData = MutableLiveData<List<HealthData>>()
    fun getRecent12MonthsTimestampsInSeconds(): List<Pair<Long, Long>> {
        // The calendar uses the device's default time zone, so each month boundary is local
        // midnight, not UTC.
        val calendar = Calendar.getInstance()
        val timestamps = mutableListOf<Pair<Long, Long>>()

        // 遍历最近12个月
        for (i in 0 until 12) {
            // 重置日期
            calendar.timeInMillis = System.currentTimeMillis()

            // 设置到第 i 个月前
            calendar.add(Calendar.MONTH, -i)

            // 设置为月初（当前月的第一天）
            calendar.set(Calendar.DAY_OF_MONTH, 1)
            // The day is set to 1 after the month shift, so the 1st is used even when the shifted
            // month is shorter than today's day number. Clearing hour through millisecond makes
            // the start exactly midnight.
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)

            // 月初的时间戳（以秒为单位）
            val startOfMonth = calendar.timeInMillis / 1000

            // 设置为月末（当前月的最后一天）
            calendar.add(Calendar.MONTH, 1)
            // For January, adding a month gives Feb 1 00:00:00.000, and stepping back 1 ms gives
            // Jan 31 23:59:59.999. Integer division then drops the .999, so the end is 23:59:59
            // and adjacent pairs never overlap.
            calendar.add(Calendar.MILLISECOND, -1) // 将日期调整到当前月的最后一毫秒
            val endOfMonth = calendar.timeInMillis / 1000

            // 添加月初和月末的时间戳到列表
            timestamps.add(Pair(startOfMonth, endOfMonth))
        }
        // Always 12 pairs, newest month first.
        return timestamps
    }
    /**
     * 所有姨妈记录查询
     */
    fun requestAllMenstrualRecord() {
        // The query runs off the main thread. postValue lets the callback deliver from whichever
        // thread it runs on.
        viewModelScope.launch(Dispatchers.IO) {
            HiDataManager.findByType(
                HealthData.DATA_TYPE_MENSTRUAL_RECORD,
                object : BaseCallback<List<HealthData>>() {
                    override fun callback(code: Int, recordDates: List<HealthData>) {
                        // The status code is not examined; the list is posted as received.
                        menstrualAllRecordData.postValue(recordDates)
                    }
                })
        }
    }

     /**
     * 姨妈周期查询
     */
    fun requestMenstrualCycle(){
        viewModelScope.launch(Dispatchers.IO) {
            HiDataManager.findByType(HealthData.DATA_TYPE_MENSTRUAL, object :
                BaseCallback<List<HealthData>>() {
                // This list is created once for each requestMenstrualCycle call and is held by
                // that call's callback object.
                var newMenstrualDates = mutableListOf<HealthData>()
                override fun callback(code: Int, menstrualDates: List<HealthData>) {
                    if (menstrualDates.isNotEmpty()) {
                        for (menstrualDate in menstrualDates) {
                            newMenstrualDates.add(menstrualDate)
                        }
                    }
                    // An empty result still posts an empty list, so observers are notified either
                    // way.
                    menstrualCycleData.postValue(newMenstrualDates)
                }
            })
        }
    }
}
