/*
 * Shows one day of heart-rate readings as a line chart with max, min and average figures, and lets
 * the user step between days or pick a day from a calendar. Every change of day goes through
 * refreshData: it updates the date labels, clears the chart and asks the view model for the day's
 * readings. Results come back through the heartData observer into showData. The calendar dialog
 * gets its marked dates separately, through queryDataDay and the dayListData observer. currentTime
 * holds the selected day in seconds, which is why refreshTime multiplies it by 1000.
 */
package com.evdeno.feature.health.home.heartRate

import android.graphics.Color
import android.os.Bundle
import android.text.format.DateUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.CollectionUtils
import com.github.mikephil.charting.data.Entry
import com.evdeno.common.base.BaseFragment
import com.evdeno.common.utils.DateUtil
import com.evdeno.component.Navigator
import com.evdeno.component.module.data.HealthData
import com.evdeno.componentui.chart.ChartUtils
import com.evdeno.componentui.chart.data.LineChartData
import com.evdeno.componentui.dialog.CalendarSelectDialog
import com.evdeno.feature.health.R
import com.evdeno.feature.health.databinding.FragmentHeartRateDayBinding
import com.evdeno.feature.health.databinding.LayoutHealthHrDataBinding
import com.evdeno.feature.health.databinding.LayoutHealthHrDayChartBinding
import java.util.Calendar
import java.util.Locale

class HeartRateDayFragment : BaseFragment<HeartViewModel, FragmentHeartRateDayBinding>() {

    private lateinit var mDataView: LayoutHealthHrDataBinding
    private lateinit var mChartView: LayoutHealthHrDayChartBinding

    private var beginTime: Long = 0
    private var endTime: Long = 0
    private var mDateType = 0
    private lateinit var calendarDialog: CalendarSelectDialog

    private var currentTime: Long = 0
    private var mDataType: Int = HealthData.DATA_TYPE_HEART

    override fun initData() {
        super.initData()
        // Starts on today's day start, in seconds.
        currentTime = DateUtil.getDayStartTime()
    }

    override fun initViews() {
        super.initViews()
        mDataView = mBinding.layoutHealthHrData
        mChartView = mBinding.layoutHealthHrChart
        // The calendar callback's timestamp replaces the selected day, and the remaining three
        // values are ignored.
        calendarDialog = CalendarSelectDialog(mContext) { timestamp, _, _, _ ->
            currentTime = timestamp
            refreshData()
        }
        // Builds day 1 of the month the calendar turned to, keeping the current time of day.
        // Calendar.MONTH counts from 0, so a 1-based month such as 3 is set as 2. The result is
        // converted to seconds and used to query that month's marked dates.
        calendarDialog.setMonthChange { year, month ->
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.DAY_OF_MONTH, 1)
            calendar.set(Calendar.YEAR, year)
            calendar.set(Calendar.MONTH, month - 1)
            mViewModel.queryDataDay(calendar.timeInMillis / 1000, mDateType, mDataType)
        }
        initChart()
        refreshTime()

        mChartView.tvDate.setOnClickListener {
            showCalendarDialog()
        }
        mChartView.ivStartHorizontal.visibility = View.VISIBLE
        mChartView.ivStartHorizontal.setOnClickListener {
            val bundle = Bundle()
            // Passes the selected day, in seconds, to the landscape chart screen under the key
            // "currentTime".
            bundle.putLong("currentTime", currentTime)
            Navigator.start(mContext, HorizontalHrChatActivity::class.java, bundle)
        }
        mChartView.ivLast.setOnClickListener {
            // Previous and next both move currentTime by mDateType and then go through
            // refreshData, so the labels and data stay in step.
            currentTime = DateUtil.getPreviousDay(currentTime, mDateType)
            refreshData()
        }

        mChartView.ivNext.setOnClickListener {
            currentTime = DateUtil.getNextDay(currentTime, mDateType)
            refreshData()
        }

