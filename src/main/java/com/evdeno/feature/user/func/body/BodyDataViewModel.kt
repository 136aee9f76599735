/*
 * Gathers today's activity, health and menstrual-cycle figures and turns them into display strings
 * for a body-data screen. Sport totals combine a remote cumulative query with a local per-type
 * query of today's records. Movement comes from step records, and health runs eight per-metric
 * queries in sequence and merges them into one model. Results go out through three MutableLiveData
 * fields with postValue, while the menstrual query writes straight into a view binding it is
 * given. Most figures treat a value of zero or less as missing and show "--" in its place.
 */
package com.evdeno.feature.user.func.body

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.mikephil.charting.data.Entry
import com.evdeno.common.base.BaseCallback
import com.evdeno.common.base.BaseViewModel
import com.evdeno.common.network.RetrofitManager
import com.evdeno.common.network.api.entity.sport.SportsRequest
import com.evdeno.common.storage.DeviceDao
import com.evdeno.common.storage.UserDao
import com.evdeno.common.utils.DateUtil
import com.evdeno.component.module.data.HealthConfig
import com.evdeno.component.module.data.HealthData
import com.evdeno.component.module.data.HiDataManager
import com.evdeno.component.module.data.SportConfig
import com.evdeno.component.module.data.SportData
import com.evdeno.component.module.health.SleepHelper
import com.evdeno.component.module.health.StepHelp
import com.evdeno.component.module.sport.SportTypeHelp
import com.evdeno.componentui.chart.ChartUtils
import com.evdeno.componentui.utils.NumberUtils
import com.evdeno.componentui.utils.UnitConvertUtils
import com.evdeno.feature.health.home.menstrual.ConditionTypeHelp
import com.evdeno.feature.health.home.menstrual.adpter.MenstrualRecordListAdapter
import com.evdeno.feature.health.home.menstrual.bean.RecordDateModel
import com.evdeno.feature.user.R
import com.evdeno.feature.user.databinding.LayoutBodyHealthMcBinding
import java.util.Locale
import kotlin.math.max
import kotlin.math.min

/**
 * Holds no state of its own beyond the three result streams, so the public methods share nothing
 * and can be called in any order.
 */
class BodyDataViewModel : BaseViewModel() {


    /**
     * Today's steps, active strength and duration, and the active kcal/time pair, posted by
     * getTodayMovement; on failure an empty MovementData is posted so observers still receive a
     * value.
     */
    val todayMovementDataResult = MutableLiveData<BodyDataModel.MovementData>()
    /**
     * Today's sport totals, posted by querySportDBData at the end of getTodaySportRecord; the
     * durations are already strings from getExerciseDuration.
     */
    val todaySportDataResult = MutableLiveData<BodyDataModel.DailySportData>()
    /**
     * Combined summary of heart rate, sleep, blood oxygen, blood pressure, blood glucose,
     * temperature, uric acid and blood fat, posted once per getTodayHealth call.
     */
    val todayHealthDataResult = MutableLiveData<BodyDataModel.HealthData>()

    /**
     * 获取今日运动记录
     */
    fun getTodaySportRecord() {
        // Three blocks are passed: the first runs the remote sports query, the second receives its
        // response as it, and the third supplies placeholders. The second and third both end in
        // querySportDBData, so the local query runs whether or not the remote call succeeds.
        launchOnlyResult(
            {
                val module = SportsRequest.SportsQuerySportsDates("0")
                val sportsApi = RetrofitManager.getInstance().apiSpots()
                return@launchOnlyResult sportsApi.getSportsFindList(module)
            }, {
                // The cumulative total time is divided by 60 like today's figures, so a total of
                // 5400 gives "90"; the day count is shown unchanged.
                querySportDBData(
                    getExerciseDuration(it.statisticsTotalTime.toFloat()),
                    it.statisticsTotalDays.toString()
                )
            }, {
                // Without a remote result both cumulative fields show "--", but today's local
                // figures are still computed.
                querySportDBData("--", "--")
            }
        )
    }

