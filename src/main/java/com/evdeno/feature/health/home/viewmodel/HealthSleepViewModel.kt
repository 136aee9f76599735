/*
 * Loads sleep data for a health screen and publishes each result through its own LiveData field.
 * Local sleep records come from HiDataManager and are cut down to one device. Period statistics
 * and target saves are sent through RetrofitManager via launchOnlyResult. The sleep-duration
 * check-in task is read from, and written back to, HealthTaskDataManager. Before the statistics
 * request, the caller's period code is mapped by convertTimeType, and fillStarByScore turns a
 * score into five star icons.
 */
package com.evdeno.feature.health.home.viewmodel

import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.utils.TextUtils
import com.evdeno.common.log.LogUtils
import com.evdeno.common.network.RetrofitManager
import com.evdeno.common.network.api.entity.health.HealthRequest
import com.evdeno.common.network.api.entity.health.HealthResponse
import com.evdeno.common.network.api.entity.user.UserRequest
import com.evdeno.common.storage.UserDao
import com.evdeno.common.storage.enums.HealthCheckInTaskType
import com.evdeno.common.utils.DateUtil
import com.evdeno.component.module.data.HealthConfig
import com.evdeno.component.module.data.HealthData
import com.evdeno.component.module.data.HealthTaskData
import com.evdeno.component.module.data.HealthTaskDataManager
import com.evdeno.component.module.data.HiDataManager
import com.evdeno.feature.health.R
import com.evdeno.feature.health.home.healthCheckIn.utils.HealCheckInPlanHelp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HealthSleepViewModel : HealthDataViewModel() {

    val sleepDayResult = MutableLiveData<MutableList<HealthData>>()

    fun getSleepDBData(mac: String?, startTime: Long, endTime: Long) {
        viewModelScope.launch {
            // 从数据库加载数据
            val builder = HealthConfig.Builder(HealthData.DATA_TYPE_SLEEP)
            // The device filter is added to the query only when mac is non-empty.
            if (!TextUtils.isEmpty(mac)) {
                builder.setMac(mac)
            }
            val queryData = HiDataManager.queryData(
                builder.setStartTime(startTime).setEndTime(endTime)
                    .setLimitDay(1)
                    .setStatistics(false)
                    .setIsDesc(false).build()
            ).toMutableList()

            // Records are grouped by mac, and only the group whose key equals the mac argument
            // goes back into the list. Records of every other device are dropped even if the query
            // returned them.
            val groups = queryData.groupBy { it.mac }
            // 清空原始列表
            queryData.clear()

            // 只保留当前设备的数据
            for ((m, list) in groups) {
                if (mac == m) {
                    queryData.addAll(list)
                }
            }
            // Assigning value directly works here because viewModelScope launches on the main
            // dispatcher.
            sleepDayResult.value = queryData
        }
    }

    // 睡眠数据概要
    val sleepStatisticsResult = MutableLiveData<HealthResponse.SleepResultData>()
    fun getSleepStatisticsData(dataType: Int, currentTIme: Long, startTime: Long, endTime: Long) {
        val requestTime = currentTIme
        // The caller's period code is turned into the request string. For example, dataType 1
        // becomes "2", which the success log labels as a week.
        val requestTypeDesc = convertTimeType(dataType)

        launchOnlyResult(
            {
                val requestData =
                    HealthRequest.QueryHealthData(requestTime, startTime, endTime, requestTypeDesc)
                RetrofitManager.getInstance().apiHealth().querySleepData(requestData)
            }, {
                // This label is used only in the log line below.
                val timeTypeDes: String = when (requestTypeDesc) {
                    "1" -> {
                        "日"
                    }
                    "2" -> {
                        "周"
                    }
                    "3" -> {
                        "月"
                    }
                    "4" -> {
                        "年"
                    }
                    else -> {
                        "日"
                    }
                }
                LogUtils.i(getTAG(), "请求睡眠 $timeTypeDes 数据成功")
                sleepStatisticsResult.postValue(it)
            }, {
                LogUtils.i(getTAG(), "请求睡眠数据失败 code = ${it.code},errMsg =  ${it.errMsg}")
                // Failure posts null, so observers of sleepStatisticsResult must accept a null
                // value.
                sleepStatisticsResult.postValue(null)
            }
        )
    }

    // 睡眠时长任务数据
    val sleepDurationTaskData = MutableLiveData<HealthTaskData?>()
    fun querySleepDurationTaskData() {
        // This runs on the IO dispatcher, so the result is delivered with postValue rather than
        // value.
        viewModelScope.launch(Dispatchers.IO) {
            val list = HealthTaskDataManager.queryData()
            LogUtils.i(getTAG(), "getHealthTaskDate size = ${list.size}")
            // An empty task list yields null without a lookup. Otherwise the task is searched for
            // by the SLEEP_DURATION code.
            val taskData =
                if (list.isNotEmpty()) HealCheckInPlanHelp.findTasksByCode(
                    HealthCheckInTaskType.SLEEP_DURATION.value,
                    list
                ) else null
            sleepDurationTaskData.postValue(taskData)
        }
    }

    /**
     * Maps 1, 2 and 3 to "2", "3" and "4". Any other input, including 0, keeps the default "1".
     */
    private fun convertTimeType(requestDayType: Int): String {
        var requestTypeDesc = "1"
        when (requestDayType) {
            1 -> {
                requestTypeDesc = "2"
            }
            2 -> {
                requestTypeDesc = "3"
            }
            3 -> {
                requestTypeDesc = "4"
            }
        }
        return requestTypeDesc
    }

    fun fillStarByScore(score: Int, views: List<ImageView>) {
        // Any other list size throws IllegalArgumentException before any icon changes.
        require(views.size == 5) {
            "There should be exactly 5 views in the list"
        }
        // Every star is reset first, so stars filled by an earlier call do not remain.
        for (view in views) {
            view.setImageResource(R.mipmap.ico_health_sleepgoal_unfinish)
        }
        // Star i fills when score reaches list[i], and the loop stops at the first miss. A score
        // of 45 fills three stars (0, 20, 40) and stops at 60. A negative score fills none.
        val list = arrayOf(0, 20, 40, 60, 80).toList()
        for (i in views.indices) {
            if (score >= list[i]) {
                views[i].setImageResource(R.mipmap.ico_health_sleepgoal_finish)
            } else {
                break
            }
        }
    }

    // 睡眠数据保存目标
    val saveTargetResult = MutableLiveData<Pair<Int, String>>()
    fun saveSleepTargetData(sleepTarget: UserRequest.SaveTargetData) {
        launchOnlyResult({
            RetrofitManager.getInstance().apiUser().saveSleepTarget(sleepTarget)
        }, {
            // Success always reports the fixed pair 200 with its message. Failure reports the
            // server's code and errMsg.
            saveTargetResult.value = Pair(200, "请求成功")
        }, {
            saveTargetResult.value = Pair(it.code, it.errMsg)
        }, isShowDialog = true)
    }

    fun upDateSleepDurationDate(
        sleepDurationTask: HealthTaskData,
        sleepDurationTarget: Int
    ) {
        // When no user is stored, the record is written with userId 0.
        val userId = if (UserDao.getUser() != null) UserDao.getUser()!!.userId else 0
        // The new record is stamped with today's start time and takes the new target. isSelected
        // and value are carried over from the given task.
        val sleepDurationTaskData = HealthTaskData().create(
            userId,
            DateUtil.getDayStartTime().toInt(),
            HealthCheckInTaskType.SLEEP_DURATION.value,
            sleepDurationTask.isSelected,
            0,
            sleepDurationTarget,
            sleepDurationTask.value,
            0,
            0,
            ""
        )
        // This runs on the calling thread, not inside a coroutine.
        HealthTaskDataManager.replaceHealthTaskData(sleepDurationTaskData)
    }
}
