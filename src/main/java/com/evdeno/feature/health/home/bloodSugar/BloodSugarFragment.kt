/*
 * Shows blood-sugar readings for a day, week, month or year, picked by the "type" argument: 0 is a
 * day of single readings, and 1 to 3 are per-period min/max statistics. refreshData works out the
 * period bounds from currentTime, clears the chart and cards, and sends a request to the view
 * model. LiveData observers pass the results to showChartData, which either plots day readings
 * coloured by level or draws min/max range bars, then fills the range, average, max and min cards
 * and selects the last bar. The calendar dialog changes currentTime and calls refreshData again,
 * and its month paging asks which days have data. The health-change listener is registered in
 * initData and removed in onDestroy.
 */
package com.evdeno.feature.health.home.bloodSugar

import android.graphics.Color
import android.os.Bundle
import android.text.format.DateUtils
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.CollectionUtils
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.evdeno.common.HealthChangeManager
import com.evdeno.common.base.BaseFragment
import com.evdeno.common.utils.DateUtil
import com.evdeno.component.module.data.HealthData
import com.evdeno.component.module.data.HealthItem
import com.evdeno.component.module.health.BloodGlucoseHelp
import com.evdeno.componentui.chart.BaseBarChart
import com.evdeno.componentui.chart.ChartUtils
import com.evdeno.componentui.chart.data.BarChartData
import com.evdeno.componentui.dialog.CalendarSelectDialog
import com.evdeno.componentui.utils.NumberUtils
import com.evdeno.feature.health.R
import com.evdeno.feature.health.databinding.FragmentBloodSugarBinding
import java.util.Calendar

class BloodSugarFragment : BaseFragment<BloodSugarViewModel, FragmentBloodSugarBinding>(), HealthChangeManager.OnHealthChangeListener {
    private lateinit var calendarDialog: CalendarSelectDialog
    /**
     * Anchor time in seconds, since it is multiplied by 1000 before formatting. It starts at
     * today's day start and is replaced by the calendar selection. It is also the key used to drop
     * outdated statistics responses.
     */
    private var currentTime = 0L
    /**
     * beginTime and endTime are recalculated in refreshData for the current mode and sent with
     * each request.
     */
    private var beginTime = 0L
    private var endTime = 0L
    /**
     * View mode taken from the arguments: 0 day, 1 week, 2 month, 3 year, as branched on in
     * refreshData and the chart setup.
     */
    private var mType = 0
    private var mDataType = HealthData.DATA_TYPE_BS