    /**
     * Queries today's records for all sport types, sums the durations overall and per type, and
     * posts one DailySportData that also carries the cumulative strings passed in from the remote
     * call.
     */
    private fun querySportDBData(cumulativeDuration: String, cumulativeDays: String) {
        try {
            val config = SportConfig.Builder(
                SportTypeHelp.allSportType,
                DateUtil.getDayStartTime(),
                DateUtil.getDayEndTime()
            ).build()
            HiDataManager.querySportData(config,
                object : BaseCallback<List<SportData>>() {
                    override fun callback(code: Int, t: List<SportData>) {

                        // Running sums kept in raw duration units; they are turned into strings
                        // only after every record has been added.
                        var sportTodayDuration = 0f
                        var sportTodayKcal = 0f

                        var otherDuration = 0f
                        var inDoorRunDuration = 0f
                        var outDoorRunDuration = 0f
                        var outDoorCyclingDuration = 0f
                        var walkingDuration = 0f
                        t.forEach {
                            sportTodayDuration += it.duration.toFloat()
                            sportTodayKcal += it.kcal

                            // Types 1001, 1002, 1004 and 1003 each feed their own total and all
                            // other types go to otherDuration, so the five per-type totals
                            // together cover every record counted in sportTodayDuration.
                            when (it.type) {
                                1001 -> {
                                    outDoorRunDuration += it.duration.toFloat()
                                }

                                1002 -> {
                                    inDoorRunDuration += it.duration.toFloat()
                                }

                                1004 -> {
                                    outDoorCyclingDuration += it.duration.toFloat()
                                }

                                1003 -> {
                                    walkingDuration += it.duration.toFloat()
                                }

                                else -> {
                                    otherDuration += it.duration.toFloat()
                                }
                            }
                        }

                        val data = BodyDataModel.DailySportData().apply {
                            this@apply.cumulativeDuration = cumulativeDuration
                            this@apply.cumulativeDays = cumulativeDays
                            this@apply.sportTodayDuration =
                                getExerciseDuration(sportTodayDuration)
                            // Kcal is truncated instead of being passed through
                            // getExerciseDuration, so zero kcal shows "0" rather than "--", and
                            // 12.9 shows "12".
                            this@apply.sportTodayKcal = sportTodayKcal.toInt().toString()
                            this@apply.inDoorRunDuration =
                                getExerciseDuration(inDoorRunDuration)
                            this@apply.outDoorRunDuration =
                                getExerciseDuration(outDoorRunDuration)
                            this@apply.outDoorCyclingDuration =
                                getExerciseDuration(outDoorCyclingDuration)
                            this@apply.walkingDuration = getExerciseDuration(walkingDuration)
                            this@apply.otherDuration = getExerciseDuration(otherDuration)
                        }

                        todaySportDataResult.postValue(data)

                    }
                })
        } catch (e: Exception) {
            // Only exceptions thrown while building the config or issuing the query land here; an
            // empty DailySportData is posted so observers still receive a value.
            e.printStackTrace()
            val data = BodyDataModel.DailySportData()
            todaySportDataResult.postValue(data)
        }
    }

    /**
     * 获取今日运动  key: 10000
     */
    fun getTodayMovement() {
        launchIO {
            try {
                // Step records are requested newest first, for the span DateUtil gives as the
                // start and end of today.
                val config = HealthConfig.Builder(HealthData.DATA_TYPE_STEP)
                    .setStartTime(DateUtil.getDayStartTime())
                    .setEndTime(DateUtil.getDayEndTime())
                    .setIsDesc(true)
                    .build()

                // A null result is treated as no records, so the StepHelp calls below always
                // receive a list.
                val healthDataList = HiDataManager.queryData(config) ?: emptyList()
                val step = StepHelp.getStepNum(healthDataList)
                // The strength/time pair is unpacked into strength (first) and duration (second),
                // while the kcal pair is handed to MovementData whole.
                val activeStrengthAndTimePair = StepHelp.getActiveStrengthAndTime(healthDataList)
                val activeStrength = activeStrengthAndTimePair.first
                val activeDuration = activeStrengthAndTimePair.second
                val activeKcalAndTimePair = StepHelp.getActiveKcalAndTime(healthDataList)

                val data = BodyDataModel.MovementData(
                    step,
                    activeStrength,
                    activeDuration,
                    activeKcalAndTimePair
                )
                todayMovementDataResult.postValue(data)
            } catch (e: Exception) {
                // A failure in the query or in any StepHelp calculation posts a default
                // MovementData instead of leaving the stream without a value.
                todayMovementDataResult.postValue(BodyDataModel.MovementData())
                e.printStackTrace()
            }
        }
    }

