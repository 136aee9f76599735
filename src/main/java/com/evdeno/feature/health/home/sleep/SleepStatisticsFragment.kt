/*
 * Displays sleep statistics for a week, month or year (mDateType 1, 2 or 3) as a stacked bar chart
 * with summary cards for score, stage ratios, sleep chains and goal completion. It anchors on
 * currentTime, a day-start timestamp in seconds. refreshData turns that into a beginTime/endTime
 * range and asks the view model for statistics. The sleepStatisticsResult observer then either
 * hands the result to showSleepData, which fills the chart and every card, or resets the views to
 * an empty state. Chart taps come back through onSelect, which looks up the tapped bar in
 * sleepDayList, the copy of the last result's per-day list.
 */
package com.evdeno.feature.health.home.sleep

import android.graphics.Color
import android.os.Bundle
import android.text.format.DateUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.GsonUtils
import com.evdeno.component.module.data.HealthData
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.evdeno.common.base.BaseFragment
import com.evdeno.common.log.LogUtils
import com.evdeno.common.network.api.entity.health.HealthResponse
import com.evdeno.common.storage.DeviceDao
import com.evdeno.common.storage.UserDao
import com.evdeno.common.utils.DateUtil
import com.evdeno.component.module.health.SleepHelper
import com.evdeno.componentui.chart.BaseBarChart
import com.evdeno.componentui.chart.ChartUtils
import com.evdeno.componentui.chart.IndicatorBarChart
import com.evdeno.componentui.chart.data.BarChartData
import com.evdeno.componentui.chart.data.RangeFill
import com.evdeno.componentui.dialog.CalendarSelectDialog
import com.evdeno.feature.health.R
import com.evdeno.feature.health.databinding.FragmentSleepBinding
import com.evdeno.feature.health.databinding.LayoutHealthSleepDataBinding
import com.evdeno.feature.health.databinding.LayoutHealthSleepStatisticsChartBinding
import com.evdeno.feature.health.home.viewmodel.HealthSleepViewModel
import java.util.Calendar
import java.util.Locale

/**
 * 睡眠统计
 */
