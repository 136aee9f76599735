/*
 * Shows heart-rate statistics for a week, month or year as a range bar chart, with minimum,
 * maximum and average figures above it. The period kind comes from the "type" argument, and
 * currentTime, a day start in seconds, picks which period is shown. The arrows and the calendar
 * dialog change currentTime, then call refreshData, which clears the views and asks the view model
 * for data. Answers come back through heartStatisticsData tagged with the time they were asked
 * for, and showChartData draws them only while that tag still equals currentTime.
 */
package com.evdeno.feature.health.home.heartRate

import android.graphics.Color
import android.os.Bundle
import android.text.format.DateUtils
import android.view.View
import com.blankj.utilcode.util.CollectionUtils
import com.github.mikephil.charting.data.BarEntry
import com.evdeno.common.base.BaseFragment
import com.evdeno.common.utils.DateUtil
import com.evdeno.component.module.data.HealthData
import com.evdeno.componentui.chart.BaseBarChart
import com.evdeno.componentui.chart.ChartUtils
import com.evdeno.componentui.chart.data.BarChartData
import com.evdeno.componentui.dialog.CalendarSelectDialog
import com.evdeno.feature.health.R
import com.evdeno.feature.health.databinding.FragmentHeartRateStatisticsBinding
import com.evdeno.feature.health.databinding.LayoutHealthHrDataBinding
import com.evdeno.feature.health.databinding.LayoutHealthHrStatisticsChartBinding
import java.util.Calendar
import java.util.Locale

class HeartRateStatisticsFragment : BaseFragment<HeartViewModel, FragmentHeartRateStatisticsBinding>() {

    /**
     * Bounds of the period that holds currentTime, recomputed by refreshData on every change and
     * sent with the statistics request.
     */
    private var beginTime = 0L
    private var endTime = 0L
    /**
     * Anchor of the shown period, starting at today's day start; it is also the tag that stale
     * responses are checked against.
     */
    private var currentTime = 0L

    /**
     * Read once in initData and never changed after, so the chart type set in initChart stays
     * valid for the fragment's life.
     */
    private var mDateType = 1 // 1=周，2=月，3=年,
    private var mDataType = HealthData.DATA_TYPE_HEART //数据类型

    private lateinit var mDataView: LayoutHealthHrDataBinding
    private lateinit var mChartView: LayoutHealthHrStatisticsChartBinding
    private lateinit var calendarDialog : CalendarSelectDialog

    override fun initData() {
        super.initData()
        // Missing arguments or a missing key both fall back to the week view.
        mDateType = arguments?.getInt("type", 1)?:1
        currentTime = DateUtil.getDayStartTime()
    }

    override fun initViews() {
        super.initViews()

        mDataView = mBinding.layoutHealthHrData
        mChartView = mBinding.layoutHealthHrStatisticsChart
        // Picking a day replaces the anchor, and refreshData then recomputes the period around it,
        // so any day of a week selects that whole week.
        calendarDialog = CalendarSelectDialog(mContext,{time,_,_,_->
            currentTime = time
            refreshData()
        })
        // The dialog's month is 1-based while Calendar.MONTH is 0-based; for example, month 3 sets
        // MONTH to 2. Only the year, month and day are set, so the current time of day stays in
        // the query time.
        calendarDialog.setMonthChange { year, month ->
            val currentCalendar = Calendar.getInstance()
            currentCalendar.set(Calendar.DAY_OF_MONTH,1)
            currentCalendar.set(Calendar.YEAR,year)
            currentCalendar.set(Calendar.MONTH,month-1)
            mViewModel.queryDataDay(currentCalendar.getTimeInMillis() / 1000,mDateType,mDataType)
        }
        // initChart reads currentTime and mDateType, so initData must have set them before this
        // runs.
        initChart()

        mChartView.tvDate.setOnClickListener { showCalendarDialog() }
        mChartView.ivLast.setOnClickListener {
            currentTime = DateUtil.getPreviousDay(currentTime, mDateType)
            refreshData()
        }
        mChartView.ivNext.setOnClickListener {
            currentTime = DateUtil.getNextDay(currentTime, mDateType)
            refreshData()
        }
    }

    override fun loadData() {
        super.loadData()
        refreshData()
    }