    /**
     * 获取今日数据
     */
    fun getTodayHealth() {
        launchIO {

            try {
                // The eight metric queries run one after another in this coroutine. None depends
                // on another, so their order only decides which failure is hit first.
                val hrData = getHrData()

                val sleepData = getSleepData()

                val boData = getBoData()

                val bpData = getBpData()

                val bsData = getBsData()

                val temperatureData = getTemperatureData()

                val uaData = getUaData()

                val bfData = getBfData()

                val model = BodyDataModel.HealthData(
                    hrData,
                    sleepData,
                    boData,
                    bpData,
                    bsData,
                    temperatureData,
                    uaData,
                    bfData
                )

                todayHealthDataResult.postValue(model)
            } catch (e: Exception) {
                // A single exception from any metric throws away the metrics that already
                // succeeded, and an empty HealthData is posted instead.
                e.printStackTrace()
                todayHealthDataResult.postValue(BodyDataModel.HealthData())
            }


        }
    }

    /**
     * 查询女性周期 相关
     */
    fun queryMenstrualShowData(
        mContext: Context,
        isShow: Boolean,
        menstrualView: LayoutBodyHealthMcBinding
    ) {
        // Runs two nested queries and then writes the result straight into menstrualView. isShow
        // only switches between real values and their hidden placeholders.
        launchIO {

            // All menstrual data from 1970-01-01 to the end of today is fetched, so recordDayList
            // holds the full history that is later passed with today's records to
            // getRecordAddMarksList.
            val config = HealthConfig.Builder(
                HealthData.DATA_TYPE_MENSTRUAL,
                DateUtil.getUTCTimestamp(1970, 1, 1),
                DateUtil.getDayEndTime()
            ).build()

            HiDataManager.queryData(config, object : BaseCallback<List<HealthData>>() {
                override fun callback(code: Int, recordDayList: List<HealthData>) {
                    // The card is made visible as soon as the history arrives, before today's
                    // records are checked.
                    menstrualView.root.visibility = View.VISIBLE
                    // The second query covers only today and fetches the condition records logged
                    // for it.
                    val config = HealthConfig.Builder(
                        HealthData.DATA_TYPE_MENSTRUAL_RECORD,
                        DateUtil.getDayStartTime(),
                        DateUtil.getDayEndTime()
                    ).build()
                    HiDataManager.queryData(
                        config,
                        object : BaseCallback<List<HealthData>>() {
                            override fun callback(
                                code1: Int,
                                todayRecords: List<HealthData>
                            ) {
                                val recordDateModelList =
                                    ConditionTypeHelp.getRecordDateModelList(
                                        todayRecords
                                    )
                                val recordAddMarksList =
                                    ConditionTypeHelp.getRecordAddMarksList(
                                        recordDateModelList,
                                        recordDayList
                                    )
                                // An empty mark list hides the card again, undoing the visibility
                                // set at the start of the outer callback.
                                if (recordAddMarksList.isEmpty()) {
                                    menstrualView.root.visibility = View.GONE
                                } else {
                                    // Only the first entry of the marked list is displayed; any
                                    // further entries are ignored.
                                    val model: RecordDateModel = recordAddMarksList[0]
                                    if (model.isPeriod) {
                                        // With isShow false, the day count is swapped for the
                                        // data_invisible text before formatting, so the sentence
                                        // keeps its shape but hides the number.
                                        val periodDays =
                                            if (isShow) model.periodDays.toString() else mContext.getString(R.string.data_invisible)
                                        menstrualView.tvSate.text = String.format(
                                            Locale.getDefault(),
                                            mContext.getString(R.string.body_health_menstrual_days),
                                            periodDays
                                        )
                                    } else {
                                        // Outside a period the status line shows the
                                        // uric_acid_no_remark string.
                                        menstrualView.tvSate.text =
                                            mContext.getString(R.string.uric_acid_no_remark)
                                    }
                                    val allRecord = model.allRecord
                                    val dysmenorrheaList = ArrayList<Int>()
                                    val flowList = ArrayList<Int>()
                                    // Each entry in allRecord is compared against the two mark
                                    // values and anything else is skipped; a null or empty
                                    // allRecord leaves both lists empty.
                                    if (!allRecord.isNullOrEmpty()) {
                                        for (recordData in allRecord) {
                                            val symptom = recordData
                                            // 888: dysmenorrhea mark, 999: flow mark
                                            if (symptom == 888) {
                                                dysmenorrheaList.add(symptom)
                                            }
                                            if (symptom == 999) {
                                                flowList.add(symptom)
                                            }
                                        }
                                    }
                                    // A non-empty list gets a fresh horizontal adapter whether or
                                    // not isShow is set; isShow only chooses between showing the
                                    // list and showing tvDysHide.
                                    if (dysmenorrheaList.isNotEmpty()) {
                                        if (isShow) {
                                            menstrualView.rvDysmenorrhea.visibility =
                                                View.VISIBLE
                                            menstrualView.tvDysHide.visibility = View.GONE
                                        } else {
                                            menstrualView.rvDysmenorrhea.visibility =
                                                View.GONE
                                            menstrualView.tvDysHide.visibility =
                                                View.VISIBLE
                                        }
                                        val mAdapter =
                                            MenstrualRecordListAdapter(dysmenorrheaList.toMutableList())
                                        val linearLayoutManager =
                                            LinearLayoutManager(mContext)
                                        linearLayoutManager.orientation =
                                            LinearLayoutManager.HORIZONTAL
                                        menstrualView.rvDysmenorrhea.layoutManager =
                                            linearLayoutManager
                                        menstrualView.rvDysmenorrhea.adapter = mAdapter
                                    } else {
                                        menstrualView.rvDysmenorrhea.visibility =
                                            View.GONE
                                    }
                                    // Same handling as the dysmenorrhea list, using rvFlow and
                                    // tvFlowHide.
                                    if (flowList.isNotEmpty()) {
                                        if (isShow) {
                                            menstrualView.rvFlow.visibility = View.VISIBLE
                                            menstrualView.tvFlowHide.visibility = View.GONE
                                        } else {
                                            menstrualView.rvFlow.visibility = View.GONE
                                            menstrualView.tvFlowHide.visibility = View.VISIBLE
                                        }
                                        val mAdapter =
                                            MenstrualRecordListAdapter(flowList.toMutableList())
                                        val linearLayoutManager =
                                            LinearLayoutManager(mContext)
                                        linearLayoutManager.orientation =
                                            LinearLayoutManager.HORIZONTAL
                                        menstrualView.rvFlow.layoutManager = linearLayoutManager
                                        menstrualView.rvFlow.adapter = mAdapter
                                    } else {
                                        menstrualView.rvFlow.visibility = View.GONE
                                    }
                                }
                            }
                        })
                }
            })

        }
    }

