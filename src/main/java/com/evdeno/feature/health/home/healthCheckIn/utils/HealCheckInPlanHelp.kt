/*
 * Maps health check-in task type codes to share artwork, labels, colors and descriptions, and
 * converts local HealthTaskData records into the request and response shapes used by the check-in
 * API. It syncs the day's task plan between the server and the local HealthTaskDataManager store,
 * and it provides minute-of-day arithmetic for reminder and bedtime checks. The sync starts in
 * getHealthTaskPlanToDb, which reads local tasks (or builds getDefTaskList) and uploads them
 * through toUpHealthTaskDate, convertToHealthClockDTO and the retrying toUpTaskDate, then rewrites
 * the local store from the server plan. Several methods launch work on a new
 * CoroutineScope(Dispatchers.IO) and return before that work finishes. Alarm ids are shared state
 * in the "alarms" SharedPreferences file: saveAlarmId adds to it, and cancelAllReminders reads,
 * cancels and clears it.
 */
package com.evdeno.feature.health.home.healthCheckIn.utils

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.NetworkUtils
import com.github.mikephil.charting.data.Entry
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evdeno.common.log.LogUtils
import com.evdeno.common.network.RetrofitManager
import com.evdeno.common.network.api.entity.healthCheckIn.HealthCheckInRequest
import com.evdeno.common.network.api.entity.healthCheckIn.HealthCheckInResponse
import com.evdeno.common.storage.UserDao
import com.evdeno.common.storage.enums.HealthCheckInTaskType
import com.evdeno.common.utils.DateUtil
import com.evdeno.common.utils.StringUtils
import com.evdeno.common.utils.ToastUtils
import com.evdeno.component.Navigator
import com.evdeno.component.R
import com.evdeno.component.module.data.HealthData
import com.evdeno.component.module.data.HealthTaskData
import com.evdeno.component.module.data.HealthTaskDataManager
import com.evdeno.componentui.chart.ChartUtils
import com.evdeno.componentui.utils.NumberUtils
import com.evdeno.feature.health.home.healthCheckIn.HealthCheckInShareActivity
import com.evdeno.feature.health.home.healthCheckIn.receiver.ReminderReceiver
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.threeten.bp.LocalTime

/**
 * Holds no mutable fields of its own; persistent state lives in HealthTaskDataManager, the health
 * data managers and SharedPreferences, and times passed between the minute helpers are minutes
 * since midnight.
 */
object HealCheckInPlanHelp {

    /**
     * Log tag used by every LogUtils.i call in this object.
     */
    const val TAG = "HealCheckInPlanHelp"

    /**
     * 根据任务类型获取分享图片
     */
    fun getShareTaskType(taskId: Int): Int {
        // Unknown codes fall through to the same custom image that CUSTOM_COPY_WRITING gets, so
        // every Int yields a drawable id and callers need no null check.
        return when (taskId) {
            HealthCheckInTaskType.STANDING_ACTIVITIES.value -> R.mipmap.img_share_stand
            HealthCheckInTaskType.ACTIVITY_CALORIES.value -> R.mipmap.img_share_cal
            HealthCheckInTaskType.MEDIUM_TO_HIGH_STRENGTH.value -> R.mipmap.img_share_high
            HealthCheckInTaskType.WALK.value -> R.mipmap.img_share_walk
            HealthCheckInTaskType.DRINK_WATER_DAILY.value -> R.mipmap.img_share_water
            HealthCheckInTaskType.GO_TO_BED_EARLY.value -> R.mipmap.img_share_early
            HealthCheckInTaskType.SLEEP_DURATION.value -> R.mipmap.img_share_bedtime
            HealthCheckInTaskType.BLOOD_PRESSURE_MEASUREMENT.value -> R.mipmap.img_share_bp
            HealthCheckInTaskType.CUSTOM_COPY_WRITING.value -> R.mipmap.img_share_custome
            else -> R.mipmap.img_share_custome
        }
    }

    /**
     * 根据任务类型获取分享封面图标
     */
    fun getShareCoverTaskType(taskId: Int): Int {
        // Same table shape as getShareTaskType but for the pop-up cover icons; unmatched codes
        // again resolve to the custom icon.
        return when (taskId) {
            HealthCheckInTaskType.STANDING_ACTIVITIES.value -> R.mipmap.ico_pop_perfect_stand
            HealthCheckInTaskType.ACTIVITY_CALORIES.value -> R.mipmap.ico_pop_perfect_cal
            HealthCheckInTaskType.MEDIUM_TO_HIGH_STRENGTH.value -> R.mipmap.ico_pop_perfect_high
            HealthCheckInTaskType.WALK.value -> R.mipmap.ico_pop_perfect_step
            HealthCheckInTaskType.DRINK_WATER_DAILY.value -> R.mipmap.ico_pop_perfect_water
            HealthCheckInTaskType.GO_TO_BED_EARLY.value -> R.mipmap.ico_pop_perfect_sleep
            HealthCheckInTaskType.SLEEP_DURATION.value -> R.mipmap.ico_pop_perfect_bedtime
            HealthCheckInTaskType.BLOOD_PRESSURE_MEASUREMENT.value -> R.mipmap.ico_pop_perfect_bp
            HealthCheckInTaskType.CUSTOM_COPY_WRITING.value -> R.mipmap.ico_pop_perfect_customize
            else -> {
                R.mipmap.ico_pop_perfect_customize
            }
        }
    }

    /**
     * 根据任务类型获取分享背景图
     */
    fun getShareTaskTypeBgIcon(taskId: Int): Int {
        // Background images for the share card; a task type that lacks an entry here, or in the
        // two tables above, silently shows the custom artwork.
        return when (taskId) {
            HealthCheckInTaskType.STANDING_ACTIVITIES.value -> R.mipmap.img_checkin_share_stand
            HealthCheckInTaskType.ACTIVITY_CALORIES.value -> R.mipmap.img_checkin_share_cal
            HealthCheckInTaskType.MEDIUM_TO_HIGH_STRENGTH.value -> R.mipmap.img_checkin_share_high
            HealthCheckInTaskType.WALK.value -> R.mipmap.img_checkin_share_walk
            HealthCheckInTaskType.DRINK_WATER_DAILY.value -> R.mipmap.img_checkin_share_water
            HealthCheckInTaskType.GO_TO_BED_EARLY.value -> R.mipmap.img_checkin_share_early
            HealthCheckInTaskType.SLEEP_DURATION.value -> R.mipmap.img_checkin_share_bedtime
            HealthCheckInTaskType.BLOOD_PRESSURE_MEASUREMENT.value -> R.mipmap.img_checkin_share_bp
            HealthCheckInTaskType.CUSTOM_COPY_WRITING.value -> R.mipmap.img_checkin_share_custome
            else -> {
                R.mipmap.img_checkin_share_custome
            }
        }
    }

