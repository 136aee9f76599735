/*
 * A fragment that shows step counts for one day, week, month or year, chosen by the "type"
 * argument, as a bar chart, a comparison with the previous period, derived energy and distance
 * figures and, in day mode only, a list of step sources. loadData and the calendar callback both
 * run stepListByHttp. It works out the current and previous ranges from currentTime, then either
 * redraws from mCache or clears the chart and asks the view model for data. The healthLiveData
 * observer caches both returned lists under keys built from the range fields, then calls
 * refreshInterfaceData, which draws the chart, the comparison bars, the text and the source list.
 */
package com.evdeno.feature.health.home.step

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.github.mikephil.charting.data.BarEntry
import com.evdeno.common.base.BaseFragment
import com.evdeno.common.log.LogUtils
import com.evdeno.common.storage.UserDao
import com.evdeno.common.utils.DateUtil
import com.evdeno.common.utils.UserDataCalculate
import com.evdeno.component.module.data.HealthData
import com.evdeno.component.module.health.StepHelp
import com.evdeno.componentui.chart.BaseBarChart
import com.evdeno.componentui.chart.ChartUtils
import com.evdeno.componentui.chart.IndicatorBarChart
import com.evdeno.componentui.chart.data.BarChartData
import com.evdeno.componentui.chart.data.RangeFill
import com.evdeno.componentui.dialog.CalendarSelectDialog
import com.evdeno.feature.health.R
import com.evdeno.feature.health.adapter.StepTypeAdapter
import com.evdeno.feature.health.bean.StepSourceBean
import com.evdeno.feature.health.databinding.FragmentStepBinding
import com.evdeno.feature.health.dialog.StepSourceTipDialog
import com.evdeno.feature.health.home.total.HealthTotalDetailsActivity
import com.evdeno.feature.health.home.viewmodel.HealthDataViewModel
import java.util.Calendar
import java.util.Locale
import kotlin.math.abs

/**
 * Implements the chart's select listener so that tapping a bar updates the time label and step
 * value through onSelect.
 */
