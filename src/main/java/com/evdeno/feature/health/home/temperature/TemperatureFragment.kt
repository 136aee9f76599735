/*
 * Shows body temperature readings for one day, week, month or year as a bar chart, with min–max
 * range and average cards. The period mode comes from the fragment arguments. Each refresh derives
 * beginTime/endTime from currentTime and clears the views to "--". It then asks the view model for
 * raw readings (day mode) or aggregated statistics (other modes). LiveData observers route the
 * results through showChartData into showDayData or showStatisticsData, which fill the chart and
 * cards. Times are in seconds, and values are converted for display when unit is not 0.
 */
package com.evdeno.feature.health.home.temperature

import android.graphics.Color
import android.os.Bundle
import android.text.format.DateUtils
import android.view.View
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.CollectionUtils
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.evdeno.common.HealthChangeManager
import com.evdeno.common.base.BaseFragment
import com.evdeno.common.storage.UserDao
import com.evdeno.common.utils.DateUtil
import com.evdeno.component.module.data.HealthData
import com.evdeno.componentui.chart.BaseBarChart
import com.evdeno.componentui.chart.ChartUtils
import com.evdeno.componentui.chart.data.BarChartData
import com.evdeno.componentui.dialog.CalendarSelectDialog
import com.evdeno.componentui.utils.NumberUtils
import com.evdeno.componentui.utils.UnitConvertUtils.cToF
import com.evdeno.feature.health.R
import com.evdeno.feature.health.databinding.FragmentTemperatureBinding
import java.util.Calendar

