/*
 * Shows one night of sleep for the current device. It picks a day from a launch timestamp, asks
 * HealthSleepViewModel for that night's segments and for the previous night's, and draws the bar
 * chart, score, stage proportions and a comparison between the two nights. Startup runs initData
 * (sets currentTime), then initViews (wires the date arrows, calendar dialog and collapse toggle),
 * then loadData. Every date change goes through refreshData, which recomputes beginTime and
 * endTime before querying. Results come back through the observers in addObserve, and the collapse
 * toggle and showSleepData share the isRetractStatus and isHaveData flags.
 */
package com.evdeno.feature.health.home.sleep

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.evdeno.common.base.BaseFragment
import com.evdeno.common.storage.DeviceDao
import com.evdeno.common.storage.UserDao
import com.evdeno.common.utils.DateUtil
import com.evdeno.component.Navigator
import com.evdeno.component.module.data.HealthData
import com.evdeno.component.module.health.SleepHelper
import com.evdeno.componentui.chart.SleepChart
import com.evdeno.componentui.chart.data.SleepData
import com.evdeno.componentui.chart.data.SleepTypeData
import com.evdeno.componentui.dialog.CalendarSelectDialog
import com.evdeno.feature.health.R
import com.evdeno.feature.health.databinding.FragmentSleepBinding
import com.evdeno.feature.health.databinding.LayoutHealthSleepDataBinding
import com.evdeno.feature.health.databinding.LayoutHealthSleepDayChartBinding
import com.evdeno.feature.health.home.viewmodel.HealthSleepViewModel
import java.util.Calendar
import java.util.Locale

class SleepDayFragment : BaseFragment<HealthSleepViewModel, FragmentSleepBinding>(), SleepChart.OnSelectListener {