class SleepStatisticsFragment : BaseFragment<HealthSleepViewModel, FragmentSleepBinding>(),
    IndicatorBarChart.OnSelectListener {

    /**
     * Bound in initViews from mBinding; any access before initViews has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mDataView: LayoutHealthSleepDataBinding
    /**
     * Bound in initViews like mDataView; it holds the bar chart, the date label and the
     * previous/next arrows.
     */
    private lateinit var mChartView: LayoutHealthSleepStatisticsChartBinding
    /**
     * Period granularity: 1 is week, 2 is month and 3 is year, matching the this-week, this-month
     * and this-year labels set in initViews. It is overwritten from the "type" argument in
     * initData.
     */
    private var mDateType: Int = 1

    //查询的类型
    private var mDataType: Int = HealthData.DATA_TYPE_SLEEP
    /**
     * Created in initViews. The dayListData observer and showCalendarDialog use it, so initViews
     * must run before either of them.
     */
    private lateinit var calendarDialog: CalendarSelectDialog
    /**
     * Seconds since epoch, normalised to the start of a day in initData. The date dialog and the
     * previous/next arrows move it, and refreshData derives the query range from it.
     */
    private var currentTime: Long = 0 // 当前点击的日期

    //当前搜索的开始时间和结束时间
    private var beginTime: Long = 0
    /**
     * Set together with beginTime on each refreshData call; it bounds the range passed to
     * getSleepStatisticsData.
     */
    private var endTime: Long = 0
    private var isRetractStatus = true // 收起和展开状态，true-展开状态 false-收起状态
    /**
     * Cleared by an empty or null result and set by a non-empty one. onRetractClick reads it so
     * that expanding the card does not reveal score and interval sections that have no data.
     */
    private var isHaveData = true // 是否有数据状态

    /**
     * Replaced with a copy of the latest dataList in showSleepChart and cleared at the start of
     * every chart refresh. This ensures onSelect never finds a stale day after an empty result.
     */
    private var sleepDayList: MutableList<HealthResponse.Sleep> = mutableListOf()

    /**
     * Triggers the first query once the base class loads data; later queries come from the dialog,
     * the arrows and the calendar callbacks.
     */
    override fun loadData() {
        super.loadData()
        // The first query depends on initData having already normalised currentTime and on
        // initViews having bound the date label.
        refreshData()
    }

    /**
     * 获取参数
     */
    override fun initData() {
        // The "type" and "lastTime" keys must match those written by newInstance. A missing type
        // falls back to 1 (week).
        mDateType = arguments?.getInt("type", 1) ?: 1
        // The non-null assertion throws if the fragment was created without an arguments bundle;
        // newInstance always supplies one.
        currentTime = arguments!!.getLong("lastTime")
        // 中午12点前的时间算作前一天
        currentTime =
            if (DateUtil.getHour(currentTime) in 0..12) DateUtil.addDay(currentTime * 1000L, -1) / 1000L else currentTime
        // Truncating to the day start makes the later period computations and the previous/next
        // steps land on day boundaries.
        currentTime = DateUtil.getDayStartTime(currentTime)
    }

    /**
     * 初始化数据
     */
    override fun initViews() {
        // Runs the base initialisation before the child bindings are read from mBinding.
        super.initViews()
        mDataView = mBinding.layoutSleepData
        mChartView = mBinding.layoutSleepChart
        // Only the statistics chart container is shown here; the single-day chart view in the
        // shared layout stays hidden.
        mBinding.llStatisticsChartView.visibility = View.VISIBLE
        mBinding.llDayChartView.visibility = View.GONE
        // Registers this fragment as the chart's selection callback, which is how onSelect
        // receives taps and programmatic selectIndex calls.
        mChartView.mSleepBarNormalChart.setSelectListener(this)
        // A date picked in the dialog becomes the new anchor day, and the whole period containing
        // it is reloaded.
        calendarDialog = CalendarSelectDialog(mContext) { timestamp, _, _, _ ->
            this.currentTime = timestamp
            refreshData()
        }
        // When the dialog pages to another month, it asks for the days that have data so they can
        // be marked. The callback's month is 1-based while Calendar.MONTH is 0-based, hence month
        // - 1.
        calendarDialog.setMonthChange { year, month ->
            val calendar: Calendar? = Calendar.getInstance()
            // Setting day 1 first means changing the month afterwards cannot overflow. For
            // example, starting on the 31st and switching to a 30-day month would otherwise roll
            // into the following month.
            calendar!!.set(Calendar.DAY_OF_MONTH, 1)
            calendar!!.set(Calendar.YEAR, year)
            calendar.set(Calendar.MONTH, month - 1)
            // The Calendar keeps the current time of day, so the timestamp is the 1st of that
            // month at the present clock time, converted from milliseconds to seconds.
            mViewModel.queryDataDay(
                calendar.timeInMillis / 1000,
                mDateType,
                mDataType,
                DeviceDao.getCurrentDeviceMac()
            )
        }
        //点击calendar
        mChartView.tvDate.setOnClickListener { v: View? ->
            showCalendarDialog()
        }
        // Toggles the card between its expanded and collapsed states; see onRetractClick.
        mDataView.llRetractIntervalView.setOnClickListener { v: View? ->
            onRetractClick()
        }

        // Steps currentTime back by one period of mDateType and reloads. refreshData then decides
        // whether the next arrow should reappear.
        mChartView.ivLast.setOnClickListener(View.OnClickListener { v: View? ->
            this.currentTime = DateUtil.getPreviousDay(this.currentTime, mDateType)
            this.refreshData()
        })
        // Steps forward one period. The arrow is hidden by refreshData when the shown period is
        // the current one, so it cannot move past the present.
        mChartView.ivNext.setOnClickListener(View.OnClickListener { v: View? ->
            this.currentTime = DateUtil.getNextDay(this.currentTime, mDateType)
            this.refreshData()
        })

        // The comparison labels on the chain card follow the period type; any value other than 1
        // to 3 leaves the layout's default text.
        when (mDateType) {
            1 -> {
                mDataView.layoutSleepChainData.tvCurrentDate
                    .text = getString(R.string.heat_this_week)
                mDataView.layoutSleepChainData.tvLastDate
                    .text = getString(R.string.heat_last_wekk)
            }

            2 -> {
                mDataView.layoutSleepChainData.tvCurrentDate
                    .text = getString(R.string.heat_this_month)
                mDataView.layoutSleepChainData.tvLastDate
                    .text = getString(R.string.heat_last_month)
            }

            3 -> {
                mDataView.layoutSleepChainData.tvCurrentDate
                    .text = getString(R.string.heat_this_year)
                mDataView.layoutSleepChainData.tvLastDate
                    .text = getString(R.string.heat_last_year)
            }
        }
    }

    /**
     * 点击收起或展开按钮
     */
    private fun onRetractClick() {
        // Collapsing hides the interval and chain sections but leaves llPointTimesView untouched.
        // Expanding shows the point and interval sections only when isHaveData is true, while the
        // chain section is always shown again.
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
        // Both titles are reset to their daily-average strings on every toggle, whichever
        // direction it goes.
        mDataView.layoutSleepPointData.tvSleepLieContentTitle
            .text = getString(R.string.health_sleep_lie_day_avg)
        mDataView.layoutSleepPointData.tvSleepContentTitle
            .text = getString(R.string.health_sleep_day_avg)
    }


    /**
     * 监听变化
     */
    override fun addObserve() {
        // Both observers are bound to this fragment as the lifecycle owner, so they deliver only
        // while it is active.
        super.addObserve()
        val dayListData = mViewModel.dayListData
        // The days reported for the displayed month become scheme marks in the calendar dialog.
        dayListData.observe(this) { list ->
            calendarDialog.setSchemeDate(list)
        }
        // A null result goes through the empty-state branch below. It mirrors the empty-list
        // branch of showSleepChart and also blanks the chain comparison card.
        mViewModel.sleepStatisticsResult.observe(this) { sleepData ->
            if (sleepData != null) {
                showSleepData(sleepData)
            } else {
                // Marking no data here means a later expand tap keeps the point and interval
                // sections hidden.
                isHaveData = false
                mDataView.llPointTimesView.visibility = View.GONE
                mDataView.llIntervalView.visibility = View.GONE
                mDataView.llIllustrateView.visibility = View.VISIBLE
                // The chart still receives the period type and an empty entry list, so it draws
                // the axis for the period instead of keeping old bars.
                mChartView.mSleepBarNormalChart
                    .setType(mDateType, beginTime)
                mChartView.mSleepBarNormalChart
                    .setData(BarChartData(beginTime, ArrayList())) // 添加数据
                mDataView.layoutSleepChainData.contrastLast
                    .visibility = View.GONE
                mDataView.layoutSleepChainData.contrastCurrent
                    .visibility = View.GONE
                mDataView.layoutSleepChainData.tvTodaySleepTimes
                    .text = getString(R.string.no_number_data)
                mDataView.layoutSleepChainData.tvLastSleepTimes
                    .text = getString(R.string.no_number_data)
                // With no entries, selectLast falls back to the period's final index, which drives
                // onSelect to show the date and placeholder values.
                selectLast(null)
            }
        }
    }

    /**
     * Opens the dialog on the current anchor day and requests that month's data days so the marks
     * appear. This call omits the device MAC argument that the month-change callback passes.
     */
    private fun showCalendarDialog() {
        //显示自定义时间选择器
        calendarDialog.show(currentTime)
        mViewModel.queryDataDay(currentTime, mDateType, mDataType)
    }

    /**
     * Derives beginTime and endTime from currentTime for the active period type, updates the date
     * label and arrow, then requests statistics. The result arrives asynchronously through
     * sleepStatisticsResult.
     */
    fun refreshData() {
        when (mDateType) {
            1 -> {
                // The week runs Monday to Sunday around currentTime, shown as two MM-dd dates
                // joined by a hyphen.
                beginTime = DateUtil.getFirstDayOfWeekFromMonDay(currentTime)
                endTime = DateUtil.getEndDayOfWeekFromMonDay(currentTime)
                mChartView.tvDate.text = "${DateUtil.formatDateToMMdd(beginTime)}-${DateUtil.formatDateToMMdd(endTime)}"
            }

            2 -> {
                beginTime = DateUtil.getFirstDayOfMonth(currentTime)
                endTime = DateUtil.getEndDayOfMonth(currentTime)
                // For months and years the label is formatted from currentTime rather than
                // beginTime; both fall in the same period.
                mChartView.tvDate.text = DateUtil.formatDateToYYYYMM(currentTime)
            }

            3 -> {
                beginTime = DateUtil.getFirstDayOfYear(currentTime)
                endTime = DateUtil.getEndDayOfYear(currentTime)
                // toString takes milliseconds, hence the conversion from seconds.
                mChartView.tvDate.text = DateUtil.toString(currentTime * 1000L, "yyyy")
            }
        }
        // Hiding the next arrow when the period contains the present day stops navigation into
        // future periods.
        if (DateUtil.isCurrentTime(mDateType, currentTime)) {
            mChartView.ivNext.visibility = View.GONE
        } else {
            mChartView.ivNext.visibility = View.VISIBLE
        }
        // The arguments are the type, then beginTime twice, then endTime, in that order.
        mViewModel.getSleepStatisticsData(
            mDateType, beginTime, beginTime, endTime
        )
    }


    /**
     * 初始化图表
     */
    private fun initChart(
        barEntryList: List<BarEntry>,
        sumDuration: Int,
        totalSleepDuration: Int
    ) {
        // Bars are positioned relative to beginTime, the start of the displayed period.
        val data = BarChartData(beginTime, barEntryList)
        // 设置数据 和 颜色
        val tColors = intArrayOf(
            ContextCompat.getColor(mContext, R.color.color_sleep_t_deep),
            ContextCompat.getColor(mContext, R.color.color_sleep_t_light),
            ContextCompat.getColor(mContext, R.color.color_sleep_t_sober)
        )
        // tColors is assigned as the normal bar colours and colors as the highlight colours. Each
        // array lists deep, light and awake in the same order as the stacked values built in
        // showSleepChart.
        val colors = intArrayOf(
            ContextCompat.getColor(mContext, R.color.color_sleep_deep),
            ContextCompat.getColor(mContext, R.color.color_sleep_light),
            ContextCompat.getColor(mContext, R.color.color_sleep_sober)
        )
        data.colors = tColors
        data.setHighlightColors(colors)
        // The bar type, then the period type, then the data are set in that order before the
        // selection below is applied.
        mChartView.mSleepBarNormalChart.setBarType(BaseBarChart.SLEEP_BAR_TYPE)
        mChartView.mSleepBarNormalChart
            .setType(mDateType, beginTime)
        mChartView.mSleepBarNormalChart
            .setData(data) // 添加数据
        // Selects the bar with the largest x. With no entries it falls back to the period's last
        // slot: 7 for a week, 12 for a year, or the number of days in beginTime's month.
        val maxXValue = barEntryList.maxOfOrNull { it.x }?.toInt()
            ?: when (mDateType) {
                1 -> 7
                3 -> 12
                else -> ChartUtils
                    .getDayCount(beginTime)
            }

        // showSleepChart calls selectLast right after this, which re-selects by the list's last
        // entry; the two match only when dataList is ordered by axisX.
        mChartView.mSleepBarNormalChart.selectIndex(maxXValue)
        // sumDuration is the period's statisticsTotalSleep. Only a positive total removes the
        // no-data overlay and reveals the selection layout and description.
        if (sumDuration > 0) {
            mChartView.noData.visibility = View.GONE
            mChartView.tvSelectLayout.visibility = View.VISIBLE
            mChartView.sleepDesc.visibility = View.VISIBLE
            // 更新平均值
            val avgFill = RangeFill(
                0.0f,
                totalSleepDuration * 1.0f / 60,
                ContextCompat.getColor(mContext, R.color.color_eeeeee),
                0
            )
            // The average is split into hours and minutes by integer division and remainder. For
            // example, 450 minutes gives 7 hours and 30 minutes, while the range above tops out at
            // 450 / 60 = 7.5.
            avgFill.rangText = "${totalSleepDuration/60}${getString(R.string.unit_sleep_hour)}${totalSleepDuration%60}${getString(R.string.unit_sleep_minute)}"
            avgFill.rangTextColor = ContextCompat.getColor(mContext, R.color.color_333333)
        }
    }

    /**
     * entryList 不为空，则选择最后一个
     */
    private fun selectLast(entryList: List<Entry>?) {
        // Null and empty lists take the same path. The fallback month length is taken from
        // currentTime here, whereas initChart uses beginTime.
        if (CollectionUtils.isEmpty(entryList)) {
            val index =
                when (mDateType) {
                    1 -> 7
                    2 -> ChartUtils.getDayCount(currentTime)
                    3 -> 12
                    else -> 0
                }
            mChartView.mSleepBarNormalChart.selectIndex(index)
            return
        }
        // The index is the last entry's x truncated to Int, for example 5.0f becomes 5, which
        // matches axisX values looked up in onSelect.
        mChartView.mSleepBarNormalChart.selectIndex(entryList!!.last().x.toInt())
    }

    /**
     * Called by the chart for each selection, including programmatic selectIndex calls. The
     * activity and isAdded checks keep getString and mContext from running while the fragment is
     * detached.
     */
    override fun onSelect(index: Int, entry: BarEntry) {
        if (activity != null && isAdded) {
            var dateSelectString = ""
            when (mDateType) {
                1 -> {
                    // The index is mapped to a day within the week or month of currentTime. The
                    // result is in seconds and is multiplied by 1000 for DateUtils.formatDateTime,
                    // which takes milliseconds.
                    val timeByWeekIndex = DateUtil.getTimeByWeekIndex(currentTime, index)
                    dateSelectString = DateUtils.formatDateTime(
                        mContext,
                        timeByWeekIndex * 1000,
                        DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_NO_YEAR
                    )
                }

                2 -> {
                    val timeByMonthIndex = DateUtil.getTimeByMonthIndex(currentTime, index)
                    dateSelectString = DateUtils.formatDateTime(
                        mContext,
                        timeByMonthIndex * 1000,
                        DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_NO_YEAR
                    )
                }

                3 -> {
                    // Year bars are month numbers, so index 3 is shown as "3" followed by the
                    // month unit string.
                    dateSelectString = index.toString() + getString(R.string.tab_month)
                }
            }
            mChartView.sleepDesc.text = dateSelectString
            // Bars and records are matched on axisX, the same value used as each BarEntry's x in
            // showSleepChart.
            val sleep = sleepDayList.firstOrNull {
                it.axisX == index
            }
            if (sleep != null) {
                LogUtils.i(
                    TAG,
                    "选中的数据内容 " + GsonUtils.toJson(sleep)
                )
                val deepDuration = sleep.deepDuration
                val shallowDuration = sleep.shallowDuration
                val soberDuration = sleep.soberDuration
                // Sleep time counts deep plus light minutes, and time in bed adds the awake
                // minutes. For example, deep 120, light 240 and awake 30 give 360 minutes asleep
                // and 390 in bed.
                val sleepData = SleepHelper.formatMinutesToTimeString(deepDuration + shallowDuration)
                val lyingTime = SleepHelper.formatMinutesToTimeString(
                    deepDuration + shallowDuration + soberDuration
                )
                // formatMinutesToTimeString returns a pair whose first and second parts fill the
                // hour and minute fields.
                mChartView.tvSleepHour.text = sleepData.first
                mChartView.tvSleepMinute.text = sleepData.second
                mChartView.tvLieHour.text = lyingTime.first
                mChartView.tvLieMinute.text = lyingTime.second
            } else {
                //显示默认数据
                mChartView.tvSleepHour.text = getString(R.string.no_number_data)
                // Without a record for the tapped index, all four fields show the no-data
                // placeholder.
                mChartView.tvSleepMinute.text = getString(R.string.no_number_data)
                mChartView.tvLieHour.text = getString(R.string.no_number_data)
                mChartView.tvLieMinute.text = getString(R.string.no_number_data)
            }
        }
    }

    /**
     * 开始 展示图表和数据内容
     */
    private fun showSleepData(sleepData: HealthResponse.SleepResultData) {
        // The same attachment check as onSelect; every section below reads resources or the
        // context. The five steps are independent and each writes its own views.
        if (activity != null && isAdded) {
            // 展示图表、睡眠评分、睡眠区间、睡眠百分比、睡眠链数据
            showSleepChart(sleepData) // 显示图表
            // 显示评分UI，包括 平均睡眠评分、平均卧床时长、平均睡眠时长 超越用户率、
            showPointTimesUI(sleepData)
            // 睡眠区间，包括睡眠时长、区间比例
            showSleepCircularViewData(sleepData)
            // 睡眠百分比结果解读UI 内容
            showSleepProportionData(sleepData)
            // 睡眠链数据、卡循环内容
            showLastSleepChainData(sleepData)
        }
    }

    /**
     * 展示图表
     */
    private fun showSleepChart(sleepData: HealthResponse.SleepResultData) {
        // 清空上次的数据
        sleepDayList.clear()
        // The chart is reset before the new data is applied: labels cleared, no-data overlay
        // shown, description hidden and range fills removed. initChart reveals them again only
        // when the total is positive.
        mChartView.mSleepBarNormalChart.setCustomLabel(floatArrayOf())
        mChartView.noData.visibility = View.VISIBLE
        mChartView.sleepDesc.visibility = View.INVISIBLE
        mChartView.mSleepBarNormalChart.clearRangeFill()
        // 展示图表内容
        val barEntryArrayList = ArrayList<BarEntry>()
        // A non-empty list turns the data sections back on. The interval section respects the
        // current collapsed state, so a collapsed card stays collapsed.
        val dataList = sleepData.dataList
        if (dataList.isNotEmpty()) {
            isHaveData = true
            mDataView.llPointTimesView.visibility = View.VISIBLE
            mDataView.llIntervalView.visibility = if (isRetractStatus) View.VISIBLE else View.GONE
            mDataView.llIllustrateView.visibility = View.GONE
            // A mutable copy is stored so onSelect can later find each day's raw minutes by axisX.
            sleepDayList = dataList.toMutableList()
            for (entity in dataList) {
                val deepDuration = entity.deepDuration
                val shallowDuration = entity.shallowDuration
                val soberDuration = entity.soberDuration
                // Each day becomes one stacked bar at its axisX, with deep, light and awake values
                // converted from minutes to hours.
                val i = entity.axisX.toFloat()
                // Year bars show a per-day average: minutes / 60 / effectiveCount. For example,
                // deep 600 minutes over 5 effective days gives 2.0 hours. The division is in
                // floating point, so a zero effectiveCount yields Infinity or NaN rather than an
                // exception.
                if (mDateType == 3) {
                    val effectiveCount = entity.effectiveCount
                    val intArray = floatArrayOf(
                        deepDuration.toFloat() / 60f / effectiveCount, // 深睡
                        shallowDuration.toFloat() / 60f / effectiveCount, // 浅睡
                        soberDuration.toFloat() / 60f / effectiveCount // 清醒
                    )
                    barEntryArrayList.add(BarEntry(i, intArray))
                } else {
                    // Week and month bars use the day's own minutes. For example, 90 deep minutes
                    // become a 1.5 hour segment.
                    val sumDuration = deepDuration.toFloat() / 60f
                    val intArray = floatArrayOf(
                        sumDuration,
                        shallowDuration.toFloat() / 60f,
                        soberDuration.toFloat() / 60f
                    )
                    barEntryArrayList.add(BarEntry(i, intArray))
                }
            }
            // The total duration decides whether the no-data overlay is cleared, and averageSleep
            // supplies the average label.
            initChart( // 初始化表
                barEntryArrayList,
                sleepData.statisticsTotalSleep,
                sleepData.averageSleep
            )
            // Selecting the last entry triggers onSelect, which fills the selected-day fields for
            // that bar.
            selectLast(barEntryArrayList)
        } else {
            // An empty list resets the chart and hides the data sections the same way a null
            // result does in addObserve. The chain card is left as it is, because
            // showLastSleepChainData still runs afterwards.
            isHaveData = false
            mDataView.llPointTimesView.visibility = View.GONE
            mDataView.llIntervalView.visibility = View.GONE
            mDataView.llIllustrateView.visibility = View.VISIBLE
            mChartView.mSleepBarNormalChart.setType(mDateType, beginTime)
            mChartView.mSleepBarNormalChart.setData(BarChartData(beginTime, ArrayList())) // 添加数据
            selectLast(null)
        }
    }

    /**
     * 展示 平均睡眠评分、平均卧床时长、平均睡眠时长 超越用户率等
     */
    private fun showPointTimesUI(sleepData: HealthResponse.SleepResultData) {
        // averageSleep and averageBedRest are in minutes, since both go through
        // formatMinutesToTimeString. The score is truncated, so 78.9 becomes 78.
        val averageSleep = sleepData.averageSleep
        val averageBedRest = sleepData.averageBedRest
        val score = sleepData.averageSleepScore.toInt()

        mDataView.layoutSleepPointData.apply {
            tvSleepPoints.text = score.toString()
            // The five star images are passed in order; fillStarByScore decides how many to light
            // for the score.
            val starViews = listOf(
                ivSleepStar1,
                ivSleepStar2,
                ivSleepStar3,
                ivSleepStar4,
                ivSleepStar5
            )
            mViewModel.fillStarByScore(score, starViews)
            // The percentage of users beaten is derived from the truncated score and inserted with
            // a % sign into the localized template.
            val overcomePercentage = SleepHelper.calculateSleepScorePercentage(score)
            tvSleepOvercome.text = String.format(
                Locale.getDefault(),
                getString(R.string.health_sleep_overcome_user),
                "$overcomePercentage%"
            )
            // 设置卧床时长
            val averageBedRestTime = SleepHelper.formatMinutesToTimeString(averageBedRest)
            tvLieHour.text = averageBedRestTime.first
            tvLieMinute.text = averageBedRestTime.second
            // 设置睡眠时长
            val averageSleepTime = SleepHelper.formatMinutesToTimeString(averageSleep)
            tvSleepHour.text = averageSleepTime.first
            tvSleepMinute.text = averageSleepTime.second
        }
    }

    /**
     * 显示睡眠区间数据<br></br>
     * 包含：区间比例，睡眠时长
     */
    private fun showSleepCircularViewData(sleepData: HealthResponse.SleepResultData) {
        // The interval card shows per-stage average durations and the stage proportions as
        // segments.
        mDataView.layoutSleepIntervalData
            .apply {
                // 设置睡眠时长内容
                tvDeepTitleContent.text = getString(R.string.health_sleep_deep_avg)
                tvLightTitleContent.text = getString(R.string.health_sleep_light_avg)
                tvAwakeTitleContent.text = getString(R.string.health_sleep_sober_avg)
                // 获取各睡眠阶段的时长比例
                val deepProportion: Double = sleepData.averageDeepSleepRatio
                val lightProportion: Double = sleepData.averageLightSleepRatio
                val soberProportion: Double = sleepData.averageWakefulnessRatio
                // 填充深睡、浅睡、清醒的时间
                tvSleepDeepTimes.text = SleepHelper.resultSleepHHMM(mContext, sleepData.averageDeepSleep)
                tvSleepLightTimes.text = SleepHelper.resultSleepHHMM(mContext, sleepData.averageLightSleep)
                tvSleepSoberTimes.text = SleepHelper.resultSleepHHMM(mContext, sleepData.averageWakefulness)
                // 更新区间视图
                val deepPercentage = (deepProportion*100).toFloat()
                val lightPercentage = (lightProportion*100).toFloat()
                val soberPercentage = (soberProportion*100).toFloat()
                val segments = listOf(
                    deepPercentage, lightPercentage, soberPercentage
                )
                // mDataType is passed with the segments; here it always holds
                // HealthData.DATA_TYPE_SLEEP.
                intervalView.setSegments(segments, mDataType)
            }
    }

    /**
     * 显示睡眠百分比
     */
    private fun showSleepProportionData(sleepData: HealthResponse.SleepResultData) {
        // 显示睡眠区间百分比结果UI内容
        mDataView.layoutSleepIntervalData
            .apply {
                // The ratios are scaled to percentages before being compared with the thresholds
                // below.
                val deepProportion: Double = sleepData.averageDeepSleepRatio * 100
                val lightProportion: Double = sleepData.averageLightSleepRatio * 100
                val soberProportion: Double = sleepData.averageWakefulnessRatio * 100

                val deepTextColorId: Int
                val deepStateId: String
                // Deep sleep has three bands: under 20 is low, 20 to 50 inclusive is normal, and
                // anything above 50 (for example 50.5) is high.
                if (deepProportion < 20) {
                    deepTextColorId =
                        ContextCompat.getColor(mContext, R.color.color_ff8c3f)
                    deepStateId = getString(R.string.to_low)
                } else if (deepProportion in 20.0..50.0) {
                    deepTextColorId =
                        ContextCompat.getColor(mContext, R.color.color_07c05d)
                    deepStateId = getString(R.string.bp_level_normal)
                } else {
                    deepTextColorId =
                        ContextCompat.getColor(mContext, R.color.color_fb6957)
                    deepStateId = getString(R.string.to_high)
                }
                // 深睡百分比
                tvProportionDeep.text =
                    String.format(
                        Locale.getDefault(),
                        getString(R.string.health_sleep_deep_proportion),
                        "${deepProportion.toInt()}%"
                    )
                tvSleepDeepStatus.text = deepStateId
                tvSleepDeepStatus.setTextColor(deepTextColorId)

                val lightTextColorId: Int
                val lightStateId: String
                // Light sleep has two bands: under 55 is normal and 55 or more is high.
                if (lightProportion < 55) {
                    lightTextColorId =
                        ContextCompat.getColor(mContext, R.color.color_07c05d)
                    lightStateId = getString(R.string.bp_level_normal)
                } else {
                    lightTextColorId =
                        ContextCompat.getColor(mContext, R.color.color_fb6957)
                    lightStateId = getString(R.string.to_high)
                }
                tvProportionLight.text =
                    String.format(
                        Locale.getDefault(),
                        getString(R.string.health_sleep_light_proportion),
                        "${lightProportion.toInt()}%"
                    )
                tvSleepLightStatus.text = lightStateId
                tvSleepLightStatus.setTextColor(lightTextColorId)

                val soberTextColorId: Int
                val soberStateId: String
                // Awake time has two bands: under 10 is normal and 10 or more is high.
                if (soberProportion < 10) {
                    soberTextColorId =
                        ContextCompat.getColor(mContext, R.color.color_07c05d)
                    soberStateId = getString(R.string.bp_level_normal)
                } else {
                    soberTextColorId =
                        ContextCompat.getColor(mContext, R.color.color_fb6957)
                    soberStateId = getString(R.string.to_high)
                }
                tvProportionSober.text =
                    String.format(
                        Locale.getDefault(),
                        getString(R.string.health_sleep_sober_proportion),
                        "${soberProportion.toInt()}%"
                    )
                tvSleepSoberStatus.text = soberStateId
                tvSleepSoberStatus.setTextColor(soberTextColorId)

                // 设置随手记
                llSleepIntervalTips1.visibility = View.VISIBLE
                val tips: String =
                    when (mDateType) {
                        1 -> {
                            // For weeks and months, any short-sleep or sleep-duration days produce
                            // the day-count tip; otherwise the tip quotes the truncated average
                            // score.
                            if (sleepData.sleepDeprivedDays > 0 || sleepData.sleepDurationDays > 0) {
                                String.format(
                                    Locale.getDefault(),
                                    getString(R.string.health_sleep_Lack_week),
                                    sleepData.sleepDeprivedDays,
                                    sleepData.sleepDurationDays
                                )
                            } else {
                                String.format(
                                    Locale.getDefault(),
                                    getString(R.string.health_sleep_Lack_week_score),
                                    sleepData.averageSleepScore.toInt()
                                )
                            }
                        }

                        2 -> {
                            if (sleepData.sleepDeprivedDays > 0 || sleepData.sleepDurationDays > 0) {
                                String.format(
                                    Locale.getDefault(),
                                    getString(R.string.health_sleep_Lack_month),
                                    sleepData.sleepDeprivedDays,
                                    sleepData.sleepDurationDays
                                )
                            } else {
                                String.format(
                                    Locale.getDefault(),
                                    getString(R.string.health_sleep_Lack_month_score),
                                    sleepData.averageSleepScore.toInt()
                                )
                            }
                        }

                        else -> {
                            // Year and other types hide the row and leave the tip text empty.
                            llSleepIntervalTips1.visibility = View.GONE
                            ""
                        }
                    }
                tvIntervalTips1.text = tips
                // One of seven general tips is picked at random on each data load, so the text can
                // change between refreshes of the same period.
                tvIntervalTips2.text = listOf(
                    getString(R.string.health_sleep_random_paperwork_1),
                    getString(R.string.health_sleep_random_paperwork_2),
                    getString(R.string.health_sleep_random_paperwork_3),
                    getString(R.string.health_sleep_random_paperwork_4),
                    getString(R.string.health_sleep_random_paperwork_5),
                    getString(R.string.health_sleep_random_paperwork_6),
                    getString(R.string.health_sleep_random_paperwork_7)
                ).random()
            }
    }

    /**
     * 显示 睡眠链数据、卡循环内容
     */
    private fun showLastSleepChainData(sleepData: HealthResponse.SleepResultData) {
        // The chain values are multiplied by 10 before being compared and drawn as progress. The
        // current label sums the average deep and light durations, while the previous-period label
        // sums the unscaled chain values.
        val deepSleep = sleepData.averageDeepSleep // 深睡眠整体睡眠时长
        val lightSleep = sleepData.averageLightSleep // 浅睡眠整体睡眠时长
        val deepMaxDuration = sleepData.averageDeepSleepChain * 10
        val lightMaxDuration = sleepData.averageLightSleepChain * 10
        val lastDeepMaxDuration = sleepData.averageLastDeepSleepChain * 10
        val lastLightMaxDuration = sleepData.averageLastLightSleepChain * 10

        // 睡眠链更新
        mDataView.layoutSleepChainData.apply {
            // When the combined current chain value is zero or negative, the comparison bar is
            // hidden and the placeholder is shown.
            if (deepMaxDuration + lightMaxDuration <= 0) {
                contrastCurrent.visibility = View.GONE
                tvTodaySleepTimes.text = getString(R.string.no_number_data)
            } else {
                contrastCurrent.visibility = View.VISIBLE
                tvTodaySleepTimes.text = SleepHelper.resultSleepHHMM(mContext, deepSleep + lightSleep)
                contrastCurrent.setSleepProgress(deepMaxDuration.toFloat(), lightMaxDuration.toFloat())
            }

            // The previous period is handled independently, so one bar can show while the other is
            // hidden.
            if (lastDeepMaxDuration + lastLightMaxDuration <= 0) {
                tvLastSleepTimes.text = getString(R.string.no_number_data)
                contrastLast.visibility = View.GONE
            } else {
                contrastLast.visibility = View.VISIBLE
                tvLastSleepTimes.text = SleepHelper.resultSleepHHMM(mContext, sleepData.averageLastDeepSleepChain+sleepData.averageLastLightSleepChain)
                contrastLast.setSleepProgress(lastDeepMaxDuration.toFloat(), lastLightMaxDuration.toFloat())
            }

            // 睡眠卡循环
            tvChainDataSituationTitle.text = getString(R.string.health_sleep_chain_title_avg)
            // The compliance title follows the period type; other types leave it unchanged.
            when (mDateType) {
                1 -> tvDateTargetTitle.text = getString(R.string.health_sleep_compliance_week)
                2 -> tvDateTargetTitle.text = getString(R.string.health_sleep_compliance_month)
                3 -> tvDateTargetTitle.text = getString(R.string.health_sleep_compliance_year)
            }

            // 设置目标天数
            tvSleepTarget.text = String.format(
                Locale.getDefault(),
                getString(R.string.menstruation_number_day),
                sleepData.targetDay
            )
            // The card-press image stays hidden in statistics mode for every period type.
            ivCardPress.visibility = View.GONE

            // 设置目标完成结果卡
            if (mDateType == 1) {
                ivChainTargetResult.visibility = View.VISIBLE
                val targetDayWeek = UserDao.getSleepTargetInfo().targetDayWeek
                if (sleepData.targetDay >= targetDayWeek) {
                    ivChainTargetResult.setImageResource(R.mipmap.img_sleepgoal_finish)
                } else {
                    ivChainTargetResult.setImageResource(R.mipmap.img_sleepgoal_unfinish)
                }
            } else {
                ivChainTargetResult.visibility = View.GONE
            }
        }
    }

    /**
     * 分享
     */
    fun healthShare() {
        // The overview gets an opaque white background before it is passed, with the chart, to
        // saveViewBitmap.
        mDataView.clSleepOverview.setBackgroundColor(Color.WHITE)
        mViewModel.saveViewBitmap(mContext, mChartView.mSleepBarNormalChart, mDataView.clSleepOverview)
    }

    /**
     * Creates the fragment with its period and anchor time. The bundle keys must stay identical to
     * those read in initData.
     */
    companion object {

        /**
         * fragment跳转
         */
        fun newInstance(lastTime: Long, type: Int): SleepStatisticsFragment {
            // lastTime is expected in seconds, since initData multiplies it by 1000 before using
            // millisecond date helpers.
            val args = Bundle()
            args.putInt("type", type)
            args.putLong("lastTime", lastTime)
            val fragment = SleepStatisticsFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