    override fun addObserve() {
        super.addObserve()
        mViewModel.heartStatisticsData.observe(this) {
            val time = it.first
            val data = it.second
            // Drops answers for a period the user has already left, so quick arrow taps cannot
            // show an older period's bars under the new date label.
            if (time != currentTime) return@observe
            showChartData(data)
        }

        mViewModel.dayListData.observe(this) {
            // Days that have data are marked in the dialog.
            calendarDialog.setSchemeDate(it)
        }
    }
    private fun showCalendarDialog() {
        calendarDialog.show(currentTime)
        // Marks the days with data for the month that holds currentTime, as soon as the dialog
        // opens.
        mViewModel.queryDataDay(currentTime,mDateType,mDataType)
    }
    private fun initChart() {
        // The Y axis is fixed at 0 to 220, and the labels below split it into five equal steps of
        // 44.
        mChartView.chartView.setValueRange(0f, 220f)
        mChartView.chartView.setCustomLabel(floatArrayOf(0f,44f,88f,132f,176f,220f))
        val vitalSignColor = mContext.getColor(R.color.color_FC3159)
        mChartView.chartView.setIndicatorColor(vitalSignColor)
        mChartView.chartView.setBarColor(mContext.getColor(R.color.color_FF94A9))
        mChartView.chartView.setHighlightColor(vitalSignColor)
        // Only the first period reaches the chart here; later periods reach it through the
        // currentTime carried in each BarChartData.
        mChartView.chartView.setType(mDateType, currentTime)
        mChartView.chartView.setBarType(BaseBarChart.BAR_TYPE_RANGE)
        // yVals holds the [min, max] pair built in showChartData, and toInt cuts off the fraction;
        // for example, 58.6 and 112.2 show as "58-112". An empty slot shows "--".
        mChartView.chartView.setSelectListener {index, entry ->
            if (!(entry.yVals == null || entry.yVals.isEmpty())) {
                val min = entry.yVals[0].toInt()
                val max = entry.yVals[1].toInt()
                mChartView.tvValue.text = "$min-$max"
            } else {
                mChartView.tvValue.text = "--"
            }
            // Turns the selected index back into a label: a short date for week and month, or the
            // index followed by the month word for a year.
            mChartView.tvTime.text = when(mDateType) {
                1 -> {
                    //周
                    val timeByWeekIndex = DateUtil.getTimeByWeekIndex(currentTime, index)
                    DateUtils.formatDateTime(mContext,timeByWeekIndex * 1000, DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_NO_YEAR)
                }
                2 -> {
                    //月
                    val timeByMonthIndex = DateUtil.getTimeByMonthIndex(currentTime, index)
                    DateUtils.formatDateTime(mContext,timeByMonthIndex * 1000, DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_NO_YEAR)
                }
                3 -> {
                    //年
                    index.toString() + mContext.getString(R.string.tab_month)
                }
                else -> ""
            }
        }
        // Starts with the slot for today's position in the period highlighted.
        mChartView.chartView.selectIndex(when(mDateType){
            1 -> {
                //周
                //今天是本周的第几天，把今天的数据高亮出来
                ChartUtils.timeToIndexFromWeek(currentTime)
            }
            2 -> {
                //月
                ChartUtils.timeToIndexFromMonth(currentTime)
            }
            3 -> {
                //年
                ChartUtils.timeToIndexFromYear(currentTime)
            }
            else -> 0
        })
    }
    private fun refreshData() {
        // A type other than 1 to 3 matches no branch, so the old bounds and title stay as they
        // were.
        when (mDateType) {
            1 -> {
                //周
                beginTime = DateUtil.getFirstDayOfWeekFromMonDay(currentTime)
                endTime = DateUtil.getEndDayOfWeekFromMonDay(currentTime)
                mChartView.tvDate.text = DateUtil.formatDateToMMdd(beginTime)+"-"+ DateUtil.formatDateToMMdd(endTime)

                mDataView.tvHealthHrTimeTitle.text = String.format(Locale.getDefault(),getString(R.string.health_hr_week_title),getString(R.string.hr_unit_txt))
            }
            2 -> {
                //月
                beginTime = DateUtil.getFirstDayOfMonth(currentTime)
                endTime = DateUtil.getEndDayOfMonth(currentTime)
                mChartView.tvDate.text = DateUtil.formatDateToYYYYMM(currentTime)
                mDataView.tvHealthHrTimeTitle.text = String.format(Locale.getDefault(),getString(R.string.health_hr_month_title),getString(R.string.hr_unit_txt))
            }
            3 -> {
                //年
                beginTime = DateUtil.getFirstDayOfYear(currentTime)
                endTime = DateUtil.getEndDayOfYear(currentTime)
                mChartView.tvDate.text = DateUtil.toString(currentTime * 1000,"yyyy")
                mDataView.tvHealthHrTimeTitle.text = String.format(Locale.getDefault(),getString(R.string.health_hr_year_title),getString(R.string.hr_unit_txt))
            }
        }

        // Clears the old bars before the request, so the previous period's data never shows under
        // the new date label.
        mChartView.chartView.setData(BarChartData(currentTime,emptyList()))

        mDataView.tvIndicatorMax.text = "--"
        mDataView.tvIndicatorMin.text = "--"
        mDataView.tvIndicatorAvg.text = "--"
        mChartView.tvValue.text = "--"
        // While the period contains today, the next arrow is hidden, so the user cannot move into
        // the future.
        if(DateUtil.isCurrentTime(mDateType,currentTime)){
            mChartView.ivNext.visibility=View.GONE
        } else {
            mChartView.ivNext.visibility=View.VISIBLE
        }
        // The answer comes back through the heartStatisticsData observer, tagged with this
        // currentTime.
        mViewModel.requestHeartStatistics(currentTime,beginTime, endTime)
    }