    /**
     * Resolves a localized label through a fresh StringUtils per branch; CUSTOM_COPY_WRITING has
     * no branch here, so it and any unknown code return an empty string.
     */
    fun getShareTaskTypeName(taskId: Int): String {
        return when (taskId) {
            HealthCheckInTaskType.STANDING_ACTIVITIES.value -> StringUtils().getString(R.string.home_stand)
            HealthCheckInTaskType.ACTIVITY_CALORIES.value -> StringUtils().getString(R.string.home_activity_qh)
            HealthCheckInTaskType.MEDIUM_TO_HIGH_STRENGTH.value -> StringUtils().getString(R.string.home_strength)
            HealthCheckInTaskType.WALK.value -> StringUtils().getString(R.string.sport_buxing)
            HealthCheckInTaskType.DRINK_WATER_DAILY.value -> StringUtils().getString(R.string.health_check_in_checkin_water)
            HealthCheckInTaskType.GO_TO_BED_EARLY.value -> StringUtils().getString(R.string.health_check_in_etb)
            HealthCheckInTaskType.SLEEP_DURATION.value -> StringUtils().getString(R.string.sleep_duration)
            HealthCheckInTaskType.BLOOD_PRESSURE_MEASUREMENT.value -> StringUtils().getString(R.string.health_check_in_bp_measurement)
            else -> ""
        }
    }

    /**
     * WALK, DRINK_WATER_DAILY and BLOOD_PRESSURE_MEASUREMENT share one color resource; unknown
     * codes get R.color.color_040415, which is not the CUSTOM_COPY_WRITING color.
     */
    fun getShareTaskTypeColor(taskId: Int): Int {
        return when (taskId) {
            HealthCheckInTaskType.STANDING_ACTIVITIES.value -> R.color.color_t_2ABE6E
            HealthCheckInTaskType.ACTIVITY_CALORIES.value -> R.color.color_t_FFA313
            HealthCheckInTaskType.MEDIUM_TO_HIGH_STRENGTH.value -> R.color.color_t_FD6B19
            HealthCheckInTaskType.WALK.value -> R.color.color_t_509E3F
            HealthCheckInTaskType.DRINK_WATER_DAILY.value -> R.color.color_t_509E3F
            HealthCheckInTaskType.GO_TO_BED_EARLY.value -> R.color.color_t_5383A7
            HealthCheckInTaskType.SLEEP_DURATION.value -> R.color.color_t_9267D4
            HealthCheckInTaskType.BLOOD_PRESSURE_MEASUREMENT.value -> R.color.color_t_509E3F
            HealthCheckInTaskType.CUSTOM_COPY_WRITING.value -> R.color.color_t_77731C
            else -> {
                R.color.color_040415
            }
        }
    }

    /**
     * CUSTOM_COPY_WRITING and unknown codes have no description and return an empty string.
     */
    fun getTaskTypeDec(taskId: Int): String {
        return when (taskId) {
            HealthCheckInTaskType.STANDING_ACTIVITIES.value -> StringUtils().getString(R.string.health_check_in_stand_dec)
            HealthCheckInTaskType.ACTIVITY_CALORIES.value -> StringUtils().getString(R.string.health_check_in_activity_calories_dec)
            HealthCheckInTaskType.MEDIUM_TO_HIGH_STRENGTH.value ->  StringUtils().getString(R.string.health_check_in_high_intensity_dec)
            HealthCheckInTaskType.WALK.value -> StringUtils().getString(R.string.health_check_in_walk_dec)
            HealthCheckInTaskType.DRINK_WATER_DAILY.value -> StringUtils().getString(R.string.health_check_in_water_dec)
            HealthCheckInTaskType.GO_TO_BED_EARLY.value -> StringUtils().getString(R.string.health_check_in_etb_dec)
            HealthCheckInTaskType.SLEEP_DURATION.value -> StringUtils().getString(R.string.health_check_in_sleep_deration_dec_tip_two)
            HealthCheckInTaskType.BLOOD_PRESSURE_MEASUREMENT.value -> StringUtils().getString(R.string.health_check_in_average_bp)
            else -> ""
        }
    }

    /**
     * Passes the task under the key "TJD_HEALTH_CHECK_TYPE", which HealthCheckInShareActivity has
     * to read back with the same key; a null task is stored as a null extra rather than skipped.
     */
    fun toJumpHealthCheckInShareActivity(context: Context, healthClockTask: HealthCheckInResponse.HealthClockTask?) {
        val bundle = Bundle()
        bundle.putSerializable("TJD_HEALTH_CHECK_TYPE", healthClockTask)
        Navigator.start(
            context,
            HealthCheckInShareActivity::class.java, bundle
        )
    }

    /**
     * Same screen and task key as toJumpHealthCheckInShareActivity, plus the blood pressure
     * HealthTaskData as a Parcelable under "TJD_HEALTH_CHECK_BP_TYPE", so this launch carries one
     * extra more than the plain one.
     */
    fun toJumpBpShareActivity(context: Context, healthClockTask: HealthCheckInResponse.HealthClockTask?, bpHealthTask: HealthTaskData?) {
        val bundle = Bundle()
        bundle.putSerializable("TJD_HEALTH_CHECK_TYPE", healthClockTask)
        bundle.putParcelable("TJD_HEALTH_CHECK_BP_TYPE", bpHealthTask)
        Navigator.start(
            context,
            HealthCheckInShareActivity::class.java, bundle
        )
    }

    /**
     * Returns average systolic over average diastolic as "high/lowmmHg", each average passed
     * through NumberUtils.formatNumber with 0 decimals and then toInt; for example systolic 120
     * and 130 with diastolic 80 and 84 give averages 125 and 82 and the string "125/82mmHg". An
     * empty list returns "" before any division.
     */
    fun showAvgBpDayData(list: List<HealthData>): String {
        if (CollectionUtils.isEmpty(list)) {
            return ""
        }
        val highEntries: MutableList<Entry> = ArrayList()
        val lowEntries: MutableList<Entry> = ArrayList()
        var maxValue = Float.MIN_VALUE
        var minValue = Float.MAX_VALUE
        var totalLow = 0f
        var totalHigh = 0f
        for (healthData in list) {
            val index = ChartUtils.timeToIndex(healthData.time).toFloat()
            // Diastolic readings come from the "value_diastolic" entry and systolic readings from
            // "value_systolic" of each HealthData.
            val low = healthData.getValue("value_diastolic").toFloat()
            val high = healthData.getValue("value_systolic").toFloat()
            highEntries.add(Entry(index, low,healthData))
            lowEntries.add(Entry(index, high,healthData))

            // 处理最大值
            maxValue = maxOf(maxValue, high)

            // 处理最小值
            minValue = minOf(minValue, low)

            // 累加平均值
            totalLow += low
            totalHigh += high
        }
        // list.size is at least 1 here because the empty case returned above, so these divisions
        // never divide by zero.
        val avgHigh = totalHigh/list.size
        val roundHigh = NumberUtils.formatNumber(avgHigh,  0).toInt()
        val avgLow = totalLow/list.size
        val roundLow = NumberUtils.formatNumber(avgLow,  0).toInt()
        return "$roundHigh/$roundLow" + "mmHg"
    }

    /**
     * Arguments are positional, so their order must match the UserHealthPlanViewVO constructor
     * exactly: every count and flag starts at 0 and every text field at "", and only the last five
     * slots carry goals, in the order kcal, a 0, stand-up, steps and strength, all read from
     * UserDao at call time.
     */
    fun getDefHealthPlan(): HealthCheckInResponse.UserHealthPlanViewVO {
        return HealthCheckInResponse.UserHealthPlanViewVO(
            0, 0, 0, 0, "",
            0, 0, 0, "",
            0, 0, "",
            0, 0, 0, 0, 0, 0,
            0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
            UserDao.getTargetKcal(),
            0,
            UserDao.getTargetStandUp(),
            UserDao.getTargetSteps(),
            UserDao.getTargetStrength()
        )
    }