    /**
     * 获取今日心率数据
     */
    private suspend fun getHrData(): BodyDataModel.CommonData {
        // Today's heart-rate readings, newest first, are reduced to max, average and min strings.
        val config = HealthConfig.Builder(HealthData.DATA_TYPE_HEART)
            .setStartTime(DateUtil.getDayStartTime())
            .setEndTime(DateUtil.getDayEndTime())
            .setIsDesc(true)
            .setQueryOss(false)
            .build()

        val hrDataList = HiDataManager.queryData(config) ?: emptyList()

        var minValue = 0
        var maxValue = 0
        var avgValue = 0f
        val lineEntryList = arrayListOf<Entry>()

        hrDataList.forEach {
            val timeX = ChartUtils.timeToIndex(it.time)
            val value = it.getValue()
            avgValue += value

            maxValue = max(maxValue, value)
            // Zero serves as the not-yet-set marker, so the first reading seeds the minimum; for
            // readings 72, 65 and 80 this gives min 65 and max 80.
            minValue = if (minValue == 0) value else min(minValue, value)

            lineEntryList.add(Entry(timeX.toFloat(), value.toFloat()))
        }

        lineEntryList.sortedBy {
            it.x
        }

        // The average is truncated to a whole number: 72, 65 and 80 sum to 217, divide to 72.33
        // and become 72. With no readings, 0 divided by 0 is NaN, which toInt turns into 0, so the
        // average also shows "--".
        avgValue /= hrDataList.size
        avgValue = avgValue.toInt().toFloat()

        // Any figure not above zero, including all three when there are no readings, is shown as
        // "--".
        val maxData = if (maxValue > 0) maxValue.toString() else "--"
        val avgData = if (avgValue > 0) avgValue.toInt().toString() else "--"
        val minData = if (minValue > 0) minValue.toString() else "--"

        return BodyDataModel.CommonData(maxData, avgData, minData)
    }

