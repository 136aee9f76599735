/*
 * Shows pressure readings for one day, week, month or year as a bar chart, a min~max and average
 * summary, and a breakdown by pressure level. The period kind comes from the "type" argument and
 * is anchored on currentTime. loadData, the arrows and the calendar dialog all end in refreshData.
 * refreshData sets the period bounds, clears the chart and asks the view model for data. The
 * observers in addObserve pass each reply to showChartData, setRangAndAvgData and
 * renderingIntervalData. refreshData uses the bindings assigned in initViews, so initViews must
 * run before the first load.
 */
package com.evdeno.feature.health.home.pressure

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.CollectionUtils
import com.github.mikephil.charting.data.BarEntry
import com.evdeno.common.HealthChangeManager
import com.evdeno.common.base.BaseFragment
import com.evdeno.common.log.LogUtils
import com.evdeno.common.utils.DateUtil
import com.evdeno.component.module.data.HealthData
import com.evdeno.component.module.health.PressureHelp
import com.evdeno.componentui.chart.ChartUtils
import com.evdeno.componentui.chart.IndicatorBarChart
import com.evdeno.componentui.chart.data.BarChartData
import com.evdeno.componentui.chart.data.RangeFill
import com.evdeno.componentui.dialog.NewCalendarSelectDialog
import com.evdeno.componentui.utils.NumberUtils
import com.evdeno.feature.health.R
import com.evdeno.feature.health.databinding.FragmentPerssureBinding
import com.evdeno.feature.health.databinding.LayoutHealthPressureChartBinding
import com.evdeno.feature.health.databinding.LayoutHealthPressureDataBinding
import java.util.Locale
import kotlin.math.max
import kotlin.math.min

/**
 * Also receives bar selections from the chart through onSelect. It takes health change callbacks,
 * but onDataChange does nothing with them.
 */
