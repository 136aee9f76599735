/*
 * Builds the list data for a health statistics screen from locally stored records read through
 * HiDataManager, and publishes each result with postValue to one of three LiveData fields. Every
 * request runs on Dispatchers.IO. requestStatistLocalData posts the months that hold data for a
 * type. requestStatistDetailLocalData takes a start time, an end time and a caller position, and
 * posts one summary row per day (per device for sleep) with that position echoed back.
 * requestHealthWarnData separately posts every stored record of a warning type, grouped by month;
 * timestamps throughout are Unix seconds, multiplied by 1000 only when formatted for display.
 */
package com.evdeno.feature.health.home.viewmodel

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evdeno.common.base.BaseViewModel
import com.evdeno.common.storage.DeviceDao
import com.evdeno.common.storage.UserDao
import com.evdeno.common.utils.DateUtil
import com.evdeno.component.module.data.HealthConfig
import com.evdeno.component.module.data.HealthData
import com.evdeno.component.module.data.HiDataManager
import com.evdeno.component.module.health.BloodGlucoseHelp
import com.evdeno.component.module.health.SleepHelper
import com.evdeno.component.module.health.StepHelp
import com.evdeno.componentui.utils.NumberUtils
import com.evdeno.componentui.utils.UnitConvertUtils
import com.evdeno.feature.health.R
import com.evdeno.feature.health.bean.HealthTotalContentBean
import com.evdeno.feature.health.bean.HealthTotalTitleBean
import com.evdeno.feature.health.home.bloodSugar.BSTimeTypeHelp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HealthTotalViewModel : BaseViewModel() {

    /**
     * Carries (requested healthType, isLoadMore flag, month beans) so observers know which type
     * the months belong to and whether to append or replace; each bean has only timeStamp set.
     */
    val healthStatistLivaData = MutableLiveData<Triple<Int, Boolean, MutableList<HealthTotalTitleBean>>>()
    /**
     * Carries (requested healthType, position passed in by the caller, day rows sorted newest
     * first); the type is the one asked for, not the step type it may have been read as.
     */
    val healthStatistDetailLivaData = MutableLiveData<Triple<Int, Int, MutableList<HealthTotalContentBean>>>()
    /**
     * Month groups of warning records, newest month first with only that one expanded; an empty
     * list when nothing is stored.
     */
    val healthWarnStatistLivaData = MutableLiveData<MutableList<HealthTotalTitleBean>>()

    fun requestHealthWarnData(context: Context, healthType: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // Start 0 and end now in seconds cover all stored history; descending order matters
            // because the month map below keeps first-seen order, so the newest month comes first.
            val configBuilder = HealthConfig.Builder(healthType)
                .setStartTime(0)
                .setEndTime(System.currentTimeMillis() / 1000)
                .setIsDesc(true)
                .setQueryOss(false)

            val healthDataList = HiDataManager.queryData(configBuilder.build())

            // Posting an empty list rather than returning silently lets the observer clear an
            // earlier result.
            if (healthDataList.isNullOrEmpty()) {
                healthWarnStatistLivaData.postValue(ArrayList())
                return@launch
            }

            val resultList = ArrayList<HealthTotalTitleBean>()
            // mutableMapOf keeps insertion order, so months appear in the order their first record
            // was read, and records inside each month stay newest first.
            val monthListMap: MutableMap<Long, MutableList<HealthData>> = mutableMapOf()
            for (healthData in healthDataList) {
                // All records of one calendar month share the month-start key that DateUtil
                // returns for their seconds timestamp.
                val monthStart = DateUtil.getFirstDayOfMonth(healthData.time)
                val healthList = monthListMap.getOrPut(monthStart) { mutableListOf() }
                healthList.add(healthData)
            }
            for ((timeStamp, healthList) in monthListMap) {
                val healthTotalTitleBean = HealthTotalTitleBean()
                healthTotalTitleBean.isExpanded = false
                healthTotalTitleBean.timeStamp = timeStamp
                //构造子项
                val childList = ArrayList<HealthTotalContentBean>()
                for (healthData in healthList) {
                    val healthTotalContentBean = HealthTotalContentBean()
                    // The type picks the value text; a type not listed leaves value untouched, but
                    // the row is still added with its time.
                    when (healthType) {
                        // Heart and breathe records use the integer value followed by the
                        // hr_unit_txt string.
                        HealthData.DATA_TYPE_HEART_LOW, HealthData.DATA_TYPE_HEART_HIGH, HealthData.DATA_TYPE_BREATHE_LOW, HealthData.DATA_TYPE_BREATHE_HIGH -> {
                            healthTotalContentBean.value =
                                "${healthData.value}" + context.getString(R.string.hr_unit_txt)
                        }

                        HealthData.DATA_TYPE_BF -> {
                            healthTotalContentBean.value = "-1"
                        }

                        HealthData.DATA_TYPE_BP_HIGH -> {
                            // Both pressures come from named fields rather than value, e.g. 120
                            // and 80 give "120/80mmHg".
                            val systolic = healthData.getValue("value_systolic")
                            val diastolic = healthData.getValue("value_diastolic")
                            healthTotalContentBean.value = "$systolic/${diastolic}mmHg"
                        }

                        HealthData.DATA_TYPE_BO_LOW -> {
                            healthTotalContentBean.value = "${healthData.value}%"
                        }

                        HealthData.DATA_TYPE_BS_LOW, HealthData.DATA_TYPE_BS_HIGH -> {
                            val valueMMol: Float = healthData.valueF.toFloat()
                            var timeType = healthData.getValue("value_bs_time_type")
                            // A time type of 0 is replaced by 1, and that value is used both for
                            // grading the level and for the time-type label.
                            if (timeType == 0) {
                                timeType = 1
                            }
                            // The level from BloodGlucoseHelp selects the label through
                            // getLevelStr, and the time-type text is appended after a space.
                            val level = BloodGlucoseHelp.getBloodGlucoseType(valueMMol, timeType)
                            healthTotalContentBean.valueDesc =
                                getLevelStr(context, level) + " " + BSTimeTypeHelp.getTimeTypeStr(context, timeType)
                            // The mmol/L value is formatted to one decimal place by NumberUtils
                            // before the unit is appended.
                            healthTotalContentBean.value = NumberUtils.formatNumber(valueMMol, 1).toString() + "mmol/L"
                        }

                        HealthData.DATA_TYPE_PRESSURE_HIGH -> {
                            healthTotalContentBean.value = healthData.value.toString()
                        }

                        HealthData.DATA_TYPE_TEMPERATURE_LOW, HealthData.DATA_TYPE_TEMPERATURE_HIGH -> {
                            // Always shown in Celsius here, unlike the daily temperature rows,
                            // which follow UserDao.getUnit().
                            healthTotalContentBean.value = "${healthData.valueF}℃"
                        }

                        HealthData.DATA_TYPE_WEIGHT_LOW, HealthData.DATA_TYPE_WEIGHT_HIGH -> {
                            healthTotalContentBean.value =
                                "${healthData.valueF}" + context.getString(R.string.set_gongjin)
                        }
                    }
                    // time is in seconds, so it is multiplied by 1000 for DateUtil.toString, e.g.
                    // 1700000000 becomes 1700000000000 ms.
                    healthTotalContentBean.timeStamp = healthData.time //时间戳s
                    val contentTime = DateUtil.toString(
                        (healthData.time * 1000), "MM/dd HH:mm"
                    )
                    healthTotalContentBean.timeContent = contentTime
                    childList.add(healthTotalContentBean)
                }
                healthTotalTitleBean.detailList = childList
                resultList.add(healthTotalTitleBean)
            }
            //将第一个月的默认展开
            if (resultList.isNotEmpty()) {
                // Only the first group starts expanded; given the descending query, that is the
                // newest month.
                resultList[0].isExpanded = true
            }
            healthWarnStatistLivaData.postValue(resultList)
        }
    }

    /**
     * Level 1 maps to tiwen_piandi and level 2 to mianyili_piangao; every other level, including 0
     * or negatives, maps to xueyang_zhengchang.
     */
    private fun getLevelStr(context: Context, level: Int): String {
        return when (level) {
            1 -> context.getString(R.string.tiwen_piandi)
            2 -> context.getString(R.string.mianyili_piangao)
            else -> context.getString(R.string.xueyang_zhengchang)
        }
    }

    //按月查询有数据的时间
    fun requestStatistLocalData(healthType: Int, startTime: Long, isLoadMore: Boolean) {
        // Asks HiDataManager which months hold data from startTime onward, wraps each returned Int
        // as a bean timestamp, drops repeats and posts the list with the caller's flags.
        viewModelScope.launch(Dispatchers.IO) {
            var targetType = healthType
            // Activity time, strength and kcal views are read from step records; the detail query
            // maps the same three types, so the month list and the day rows come from the same
            // records.
            if (targetType == HealthData.DATA_TYPE_ACTIVE_TIME || targetType == HealthData.DATA_TYPE_ACTIVE_STRENGTH || targetType == HealthData.DATA_TYPE_ACTIVE_KCAL) {
                targetType = HealthData.DATA_TYPE_STEP
            }
            // Only sleep is narrowed to the current device; every other type passes an empty mac
            // to the month query.
            val mac = if (healthType == HealthData.DATA_TYPE_SLEEP) DeviceDao.getCurrentDeviceMac() else ""
            val resultIntList = HiDataManager.queryDataMonth(targetType, startTime, mac)
            val resultList = mutableListOf<HealthTotalTitleBean>()
            if (resultIntList.isNotEmpty()) {
                for (i in resultIntList.indices) {
                    val healthTotalTitleBean = HealthTotalTitleBean()
                    healthTotalTitleBean.timeStamp = resultIntList[i].toLong()
                    resultList.add(healthTotalTitleBean)
                }
            }
            // 使用 HashSet 去重
            val uniqueSet = HashSet<Long>()
            val uniqueList = ArrayList<HealthTotalTitleBean>()
            for (bean in resultList) {
                // HashSet.add returns false for a timestamp already seen, so only the first bean
                // per timestamp is kept and order is preserved, e.g. [t1, t2, t1] becomes [t1,
                // t2].
                if (uniqueSet.add(bean.timeStamp)) {
                    uniqueList.add(bean)
                }
            }
            val finalResultList = uniqueList.toMutableList()
            // healthType, not targetType, is posted so observers see the type they asked for.
            healthStatistLivaData.postValue(Triple(healthType, isLoadMore, finalResultList))
        }
    }

    var requestTimeStamp: Long = 0

    //按照天分组, 展示每一天的 数据详情列表
    fun requestStatistDetailLocalData(
        context: Context, position: Int, healthType: Int, startTime: Long, endTime: Long
    ) {
        // Queries the records in [startTime, endTime], newest first, and groups them by day. It
        // builds one summary row per day, or one per device for sleep, then sorts the rows newest
        // first and posts them.
        viewModelScope.launch(Dispatchers.IO) {
            var targetType = healthType
            // Activity, intensity and active-calorie views read step records. The same types are
            // mapped in the month query above.
            if (targetType == HealthData.DATA_TYPE_ACTIVE_TIME || targetType == HealthData.DATA_TYPE_ACTIVE_STRENGTH || targetType == HealthData.DATA_TYPE_ACTIVE_KCAL) {
                targetType = HealthData.DATA_TYPE_STEP
            }
            // Uses targetType; because sleep is never remapped, this matches the month query's
            // check on healthType.
            val mac = if (targetType == HealthData.DATA_TYPE_SLEEP) DeviceDao.getCurrentDeviceMac() else ""
            val builder =
                HealthConfig.Builder(targetType).setStartTime(startTime).setEndTime(endTime).setIsDesc(true)
                    .setQueryOss(false)
                    .setStatistics(false)
            // The mac filter is added only when it is non-empty, so queries for other types are
            // not restricted to a device.
            if (!TextUtils.isEmpty(mac)) {
                builder.setMac(mac)
            }
            val healthDataList = HiDataManager.queryData(builder.build())
            val resultList = ArrayList<HealthTotalContentBean>()
            if (healthDataList.isNotEmpty()) {
                // Keys are Number because sleep uses a Long day start in seconds while other types
                // use the Int from DateUtil.getDay; within one call every key is of the same kind.
                val dateListMap: MutableMap<Number, MutableList<HealthData>> = mutableMapOf()
                healthDataList.forEach { healthData ->
                    val dataKey = when (targetType) {
                        HealthData.DATA_TYPE_SLEEP -> {
                            // 12点前的睡眠数据归到前一天
                            val hour = DateUtil.getHour(healthData.time)
                            // Sleep recorded before noon counts for the previous day, so a night
                            // lands under one date: a record at 03:00 on the 6th goes under the
                            // 5th, and one at 22:00 on the 5th stays under the 5th.
                            if (hour < 12) {
                                // The day start is turned into milliseconds for addDay and back
                                // into seconds, so this key uses the same seconds unit as the
                                // afternoon branch.
                                DateUtil.addDay(DateUtil.getDayStartTime(healthData.time) * 1000, -1) / 1000
                            } else {
                                DateUtil.getDayStartTime(healthData.time)
                            }
                        }

                        else -> DateUtil.getDay(healthData.time)
                    }

                    // A group exists only once a record has been added to it, so every day list is
                    // non-empty and the maxOf, minOf and [0] calls below always find an element.
                    val dayList = dateListMap.getOrPut(dataKey) { mutableListOf() }
                    dayList.add(healthData)
                }

                // 遍历分组数据并处理
                dateListMap.forEach { (dataKey, healthDayList) ->
                    var healthTotalContentBean: HealthTotalContentBean? = null
                    // Switches on the requested healthType rather than targetType, so activity,
                    // strength and kcal summarise the same step records in their own ways; any
                    // branch that leaves the bean null produces no row for that day.
                    when (healthType) {
                        HealthData.DATA_TYPE_MET -> {
                            // Only the first record of the day is shown; with the descending
                            // query, that is the day's latest record.
                            healthTotalContentBean =
                                HealthTotalContentBean().apply { value = "${healthDayList[0].value}MET-min" }
                        }

                        HealthData.DATA_TYPE_WEIGHT -> {
                            // 統計整個日期中出現的最大值和最小值
                            val maxValue = healthDayList.maxOf { it.valueF }
                            val minValue = healthDayList.minOf { it.valueF }
                            healthTotalContentBean = HealthTotalContentBean().apply {
                                value =
                                    "$minValue - $maxValue" + context.getString(R.string.set_gongjin)
                            }
                        }

                        HealthData.DATA_TYPE_URIC_ACID -> {
                            // getBsRange returns (max, min); the text prints min first and
                            // truncates both to integers, e.g. (420.7, 310.2) gives
                            // "310-420μmol/L".
                            val twoTuple = getBsRange(healthDayList)
                            // A day whose range comes back as (0, 0) gets no row.
                            if (twoTuple.first > 0 || twoTuple.second > 0) {
                                healthTotalContentBean = HealthTotalContentBean().apply {
                                    value = "${twoTuple.second.toInt()}-${twoTuple.first.toInt()}μmol/L"
                                }
                            }
                        }

                        HealthData.DATA_TYPE_HEART, HealthData.DATA_TYPE_BREATHE -> {
                            // 統計整個日期中出現的最大值和最小值
                            val maxValue = healthDayList.maxOf { it.value }
                            val minValue = healthDayList.minOf { it.value }
                            healthTotalContentBean = HealthTotalContentBean().apply {
                                value = "$minValue - $maxValue " + context.getString(R.string.hr_unit_txt)
                            }
                        }

                        HealthData.DATA_TYPE_BO -> {
                            // 統計整個日期中出現的最大值和最小值
                            val maxValue = healthDayList.maxOf { it.value }
                            val minValue = healthDayList.minOf { it.value }
                            healthTotalContentBean = HealthTotalContentBean().apply {
                                value = "$minValue - $maxValue%"
                            }
                        }

                        HealthData.DATA_TYPE_BP -> {
                            // Blood pressure days get an empty value but still receive the shared
                            // time fields below, so the date still shows.
                            healthTotalContentBean = HealthTotalContentBean().apply {
                                value = ""
                            }
                        }

                        HealthData.DATA_TYPE_SLEEP -> {
                            // 按 mac 地址分组
                            val macListMap = mutableMapOf<String, MutableList<HealthData>>()
                            for (healthData in healthDayList) {
                                // Records are grouped by their own mac, so each device contributes
                                // a separate row for the same night.
                                macListMap.getOrPut(healthData.mac) { mutableListOf() }.add(healthData)
                            }

                            for ((macDay, healthMacList) in macListMap) {
                                var totalValueDuration = 0
                                for (healthData in healthMacList) {
                                    // value_duration is summed over that device's records and
                                    // passed whole to SleepHelper.resultSleepHHMM for the HH:MM
                                    // text.
                                    totalValueDuration += healthData.getValue("value_duration")
                                }
                                // Devices whose total is not positive get no row.
                                if (totalValueDuration > 0) {
                                    val sleepBean = HealthTotalContentBean()
                                    sleepBean.value = SleepHelper.resultSleepHHMM(context, totalValueDuration)
                                    // Sleep rows use the noon-shifted dataKey as both timestamp
                                    // and date and are added straight to resultList;
                                    // healthTotalContentBean stays null, so the shared block below
                                    // does not touch them.
                                    sleepBean.timeStamp = dataKey.toLong()
                                    val sleepTimeStr = DateUtil.toString((dataKey.toLong() * 1000), "MM/dd")
                                    sleepBean.timeContent = sleepTimeStr
                                    sleepBean.mac = macDay
                                    resultList.add(sleepBean)
                                }
                            }
                        }

                        HealthData.DATA_TYPE_STEP -> {
                            // 每小时取累计步数的最大值后求和
                            val totalStep = healthDayList.groupBy { DateUtil.getHour(it.time) }
                                .values.sumOf { item -> item.maxOf { it.getValue("value_step_total") } }
                            healthTotalContentBean = HealthTotalContentBean().apply {
                                value = "$totalStep${context.getString(R.string.home_bu)}"
                            }
                        }

                        HealthData.DATA_TYPE_PRESSURE -> {
                            val maxValue = healthDayList.maxOf { it.value }
                            val minValue = healthDayList.minOf { it.value }
                            healthTotalContentBean = HealthTotalContentBean().apply {
                                value = "$minValue - $maxValue"
                            }
                        }

                        HealthData.DATA_TYPE_BS -> {
                            val twoTuple = getBsRange(healthDayList)
                            if (twoTuple.first > 0 || twoTuple.second > 0) {
                                healthTotalContentBean = HealthTotalContentBean().apply {
                                    value = "${twoTuple.second}-${twoTuple.first}mmol/L"
                                }
                            }
                        }

                        HealthData.DATA_TYPE_TEMPERATURE -> {
                            val twoTuple = getBsRange(healthDayList)
                            if (twoTuple.first > 0 || twoTuple.second > 0) {
                                healthTotalContentBean = HealthTotalContentBean().apply {
                                    val tempHigh = twoTuple.first
                                    val tempLow = twoTuple.second
                                    // A unit of 0 shows Celsius; any other value converts both
                                    // ends with UnitConvertUtils.cToF and shows ℉.
                                    if (UserDao.getUnit() == 0) {
                                        value = "${tempLow}-${tempHigh}℃"
                                    } else {
                                        value =
                                            "${UnitConvertUtils.cToF(tempLow)}-${UnitConvertUtils.cToF(tempHigh)}℉"
                                    }
                                }
                            }

                        }

                        //活动时间
                        HealthData.DATA_TYPE_ACTIVE_TIME -> {
                            // From the pair that StepHelp.getActiveStrengthAndTime returns, second
                            // is used here for activity time and first for strength below.
                            val twoTuple = StepHelp.getActiveStrengthAndTime(healthDayList)
                            val activityCount = twoTuple.second
                            // Days with no positive count get no row; the same rule holds for
                            // strength and kcal.
                            if (activityCount > 0) {
                                healthTotalContentBean = HealthTotalContentBean().apply {
                                    value = context.getString(R.string.heart_times, activityCount.toString())
                                }
                            }
                        }

                        //强度时间
                        HealthData.DATA_TYPE_ACTIVE_STRENGTH -> {
                            val twoTuple = StepHelp.getActiveStrengthAndTime(healthDayList)
                            val sedentaryCount = twoTuple.first
                            if (sedentaryCount > 0) {
                                healthTotalContentBean = HealthTotalContentBean().apply {
                                    value = context.getString(R.string.clover_number_strength, sedentaryCount)
                                }
                            }
                        }
                        //动态卡路里
                        HealthData.DATA_TYPE_ACTIVE_KCAL -> {
                            val calKcal = StepHelp.getActiveKcalAndTime(healthDayList)
                            if (calKcal > 0) {
                                healthTotalContentBean = HealthTotalContentBean().apply {
                                    value = context.getString(R.string.clover_number_kcal, calKcal)
                                }
                            }
                        }
                    }
                    if (null != healthTotalContentBean) {
                        // Sets the shared time fields for every branch except sleep: timeStamp is
                        // the day start of the day's first record, and timeContent is set to MM/dd
                        // only when the branch has left it empty.
                        healthTotalContentBean.timeStamp = DateUtil.getDayStartTime(healthDayList[0].time) //service时间戳s
                        if (TextUtils.isEmpty(healthTotalContentBean.timeContent)) {
                            val contentTime = DateUtil.toString((healthDayList[0].time * 1000), "MM/dd")
                            healthTotalContentBean.timeContent = contentTime
                        }
                        resultList.add(healthTotalContentBean)
                    }
                }
            }
            // 按时间降序排列
            if (resultList.isNotEmpty() && resultList.size > 1) {
                // Map order follows the query rather than the shifted sleep keys, so the list is
                // sorted by timeStamp to put the newest first; lists of 0 or 1 rows skip the sort.
                resultList.sortByDescending { it.timeStamp }
            }
            // The caller's position comes back unchanged, so the observer can place the rows.
            healthStatistDetailLivaData.postValue(Triple(healthType, position, resultList))
        }
    }

    /**
     * Returns (max, min) of valueF as Float; with an empty input both stay 0f, which every caller
     * treats as no data.
     */
    private fun getBsRange(healthDayList: List<HealthData>): Pair<Float, Float> {
        // 按照天分组，LinkedHashMap 保证按插入顺序遍历
        val dateListBlucose: MutableMap<Int, MutableList<HealthData>> = mutableMapOf()
        for (healthData in healthDayList) {
            // Callers pass one day's records, already keyed by the same DateUtil.getDay value, so
            // in that path this map holds a single group.
            val dataKey = DateUtil.getDay(healthData.time)
            val dayList = dateListBlucose.getOrPut(dataKey) { mutableListOf() }
            dayList.add(healthData)
        }
        // 格式化历史数据: 单日列表
        var maxV = 0f
        var minV = 0f
        for ((_, listDay) in dateListBlucose) {
            // 統計整個日期中出現的最大值和最小值
            maxV = listDay.maxOf { it.valueF.toFloat() }
            minV = listDay.minOf { it.valueF.toFloat() }
        }
        val pair = maxV to minV
        return pair
    }
}