    /**
     * 获取今日睡眠数据
     */
    private suspend fun getSleepData(): BodyDataModel.SleepData {
        var lightTime = 0//浅睡
        var deepTime = 0//深睡
        var awakeTime = 0//清醒
        var sleepTime = 0 //睡眠时长
        // The current time in milliseconds is divided by 1000 to give seconds, which DateUtil uses
        // to bound today.
        val queryTime = System.currentTimeMillis() / 1000
        val startTime = DateUtil.getDayStartTime(queryTime)
        val endTime = DateUtil.getDayEndTime(queryTime)
        val mac = DeviceDao.getCurrentDeviceMac()


        // setMac is applied only when a current device mac exists; otherwise no mac is set and the
        // filter below keeps every record.
        val healthConfig = HealthConfig.Builder(HealthData.DATA_TYPE_SLEEP).run {
            if (!TextUtils.isEmpty(mac)) {

                setMac(mac)
            }
            setStartTime(startTime)
                .setEndTime(endTime)
                .setLimitDay(1)
                .setStatistics(false)
                .setIsDesc(false)
                .build()
        }

        val hrDataList = HiDataManager.queryData(healthConfig) ?: emptyList()

        val filterHrDataList = hrDataList.toMutableList()
            .filter { TextUtils.isEmpty(mac) || it.mac == mac }

        // When a current device mac exists, only records whose mac equals it are counted.
        filterHrDataList.forEach {
            // Each record carries a sleep type and a duration, read by key; every type other than
            // 1 and 2 counts as awake.
            val sleepType = it.getValue("value_sleep_type")
            val duration = it.getValue("value_duration")

            if (sleepType == 1) {
                lightTime += duration
            } else if (sleepType == 2) {
                deepTime += duration
            } else {
                awakeTime += duration
            }

        }
        // For example, 200 light, 90 deep and 30 awake give 290 asleep and 320 in total, and both
        // are passed to convertMinToHourAndMinutes.
        sleepTime = (deepTime + lightTime)

        //睡眠时长
        val sleepStringTime = SleepHelper.convertMinToHourAndMinutes((sleepTime + awakeTime))
        // Time asleep (deep plus light), shown as the sleep duration beside the time in bed.
        val asleepStringTime = SleepHelper.convertMinToHourAndMinutes(sleepTime)

        return BodyDataModel.SleepData(sleepStringTime, asleepStringTime)
    }

    /**
     * 血氧
     */
    private suspend fun getBoData(): BodyDataModel.CommonData {
        val config = HealthConfig.Builder(HealthData.DATA_TYPE_BO)
            .setStartTime(DateUtil.getDayStartTime())
            .setEndTime(DateUtil.getDayEndTime())
            .setIsDesc(true)
            .build()

        // Blood oxygen follows the heart-rate reduction exactly: zero seeds the minimum, the
        // average is truncated, and non-positive figures become "--".
        val boDataList = HiDataManager.queryData(config) ?: emptyList()
        var maxValue = 0
        var minValue = 0
        var avgValue = 0f
        val lineEntryList = arrayListOf<Entry>()

        boDataList.forEach {
            val timeX = ChartUtils.timeToIndex(it.time)

            val value = it.getValue()
            avgValue += value

            maxValue = max(maxValue, value)
            minValue = if (minValue == 0) value else min(minValue, value)

            lineEntryList.add(Entry(timeX.toFloat(), value.toFloat()))
        }

        lineEntryList.sortedBy {
            it.x
        }

        avgValue /= boDataList.size
        avgValue = avgValue.toInt().toFloat()

        val maxData = if (maxValue > 0) maxValue.toString() else "--"
        val avgData = if (avgValue > 0) avgValue.toInt().toString() else "--"
        val minData = if (minValue > 0) minValue.toString() else "--"

        return BodyDataModel.CommonData(maxData, avgData, minData)
    }