class PressureFragment : BaseFragment<PressureViewModel, FragmentPerssureBinding>(),
    IndicatorBarChart.OnSelectListener, HealthChangeManager.OnHealthChangeListener {

    /**
     * Sent with every calendar day query and to the interval bar, so both use the pressure data
     * kind.
     */
    private val mDataType = HealthData.DATA_TYPE_PRESSURE

    private lateinit var mDataView: LayoutHealthPressureDataBinding
    private lateinit var mChartView: LayoutHealthPressureChartBinding

    /**
     * Period kind: 0 day, 1 week, 2 month, 3 year, as the branches of refreshData and onSelect use
     * it. Any other value leaves beginTime and endTime as they were.
     */
    private var mType: Int = 0

    private var mCalendarDialog: NewCalendarSelectDialog? = null

    /**
     * Bounds of the shown period. refreshData recomputes them, and the chart also takes beginTime
     * as its origin.
     */
    private var beginTime: Long = 0
    private var endTime: Long = 0

    //环比的开始时间
    private var goOverBeginTime: Long = 0
    /**
     * Set only in the day branch of refreshData, from beginTime and endTime through
     * getYesterdayTimestamp.
     */
    private var goOverEndTime: Long = 0

    //当前选中的时间
    private var currentTime: Long = 0
    private var today: Long = 0

    /**
     * renderingIntervalData reads this flag, so a collapsed section stays collapsed when new data
     * arrives.
     */
    private var isRetractStatus: Boolean = true//区间数据是否展开 默认展开
    private var isHaveData: Boolean = true//是否有区间数据

    override fun initData() {
        // A missing bundle or key falls back to 0, the day view.
        mType = arguments?.getInt("type", 0) ?: 0
        // The anchor starts at the start of the current day. Every later period is derived from
        // it.
        currentTime = DateUtil.getDayStartTime()
        today = currentTime
    }

    override fun initViews() {
        super.initViews()

        mDataView = mBinding.layoutPressureData
        mChartView = mBinding.layoutHealthPressureChart

        mChartView.chartView.setSelectListener(this)

        // A null pick from the dialog is ignored. A real pick becomes the new anchor and reloads
        // the page.
        mCalendarDialog = NewCalendarSelectDialog(mContext) {
            if (it != null) {
                LogUtils.w(TAG, "啦啦啦啦啦 $it")
                currentTime = it
                refreshData()
            }
        }.apply {
            setCalendarMonthChange(object : NewCalendarSelectDialog.OnCalendarMonthCallback {
                override fun onMonthChange(time: Long) {
                    // Paging months asks for that month's days with data. The dayListData observer
                    // then highlights them in the dialog.
                    mViewModel.queryDataDay(time, mType, mDataType)
                }
            })
        }

        //区间数据 点击收回展开按钮
        mDataView.llRetractIntervalView.setOnClickListener {
            // Each click flips between collapsed and expanded, and sets the button text and icon
            // to match.
            if (isRetractStatus) {//展开状态下 点击后就需要收起
                mDataView.llIntervalView.visibility = View.GONE
                isRetractStatus = false
                mDataView.tvRetractStatus.text = getString(R.string.health_data_open)
                mDataView.ivRetractStatus.setImageResource(R.mipmap.btn_card_drop)
            } else {
                mDataView.llIntervalView.visibility = View.VISIBLE
                isRetractStatus = true
                mDataView.tvRetractStatus.text = getString(R.string.health_data_retract)
                mDataView.ivRetractStatus.setImageResource(R.mipmap.btn_card_close)
            }
        }

        //前一天
        mChartView.ivLast.setOnClickListener {
            // DateUtil.getPreviousDay, given mType, gives the new anchor. refreshData then
            // recomputes the bounds and the visibility of the next arrow.
            currentTime = DateUtil.getPreviousDay(currentTime, mType)
            refreshData()
        }

        //后一天
        mChartView.ivNext.setOnClickListener {
            currentTime = DateUtil.getNextDay(currentTime, mType)
            refreshData()
        }

        //选择时间
        mBinding.layoutHealthPressureChart.tvDate.setOnClickListener {
            showCalendarDialog()
        }

    }

    /**
     * Order matters here: bounds and labels first, then an empty chart and "--" placeholders, then
     * the request. Stale bars and values from the previous period are gone before the reply
     * arrives. If the reply is empty, the cleared state stays.
     */
    private fun refreshData() {
        when (mType) {
            0 -> {//日
                beginTime = DateUtil.getDayStartTime(currentTime)
                endTime = DateUtil.getDayEndTime(currentTime)

                // Both bounds shift back one day, giving the previous day's range for the day
                // view.
                goOverBeginTime = DateUtil.getYesterdayTimestamp(beginTime)
                goOverEndTime = DateUtil.getYesterdayTimestamp(endTime)

                mChartView.tvDate.text = DateUtil.formatDateToMMdd(currentTime)
                mDataView.layoutPressureIntervalData.tvPressureInterval.text =
                    getString(R.string.health_pressure_day_interval)

            }
            1 -> {//周
                beginTime = DateUtil.getFirstDayOfWeekFromMonDay(currentTime)
                endTime = DateUtil.getEndDayOfWeekFromMonDay(currentTime)
                mChartView.tvDate.text =
                    DateUtil.formatDateToMMdd(beginTime) + "-" + DateUtil.formatDateToMMdd(endTime)

                mDataView.layoutPressureIntervalData.tvPressureInterval.text =
                    getString(R.string.health_pressure_week_interval)

            }
            2 -> {//月
                beginTime = DateUtil.getFirstDayOfMonth(currentTime)
                endTime = DateUtil.getEndDayOfMonth(currentTime)
                mChartView.tvDate.text = DateUtil.formatDateToYYYYMM(currentTime)
                mDataView.layoutPressureIntervalData.tvPressureInterval.text =
                    getString(R.string.health_pressure_month_interval)
            }
            3 -> {
                beginTime = DateUtil.getFirstDayOfYear(currentTime)
                endTime = DateUtil.getEndDayOfYear(currentTime)
                // Unlike the other DateUtil calls here, this one receives currentTime multiplied
                // by 1000.
                mChartView.tvDate.text = DateUtil.toString(currentTime * 1000, "yyyy")
                mDataView.layoutPressureIntervalData.tvPressureInterval.text =
                    getString(R.string.health_pressure_year_interval)
            }
        }
        mChartView.chartView.setType(mType, beginTime)
        // An empty BarChartData clears the old bars while the request is pending.
        mChartView.chartView.setData(BarChartData(beginTime, emptyList()))
        //数据概览 //没数据时 设置默认值
        setPressureOverviewNullData()

        // The next arrow is hidden while the period holds the current time, so the user cannot
        // step into the future.
        if (DateUtil.isCurrentTime(mType, currentTime)) {
            mChartView.ivNext.visibility = View.GONE
        } else {
            mChartView.ivNext.visibility = View.VISIBLE
        }

        if (mType == 0) {

            // Day views ask for raw readings, which arrive on pressureData. Other kinds ask for
            // statistics tagged with currentTime, so late replies can be spotted.
            mViewModel.requestPressure(beginTime, endTime)
        } else {
            mViewModel.requestPressureStatistics(currentTime, beginTime, endTime)
        }

    }

    //刷新页面图表 数据为给定的数据，有波峰
    private fun showChartData(type: Int, healthDataList: List<HealthData>) {

        // max tracks the tallest bar. It sets the y-axis top and the axis labels below.
        var max = 0
        val valueList = java.util.ArrayList<BarEntry>()
        val colors: MutableList<Int> = java.util.ArrayList()
        val colorsHighlight: MutableList<Int> = java.util.ArrayList()

        // Day view: readings are grouped by hour, and each hour becomes one bar holding that
        // hour's highest value. For example, readings of 30 at 9:10 and 55 at 9:40 give one bar at
        // x=9, y=55.
        if (type == 0) {//日

            val activityTimeMap: MutableMap<Int, MutableList<HealthData>> = mutableMapOf()

            healthDataList.forEach { healthData ->
                val hour = DateUtil.getHour(healthData.time)
                val detailDataList = activityTimeMap.getOrPut(hour) { mutableListOf() }
                detailDataList.add(healthData)
            }

            activityTimeMap.forEach {
                val maxData = it.value.maxOf { m -> m.value }
                // Hours whose highest value is 0 or below add no bar.
                if (maxData > 0) {
                    max = kotlin.math.max(max, maxData)
                    valueList.add(BarEntry(it.key.toFloat(), maxData.toFloat()))
                }
            }
        } else {
            // Other kinds read only the first item's detailList. Each detail becomes a bar at its
            // position with its "y" value.
            if (healthDataList.isNotEmpty()) {

                val data = healthDataList[0]
                if (data.detailList.isNotEmpty()) {

                    data.detailList.forEach { valueItem ->
                        val yData = valueItem.getValueY("y")
                        max = kotlin.math.max(max, yData)
                        valueList.add(BarEntry(valueItem.position.toFloat(), yData.toFloat()))
                    }

                }
            }

        }

        // Colors are built one per bar in bar order, so their count follows the bar count.
        if (healthDataList.isNotEmpty()) {
            valueList.forEach {
                // Each bar's color comes from the pressure level of its own value. Normal and
                // highlight colors are the same.
                val pressureLevel = PressureHelp.getPressureLevel(it.y.toInt())
                val levelColor = PressureHelp.getLevelColor(mContext, pressureLevel)
                colors.add(levelColor)
                colorsHighlight.add(levelColor)
            }
        }
        mChartView.chartView.clearRangeFill()
        // The shaded band from 40 to 200 is drawn only for week, month and year views.
        // clearRangeFill above removes the band left over from a previous call.
        if (type != 0) {
            RangeFill(
                40.0f,
                200.0f,
                ContextCompat.getColor(mContext, R.color.color_fcf6eb),
                0
            ).apply {
                setLineStyle(1)
                mChartView.chartView.addRangFill(this)
            }
        }
        mChartView.chartView.setValueRange(0f, max.toFloat())
        // The labels sit at quarters of max. For max 80 they are 0, 20, 40, 60 and 80. For max 0
        // all five are 0.
        mChartView.chartView.setCustomLabel(
            floatArrayOf(
                0f,
                max.toFloat() / 4,
                max * 2 / 4.toFloat(),
                max * 3 / 4.toFloat(),
                max.toFloat()
            )
        )
        mChartView.chartView.setType(type, beginTime)
        val chartData = BarChartData(beginTime, valueList)
        chartData.apply {
            setColors(colors.toIntArray())
            setHighlightColors(colorsHighlight.toIntArray())
        }
        mChartView.chartView.setData(chartData)

        var value = 0
        // With bars, the selection goes to the highest x present: bars at hours 3, 9 and 14 select
        // 14. Without bars it goes to a fixed last index for the period kind, and a month uses its
        // day count from beginTime.
        value = if (valueList.isNotEmpty()) {
            val maxByOrNull = valueList.map { it.x }.maxOrNull()
            maxByOrNull?.toInt() ?: 0
        } else {
            when (type) {
                0 -> 23
                1 -> 7
                3 -> 12
                else -> ChartUtils.getDayCount(beginTime)
            }
        }
        mChartView.chartView.selectIndex(value)

    }

    //没数据时 设置默认值
    private fun setPressureOverviewNullData() {
        // Placeholders stay until setRangAndAvgData runs for a non-empty reply.
        mDataView.layoutPressurePointData.tvPressureRang.text = "--"
        mDataView.layoutPressurePointData.tvPressureAvg.text = "--"
    }

    override fun loadData() {
        super.loadData()
        // Each load rebuilds the page from the current anchor.
        refreshData()
    }

    override fun addObserve() {
        // An empty reply shows the no-data view and hides the interval section. The chart and
        // summary keep the cleared state that refreshData set.
        mViewModel.pressureData.observe(this) {
            val isEmpty = CollectionUtils.isEmpty(it)
            if (isEmpty) {
                //无数据
                mChartView.noData.visibility = View.VISIBLE
                renderingIntervalData(null)
            } else {
                mChartView.noData.visibility = View.GONE
                showChartData(mType, it)
                setRangAndAvgData(it)
                renderingIntervalData(it)
            }
        }

        //环比数据
        mViewModel.pressureStatisticsData.observe(this) {
            // A reply is dropped when its tag no longer matches currentTime. This happens when the
            // user moved on before an earlier request returned.
            if (currentTime != it.first) {
                return@observe
            }
            val isEmpty = CollectionUtils.isEmpty(it.second)
            if (isEmpty) {
                //无数据
                mChartView.noData.visibility = View.VISIBLE

                renderingIntervalData(null)
            } else {
                mChartView.noData.visibility = View.GONE
                // second is non-null here, because the empty check above covers null.
                showChartData(mType, it.second!!)
                setRangAndAvgData(it.second!!)
                renderingIntervalData(it.second)
            }
        }
        mViewModel.dayListData.observe(this, androidx.lifecycle.Observer {
            // Days with data are marked in the calendar for the current data kind.
            mCalendarDialog?.updateHighlightDates(it, mDataType)
        })
    }

    //渲染 区间数据
    private fun renderingIntervalData(dataList: List<HealthData>?) {
        // Readings are counted per level 1 to 4, and each count is shown with its share of all
        // readings. A reading at any other level still counts in the total. For example, 10
        // readings with 3 at level 1 show "3" and "30.0%".
        val isEmpty = CollectionUtils.isEmpty(dataList)
        if (isEmpty) {
            //lll_interval_view 有数据时显示 lll_interval_view
            mDataView.llIntervalView.visibility = View.GONE
            //ll_retract_interval_view 有数据时显示
            mDataView.llRetractIntervalView.visibility = View.GONE
            return
        } else {
            // The section body follows the user's last collapse choice. The toggle button shows
            // whenever there is data.
            mDataView.llIntervalView.visibility = if (isRetractStatus) View.VISIBLE else View.GONE
            mDataView.llRetractIntervalView.visibility = View.VISIBLE

        }

        mDataView.layoutPressureIntervalData.apply {
            var relaxNumber = 0//轻松
            var tallNumber = 0//正常偏高
            var mildNumber = 0//中等
            var highNumber = 0//偏高
            // dataList is non-null here, because the empty case returned above.
            val totalNumber: Float = dataList!!.size.toFloat()
            dataList.forEach {
                when (PressureHelp.getPressureLevel(it.value)) {
                    1 -> relaxNumber++
                    2 -> tallNumber++
                    3 -> mildNumber++
                    4 -> highNumber++
                }
            }
            //轻松
            var relaxPercentage = 0f
            if (relaxNumber > 0) {
                llRelaxData.visibility = View.VISIBLE
                tvNormalNumber.text = String.format(
                    Locale.getDefault(),
                    getString(R.string.health_data_times),
                    relaxNumber
                )
                // totalNumber is a Float, so this division keeps fractions instead of truncating
                // to 0.
                relaxPercentage = relaxNumber / totalNumber * 100
                tvEasyLevelPercentage.text = keepOne(relaxPercentage)
            } else {
                // A level with no readings hides its row, and its percentage stays 0 in the
                // segments.
                llRelaxData.visibility = View.GONE
            }

            //正常偏高
            var tallPercentage = 0f
            if (tallNumber > 0) {
                llNormalTallData.visibility = View.VISIBLE
                tvNormalTallNumber.text = String.format(
                    Locale.getDefault(),
                    getString(R.string.health_data_times),
                    tallNumber
                )
                tallPercentage = tallNumber / totalNumber * 100
                tvNormalTallPercentage.text = keepOne(tallPercentage)
            } else {
                llNormalTallData.visibility = View.GONE
            }

            //中等
            var mildPercentage = 0f
            if (mildNumber > 0) {
                llMildData.visibility = View.VISIBLE
                tvMildNumber.text = String.format(
                    Locale.getDefault(),
                    getString(R.string.health_data_times),
                    mildNumber
                )
                mildPercentage = mildNumber / totalNumber * 100
                tvMildPercentage.text = keepOne(mildPercentage)
            } else {
                llMildData.visibility = View.GONE
            }

            //偏高
            var highPercentage = 0f
            if (highNumber > 0) {
                llHighData.visibility = View.VISIBLE
                tvHighNumber.text = String.format(
                    Locale.getDefault(),
                    getString(R.string.health_data_times),
                    highNumber
                )

                highPercentage = (highNumber / totalNumber) * 100
                tvHighPercentage.text = keepOne(highPercentage)

            } else {
                llHighData.visibility = View.GONE
            }
            // The segments go in level order 1 to 4, matching the row order above.
            val segments = listOf(relaxPercentage, tallPercentage, mildPercentage, highPercentage)
            intervalView.setSegments(segments, mDataType)

        }

    }

    //设置平均值 和 范围值
    private fun setRangAndAvgData(list: List<HealthData>) {
        //最高值 、最低值 、平均值
        var maxValue = Int.MIN_VALUE
        var minValue = Int.MAX_VALUE
        var sumValue = 0f

        // One pass collects min, max and sum. Callers pass only non-empty lists, so list.size
        // below is never 0. Values 30, 45 and 50 give the range "30~50" and an average of about
        // 41.67 before formatting.
        list.forEach {
            val itemValue = it.value
            maxValue = max(maxValue, itemValue)
            minValue = min(minValue, itemValue)
            sumValue += itemValue
        }
        val averageValue: Float = sumValue / list.size
        // NumberUtils.formatNumber with 0 decimals turns the average into a whole number for
        // display.
        val avg: Int = NumberUtils.formatNumber(averageValue, 0).toInt()
        mDataView.layoutPressurePointData.tvPressureAvg.text = avg.toString()
        mDataView.layoutPressurePointData.tvPressureRang.text = "$minValue~$maxValue"

    }

    /**
     * The label above the chart follows the bar's index: the day view shows the hour, week and
     * month use DateUtil to map the index to a date, and year shows "year/index". For example, day
     * index 7 shows "07:00".
     */
    override fun onSelect(index: Int, entry: BarEntry) {


        //选择值之后 更新柱形图上面显示的时间
        when (mType) {
            0 -> {
                mBinding.layoutHealthPressureChart.tvTime.text =
                    String.format(Locale.ENGLISH, "%02d:00", index)
            }
            1 -> {
                val timeByWeekIndex = DateUtil.getTimeByWeekIndex(currentTime, index)
                mBinding.layoutHealthPressureChart.tvTime.text =
                    DateUtil.formatDateToMMdd(timeByWeekIndex)
            }
            2 -> {
                val timeByMonthIndex = DateUtil.getTimeByMonthIndex(currentTime, index)
                mBinding.layoutHealthPressureChart.tvTime.text =
                    DateUtil.formatDateToMMdd(timeByMonthIndex)
            }
            3 -> {
                mBinding.layoutHealthPressureChart.tvTime.text =
                    "${DateUtil.getYear(currentTime)}/$index"
            }

        }
        showSelectValue(entry)
    }

    /**
     * 显示当前选中的值
     */
    private fun showSelectValue(entry: BarEntry) {
        mChartView.tvPressureValue.visibility = View.VISIBLE
        var value: Any = "--"
        // A bar at 0 or below shows "--" instead of a number.
        if (entry.y > 0f) {
            value = entry.y.toInt()
        }

        // The level text and color are still set when the label is hidden, because visibility
        // alone decides what is shown.
        var pressureLevel = PressureHelp.getPressureLevel(entry.y.toInt())

        if (entry.y > 0f) {
            mChartView.tvPressureValueType.visibility = View.VISIBLE
        } else {
            mChartView.tvPressureValueType.visibility = View.GONE
        }

        mChartView.tvPressureValue.text = value.toString()
        mChartView.tvPressureValueType.text = PressureHelp.getLevelStr(mContext, pressureLevel)
        mChartView.tvPressureValueType.setTextColor(PressureHelp.getLevelColor(mContext, pressureLevel))
    }

    fun healthShare() {
        //切换白色背景
        mDataView.clPressureOverview.setBackgroundColor(Color.WHITE)

        // The view model saves the chart and the overview card together into a bitmap.
        mViewModel.saveViewBitmap(
            mContext,
            mBinding.layoutHealthPressureChart.chartView,
            mDataView.clPressureOverview
        )
    }

    override fun onDataChange(type: Int) {

    }

    /**
     * Opening the dialog also loads the days with data for the current anchor, so highlights match
     * the visible month.
     */
    fun showCalendarDialog() {
        mCalendarDialog?.show()
        mViewModel.queryDataDay(currentTime, mType, mDataType)
    }


    companion object {

        /**
         * The type is stored under the "type" key that initData reads back.
         */
        fun newInstance(type: Int): PressureFragment {
            val pressureFragment = PressureFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            pressureFragment.arguments = bundle
            return pressureFragment
        }
    }

    /**
     * One decimal in the default locale plus a percent sign: 33.333 gives "33.3%", and some
     * locales use a decimal comma.
     */
    private fun keepOne(number: Float): String {
        val formattedNumber = String.format(Locale.getDefault(), "%.1f", number)
        return "$formattedNumber%"
    }
}