    private fun showChartData(data: List<HealthData>?) {
        // The answer can arrive after the fragment has been detached, and the view updates must
        // not run then.
        if(activity ==null || !isAdded){
            return
        }
        if(CollectionUtils.isEmpty(data)){
            //没有数据
            mDataView.tvIndicatorMax.text = "--"
            mDataView.tvIndicatorMin.text = "--"
            mDataView.tvIndicatorAvg.text = "--"
            selectLast(null)
            return
        }
        // Only the first HealthData is used; its detailList holds one item per bar, and its own
        // values give the summary figures.
        val detailList = data!![0].detailList
        if (CollectionUtils.isEmpty(detailList)) {
            //没有数据
            mDataView.tvIndicatorMax.text = "--"
            mDataView.tvIndicatorMin.text = "--"
            mDataView.tvIndicatorAvg.text = "--"
            selectLast(null)
            return

        }
        val min = data!![0].getValue("minimum")
        val max = data!![0].getValue("maximum")
        val avg = data!![0].getValue("average")
        val entries = mutableListOf<BarEntry>()
        for (v in detailList) {
            // Each item's position becomes the bar's x index, the same index that the select
            // listener and selectLast use.
            val xValue = v.position.toFloat()
            val minY = v.getValueF("minY")
            val maxY = v.getValueF("maxY")
            entries.add(BarEntry(xValue, floatArrayOf( minY,maxY)))
        }
        mDataView.tvIndicatorMax.text = max.toString()
        mDataView.tvIndicatorMin.text = min.toString()
        mDataView.tvIndicatorAvg.text = avg.toString()
        mChartView.chartView.setData(BarChartData(currentTime, entries))

        selectLast(entries)
    }

    /**
     * When there is no data, this shows the no-data view and selects the last slot of the period:
     * 7 for a week, the day count of the month, or 12 for a year. Otherwise it selects the x of
     * the last bar, the newest slot that has data.
     */
    private fun selectLast(entries: List<BarEntry>?) {
        if (entries.isNullOrEmpty()) {
            mChartView.noData.visibility = View.VISIBLE
            mChartView.chartView.selectIndex(when(mDateType){
                1 -> {
                    //周
                    7
                }
                2 -> {
                    //月
                    ChartUtils.getDayCount(currentTime)
                }
                3 -> {
                    //年
                    12
                }
                else -> 0
            })
        } else {
            mChartView.noData.visibility = View.GONE
            mChartView.chartView.selectIndex(entries.last().x.toInt())
        }
    }


    fun healthShare(){
        // Nothing resets this background, so it stays white after a share.
        mDataView.llHrOverView.setBackgroundColor(Color.WHITE)
        val view = mChartView.chartView
        mViewModel.saveViewBitmap(mContext,view,mDataView.llHrOverView)
    }
    companion object {
        /**
         * Stores the period kind under "type", the key that initData reads back.
         */
        fun newInstance(type:Int):HeartRateStatisticsFragment
        {
            val fragment = HeartRateStatisticsFragment()
            val bundle = Bundle()
            bundle.putInt("type",type)
            fragment.arguments = bundle
            return fragment
        }
    }
}
