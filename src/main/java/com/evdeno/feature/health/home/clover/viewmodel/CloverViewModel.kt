/*
 * Builds the data for a weekly activity screen: one day's activity summary, a per-day list for a
 * week, a this-week-versus-last-week bar chart, blood-pressure readings and cloud check-in
 * results. Each public method starts background work and hands its result to the screen only
 * through one of the LiveData fields, using postValue, so the fields can be observed from the UI.
 * Cloud weekly records are the base data. For today or the current week, the code overlays values
 * from the device's step store and its task list. Timestamps given to the helpers are in seconds
 * unless a helper converts from milliseconds itself.
 */
package com.evdeno.feature.health.home.clover.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.TimeUtils
import com.evdeno.common.base.BaseCallback
import com.evdeno.common.base.BaseViewModel
import com.evdeno.common.log.LogUtils
import com.evdeno.common.network.RetrofitManager
import com.evdeno.common.network.api.entity.health.CloverBarChartInfo
import com.evdeno.common.network.api.entity.health.RainbowInfo
import com.evdeno.common.network.api.entity.health.RainbowList
import com.evdeno.common.network.api.entity.healthCheckIn.HealthCheckInRequest
import com.evdeno.common.network.api.entity.healthCheckIn.HealthCheckInResponse
import com.evdeno.common.storage.UserDao
import com.evdeno.common.storage.enums.HealthCheckInTaskType
import com.evdeno.common.utils.DateUtil
import com.evdeno.common.utils.UserDataCalculate
import com.evdeno.component.module.data.HealthConfig
import com.evdeno.component.module.data.HealthData
import com.evdeno.component.module.data.HealthTaskData
import com.evdeno.component.module.data.HealthTaskDataManager
import com.evdeno.component.module.data.HiDataManager
import com.evdeno.component.module.data.SportConfig
import com.evdeno.component.module.health.StepHelp
import com.evdeno.feature.health.home.healthCheckIn.utils.HealCheckInPlanHelp
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CloverViewModel : BaseViewModel() {

    /**
     * Set only by showValid. It gets the cloud rows, and for the current week one row is replaced
     * from device tasks.
     */
    val cloverListLiveData = MutableLiveData<List<RainbowList>>()
    /**
     * Set only by getCloverInfo. It gets an empty RainbowInfo when building the summary throws
     * inside the launched block.
     */
    val cloverInfoLiveData = MutableLiveData<RainbowInfo>()

    /**
     *  本周与上周的条形图数据
     */
    val cloverBarChartInfoLiveData = MutableLiveData<CloverBarChartInfo>()

    /**
     * Holds the raw blood-pressure records for the range last passed to requestBloodPressure,
     * unchanged.
     */
    val bloodPressureData = MutableLiveData<List<HealthData>>()

    /**
     * 设备任务数据
     */
    val allTaskListData = MutableLiveData<List<HealthTaskData>>()

    /**
     * 云端任务HealthCheckData
     */
    val cloudHealthTaskResult = MutableLiveData<Pair<List<HealthCheckInResponse.HealthCheckData>?, Int>>()

    /**
     * 活动记录返回
     */
    val activeTaskResult = MutableLiveData<Pair<HealthCheckInResponse.ActiveRecordInfo?, Int>>()


    /**
     * Builds one day's RainbowInfo. Values start from the cloud record activeRecordDay, or 0 when
     * it is null. For today, steps, kcal, targets and the strength and active figures come from
     * the device instead. Distance and exercise count always come from the device queries. The
     * clover status is set last, inside the task-data callback, and that is where the info is
     * posted.
     */
    fun getCloverInfo(time: Long, activeRecordDay: HealthCheckInResponse.ActiveRecordDayVOList?) {
        launchIO({
            try {

                // Compares day-start times, so any moment of the current day counts as today. The
                // whole today/past split below hangs on this flag.
                val isToday = (DateUtil.getDayStartTime(time) == DateUtil.getDayStartTime())
                // 云端获取数据
                var cloverStatus = activeRecordDay?.cloverStatus ?: 0

                var kcal = activeRecordDay?.caloriesDay ?: 0 // 卡路里
                var step = activeRecordDay?.stepDay ?: 0 // 步数
                var stepTarget = activeRecordDay?.targetStep ?: 0 // 步数目标

                val strength = activeRecordDay?.strengthDay ?: 0 // 中高强度时间
                var strengthTarget = activeRecordDay?.targetStrength ?: 0 //中高强度目标

                var standTarget = activeRecordDay?.targetStand ?: 0 // 站立目标
                val stand = activeRecordDay?.standDay ?: 0 // 标准时间（站立时间）

                var targetKcal = activeRecordDay?.targetCalories ?: 0
                val info = RainbowInfo()

                // 查询指定范围内的步数信息
                val healthConfig = HealthConfig.Builder(HealthData.DATA_TYPE_STEP)
                    .setStartTime(DateUtil.getDayStartTime(time))
                    .setEndTime(DateUtil.getDayEndTime(time))
                    .setIsDesc(true).build()
                // This one step query feeds both getStepAllData and getActiveStrengthAndTime
                // below, so both read the same records.
                val queryData = HiDataManager.queryData(healthConfig)

                // This range covers the day that `time` names.
                val sportConfig =
                    SportConfig.Builder(listOf(), DateUtil.getDayStartTime(time), DateUtil.getDayEndTime(time))
                        .build()
                // An empty type list is passed, so the count is not narrowed to any listed sport
                // type.
                val allSportCount = HiDataManager.queryAllSportCount(sportConfig).toLong()

                // The triple is read as steps (first), kcal (second) and distance (third). Only
                // distance is used for past days.
                val stepAllData = StepHelp.getStepAllData(queryData)

                // 2.更新步数（步数、卡路里）和大卡
                if (isToday) {
                    step = stepAllData.first
                    kcal = stepAllData.second
                }
                // Distance has no cloud counterpart here, so it is taken from the device for every
                // day.
                val distance = stepAllData.third
                // 3.更新中高强度时间（强度、活动时间）
                val activeStrengthAndTime = StepHelp.getActiveStrengthAndTime(queryData)
                // For today, targets come from the locally stored user goals rather than the cloud
                // record. This keeps percentages in line with the device-side values.
                if (isToday) {
                    stepTarget = UserDao.getTargetSteps()
                    strengthTarget = UserDao.getTargetStrength()
                    standTarget = UserDao.getTargetStandUp()
                    targetKcal = UserDao.getTargetKcal()
                }
                // Integer percent of target, truncated: 6500 steps toward 10000 gives 65. With a
                // target of 0 the float division gives Infinity or NaN, which toInt turns into
                // Int.MAX_VALUE or 0.
                val stepPercent = (1.0f * step / stepTarget * 100).toInt()
                // For today, both the strength percent and the intensity time below take
                // activeStrengthAndTime.first unchanged. The same goes for activeGoalPercent and
                // activeTime, which both take second.
                val strengthPercent =
                    if (isToday) activeStrengthAndTime.first else (1.0f * strength / strengthTarget * 100).toInt()
                val activeTimePercent =
                    if (isToday) activeStrengthAndTime.second else (1.0f * stand / standTarget * 100).toInt()
                val kcalPercent = (1.0f * kcal / targetKcal * 100).toInt()
                info.stepCount = step
                info.stepGoalPercent = stepPercent
                info.intensityTime = if (isToday) activeStrengthAndTime.first else strength
                info.intensityGoalPercent = strengthPercent
                info.activeTime =
                    if (isToday) activeStrengthAndTime.second else stand
                info.activeGoalPercent = activeTimePercent
                info.distance = distance
                info.kcal = kcal
                info.exerciseCount = allSportCount.toInt()
                info.kcalGoalPercent = kcalPercent
                info.stepTarget = stepTarget
                info.kcalTarget = targetKcal
                info.strengthTarget = strengthTarget
                info.standTarget = standTarget

                // An empty task list posts the info with the cloud clover status.
                HealthTaskDataManager.requestHealthTaskData(object : BaseCallback<List<HealthTaskData>>() {
                    // The info is only posted from here, so observers see nothing until the task
                    // data arrives.
                    override fun callback(code: Int, t: List<HealthTaskData>) {
                        LogUtils.i(TAG,"getHealthTaskDate size = ${t.size}")
                        // Unselected tasks are filtered out before the status is derived. For past
                        // days, the cloud status is kept even when tasks exist.
                        if (t.isNotEmpty()) {
                            val data =
                                HealCheckInPlanHelp.filterUnselectedTasks(t)
                            info.cloverStatus =
                                if (isToday) HealCheckInPlanHelp.getCloverStatus(data) else cloverStatus
                            cloverInfoLiveData.postValue(info)
                        } else {
                            info.cloverStatus = cloverStatus
                            cloverInfoLiveData.postValue(info)
                        }
                    }
                })
            } catch (e: Exception) {
                // This empty fallback keeps observers from waiting forever when a query or
                // calculation throws before the callback is registered.
                cloverInfoLiveData.postValue(RainbowInfo())
            }
        })
    }

    /**
     * Runs showValid on the launchIO path, so the cloud list is turned into rows off the caller's
     * thread.
     */
    fun getCloverList(activeRecordDayVOList: List<HealthCheckInResponse.ActiveRecordDayVOList>?, selectedTime: Long) {
        launchIO {
            showValid(activeRecordDayVOList,selectedTime)
        }
    }

    /**
     * Turns each cloud day record into a RainbowList of four truncated percentages plus the cloud
     * clover status. For the current week, it then replaces today's row with one recomputed from
     * device tasks before posting.
     */
    private fun showValid(activeRecordDayVOList: List<HealthCheckInResponse.ActiveRecordDayVOList>?,selectedTime: Long) {
        var dayNum = 0
        val listData = mutableListOf<RainbowList>()
        // A null list throws NullPointerException here, before anything is posted.
        activeRecordDayVOList!!.forEach {
            // Day numbers are assigned by list position, starting at 1. They follow the order the
            // cloud returned, not any date field.
            dayNum += 1
            val standTarget = it.targetStand // 站立目标
            val strengthTarget = it.targetStrength // 强度目标
            val calorieTarget = it.targetCalories // 卡目标
            val stepTarget = it.targetStep // 步数目标

            // Kept as a fraction and scaled when the row is built: standDay 6 of targetStand 12
            // gives 0.5, then 50.
            val standPercent = 1.0f * it.standDay / standTarget // 时长占比
            val calorieCountPercent = (1.0f * it.caloriesDay / calorieTarget * 100).toInt() // 卡占比
            val strengthPercent = (1.0f * it.strengthDay / strengthTarget * 100).toInt() // 强度占比
            val stepPercent = (1.0f * it.stepDay  / stepTarget * 100).toInt()


            val rainbowList = RainbowList(
                dayNum,
                stepPercent,
                strengthPercent,
                (standPercent * 100).toInt(),
                calorieCountPercent,
                it.cloverStatus
            )
            listData.add(rainbowList)
        }

        // selectedTime is compared as seconds against this week's Monday 00:00:00 to Sunday
        // 23:59:59.
        val isCurrentWeek = isTimestampInCurrentWeek(selectedTime)
        if (isCurrentWeek) {
            // 当前为本周数据：结合设备上报的,刷新本周C的状态
            val getWeekDay = DateUtil.getWeekDay(DateUtil.getCurrentTime())
            // The list is posted from inside the callback, so for the current week nothing reaches
            // observers until task data returns.
            HealthTaskDataManager.requestHealthTaskData(object : BaseCallback<List<HealthTaskData>>() {
                override fun callback(code: Int, t: List<HealthTaskData>) {
                    LogUtils.i("HealCheckInPlanHelp","getHealthTaskDate size = ${t.size}")
                    // With no device tasks, the cloud rows are posted unchanged.
                    if (t.isNotEmpty()) {
                        // 1.结合设备上报数据——获取本周云端过滤后的数据
                        val data =
                            HealCheckInPlanHelp.filterUnselectedTasks(t)

                        // 2.更新C的状态
                        val cloverStatus = HealCheckInPlanHelp.getCloverStatus(data)
                        // 3.更新该条C的比率
                        val standUp = HealCheckInPlanHelp.findTasksByCode(
                            HealthCheckInTaskType.STANDING_ACTIVITIES.value,
                            data
                        )
                        val heat = HealCheckInPlanHelp.findTasksByCode(
                            HealthCheckInTaskType.ACTIVITY_CALORIES.value,
                            data
                        )
                        val strength = HealCheckInPlanHelp.findTasksByCode(
                            HealthCheckInTaskType.MEDIUM_TO_HIGH_STRENGTH.value,
                            data
                        )
                        val step = HealCheckInPlanHelp.findTasksByCode(
                            HealthCheckInTaskType.WALK.value,
                            data
                        )
                        // 目标值
                        val standTarget = standUp?.target ?: UserDao.getTargetStandUp()
                        // A task missing from the filtered list counts as value 0 against the
                        // locally stored goal, so its percent is 0 unless that goal is 0.
                        val standValue = standUp?.value ?: 0
                        val strengthTarget = strength?.target ?: UserDao.getTargetStrength()
                        val strengthValue = strength?.value ?: 0
                        val kcalTarget = heat?.target ?: UserDao.getTargetKcal()
                        val kcalValue = heat?.value ?: 0
                        val stepTarget = step?.target ?:  UserDao.getTargetSteps()
                        val stepValue = step?.value ?: 0

                        // Same math as the cloud rows: a fraction here, then times 100 and
                        // truncated when the row is built.
                        val standPercent = 1.0f * standValue / standTarget
                        val calorieCountPercent = (1.0f * kcalValue / kcalTarget * 100).toInt() // 卡占比
                        val strengthPercent = (1.0f * strengthValue / strengthTarget * 100).toInt() // 强度占比
                        val stepPercent = (1.0f * stepValue  / stepTarget * 100).toInt()

                        val rainbowList =
                            RainbowList(
                                getWeekDay,
                                stepPercent,
                                strengthPercent,
                                (standPercent * 100).toInt(),
                                calorieCountPercent,
                                cloverStatus
                            )
                        // Replaces by index getWeekDay - 1, matching the 1-based dayNum order
                        // above. The cloud list must already hold at least getWeekDay entries for
                        // this assignment to succeed.
                        listData[getWeekDay -1 ] = rainbowList
                        cloverListLiveData.postValue(listData)
                    } else {
                        // Posts the list built above unchanged.
                        cloverListLiveData.postValue(listData)
                    }
                }
            })


        } else {
            // Past weeks are posted as built from the cloud, with no device overlay.
            cloverListLiveData.postValue(listData)
        }
    }


    /**
     * Builds the bar chart by calling getWeekData once per weekday, Monday to Sunday. Each call
     * pairs a day of the chosen week with the same weekday one week earlier. The info is posted
     * only after all seven days are appended.
     */
    fun getItemBarChartInfo(time: Long) {
        launchIO{
            val info = CloverBarChartInfo()
            // The incoming time is in seconds. The week helpers below work in milliseconds.
            var data = time * 1000 // 时间“秒”转化为“毫秒”

            // getStartAndEndTimeForDay moves to Monday by adding MONDAY minus DAY_OF_WEEK. For
            // Sunday that is 2 - 1 = +1, the following Monday. Stepping back to Saturday first
            // gives 2 - 7 = -5, the Monday of the week that ends on this Sunday.
            if ((TimeUtils.getUSWeek(data).equals("Sunday") || (TimeUtils.getChineseWeek(data).equals("周日")))) {
                data = getCurrentCutDay(data , 1)
            }
            // Seven days earlier lands in the previous Monday-first week. The same weekday index
            // then picks the matching day.
            val lastData = getCurrentCutDay(data , 7)
            // Order matters. Each call appends to the chart lists, so list position stands for
            // weekday from Monday.
            for (i in 1..7) {
                val currentWeekDayTime = getStartAndEndTimeForDay(data, i) // 根据日期区间，得到星期中的1-7天的时间戳(开始于结束，单位秒)
                val lastWeekDayTime = getStartAndEndTimeForDay(lastData, i)
                getWeekData(info, currentWeekDayTime,lastWeekDayTime)
            }
            // Posted once, after all seven appends, so observers never see a partly filled chart.
            cloverBarChartInfoLiveData.postValue(info)
        }
    }

    /**
     * Queries one day of step data for this week and one for last week. It appends per-day totals
     * of steps, calories derived from steps, strength, and active hours to the matching lists. A
     * day group adds one entry to each list; an empty query adds a single 0 to each, which keeps
     * the four lists the same length.
     */
    private suspend fun getWeekData(cloverBarChartInfo: CloverBarChartInfo,currentWeekDayTime :Pair<Long, Long>,lastWeekDayTime :Pair<Long, Long>) {
        withContext(Dispatchers.IO) {
        val currentWeekData = HiDataManager.queryData(HealthConfig.Builder(HealthData.DATA_TYPE_STEP)
            .setStartTime(currentWeekDayTime.first)
            .setEndTime(currentWeekDayTime.second)
            .setIsDesc(true).build())
        LogUtils.d(TAG,"本周查询日期 ${DateUtil.getDay(currentWeekDayTime.first)} 数据:${GsonUtils.toJson(currentWeekData)}")

        val lastWeekData = HiDataManager.queryData(HealthConfig.Builder(HealthData.DATA_TYPE_STEP)
            .setStartTime(lastWeekDayTime.first)
            .setEndTime(lastWeekDayTime.second)
            .setIsDesc(true).build())
        LogUtils.d(TAG,"上周查询日期 ${DateUtil.getDay(lastWeekDayTime.first)} 数据:${GsonUtils.toJson(lastWeekData)}")
        // The query covers one day, so usually one day group forms. Each group still appends its
        // own entry.
        if (currentWeekData.isNotEmpty()) {
            // 本周数据，根据不同的日期，获取每天的数据下来
            // 2. 按day分组
            val groupedByDay = currentWeekData.groupBy { DateUtil.getDay(it.time) }

            // 3. 对每天求和
            val sumPerDay = groupedByDay.mapValues { (_, dayList) ->
                dayList.sumOf { it ->
                    it.getValue("value_step_total")
                }
            }
            // groupBy and mapValues keep first-seen order, so the step, heat, strength and active
            // lists stay aligned by group.
            sumPerDay.forEach {
                cloverBarChartInfo.stepCurrentWeekList.add(it.value)
                // Calories are derived from the step sum with UserDataCalculate, not read from the
                // records.
                val calorie = UserDataCalculate.getCalorie(it.value)
                cloverBarChartInfo.HeatCurrentWeekList.add(calorie)
            }

            // Strength is summed over the same groups in the same order as the steps above.
            groupedByDay.forEach {
                val sumOf = it.value.sumOf { v ->
                    v.getValue("value_total_strength")
                }
                cloverBarChartInfo.strengthCurrentWeekList.add(sumOf)
            }

            // 获取一天的活动时长、需判断当前时间中是否存在多条数据，但只算一次，然后 活动数 = 活动时长
            val sumOfActiveTime = groupedByDay.mapValues { (_, dayList) ->
                val set = mutableSetOf<Int>()
                // Counts hours, not minutes. Only the first record seen in each hour is checked.
                // For example, with 9:05 unfinished, 9:30 finished and 10:00 finished, hour 9 is
                // marked by 9:05 and counts nothing, so the total is 1.
                var totalActiveMinutes = 0
                dayList.forEach { data ->
                    val hour = DateUtil.getHour(data.time)
                    if (!set.contains(hour)) {
                        // A nonzero flag counts the hour. The hour is marked as seen either way,
                        // so later records in it are ignored.
                        if (data.getValue("value_is_activity_finish") != 0) {
                            totalActiveMinutes += 1
                        }
                        set.add(hour)
                    }
                }
                totalActiveMinutes
            }

            sumOfActiveTime.forEach {
                cloverBarChartInfo.activeTimeCurrentWeekList.add(it.value)
            }
        } else {
            // A zero placeholder for the empty day keeps the position of the following weekdays.
            cloverBarChartInfo.stepCurrentWeekList.add(0)
            cloverBarChartInfo.HeatCurrentWeekList.add(0)
            cloverBarChartInfo.strengthCurrentWeekList.add(0)
            cloverBarChartInfo.activeTimeCurrentWeekList.add(0)
        }

        // Repeats the current-week steps for last week's day, writing to the LastWeek lists.
        if (lastWeekData.isNotEmpty()) {
            // 上周数据，根据不同的日期，获取每天的数据下来
            // 2. 按day分组
            val lastWeekGroupedByDay = lastWeekData.groupBy { DateUtil.getDay(it.time) }

            // 3. 对每天求和
            val lastWeekSumPerDay = lastWeekGroupedByDay.mapValues { (_, dayList) ->
                dayList.sumOf { it ->
                    it.getValue("value_step_total")
                }
            }

            lastWeekSumPerDay.forEach {
                cloverBarChartInfo.stepLastWeekList.add(it.value)
                val calorie = UserDataCalculate.getCalorie(it.value)
                cloverBarChartInfo.HeatLastWeekList.add(calorie)
            }

            lastWeekGroupedByDay.forEach {
                val sumOf = it.value.sumOf { v ->
                    v.getValue("value_total_strength")
                }
                cloverBarChartInfo.strengthLastWeekList.add(sumOf)
            }

            // 获取一天的活动时长、需判断当前时间中是否存在多条数据，但只算一次，然后 活动数 = 活动时长
            val lastWeekActiveTime = lastWeekGroupedByDay.mapValues { (_, dayList) ->
                val set = mutableSetOf<Int>()
                var totalActiveMinutes = 0
                dayList.forEach { data ->
                    val hour = DateUtil.getHour(data.time)
                    if (!set.contains(hour)) {
                        if (data.getValue("value_is_activity_finish") != 0) {
                            totalActiveMinutes += 1
                        }
                        set.add(hour)
                    }
                }
                totalActiveMinutes
            }
            lastWeekActiveTime.forEach {
                cloverBarChartInfo.activeTimeLastWeekList.add(it.value)
            }

        } else {
            // As for the current week, an empty day still takes one slot in each last-week list.
            cloverBarChartInfo.stepLastWeekList.add(0)
            cloverBarChartInfo.HeatLastWeekList.add(0)
            cloverBarChartInfo.strengthLastWeekList.add(0)
            cloverBarChartInfo.activeTimeLastWeekList.add(0)
        }
        }
    }

    /**
     * Takes seconds and returns seconds for the Monday 00:00:00 of the Monday-first week that
     * holds the time.
     */
    private fun getFirstDayOfWeek(timeStamp: Long): Long {
        val chinaWeek = TimeUtils.getChineseWeek(timeStamp)
        val calendar = Calendar.getInstance()
        calendar.firstDayOfWeek = Calendar.MONDAY // 设定周的第一天是星期一
        // Converts seconds to milliseconds before the Calendar math.
        calendar.timeInMillis = timeStamp * 1000
        // With firstDayOfWeek set to MONDAY, setting DAY_OF_WEEK to MONDAY stays within the same
        // Monday-to-Sunday week, so a Sunday goes back six days.
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY) // 设定为本周的星期一
        calendar.set(Calendar.HOUR_OF_DAY, 0) // 设定为第一天的开始时间
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0) // 归零毫秒部分
        return calendar.timeInMillis / 1000
    }

    /**
     * Takes seconds and returns seconds for Sunday of the same Monday-first week, at 23:00:00.
     */
    private fun getEndDayOfWeek(timeStamp: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.firstDayOfWeek = Calendar.MONDAY // 设定周的第一天是星期一
        calendar.timeInMillis = timeStamp * 1000
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY) // 设定为本周的星期日
        // Minutes and seconds are zeroed, so the result is exactly 23:00:00.
        calendar.set(Calendar.HOUR_OF_DAY, 23) // 设定为当天的23点
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0) // 归零毫秒部分
        return calendar.timeInMillis / 1000
    }

    // 通过传入的毫秒时间戳，得到该周中第 dayOfWeek 天的时间戳(开始与结束，单位秒)
    private fun getStartAndEndTimeForDay(timestamp: Long, dayOfWeek: Int): Pair<Long, Long> {
        // Takes milliseconds and works on the device's default time zone. For a Wednesday,
        // DAY_OF_WEEK is 4, so the offset is 2 - 4 = -2 days to Monday; dayOfWeek 3 then adds 2
        // days back to Wednesday.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timestamp

        // Set to the Monday of the week that contains the given timestamp
        calendar.add(Calendar.DAY_OF_MONTH, Calendar.MONDAY - calendar.get(Calendar.DAY_OF_WEEK))

        // Add days to get to the given day of the week in Chinese week
        calendar.add(Calendar.DAY_OF_MONTH, dayOfWeek - 1)

        // Set the time to the start of the day
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)

        val startTime = calendar.timeInMillis / 1000

        // Set the time to the end of the day
        calendar.add(Calendar.DAY_OF_MONTH, 1) // move to the next day
        // The end is the next midnight minus one second. A day starting at S seconds ends at S +
        // 86399 unless the local clock shifts that day.
        val endTime = calendar.timeInMillis / 1000 - 1 // subtract 1 second to get the end of the day

        return Pair(startTime, endTime)
    }

    // 向前推 cutDay 天的日期
    private fun getCurrentCutDay(timestamp: Long , cutDay:Int):Long{
        // Milliseconds in and out. Calendar carries across month and year boundaries when stepping
        // back.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timestamp
        calendar.add(Calendar.DAY_OF_MONTH, -cutDay)
        return calendar.timeInMillis
    }

    /**
     * Posts whatever the store returns for the range, including an empty list. No conversion is
     * done on the times.
     */
    fun requestBloodPressure(startTime: Long, endTime: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            val healthConfig = HealthConfig.Builder(HealthData.DATA_TYPE_BP).setStartTime(startTime).setEndTime(endTime).build()
            val queryData = HiDataManager.queryData(healthConfig)
            bloodPressureData.postValue(queryData)
        }
    }

    /**
     * Posts the stored task list as returned, on the IO dispatcher.
     */
    fun queryDataDay() {
        viewModelScope.launch(Dispatchers.IO){
            val datas = HealthTaskDataManager.queryData()
            allTaskListData.postValue(datas)

        }
    }


    /**
     * 获取云端当前打卡信息
     */
    fun getCloudHealthTask(currentTimes: Long) {
        // Asks the cloud for one day's check-in records, with clock type 1. Observers get the
        // records with 200, null with 200 when the list is empty, or null with the error code on
        // failure.
        launchOnlyResult({
            val startTime = DateUtil.getDayStartTime(currentTimes).toInt()
            val endTime = DateUtil.getDayEndTime(currentTimes).toInt()
            val healthCheckInRequest = HealthCheckInRequest.QueryHealthClockDTO(
                currentTimes.toInt(),
                startTime,
                endTime,
                1 //clockType 打卡类型
            )
            // The times are narrowed to Int for the request DTO.
            RetrofitManager.getInstance().apiHealth().getHealthClockInfo(healthCheckInRequest)
        }, {
            LogUtils.i(TAG, "請求成功·")
            // An empty list is posted as null, so observers check null and not emptiness.
            if (it.isNotEmpty()) {
                cloudHealthTaskResult.postValue(Pair(it,200))
            } else {
                cloudHealthTaskResult.postValue(Pair(null,200))
            }
        }, {
            // The failure code from the error is passed through as the Pair's second value.
            LogUtils.i(TAG, "请求失败 ${it.code}")
            cloudHealthTaskResult.postValue(Pair(null,it.code))
        })
    }

    /**
     * Asks the cloud for the Monday-to-Sunday activity record of the week holding currentTimes,
     * with clock type 2. Success posts the body with 200. Any failure posts null with 100,
     * whatever the actual error code.
     */
    fun getActiveRecord(currentTimes: Long) {
        launchOnlyResult({
            // Both bounds are seconds from the week helpers, narrowed to Int for the DTO.
            val firstDay = getFirstDayOfWeek(currentTimes).toInt()
            val endDay = getEndDayOfWeek(currentTimes).toInt()
            val healthCheckInRequest = HealthCheckInRequest.QueryHealthClockDTO(
                firstDay,
                endDay,
                firstDay,
                2 //clockType 打卡类型
            )
            RetrofitManager.getInstance().apiHealth().getActiveRecord(healthCheckInRequest)
        }, {
            activeTaskResult.postValue(Pair(it,200))
        }, {
            // 100 is fixed here; the error's own code is not passed on.
            activeTaskResult.postValue(Pair(null,100))
        })
    }

    /**
     * Treats DateUtil.getCurrentTime() as seconds, since the helper multiplies by 1000. The range
     * is inclusive at both ends.
     */
    private fun isTimestampInCurrentWeek(currentStamp: Long): Boolean {
        val (weekStart, weekEnd) = getWeekStartAndEndFromTimestamp(DateUtil.getCurrentTime())
        return currentStamp in weekStart..weekEnd
    }
    /**
     * firstDayOfWeek is set to Monday here, so a Sunday falls in the week that ends on it.
     * The end is Sunday 23:59:59 in seconds.
     */
    private fun getWeekStartAndEndFromTimestamp(timestampInSeconds: Long): Pair<Long, Long> {
        // Sets firstDayOfWeek before the time and the DAY_OF_WEEK change, so the Monday found is
        // the one starting this week.
        val calendar = Calendar.getInstance().apply {
            firstDayOfWeek = Calendar.MONDAY
            timeInMillis = timestampInSeconds * 1000L

            // 获取本周的周一
            set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }

        val startOfWeek = calendar.timeInMillis / 1000

        // 获取本周的周末（周日）
        calendar.add(Calendar.DAY_OF_WEEK, 6)
        // Adding 6 days to Monday gives Sunday. Setting 23:59:59.999 makes it the last moment of
        // that day.
        calendar.apply {
            set(Calendar.HOUR_OF_DAY, 23)
            set(Calendar.MINUTE, 59)
            set(Calendar.SECOND, 59)
            set(Calendar.MILLISECOND, 999)
        }

        // Dividing by 1000 drops the 999 ms, so the end is a whole second: Sunday 23:59:59.
        val endOfWeek = calendar.timeInMillis / 1000

        return Pair(startOfWeek, endOfWeek)
    }


}
