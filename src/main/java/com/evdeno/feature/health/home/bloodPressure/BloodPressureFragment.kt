/*
 * Shows a blood pressure chart and summary cards for one day, week, month or year, chosen by the
 * integer passed to newInstance. refreshData works out the period's bounds from currentTime,
 * clears the chart and overview, and asks the view model for data. The observers in addObserve
 * pass the reply to showChartData. It sends day data to showDayData, which works from single
 * readings, and other periods to showStatisticsData, which reads one aggregate record whose
 * detailList holds one item per chart slot. Both paths rescale the chart with refreshRange, fill
 * the averages, interval bars and overview, and select the last point. The previous and next
 * arrows, the calendar dialog and the health-change listener each set or keep currentTime and then
 * call refreshData again.
 */
package com.evdeno.feature.health.home.bloodPressure

import android.graphics.Color
import android.os.Bundle
import android.text.format.DateUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.CollectionUtils
import com.github.mikephil.charting.data.Entry
import com.evdeno.common.HealthChangeManager
import com.evdeno.common.base.BaseFragment
import com.evdeno.common.utils.DateUtil
import com.evdeno.component.module.data.HealthData
import com.evdeno.component.module.data.HealthItem
import com.evdeno.component.module.health.BloodPressureHelp
import com.evdeno.componentui.chart.ChartUtils
import com.evdeno.componentui.chart.data.LineChartData
import com.evdeno.componentui.chart.data.RangeFill
import com.evdeno.componentui.chart.data.ScaleLabel
import com.evdeno.componentui.dialog.CalendarSelectDialog
import com.evdeno.componentui.utils.NumberUtils
import com.evdeno.feature.health.R
import com.evdeno.feature.health.bean.BPAbNormalBean
import com.evdeno.feature.health.databinding.FragmentBloodPressureBinding
import com.evdeno.feature.health.databinding.LayoutHealthBpAbnormalDataBinding
import com.evdeno.feature.health.databinding.LayoutHealthBpChartBinding
import com.evdeno.feature.health.databinding.LayoutHealthBpDataBinding
import com.evdeno.feature.health.home.total.HealthTotalActivity
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

/**
 * The fragment is also a HealthChangeManager listener. It registers in initData and unregisters in
 * onDestroy under mDataType, so both calls must keep using the same type value.
 */