    /**
     * 血压
     */
    private suspend fun getBpData(): BodyDataModel.CommonData {
        val config = HealthConfig.Builder(HealthData.DATA_TYPE_BP)
            .setStartTime(DateUtil.getDayStartTime())
            .setEndTime(DateUtil.getDayEndTime())
            .setIsDesc(true)
            .build()

        // Systolic and diastolic are reduced separately, and each reading adds one value to each
        // list.
        val bpList = HiDataManager.queryData(config) ?: emptyList()

        //高压
        val systolicValueList = bpList.map {
            it.getValue("value_systolic")
        }

        val systolicMaxValue = systolicValueList.maxOrNull() ?: 0
        val systolicMinValue = systolicValueList.minOrNull() ?: 0
        // average() of an empty list is NaN, which toInt turns into 0, and max/min fall back to 0,
        // so with no readings every figure shows "--".
        val systolicAvgValue = systolicValueList.average().toInt()

        //低压
        val diastolicValueList = bpList.map {
            it.getValue("value_diastolic")
        }

        val diastolicMaxValue = diastolicValueList.maxOrNull() ?: 0
        val diastolicMinValue = diastolicValueList.minOrNull() ?: 0
        val diastolicAvgValue = diastolicValueList.average().toInt()

        val diastolicAvgData = if (diastolicAvgValue > 0) {
            diastolicAvgValue.toString()
        } else {
            "--"
        }

        val diastolicMaxData = if (diastolicMaxValue > 0) {
            diastolicMaxValue.toString()
        } else {
            "--"
        }

        val diastolicMinData = if (diastolicMinValue > 0) {
            diastolicMinValue.toString()
        } else {
            "--"
        }

        //高压
        val systolicAvgData = if (systolicAvgValue > 0) {
            systolicAvgValue.toString()
        } else {
            "--"
        }

        val systolicMaxData = if (systolicMaxValue > 0) {
            systolicMaxValue.toString()
        } else {
            "--"
        }

        val systolicMinData = if (systolicMinValue > 0) {
            systolicMinValue.toString()
        } else {
            "--"
        }

        // Each output pairs systolic over diastolic. Systolic 120 and 130 with diastolic 80 and 85
        // give max "130/85", avg "125/82" (82.5 truncated) and min "120/80". Either half can be
        // "--" on its own.
        val maxData = "$systolicMaxData/$diastolicMaxData"
        val avgData = "$systolicAvgData/$diastolicAvgData"
        val minData = "$systolicMinData/$diastolicMinData"

        return BodyDataModel.CommonData(maxData, avgData, minData)
    }

    /**
     * 血糖
     */
    private suspend fun getBsData(): BodyDataModel.CommonData {
        val config = HealthConfig.Builder(HealthData.DATA_TYPE_BS)
            .setStartTime(DateUtil.getDayStartTime())
            .setEndTime(DateUtil.getDayEndTime())
            .setIsDesc(true)
            .build()

        val bsDataList = HiDataManager.queryData(config) ?: emptyList()

        var minData = 0f
        var maxData = 0f
        var avgData = 0f

        bsDataList.forEach {
            val value = it.getValueF().toFloat()

            avgData += value
            // As with heart rate, zero marks the minimum as unset, so the first reading becomes
            // the minimum.
            minData = if (minData == 0f) value else min(minData, value)
            maxData = max(maxData, value)
        }

        // All three figures pass through NumberUtils.formatNumber with one decimal place before
        // the zero check; the average is the sum divided by the reading count.
        minData = NumberUtils.formatNumber(minData, 1)
        maxData = NumberUtils.formatNumber(maxData, 1)
        avgData = NumberUtils.formatNumber(avgData / bsDataList.size, 1)


        val maxDataStr = if (maxData > 0) {
            maxData.toString()
        } else {
            "--"
        }

        val avgDataStr = if (avgData > 0) {
            avgData.toString()
        } else {
            "--"
        }

        val minDataStr = if (minData > 0) {
            minData.toString()
        } else {
            "--"
        }


        return BodyDataModel.CommonData(maxDataStr, avgDataStr, minDataStr)
    }

