/*
 * Shows blood-oxygen statistics for one week, month or year as a range bar chart, with maximum,
 * minimum and average values and a breakdown of abnormal, warning and normal counts. The shared
 * state is currentTime, a day in seconds. The calendar dialog and the previous and next arrows
 * change it, and refreshData turns it into beginTime and endTime, resets the views to "--" and
 * asks the view model for data. The result comes back through the healthLiveData observer into
 * showChartData, which fills the chart, selects a bar and renders the interval breakdown.
 * mDataView, mChartView and calendarDialog are set in initViews, so refreshData and the observers
 * need it to have run first.
 */
package com.evdeno.feature.health.home.bloodOxygen

import android.graphics.Color
import android.os.Bundle
import android.text.format.DateUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.CollectionUtils
import com.github.mikephil.charting.data.BarEntry
import com.evdeno.common.base.BaseFragment
import com.evdeno.common.utils.DateUtil
import com.evdeno.component.module.data.HealthData
import com.evdeno.componentui.chart.BaseBarChart
import com.evdeno.componentui.chart.ChartUtils
import com.evdeno.componentui.chart.data.BarChartData
import com.evdeno.componentui.chart.data.RangeColor
import com.evdeno.componentui.dialog.CalendarSelectDialog
import com.evdeno.feature.health.R
import com.evdeno.feature.health.databinding.FragmentBloodOxygenStatisticsBinding
import com.evdeno.feature.health.databinding.LayoutHealthBoDataBinding
import com.evdeno.feature.health.databinding.LayoutHealthBoStatisticsChartBinding
import com.evdeno.feature.health.home.viewmodel.HealthDataViewModel
import java.util.Calendar
import java.util.Locale