    /**
     * The anonymous TypeToken subclass keeps the generic Map type at runtime; with Gson's default
     * handling of Any, JSON numbers come back as Double, so a value like 3 is read as 3.0 and
     * callers must convert it.
     */
    fun jsonToMap(jsonString: String): Map<String, Any> {
        val gson = Gson()
        val type = object : TypeToken<Map<String, Any>>() {}.type
        return gson.fromJson(jsonString, type)
    }

    /**
     * 常用函数：将 List<HealthTaskData> 转换为 HealthClockDTO
     * @param healthTaskDataList 本地任务数据列表
     * @param batchNo 签到ID，默认空
     * @param timeLong 执行时间戳，默认当前时间戳
     * @return HealthClockDTO
     */
    fun convertToHealthClockDTO(
        healthTaskDataList: List<HealthTaskData>,
        batchNo: String? = "",
        platformSource: String? = "",
        timeLong: Int = (System.currentTimeMillis() / 1000).toInt()
    ): HealthCheckInRequest.HealthClockDTO {
        // 将 HealthTaskData 列表转换为 HealthClockTaskDTO 列表
        val healthClockTaskDTOList = healthTaskDataList.map { healthTaskData ->
            HealthCheckInRequest.HealthClockTaskDTO(
                expand = if (healthTaskData.type != 7) {
                    // Tasks whose type is 7 are sent with an empty expand, and every other type
                    // sends its own expand unchanged; taskCode is the type rendered as a decimal
                    // string, so type 4 becomes "4". The default timeLong is evaluated at each
                    // call as epoch seconds truncated to Int.
                    healthTaskData.expand
                } else {
                    ""
                },
                taskCode = healthTaskData.type.toString(),
                taskReal = healthTaskData.value,
                taskTarget = healthTaskData.target
            )
        }.toMutableList()

        // 构建 HealthClockDTO 对象
        return HealthCheckInRequest.HealthClockDTO(
            batchNo = batchNo,
            healthClockTaskDTOList = healthClockTaskDTOList,
            platformSource = platformSource,
            timeLong = timeLong
        )
    }

    /**
     * Builds the response-side HealthCheckData from stored tasks: every task gets id 0 and keeps
     * its expand for all types, unlike convertToHealthClockDTO, and only CUSTOM_COPY_WRITING
     * copies expand into customTaskName while the others get null. Omitted header fields default
     * to "" and cloverStatus to 0.
     */
    fun convertToHealthClockVO(
        healthTaskDataList: List<HealthTaskData>,
        axisX: String? = "",
        batchNo: String? = "",
        cloverStatus: Int = 0,
        statisticsTotalTime: String? = "",
        month: String? = "",
        timeLong: String? = "",
        week: String? = "",
        year: String? = ""
    ): HealthCheckInResponse.HealthCheckData {
        // 将 HealthTaskData 列表转换为 HealthClockTask 列表
        val healthClockTaskList = healthTaskDataList.map { healthTaskData ->
            HealthCheckInResponse.HealthClockTask(
                id = 0,
                expand = healthTaskData.expand,
                customTaskName = if (healthTaskData.type == HealthCheckInTaskType.CUSTOM_COPY_WRITING.value) healthTaskData.expand else null,
                taskCode = healthTaskData.type.toString(),
                taskReal = healthTaskData.value,
                taskTarget = healthTaskData.target
            )
        }.toMutableList()

        // 构建 HealthCheckData 对象
        return HealthCheckInResponse.HealthCheckData(
            axisX = axisX,
            batchNo = batchNo,
            cloverStatus = cloverStatus,
            statisticsTotalTime = statisticsTotalTime,
            healthClockVOList = healthClockTaskList,
            month = month,
            timeLong = timeLong,
            week = week,
            year = year
        )
    }

    /**
     * Scans the whole list and keeps overwriting, so with duplicate codes the last match wins and
     * no match gives null; taskCode!! throws on a null code and toInt throws NumberFormatException
     * on a non-numeric one, and neither is caught here.
     */
    fun getHealthClockTask(healthTaskType: Int, healthClockTasks: List<HealthCheckInResponse.HealthClockTask>): HealthCheckInResponse.HealthClockTask? {
        var healthClockTask: HealthCheckInResponse.HealthClockTask? = null
        healthClockTasks.forEach {
            if(it.taskCode!!.toInt() == healthTaskType) {
                healthClockTask = it
            }
        }
        return healthClockTask
    }

    /***
     * 获取当天任务计划
     */
    fun getHealthTaskDate(tag: String) {
        // Offline, the local task table is wiped and a toast is shown, and no request is made.
        if(!NetworkUtils.isConnected()) {
            HealthTaskDataManager.deleteAllData()
            ToastUtils.showToast(com.evdeno.feature.health.R.string.dialog_no_network_tips)
            return
        }
        // The tag is only forwarded to GetHealthTaskDateCallback; this method does not use it
        // otherwise.
        HealthTaskDataManager.requestHealthTaskData(GetHealthTaskDateCallback(tag))
    }

    /**
     * Fire-and-forget: the upload runs on a new IO coroutine, timeLong is replaced with
     * DateUtil.getSystemTimestamp() truncated to Int, batchNo and platformSource stay at their ""
     * defaults, and the single DTO goes out as a one-element list starting at retry count 0.
     */
    fun toUpHealthTaskDate(localTasks: List<HealthTaskData>) {
        CoroutineScope(Dispatchers.IO).launch {
            val healthClockDTOList = mutableListOf<HealthCheckInRequest.HealthClockDTO>()
            val healthClockDTO = convertToHealthClockDTO(localTasks)
            healthClockDTO.timeLong = DateUtil.getSystemTimestamp().toInt()
            healthClockDTOList.add(healthClockDTO)
            toUpTaskDate(healthClockDTOList, 0)
        }
    }