    /**
     * 体温
     */
    private suspend fun getTemperatureData(): BodyDataModel.CommonData {
        val config = HealthConfig.Builder(HealthData.DATA_TYPE_TEMPERATURE)
            .setStartTime(DateUtil.getDayStartTime())
            .setEndTime(DateUtil.getDayEndTime())
            .setIsDesc(true)
            .build()

        val btDataList = HiDataManager.queryData(config) ?: emptyList()

        var minData = 0f
        var maxData = 0f
        var avgData = 0f

        btDataList.forEach {
            val value = it.getValueF().toFloat()

            avgData += value
            minData = if (minData == 0f) value else min(minData, value)
            maxData = max(maxData, value)
        }

        minData = NumberUtils.formatNumber(minData, 1)
        maxData = NumberUtils.formatNumber(maxData, 1)
        avgData = NumberUtils.formatNumber(avgData / btDataList.size, 1)


        // UserDao.getUnit picks the display unit, which convertTemperature uses for all three
        // figures.
        val temUnit = UserDao.getUnit()

        // Conversion happens after the one-decimal formatting, and formatTemperature formats again
        // afterwards, so converted values are also shown with one decimal.
        minData = convertTemperature(minData, temUnit)
        maxData = convertTemperature(maxData, temUnit)
        avgData = convertTemperature(avgData, temUnit)

        val maxDataStr = formatTemperature(maxData)

        val avgDataStr = formatTemperature(avgData)

        val minDataStr = formatTemperature(minData)


        return BodyDataModel.CommonData(maxDataStr, avgDataStr, minDataStr)
    }

    /**
     * 尿酸
     */
    private suspend fun getUaData(): BodyDataModel.CommonData {
        val config = HealthConfig.Builder(HealthData.DATA_TYPE_URIC_ACID)
            .setStartTime(DateUtil.getDayStartTime())
            .setEndTime(DateUtil.getDayEndTime())
            .setIsDesc(true)
            .build()

        // Uric acid uses the same zero-seeded min and summed max and average as the other metrics,
        // but each shown figure is truncated to an integer instead of formatted to decimals.
        val dataList = HiDataManager.queryData(config) ?: emptyList()

        var minData = 0f
        var maxData = 0f
        var avgData = 0f

        var maxDataStr = "--"
        var avgDataStr = "--"
        var minDataStr = "--"

        dataList.forEach {
            val value = it.getValueF().toFloat()

            avgData += value
            minData = if (minData == 0f) value else min(minData, value)
            maxData = max(maxData, value)
        }

        // The sum is divided only when it is positive, so an empty list yields 0 instead of
        // dividing by zero; readings 350 and 420 give 385.
        avgData = if (avgData > 0f) {
            avgData / dataList.size
        } else {
            0f
        }

        // The strings start as "--" and are replaced only for positive values, so an average of
        // 385.6 shows "385".
        if (maxData > 0) {
            maxDataStr = maxData.toInt().toString()
        }

        if (avgData > 0) {
            avgDataStr = avgData.toInt().toString()
        }

        if (minData > 0) {
            minDataStr = minData.toInt().toString()
        }

        return BodyDataModel.CommonData(maxDataStr, avgDataStr, minDataStr)
    }