    companion object {
        /**
         * The type is stored in the fragment arguments under "type" so that the system keeps it
         * when it re-creates the fragment; initData reads it back.
         */
        fun newInstance(type: Int): BloodSugarFragment {
            val fragment = BloodSugarFragment()
            val args = Bundle()
            args.putInt("type", type)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * refreshData branches on mType and currentTime, so it depends on initData having already set
     * them.
     */
    override fun loadData() {
        super.loadData()
        refreshData()
    }

    override fun initData() {
        // Missing arguments fall back to 0, the day view.
        mType = arguments?.getInt("type") ?: 0
        currentTime = DateUtil.getDayStartTime()
        // This registration is paired with unregisterListener in onDestroy, using the same
        // mDataType key.
        HealthChangeManager.getInstance().registerListener(mDataType, this)
    }

    override fun initViews() {
        super.initViews()
        // Only the selected time is used; the three int parameters of the callback are ignored.
        calendarDialog = CalendarSelectDialog(mContext) { time: Long, _: Int, _: Int, _: Int ->
            currentTime = time
            refreshData()
        }
        // Builds a seconds timestamp inside the month the dialog has paged to, so the view model
        // can report which of its days hold data. The day is set to 1 before the year and month so
        // that a current day such as 31 cannot roll over into the next month when the target month
        // is shorter.
        calendarDialog.setMonthChange { year, month ->
            val calendar = Calendar.getInstance()
            calendar[Calendar.DAY_OF_MONTH] = 1
            calendar[Calendar.YEAR] = year
            calendar[Calendar.MONTH] = month - 1 //月份值比实际月大1
            mViewModel.queryDataDay(calendar.timeInMillis / 1000, mType, mDataType)
        }
        initChart()
        mBinding.apply {
            cardBgRange.tvTitle.text = mContext.getString(R.string.helath_bs_range)
            cardBgRange.tvValue.text = "--"
            cardBgRange.tvUnit.text = "mmol/L"
            cardBgAvg.tvTitle.text = mContext.getString(R.string.helath_bs_avg)
            cardBgAvg.tvValue.text = "--"
            cardBgAvg.tvUnit.text = "mmol/L"
            cardBgMax.tvTitle.text = mContext.getString(R.string.health_bs_max)
            cardBgMax.tvValue.text = "--"
            cardBgMax.tvUnit.text = "mmol/L"
            cardBgMin.tvTitle.text = mContext.getString(R.string.health_bs_min)
            cardBgMin.tvValue.text = "--"
            cardBgMin.tvUnit.text = "mmol/L"

            // The day view shows one value plus the level tags, and the period views show a
            // min/max pair instead.
            if (mType == 0) {
                singleValueLayout.visibility = View.VISIBLE
                mutableValueLayout.visibility = View.GONE
                layoutTags.visibility = View.VISIBLE
            } else {
                singleValueLayout.visibility = View.GONE
                mutableValueLayout.visibility = View.VISIBLE
                layoutTags.visibility = View.GONE
            }
            tvDate.setOnClickListener { showCalendarDialog() }
        }
    }

    override fun addObserve() {
        super.addObserve()
        mViewModel.bloodSugarData.observe(this) { data -> showChartData(data) }
        mViewModel.bloodSugarStatisticsData.observe(this) { dayListData ->
            if (currentTime != dayListData.first) return@observe
            showChartData(dayListData.second)
        }
        // Passes the list of times to the dialog as scheme dates.
        mViewModel.dayListData.observe(this) { healthData: List<Long> ->
            calendarDialog.setSchemeDate(healthData)
        }
    }

    /**
     * Sets beginTime and endTime for the mode, for example Monday to Sunday around currentTime in
     * week mode, and updates the date label to match.
     */
    private fun refreshData() {
        when (mType) {
            0 -> {
                beginTime = DateUtil.getDayStartTime(currentTime)
                endTime = DateUtil.getDayEndTime(currentTime)
                mBinding.tvDate.text = DateUtil.formatDateToMMdd(currentTime)
            }

            1 -> {
                beginTime = DateUtil.getFirstDayOfWeekFromMonDay(currentTime)
                endTime = DateUtil.getEndDayOfWeekFromMonDay(currentTime)
                mBinding.tvDate.text = "${DateUtil.formatDateToMMdd(beginTime)}-${
                    DateUtil.formatDateToMMdd(endTime)
                }"
            }

            2 -> {
                beginTime = DateUtil.getFirstDayOfMonth(currentTime)
                endTime = DateUtil.getEndDayOfMonth(currentTime)
                mBinding.tvDate.text = DateUtil.formatDateToYYYYMM(currentTime)
            }

            3 -> {
                beginTime = DateUtil.getFirstDayOfYear(currentTime)
                endTime = DateUtil.getEndDayOfYear(currentTime)
                mBinding.tvDate.text = DateUtil.toString(currentTime * 1000, "yyyy")
            }
        }
        // Clears the chart and every value text before requesting, so old numbers never show
        // beside the new period while the load is pending.
        mBinding.chartView.setData(BarChartData(currentTime, emptyList()))
        mBinding.cardBgRange.tvValue.text = "--"
        mBinding.cardBgAvg.tvValue.text = "--"
        mBinding.cardBgMax.tvValue.text = "--"
        mBinding.cardBgMin.tvValue.text = "--"
        mBinding.bsValue.text = "--"
        // Day mode asks for raw readings. The other modes also pass currentTime, which the
        // statistics observer checks against its pair key.
        if (mType == 0) mViewModel.requestBloodSugar(beginTime, endTime)
        else mViewModel.requestBloodSugarStatistics(currentTime, beginTime, endTime)
    }

    /**
     * Opens the dialog at the current date and loads the day markers for that month.
     */
    private fun showCalendarDialog() {
        calendarDialog.show(currentTime)
        mViewModel.queryDataDay(currentTime, mType, mDataType)
    }


    private fun initChart() {
        // These are the default axis, 0 to 12 with a label every 3, until refreshRange replaces
        // them from the loaded data.
        mBinding.chartView.setValueRange(0f, 12f)
        mBinding.chartView.setCustomLabel(floatArrayOf(0f, 3f, 6f, 9f, 12f))
        // Day mode draws circle-style bars, uses its own chart type and forced attach, and has a
        // single colour. The other modes draw range bars with a highlight colour and pass mType as
        // the chart type.
        if (mType == 0) {
            mBinding.chartView.setBarType(BaseBarChart.BAR_TYPE_CIRCLE)
            mBinding.chartView.setType(6, currentTime)
            mBinding.chartView.setForceAttach(true)
            mBinding.chartView.setBarColor(mContext.getColor(R.color.color_3faef9))
        } else {
            mBinding.chartView.setBarColor(mContext.getColor(R.color.color_ffa8a3))
            mBinding.chartView.setHighlightColor(mContext.getColor(R.color.color_ff645b))
            mBinding.chartView.setBarType(BaseBarChart.BAR_TYPE_RANGE)
            mBinding.chartView.setType(mType, currentTime)
        }

        // Converts the selected index into a label: a time of day in day mode, a date without the
        // year for week and month, and a month number plus suffix for year. The selected entry is
        // then shown by showValue.
        mBinding.chartView.setSelectListener { index, entry ->
            mBinding.tvTime.text = when (mType) {
                0 -> DateUtil.getDayTime(index)
                1 -> {
                    val time = DateUtil.getTimeByWeekIndex(currentTime, index)
                    DateUtils.formatDateTime(mContext, time * 1000L, DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_NO_YEAR)
                }

                2 -> {
                    val time = DateUtil.getTimeByMonthIndex(currentTime, index)
                    DateUtils.formatDateTime(mContext, time * 1000L, DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_NO_YEAR)
                }

                3 -> index.toString() + mContext.getString(R.string.tab_month)

                else -> ""
            }
            showValue(entry)
        }

        // Preselects the slot that currentTime falls in, using the index conversion that matches
        // the mode.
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

    private fun showValue(entry: BarEntry) {
        if (mType == 0) {
            // A y of 0 marks a slot with no reading, so only the placeholder is shown.
            if (entry.y == 0f) {
                mBinding.bsValue.text = "--"
                return
            }
            val data = entry.data as HealthData
            val valueF = data.valueF.toFloat()
            var timeType = data.getValue("value_bs_time_type")
            // A time type of 0 is treated as 1 before looking up the glucose level.
            if (timeType == 0) timeType = 1
            getLevelStr(BloodGlucoseHelp.getBloodGlucoseType(valueF, timeType))
            BSTimeTypeHelp.getTimeTypeStr(context, timeType)
            mBinding.bsValue.text = NumberUtils.formatNumber(data.valueF, 1).toString()
        } else {
            // Range entries carry [min, max] in yVals, as built in showStatisticsData, so index 0
            // is the minimum and index 1 is the maximum.
            val values = entry.yVals
            if (values == null || values.isEmpty()) {
                mBinding.bsValueMin.text = "--"
                mBinding.bsValueMax.text = "--"
                return
            }
            val min = values[0]
            val max = values[1]
            mBinding.bsValueMin.text = min.toString()
            mBinding.bsValueMax.text = max.toString()

            val data = entry.data as HealthItem
            var minType = data.getValueY("bs_min_type")
            // As in day mode, a stored time type of 0 defaults to 1 for both ends of the range.
            if (minType == 0) minType = 1
            var maxType = data.getValueY("bs_max_type")
            if (maxType == 0) maxType = 1
            val minLevel = BloodGlucoseHelp.getBloodGlucoseType(min, minType)
            val maxLevel = BloodGlucoseHelp.getBloodGlucoseType(max, maxType)
            getLevelStr(minLevel)
            getLevelStr(maxLevel)
            BSTimeTypeHelp.getTimeTypeStr(context, minType)
            BSTimeTypeHelp.getTimeTypeStr(context, maxType)
        }
    }

    /**
     * Any level other than 1 or 2, including 0 or an unexpected value, maps to the normal string.
     */
    private fun getLevelStr(level: Int): String {
        return when (level) {
            1 -> mContext.getString(R.string.tiwen_piandi) //偏低
            2 -> mContext.getString(R.string.mianyili_piangao) //偏高
            else -> mContext.getString(R.string.xueyang_zhengchang) //正常
        }
    }

    private fun setLevelTextColor(view: TextView, level: Int) {
        view.setTextColor(
            when (level) {
                1 -> Color.parseColor("#41BA41") //偏低
                2 -> mContext.getColor(R.color.color_FD9906)//偏高
                else -> Color.parseColor("#3FAEF9") //正常
            }
        )
    }

    private fun showChartData(list: List<HealthData>) {
        // Observers can fire after the fragment is detached, so it returns before touching views
        // or the context.
        if (activity == null || !isAdded) return
        if (CollectionUtils.isEmpty(list)) {
            mBinding.cardBgRange.tvValue.text = "--"
            mBinding.cardBgAvg.tvValue.text = "--"
            mBinding.cardBgMax.tvValue.text = "--"
            mBinding.cardBgMin.tvValue.text = "--"
            // An empty result still moves the selection to the period's last slot through
            // selectLast(null).
            selectLast(null)
            return
        }
        if (mType == 0) showDayData(list)
        else showStatisticsData(list)
    }

    /**
     * In one pass this totals the values, tracks min and max, and sorts each entry into a series
     * by level. Level 1 goes to empty and is drawn green, level 2 goes to normal and is drawn
     * orange, and any other level stays in the base series. Every entry also goes into valid for
     * the final selection.
     */
    private fun showDayData(list: List<HealthData>) {
        val unknown = mutableListOf<BarEntry>()
        val empty = mutableListOf<BarEntry>()
        val normal = mutableListOf<BarEntry>()

        val valid = mutableListOf<BarEntry>()
        var total = 0f
        var min = Float.MAX_VALUE
        var max = Float.MIN_VALUE
        list.forEach { data: HealthData ->
            val time = data.time
            val index = ChartUtils.timeToIndex(time).toFloat()
            val value = data.valueF.toFloat()
            total += value
            min = min.coerceAtMost(value)
            max = max.coerceAtLeast(value)
            val level = BloodGlucoseHelp.getBloodGlucoseType(value, data.getValue("value_bs_time_type"))
            when (level) {
                1 -> empty.add(BarEntry(index, value, data))
                2 -> normal.add(BarEntry(index, value, data))
                else -> unknown.add(BarEntry(index, value, data))
            }
            valid.add(BarEntry(index, value, data))
        }
        // The axis range uses the unrounded extremes. For readings 5.2 and 7.8 the cards then show
        // "5.2-7.8", max 7.8, min 5.2 and average 13.0 / 2 = 6.5.
        refreshRange(min, max)
        min = NumberUtils.formatNumber(min, 1)
        max = NumberUtils.formatNumber(max, 1)
        val avg = NumberUtils.formatNumber(total / list.size, 1)
        mBinding.cardBgRange.tvValue.text = "$min-$max"
        mBinding.cardBgAvg.tvValue.text = avg.toString()
        mBinding.cardBgMax.tvValue.text = max.toString()
        mBinding.cardBgMin.tvValue.text = min.toString()

        // setData replaces the chart content with the base series, and each addData then overlays
        // a sorted coloured series on top.
        mBinding.chartView.setData(BarChartData(currentTime, unknown))
        mBinding.chartView.addData(normal.sortedBy { it.x }, Color.parseColor("#FD9906"))
        mBinding.chartView.addData(empty.sortedBy { it.x }, Color.parseColor("#41BA41"))
        selectLast(valid.sortedBy { it.x })
    }

    /**
     * Pads the axis one whole unit below and above the integer parts. For example, min 5.2 and max
     * 7.8 give from 4 and to 8, a range of 4 to 8.5 with 0.5 of headroom, and a label step of 1.0,
     * so the labels are 4, 5, 6, 7 and 8.
     */
    private fun refreshRange(min: Float, max: Float) {
        val from = (min.toInt() - 1).toFloat()
        val to = (max.toInt() + 1).toFloat()
        mBinding.chartView.setValueRange(from, to + 0.5f)
        val space = NumberUtils.formatNumber((to - from) / 4, 1)
        mBinding.chartView.setCustomLabel(floatArrayOf(from, from + space, from + space * 2, from + space * 3, to), true)
    }

    private fun showStatisticsData(list: List<HealthData>) {
        // The first element carries the period summary (minimum, maximum, average) and a
        // detailList with one item per chart slot.
        val healthData = list[0]
        val detailList = healthData.detailList
        if (CollectionUtils.isEmpty(detailList)) {
            mBinding.cardBgRange.tvValue.text = "--"
            mBinding.cardBgAvg.tvValue.text = "--"
            mBinding.cardBgMax.tvValue.text = "--"
            mBinding.cardBgMin.tvValue.text = "--"
            selectLast(null)
            return
        }
        val min = NumberUtils.formatNumber(healthData.getValueF("minimum"), 1)
        val max = NumberUtils.formatNumber(healthData.getValueF("maximum"), 1)
        val avg = NumberUtils.formatNumber(healthData.getValueF("average"), 1)
        val barList = mutableListOf<BarEntry>()
        detailList.forEach { item ->
            val index = item.position.toFloat()
            val minV = item.getValueF("minY")
            val maxV = item.getValueF("maxY")
            barList.add(BarEntry(index, floatArrayOf(minV, maxV), item))
        }
        // Unlike the day view, the extremes here are already rounded to one decimal before the
        // axis is sized.
        refreshRange(min, max)
        mBinding.cardBgRange.tvValue.text = "$min-$max"
        mBinding.cardBgAvg.tvValue.text = avg.toString()
        mBinding.cardBgMax.tvValue.text = max.toString()
        mBinding.cardBgMin.tvValue.text = min.toString()

        mBinding.chartView.setData(BarChartData(currentTime, barList))
        selectLast(barList)
    }


    override fun onDestroy() {
        super.onDestroy()
        // Removes the listener registered in initData so the manager stops calling back into a
        // destroyed fragment.
        HealthChangeManager.getInstance().unregisterListener(mDataType, this)
    }

    private fun selectLast(list: List<Entry>?) {
        // With no entries, the last slot of the period is selected: 24 * 60 - 1 = 1439 in day
        // mode, 7 for a week, the month's day count, or 12 for a year.
        if (CollectionUtils.isEmpty(list)) {
            mBinding.chartView.selectIndex(
                when (mType) {
                    0 -> 24 * 60 - 1
                    1 -> 7
                    2 -> ChartUtils.getDayCount(currentTime)
                    3 -> 12
                    else -> 0
                }
            )
        } else {
            // Callers pass lists sorted by x, so the last entry is the latest slot with data.
            mBinding.chartView.selectIndex(list!!.last().x.toInt())
        }
    }

    override fun onDataChange(type: Int) {
        // Only the day view reloads on a change event; the period views keep their data until the
        // next refreshData.
        if (mType == 0) refreshData()
    }

}