class StepFragment : BaseFragment<HealthDataViewModel, FragmentStepBinding>(),
    IndicatorBarChart.OnSelectListener {


    /**
     * Created only in day mode (mType 0), so in other modes it stays null and every mAdapter?.
     * call does nothing.
     */
    private var mAdapter: StepTypeAdapter? = null

    /**
     * Chooses how ranges are computed, which labels are shown, the chart axis, and whether
     * refreshInterfaceData reads raw records or pre-aggregated fields.
     */
    private var mType: Int = 0// 0-天 1-周 2-月 3-年
    private var mDataType: Int = HealthData.DATA_TYPE_STEP

    /**
     * Anchor time in seconds; the year label multiplies it by 1000 for formatting. It starts at
     * today's day start and is replaced by the time picked in the calendar.
     */
    private var currentTime: Long = 0
    /**
     * Start and end of the displayed period, recomputed by stepListByHttp on each load.
     */
    private var beginTime: Long = 0
    private var endTime: Long = 0 

    /**
     * The matching range one period earlier, used for the comparison bars and the second cache
     * entry.
     */
    private var goOverBeginTime: Long = 0
    private var goOverEndTime: Long = 0

    private var calendarDialog: CalendarSelectDialog? = null

    private var today: Long = 0
    /**
     * Keyed by "begin_end" of a range. It holds the last list received for that range, including
     * empty lists.
     */
    private val mCache: MutableMap<String, List<HealthData>> = HashMap()

    companion object {
        // Stores the mode under "type", which initData reads back with 0 (day) as the default.
        fun newInstance(type: Int) = StepFragment().apply {
            arguments = Bundle().apply {
                putInt("type", type)
            }
        }
    }

    override fun initData() {
        mType = arguments?.getInt("type", 0) ?: 0
        currentTime = DateUtil.getDayStartTime()
        today = currentTime

        mDataType = HealthData.DATA_TYPE_STEP
    }

    override fun initViews() {
        super.initViews()
        mBinding.mNormalBarChart.setSelectListener(this)
        // Picking a date moves the anchor and reloads. Range and labels are rebuilt from the new
        // time in the current mode.
        calendarDialog = CalendarSelectDialog(mContext) { time, _, _, _ ->
            currentTime = time
            stepListByHttp()
        }

        // 月份切换时查询该月有数据的日期
        calendarDialog?.setMonthChange { year, month ->
            val calendar = Calendar.getInstance()
            calendar[Calendar.DAY_OF_MONTH] = 1
            calendar[Calendar.YEAR] = year
            calendar[Calendar.MONTH] = month - 1
            // The day is the 1st and the time stays the current one. Month arrives 1-based, while
            // Calendar.MONTH is 0-based. The result is in seconds, like the other timestamps here.
            val timestamp = calendar.time.time / 1000
            // The days found come back through dayListData and are marked in the dialog by
            // setSchemeDate.
            mViewModel.queryDataDay(timestamp, mType, mDataType)
        }

        mBinding.tvDate.setOnClickListener { showCalendarDialog() }
        // The step-source section and its list exist only for the day view; other modes hide it
        // here and again in stepSourceData.
        if (mType == 0) {
            mBinding.clStepSource.visibility = View.VISIBLE
            mAdapter = StepTypeAdapter()
            mBinding.recyclerView.layoutManager = LinearLayoutManager(mContext)
            mBinding.recyclerView.adapter = mAdapter
            // Each adapter item is a list of records sharing one mac, so the detail screen opens
            // with the time and mac of that group's first record.
            mAdapter?.setOnItemClickListener { _, _, position ->

                HealthTotalDetailsActivity.startHealthTotalDetailActivity(
                    mContext,
                    mDataType,
                    mAdapter!!.data[position][0].time,
                    mAdapter!!.data[position][0].mac
                )
            }

        } else {
            mBinding.clStepSource.visibility = View.GONE
        }

        mBinding.ivStepSource.setOnClickListener {
            // Requests the source records for the range now shown; the result comes back through
            // stepLiveData and opens the dialog in clickStepSource.
            mViewModel.getStepList(beginTime, endTime)
        }
    }

    override fun addObserve() {
        super.addObserve()
        mViewModel.healthLiveData.observe(this) { triple ->
            val healthList = triple.second
            val healthListGoOver = triple.third
            // The keys use beginTime and endTime as they stand when the result arrives, not as
            // they were when the request was sent.
            mCache["${beginTime}_$endTime"] = healthList
            mCache["${goOverBeginTime}_$goOverEndTime"] = healthListGoOver
            refreshInterfaceData(healthList, healthListGoOver)
        }

        mViewModel.dayListData.observe(this) { timeList ->
            calendarDialog?.setSchemeDate(timeList)
        }

        mViewModel.stepLiveData.observe(this) { dataList ->
            if (dataList != null) {
                // A null list from stepLiveData is ignored, so no dialog is shown.
                clickStepSource(dataList)
            }
        }
    }


    override fun loadData() {
        super.loadData()
        stepListByHttp()
    }

    /**
     * 展示日月周年选择弹窗
     */
    private fun showCalendarDialog() {
        // Opens at the current anchor and asks for the days that have data, so the first month
        // shown gets its marks.
        calendarDialog!!.show(currentTime)
        mViewModel.queryDataDay(currentTime, mType, mDataType)
    }


    /**
     * 数据请求(一次性封装）
     */
    private fun stepListByHttp() {
        // Each branch sets the period, the same period shifted back by one unit, and the date and
        // comparison labels. Any mType outside 0..3 leaves the previous range in place.
        when (mType) {
            0 -> {
                beginTime = DateUtil.getDayStartTime(currentTime)
                endTime = DateUtil.getDayEndTime(currentTime)
                goOverBeginTime = DateUtil.getYesterdayTimestamp(beginTime)
                goOverEndTime = DateUtil.getYesterdayTimestamp(endTime)
                mBinding.tvDate.text = DateUtil.formatDateToMMdd(currentTime)

                mBinding.tvThisTime.text = getString(R.string.heat_this_day)
                mBinding.tvLastTime.text = getString(R.string.heat_last_day)
            }

            1 -> {
                // Weeks run Monday to Sunday around the anchor, and the label joins the first and
                // last day.
                beginTime = DateUtil.getFirstDayOfWeekFromMonDay(currentTime)
                endTime = DateUtil.getEndDayOfWeekFromMonDay(currentTime)
                goOverBeginTime = DateUtil.getLastWeekTimestamp(beginTime)
                goOverEndTime = DateUtil.getLastWeekTimestamp(endTime)
                mBinding.tvDate.text =
                    "${DateUtil.formatDateToMMdd(beginTime)}-${DateUtil.formatDateToMMdd(endTime)}"

                mBinding.tvThisTime.text = getString(R.string.heat_this_week)
                mBinding.tvLastTime.text = getString(R.string.heat_last_wekk)
            }

            2 -> {
                beginTime = DateUtil.getFirstDayOfMonth(currentTime)
                endTime = DateUtil.getEndDayOfMonth(currentTime)
                goOverBeginTime = DateUtil.getLastMonthTimestamp(beginTime)
                goOverEndTime = DateUtil.getLastMonthTimestamp(endTime)
                mBinding.tvDate.text = DateUtil.formatDateToYYYYMM(currentTime)

                mBinding.tvThisTime.text = getString(R.string.heat_this_month)
                mBinding.tvLastTime.text = getString(R.string.heat_last_month)
            }

            3 -> {
                beginTime = DateUtil.getFirstDayOfYear(currentTime)
                endTime = DateUtil.getEndDayOfYear(currentTime)
                goOverBeginTime = DateUtil.getLastYearTimestamp(beginTime)
                goOverEndTime = DateUtil.getLastYearTimestamp(endTime)
                // currentTime is in seconds, so it is converted to milliseconds before formatting
                // as a four-digit year.
                mBinding.tvDate.text = DateUtil.toString(currentTime * 1000, "yyyy")

                mBinding.tvThisTime.text = getString(R.string.heat_this_year)
                mBinding.tvLastTime.text = getString(R.string.heat_last_year)
            }
        }

        // Cached ranges are reused only when the period ended before today and both the current
        // list and the previous-period list are non-empty. Otherwise the range is fetched again,
        // so a period with no data or still running is always re-requested.
        if (endTime < DateUtil.getDayStartTime() && mCache.containsKey("${beginTime}_$endTime")) {
            val healthList = mCache["${beginTime}_$endTime"]
            val healthListGoOver = mCache["${goOverBeginTime}_$goOverEndTime"]
            if (!healthList.isNullOrEmpty() && !healthListGoOver.isNullOrEmpty()) {
                refreshInterfaceData(healthList, healthListGoOver)
                return
            }
        }

        // 先设置图表类型，再清空图表数据
        mBinding.mNormalBarChart.setType(mType, beginTime)
        mBinding.mNormalBarChart.setData(BarChartData(beginTime, arrayListOf()))
        // The last flag is true only for week, month and year. Those modes read aggregated fields
        // such as countStep from the first record in refreshInterfaceData.
        mViewModel.requestHealthData(
            mDataType, beginTime, endTime, goOverBeginTime, goOverEndTime, "",
            true,
            mType != 0
        )
    }

    /** 刷新界面数据 */
    private fun refreshInterfaceData(
        healthDataList: List<HealthData>,
        goOverHealthDataList: List<HealthData>
    ) {
        // The chart is drawn for every mode before the text is filled, including when the lists
        // are empty.
        showChartData(mType, healthDataList)

        if (mType == 0) {
            // Day mode turns raw records into a list of "value_step_total" values. A null list
            // gives 0, and an empty list averages to NaN, which toInt turns into 0.
            val healthData =
                StepHelp.getConvertHealthData(healthDataList, mType, "value_step_total")
            val healthDataGoOver =
                StepHelp.getConvertHealthData(goOverHealthDataList, mType, "value_step_total")

            LogUtils.d(TAG, "当前选中时间范围内数据: " + GsonUtils.toJson(healthData))
            LogUtils.d(TAG, "选中时间相较的上次数据 " + GsonUtils.toJson(healthDataGoOver))

            compareStepData(
                healthData.values?.sum() ?: 0,
                healthDataGoOver.values?.sum() ?: 0,
                healthData.values?.average()?.toInt() ?: 0,
                healthDataGoOver.values?.average()?.toInt() ?: 0
            )

            // Energy, fat, distance and fuel for a day are derived from the same total that is
            // shown in the comparison.
            consumeKcalData(healthData.values?.sum() ?: 0)
        } else {       // 周、月、年使用统计数据
            LogUtils.w(TAG, "数据内容: " + GsonUtils.toJson(healthDataList))

            // Week, month and year read pre-aggregated fields from the first entry. An empty list
            // clears the comparison and energy texts before returning.
            if (healthDataList.isEmpty()) {
                compareStepData(0, 0, 0, 0)
                consumeKcalData(0)
                return
            }
            // Current and previous totals and averages all come from the first record. Any further
            // records are not read for these figures.
            compareStepData(
                healthDataList[0].getValue("countStep"),  // 本次数据
                healthDataList[0].getValue("last_statistics_step_total"),   // 上次数据
                healthDataList[0].getValue("avgStep"),// 本次数据
                healthDataList[0].getValue("last_statistics_avg_step") // 上次数据
            )

            consumeKcalData(healthDataList[0].getValue("countStep"))
        }

        // 获取步数来源 && 显示数据
        stepSourceData(healthDataList)

    }

    /**
     * 获取步数来源 && 显示数据
     */
    private fun stepSourceData(healthDataList: List<HealthData>) {
        // Only the day view lists sources; for other modes the section is hidden even when data
        // exists.
        if (mType != 0) {
            mBinding.clStepSource.visibility = View.GONE
            return
        }

        if (healthDataList.isNotEmpty()) {
            mBinding.clStepSource.visibility = View.VISIBLE
            // Clears the list before regrouping, so repeated refreshes of the same range don't
            // stack duplicate groups.
            mAdapter?.setList(arrayListOf())

            val mMap: MutableMap<String, MutableList<HealthData>> =
                HashMap() // 步数数据以mac地址为key 整合到同一个list里
            // A record is kept if its mac is "Phone", or if it has both a non-empty mac and a
            // non-empty device_name. All other records are dropped.
            for (healthData in healthDataList) {
                // 筛选手机 && 可穿戴设备数据
                if (healthData.mac != "Phone" &&
                    (TextUtils.isEmpty(healthData.mac) ||
                    TextUtils.isEmpty(healthData.getOtherValueString("device_name")))
                ) {
                    continue
                }
                // Records are grouped by mac in a HashMap, so the order of the groups in the list
                // is not fixed.
                val macDataList: MutableList<HealthData> =
                    if (mMap.containsKey(healthData.mac)) {
                        mMap[healthData.mac] ?: arrayListOf()
                    } else {
                        arrayListOf()
                    }
                macDataList.add(healthData)
                mMap[healthData.mac] = macDataList
            }
            // If every record was filtered out, the section is hidden even though data exists.
            if (mMap.values.isNotEmpty()) {
                mBinding.clStepSource.visibility = View.VISIBLE
                for (mutableList in mMap.values) {
                    mAdapter?.addData(mutableList)
                }
            } else {
                mBinding.clStepSource.visibility = View.GONE
            }
        } else {
            mBinding.clStepSource.visibility = View.GONE
        }

    }

    /**
     * 步数来源列表
     */
    private fun clickStepSource(dataList: List<HealthData>) {
        val list: MutableList<StepSourceBean> = arrayListOf()

        // Groups by device_name; groups with a null or empty name are skipped below.
        val listByDeviceName = dataList.groupBy {
            it.getOtherValueString("device_name")
        }
        for ((key, value) in listByDeviceName) {
            if (key == null || TextUtils.isEmpty(key.toString())) {
                continue
            }
            var isPhoneData = false
            // A group is marked as phone data (1) when its name is "Phone" or its first record's
            // mac is "Phone"; otherwise it is 0.
            if (key == "Phone" || value[0].mac == "Phone") {
                isPhoneData = true
            }
            list.add(StepSourceBean(if (isPhoneData) 1 else 0, key))
        }

        if (list.isNotEmpty()) {
            // The dialog appears only when at least one named source remains.
            StepSourceTipDialog(mContext, list).show()
        }
    }


    /**
     * 对比本次与上次的步数
     */
    @SuppressLint("StringFormatInvalid")
    private fun compareStepData(
        stepNowDay: Int,    // 本次总步数
        stepNowDayYesterday: Int, // 上次总步数
        currentAverage: Int,
        lastTimeAverage: Int
    ) {
        // When both totals are zero, both bars show zero steps and the no-data message replaces
        // the comparison sentence.
        if (stepNowDay == 0 && stepNowDayYesterday == 0) {
            val value =
                getString(
                    R.string.clover_number_step,
                    0
                )
            mBinding.LastWeekProgress.setProgressAndText(0, value)
            mBinding.ThisWeekProgress.setProgressAndText(0, value)

            mBinding.tvContent.text =
                getString(R.string.step_to_content_nodata)

        } else {
            val textNowDay =
                getString(
                    R.string.clover_number_step,
                    stepNowDay
                )
            val textYesterday =
                getString(
                    R.string.clover_number_step,
                    stepNowDayYesterday
                )
            // The larger total fills its bar to 100 and the other is scaled to match. For example,
            // 8000 now against 6000 before gives the previous bar 75. The larger value is nonzero
            // in this branch, so the division has a real divisor.
            if (stepNowDay >= stepNowDayYesterday) {
                mBinding.ThisWeekProgress.setProgressAndText(100, textNowDay)
                mBinding.LastWeekProgress.setProgressAndText(
                    (stepNowDayYesterday.toDouble() / stepNowDay * 100).toInt(),
                    textYesterday
                )
            } else {
                mBinding.LastWeekProgress.setProgressAndText(100, textYesterday)
                mBinding.ThisWeekProgress.setProgressAndText(
                    (stepNowDay.toDouble() / stepNowDayYesterday * 100).toInt(),
                    textNowDay
                )
            }

            val span = setTextColor(
                stepNowDay,
                stepNowDayYesterday,
                currentAverage,
                lastTimeAverage
            )
            mBinding.tvContent.text = span

        }
    }

    /**
     * 设置高亮字体颜色
     */
    private fun setTextColor(
        stepNowDay: Int,
        stepNowDayYesterday: Int,
        currentAverage: Int,
        lastTimeAverage: Int
    ): SpannableString {
        // Week, month and year compare the averages, while the day view compares the totals.
        var diff: Int = when (mType) {
            1, 2, 3 -> {
                currentAverage - lastTimeAverage
            }

            else -> {
                stepNowDay - stepNowDayYesterday
            }
        }
        // The day view uses step_to_content_one, so the 0 here is never passed to getString.
        var resId: Int = when (mType) {
            1 -> R.string.step_to_content_two
            2 -> R.string.step_to_content_three
            3 -> R.string.step_to_content_four
            else -> 0
        }
        // An equal count takes the "more" wording, because only a negative difference picks
        // compare_few.
        val text: String = if (diff >= 0) {
            getString(R.string.compare_many)
        } else {
            getString(R.string.compare_few)
        }

        diff = abs(diff) // 取绝对值

        // "1234" marks where the number goes. The string is formatted with the marker, then the
        // marker is replaced by the absolute difference. The span start is found in the unreplaced
        // string, and the text before the marker is the same in both.
        val str =
            if (mType == 0) getString(R.string.step_to_content_one, text, "1234")
            else getString(resId, currentAverage.toString(), text, "1234")

        val replace = str.replace("1234", diff.toString())

        val spannableString = SpannableString(replace)
        val span =
            ForegroundColorSpan(resources.getColor(R.color.color_3988ff))
        val startPosition = str.indexOf("1234")
        // The span covers exactly the digits inserted. For example, a difference of -350 becomes
        // "350", so the highlight is 3 characters long.
        val endPosition = startPosition + diff.toString().length
        spannableString.setSpan(span, startPosition, endPosition, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }

    /**
     * 显示热量、脂肪、距离、汽油消耗数据
     */
    private fun consumeKcalData(stepNum: Int) {
        // Fat is the calorie value divided by 9.
        val consumeHeat = UserDataCalculate.getCalorie(stepNum)
        mBinding.tvHeatText1.text = getString(R.string.heat_consume_kcal, consumeHeat)
        mBinding.tvHeatText2.text = getString(R.string.heat_consume_fat, consumeHeat / 9)
        // 千米数
        val distance = (UserDataCalculate.getDistance(stepNum) / 1000f)
        mBinding.tvHeatText3.text =
            getString(R.string.step_consume_distance, "%.2f".format(distance))
        mBinding.tvHeatText4.text =
            getString(R.string.step_consume_gasoline, "%.2f".format(distance * 0.075))
    }

    /**
     * 显示图表数据
     * @param type  0-天 1-周 2-月 3-年
     * @param healthDataList 图表数据
     */
    private fun showChartData(type: Int, healthDataList: List<HealthData>) {
        val entries: MutableList<BarEntry> = ArrayList()
        var maxSteps = 0
        // Day mode groups records by hour and uses the largest "value_step_total" in each hour as
        // that bar. Hours whose maximum is 0 get no bar.
        if (type == 0) {
            // 按小时分组取最大值
            val listByTimeAxis = healthDataList.groupBy {
                DateUtil.getHour(it.time)
            }

            for ((key, value) in listByTimeAxis) {
                val maxStep = value.maxOf {
                    it.getValue("value_step_total")
                }
                if (maxStep > 0) {
                    maxSteps = if (maxSteps > maxStep) maxSteps else maxStep
                    entries.add(BarEntry(key.toFloat(), maxStep.toFloat()))
                }
            }
        } else {
            // Other modes plot the first record's detailList, with each item's position as x and
            // its "y" value as height. Zero values are still added as bars.
            if (healthDataList.isNotEmpty()) {
                val healthData = healthDataList[0]
                if (healthData.detailList.isNotEmpty()) {
                    for (healthItem in healthData.detailList) {
                        val value = healthItem.getValueY("y")
                        maxSteps = if (maxSteps > value) maxSteps else value
                        entries.add(BarEntry(healthItem.position.toFloat(), value.toFloat()))
                    }
                }
            }
        }

        val barType: Int =
            BaseBarChart.BAR_TYPE_ROUND_TOP
        // The target step count from user settings sets the axis top and the shaded band for
        // non-day modes.
        val step: Int = UserDao.getTargetSteps()
        // 设置柱状图主题
        mBinding.mNormalBarChart.setBarType(barType)
        mBinding.mNormalBarChart.setBarColor(
            ContextCompat.getColor(
                mContext,
                R.color.color_9cc3ff
            )
        )
        mBinding.mNormalBarChart.setHighlightColor(
            ContextCompat.getColor(
                mContext,
                R.color.color_3988ff
            )
        )

        var yStep = 0 // 设置Y轴步数（最高） = 实则为刻度
        // Outside the day view, when every bar is below the target, the target becomes the axis
        // top. Otherwise the top is rounded up to the next multiple of 40. For example, 1234 gives
        // 1234/4=308, 308/10=30, and (30+1)*40=1240; 0 gives 40.
        if (maxSteps < step && type != 0) {
            yStep = step
        } else {
            yStep = (maxSteps / 4 / 10 + 1) * 10 * 4
        }

        mBinding.mNormalBarChart.clearRangeFill()
        // Only week, month and year show a band from zero up to the target.
        if (type != 0) { // 填充目标线
            val rangeFill = RangeFill(
                0f,
                step.toFloat(),
                ContextCompat.getColor(
                    mContext,
                    R.color.color_fcf6eb
                ),
                0
            )
            rangeFill.setLineStyle(1)
            mBinding.mNormalBarChart.addRangFill(rangeFill)
        }

        mBinding.mNormalBarChart.setValueRange(0f, yStep.toFloat())
        // Five labels split the axis into quarters; yStep / 4f keeps fractional steps when the
        // target is not a multiple of 4.
        mBinding.mNormalBarChart.setCustomLabel(
            floatArrayOf(
                0f,
                yStep / 4f,
                yStep * 2 / 4f,
                yStep * 3 / 4f,
                yStep.toFloat()
            )
        )
        mBinding.mNormalBarChart.setType(type, beginTime)

        mBinding.mNormalBarChart.setData(BarChartData(beginTime, entries))
        // Selects the right-most bar that has data. With no bars, it falls back to the last slot
        // of the period: hour 23, 7, the month's day count, or 12.
        mBinding.mNormalBarChart.selectIndex(entries.maxOfOrNull { it.x.toInt() } ?: when (type) {
            0 -> 23
            1 -> 7
            2 -> ChartUtils.getDayCount(beginTime)
            3 -> 12
            else -> ChartUtils.getDayCount(beginTime)
        })

    }

    /**
     * index is the bar's x slot. Hours are shown as "HH:00", week and month indexes are turned
     * into dates from currentTime, and year shows "year/index".
     */
    override fun onSelect(index: Int, entry: BarEntry) {
        when (mType) {
            0 -> {
                mBinding.tvTime.text = String.format(Locale.ENGLISH, "%02d:00", index)
            }

            1 -> {
                val timeByWeekIndex = DateUtil.getTimeByWeekIndex(currentTime, index)
                mBinding.tvTime.text = DateUtil.formatDateToMMdd(timeByWeekIndex)
            }

            2 -> {
                val timeByMonthIndex = DateUtil.getTimeByMonthIndex(currentTime, index)
                mBinding.tvTime.text = DateUtil.formatDateToMMdd(timeByMonthIndex)
            }

            3 -> {
                mBinding.tvTime.text = "${DateUtil.getYear(currentTime)}/$index"
            }
        }
        // A zero bar shows "--" instead of 0.
        mBinding.tvStrengthNumber.text = if (entry.y == 0f) "--" else entry.y.toInt().toString()
    }

}