        mDataView.tvHealthHrTimeTitle.text = String.format(
            Locale.getDefault(),
            getString(R.string.health_hr_day_title),
            getString(R.string.hr_unit_txt)
        )
    }

    override fun loadData() {
        super.loadData()
        refreshData()
    }

    override fun addObserve() {
        super.addObserve()
        mViewModel.heartData.observe(this) {
            showData(it)
        }
        mViewModel.dayListData.observe(this) {
            calendarDialog.setSchemeDate(it)
        }
    }

    private fun refreshTime() {
        mChartView.tvTime.text = DateUtils.formatDateTime(
            mContext, currentTime * 1000,
            DateUtils.FORMAT_SHOW_DATE
        )
        mChartView.tvDate.text = DateUtil.formatDateToMMdd(currentTime)
        // The next arrow is hidden when DateUtil.isCurrentTime returns true for the shown day, and
        // shown otherwise.
        if (DateUtil.isCurrentTime(mDateType, currentTime)) {
            mBinding.layoutHealthHrChart.ivNext.visibility = View.GONE
        } else {
            mBinding.layoutHealthHrChart.ivNext.visibility = View.VISIBLE
        }
    }

    private fun showCalendarDialog() {
        // 弹框默认显示的月份
        calendarDialog.show(currentTime)
        // Loads the marked dates for the month around currentTime; they arrive later through
        // dayListData.
        mViewModel.queryDataDay(currentTime, mDateType, mDataType)
    }

    private fun initChart() {
        val color = Color.parseColor("#FC3159")
        mChartView.chartView.setLineColor(color)
        mChartView.chartView.setIndicatorColor(color)
        mChartView.chartView.setSmooth(true)
        mChartView.chartView.setFillDrawable(
            ContextCompat.getDrawable(
                mContext, R.drawable.shape_heart_chart_fill
            )
        )
        // The fixed 0–220 range has six labels spaced 44 apart, so 220 / 5 = 44.
        mChartView.chartView.setValueRange(0f, 220f)
        mChartView.chartView.setCustomLabel(floatArrayOf(0f, 44f, 88f, 132f, 176f, 220f))
        // When a point is selected, its index is shown as a time of day. Its y value is shown
        // truncated to an int, for example 72.9 becomes 72. An index with no entry shows "--".
        mChartView.chartView.setSelectListener { index, entry ->

            mChartView.tvTime.text = DateUtil.getDayTime(index)

            if (entry != null) {
                val value = entry.y.toInt()
                mChartView.tvValue.text = value.toString()
            } else {
                mChartView.tvValue.text = "--"
            }

        }
        // Preselects the chart index that ChartUtils.timeToIndex gives for the selected day.
        mChartView.chartView.selectIndex(ChartUtils.timeToIndex(currentTime))
    }

    private fun refreshData() {
        refreshTime()
        // The query window runs from the day's start to its end, taken from currentTime.
        beginTime = DateUtil.getDayStartTime(currentTime)
        endTime = DateUtil.getDayEndTime(currentTime)
        // 先清空旧的数据
        mChartView.chartView.setData(LineChartData(currentTime, emptyList()))
        mViewModel.requestHeart(beginTime, endTime)
    }

    private fun showData(dataList: List<HealthData>) {
        // When there is no data, every figure shows "--" and the selection moves to 24 * 60 - 1 =
        // 1439.
        if (CollectionUtils.isEmpty(dataList)) {
            mDataView.tvIndicatorMax.text = "--"
            mDataView.tvIndicatorMin.text = "--"
            mDataView.tvIndicatorAvg.text = "--"
            mChartView.chartView.selectIndex(24 * 60 - 1)
            mChartView.noData.visibility = View.VISIBLE
        } else {
            mChartView.noData.visibility = View.GONE
            // max and min start at the opposite Int extremes, so the first reading replaces both.
            var max = Int.MIN_VALUE
            var min = Int.MAX_VALUE
            var count = 0f
            // Entries are sorted by x so the grouping and entries.last() see readings in time
            // order.
            val entries = dataList.map { data ->
                val index = ChartUtils.timeToIndex(data.time)
                val value = data.value
                count += value.toFloat()
                max = max.coerceAtLeast(value)
                min = min.coerceAtMost(value)
                Entry(index.toFloat(), value.toFloat())
            }.sortedBy { it.x }
            // The first group replaces the chart data and each later group is added as an extra
            // series in the same colour.
            val grouping = ChartUtils.heartListGrouping(entries)
            mChartView.chartView.setData(LineChartData(currentTime, grouping[0]))
            grouping.forEachIndexed { index, points ->
                if (index > 0) {
                    mChartView.chartView.addData(points, Color.parseColor("#FC3159"))
                }
            }
            // The float sum is divided by the number of readings and truncated, for example (60 +
            // 61) / 2 = 60.5 becomes 60.
            val avg = (count / dataList.size).toInt()

            mDataView.tvIndicatorMax.text = max.toString()
            mDataView.tvIndicatorMin.text = min.toString()
            mDataView.tvIndicatorAvg.text = avg.toString()
            // Selects the latest reading.
            mChartView.chartView.selectIndex(entries.last().x.toInt())
        }
    }

    fun healthShare() {
        // The overview gets a white background before it and the chart are passed to
        // saveViewBitmap.
        mDataView.llHrOverView.setBackgroundColor(Color.WHITE)
        mViewModel.saveViewBitmap(
            mContext,
            mChartView.chartView,
            mDataView.llHrOverView
        )
    }

    companion object {

        /**
         * 创建图表fragment
         */
        fun newInstance(): HeartRateDayFragment {
            return HeartRateDayFragment()
        }
    }
}