class BloodOxygenStatisticsFragment :
    BaseFragment<HealthDataViewModel, FragmentBloodOxygenStatisticsBinding>() {
    /**
     * Read from the "type" argument in initData and checked in refreshData, initChart and
     * selectLast. Any other value falls to their else branches: the previous bounds are kept and
     * chart index 0 is used.
     */
    private var mDateType =
        1 // 1周 2月 3年
    /**
     * Bounds of the displayed period, derived from currentTime in refreshData and sent with the
     * data request.
     */
    private var beginTime: Long = 0
    private var endTime: Long = 0
    /**
     * Reference day in seconds, since it is multiplied by 1000 before formatting. Every period
     * bound and chart index comes from it.
     */
    private var currentTime: Long = 0
    /**
     * Passed to every view-model query and to the interval view, and never reassigned here.
     */
    private var mDataType = HealthData.DATA_TYPE_BO

    private lateinit var mDataView: LayoutHealthBoDataBinding
    private lateinit var mChartView: LayoutHealthBoStatisticsChartBinding

    private lateinit var calendarDialog: CalendarSelectDialog

    companion object {
        /**
         * Stores the period type under "type", which initData reads back with a default of 1.
         */
        fun newInstance(type: Int): BloodOxygenStatisticsFragment {
            val fragment = BloodOxygenStatisticsFragment()
            val b = Bundle()
            b.putInt("type", type)
            fragment.arguments = b
            return fragment
        }
    }

    override fun initData() {
        super.initData()
        // If there are no arguments or no key, the period falls back to a week.
        mDateType = arguments?.getInt("type", 1) ?: 1
        // Starts on the current day, so the first load shows the period that contains today.
        currentTime = DateUtil.getDayStartTime()
    }

    override fun initViews() {
        super.initViews()
        mDataView = mBinding.layoutHealthBoData
        // Bindings of the two included layouts, cached because nearly every method uses them.
        mChartView = mBinding.layoutHealthBoStatisticsChart
        //日历
        calendarDialog =
            CalendarSelectDialog(mContext) { timestamp, year, month, day ->
                currentTime = timestamp
                // Picking a day replaces currentTime and reloads the whole period containing that
                // day. The year, month and day parameters are not used.
                refreshData()
            }
        // When the dialog pages to another month, the days that have data for that month are
        // requested. The answer reaches the dialog through the dayListData observer.
        calendarDialog.setMonthChange { year, month ->
            val c: Calendar = Calendar.getInstance()
            c.set(Calendar.DAY_OF_MONTH, 1)
            c.set(Calendar.YEAR, year)
            c.set(Calendar.MONTH, month - 1)
            // Calendar.MONTH is zero-based, so the 1-based month from the dialog is shifted down.
            // The millisecond time is divided by 1000 because every time in this class is in
            // seconds. The day of month is set to 1, so the date stays within the chosen month.
            mViewModel.queryDataDay(c.timeInMillis / 1000, mDateType, mDataType)
        }
        // Runs after the bindings are cached, and uses the mDateType and currentTime values that
        // initData already set.
        initChart()

        mChartView.tvDate.setOnClickListener { showCalendarDialog() }
        mDataView.llRetractIntervalView.setOnClickListener { onRetractClick() }
        mChartView.ivLast.setOnClickListener {
            // DateUtil gets the period type so it can step currentTime, and refreshData then
            // recomputes the bounds and requests new data.
            currentTime = DateUtil.getPreviousDay(currentTime, mDateType)
            refreshData()
        }
        mChartView.ivNext.setOnClickListener {
            currentTime = DateUtil.getNextDay(currentTime, mDateType)
            refreshData()
        }
        // The abnormal-record block stays hidden for this screen.
        mDataView.clAAbnormalRecord.visibility = View.GONE
    }

    /**
     * Read by renderingIntervalData, so a reload keeps whatever collapse state the user chose.
     */
    private var isRetractStatus = true // 当前是否是展开状态
    /**
     * Toggles the interval detail and swaps the label and icon to offer the opposite action.
     */
    private fun onRetractClick() {
        if (isRetractStatus) {
            mDataView.clDataInterval.visibility = View.GONE
            isRetractStatus = false
            mDataView.tvRetractStatus.text = getString(R.string.health_data_open)
            mDataView.ivRetractStatus.setImageResource(R.mipmap.btn_card_drop)
        } else {
            mDataView.clDataInterval.visibility = View.VISIBLE
            isRetractStatus = true
            mDataView.tvRetractStatus.text = getString(R.string.health_data_retract)
            mDataView.ivRetractStatus.setImageResource(R.mipmap.btn_card_close)
        }
    }


    override fun loadData() {
        super.loadData()
        // The first load goes through the same path as arrow and calendar navigation.
        refreshData()
    }

    override fun addObserve() {
        super.addObserve()
        // Only the second element of the emitted pair, the record list, is used.
        mViewModel.healthLiveData.observe(this) {
            showChartData(it.second)
        }
        mViewModel.dayListData.observe(this) {
            calendarDialog.setSchemeDate(it)
        }
    }

    //显示日历
    private fun showCalendarDialog() {
        // The dialog opens at the current day and asks for that month's day marks, with
        // currentTime already in seconds.
        calendarDialog.show(currentTime)
        mViewModel.queryDataDay(currentTime, mDateType, mDataType)
    }

    private fun initChart() {
        // Y axis from 60 to 105, with labels every 8 units from 60 to 100.
        mChartView.chartView.setValueRange(60f, 105f)
        mChartView.chartView.setCustomLabel(floatArrayOf(60f, 68f, 76f, 84f, 92f, 100f))
        // Range bars draw each entry from its minimum to its maximum rather than from zero.
        mChartView.chartView.setBarType(BaseBarChart.BAR_TYPE_RANGE)
        mChartView.chartView.setBarColor(ContextCompat.getColor(mContext, R.color.color_A4DEA4))
        mChartView.chartView.setType(mDateType, currentTime)
        mChartView.chartView.setHighlightColor(ContextCompat.getColor(mContext, R.color.color_41BA41))
        // Three bands share edges at 70 and 89: below 70, from 70 to 89, and from 89 to 100. Each
        // band gets two colours, like the bar and highlight colours set above.
        mChartView.chartView.addRangeColor(
            RangeColor(
                0f, 70f, ContextCompat.getColor(
                    mContext, R.color.color_FD999B
                ), ContextCompat.getColor(mContext, R.color.color_FA2A2D)
            )
        )
        mChartView.chartView.addRangeColor(
            RangeColor(
                70f, 89f, ContextCompat.getColor(
                    mContext, R.color.color_FFCD93
                ), ContextCompat.getColor(mContext, R.color.color_FF961E)
            )
        )
        mChartView.chartView.addRangeColor(
            RangeColor(
                89f, 100f, ContextCompat.getColor(
                    mContext, R.color.color_A4DEA4
                ), ContextCompat.getColor(mContext, R.color.color_41BA41)
            )
        )
        // yVals holds [minY, maxY] as built in showChartData. toInt truncates, so [94.6, 98.2]
        // shows "94-98". A bar with no values shows "--".
        mChartView.chartView.setSelectListener { index, e ->
            if (e.yVals != null && e.yVals!!.isNotEmpty()) {
                val min = e.yVals!![0].toInt()
                val max = e.yVals!![1].toInt()
                mChartView.tvValue.text = "$min-$max"
            } else {
                mChartView.tvValue.text = "--"
            }

            // For week and month, the bar index is turned into a day and formatted without the
            // year. For year, the index itself is shown as the month number, so index 3 shows "3"
            // followed by the tab_month string.
            mChartView.tvTime.text = when (mDateType) {
                1 -> {
                    val t = DateUtil.getTimeByWeekIndex(currentTime, index)
                    val f = DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_NO_YEAR
                    DateUtils.formatDateTime(mContext, t * 1000, f)
                }

                2 -> {
                    val t = DateUtil.getTimeByMonthIndex(currentTime, index)
                    val f = DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_NO_YEAR
                    DateUtils.formatDateTime(mContext, t * 1000, f)
                }

                3 -> {
                    "${index}${mContext.getString(R.string.tab_month)}"
                }

                else -> {
                    ""
                }
            }
        }
        // Preselects the bar for currentTime before any data arrives.
        mChartView.chartView.selectIndex(
            when (mDateType) {
                1 -> {
                    ChartUtils.timeToIndexFromWeek(currentTime)
                }

                2 -> {
                    ChartUtils.timeToIndexFromMonth(currentTime)
                }

                3 -> {
                    ChartUtils.timeToIndexFromYear(currentTime)
                }

                else -> {
                    0
                }
            }
        )
    }

    /**
     * Works out the period bounds and titles, then clears the chart and every value to "--", so
     * old numbers are not shown while the request is pending.
     */
    private fun refreshData() {
        when (mDateType) {
            1 -> {
                beginTime = DateUtil.getFirstDayOfWeekFromMonDay(currentTime)
                endTime = DateUtil.getEndDayOfWeekFromMonDay(currentTime)
                mChartView.tvDate.text =
                    DateUtil.formatDateToMMdd(beginTime) + "-" + DateUtil.formatDateToMMdd(endTime)
                mDataView.tvBoInterval.text = getString(R.string.health_bo_week_interval)
                mDataView.tvHealthHrTimeTitle.text = getString(R.string.health_bo_week_title)
            }

            2 -> {
                beginTime = DateUtil.getFirstDayOfMonth(currentTime)
                endTime = DateUtil.getEndDayOfMonth(currentTime)
                mChartView.tvDate.text = DateUtil.formatDateToYYYYMM(currentTime)
                mDataView.tvBoInterval.text = getString(R.string.health_bo_month_interval)
                mDataView.tvHealthHrTimeTitle.text = getString(R.string.health_bo_month_title)
            }

            3 -> {
                beginTime = DateUtil.getFirstDayOfYear(currentTime)
                endTime = DateUtil.getEndDayOfYear(currentTime)
                mChartView.tvDate.text =
                    DateUtil.toString(currentTime * 1000, "yyyy")  // 时间戳转年
                mDataView.tvBoInterval.text = getString(R.string.health_bo_year_interval)
                mDataView.tvHealthHrTimeTitle.text = getString(R.string.health_bo_year_title)
            }
        }
        // Setting an empty entry list with the new currentTime clears the old bars and moves the
        // axis to the new period.
        mChartView.chartView.setData(
            BarChartData(
                currentTime, emptyList()
            )
        )
        mDataView.tvIndicatorMax.text = "--"
        mDataView.tvIndicatorMin.text = "--"
        mDataView.tvIndicatorAvg.text = "--"
        mChartView.tvValue.text = "--"
        // The next arrow is hidden for the current period, so the user cannot step past it.
        if (DateUtil.isCurrentTime(mDateType, currentTime)) {
            mChartView.ivNext.visibility = View.GONE
        } else {
            mChartView.ivNext.visibility = View.VISIBLE
        }
        // The period bounds computed above go to the view model; the reply arrives in
        // showChartData.
        mViewModel.requestHealthData(
            mDataType,
            beginTime,
            endTime,
            "",
            1,
            true,
            true
        )
    }


    //显示图表数据
    private fun showChartData(it: MutableList<HealthData>) {
        // The callback touches views and resources, so it stops when the fragment is no longer
        // attached.
        if (activity == null || !isAdded) {
            return
        }
        // With no records, or none with details below, the summary stays "--", the interval block
        // is hidden and noData is shown.
        if (CollectionUtils.isEmpty(it)) {
            mDataView.tvIndicatorMax.text = "--"
            mDataView.tvIndicatorMin.text = "--"
            mDataView.tvIndicatorAvg.text = "--"
            renderingIntervalData(null)
            selectLast(null)
            return
        }
        // Only the first record is used: its detailList gives the bars and its own values give the
        // summary.
        val statsList = it[0].detailList
        if (CollectionUtils.isEmpty(statsList)) {
            mDataView.tvIndicatorMax.text = "--"
            mDataView.tvIndicatorMin.text = "--"
            mDataView.tvIndicatorAvg.text = "--"
            renderingIntervalData(null)
            selectLast(null)
            return
        }
        val min = it[0].getValue("minimum")
        val max = it[0].getValue("maximum")
        val avg = it[0].getValue("average")
        val list = ArrayList<BarEntry>()
        for (item in statsList) {
            // Each detail's position becomes the bar's x index, and its minY and maxY become the
            // two range values.
            val index = item.position.toFloat()
            val minY = item.getValueF("minY")
            val maxY = item.getValueF("maxY")
            list.add(BarEntry(index, floatArrayOf(minY, maxY)))
        }
        mDataView.tvIndicatorMax.text = max.toString()
        mDataView.tvIndicatorMin.text = min.toString()
        mDataView.tvIndicatorAvg.text = avg.toString()
        mChartView.chartView.setData(BarChartData(currentTime, list))
        // Called after setData, so the selected index refers to the new bars.
        selectLast(list)
        renderingIntervalData(it)
    }

    //数据默认选中最后一个值
    private fun selectLast(list: MutableList<BarEntry>?) {
        // With no data, the last slot of the period is selected: 7 for a week, the month's day
        // count, or 12 for a year.
        if (CollectionUtils.isEmpty(list)) {
            mChartView.noData.visibility = View.VISIBLE
            mChartView.chartView.selectIndex(
                when (mDateType) {
                    1 -> {
                        7
                    }

                    2 -> {
                        ChartUtils.getDayCount(currentTime)
                    }

                    3 -> {
                        12
                    }

                    else -> {
                        0
                    }
                }
            )
            return
        }
        mChartView.noData.visibility = View.GONE
        // Selects the x of the last entry in list order, which is the last detail item's position.
        mChartView.chartView.selectIndex(list!!.last().x.toInt())
    }

    private fun renderingIntervalData(healthData: MutableList<HealthData>?) {
        // This path covers both an empty list and the null passed from the empty branches of
        // showChartData.
        if (CollectionUtils.isEmpty(healthData)) {
            mDataView.clDataInterval.visibility = View.GONE
            mDataView.llRetractIntervalView.visibility = View.GONE
            return
        }
        val hrAbnormalCount = healthData!![0].getValue("statisticsAbnormalNumber")    // 异常
        val hrWarningCount = healthData[0].getValue("statisticsWarningNumber") // 警告
        val hrNormalCount = healthData[0].getValue("statisticsNormalNumber")  // 正常

        // The three counts are summed for percentages. A total of zero hides the whole block,
        // although the rows below are still updated.
        val totalCount = hrAbnormalCount + hrWarningCount + hrNormalCount
        if (totalCount == 0) {
            mDataView.clDataInterval.visibility = View.GONE
            mDataView.llRetractIntervalView.visibility = View.GONE
        } else {
            // With data present, the collapse toggle is always shown, but the detail keeps the
            // user's collapsed or expanded state.
            mDataView.clDataInterval.visibility = if (isRetractStatus) View.VISIBLE else View.GONE
            mDataView.llRetractIntervalView.visibility = View.VISIBLE
        }
        var abnormalNumber = 0  // 异常数据占比
        var warningNumber = 0  // 警告数据占比
        var normalNumber = 0  // 正常数据占比
        if (hrAbnormalCount <= 0) {
            mDataView.llAbnormalData.visibility = View.GONE
        } else {
            mDataView.llAbnormalData.visibility = View.VISIBLE
            mDataView.tvAbnormalNumber.text =
                String.format(
                    Locale.getDefault(),
                    getString(R.string.health_data_times),
                    hrAbnormalCount
                )
            // Shares are truncated. For example, counts of 1, 2 and 4 (total 7) give 14, 28 and
            // 57, which add up to 99, not 100.
            abnormalNumber = (hrAbnormalCount / totalCount.toFloat() * 100).toInt()
            mDataView.tvAbnormalPercentage.text = "${abnormalNumber}%"  // 异常占比
        }

        if (hrWarningCount <= 0) {
            mDataView.llWarningData.visibility = View.GONE
        } else {
            mDataView.llWarningData.visibility = View.VISIBLE
            mDataView.tvWarningNumber.text =
                String.format(
                    Locale.getDefault(),
                    getString(R.string.health_data_times),
                    hrWarningCount
                )
            warningNumber = (hrWarningCount / totalCount.toFloat() * 100).toInt()
            mDataView.tvWarningPercentage.text = "${warningNumber}%"  // 警告占比
        }

        if (hrNormalCount <= 0) {
            mDataView.llNormalData.visibility = View.GONE
        } else {
            mDataView.llNormalData.visibility = View.VISIBLE
            mDataView.tvNormalNumber.text =
                String.format(
                    Locale.getDefault(),
                    getString(R.string.health_data_times),
                    hrNormalCount
                )
            normalNumber = (hrNormalCount / totalCount.toFloat() * 100).toInt()
            mDataView.tvNormalPercentage.text = "${normalNumber}%"  // 正常占比
        }

        // Segment order is abnormal, warning, normal. A category with no count adds 0.
        val segmentArr = listOf(
            abnormalNumber.toFloat(),
            warningNumber.toFloat(),
            normalNumber.toFloat()
        )
        // The data type goes with the segments.
        mDataView.intervalView.setSegments(segmentArr, mDataType)
    }

    //健康分享
    fun healthShare() {
        // 设置背景色为白色
        mDataView.clBoShareData.setBackgroundColor(Color.WHITE)
        // The background is set to white before the view model captures the chart and the share
        // layout into a bitmap.
        mViewModel.saveViewBitmap(mContext, mChartView.chartView, mDataView.clBoShareData)
    }
}