    /**
     * 血脂
     */
    private suspend fun getBfData(): BodyDataModel.BfData {
        val config = HealthConfig.Builder(HealthData.DATA_TYPE_BF)
            .setStartTime(DateUtil.getDayStartTime())
            .setEndTime(DateUtil.getDayEndTime())
            .setIsDesc(true)
            .build()

        val bfDataList = HiDataManager.queryData(config) ?: emptyList()

        // Each of the four blood-fat totals sums per-reading values from getBloodFatVal. The sum
        // is then averaged over the reading count and passed through formatNumber with two places,
        // so cholesterol readings of 4.10 and 4.30 average to 4.20.
        var bfCholesterol = 0f
        var bfTriglyceride = 0f
        var bfHighCholesterol = 0f
        var bfLowCholesterol = 0f

        bfDataList.forEach {
            bfCholesterol += getBloodFatVal(it, 0)
            bfTriglyceride += getBloodFatVal(it, 1)
            bfHighCholesterol += getBloodFatVal(it, 2)
            bfLowCholesterol += getBloodFatVal(it, 3)
        }

        bfCholesterol = NumberUtils.formatNumber(bfCholesterol / bfDataList.size, 2)
        bfTriglyceride = NumberUtils.formatNumber(bfTriglyceride / bfDataList.size, 2)
        bfHighCholesterol =
            NumberUtils.formatNumber(bfHighCholesterol / bfDataList.size, 2)
        bfLowCholesterol = NumberUtils.formatNumber(bfLowCholesterol / bfDataList.size, 2)

        // Each of the four averages is shown as "--" unless it is above zero.
        val cholesterol = if (bfCholesterol > 0) {
            bfCholesterol.toString()
        } else {
            "--"
        }

        val triglyceride = if (bfTriglyceride > 0) {
            bfTriglyceride.toString()
        } else {
            "--"
        }

        val highCholesterol = if (bfHighCholesterol > 0) {
            bfHighCholesterol.toString()
        } else {
            "--"
        }

        val lowCholesterol = if (bfLowCholesterol > 0) {
            bfLowCholesterol.toString()
        } else {
            "--"
        }

        return BodyDataModel.BfData(
            cholesterol,
            triglyceride,
            highCholesterol,
            lowCholesterol
        )
    }

    /**
     * 转换体温单位
     */
    private fun convertTemperature(temp: Float, unit: Int): Float {
        // Unit 0 returns the input unchanged; any other unit value goes through
        // UnitConvertUtils.cToF.
        return if (unit == 0) {
            temp
        } else {
            UnitConvertUtils.cToF(temp)
        }
    }

    private fun formatTemperature(temp: Float): String {
        // Temperatures of zero or less become "--"; all others are formatted by
        // NumberUtils.formatNumberToStr with one decimal.
        return if (temp > 0) {
            NumberUtils.formatNumberToStr(temp, 1)
        } else {
            "--"
        }
    }

    /**
     * 获取血脂值
     */
    private fun getBloodFatVal(healthData: HealthData, bfType: Int): Float {
        // bfType selects the key: 0 value_bf_cholesterol, 1 value_bf_triglyceride, 2
        // value_bf_highCholesterol, 3 value_bf_lowCholesterol. Each value is passed through
        // formatNumber with two places for every reading, and any other type yields 0.
        return when (bfType) {
            0 -> {
                NumberUtils.formatNumber(
                    healthData.getValueF(
                        "value_bf_cholesterol"
                    ), 2
                ).toFloat()
            }
            1 -> {
                NumberUtils.formatNumber(
                    healthData.getValueF(
                        "value_bf_triglyceride"
                    ), 2
                ).toFloat()
            }
            2 -> {
                NumberUtils.formatNumber(
                    healthData.getValueF(
                        "value_bf_highCholesterol"
                    ), 2
                ).toFloat()
            }
            3 -> {
                NumberUtils.formatNumber(
                    healthData.getValueF(
                        "value_bf_lowCholesterol"
                    ), 2
                ).toFloat()
            }
            else -> {
                0f
            }
        }
    }

    /**
     * 获取运动时间
     */
    private fun getExerciseDuration(duration: Float): String {
        // The duration is divided by 60 and truncated, so 150 gives "2" and 59 gives "0"; zero or
        // negative input gives "--".
        return if (duration > 0f) {
            (duration / 60).toInt().toString()
        } else {
            "--"
        }
    }


}