class TemperatureFragment : BaseFragment<TemperatureViewModel, FragmentTemperatureBinding>(),
    HealthChangeManager.OnHealthChangeListener {
    // 0 日, 1 周, 2 月, 3 年
    private var mType = 0
    /**
     * Key used both to register for health change callbacks and to ask the view model which
     * calendar days hold data.
     */
    private val mDataType = HealthData.DATA_TYPE_TEMPERATURE

    // 开始时间
    private var beginTime: Long = 0

    // 结束时间
    private var endTime: Long = 0

    //当前天
    private var currentTime: Long = 0

    /**
     * Created in initViews, so addObserve and showCalendarDialog rely on initViews having run
     * first.
     */
    private lateinit var calendarDialog: CalendarSelectDialog
    /**
     * Read from UserDao in initData; 0 selects Celsius texts and values, any other value selects
     * Fahrenheit ones via cToF.
     */
    private var unit = 0

    companion object {
        /**
         * The mode is stored under "type" and read back in initData, where a missing argument
         * falls back to 0 (day mode).
         */
        fun newInstance(type: Int): TemperatureFragment {
            val fragment = TemperatureFragment()
            val args = Bundle()
            args.putInt("type", type)
            fragment.arguments = args
            return fragment
        }
    }

    override fun loadData() {
        super.loadData()
        refreshData()
    }

    /**
     * Runs before initViews, so mType, currentTime and unit are already set when the chart and
     * labels are built.
     */
    override fun initData() {
        val arguments = arguments
        mType = arguments?.getInt("type", 0) ?: 0
        currentTime = DateUtil.getDayStartTime()
        // Paired with unregisterListener in onDestroy; only day mode reacts to these callbacks
        // (see onDataChange).
        HealthChangeManager.getInstance().registerListener(mDataType, this)
        unit = UserDao.getUnit()
    }

    override fun initViews() {
        super.initViews()
        // Picking a day makes it the new currentTime and reloads the period containing it; for
        // week mode, a Wednesday reloads its whole Monday-based week.
        calendarDialog = CalendarSelectDialog(mContext) { time: Long?, year: Int, month: Int, day: Int ->
            currentTime = time!!
            refreshData()
        }
        // When the dialog pages to another month, the days with data are requested for that month
        // so they can be marked.
        calendarDialog.setMonthChange { year: Int, month: Int ->
            val calendar = Calendar.getInstance()
            calendar[Calendar.DAY_OF_MONTH] = 1
            calendar[Calendar.YEAR] = year
            // The dialog month is treated as 1-based, while Calendar.MONTH is 0-based, hence month
            // - 1; the millis are divided by 1000 because the view model works in seconds.
            calendar[Calendar.MONTH] = month - 1
            mViewModel.queryDataDay(calendar.timeInMillis / 1000, mType, mDataType)
        }
        initChart()
        mBinding.tvTemLow.setText(if (unit == 0) "< 35℃" else "< 95℉")
        mBinding.tvTemNormal.setText(if (unit == 0) "35.0℃-37.2℃" else "95℉-99℉")
        mBinding.tvTemHigh.setText(if (unit == 0) "≥ 37.2℃" else "≥ 99℉")
        val tUnit = if (unit == 0) "℃" else "℉"
        mBinding.cardBgRange.tvTitle.text = mContext.getString(R.string.temp_range)
        mBinding.cardBgRange.tvValue.text = "--"
        mBinding.cardBgRange.tvUnit.text = tUnit
        mBinding.cardBgAvg.tvTitle.text = mContext.getString(R.string.temp_average)
        mBinding.cardBgAvg.tvValue.text = "--"
        mBinding.cardBgAvg.tvUnit.text = tUnit
        mBinding.bsUnit.text = tUnit
        mBinding.bsUnitMax.text = tUnit
        mBinding.bsUnitMin.text = tUnit
        // Day mode shows a single value with status tags, and the other modes show a min/max pair.
        if (mType == 0) {
            mBinding.singleValueLayout.visibility = View.VISIBLE
            mBinding.mutableValueLayout.visibility = View.GONE
            mBinding.layoutTags.visibility = View.VISIBLE
        } else {
            mBinding.singleValueLayout.visibility = View.GONE
            mBinding.mutableValueLayout.visibility = View.VISIBLE
            mBinding.layoutTags.visibility = View.GONE
        }
        mBinding.tvDate.setOnClickListener { v: View? -> showCalendarDialog() }
    }

    override fun addObserve() {
        super.addObserve()
        mViewModel.temperatureData.observe(this, Observer { list: List<HealthData> ->
            showChartData(
                list
            )
        })
        // The pair carries the currentTime the request was made for. A response for an earlier
        // date is dropped, so a slow reply cannot overwrite the period now selected.
        mViewModel.temperatureStatisticsData.observe(this, Observer { pair: kotlin.Pair<Long, MutableList<HealthData>> ->
            if (currentTime != pair.first) {
                return@Observer
            }
            showChartData(pair.second)
        })
        // Marks the days that have data in the calendar dialog.
        mViewModel.dayListData.observe(this, Observer { list: List<Long> ->
            calendarDialog.setSchemeDate(
                list
            )
        })
    }

    /**
     * Sets the period bounds from currentTime and shows the date label. It clears the chart and
     * value texts so stale numbers are not visible while the request is pending, then picks the
     * raw or statistics request by mode.
     */
    private fun refreshData() {
        when (mType) {
            0 -> {
                beginTime = DateUtil.getDayStartTime(currentTime)
                endTime = DateUtil.getDayEndTime(currentTime)
                mBinding.tvDate.setText(DateUtil.formatDateToMMdd(currentTime))
            }
            1 -> {
                beginTime = DateUtil.getFirstDayOfWeekFromMonDay(currentTime)
                endTime = DateUtil.getEndDayOfWeekFromMonDay(currentTime)
                mBinding.tvDate.setText(DateUtil.formatDateToMMdd(beginTime) + "-" + DateUtil.formatDateToMMdd(endTime))
            }
            2 -> {
                beginTime = DateUtil.getFirstDayOfMonth(currentTime)
                endTime = DateUtil.getEndDayOfMonth(currentTime)
                mBinding.tvDate.setText(DateUtil.formatDateToYYYYMM(currentTime))
            }
            3 -> {
                beginTime = DateUtil.getFirstDayOfYear(currentTime)
                endTime = DateUtil.getEndDayOfYear(currentTime)
                // currentTime is in seconds, so it is scaled to milliseconds for formatting.
                mBinding.tvDate.setText(DateUtil.toString(currentTime * 1000, "yyyy"))
            }
        }
        mBinding.chartView.setData(BarChartData(currentTime, mutableListOf()))
        mBinding.cardBgRange.tvValue.text = "--"
        mBinding.cardBgAvg.tvValue.text = "--"
        mBinding.bsValue.text = "--"

        if(mType == 0){
            mViewModel.requestTemperature(beginTime, endTime)
        }else{
            // currentTime is passed along so the statistics observer can match the response to the
            // request.
            mViewModel.requestTemperatureStatistics(currentTime, beginTime, endTime)
        }

    }

    private fun showCalendarDialog() {
        // Also requests the marked days for the period around currentTime, so the dialog opens
        // with its scheme dates filled.
        calendarDialog.show(currentTime)
        mViewModel.queryDataDay(currentTime, mType, mDataType)
    }

    private fun initChart() {
        // Default axis from 34 to 40 °C (converted in Fahrenheit mode); refreshRange replaces it
        // once data is shown.
        mBinding.chartView.setValueRange(if (unit == 0) 34f else cToF(34f), if (unit == 0) 40f else cToF(40f))
        mBinding.chartView.setCustomLabel(
            floatArrayOf(
                if (unit != 0) cToF(34f) else 34f,
                if (unit != 0) cToF(35f) else 35f,
                if (unit != 0) cToF(36f) else 36f,
                if (unit != 0) cToF(38f) else 38f,
                if (unit != 0) cToF(40f) else 40f
            )
        )
        if (mType == 0) {
            mBinding.chartView.setBarType(BaseBarChart.BAR_TYPE_CIRCLE)
            mBinding.chartView.setType(6, currentTime)
            mBinding.chartView.setForceAttach(true)
            mBinding.chartView.setBarColor(mContext.getColor(R.color.color_09C5C5))
        } else {
            mBinding.chartView.setBarColor(mContext.getColor(R.color.color_84e2e2))
            mBinding.chartView.setHighlightColor(mContext.getColor(R.color.color_09C5C5))
            mBinding.chartView.setBarType(BaseBarChart.BAR_TYPE_RANGE)
            mBinding.chartView.setType(mType, currentTime)
        }
        // Turns the selected bar index into a time label for its mode. Week and month indices are
        // mapped to a seconds timestamp by DateUtil, then multiplied by 1000 for formatDateTime.
        mBinding.chartView.setSelectListener { index, entry ->
            val tip: CharSequence = when (mType) {
                0 -> DateUtil.getDayTime(
                    index
                )
                1 -> DateUtils.formatDateTime(
                    mContext,
                    DateUtil.getTimeByWeekIndex(currentTime, index) * 1000,
                    DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_NO_YEAR
                )
                2 -> DateUtils.formatDateTime(
                    mContext,
                    DateUtil.getTimeByMonthIndex(currentTime, index) * 1000,
                    DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_NO_YEAR
                )
                3 -> index.toString() + mContext.getString(R.string.tab_month)
                else -> ""
            }
            mBinding.tvTime.setText(tip)
            showValue(entry)
        }
        // Initially selects the index that corresponds to currentTime in the current mode.
        mBinding.chartView.selectIndex(
            when (mType) {
                0 -> ChartUtils.timeToIndex(currentTime)
                1 -> ChartUtils.timeToIndexFromWeek(currentTime)
                2 -> ChartUtils.timeToIndexFromMonth(currentTime)
                3 -> ChartUtils.timeToIndexFromYear(currentTime)
                else -> 0
            }
        )
    }

    /**
     * Writes the selected bar's value; all values here are Celsius and are converted only for
     * display.
     */
    private fun showValue(entry: BarEntry) {
        if (mType == 0) {
            // A zero y is treated as "no reading" at that index.
            if (entry.y == 0f) {
                mBinding.bsValue.text = "--"
                return
            }
            val value = (entry.data as HealthData).valueF
            // Rounded to one decimal before conversion, so the Fahrenheit figure derives from the
            // rounded Celsius value.
            var showValue = NumberUtils.formatNumber(value, 1)
            showValue = if (unit == 1)
                cToF(showValue)
            else
                showValue
            mBinding.bsValue.text = showValue.toString()
        } else {
            // For range bars, yVals is the [minY, maxY] pair built in showStatisticsData.
            val vals = entry.yVals
            if (vals == null || vals.isEmpty()) {
                mBinding.bsValueMin.text = "--"
                mBinding.bsValueMax.text = "--"
                return
            }
            var min = vals[0]
            var max = vals[1]
            if (unit == 1) {
                min = cToF(min)
                max = cToF(max)
            }
            mBinding.bsValueMin.text = min.toString()
            mBinding.bsValueMax.text = max.toString()
        }
    }

    /**
     * Maps status 1 and 2 to their own strings and any other status to a default string.
     */
    private fun getLevelStr(temperatureStatus: Int): String {
        return when (temperatureStatus) {
            1 -> {
                mContext.getString(R.string.tiwen_piandi)
            }
            2 -> {
                mContext.getString(R.string.mianyili_piangao)
            }
            else -> {
                mContext.getString(R.string.xueyang_zhengchang)
            }
        }
    }

    private fun showChartData(list: List<HealthData>) {
        // Results can arrive after the fragment is detached; updating views then is skipped.
        if (activity == null || !isAdded) return
        // An empty result resets the cards and selects the default index for the mode.
        if (CollectionUtils.isEmpty(list)) {
            mBinding.cardBgRange.tvValue.text = "--"
            mBinding.cardBgAvg.tvValue.text = "--"
            selectLast(null)
            return
        }
        if (mType == 0) {
            showDayData(list)
        } else {
            showStatisticsData(list)
        }
    }

    /**
     * Splits the day's readings into three series by the first value TemperatureHelp returns: 0
     * normal, 1 low, anything else high. allBarList keeps every reading for selection. The list is
     * non-empty here, so the average divides by at least 1.
     */
    private fun showDayData(list: List<HealthData>) {
        val barList = mutableListOf<BarEntry>() //体温高
        val normalBarList = mutableListOf<BarEntry>() //体温正常
        val lowBarList = mutableListOf<BarEntry>() //体温低
        val allBarList = mutableListOf<BarEntry>() //所有
        var totalTemperature = 0f
        var minTemperature = Float.MAX_VALUE
        var maxTemperature = Float.MIN_VALUE
        for (healthData in list) {

            val x = ChartUtils.timeToIndex(healthData.time).toFloat()
            val yVal = healthData.valueF.toFloat()
            totalTemperature += yVal
            minTemperature = minTemperature.coerceAtMost(yVal)
            maxTemperature = maxTemperature.coerceAtLeast(yVal)

            // A new TemperatureHelp is created for each reading; the status is computed from the
            // Celsius value.
            val temperatureStatus = TemperatureHelp().getTemperatureStatus(mContext,yVal).first

            when (temperatureStatus) {
                0 -> {
                    normalBarList.add(BarEntry(x, yVal, healthData))
                }
                1 -> {
                    lowBarList.add(BarEntry(x, yVal, healthData))
                }
                else -> {
                    barList.add(BarEntry(x, yVal, healthData))
                }
            }

            allBarList.add(BarEntry(x, yVal, healthData))
        }

        // The axis is fitted to the readings before any unit conversion.
        refreshRange(minTemperature, maxTemperature)

        var valueMin = NumberUtils.formatNumber(minTemperature, 1)
        var valueMax = NumberUtils.formatNumber(maxTemperature, 1)
        var valueAvg = NumberUtils.formatNumber(totalTemperature / list.size, 1)

        valueMin = if (unit == 1) cToF(valueMin) else valueMin
        valueMax = if (unit == 1) cToF(valueMax) else valueMax
        valueAvg = if (unit == 1) cToF(valueAvg) else valueAvg
        mBinding.cardBgRange.tvValue.text = "$valueMin-$valueMax"
        mBinding.cardBgAvg.tvValue.text = valueAvg.toString()

        // The high-status bars form the base data set, and the low and normal sets are added as
        // extra colored series, sorted by x.
        mBinding.chartView.setData(BarChartData(currentTime, barList))
        mBinding.chartView.addData(lowBarList.sortedBy { it.x }, Color.parseColor("#FD9906"))
        mBinding.chartView.addData(normalBarList.sortedBy { it.x }, Color.parseColor("#41BA41"))
        // allBarList holds every reading, so the latest one is selected whatever its status.
        selectLast(allBarList.sortedBy { it.x })
    }

    /**
     * Fits the Y axis to the data with whole-degree padding. For min 36.4 and max 37.8, toInt
     * gives 36 and 37, so minY is 35, maxY is 38 and the range is 35 to 38.5. The interval is 3/4
     * formatted to one decimal. The labels are minY, three steps above it, and maxY.
     */
    private fun refreshRange(minTemperature: Float, maxTemperature: Float) {
        mBinding.chartView.setValueRange(minTemperature.toInt() - 1f, maxTemperature.toInt() + 1f + 0.5f)
        //定制Y轴label
        val interval = NumberUtils.formatNumber((maxTemperature.toInt() + 1f - (minTemperature.toInt() - 1f)) / 4f, 1)
        val minY: Float = minTemperature.toInt() - 1f
        val maxY: Float = maxTemperature.toInt() + 1f
        mBinding.chartView.setCustomLabel(
            floatArrayOf(
                minY,
                minY + interval,
                minY + interval * 2,
                minY + interval * 3,
                maxY
            ), true
        )
    }


    /**
     * Only the first item is read; its detailList supplies one range bar per child, placed at the
     * child's position, and the item itself supplies the summary minimum, maximum and average.
     */
    private fun showStatisticsData(list: List<HealthData>) {
        val healthData = list[0]
        val children = healthData.detailList
        if (CollectionUtils.isEmpty(children)) {
            mBinding.cardBgRange.tvValue.text = "--"
            mBinding.cardBgAvg.tvValue.text = "--"
            selectLast(null)
            return
        }
        var valueMin = NumberUtils.formatNumber(healthData.getValueF("minimum"), 1)
        var valueMax = NumberUtils.formatNumber(healthData.getValueF("maximum"), 1)
        var valueAvg = NumberUtils.formatNumber(healthData.getValueF("average"), 1)

        val barList = mutableListOf<BarEntry>()
        // Each child's minY/maxY pair becomes a stacked entry, which showValue later reads back
        // through yVals.
        for (childData in children!!) {
            val x = childData.position.toFloat()
            val minB = childData.getValueF("minY")
            val maxB = childData.getValueF("maxY")
            barList.add(BarEntry(x, floatArrayOf(minB, maxB), childData))
        }

        // The axis is set from the Celsius values, as the bars are.
        refreshRange(valueMin, valueMax)

        if (unit == 1) {
            valueMin = cToF(valueMin)
            valueMax = cToF(valueMax)
            valueAvg = cToF(valueAvg)
        }

        mBinding.cardBgRange.tvValue.text = "$valueMin-$valueMax"
        mBinding.cardBgAvg.tvValue.text = valueAvg.toString()

        mBinding.chartView.setData(BarChartData(currentTime, barList))
        selectLast(barList)
    }

    /**
     * Unregisters so the manager no longer calls back into a destroyed fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        HealthChangeManager.getInstance().unregisterListener(mDataType, this)
    }

    /**
     * With no entries, selects a fixed index per mode (24, 7, ChartUtils.getDayCount for the
     * month, 12). Otherwise it selects the x of the last entry, which callers pass sorted by x, so
     * the latest bar is highlighted.
     */
    private fun selectLast(list: List<Entry>?) {
        if (CollectionUtils.isEmpty(list)) {
            val index: Int = when (mType) {
                0 -> 24
                1 -> 7
                2 -> ChartUtils.getDayCount(currentTime)
                3 -> 12
                else -> 0
            }
            mBinding.chartView.selectIndex(index)
        } else {
            mBinding.chartView.selectIndex(list?.last()?.x?.toInt() ?: 0)
        }
    }

    /**
     * Only day mode reloads on change notifications; the other modes keep what is shown until the
     * next refresh.
     */
    override fun onDataChange(dataType: Int) {
        if (mType == 0) {
            refreshData()
        }
    }


}