class BloodPressureFragment : BaseFragment<BloodPressureViewModel, FragmentBloodPressureBinding>(),
    HealthChangeManager.OnHealthChangeListener {

    /**
     * Start of the queried period, in seconds, as computed by refreshData from currentTime. It is
     * sent to the view model together with endTime.
     */
    private var beginTime: Long = 0
    /**
     * End of the queried period, in seconds. It is set together with beginTime in each branch of
     * refreshData.
     */
    private var endTime: Long = 0
    /**
     * The reference time the whole screen is built around, in seconds. The code turns it into
     * milliseconds with *1000 before formatting. Navigation, the calendar and chart selection all
     * read or replace it.
     */
    private var currentTime: Long = 0

    /**
     * Created in initViews. showCalendarDialog must not run before that, because the lateinit
     * field would still be unset.
     */
    private lateinit var calendarDialog: CalendarSelectDialog

    /**
     * Data type used for listener registration, calendar day queries and the interval bar colors.
     * It is never reassigned in this class.
     */
    private var mDataType = HealthData.DATA_TYPE_BP
    /**
     * Period mode: 0 = day, 1 = week, 2 = month, 3 = year. Every when in this class branches on
     * these four values.
     */
    private var mDateType = 0 //查询时间类型

    /**
     * True while the interval and overview sections are expanded. The rendering methods check it
     * so that new data does not reopen a section the user has collapsed.
     */
    private var isRetractStatus = true

    /**
     * Both bindings are taken from mBinding in initViews. Any method that touches them must run
     * after that.
     */
    private lateinit var mDataView: LayoutHealthBpDataBinding
    private lateinit var mChartView: LayoutHealthBpChartBinding

    /**
     * newInstance is the way the period mode gets in. It is stored under the "type" argument,
     * which initData reads back.
     */
    companion object {
        /**
         * For example, newInstance(1) builds a weekly screen: initData reads "type" as 1, so every
         * when below takes its week branch.
         */
        fun newInstance(type: Int): BloodPressureFragment {
            val fragment = BloodPressureFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Must run before initChart, because initChart reads mDateType and currentTime to set the
     * chart type and the first selected index.
     */
    override fun initData() {
        // A missing bundle falls back to mode 0, the day view.
        mDateType = arguments?.getInt("type") ?: 0
        // The screen starts at the start of today. Week, month and year modes derive their bounds
        // from this same value in refreshData.
        currentTime = DateUtil.getDayStartTime() //先默认是当前时间
        // 注册数据监听
        HealthChangeManager.getInstance().registerListener(mDataType, this)
    }

    /**
     * Wires the calendar, the chart, the collapse toggle and the previous and next arrows. Each of
     * them ends by changing the displayed period or its layout.
     */
    override fun initViews() {
        super.initViews()
        mDataView = mBinding.layoutHealthBpData
        mChartView = mBinding.layoutHealthBpChart
        // Picking a day in the dialog moves currentTime to that day and reloads. The other lambda
        // arguments are not used.
        calendarDialog = CalendarSelectDialog(mContext) { time, hasTask, year, month ->
            currentTime = time
            refreshData()
        }
        // When the dialog changes month, the month's days are queried so the dialog can mark them.
        // The reply comes back through dayListData in addObserve.
        calendarDialog.setMonthChange { year, month ->

            val calendarInstance = Calendar.getInstance()
            // The dialog reports months starting at 1, while Calendar.MONTH starts at 0. For
            // example, month 3 becomes Calendar.MONTH 2.
            // The day is set to 1 and the time of day keeps the value of the current moment.
            calendarInstance[Calendar.DAY_OF_MONTH] = 1
            calendarInstance[Calendar.YEAR] = year
            calendarInstance[Calendar.MONTH] = month - 1
            // Calendar gives milliseconds. Dividing by 1000 keeps the value in the seconds unit
            // that the view model receives everywhere else in this class.
            val time = calendarInstance.timeInMillis / 1000
            mViewModel.queryDataDay(time, mDateType, mDataType)
        }

        //添加chart
        initChart()

        //日历
        mChartView.tvDate.setOnClickListener { showCalendarDialog() }

        //收回和展开
        mDataView.llRetractIntervalView.setOnClickListener {
            // isRetractStatus true means the sections are shown, so a tap hides both sections,
            // flips the flag and swaps the label and icon to the "open" state.
            if (isRetractStatus) {
                //代表当前是展开状态，执行收回操作
                mDataView.clDataInterval.visibility = View.GONE
                mDataView.clBpOverview.visibility = View.GONE
                isRetractStatus = false
                mDataView.tvRetractStatus.text = getString(R.string.health_data_open)
                mDataView.ivRetractStatus.setImageResource(R.mipmap.btn_card_drop)
            } else {
                //代表当前是收回状态，执行展开操作
                mDataView.clDataInterval.visibility = View.VISIBLE
                mDataView.clBpOverview.visibility = View.VISIBLE
                isRetractStatus = true
                mDataView.tvRetractStatus.text = getString(R.string.health_data_retract)
                mDataView.ivRetractStatus.setImageResource(R.mipmap.btn_card_close)
            }
        }

        //上一天
        mChartView.ivLast.setOnClickListener {
            // getPreviousDay takes mDateType, so the step it takes can depend on the period mode.
            // refreshData then recomputes the bounds and the header text.
            currentTime = DateUtil.getPreviousDay(currentTime, mDateType)
            refreshData()
        }

        //下一天
        mChartView.ivNext.setOnClickListener {
            // Same as the back arrow but forward. refreshData hides this arrow once the displayed
            // period is the current one.
            currentTime = DateUtil.getNextDay(currentTime, mDateType)
            refreshData()
        }
    }

    /**
     * There are three observers. bloodPressureData and bloodPressureStatisticsData both feed
     * showChartData, and dayListData only feeds the calendar marks.
     */
    override fun addObserve() {
        super.addObserve()
        // Carries the reply to refreshData's day-mode request, which passes only the two bounds
        // and no reference time.
        mViewModel.bloodPressureData.observe(this) { data: List<HealthData>? ->
            showChartData(data)
        }

        // Statistics replies arrive as a pair of the requested reference time and the data,
        // matching requestBloodPressure(currentTime, beginTime, endTime).
        mViewModel.bloodPressureStatisticsData.observe(this) {
            // A reply tagged with a time other than the current one is dropped. Without this
            // check, a slow reply for a period the user has already left could overwrite the
            // chart.
            if (currentTime != it.first) {
                return@observe
            }
            //这里是查询走势图的
            showChartData(it.second)
        }

        // The list is handed as is to the calendar to mark days.
        mViewModel.dayListData.observe(this) { data ->
            calendarDialog.setSchemeDate(data)
        }
    }

    /**
     * Unregisters with the same mDataType used in initData. If the two differed, the manager would
     * keep a reference to this destroyed fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 注销数据监听
        HealthChangeManager.getInstance().unregisterListener(mDataType, this)
    }

    /**
     * The first load takes the same path as navigation, so the header, bounds and request are all
     * set by refreshData.
     */
    override fun loadData() {
        super.loadData()
        refreshData()
    }

    /**
     * The type parameter is ignored. Only the day view reloads when health data changes, so week,
     * month and year screens keep their current data until the user navigates.
     */
    override fun onDataChange(type: Int) {
        if (mDateType == 0) {
            refreshData()
        }
    }

    //初始化Chart 相关的View
    private fun initChart() {
        // The starting scale is 30 to 220. refreshRange replaces it as soon as data arrives.
        mChartView.chartView.setValueRange(30f, 220f)
        mChartView.chartView.setSelectMutable(true)
        mChartView.chartView.setIsDrawCircle(true)
        mChartView.chartView.setLineColor(Color.parseColor("#53BBED"))

        // Each band gets a pair of colors, a base and a "T" variant, passed to RangeFill in that
        // order.
        val colorLow = ContextCompat.getColor(mContext, R.color.color_bp_chart_low)
        val colorLowT = ContextCompat.getColor(mContext, R.color.color_bp_chart_t_low)
        val colorHigh = ContextCompat.getColor(mContext, R.color.color_bp_chart_high)
        val colorHighT = ContextCompat.getColor(mContext, R.color.color_bp_chart_t_high)

        // The two shaded bands run from 30 to 90 and from 90 to 140. refreshRange always widens
        // the scale to cover at least 90 to 140, so the upper band stays fully inside the chart.
        mChartView.chartView.addRangFill(RangeFill(30f, 90f, colorLow, colorLowT))
        mChartView.chartView.addRangFill(RangeFill(90f, 140f, colorHigh, colorHighT))

        //自定义 坐标
        mChartView.chartView.setCustomLabel(
            arrayOf(
                ScaleLabel(30f), ScaleLabel(60f),
                ScaleLabel(90f), ScaleLabel(120f),
                ScaleLabel(150f)
            )
        )

        // Day mode passes 6 to setType instead of 0. Week, month and year pass their own mode
        // value unchanged.
        if (mDateType == 0) {
            mChartView.chartView.setType(6, currentTime)
        } else {
            mChartView.chartView.setType(mDateType, currentTime)
        }

        // On selection, the chart index is turned into a label in tvTime for the current mode, and
        // the entry's reading goes to showSelectValue.
        mChartView.chartView.setSelectListener { index, entry ->
            val time: String = when (mDateType) {
                0 -> {
                    // In day mode, DateUtil.getDayTime gets only the index and no currentTime.
                    DateUtil.getDayTime(index)
                }
                1 -> {
                    // The helper returns seconds, so the result is multiplied by 1000 for
                    // DateUtils, which expects milliseconds. Week and month labels show the date
                    // without the year.
                    val timeByIndex = DateUtil.getTimeByWeekIndex(currentTime, index)
                    DateUtils.formatDateTime(mContext, timeByIndex * 1000, DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_NO_YEAR)
                }
                2 -> {
                    val timeByIndex = DateUtil.getTimeByMonthIndex(currentTime, index)
                    DateUtils.formatDateTime(mContext, timeByIndex * 1000, DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_NO_YEAR)
                }
                // In year mode the index itself is the month number, followed by the localized
                // month suffix. For example, index 3 becomes "3" plus R.string.tab_month.
                3 -> {
                    index.toString() + getString(R.string.tab_month)
                }
                else -> {
                    ""
                }
            }
            mChartView.tvTime.text = time
            showSelectValue(entry)
        }

        //默认选择当前时间
        val timeIndex = when (mDateType) {
            // Each mode has its own ChartUtils conversion from currentTime to a chart index. This
            // index is selected before any data arrives.
            0 -> ChartUtils.timeToIndex(currentTime)
            1 -> ChartUtils.timeToIndexFromWeek(currentTime)
            2 -> ChartUtils.timeToIndexFromMonth(currentTime)
            3 -> ChartUtils.timeToIndexFromYear(currentTime)
            else -> 0
        }
        // Any mode other than 0 to 3 selects index 0.
        mChartView.chartView.selectIndex(timeIndex)
    }

    //刷新同步数据
    private fun refreshData() {
        // Each branch sets beginTime and endTime, the header date and the titles of the interval
        // and overview sections for one period. Any mode other than 0 to 3 leaves all of them
        // unchanged.
        when (mDateType) {
            0 -> {
                // 每日
                beginTime = DateUtil.getDayStartTime(currentTime)
                endTime = DateUtil.getDayEndTime(currentTime)
                // The day header shows only month and day.
                mChartView.tvDate.text = DateUtil.formatDateToMMdd(currentTime)
                mDataView.layoutBpIntervalData.tvBoInterval.text =
                    getString(R.string.health_bp_day_interval)
                mDataView.layoutBpOverviewData.tvHealthHrTimeTitle.text =
                    getString(R.string.health_bp_day_overview)
            }
            1 -> {
                // 每周
                beginTime = DateUtil.getFirstDayOfWeekFromMonDay(currentTime)
                endTime = DateUtil.getEndDayOfWeekFromMonDay(currentTime)
                // The week header shows the range's start and end dates joined by "-". The range
                // comes from the "FromMonDay" helpers.
                mChartView.tvDate.text =
                    DateUtil.formatDateToMMdd(beginTime) + "-" + DateUtil.formatDateToMMdd(endTime)
                mDataView.layoutBpIntervalData.tvBoInterval.text =
                    getString(R.string.health_bp_week_interval)
                mDataView.layoutBpOverviewData.tvHealthHrTimeTitle.text =
                    getString(R.string.health_bp_week_overview)
            }
            2 -> {
                // 每月
                beginTime = DateUtil.getFirstDayOfMonth(currentTime)
                endTime = DateUtil.getEndDayOfMonth(currentTime)
                // The month header is built from currentTime itself rather than beginTime.
                mChartView.tvDate.text = DateUtil.formatDateToYYYYMM(currentTime)
                mDataView.layoutBpIntervalData.tvBoInterval.text =
                    getString(R.string.health_bp_month_interval)
                mDataView.layoutBpOverviewData.tvHealthHrTimeTitle.text =
                    getString(R.string.health_bp_month_overview)
            }
            3 -> {
                //每年
                beginTime = DateUtil.getFirstDayOfYear(currentTime)
                endTime = DateUtil.getEndDayOfYear(currentTime)
                // The year header formats milliseconds (currentTime * 1000) with the pattern
                // "yyyy".
                mChartView.tvDate.text = DateUtil.toString(currentTime * 1000, "yyyy")
                mDataView.layoutBpIntervalData.tvBoInterval.text =
                    getString(R.string.health_bp_year_interval)
                mDataView.layoutBpOverviewData.tvHealthHrTimeTitle.text =
                    getString(R.string.health_bp_year_overview)
            }
        }

        //chart 加载空值 避免新旧数据切换
        val defaultLineChartData = LineChartData(currentTime, emptyList())
        // The chart gets an empty data set first, so the previous period's lines vanish at once
        // instead of staying until the reply arrives.
        mChartView.chartView.setData(defaultLineChartData)

        // Resets the averages and every overview cell to "--" for the same reason.
        setBpOverviewNullData()

        // isCurrentTime decides whether currentTime already falls in the present period for this
        // mode. If it does, the forward arrow is hidden so the user can't move into the future.
        if (DateUtil.isCurrentTime(mDateType, currentTime)) {
            mChartView.ivNext.visibility = View.GONE
        } else {
            mChartView.ivNext.visibility = View.VISIBLE
        }

        // Day requests send only the bounds and are answered through bloodPressureData. Other
        // modes also send currentTime, which comes back in the statistics pair and is checked in
        // addObserve.
        if (mDateType == 0) {
            mViewModel.requestBloodPressure(beginTime, endTime)
        } else {
            mViewModel.requestBloodPressure(currentTime, beginTime, endTime)
        }
    }

    /**
     * 显示区数据
     */
    private fun showChartData(list: List<HealthData>?) {
        // Observers can deliver after the fragment leaves its activity. getString and mContext
        // need it attached, so nothing is drawn then.
        if (activity == null || !isAdded) {
            return
        }

        // An empty or null reply clears the selection, the interval, abnormal and overview
        // sections, and hides the collapse toggle.
        if (CollectionUtils.isEmpty(list)) {
            selectLast(null)
            renderingIntervalData(null)
            renderingAbnormalData(null)
            setBpOverviewData(null)
            mDataView.llRetractIntervalView.visibility = View.GONE
            return
        }

        // The list is known to be non-empty here, so the !! cannot fail. Mode 0 gets single
        // readings and every other mode gets the statistics record.
        if (mDateType == 0) {
            showDayData(list!!)
        } else {
            showStatisticsData(list!!)
        }
    }

    /**
     * 每日渲染数据
     */
    private fun showDayData(list: List<HealthData>) {
        // Each reading adds one Entry to each line at the same x, with the HealthData attached as
        // entry data. showSelectValue later casts that data back to HealthData.
        val listDiastolic = ArrayList<Entry>() //舒张
        val listSystolic = ArrayList<Entry>() //收缩
        var systolicSum = 0f
        // The max and min start from extreme float values so that the first reading replaces them.
        // Only the lower diastolic and the upper systolic extremes are tracked, because the chart
        // range must cover both lines.
        var systolicMax = Float.MIN_VALUE

        // It starts at Float.MAX_VALUE, so any real reading is smaller and replaces it.
        var diastolicMin = Float.MAX_VALUE
        var diastolicSum = 0f
        var pulseSum = 0f

        list.forEach {
            // The x position is the reading's time turned into a day index. Two readings with the
            // same index share one x.
            val value = ChartUtils.timeToIndex(it.time).toFloat()
            val valueDiastolic = it.getValue("value_diastolic").toFloat()
            val valueSystolic = it.getValue("value_systolic").toFloat()
            listDiastolic.add(Entry(value, valueDiastolic, it))
            listSystolic.add(Entry(value, valueSystolic, it))

            // For example, systolic readings 118, 135 and 126 leave systolicMax at 135. Diastolic
            // readings 76, 88 and 81 leave diastolicMin at 76.
            systolicMax = systolicMax.coerceAtLeast(valueSystolic)
            diastolicMin = diastolicMin.coerceAtMost(valueDiastolic)

            diastolicSum += valueDiastolic
            systolicSum += valueSystolic
            pulseSum += it.getValue(HealthData.VALUE_PULSE)
        }

        //重绘chart值
        refreshRange(diastolicMin, systolicMax)

        // Averages are rounded to whole numbers by formatNumber. The pulse is the average of the
        // stored pulses: the one picked on the add screen, else high minus low.
        val avgSystolic = NumberUtils.formatNumber(systolicSum / list.size.toFloat(), 0).toInt()
        val avgDiastolic = NumberUtils.formatNumber(diastolicSum / list.size.toFloat(), 0).toInt()
        val avgPulse = NumberUtils.formatNumber(pulseSum / list.size.toFloat(), 0).toInt()

        //更新血压平均值
        mDataView.tvBpAvgValue.text = "$avgSystolic/$avgDiastolic"
        //更新脉搏平均值
        mDataView.tvPulseAvgValue.text = avgPulse.toString()


        // Entries are sorted by x before drawing, because readings can arrive in any time order.
        // The diastolic line is the base data set and the systolic line is added on top in its own
        // color.
        mChartView.chartView.setData(LineChartData(currentTime, listDiastolic.sortedBy { entry -> entry.x }))
        mChartView.chartView.addData(
            listSystolic.sortedBy { entry -> entry.x },
            Color.parseColor("#F9A01E")
        )
        //刷新选中项
        selectLast(listDiastolic.sortedBy { entry -> entry.x })

        // The toggle was hidden by the empty branch of showChartData, so it must be shown again
        // whenever data exists.
        mDataView.llRetractIntervalView.visibility = View.VISIBLE
        renderingIntervalData(list)
        setBpOverviewData(list)
        renderingAbnormalData(list)
    }

    /**
     * Week, month and year data use only list[0]. Its detailList gives one averaged item per chart
     * position, and its named fields give the period's aggregates.
     */
    private fun showStatisticsData(list: List<HealthData>) {
        // Any entries past index 0 are not read.
        val statisticsData = list[0] //这个是统计数据
        val detailList = statisticsData.detailList

        // The abnormal card is built from single readings, so it is always hidden outside day
        // mode.
        renderingAbnormalData(null)

        // A period with a statistics record but no detail items is treated like no data, apart
        // from the collapse toggle, which is left as it was.
        if (CollectionUtils.isEmpty(detailList)) {
            renderingStatisticsIntervalData(null)
            setBpStatisticsOverviewData(null)
            selectLast(null)
            return
        }

        //平均血压及脉压差
        val avgDiastolic = statisticsData.getValue("averageDiastolic")
        val avgSystolic = statisticsData.getValue("averageSystolic")
        // Here the pulse figure is the difference of the two averages. For example, 128 and 82
        // give 46. In day mode, the figure is the average of the stored pulses instead.
        val avgPulse = avgSystolic - avgDiastolic  //脉压差

        val listDiastolic = mutableListOf<Entry>() //舒张
        val listSystolic = mutableListOf<Entry>() //收缩

        var diastolicMin = Float.MAX_VALUE
        var systolicMax = Float.MIN_VALUE

        detailList.forEach {
            // position is already a chart index, so no time conversion is done here, unlike in
            // showDayData.
            val xValue = it.position.toFloat() //时间点
            val diastolicValue = it.getValueY("averageDiastolicY").toFloat() //舒张压
            val systolicValue = it.getValueY("averageSystolicY").toFloat() //收缩压
            listDiastolic.add(Entry(xValue, diastolicValue, it))
            listSystolic.add(Entry(xValue, systolicValue, it))

            // Same bounds tracking as in showDayData: lowest diastolic and highest systolic across
            // all slots.
            systolicMax = systolicMax.coerceAtLeast(systolicValue)
            diastolicMin = diastolicMin.coerceAtMost(diastolicValue)
        }

        //重绘chart值
        refreshRange(diastolicMin, systolicMax)

        //更新血压平均值
        mDataView.tvBpAvgValue.text = "$avgSystolic/$avgDiastolic"
        //更新脉搏平均值
        mDataView.tvPulseAvgValue.text = avgPulse.toString()
        // The detail list is not sorted here, so it is drawn in the order the record provides.
        mChartView.chartView.setData(LineChartData(currentTime, listDiastolic))
        mChartView.chartView.addData(listSystolic, Color.parseColor("#F9A01E"))
        //刷新选中项
        selectLast(listDiastolic)
        // Both helpers get the whole list and read only its first record.
        setBpStatisticsOverviewData(list)
        renderingStatisticsIntervalData(list)
    }

    /**
     * The parameters are named systolicMin and systolicMax, but both callers pass the lowest
     * diastolic as the first argument. The first is cut down to at most 90 and the second raised
     * to at least 140, then 4 is added on each side.
     */
    private fun refreshRange(systolicMin: Float, systolicMax: Float) {
        //重新计算每个值
        val systolicMinRefresh = (if (systolicMin > 90) 90 else systolicMin).toInt() - 4
        // For example, a maximum of 120 is raised to 140 and becomes 144. A maximum of 165 becomes
        // 169.
        val systolicMaxRefresh = (if (systolicMax < 140) 140 else systolicMax).toInt() + 4

        //刷新最大和最小值
        mChartView.chartView.setValueRange(
            systolicMinRefresh.toFloat(),
            systolicMaxRefresh.toFloat()
        )
        //等分刷新坐标
        val split =
            NumberUtils.formatNumber((systolicMaxRefresh - systolicMinRefresh) / 4F, 0)
        // Five labels: both ends, one and two steps up from the bottom, and one step down from the
        // top. For min 76 and max 144, the span is 68 and the step 17, giving 76, 93, 110, 127 and
        // 144. When the step is rounded, only the middle gaps shift and both ends stay exact.
        val labels = arrayOf(
            ScaleLabel(systolicMinRefresh.toFloat()),
            ScaleLabel(systolicMinRefresh.toFloat() + split),
            ScaleLabel(systolicMinRefresh.toFloat() + 2 * split),
            ScaleLabel(systolicMaxRefresh.toFloat() - split),
            ScaleLabel(systolicMaxRefresh.toFloat())
        )
        mChartView.chartView.setCustomLabel(labels)
    }

    /**
     * 选择显示当前选中的值
     */
    private fun showSelectValue(entry: Entry?) {
        // An empty slot or a cleared selection hides the level badge and its line and shows "--".
        if (entry == null || entry.data == null) {
            mChartView.tvBpValueType.visibility = View.GONE
            mChartView.viewBpValueLine.visibility = View.GONE
            mChartView.tvBpValue.text = "--"
            return
        }

        var diastolic = 0
        var systolic = 0

        // The entry's data type follows the mode. showDayData attaches HealthData and
        // showStatisticsData attaches HealthItem, so this cast is only right if mDateType hasn't
        // changed since the chart was filled.
        if (mDateType == 0) {
            val healthData = entry.data as HealthData
            diastolic = healthData.getValue("value_diastolic")
            systolic = healthData.getValue("value_systolic")
        } else {
            // Statistics slots give per-slot averages, so the level shown is that of the averages.
            val item = entry.data as HealthItem
            diastolic = item.getValueY("averageDiastolicY")
            systolic = item.getValueY("averageSystolicY")
        }

        // The level drives both the badge text and its color, so the two always agree.
        val bpLevel = BloodPressureHelp.getBpLevel(diastolic, systolic)

        mChartView.tvBpValueType.visibility = View.VISIBLE
        mChartView.viewBpValueLine.visibility = View.VISIBLE
        mChartView.tvBpValue.text = "$systolic/$diastolic"
        mChartView.tvBpValueType.text = BloodPressureHelp.getLevelStr(mContext, bpLevel)
        mChartView.tvBpValueType.setTextColor(BloodPressureHelp.getLevelColor(mContext, bpLevel))
    }

    /**
     * Selects the last point of the list by its x. With no points it shows the "no data" view and
     * selects a fixed index for each mode instead.
     */
    private fun selectLast(list: List<Entry>?) {
        // This is the only branch that makes noData visible. Any later call with data hides it
        // again.
        if (list.isNullOrEmpty()) {
            //没有数据
            mChartView.noData.visibility = View.VISIBLE

            //展示空数据
            mChartView.chartView.selectIndex(
                when (mDateType) {
                    // The empty-state index depends on the mode. For month mode it is the number
                    // of days in currentTime's month.
                    0 -> 1439
                    1 -> 7
                    2 -> ChartUtils.getDayCount(currentTime)
                    3 -> 12
                    else -> 0
                }
            )

            return
        }
        mChartView.noData.visibility = View.GONE
        // It uses the x of the last entry, so the list must already be in drawing order. The day
        // caller passes the sorted list.
        mChartView.chartView.selectIndex(list.last().x.toInt())
    }

    /**
     * 设置空数据
     */
    private fun setBpOverviewNullData() {
        // "--" is the empty marker used throughout, and isZero uses it too. All nine status badges
        // are hidden as well, so no old level text stays behind.
        mDataView.tvBpAvgValue.text = "--"
        mDataView.tvPulseAvgValue.text = "--"

        mDataView.layoutBpOverviewData.apply {
            //更新收缩压
            tvSystolicMax.text = "--"
            tvSystolicMin.text = "--"
            tvSystolicAvg.text = "--"

            //更新舒张压
            tvDiastolicMax.text = "--"
            tvDiastolicMin.text = "--"
            tvDiastolicAvg.text = "--"

            //更新脉搏
            tvPulseMax.text = "--"
            tvPulseMin.text = "--"
            tvPulseAvg.text = "--"

            tvSystolicMaxStatus.visibility = View.GONE
            tvSystolicMinStatus.visibility = View.GONE
            tvSystolicAvgStatus.visibility = View.GONE
            tvDiastolicMaxStatus.visibility = View.GONE
            tvDiastolicMinStatus.visibility = View.GONE
            tvDiastolicAvgStatus.visibility = View.GONE
            tvPulseMaxStatus.visibility = View.GONE
            tvPulseMinStatus.visibility = View.GONE
            tvPulseAvgStatus.visibility = View.GONE
        }
    }

    /**
     * 设置血压总览 非统计方法 根据原始数据计算最大 最小及平均值
     */
    private fun setBpOverviewData(dataList: List<HealthData>?) {
        // A null or empty list falls back to the all-"--" state.
        if (CollectionUtils.isEmpty(dataList)) {
            setBpOverviewNullData()
            return
        }

        // Each figure maps the list again. maxOrNull and minOrNull can't return null here because
        // the list is non-empty, so the 0 fallback is unused.
        val maxSystolic = dataList!!.map { abData -> abData.getValue("value_systolic") }.maxOrNull() ?: 0
        val minSystolic = dataList.map { abData -> abData.getValue("value_systolic") }.minOrNull() ?: 0
        // average() returns a Double and toInt truncates it. For example, systolic 121 and 124
        // average 122.5, which shows as 122.
        val avgSystolic = dataList.map { abData -> abData.getValue("value_systolic") }.average().toInt()

        val maxDiastolic = dataList.map { abData -> abData.getValue("value_diastolic") }.maxOrNull() ?: 0
        val minDiastolic = dataList.map { abData -> abData.getValue("value_diastolic") }.minOrNull() ?: 0
        val avgDiastolic = dataList.map { abData -> abData.getValue("value_diastolic") }.average().toInt()

        //脉压差
        val maxPulse = maxSystolic - maxDiastolic
        // Each pulse figure is the difference of two separate aggregates, not an aggregate of
        // per-reading differences. For example, a max systolic of 150 and a max diastolic of 95
        // give a max pulse of 55, even if no single reading had that gap.
        val minPulse = minSystolic - minDiastolic
        val avgPulse = avgSystolic - avgDiastolic

        // A value of 0 shows as "--" through isZero. With real readings, a pulse difference of 0
        // would show "--" as well.
        mDataView.layoutBpOverviewData.apply {
            //更新收缩压
            tvSystolicMax.text = isZero(maxSystolic)
            tvSystolicMin.text = isZero(minSystolic)
            tvSystolicAvg.text = isZero(avgSystolic)

            //更新舒张压
            tvDiastolicMax.text = isZero(maxDiastolic)
            tvDiastolicMin.text = isZero(minDiastolic)
            tvDiastolicAvg.text = isZero(avgDiastolic)

            //更新脉搏
            tvPulseMax.text = isZero(maxPulse)
            tvPulseMin.text = isZero(minPulse)
            tvPulseAvg.text = isZero(avgPulse)


            //更新收缩压状态
            tvSystolicMaxStatus.text = getBpStatus(0, maxSystolic)
            // Systolic cells are rated by passing 0 as the diastolic argument to getBpLevel, so
            // the level rests on the systolic value alone, as far as this call is concerned.
            tvSystolicMinStatus.text = getBpStatus(0, minSystolic)
            tvSystolicAvgStatus.text = getBpStatus(0, avgSystolic)


            //更新舒张压状态
            tvDiastolicMaxStatus.text = getBpStatus(maxDiastolic, 0)
            // Diastolic cells do the opposite and pass 0 as the systolic argument.
            tvDiastolicMinStatus.text = getBpStatus(minDiastolic, 0)
            tvDiastolicAvgStatus.text = getBpStatus(avgDiastolic, 0)

            //更新脉搏状态
            tvPulseMaxStatus.text = getPulseStatus(maxPulse)
            tvPulseMinStatus.text = getPulseStatus(minPulse)
            tvPulseAvgStatus.text = getPulseStatus(avgPulse)

            // The badges are shown only after their text is set. setBpOverviewNullData hides them
            // again.
            tvSystolicMaxStatus.visibility = View.VISIBLE
            tvSystolicMinStatus.visibility = View.VISIBLE
            tvSystolicAvgStatus.visibility = View.VISIBLE

            tvDiastolicMaxStatus.visibility = View.VISIBLE
            tvDiastolicMinStatus.visibility = View.VISIBLE
            tvDiastolicAvgStatus.visibility = View.VISIBLE

            tvPulseMaxStatus.visibility = View.VISIBLE
            tvPulseMinStatus.visibility = View.VISIBLE
            tvPulseAvgStatus.visibility = View.VISIBLE
        }
    }

    /**
     * 每日区间数据
     */
    private fun renderingIntervalData(dataList: List<HealthData>?) {
        // With no data the whole interval section is hidden, whatever the collapse state.
        if (CollectionUtils.isEmpty(dataList)) {
            mDataView.clDataInterval.visibility = View.GONE
            return
        }
        // The section reappears only if the user has not collapsed it.
        mDataView.clDataInterval.visibility = if (isRetractStatus) View.VISIBLE else View.GONE

        mDataView.layoutBpIntervalData.apply {
            //总量
            val total = dataList!!.map { abData -> abData.getValue("value_systolic") }.size.toFloat()

            //正常值
            var boNormal = 0
            //正常偏高
            var boNormalTall = 0
            //偏低
            var boLow = 0
            //轻度
            var boMild = 0
            //中度
            var boModerate = 0
            //重度
            var boHeavy = 0

            // Each reading is rated by BloodPressureHelp and counted under its level code.
            dataList.forEach { abData ->
                val systolic = abData.getValue("value_systolic")
                val diastolic = abData.getValue("value_diastolic")
                val bpLevel = BloodPressureHelp.getBpLevel(diastolic, systolic)

                // Codes 1 to 5 each have their own counter. Every other return value, including
                // unexpected ones, is counted as heavy.
                when (bpLevel) {
                    1 -> {
                        boNormal++
                    }
                    2 -> {
                        boNormalTall++
                    }
                    3 -> {
                        boLow++
                    }
                    4 -> {
                        boMild++
                    }
                    5 -> {
                        boModerate++
                    }
                    else -> {
                        boHeavy++
                    }
                }
            }

            //每日模式
            val dayNormalPercentage: Float
            // A level with no readings hides its row and adds 0% to the bar. Only levels that
            // occur get a row with a count and a percentage.
            if (boNormal <= 0) {
                llNormalData.visibility = View.GONE
                dayNormalPercentage = 0f
            } else {
                llNormalData.visibility = View.VISIBLE
                tvNormalNumber.text = String.format(
                    Locale.getDefault(),
                    getString(R.string.health_data_times),
                    boNormal
                )
                // total is a Float, so the division isn't integer division. For example, 3 normal
                // readings out of 4 give 75.0, shown as "75.0%".
                dayNormalPercentage = ((boNormal / total) * 100f)
                tvNormalPercentage.text = keepOne(dayNormalPercentage)
            }

            val dayNormalTallPercentage: Float
            if (boNormalTall <= 0) {
                llNormalTallData.visibility = View.GONE
                dayNormalTallPercentage = 0f
            } else {
                llNormalTallData.visibility = View.VISIBLE
                tvNormalTallNumber.text = String.format(
                    Locale.getDefault(),
                    getString(R.string.health_data_times),
                    boNormalTall
                )
                dayNormalTallPercentage = ((boNormalTall / total) * 100f)
                tvNormalTallPercentage.text = keepOne(dayNormalTallPercentage)
            }

            val mildPercentage: Float
            if (boMild <= 0) {
                llMildData.visibility = View.GONE
                mildPercentage = 0f
            } else {
                llMildData.visibility = View.VISIBLE
                tvMildNumber.text = String.format(
                    Locale.getDefault(),
                    getString(R.string.health_data_times),
                    boMild
                )
                mildPercentage = ((boMild / total) * 100f)
                tvMildPercentage.text = keepOne(mildPercentage)
            }

            val lowPercentage: Float
            if (boLow <= 0) {
                llLowData.visibility = View.GONE
                lowPercentage = 0f
            } else {
                llLowData.visibility = View.VISIBLE
                tvLowNumber.text = String.format(
                    Locale.getDefault(),
                    getString(R.string.health_data_times),
                    boLow
                )
                lowPercentage = ((boLow / total) * 100f)
                tvLowPercentage.text = keepOne(lowPercentage)
            }

            val moderatePercentage: Float
            if (boModerate <= 0) {
                llModerateData.visibility = View.GONE
                moderatePercentage = 0f
            } else {
                llModerateData.visibility = View.VISIBLE
                tvModerateNumber.text = String.format(
                    Locale.getDefault(),
                    getString(R.string.health_data_times),
                    boModerate
                )
                moderatePercentage = ((boModerate / total) * 100f)
                tvModeratePercentage.text = keepOne(moderatePercentage)
            }

            val heavyPercentage: Float
            if (boHeavy <= 0) {
                llHeavyData.visibility = View.GONE
                heavyPercentage = 0f
            } else {
                llHeavyData.visibility = View.VISIBLE
                tvHeavyNumber.text = String.format(
                    Locale.getDefault(),
                    getString(R.string.health_data_times),
                    boHeavy
                )
                heavyPercentage = ((boHeavy / total) * 100f)
                tvHeavyPercentage.text = keepOne(heavyPercentage)
            }

            // The bar order is normal, normal-tall, mild, low, moderate, heavy, so mild comes
            // before low even though low has the smaller level code. Each row uses the same order.
            val list = listOf<Float>(
                dayNormalPercentage,
                dayNormalTallPercentage,
                mildPercentage,
                lowPercentage,
                moderatePercentage,
                heavyPercentage
            )
            // The segments are passed with mDataType, which is the same value that was used for
            // the listener.
            intervalView.setSegments(list, mDataType)
        }
    }

    /**
     * 异常区间渲染
     */
    private fun renderingAbnormalData(dataList: List<HealthData>?) {
        // Only day data reaches this method with a list. Any empty input hides the card.
        if (CollectionUtils.isEmpty(dataList)) {
            mDataView.clAAbnormalRecord.visibility = View.GONE
            return
        }

        val dayMap = dataList!!

        val abnormalData: LayoutHealthBpAbnormalDataBinding = mDataView.layoutBpAbnormalData

        //异常次数
        var boAbnormal = 0

        val list = mutableListOf<BPAbNormalBean>()
        // Only readings rated 4, 5 or 6 are kept, in list order, with their time and values. All
        // other readings are skipped.
        dayMap.forEach { abData ->
            val time = abData.time
            val systolic = abData.getValue("value_systolic")
            val diastolic = abData.getValue("value_diastolic")
            val bpLevel = BloodPressureHelp.getBpLevel(diastolic, systolic)

            if (bpLevel != 4
                && bpLevel != 5
                && bpLevel != 6
            ) {
                return@forEach
            }

            // boAbnormal always equals list.size here, so the card is shown exactly when at least
            // one abnormal reading exists.
            boAbnormal++
            list.add(BPAbNormalBean(time, diastolic, systolic, bpLevel))
        }

        if (boAbnormal <= 0) {
            //没有
            mDataView.clAAbnormalRecord.visibility = View.GONE
        } else {
            //有异常
            mDataView.clAAbnormalRecord.visibility = View.VISIBLE
            // Up to three records are shown, taken from the start of the list. Rows 2 and 3 are
            // hidden when there are too few entries, and any further entries are not shown.
            if (list.isNotEmpty()) {
                abnormalData.clAbnormalRecord1.visibility = View.VISIBLE
                abnormalData.tvAbnormalRecordTime1.text =
                    DateUtil.formatDateToString(list[0].time, "HH:mm")
                abnormalData.tvAbnormalRecordPercentage1.text =
                    getBpAbnormal(list[0].diastolic, list[0].systolic)
                abnormalData.tvBpAbnormalStatus1.text =
                    BloodPressureHelp.getLevelStr(mContext, list[0].status)
                abnormalData.tvBpAbnormalStatus1.setTextColor(
                    BloodPressureHelp.getLevelColor(
                        mContext,
                        list[0].status
                    )
                )
            }

            // The second and third rows repeat the first row's layout: time, value text from
            // getBpAbnormal, and the level text in its level color.
            if (list.size >= 2) {
                abnormalData.clAbnormalRecord2.visibility = View.VISIBLE
                abnormalData.tvAbnormalRecordTime2.text =
                    DateUtil.formatDateToString(list[1].time, "HH:mm")
                abnormalData.tvAbnormalRecordPercentage2.text =
                    getBpAbnormal(list[1].diastolic, list[1].systolic)
                abnormalData.tvBpAbnormalStatus2.text =
                    BloodPressureHelp.getLevelStr(mContext, list[1].status)
                abnormalData.tvBpAbnormalStatus2.setTextColor(
                    BloodPressureHelp.getLevelColor(
                        mContext,
                        list[1].status
                    )
                )
            } else {
                abnormalData.clAbnormalRecord2.visibility = View.GONE
            }

            if (list.size >= 3) {
                abnormalData.clAbnormalRecord3.visibility = View.VISIBLE
                abnormalData.tvAbnormalRecordTime3.text =
                    DateUtil.formatDateToString(list[2].time, "HH:mm")
                abnormalData.tvAbnormalRecordPercentage3.text =
                    getBpAbnormal(list[2].diastolic, list[2].systolic)
                abnormalData.tvBpAbnormalStatus3.text =
                    BloodPressureHelp.getLevelStr(mContext, list[2].status)
                abnormalData.tvBpAbnormalStatus3.setTextColor(
                    BloodPressureHelp.getLevelColor(
                        mContext,
                        list[2].status
                    )
                )
            } else {
                abnormalData.clAbnormalRecord3.visibility = View.GONE
            }

            // The listener is set on each render with abnormal data, which replaces any earlier
            // one. It opens the full record screen for blood pressure.
            abnormalData.tvSeeMore.setOnClickListener {
                HealthTotalActivity.startHealthTotalActivity(
                    mContext,
                    HealthData.DATA_TYPE_BP
                )
            }
        }
    }

    /**
     * 设置血压总览 统计方法
     */
    private fun setBpStatisticsOverviewData(dataList: List<HealthData>?) {
        // Fills the same cells as setBpOverviewData, but from the aggregate fields of list[0]
        // instead of computing them from readings.
        if (CollectionUtils.isEmpty(dataList)) {
            setBpOverviewNullData()
            return
        }

        // Only the first record is read. It is assumed to hold the period's aggregates.
        val statisticsData = dataList!![0] //这个是统计数据

        //更新最大的舒张压
        val maxDiastolic = statisticsData.getValue("maxDiastolic")
        val minDiastolic = statisticsData.getValue("minDiastolic")
        //更新平均的舒张压
        val avgDiastolic = statisticsData.getValue("averageDiastolic")

        //更新最大的收缩压
        val maxSystolic = statisticsData.getValue("maxSystolic")
        val minSystolic = statisticsData.getValue("minSystolic")
        //更新平均的收缩压
        val avgSystolic = statisticsData.getValue("averageSystolic")

        //脉压差
        val maxPulse = maxSystolic - maxDiastolic
        // As in the day overview, each pulse figure is the difference of two separate aggregates.
        // For example, min systolic 105 and min diastolic 68 give 37.
        val minPulse = minSystolic - minDiastolic
        val avgPulse = avgSystolic - avgDiastolic

        // The rating and "--" rules are the same as in setBpOverviewData: isZero for the values,
        // and getBpStatus with 0 for the other reading.
        mDataView.layoutBpOverviewData.apply {
            //更新收缩压
            tvSystolicMax.text = isZero(maxSystolic)
            tvSystolicMin.text = isZero(minSystolic)
            tvSystolicAvg.text = isZero(avgSystolic)

            //更新舒张压
            tvDiastolicMax.text = isZero(maxDiastolic)
            tvDiastolicMin.text = isZero(minDiastolic)
            tvDiastolicAvg.text = isZero(avgDiastolic)

            //更新脉搏
            tvPulseMax.text = isZero(maxPulse)
            tvPulseMin.text = isZero(minPulse)
            tvPulseAvg.text = isZero(avgPulse)


            //更新收缩压状态
            tvSystolicMaxStatus.text = getBpStatus(0, maxSystolic)
            tvSystolicMinStatus.text = getBpStatus(0, minSystolic)
            tvSystolicAvgStatus.text = getBpStatus(0, avgSystolic)


            //更新舒张压状态
            tvDiastolicMaxStatus.text = getBpStatus(maxDiastolic, 0)
            tvDiastolicMinStatus.text = getBpStatus(minDiastolic, 0)
            tvDiastolicAvgStatus.text = getBpStatus(avgDiastolic, 0)

            //更新脉搏状态
            tvPulseMaxStatus.text = getPulseStatus(maxPulse)
            tvPulseMinStatus.text = getPulseStatus(minPulse)
            tvPulseAvgStatus.text = getPulseStatus(avgPulse)

            tvSystolicMaxStatus.visibility = View.VISIBLE
            tvSystolicMinStatus.visibility = View.VISIBLE
            tvSystolicAvgStatus.visibility = View.VISIBLE

            tvDiastolicMaxStatus.visibility = View.VISIBLE
            tvDiastolicMinStatus.visibility = View.VISIBLE
            tvDiastolicAvgStatus.visibility = View.VISIBLE

            tvPulseMaxStatus.visibility = View.VISIBLE
            tvPulseMinStatus.visibility = View.VISIBLE
            tvPulseAvgStatus.visibility = View.VISIBLE
        }
    }

    /**
     * 统计区间数据
     */
    private fun renderingStatisticsIntervalData(dataList: List<HealthData>?) {
        // Same visibility rule as renderingIntervalData: hidden when empty, otherwise shown only
        // if the section is expanded.
        if (CollectionUtils.isEmpty(dataList)) {
            mDataView.clDataInterval.visibility = View.GONE
            return
        }
        mDataView.clDataInterval.visibility = if (isRetractStatus) View.VISIBLE else View.GONE

        mDataView.layoutBpIntervalData.apply {
            // The counts come ready-made from the record's statisticsBp* fields, and total is
            // their sum.
            val statisticsData = dataList!![0] //这个是统计数据

            //正常值
            val boNormal = statisticsData.getValue("statisticsBpNormal")
            //正常偏高
            val boNormalTall = statisticsData.getValue("statisticsBpNormalHigh")
            //轻度
            val boMild = statisticsData.getValue("statisticsBpMild")
            //偏低
            val boLow = statisticsData.getValue("statisticsBpLow")
            //中度
            val boModerate = statisticsData.getValue("statisticsBpModerate")
            //重度
            val boHeavy = statisticsData.getValue("statisticsBpSevere")

            //总量
            val total =
                (boNormal + boNormalTall + boLow + boMild + boModerate + boHeavy).toFloat()


            // If every count is 0, total is 0 but no division runs, because each row's division
            // happens only when its count is above 0.
            val dayNormalPercentage: Float
            if (boNormal <= 0) {
                llNormalData.visibility = View.GONE
                dayNormalPercentage = 0f
            } else {
                llNormalData.visibility = View.VISIBLE
                tvNormalNumber.text = String.format(
                    Locale.getDefault(),
                    getString(R.string.health_data_times),
                    boNormal
                )
                // For example, counts 6, 2, 1, 1, 0, 0 give a total of 10, so normal is 60.0% and
                // mild 10.0%.
                dayNormalPercentage = ((boNormal / total) * 100f)
                tvNormalPercentage.text = keepOne(dayNormalPercentage)
            }

            val dayNormalTallPercentage: Float
            if (boNormalTall <= 0) {
                llNormalTallData.visibility = View.GONE
                dayNormalTallPercentage = 0f
            } else {
                llNormalTallData.visibility = View.VISIBLE
                tvNormalTallNumber.text = String.format(
                    Locale.getDefault(),
                    getString(R.string.health_data_times),
                    boNormalTall
                )
                dayNormalTallPercentage = ((boNormalTall / total) * 100f)
                tvNormalTallPercentage.text = keepOne(dayNormalTallPercentage)
            }

            val mildPercentage: Float
            if (boMild <= 0) {
                llMildData.visibility = View.GONE
                mildPercentage = 0f
            } else {
                llMildData.visibility = View.VISIBLE
                tvMildNumber.text = String.format(
                    Locale.getDefault(),
                    getString(R.string.health_data_times),
                    boMild
                )
                mildPercentage = ((boMild / total) * 100f)
                tvMildPercentage.text = keepOne(mildPercentage)
            }

            val lowPercentage: Float
            if (boLow <= 0) {
                llLowData.visibility = View.GONE
                lowPercentage = 0f
            } else {
                llLowData.visibility = View.VISIBLE
                tvLowNumber.text = String.format(
                    Locale.getDefault(),
                    getString(R.string.health_data_times),
                    boLow
                )
                lowPercentage = ((boLow / total) * 100f)
                tvLowPercentage.text = keepOne(lowPercentage)
            }

            val moderatePercentage: Float
            if (boModerate <= 0) {
                llModerateData.visibility = View.GONE
                moderatePercentage = 0f
            } else {
                llModerateData.visibility = View.VISIBLE
                tvModerateNumber.text = String.format(
                    Locale.getDefault(),
                    getString(R.string.health_data_times),
                    boModerate
                )
                moderatePercentage = ((boModerate / total) * 100f)
                tvModeratePercentage.text = keepOne(moderatePercentage)
            }

            val heavyPercentage: Float
            if (boHeavy <= 0) {
                llHeavyData.visibility = View.GONE
                heavyPercentage = 0f
            } else {
                llHeavyData.visibility = View.VISIBLE
                tvHeavyNumber.text = String.format(
                    Locale.getDefault(),
                    getString(R.string.health_data_times),
                    boHeavy
                )
                heavyPercentage = ((boHeavy / total) * 100f)
                tvHeavyPercentage.text = keepOne(heavyPercentage)
            }

            // Same segment order as in the day interval: normal, normal-tall, mild, low, moderate,
            // heavy.
            val list = listOf<Float>(
                dayNormalPercentage,
                dayNormalTallPercentage,
                mildPercentage,
                lowPercentage,
                moderatePercentage,
                heavyPercentage
            )
            // The bar uses the same call and data type as in day mode.
            intervalView.setSegments(list, mDataType)
        }
    }

    /**
     * Opens the dialog at currentTime and at the same time asks for the days to mark. The marks
     * arrive later through dayListData.
     */
    fun showCalendarDialog() {
        calendarDialog.show(currentTime)
        // The query passes currentTime in seconds, like the month-change query built in initViews.
        mViewModel.queryDataDay(currentTime, mDateType, mDataType)
    }

    /**
     * The text for a pulse difference comes straight from BloodPressureHelp.
     */
    private fun getPulseStatus(pulse: Int): String {
        return BloodPressureHelp.getPulseLevel(mContext, pulse)
    }

    /**
     * Turns one pair of values into level text. Callers pass 0 for the value they are not rating.
     */
    private fun getBpStatus(diastolic: Int, systolic: Int): String {
        val bpLevel = BloodPressureHelp.getBpLevel(diastolic, systolic)
        return BloodPressureHelp.getLevelStr(mContext, bpLevel)
    }

    /**
     * For example, 0 becomes "--" and 118 becomes "118".
     */
    private fun isZero(value: Int): String {
        return if (value == 0) "--" else value.toString()
    }

    /**
     * One decimal place in the device locale, then a percent sign. For example, 33.333 becomes
     * "33.3%", and some locales use a comma as the decimal mark.
     */
    private fun keepOne(value: Float): String {
        return "%.1f".format(Locale.getDefault(), value) + "%"
    }

    /**
     * Systolic first, then diastolic, then the unit. For example, 150 and 95 give "150/95mmhg".
     */
    private fun getBpAbnormal(diastolic: Int, systolic: Int): String {
        return "$systolic/$diastolic" + "mmhg"
    }

    //分享血压
    fun healthShare() {
        // The white background is set before the capture, so the saved image has a solid backdrop.
        mDataView.clBpShareData.setBackgroundColor(Color.WHITE)
        val chartView: View = mChartView.chartView
        val clBpShareData: ConstraintLayout = mDataView.clBpShareData
        // Both the chart view and the data container go to saveViewBitmap. How they are combined
        // is up to the view model.
        mViewModel.saveViewBitmap(mContext, chartView, clBpShareData)
    }
}