    companion object {

        /**
         * Stores the timestamp under "lastTime", the key initData reads back. A fragment built
         * without this factory has null arguments, so the !! in initData throws.
         */
        fun newInstance(lastTime: Long): SleepDayFragment {
            val fragment = SleepDayFragment()
            val bundle = Bundle()
            bundle.putLong("lastTime", lastTime)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Created in initViews. Its date-pick callback and month-change callback both drive queries on
     * the view model.
     */
    private lateinit var calendarDialog: CalendarSelectDialog

    private lateinit var mDataView: LayoutHealthSleepDataBinding
    private lateinit var mChartView: LayoutHealthSleepDayChartBinding


    /**
     * Selected day in seconds: the code multiplies it by 1000 before the millisecond-based
     * DateUtil calls and divides the result by 1000. The date label shows this day.
     */
    private var currentTime = 0L
    /**
     * Bounds of the query window, rewritten by refreshTime before every request. They belong to
     * the day after currentTime, not to currentTime itself.
     */
    private var beginTime = 0L
    private var endTime = 0L
    /**
     * Passed as the period type to the DateUtil navigation and isCurrentTime calls, and to
     * queryDataDay. Nothing in this class changes it.
     */
    private var mDateType = 0
    private var mDataType = HealthData.DATA_TYPE_SLEEP
    /**
     * Also decides whether llIntervalView is shown after new data arrives in showSleepData.
     */
    private var isRetractStatus = true //true是打开 false是收起
    /**
     * Set by showSleepData. The toggle reads it so that expanding the card does not bring back
     * panels hidden for a missing or too-short night.
     */
    private var isHaveData = true // 是否有睡眠数据



    /**
     * A timestamp whose hour falls in 0..12 is moved back one day before being cut to a day start,
     * so a morning wake-up counts toward the previous date. Example: 08:00 on day D gives
     * currentTime at the start of D-1, while 20:00 on D gives the start of D.
     */
    override fun initData() {
        arguments!!.apply {
            currentTime = getLong("lastTime")
            val hour = DateUtil.getHour(currentTime)
            val updateTimestamp = if (hour in 0..12) {
                DateUtil.addDay(currentTime * 1000,-1) / 1000
            } else {
                currentTime
            }
            currentTime = DateUtil.getDayStartTime(updateTimestamp)
        }
    }

    override fun initViews() {
        super.initViews()
        mDataView = mBinding.layoutSleepData
        mChartView = mBinding.layoutSleepDayChart

        mBinding.llStatisticsChartView.visibility = View.GONE

        mChartView.mSleepBarDayChart.setSelectListener(this)

        // The picked timestamp replaces currentTime directly. refreshData then derives the query
        // window from it, as the arrows do.
        calendarDialog = CalendarSelectDialog(mContext) { timestamp, mYear, mMonth, mDay ->
            currentTime = timestamp
            refreshData()
        }

        // Runs when the dialog changes month. It sends the first day of that month (current time
        // of day kept) as seconds, so the view model can load that month's data.
        calendarDialog.setMonthChange { year, month ->
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.DAY_OF_MONTH, 1)
            calendar.set(Calendar.YEAR, year)
            // 因为 month 是从1开始计数的，而 Calendar.MONTH 是从0开始计数的
            calendar.set(Calendar.MONTH, month - 1)

            mViewModel.querySleepDay(calendar.timeInMillis / 1000,DeviceDao.currentDeviceMac)
        }

        mChartView.tvDate.setOnClickListener{
            showCalendarDialog()
        }

        mChartView.ivStartHorizontal.visibility = View.VISIBLE
        // Hands only currentTime to the landscape activity. That activity rebuilds its own window
        // from it.
        mChartView.ivStartHorizontal.setOnClickListener{
            //跳转到横屏的activity
            Navigator.start(
                    mContext,
                    SleepHorizontalChartActivity::class.java,
                    Bundle().apply {
                        putLong("currentTime", currentTime)
                    })
        }

        // 收起/展开
        mDataView.llRetractIntervalView.setOnClickListener {
            // Collapsing hides the interval and chain panels. Expanding re-shows the score and
            // interval panels only when isHaveData is true, because showSleepData hides them when
            // the night is empty or under three hours.
            if (isRetractStatus) {
                mDataView.llIntervalView.visibility = View.GONE
                mDataView.llChainView.visibility = View.GONE
                isRetractStatus = false
                mDataView.tvRetractStatus.text = getString(R.string.health_data_open)
                mDataView.ivRetractStatus.setImageResource(R.mipmap.btn_card_drop)
            } else {
                if (isHaveData) {
                    mDataView.llPointTimesView.visibility = View.VISIBLE
                    mDataView.llIntervalView.visibility = View.VISIBLE
                }
                mDataView.llChainView.visibility = View.VISIBLE
                isRetractStatus = true
                mDataView.tvRetractStatus.text = getString(R.string.health_data_retract)
                mDataView.ivRetractStatus.setImageResource(R.mipmap.btn_card_close)
            }
        }

        mChartView.ivLast.setOnClickListener {
            // Both arrows move currentTime by one step of mDateType and rebuild everything through
            // refreshData, which also updates the next-arrow visibility.
            currentTime = DateUtil.getPreviousDay(currentTime, mDateType)
            refreshData()
        }

        mChartView.ivNext.setOnClickListener {
            currentTime = DateUtil.getNextDay(currentTime, mDateType)
            refreshData()
        }


    }

    override fun addObserve() {
        super.addObserve()

        // The pair's second element holds the segment list for the night requested in refreshData.
        mViewModel.healthLiveData.observe(this) {
            showSleepData(it.second)
        }

        mViewModel.dayListData.observe(this) {
            // Feeds the dates that the queryDataDay call in showCalendarDialog asks for into the
            // calendar, so days can be marked.
            calendarDialog.setSchemeDate(it)
        }

        // 获取到昨日今日的睡眠数据
        mViewModel.sleepDayResult.observe(this){
            // Receives the previous night's segments requested by getSleepDBData in refreshData.
            showLastSleepChainData(it)
        }

    }

    override fun loadData() {
        super.loadData()
        refreshData()
    }

    private fun showCalendarDialog() {
        // The dialog opens at currentTime. The query that follows marks dates through the
        // dayListData observer.
        calendarDialog.show(currentTime)
        mViewModel.queryDataDay(currentTime, mDateType, mDataType)
    }

    private fun refreshTime() {
        // Adds one day (in milliseconds, then back to seconds) and takes that day's start and end
        // as the window. With currentTime at the start of D-1, the window covers day D, which
        // holds the morning end of the D-1 night.
        val todayTimestamp = DateUtil.addDay(currentTime * 1000, 1) / 1000
        beginTime = DateUtil.getDayStartTime(todayTimestamp)
        endTime = DateUtil.getDayEndTime(todayTimestamp)
        mChartView.tvDate.text = DateUtil.formatDateToMMdd(currentTime)
        // When the window's end falls in the current period by isCurrentTime, the next arrow is
        // hidden. Otherwise it is shown.
        if(DateUtil.isCurrentTime(mDateType,endTime)){
            mChartView.ivNext.visibility = View.GONE
        }else{
            mChartView.ivNext.visibility = View.VISIBLE
        }
    }

    /**
     * Must run refreshTime first, because both requests below read beginTime and endTime. The two
     * answers come back separately through the healthLiveData and sleepDayResult observers.
     */
    fun refreshData() {
        refreshTime()
        mViewModel.requestHealthData(mDataType, beginTime, endTime, DeviceDao.currentDeviceMac, 1, false, false)
        // 获取昨日今日的睡眠数据
        val start = DateUtil.getYesterdayTimestamp(beginTime)
        val end = DateUtil.getYesterdayTimestamp(endTime)
        mViewModel.getSleepDBData(DeviceDao.currentDeviceMac,start,end)
    }



    /**
     * Starts from a "no data" chart state and overwrites it only when segments exist. Segment
     * durations are minutes, and segment times are seconds. Any type other than 1 or 2 counts as
     * awake, and each one adds one to the awake count.
     */
    private fun showSleepData(healthDataList: List<HealthData>) {
        if (activity == null || !isAdded) return
        // Until data is handled, the chart shows its no-data view with the selection text hidden.
        // The empty-list branch leaves it like that.
        mChartView.noData.visibility = View.VISIBLE
        mChartView.sleepDesc.visibility = View.INVISIBLE
        mChartView.tvSelectLayout.visibility = View.INVISIBLE
        if (healthDataList.isNotEmpty()) {
            isHaveData = true
            mDataView.llPointTimesView.visibility = View.VISIBLE
            mDataView.llIntervalView.visibility = if (isRetractStatus) View.VISIBLE else View.GONE
            mDataView.llIllustrateView.visibility = View.GONE

            // 清醒时长
            var onAwakeSumTime: Int = 0
            // 清醒次数
            var soberNumbers: Int = 0
            var lightSleepSumTime: Int = 0
            var deepSleepSumTime: Int = 0

            // These locals hide the beginTime/endTime fields. They hold the chart's span: the
            // first segment's start, and the last segment's start plus its duration.
            var startTime = 0L
            var endTime = 0L

            // 添加正常的柱状图
            val mBars: ArrayList<SleepTypeData> = arrayListOf<SleepTypeData>()

            for ((sleepSeg, sleepHealth) in healthDataList.withIndex()) {
                // 睡眠RawData
                val rawSleepType = sleepHealth.getValue("value_sleep_type")
                val duration = sleepHealth.getValue("value_duration")

                // 统计个数据
                when (rawSleepType) {
                    2 -> deepSleepSumTime += duration
                    1 -> lightSleepSumTime += duration
                    else -> {
                        onAwakeSumTime += duration
                        soberNumbers++
                    }
                }

                mBars.add(SleepTypeData(rawSleepType, duration, sleepHealth.time))

                // 开始睡眠的时间
                if (sleepSeg == 0) {
                    startTime = sleepHealth.time
                }
                // Example: a last segment starting at 06:30 with duration 40 ends at 06:30 + 2400
                // s, which is 07:10.
                if (sleepSeg == healthDataList.size - 1) {
                    //结束时间 = 开始时间 + 持续时间（分钟转换为秒）
                    val customSleep = sleepHealth.time + duration * 60L
                    endTime = customSleep
                }
            }

            // 睡眠图表
            mChartView.mSleepBarDayChart.setData(SleepData(startTime, endTime, mBars))

            mChartView.noData.visibility = View.GONE
            mChartView.tvSelectLayout.visibility = View.VISIBLE
            // Selecting the last bar fills the selection text. mBars has one bar per segment, so
            // the list is not empty inside this branch.
            onSelect(mBars[mBars.size - 1])

            // Scoring needs at least 180 minutes of light plus deep sleep. Example: deep 90 and
            // light 80 give 170, so the illustration is shown instead. Because this sum is at
            // least 180 here, the divisions by total time in the methods below never divide by
            // zero.
            if (lightSleepSumTime + deepSleepSumTime >= 3 * 60) {
                /** ------- 睡眠评分开始 --------- */
                showPointTimesUI(deepSleepSumTime, lightSleepSumTime, onAwakeSumTime, soberNumbers, healthDataList[0].time, healthDataList[healthDataList.size - 1].time)
                showSleepCircularViewData(deepSleepSumTime, lightSleepSumTime, onAwakeSumTime)
                showSleepProportionData(deepSleepSumTime, lightSleepSumTime, onAwakeSumTime)
                showCurrentSleepChainData(deepSleepSumTime, lightSleepSumTime)

            } else {
                // 如果睡眠时长不足3个小时 则显示说明
                isHaveData = false
                mDataView.llPointTimesView.visibility = View.GONE
                mDataView.llIntervalView.visibility = View.GONE
                mDataView.llIllustrateView.visibility = View.VISIBLE

                // The comparison with the previous night is still filled in for a short night. It
                // is cleared only when light plus deep is zero.
                showCurrentSleepChainData(deepSleepSumTime, lightSleepSumTime)
            }
        }else{
            isHaveData = false
            mDataView.llPointTimesView.visibility = View.GONE
            mDataView.llIntervalView.visibility = View.GONE
            mDataView.llIllustrateView.visibility = View.VISIBLE

            mDataView.layoutSleepChainData.tvTodaySleepTimes.text = getString(R.string.no_number_data)
            mDataView.layoutSleepChainData.contrastCurrent.visibility = View.GONE
            // 睡眠图表
            mChartView.mSleepBarDayChart.setData(SleepData(beginTime - 12 * 60 * 60, beginTime + 12 * 60 * 60, arrayListOf<SleepTypeData>()))

        }

    }

    //----------- 图表点击 -------------

    override fun onSelect(data: SleepTypeData) {
        if (activity == null || !isAdded) return

        var sleepDesc = ""
        // Types 2, 1 and 3 get a label. Any other type leaves the label empty, and only the time
        // range is shown.
        when (data.type) {
            2 -> {
                sleepDesc += getString(R.string.sleep_deep)
            }

            1 -> {
                sleepDesc += getString(R.string.sleep_light)
            }


            3 -> {
                sleepDesc += getString(R.string.sleep_sober)
            }

        }

        // 计算睡眠时长
        val times = SleepHelper.formatMinutesToTimeString(data.duration)
        mChartView.tvSelectHour.text = times.first
        mChartView.tvSelectMin.text = times.second

        // 转换开始时间和结束时间
        val startTime = data.sleepTime
        // Duration is in minutes, so it is scaled to seconds. Example: start 23:10 with duration
        // 45 gives "23:10-23:55", formatted after scaling to milliseconds.
        val endTime = data.sleepTime + data.duration * 60

        // 格式化时间
        val timeRange = "${DateUtil.toString(startTime * 1000, "HH:mm")}-${DateUtil.toString(endTime * 1000, "HH:mm")}"
        sleepDesc = "$sleepDesc  $timeRange"
        mChartView.sleepDesc.visibility = View.VISIBLE
        mChartView.sleepDesc.text = sleepDesc

    }

    // UI展示

    private fun showPointTimesUI(
            deepTime: Int,
            lightTime: Int,
            wakeTime: Int,
            staticWakeTime: Int,
            startTime: Long,
            endTime: Long,
    ) {
        // Sum of deep and light minutes. Time in bed below adds the awake minutes to it.
        val currentTime = deepTime + lightTime

        // The score comes from SleepHelper. The same score sets the star icons through the view
        // model and the percentage shown in the overcome text.
        val score = SleepHelper.getSleepScore(deepTime, lightTime, staticWakeTime, startTime, endTime)
        val percentage = SleepHelper.calculateSleepScorePercentage(score)

        mDataView.layoutSleepPointData.apply {

            tvSleepPoints.text = score.toString()

            // 星星数组
            val starList = listOf(ivSleepStar1, ivSleepStar2, ivSleepStar3, ivSleepStar4, ivSleepStar5)
            mViewModel.fillStarByScore(score, starList)

            // 设置用户超过多少
            tvSleepOvercome.text = String.format(Locale.getDefault(), getString(R.string.health_sleep_overcome_user), "$percentage%")

            // 设置躺床时间
            SleepHelper.formatMinutesToTimeString(currentTime + wakeTime).apply {
                tvLieHour.text = first
                tvLieMinute.text = second
            }

            // 设置睡眠时间
            SleepHelper.formatMinutesToTimeString(currentTime).apply {
                tvSleepHour.text = first
                tvSleepMinute.text = second
            }

        }


    }

    // 间距图和占比图共同数据
    private fun showSleepCircularViewData(deepTime: Int, lightTime: Int, wakeTime: Int) {
        // Each value is that stage's percent of deep + light + awake. The interval view receives
        // these with mDataType. Example: 90/200/30 of 320 gives 28.1, 62.5 and 9.4.
        mDataView.layoutSleepIntervalData.apply {
            //  总时间
            val totalTime = (deepTime + lightTime + wakeTime).toFloat()

            tvSleepDeepTimes.text = SleepHelper.resultSleepHHMM(mContext, deepTime)
            tvSleepLightTimes.text = SleepHelper.resultSleepHHMM(mContext, lightTime)
            tvSleepSoberTimes.text = SleepHelper.resultSleepHHMM(mContext, wakeTime)

            // 用总时间的百分比来表示熟睡、浅睡和清醒部分
            val percentageValues = listOf(
                    deepTime / totalTime * 100,
                    lightTime / totalTime * 100,
                    wakeTime / totalTime * 100
            )

            intervalView.setSegments(percentageValues, mDataType)
        }
    }

    private fun showSleepProportionData(deepTime: Int, lightTime: Int, wakeTime: Int) {
        mDataView.layoutSleepIntervalData.apply {

            //  总时间
            val totalTime = (deepTime + lightTime + wakeTime).toFloat()
            // Deep sleep under 20% is low, 20 to 50% is normal, and anything above 50% is high.
            // The colour is kept as a string and turned back into an Int for setTextColor.
            val deepPercentage = (deepTime / totalTime) * 100f

            var sleepAndStatus = ""
            var sleepState = ""
            when {
                deepPercentage < 20f -> {
                    sleepState = getString(R.string.to_low)
                    sleepAndStatus = ContextCompat.getColor(mContext, R.color.color_ff8c3f).toString()
                }

                deepPercentage in 20.0..50.0 -> {
                    sleepState = getString(R.string.bp_level_normal)
                    sleepAndStatus = ContextCompat.getColor(mContext, R.color.color_07c05d).toString()
                }

                else -> {
                    sleepState = getString(R.string.to_high)
                    sleepAndStatus = ContextCompat.getColor(mContext, R.color.color_fb6957).toString()
                }
            }

            // 1. 深睡，偏低是小于 20%，合理为 ：20%~50%，偏高为大于50%
            tvProportionDeep.text = String.format(
                    Locale.getDefault(),
                    getString(R.string.health_sleep_deep_proportion),
                    "${deepPercentage.toInt()}%"
            )
            tvSleepDeepStatus.text = sleepState
            tvSleepDeepStatus.setTextColor(sleepAndStatus.toInt())

            //浅睡百分比
            val lightPercentage = (lightTime / totalTime) * 100f
            when {
                lightPercentage < 55f -> {
                    sleepState = getString(R.string.bp_level_normal)
                    sleepAndStatus = ContextCompat.getColor(mContext, R.color.color_07c05d).toString()
                }

                else -> {
                    sleepState = getString(R.string.to_high)
                    sleepAndStatus = ContextCompat.getColor(mContext, R.color.color_fb6957).toString()
                }
            }

            // 2. 浅睡，合理应该低于 55%
            tvProportionLight.text = String.format(
                    Locale.getDefault(),
                    getString(R.string.health_sleep_light_proportion),
                    "${lightPercentage.toInt()}%"
            )
            tvSleepLightStatus.text = sleepState
            tvSleepLightStatus.setTextColor(sleepAndStatus.toInt())

            //3. 清醒时间，合理应该低于 10%
            val soberPercentage = (wakeTime / totalTime) * 100f
            when {
                soberPercentage < 10f -> {
                    sleepState = getString(R.string.bp_level_normal)
                    sleepAndStatus = ContextCompat.getColor(mContext, R.color.color_07c05d).toString()
                }

                else -> {
                    sleepState = getString(R.string.to_high)
                    sleepAndStatus = ContextCompat.getColor(mContext, R.color.color_fb6957).toString()
                }
            }
            tvProportionSober.text = String.format(
                    Locale.getDefault(),
                    getString(R.string.health_sleep_sober_proportion),
                    "${soberPercentage.toInt()}%"
            )
            tvSleepSoberStatus.text = sleepState
            tvSleepSoberStatus.setTextColor(sleepAndStatus.toInt())
        }
    }

    // 今日的睡眠情况，用于跟昨日对比
    private fun showCurrentSleepChainData(deepTime: Int, lightTime: Int) {

        // Awake minutes are left out. The total is compared with the user's sleep target, and the
        // bar is split by stage share.
        val totalTime = deepTime + lightTime

        mDataView.layoutSleepChainData.apply {

            // With no light or deep sleep, the bar is hidden, the target is still shown, and the
            // target image stays at unfinished.
            if (totalTime <= 0) {
                contrastCurrent.visibility = View.GONE
                tvTodaySleepTimes.text = getString(R.string.no_number_data)
                tvSleepTarget.text = SleepHelper.resultSleepHHMM(mContext, UserDao.sleepTargetInfo.targetSleep)
                ivChainTargetResult.setImageResource(R.mipmap.img_sleepgoal_unfinish)
                return
            }

            // 设置目标
            if (UserDao.sleepTargetInfo.targetSleep < totalTime) ivChainTargetResult.setImageResource(R.mipmap.img_sleepgoal_finish)
            else ivChainTargetResult.setImageResource(R.mipmap.img_sleepgoal_unfinish)

            tvSleepTarget.text = SleepHelper.resultSleepHHMM(mContext, UserDao.sleepTargetInfo.targetSleep)

            // 设置今日睡眠的时间
            val total = totalTime.toFloat()
            tvTodaySleepTimes.text = SleepHelper.resultSleepHHMM(mContext, totalTime)
            contrastCurrent.visibility = View.VISIBLE
            // Each stage is given as its share scaled to 10. Example: deep 90 and light 200 give
            // about 3.10 and 6.90.
            contrastCurrent.setSleepProgress(deepTime / total * 10, lightTime / total * 10)
        }

    }

    /**
     * Builds the previous-night bar from the sleepDayResult list the same way
     * showCurrentSleepChainData builds the current one. Only types 1 and 2 are summed, so awake
     * segments do not count.
     */
    private fun showLastSleepChainData(list:List<HealthData>) {
        mDataView.layoutSleepChainData.apply {

            if (list.isNotEmpty()) {
                var sumTime = 0

                var lightTime = 0
                var deepTime = 0

                for (sleepHealth in list) {
                    // 睡眠RawData
                    val rawSleepType = sleepHealth.getValue("value_sleep_type")
                    val duration = sleepHealth.getValue("value_duration")

                    // 统计个数据
                    when (rawSleepType) {
                        2 -> deepTime += duration
                        1 -> lightTime += duration
                    }
                }
                sumTime = deepTime + lightTime
                // 判断深睡和浅睡 不能都为0
                if (sumTime <= 0) {
                    contrastLast.visibility = View.GONE
                    tvLastSleepTimes.text = getString(R.string.no_number_data)
                    return
                }

                // 设置昨日睡眠的时间
                val total = sumTime.toFloat()
                tvLastSleepTimes.text = SleepHelper.resultSleepHHMM(mContext, sumTime)
                contrastLast.visibility = View.VISIBLE
                contrastLast.setSleepProgress(deepTime / total * 10, lightTime / total * 10)
            } else {
                contrastLast.visibility = View.GONE
                tvLastSleepTimes.text = getString(R.string.no_number_data)
            }
        }

    }

    fun healthShare(){
        // The overview's background is set to white before it and the chart view are passed to
        // saveViewBitmap. The background is not reset afterward.
        mDataView.clSleepOverview.setBackgroundColor(Color.WHITE)
        mViewModel.saveViewBitmap(mContext,mChartView.mSleepBarDayChart,mDataView.clSleepOverview)
    }

}