    @Synchronized
    fun getHealthTaskPlanToDb() {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                var isExecResult = true
                //1.本地获取当天的所有健康任务
                var localTask = HealthTaskDataManager.queryData()
                // When the store holds nothing for today, a default task list is built and
                // uploaded but not written locally here; the rebuild further down fetches its rows
                // through HealthTaskDataManager.getTaskData rather than from this list.
                if (localTask.isNullOrEmpty()) {
                    //如果本地没有数据则生成一份默认的数据
                    localTask = getDefTaskList()
                    toUpHealthTaskDate(localTask)
                }

                //2. 从服务器获取数据并进行比较逻辑
                val service = RetrofitManager.instance.apiHealth()
                // An exception thrown by this call skips the rest of the sync and lands in the
                // catch below; any code other than 200 skips it silently.
                val response = service.healthClockTaskPlanList(false)
                if (response.code == 200) { //目前只对 200 处理，有其它需求请自行处理
                    val planResult = response.data
                    val localBPTimes = arrayListOf<Int>()
                    // Only an empty non-null list clears the store and stops here. A null list
                    // fails both this check and the isNotEmpty check, skips the upload and carries
                    // on: the loops below are skipped by their safe calls, but deleteAllData, the
                    // status save and generateValidData still run.
                    if (planResult.healthClockViewVOList?.isEmpty() == true) {
                        //清空数据，并删除闹钟
                        HealthTaskDataManager.deleteAllData()
                        return@launch
                    }
                    // Both branches upload the local tasks; the offline branch also clears
                    // isExecResult so the sync date is not recorded below.
                    if (planResult.healthClockViewVOList?.isNotEmpty() == true) {
                        //上报服务器任务数据
                        if(NetworkUtils.isConnected()) {
                            toUpHealthTaskDate(localTask)
                        } else {
                            toUpHealthTaskDate(localTask)
                            isExecResult = false
                        }
                    }

                    // Each plan task pushes its target into the local value through
                    // updateTaskValueByType, which launches its own coroutine and is not awaited,
                    // so those writes can land before or after the deleteAllData call further
                    // down. A null taskCode becomes type 0.
                    planResult.healthClockViewVOList?.forEach { taskDTO ->
                        //更新本地任务数据
                        updateTaskValueByType(taskDTO.taskCode?.toInt() ?: 0, taskDTO.taskTarget)
                        if (taskDTO.taskCode == HealthCheckInTaskType.BLOOD_PRESSURE_MEASUREMENT.value.toString()) {
                            // Integer division by 60 gives the count of BP slots: a target of 180
                            // gives 3 and adds 8, 9 and 10 to localBPTimes, while a target under
                            // 60 adds nothing. The list lives outside the loop, so a second BP
                            // task would append to the first one's entries.
                            val bPMeasureLen = taskDTO.taskTarget / 60
                            LogUtils.i(TAG, "getHealthTaskPlanToDb bPMeasureLen:$bPMeasureLen")
                            if(bPMeasureLen > 0) {
                                for (index in 0 until bPMeasureLen) {
                                    localBPTimes.add(8 + index)
                                }
                                findBpDateToUpDate(localBPTimes)
                            }
                        }
                    }

                    // isExecResult is false only when the upload ran while offline.
                    if(isExecResult) {
                        TaskDataStoreUtils().setDateTime() //保存上一次成功执行的日期
                    }
                    // Computed from localTask before the store is cleared, so it reflects the
                    // values read at the start of this run, or the zeroed defaults.
                    val baseCloverStatus = getBaseCloverStatus(localTask)

                    // The table is emptied and rebuilt from the plan; tasks absent from the plan
                    // are not recreated, and a null result from getTaskData skips that plan entry.
                    HealthTaskDataManager.deleteAllData()
                    planResult.healthClockViewVOList?.forEachIndexed { _, taskDTO ->
                        val taskData = HealthTaskDataManager.getTaskData(taskDTO.taskCode?.toInt())
                        taskData?.let {
                            taskData.expand = taskDTO.expand
                            taskData.target = taskDTO.taskTarget
                            // For non-BP tasks, and for BP tasks still below target, the larger of
                            // local and server progress wins. Local 3000 steps against a server
                            // taskReal of 4500 saves 4500 with the current timestamp, while local
                            // 5000 against 4500 keeps 5000 and only refreshes its time. A BP task
                            // already at or above target is left untouched.
                            taskData.value?.let { value->
                                if (taskDTO.taskCode != HealthCheckInTaskType.BLOOD_PRESSURE_MEASUREMENT.value.toString() ||
                                    value < taskData.target) {
                                    if(value < taskDTO.taskReal) {
                                        taskData.saveValue(taskDTO.taskReal, DateUtil.getSystemTimestamp().toInt())
                                    } else {
                                        taskData.updateCurrentTime()
                                    }
                                }
                            }
                        }
                    }
                    //保存打卡计划是否完成
                    SpConfig.saveCheckInStatus(baseCloverStatus)
                    //产生卡片可签到数据
                    ReminderManager.getInstance().generateValidData()
                }
            } catch (e:Exception) {
                // Any exception in the sync, including a non-numeric taskCode in toInt, is printed
                // and dropped; by then deleteAllData may already have run, leaving the store
                // partly rebuilt.
                e.printStackTrace()
            }
        }
    }

    /**
     * Hands the plan to UserHealthPlanSaveCallback, which receives the result of
     * requestHealthTaskData; nothing is written here directly.
     */
    fun userHealthPlanToSaveDb(userHealthPlan: HealthCheckInResponse.UserHealthPlanViewVO) {
        HealthTaskDataManager.requestHealthTaskData(UserHealthPlanSaveCallback(userHealthPlan))
    }

    /**
     * Retries recursively and immediately, with no delay: count starts at 0 and a retry is made
     * while count < 5, so one failing upload makes at most six calls. A thrown exception becomes a
     * null response and counts as a failure, as does any code other than 200; after the last
     * attempt the data is dropped without notice.
     */
    suspend fun toUpTaskDate(
        healthClockDTOList: List<HealthCheckInRequest.HealthClockDTO>,
        count: Int
    ) {
        val service = RetrofitManager.instance.apiHealth()
        val response = try {
            service.saveHealthClock(healthClockDTOList)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        if(response?.code == 200) {
            return
        } else {
            // 上报失败时最多重试 5 次
            if(count < 5) {
                toUpTaskDate(healthClockDTOList, count + 1)
            }
        }
    }

    /**
     * Fire-and-forget: the caller returns before the value is written, and calls made one after
     * another are not ordered relative to each other.
     */
    fun updateTaskValueByType(type: Int, value:Int) {
        CoroutineScope(Dispatchers.IO).launch {
            HealthTaskDataManager.toUpdateValueByType(type, value)
        }
    }


    /**
     * Copies cached sleep records into the database only when no record exists for the same time
     * and type and the record's clock time falls between 00:00 and 09:00 inclusive; each inserted
     * record first gets a new random UUID id, replacing whatever id it had in the cache.
     */
    fun findSleepDateToUpDate() {
        CoroutineScope(Dispatchers.IO).launch {
            val list = CacheManager().getSleepCache()
            list?.forEach {
                //数据库没有数据，并且服务器更改睡眠时间在有效范围内
                val healthData = HealthDataKotDataManager.findEntityByTimeAndType(it.time, it.type)
                if (healthData == null && isWithinRange(DateUtil.getHour(it.time),
                        DateUtil.getMinute(it.time), 0,9)) {
                    it.id = UUID.randomUUID().toString()
                    LogUtils.i(TAG, "findSleepDateToUpDate:" + Gson().toJson(it))
                    HealthDataKotDataManager.insertOrUpdate(it)
                }
            }
        }
    }

    /**
     * Positions in the cached BP list that appear in bPMeasureTimeList are left out, so the
     * argument holds indices into the cache, not clock hours: [8, 9, 10] drops cache entries 8 to
     * 10. An empty argument keeps every cached entry.
     */
    fun findBpDateToUpDate(bPMeasureTimeList: List<Int>) {
        CoroutineScope(Dispatchers.IO).launch {
            val list = CacheManager().getBpCache()
            val bpList = mutableListOf<HealthData>()
            list?.forEachIndexed { index, healthData ->
                if(bPMeasureTimeList.isEmpty()) {
                    bpList.add(healthData)
                } else {
                    if(!bPMeasureTimeList.contains(index)) {
                        bpList.add(healthData)
                    } else {
                        LogUtils.i(TAG, "findBpDateToUpDate continue:" )
                    }
                }
            }
            // When anything is kept, today's stored BP rows not flagged isMeasureType are appended
            // to it, the merged list is written back with insertOrUpdateList, and its distinct
            // minute-of-day values are queued for upload as BP data.
            if(bpList.isNotEmpty()) { //有则更新整天的血压数据
                val bpData = HealthDataKotDataManager.findEntityByDayAndType(
                    DateUtil.getTodayTimestamp(),
                    DateUtil.getEndTodayTimestamp(), HealthData.DATA_TYPE_BP
                )
                bpData.removeIf {
                    // Comparing with true removes only rows whose flag is true; rows whose flag is
                    // false or null stay in the merge.
                    it.isMeasureType == true
                }
                bpList.addAll(bpData)
                val mutableList = bpList.toMutableList()
                HealthDataKotDataManager.insertOrUpdateList(mutableList)
                val extractTotalMinutes = extractTotalMinutes(mutableList)
                HealthDataPoolHandler.postUploadCacheSleep(extractTotalMinutes.toMutableList(), HealthData.DATA_TYPE_BP)
            }
        }
    }

    /**
     * Converts each record's time to minutes since midnight, so 08:30 becomes 510; records at the
     * same minute collapse to one entry in the returned set, and the date part is ignored.
     */
    fun extractTotalMinutes(people: List<HealthData>): Set<Int> {
        // 使用 map 函数将每个对象转换为总分钟表示，并返回一个 Set
        return people
            .map { DateUtil.getHour(it.time) * 60 + DateUtil.getMinute(it.time) }
            .toSet()  // 将结果转换为 Set
    }

    /**
     * 获取默认的任务类型列表
     *
     * 该方法根据用户信息创建并返回一个默认的任务类型列表。
     * 它首先从用户对象中获取用户ID，然后遍历预定义的任务类型，
     * 并为每种类型创建一个具有默认设置的 HealthTaskData 对象。
     * 这些设置包括任务类型、是否选中、目标值等。
     *
     * @return 包含默认任务类型的 HealthTaskData 对象列表
     */
    fun getDefTaskList(): MutableList<HealthTaskData> {
        // 初始化用户ID为0
        var userId = 0
        // 获取预定义的任务类型数组
        val healthTaskTypes = HealthCheckInTaskType.taskArray()
        // 创建一个可变列表来存储任务数据
        val list = ArrayList<HealthTaskData>()
        // 从用户对象中提取用户ID
        val uid = UserDao.getUid()
        // An empty or null uid leaves userId at 0; a uid that is not a decimal integer makes toInt
        // throw NumberFormatException.
        if (!TextUtils.isEmpty(uid)) userId = uid!!.toInt()
        // 遍历所有预定义的任务类型
        for (healthTaskType in healthTaskTypes) {
            // Only the seven types below produce an entry; any other type in taskArray hits the
            // empty else and is left out. The fourth create argument is 1 for standing, calories,
            // strength and walking and 0 for the other three. The sixth argument is the goal, read
            // from UserDao for the first four and fixed at 1500, 1380 and 480 for the rest.
            when (healthTaskType) {
                HealthCheckInTaskType.STANDING_ACTIVITIES -> {
                    list.add(
                        HealthTaskData().create(
                            userId, 0,
                            HealthCheckInTaskType.STANDING_ACTIVITIES.value,
                            1, 0, UserDao.getTargetStandUp(),
                            0, 0,0, ""
                        )
                    )
                }

                HealthCheckInTaskType.ACTIVITY_CALORIES -> {
                    list.add(
                        HealthTaskData().create(
                            userId, 0, HealthCheckInTaskType.ACTIVITY_CALORIES.value, 1, 0,
                            UserDao.getTargetKcal(), 0, 0,0, ""
                        )
                    )
                }

                HealthCheckInTaskType.MEDIUM_TO_HIGH_STRENGTH -> {
                    list.add(
                        HealthTaskData().create(
                            userId, 0,
                            HealthCheckInTaskType.MEDIUM_TO_HIGH_STRENGTH.value,
                            1, 0, UserDao.getTargetStrength(),
                            0, 0,0, ""
                        )
                    )
                }

                HealthCheckInTaskType.WALK -> {
                    list.add(
                        HealthTaskData().create(
                            userId,
                            0,
                            HealthCheckInTaskType.WALK.value,
                            1, 0, UserDao.getTargetSteps(),
                            0, 0, 0,""
                        )
                    )
                }

                HealthCheckInTaskType.DRINK_WATER_DAILY -> {
                    list.add(
                        HealthTaskData().create(
                            userId,
                            0,
                            HealthCheckInTaskType.DRINK_WATER_DAILY.value,
                            0, 0, 1500,
                            0, 0,0, ""
                        )
                    )
                }

                HealthCheckInTaskType.GO_TO_BED_EARLY -> {
                    list.add(
                        HealthTaskData().create(
                            userId,
                            0,
                            HealthCheckInTaskType.GO_TO_BED_EARLY.value,
                            0, 0, 1380,
                            0, 0,0, ""
                        )
                    )
                }

                HealthCheckInTaskType.SLEEP_DURATION -> {
                    list.add(
                        HealthTaskData().create(
                            userId, 0, HealthCheckInTaskType.SLEEP_DURATION.value,
                            0, 0, 480,
                            0, 0,0, ""
                        )
                    )
                }
                else -> {}
            }
        }

        // 返回创建好的任务列表
        return list
    }

    /**
     * Every field comes from todayDate except the task list. updateContinuousClockDays adds into
     * today's task objects in place, so todayDate's own list changes too, and calling this twice
     * with the same inputs adds the streaks twice.
     */
    fun mergeHealthCheckData(
        todayDate: HealthCheckInResponse.HealthCheckData,
        lastDate: HealthCheckInResponse.HealthCheckData
    ): HealthCheckInResponse.HealthCheckData {
        return HealthCheckInResponse.HealthCheckData(
            axisX = todayDate.axisX ,
            batchNo = todayDate.batchNo ,
            cloverStatus = todayDate.cloverStatus,
            statisticsTotalTime = todayDate.statisticsTotalTime ,
            healthClockVOList = updateContinuousClockDays(todayDate.healthClockVOList, lastDate.healthClockVOList),
            month = todayDate.month,
            timeLong = todayDate.timeLong,
            week = todayDate.week ,
            year = todayDate.year
        )
    }

    /**
     * Keeps only tasks whose isSelected equals 1; any other value, including 0, is dropped.
     */
    fun filterUnselectedTasks(tasks: List<HealthTaskData>): List<HealthTaskData> {
        return tasks.filter { it.isSelected == 1 }
    }

    /**
     * Tasks are matched by taskCode, and with duplicate codes in lastClockTask, associateBy keeps
     * the last one. A match adds the last day's continuousClockDays into today's object, so 1 and
     * 5 give 6, and today's list is returned as the same instance. If either list is null nothing
     * changes.
     */
    fun updateContinuousClockDays(todayClockTask: List<HealthCheckInResponse.HealthClockTask>?, lastClockTask: List<HealthCheckInResponse.HealthClockTask>?): List<HealthCheckInResponse.HealthClockTask>? {
        if (todayClockTask != null && lastClockTask != null) {
            val lastTaskMap = lastClockTask.associateBy { it.taskCode }
            todayClockTask.forEach { todayTask ->
                lastTaskMap[todayTask.taskCode]?.let { lastTask ->
                    todayTask.continuousClockDays += lastTask.continuousClockDays
                }
            }
        }
        return todayClockTask
    }

    /**
     * tasks!! throws on null. Only the first GO_TO_BED_EARLY task counts, and it counts when its
     * taskReal is between 1200 and taskTarget inclusive, such as 1290 against 1380, so 1100 does
     * not count even though it is below target. Each other task counts when taskReal reaches
     * taskTarget, such as 8000 against 6000.
     */
    fun countCompletedTasks(tasks: List<HealthCheckInResponse.HealthClockTask>?): Int {
        // 过滤出所有 taskCode 不等于 GO_TO_BED_EARLY 的任务
        val filteredTasks = tasks!!.filter { it.taskCode != HealthCheckInTaskType.GO_TO_BED_EARLY.value.toString() }

        // 查找 GO_TO_BED_EARLY 任务
        val goToBedEarlyTask = tasks.find { it.taskCode == HealthCheckInTaskType.GO_TO_BED_EARLY.value.toString() }

        // 初始计数
        var count = 0

        // 如果找到了 GO_TO_BED_EARLY 任务，进行其特定条件的检查
        goToBedEarlyTask?.let {
            // 入睡时间不早于 20:00 且不晚于目标时间
            if (it.taskReal >= 1200 && it.taskReal <= it.taskTarget) {
                count++
            }
        }

        // 统计其他任务符合条件的数量
        count += filteredTasks.count { it.taskReal >= it.taskTarget }

        return count
    }



    /**
     * 按照 type 查找列表中的对象
     *
     * 该方法遍历传入的 HealthTaskData 列表，查找 type 与给定值匹配的对象。
     * 如果列表中存在多个具有相同 type 的对象，该方法将返回最后一个匹配的对象。
     * 如果没有找到匹配的对象，该方法将返回 null。
     *
     * @param code 查找的目标类型
     * @param tasks 任务列表
     * @return 找到的 HealthTaskData 对象，若未找到则返回 null
     */
    fun findTasksByCode(code: Int, tasks: List<HealthTaskData>): HealthTaskData? {
        var result: HealthTaskData? = null

        // 遍历列表，寻找 type 匹配的对象
        for (healthTaskData in tasks) {
            if (healthTaskData.type == code) {
                result = healthTaskData
            }
        }
        // 返回查找结果
        return result
    }


    /**
     * 判断当前小时和分钟是否在自定义时间范围内
     *
     * 该函数检查给定的小时和分钟是否介于自定义的开始时间和结束时间之间（包含两端）。
     * 它将开始和结束的总分钟数转换为时间，然后根据开始时间是否早于结束时间来判断是否在时间范围内。
     * 如果开始时间晚于结束时间，函数会处理跨天的情况。
     *
     * @param hour 当前小时（0-23）
     * @param minute 当前分钟（0-59）
     * @param totalStartMinutes 自定义时间范围的开始时间（总分钟数，范围0-1439）
     * @param totalEndMinutes 自定义时间范围的结束时间（总分钟数，范围0-1439）
     * @return 如果当前时间在开始时间和结束时间之间，则返回true；否则返回false
     * @throws IllegalArgumentException 如果输入的小时、分钟、开始时间或结束时间超出有效范围，抛出异常
     */
    fun isWithCustomTimeRange(hour: Int, minute: Int, totalStartMinutes: Int, totalEndMinutes: Int): Boolean {
        // 验证输入是否有效
        require(hour in 0..23) { "Hour must be between 0 and 23" }
        require(minute in 0..59) { "Minute must be between 0 and 59" }
        require(totalStartMinutes in 0..1439) { "Total start minutes must be between 0 and 1439" }
        require(totalEndMinutes in 0..1439) { "Total end minutes must be between 0 and 1439" }

        // 将总分钟数转换为小时和分钟
        val startTime = LocalTime.of(totalStartMinutes / 60, totalStartMinutes % 60)
        val endTime = LocalTime.of(totalEndMinutes / 60, totalEndMinutes % 60)
        val nowTime = LocalTime.of(hour, minute)

        // When start equals end, isBefore is false and the cross-day branch returns true for every
        // time. Start 1320 and end 420 take the cross-day branch, so 23:30 (after start) and 06:00
        // (before end) return true while 12:00 returns false; start 480 and end 1080 accept 08:00
        // through 18:00 inclusive.
        return if (startTime.isBefore(endTime)) {
            // 如果开始时间早于结束时间，判断当前时间是否在时间范围内
            (nowTime == startTime || nowTime == endTime) ||
                    (nowTime.isAfter(startTime) && nowTime.isBefore(endTime))
        } else {
            // 如果开始时间晚于结束时间，处理跨天的情况
            (nowTime == startTime || nowTime == endTime) ||
                    nowTime.isAfter(startTime) || nowTime.isBefore(endTime)
        }
    }


    /**
     * inputTime is checked against every time in a copy of toMutableList, so the caller's list is
     * unchanged. Type 2 returns true only if every existing time is more than limitMin minutes
     * earlier than inputTime, and type 1 only if every one is more than limitMin later; any other
     * type returns true.
     */
    fun isWithinMinutesMorningNight(startMinutes: Int, endMinutes:Int, currentMinutes: Int = -1,
        typeDialog:Int, inputTime: Int, toMutableList: MutableList<Int>,limitMin:Int): Boolean {
        var mill = inputTime
        val newList = toMutableList.toMutableList()
        when(typeDialog) {
            // 晚间时间，可能跨天
            2 -> {
                // Times before startMinutes move to the next day on both sides: with start 1200,
                // an input of 60 becomes 1500, so an existing 1380 is 120 earlier and passes with
                // limitMin 30, while an existing 1480 is only 20 earlier and fails.
                if(mill < startMinutes) mill += 1440
                for (j in newList.indices) {
                    if (newList[j] < startMinutes) {
                        newList[j] = newList[j] + 1440
                    }
                }
                for (time in newList) {
                    val i = mill -time
                    if(i <= 0) return false
                    if (kotlin.math.abs(i) <= limitMin) {
                        return false
                    }
                }
            }
            // 早间时间
            1 -> {
                for (time in newList) {
                    val i = mill -time
                    // Any existing time at or after the input is not later by more than zero, so
                    // the input must be the earliest; a gap exactly equal to limitMin also fails
                    // because the comparison is inclusive.
                    if(i >= 0) return false
                    if (kotlin.math.abs(i) <= limitMin) {
                        return false
                    }
                }
            }
        }
        return true
    }

    /**
     * Rejects inputTime when it lies within limitMin minutes, inclusive, of any existing time or
     * of either range end. With typeDialog 4, the first occurrence of currentMinutes is removed
     * from the copy so that an entry being moved does not clash with itself.
     */
    fun isWithinMinutes(startMinutes: Int, endMinutes: Int, currentMinutes: Int = -1, typeDialog:Int,
                        inputTime: Int, toMutableList: MutableList<Int>, limitMin: Int): Boolean {
        var mill = inputTime
        val newList = toMutableList.toMutableList()
        if(typeDialog == 4) {
            newList.remove(currentMinutes)
        }
        // Times earlier than startMinutes are treated as the next day: with start 1200 and end 60
        // the end becomes 1500, and an input of 1230 with limitMin 30 fails because it is exactly
        // 30 from the start.
        if(mill < startMinutes) {
            mill += 1440
        }
        newList.forEachIndexed { position, time ->
            newList[position] = if(time < startMinutes) time + 1440 else time
        }
        //处理跨天数据
        newList.add(if(endMinutes < startMinutes) endMinutes + 1440 else endMinutes)
        //添加开始时间
        newList.add(startMinutes)
        for (time in newList) {
            if (kotlin.math.abs(mill - time) <= limitMin) {
                return false
            }
        }
        return true
    }

    // 判断列表中是否存在比 n 更晚的时间（00:00-01:00 视为次日）
    fun hasLargerElementConsideringDayCross(n: Int, minutesSet: MutableList<Int>): Boolean {
        // Both the target and each element pass through toAbsoluteMinutes, so 00:30 (30, becoming
        // 1470) counts as later than 23:00 (1380); an empty list returns false.
        val targetAdjusted = n.toAbsoluteMinutes()
        return minutesSet.any { it.toAbsoluteMinutes() > targetAdjusted }
    }

    // 将时间转换为绝对分钟
    private fun Int.toAbsoluteMinutes(): Int {
        // Values 0 through 60 inclusive are shifted by 1440, so 01:00 counts as the next day but
        // 01:01 (61) stays on the same day.
        return if (this in 0..60) this + 1440 else this
    }

    // 判断列表中是否存在早于 n 且相差不到 12 小时的时间
    fun hasEarlierElementConsideringDayCross(n: Int, minutesSet: MutableList<Int>): Boolean {
        // Both clauses require element < n, and together they accept diff < 720 or diff > 720, so
        // any earlier element counts except one exactly 720 minutes before n. With n at 800,
        // element 80 gives false while 100 or 79 gives true; elements equal to or after n never
        // count.
        return minutesSet.any { element ->
            val diff = if (element < n) {
                n - element
            } else {
                element - n
            }
            // element 在 n 之前，并且 diff < 720 或 1440 - diff < 720
            element < n && diff < 720 ||
                    (element < n && (1440 - diff) < 720)
        }
    }



    /**
     * Sorts both argument lists in place, so the caller sees them reordered, and removes each
     * matched minute from minuteSet. Targets are taken in ascending order, and each pairs with the
     * first remaining minuteSet value within 40 minutes either side on a 24-hour circle. The
     * result is the set of matched targets, and a repeated target value is matched at most once.
     */
    fun countWithin40Minutes(minuteSet: MutableList<Int>, targetMinutes: MutableList<Int>): Set<Int> {
        val matchCount = mutableSetOf<Int>()
        val usedA = mutableSetOf<Int>()
        val matchedB = mutableSetOf<Int>()

        // 对两个列表原地排序，匹配成功的元素会从 minuteSet 中移除
        targetMinutes.sort()
        minuteSet.sort()

        for (b in targetMinutes) {
            var matched = false
            val iterator = minuteSet.iterator()

            while (iterator.hasNext() && !matched) {
                val a = iterator.next()

                // 检查 a 是否已经被使用过
                if (a in usedA) {
                    continue
                }

                // The window wraps around midnight: for a = 30, start is 1430 and end is 70, so
                // start > end and b matches when b >= 1430 or b <= 70, which means 1435 matches
                // but 100 does not.
                val start = (a - 40 + 1440) % 1440
                val end = (a + 40) % 1440

                val isWithinRange = if (start <= end) {
                    b in start..end
                } else {
                    b >= start || b <= end
                }

                // 检查 b 是否已经被匹配过
                if (isWithinRange && b !in matchedB) {
                    matchCount.add(b)
                    usedA.add(a)
                    matchedB.add(b)  // 标记 b 为已使用
                    matched = true
                    iterator.remove()
                }
            }
        }

        return matchCount
    }

    /**
     * 将分钟数转换为 "HH:mm" 格式的时间字符串
     * @param minutes 分钟数 (0 - 1439)
     * @return 格式化的时间字符串，例如 "08:30"
     */
    fun minutesToTimeString(minutes: Int): String {
        // Values of 1440 or more are not wrapped, so 1500 formats as "25:00".
        val hours = minutes / 60
        val mins = minutes % 60
        return String.format("%02d:%02d", hours, mins)
    }

    /**
     * 将分钟数转换为 "小时 + 分钟" 字符串
     *
     * @param minutes 分钟数
     * @return 格式化的时间字符串，例如 "2小时30分钟"
     */
    fun minutesToString(minutes: Int): String {
        // 150 gives "2" + the hour unit + "30" + the minute unit; zero parts are still printed, so
        // 45 gives "0" + the hour unit + "45" + the minute unit.
        val hours = minutes / 60
        val remainingMinutes = minutes % 60
        return "$hours${StringUtils().getString(com.evdeno.feature.health.R.string.health_check_in_unit_hour)}$remainingMinutes${StringUtils().getString(com.evdeno.feature.health.R.string.health_check_in_unit_minute)}"
    }

    /**
     * 获取 activeRecordList 中对应星期数的 ActiveRecordDayVOList
     * @param time 打卡日时间
     * @param activeRecordList 打卡日列表
     * @return 最后一个匹配的对象，如果未找到则返回null
     */
    fun getActiveRecordByWeek(
        time: Long, activeRecordList: List<HealthCheckInResponse.ActiveRecordDayVOList>?
    ): HealthCheckInResponse.ActiveRecordDayVOList? {
        // 1. 根据time获取对应的星期数
        val targetWeekDay = DateUtil.getWeekDay(time)
        // 2. 遍历列表查找匹配的weekNum
        return activeRecordList?.lastOrNull { it.weekNum == targetWeekDay }
    }

    // 保存闹钟ID
    fun saveAlarmId(content: Context, alarmId: Int) {
        // Ids are stored as strings in the set "alarm_ids" of the private "alarms" file; adding an
        // id already present leaves the set unchanged, and apply writes in the background.
        val sharedPreferences = content.getSharedPreferences("alarms", Context.MODE_PRIVATE)
        // 复制一份，避免直接修改 SharedPreferences 返回的集合导致无法持久化
        val existingSet = (sharedPreferences.getStringSet("alarm_ids", mutableSetOf()) ?: mutableSetOf()).toMutableSet()
        existingSet.add(alarmId.toString())
        sharedPreferences.edit().putStringSet("alarm_ids", existingSet).apply()
    }

    // 删除所有闹钟
    fun cancelAllReminders(content: Context) {
        // Cancelling finds an alarm only if each rebuilt PendingIntent matches the scheduled one:
        // the same request code, which is the saved id, and an Intent to ReminderReceiver with
        // matching action, data and categories; extras are not compared. alarmId.toInt throws on a
        // non-numeric stored id.
        val alarmManager = content.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val savedAlarmIds = getSavedAlarmIds(content)

        // 删除所有闹钟
        for (alarmId in savedAlarmIds) {
            LogUtils.i(TAG, "删除闹钟ID： $alarmId")
            val intent = Intent(content, ReminderReceiver::class.java)
            val pendingIntent = PendingIntent.getBroadcast(content, alarmId.toInt(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            alarmManager.cancel(pendingIntent)
        }
        // 清空本地存储的闹钟 ID
        content.getSharedPreferences("alarms", Context.MODE_PRIVATE).edit().remove("alarm_ids").apply()
    }

    // 获取本地存储的所有闹钟ID
    private fun getSavedAlarmIds(content: Context): Set<String> {
        // Returns the set held by SharedPreferences itself, which must not be modified;
        // cancelAllReminders only iterates it.
        val sharedPreferences = content.getSharedPreferences("alarms", Context.MODE_PRIVATE)
        return sharedPreferences.getStringSet("alarm_ids", mutableSetOf()) ?: mutableSetOf()
    }

    fun formatTime(timestamp: Long): String {
        // A new SimpleDateFormat per call formats a seconds timestamp after multiplying by 1000,
        // using the device's default time zone, so the same instant shows different hours in
        // different zones.
        val sdf = SimpleDateFormat("HH:mm")
        return sdf.format(Date(timestamp * 1000)) // 将秒级时间戳转换为毫秒级时间戳
    }

    /**
     * Both times share the same currentTime, so the result is true exactly when minutes is
     * positive: 5 gives true, while 0 or -5 gives false.
     */
    fun isFutureTime(minutes: Int): Boolean {
        val currentTime = System.currentTimeMillis() // 当前时间的毫秒时间戳
        val futureTime = currentTime + minutes * 60 * 1000L // 未来时间的毫秒时间戳
        return futureTime > currentTime
    }


    /**
     * 获取三叶草状态：0 无任务，1 全部完成，2 未全部完成
     */
    fun getCloverStatus(localTask: List<HealthTaskData>?): Int {
        // null or an empty list gives 0. Types not
        // listed add nothing.
        if(localTask.isNullOrEmpty()) return 0
        // Standing, calories, strength, walking, water, sleep duration and BP count as done when
        // value reaches target. Bedtime counts when its value is non-zero and at most the target,
        // such as 1350 against 1380, and custom counts only when value is 1. A list holding only
        // unlisted types leaves booleanList empty, for which all returns true, so the status is 1.
        val booleanList = mutableListOf<Boolean>()
        localTask.forEach { taskData ->
            when(taskData.type) {
                HealthCheckInTaskType.STANDING_ACTIVITIES.value -> {
                    booleanList.add(taskData.value >= taskData.target)
                }
                HealthCheckInTaskType.ACTIVITY_CALORIES.value -> {
                    booleanList.add(taskData.value >= taskData.target)
                }
                HealthCheckInTaskType.MEDIUM_TO_HIGH_STRENGTH.value -> {
                    booleanList.add(taskData.value >= taskData.target)
                }
                HealthCheckInTaskType.WALK.value -> {
                    booleanList.add(taskData.value >= taskData.target)
                }
                HealthCheckInTaskType.DRINK_WATER_DAILY.value -> {
                    booleanList.add(taskData.value >= taskData.target)
                }
                HealthCheckInTaskType.GO_TO_BED_EARLY.value -> {
                    booleanList.add(!(taskData.value == 0 || taskData.value > taskData.target))
                }
                HealthCheckInTaskType.SLEEP_DURATION.value -> {
                    booleanList.add(taskData.value >= taskData.target)
                }
                HealthCheckInTaskType.BLOOD_PRESSURE_MEASUREMENT.value -> {
                    booleanList.add(taskData.value >= taskData.target)
                }
                HealthCheckInTaskType.CUSTOM_COPY_WRITING.value -> {
                    booleanList.add(taskData.value == 1)
                }
            }
        }
        return if(booleanList.all { it }) 1 else 2
    }

    /**
     * 获取基础任务（站立、卡路里、中高强度、步行）是否全部完成
     */
    fun getBaseCloverStatus(localTask: List<HealthTaskData>?): Boolean {
        // Only the four base types are checked; a null list, an empty one or one with none of
        // these types yields true, because all on an empty list is true.
        val booleanList = mutableListOf<Boolean>()
        localTask?.forEach { taskData ->
            when(taskData.type) {
                HealthCheckInTaskType.STANDING_ACTIVITIES.value -> {
                    booleanList.add(taskData.value >= taskData.target)
                }
                HealthCheckInTaskType.ACTIVITY_CALORIES.value -> {
                    booleanList.add(taskData.value >= taskData.target)
                }
                HealthCheckInTaskType.MEDIUM_TO_HIGH_STRENGTH.value -> {
                    booleanList.add(taskData.value >= taskData.target)
                }
                HealthCheckInTaskType.WALK.value -> {
                    booleanList.add(taskData.value >= taskData.target)
                }
            }
        }
        return booleanList.all { it }
    }

    /**
     * 生成指定两个分钟范围内的整点分钟列表，排除中午12-2点的时间段
     *
     * @param startMinutes 开始分钟（0-1439）
     * @param endMinutes 结束分钟（0-1439）
     * @return 包含所有整点分钟的可变列表
     */
    fun getHourlyIntervals(startMinutes: Int, endMinutes: Int): List<Int> {
        // 计算第一个整点分钟
        var firstFullHour = if (startMinutes % 60 == 0) {
            startMinutes
        } else {
            ((startMinutes / 60) + 1) * 60
        }

        // Start is rounded up to the next full hour, so 450 becomes 480. With start 450 and end
        // 1080 the result is 480, 540, 600, 660, 840, 900, 960 and 1020: 720 and 780 are skipped
        // as hours 12 and 13, and 1080 is excluded because the loop needs current < end. An end at
        // or below the first full hour returns an empty list.
        val result = mutableListOf<Int>()
        var current = firstFullHour

        // Because each value is reduced modulo 1440 below, an end above 1439 yields wrapped times:
        // start 1320 with end 1860 gives 1320, 1380, 0, 60, 120, 180, 240, 300 and 360.
        while (current < endMinutes) {
            val normalizedTime = current % (24 * 60) // 转换为0-1439范围
            val hour = normalizedTime / 60

            // 检查是否在12:00-13:59时间段内
            if (hour !in 12..13) {
                result.add(normalizedTime)
            }

            current += 60
        }

        return result
    }

    /**
     * start and end are whole hours, compared inclusively in minutes: (0, 9) accepts 00:00 through
     * 09:00 but not 09:01, and a start later than the end never matches because the range is
     * empty.
     */
    fun isWithinRange(hour: Int, minute: Int, start: Int, end: Int): Boolean {
        val totalMinutes = hour * 60 + minute
        val startTotalMinutes = start * 60
        val endTotalMinutes = end * 60
        return totalMinutes in startTotalMinutes..endTotalMinutes
    }


    /**
     * 判断时间是否在睡前范围内（20:00-23:59 或 00:00-01:00）
     */
    fun isWithBeforeBedRange(hour: Int, minute: Int): Boolean {
        val totalMinutes = hour * 60 + minute
        val startTotalMinutes = 20 * 60  // 20:00 对应的总分钟数
        val endTotalMinutes = 23 * 60 + 59  // 23:59 对应的总分钟数
        // Both ends are inclusive, so 01:00 is still in range while 01:01 and 19:59 are not.
        return (totalMinutes in startTotalMinutes..endTotalMinutes) || (totalMinutes in 0..60)
    }

}
