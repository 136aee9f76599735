/*
 * Shows a user's blood lipid readings for one day, week, month or year as a bar chart with range
 * and average cards, for one of four lipid items the user picks. The mode comes from the "type"
 * argument and the item from a saved preference. refreshData turns currentTime into a begin/end
 * window, clears the screen and asks the view model for either day readings or period statistics.
 * LiveData observers pass the results to showChartData, which fills the chart, rescales its axis
 * through refreshRange and selects the last bar, whose value showValue prints. Taps on the four
 * items, the calendar dialog, a global type LiveData and health change notifications all end in
 * refreshData.
 */
package com.evdeno.feature.health.home.bloodFat

import android.graphics.Color
import android.os.Bundle
import android.text.format.DateUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.CollectionUtils
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.evdeno.common.GlobalLiveDataManager
import com.evdeno.common.HealthChangeManager
import com.evdeno.common.base.BaseFragment
import com.evdeno.common.storage.UserDao
import com.evdeno.common.utils.DateUtil
import com.evdeno.common.utils.Preferences
import com.evdeno.component.module.data.HealthData
import com.evdeno.component.module.health.BloodFatHelp
import com.evdeno.componentui.chart.BaseBarChart
import com.evdeno.componentui.chart.ChartUtils
import com.evdeno.componentui.chart.data.BarChartData
import com.evdeno.componentui.dialog.CalendarSelectDialog
import com.evdeno.componentui.utils.NumberUtils
import com.evdeno.feature.health.R
import com.evdeno.feature.health.databinding.FragmentBloodFatBinding
import java.util.Calendar

class BloodFatFragment : BaseFragment<BloodFatViewModel, FragmentBloodFatBinding>(),
    HealthChangeManager.OnHealthChangeListener {
    companion object {
        /**
         * Builds the fragment with its mode in the "type" argument, which initData reads back;
         * refreshData treats 0 as the day view and 1, 2 and 3 as the week, month and year views.
         */
        fun newInstance(type: Int): BloodFatFragment {
            return BloodFatFragment().apply {
                arguments = Bundle().apply {
                    putInt("type", type)
                }
            }
        }
    }

    /**
     * Display mode as described at newInstance; for any other value refreshData keeps the previous
     * beginTime and endTime and still requests statistics.
     */
    private var mType = 0
    /**
     * Anchor time of the shown period, in seconds, since it is multiplied by 1000 before
     * millisecond formatting; it starts at today's day start and the calendar dialog moves it.
     */
    private var currentTime = 0L
    private lateinit var calendarDialog: CalendarSelectDialog
    /**
     * Window computed by refreshData from currentTime and the mode, and sent with each request.
     */
    private var beginTime: Long = 0//起始时间
    private var endTime: Long = 0//结束时间

    /**
     * Used both for the change-listener registration and the calendar day query; it is never
     * reassigned, so the unregister in onDestroy matches the registration.
     */
    private var mDataType: Int = HealthData.DATA_TYPE_BF
    /**
     * Persisted under SELECT_BF_TYPE, so the choice is restored by initData and shared with the
     * global type observer.
     */
    private var mBfType: Int = 0 //血脂类型 0.总胆固醇 1.甘油三酯 2.高密度脂蛋白胆固醇 3.低密度脂蛋白胆固醇


    /**
     * Each load re-requests data for the current window through refreshData.
     */
    override fun loadData() {
        super.loadData()
        refreshData()
    }

    /**
     * initChart and the label setup read mType and mBfType, so they only see the argument and
     * saved values if this has already run.
     */
    override fun initData() {
        mType = arguments?.getInt("type", 0) ?: 0
        currentTime = DateUtil.getDayStartTime()
        // While registered, onDataChange reloads the day view; onDestroy removes the listener.
        HealthChangeManager.getInstance().registerListener(mDataType, this)
        //血脂数据类型
        mBfType = Preferences.getInt("SELECT_BF_TYPE", 0)
    }

    override fun initViews() {
        super.initViews()
        // The picked day's timestamp becomes the new anchor and the window is recomputed for the
        // mode, so picking any day in week mode shows that day's whole week.
        calendarDialog = CalendarSelectDialog(mContext) { timestamp, _, _, _ ->
            currentTime = timestamp
            refreshData()
        }

        // When the dialog's visible month changes, this asks which days of that month have data;
        // dayListData then marks them in the dialog.
        calendarDialog.setMonthChange { year, month ->
            val time = Calendar.getInstance()
            // Year and month are replaced and the day is the 1st. The time of day stays at "now".
            // Calendar months are zero-based, so the 1-based month from the dialog is reduced by one.
            time[Calendar.DAY_OF_MONTH] = 1
            time[Calendar.YEAR] = year
            time[Calendar.MONTH] = month - 1
            // Milliseconds are divided by 1000 to give seconds, like currentTime, which
            // showCalendarDialog passes to the same call.
            mViewModel.queryDataDay(time.timeInMillis / 1000, mType, mDataType)
        }
        initChart()
        // Both cards start with placeholders, and showChartData fills them once data arrives.
        mBinding.cardBgRange.tvTitle.text = mContext.getString(R.string.bf_range)
        mBinding.cardBgRange.tvValue.text = "--"
        mBinding.cardBgRange.tvUnit.text = "mmol/L"
        mBinding.cardBgAvg.tvTitle.text = mContext.getString(R.string.bf_average)
        mBinding.cardBgAvg.tvValue.text = "--"
        mBinding.cardBgAvg.tvUnit.text = "mmol/L"
        // The value layout is visible in both modes; the tag row shows only in day mode.
        if (mType == 0) {
            mBinding.singleValueLayout.visibility = View.VISIBLE
            mBinding.layoutTags.visibility = View.VISIBLE
        } else {
            mBinding.singleValueLayout.visibility = View.VISIBLE
            mBinding.layoutTags.visibility = View.GONE
        }
        // Opens the calendar at currentTime and loads its marked days.
        mBinding.tvDate.setOnClickListener {
            showCalendarDialog()
        }
        //总胆固醇
        mBinding.llTotalCholesterol.setOnClickListener {
            //切换血脂item时 显示对应item的血脂值
            mBfType = 0
            // Saved before refreshing, so initData and the global type observer restore the same
            // item later.
            Preferences.putInt("SELECT_BF_TYPE", 0)
            // Both color setters run whatever the mode: one sets the day-view bar color, legend
            // dot and low tag, the other sets the bar and highlight color of the period views.
            setChartViewBarColor(mBfType)
            setChartViewBarColorType(mBfType)
            mBinding.tvBfType.text = getString(R.string.bf_total_cholesterol)
            selectView(mBinding.llTotalCholesterol, mBinding.tvTotalCholesterol)
            unSelectView(mBinding.llTriglyceride, mBinding.tvTriglyceride)
            unSelectView(mBinding.llLowDensity, mBinding.tvLowDensity)
            unSelectView(mBinding.llHighDensity, mBinding.tvHighDensity)
            // Reloads instead of recoloring existing bars, because showDayData sorts readings into
            // normal, high and low by the selected item.
            refreshData()
        }
        //甘油三酯
        mBinding.llTriglyceride.setOnClickListener {
            //切换血脂item时 显示对应item的血脂值
            mBfType = 1
            // Same steps as the total cholesterol handler with item 1, and the other three items
            // are switched off.
            Preferences.putInt("SELECT_BF_TYPE", 1)
            setChartViewBarColor(mBfType)
            setChartViewBarColorType(mBfType)
            mBinding.tvBfType.text = getString(R.string.bf_triglyceride)
            selectView(mBinding.llTriglyceride, mBinding.tvTriglyceride)
            unSelectView(mBinding.llTotalCholesterol, mBinding.tvTotalCholesterol)
            unSelectView(mBinding.llHighDensity, mBinding.tvHighDensity)
            unSelectView(mBinding.llLowDensity, mBinding.tvLowDensity)
            refreshData()
        }
        //高密度脂蛋白胆固醇
        mBinding.llHighDensity.setOnClickListener {
            //切换血脂item时 显示对应item的血脂值
            mBfType = 2
            // Same steps again for item 2.
            Preferences.putInt("SELECT_BF_TYPE", 2)
            setChartViewBarColor(mBfType)
            setChartViewBarColorType(mBfType)
            mBinding.tvBfType.text = getString(R.string.high_density_lipoprotein_cholesterol)
            selectView(mBinding.llHighDensity, mBinding.tvHighDensity)
            unSelectView(mBinding.llTotalCholesterol, mBinding.tvTotalCholesterol)
            unSelectView(mBinding.llTriglyceride, mBinding.tvTriglyceride)
            unSelectView(mBinding.llLowDensity, mBinding.tvLowDensity)
            refreshData()
        }
        //低密度脂蛋白胆固醇
        mBinding.llLowDensity.setOnClickListener {
            //切换血脂item时 显示对应item的血脂值
            mBfType = 3
            // Item 3 also hides the low tag row, through setChartViewBarColor.
            Preferences.putInt("SELECT_BF_TYPE", 3)
            setChartViewBarColor(mBfType)
            setChartViewBarColorType(mBfType)
            mBinding.tvBfType.text = getString(R.string.low_density_lipoprotein_cholesterol)
            selectView(mBinding.llLowDensity, mBinding.tvLowDensity)
            unSelectView(mBinding.llTotalCholesterol, mBinding.tvTotalCholesterol)
            unSelectView(mBinding.llTriglyceride, mBinding.tvTriglyceride)
            unSelectView(mBinding.llHighDensity, mBinding.tvHighDensity)
            refreshData()
        }
        // The saved lipid item names the value beside it from the start, not only after a tap.
        mBinding.tvBfType.text = getString(
            when (mBfType) {
                1 -> R.string.bf_triglyceride
                2 -> R.string.high_density_lipoprotein_cholesterol
                3 -> R.string.low_density_lipoprotein_cholesterol
                else -> R.string.bf_total_cholesterol
            }
        )
    }

    /**
     * Marks one item as chosen; context!! requires the fragment to be attached when a tap or
     * observer calls this.
     */
    private fun selectView(ll: LinearLayout, tv: TextView) {
        ll.setBackgroundResource(R.drawable.shape_09c5c5_r6)
        tv.setTextColor(context!!.resources.getColor(R.color.white))
    }

    private fun unSelectView(ll: LinearLayout, tv: TextView) {
        ll.setBackgroundResource(R.drawable.shape_white_r6)
        tv.setTextColor(context!!.resources.getColor(R.color.color_666666))
    }


    override fun addObserve() {
        super.addObserve()
        // Day readings go straight to showChartData.
        mViewModel.bloodFatData.observe(this) {
            showChartData(it)
        }

        mViewModel.bloodFatStatisticsData.observe(this) {
            // The first element of the pair is compared with currentTime, which refreshData passes
            // first to requestBloodFatStatistics; a result for any other anchor is ignored, so it
            // cannot replace the chart after the anchor has moved.
            if (currentTime != it.first.toLong()) {
                return@observe
            }
            showChartData(it.second)
        }

        mViewModel.dayListData.observe(this) {
            // Days with data for the queried month are marked in the calendar.
            calendarDialog.setSchemeDate(it)
        }

        // Another screen can change the mode; the saved lipid item is read back and applied as a
        // tap would be. A saved value outside 0 to 3 matches no branch, so mType changes but no
        // refresh happens.
        GlobalLiveDataManager.getInstance().selectBloodFatTypeLiveData.observe(this) { type ->
            mType = type
            val selectBf = Preferences.getInt("SELECT_BF_TYPE", 0)
            when (selectBf) {
                0 -> {
                    mBfType = 0
                    setChartViewBarColor(0)
                    setChartViewBarColorType(0)
                    mBinding.tvBfType.text = getString(R.string.bf_total_cholesterol)
                    selectView(mBinding.llTotalCholesterol, mBinding.tvTotalCholesterol)
                    unSelectView(mBinding.llTriglyceride, mBinding.tvTriglyceride)
                    unSelectView(mBinding.llLowDensity, mBinding.tvLowDensity)
                    unSelectView(mBinding.llHighDensity, mBinding.tvHighDensity)
                    refreshData()
                }

                1 -> {
                    mBfType = 1
                    setChartViewBarColor(1)
                    setChartViewBarColorType(1)
                    mBinding.tvBfType.text = getString(R.string.bf_triglyceride)
                    selectView(mBinding.llTriglyceride, mBinding.tvTriglyceride)
                    unSelectView(mBinding.llTotalCholesterol, mBinding.tvTotalCholesterol)
                    unSelectView(mBinding.llHighDensity, mBinding.tvHighDensity)
                    unSelectView(mBinding.llLowDensity, mBinding.tvLowDensity)
                    refreshData()
                }

                2 -> {
                    mBfType = 2
                    setChartViewBarColor(2)
                    setChartViewBarColorType(2)
                    mBinding.tvBfType.text = getString(R.string.high_density_lipoprotein_cholesterol)
                    selectView(mBinding.llHighDensity, mBinding.tvHighDensity)
                    unSelectView(mBinding.llTriglyceride, mBinding.tvTriglyceride)
                    unSelectView(mBinding.llTotalCholesterol, mBinding.tvTotalCholesterol)
                    unSelectView(mBinding.llLowDensity, mBinding.tvLowDensity)
                    refreshData()
                }

                3 -> {
                    mBfType = 3
                    setChartViewBarColor(3)
                    setChartViewBarColorType(3)
                    mBinding.tvBfType.text = getString(R.string.low_density_lipoprotein_cholesterol)
                    selectView(mBinding.llLowDensity, mBinding.tvLowDensity)
                    unSelectView(mBinding.llTriglyceride, mBinding.tvTriglyceride)
                    unSelectView(mBinding.llTotalCholesterol, mBinding.tvTotalCholesterol)
                    unSelectView(mBinding.llHighDensity, mBinding.tvHighDensity)
                    refreshData()
                }
            }
        }
    }

    /**
     * Derives the request window and date label from currentTime and the mode: day bounds with an
     * MMdd label, week bounds with both MMdd dates joined by a dash, month bounds with a
     * year-month label, and year bounds with the year alone.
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
                mBinding.tvDate.text = DateUtil.formatDateToMMdd(beginTime)
                    .toString() + "-" + DateUtil.formatDateToMMdd(endTime)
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

        // The old bars and values are cleared first, so the previous window's data stays hidden
        // while the request runs or if it returns nothing.
        mBinding.chartView.setData(BarChartData(currentTime, listOf()))
        mBinding.cardBgRange.tvValue.text = "--"
        mBinding.cardBgAvg.tvValue.text = "--"
        mBinding.bsValue.text = "--"
        // Day mode asks for single readings and other modes for statistics, with currentTime as
        // the tag that the statistics observer checks.
        if (mType == 0) {
            mViewModel.requestBloodFat(beginTime, endTime)
        } else {
            mViewModel.requestBloodFatStatistics(currentTime, beginTime, endTime)
        }

    }


    /**
     * Shows the dialog at the anchor and asks which days have data; the answer arrives through
     * dayListData.
     */
    private fun showCalendarDialog() {
        calendarDialog.show(currentTime)
        mViewModel.queryDataDay(currentTime, mType, mDataType)
    }

    private fun initChart() {
        // Default axis from 0 to 12 with five labels; refreshRange replaces both once data is
        // shown.
        mBinding.chartView.setValueRange(0f, 12f)
        mBinding.chartView.setCustomLabel(floatArrayOf(0f, 3f, 6f, 9f, 12f))
        // Day mode draws single readings as circles, and other modes draw min-to-max range bars;
        // each branch calls its matching color setter.
        if (mType == 0) {
            mBinding.chartView.barType = BaseBarChart.BAR_TYPE_CIRCLE
            mBinding.chartView.setType(6, currentTime)
            mBinding.chartView.setForceAttach(true)
            setChartViewBarColor(mBfType)
        } else {
            mBinding.chartView.barType = BaseBarChart.BAR_TYPE_RANGE
            mBinding.chartView.setType(mType, currentTime)
            setChartViewBarColorType(mBfType)
        }

        // On bar selection, the time label is formatted from the index for the mode and the value
        // label from the entry; in year mode index 3 reads as 3 followed by the month word.
        mBinding.chartView.setSelectListener { position: Int, entry: BarEntry ->
            mBinding.tvTime.text = when (mType) {
                0 -> {
                    DateUtil.getDayTime(position)
                }

                1 -> {
                    val time = DateUtil.getTimeByWeekIndex(currentTime, position)
                    // The index is turned into a time in seconds and multiplied by 1000 for
                    // DateUtils, which shows the date without the year.
                    DateUtils.formatDateTime(
                        mContext, time * 1000,
                        DateUtils.FORMAT_NO_YEAR or DateUtils.FORMAT_SHOW_DATE
                    )
                }

                2 -> {
                    val time = DateUtil.getTimeByMonthIndex(currentTime, position)
                    DateUtils.formatDateTime(
                        mContext, time * 1000,
                        DateUtils.FORMAT_NO_YEAR or DateUtils.FORMAT_SHOW_DATE
                    )
                }

                3 -> {
                    "$position" + mContext.getString(R.string.tab_month)
                }

                else -> ""
            }
            showValue(entry, mBfType)
        }
        // Initial selection is the index of currentTime within the mode's period; selectLast later
        // moves it to the latest data.
        mBinding.chartView.selectIndex(
            when (mType) {
                0 -> {
                    ChartUtils.timeToIndex(currentTime)
                }

                1 -> {
                    ChartUtils.timeToIndexFromWeek(currentTime)
                }

                2 -> {
                    ChartUtils.timeToIndexFromMonth(currentTime)
                }

                3 -> {
                    ChartUtils.timeToIndexFromYear(currentTime)
                }

                else -> 0
            }
        )
    }

    /**
     * 统计图表（week，month，year）的柱形及高亮颜色
     */
    private fun setChartViewBarColorType(bfType: Int) {
        // Bar and highlight get the same color for the item; an unknown item leaves both colors
        // unchanged.
        when (bfType) {
            0 -> {
                mBinding.chartView.setBarColor(mContext.getColor(R.color.color_09C5C5))
                mBinding.chartView.setHighlightColor(mContext.getColor(R.color.color_09C5C5))
            }

            1 -> {
                mBinding.chartView.setBarColor(mContext.getColor(R.color.color_39CD7D))
                mBinding.chartView.setHighlightColor(mContext.getColor(R.color.color_39CD7D))
            }

            2 -> {
                mBinding.chartView.setBarColor(mContext.getColor(R.color.color_F9A01E))
                mBinding.chartView.setHighlightColor(mContext.getColor(R.color.color_F9A01E))
            }

            3 -> {
                mBinding.chartView.setBarColor(mContext.getColor(R.color.color_f4be1c))
                mBinding.chartView.setHighlightColor(mContext.getColor(R.color.color_f4be1c))
            }
        }
    }

    private fun setChartViewBarColor(bfType: Int) {
        // In day mode this color applies to normal readings only, since showDayData adds high and
        // low readings with their own fixed colors; the low tag row is hidden for item 3 and shown
        // for the others.
        when (bfType) {
            0 -> {
                mBinding.chartView.setBarColor(mContext.getColor(R.color.color_09C5C5))
                mBinding.llTypeLow.visibility = View.VISIBLE
                mBinding.normalView.setBackgroundResource(R.drawable.shape_dot_09c5c5)
            }

            1 -> {
                mBinding.chartView.setBarColor(mContext.getColor(R.color.color_39CD7D))
                mBinding.llTypeLow.visibility = View.VISIBLE
                mBinding.normalView.setBackgroundResource(R.drawable.shape_dot_39cd7d)
            }

            2 -> {
                mBinding.chartView.setBarColor(mContext.getColor(R.color.color_F9A01E))
                mBinding.llTypeLow.visibility = View.VISIBLE
                mBinding.normalView.setBackgroundResource(R.drawable.shape_dot_f9a01e)
            }

            3 -> {
                mBinding.chartView.setBarColor(mContext.getColor(R.color.color_f4be1c))
                mBinding.llTypeLow.visibility = View.GONE
                mBinding.normalView.setBackgroundResource(R.drawable.shape_dot_f4be1c)
            }
        }
    }

    /**
     * Day mode prints the selected item of the attached reading with two decimals, or the
     * placeholder for a zero-height entry; other modes print the entry's stacked values as
     * min-max, in the order showStatisticsData stores them.
     */
    private fun showValue(entry: BarEntry, bfType: Int) {
        if (mType == 0) {
            if (entry.y == 0f) {
                mBinding.bsValue.text = "--"
                return
            }
            // The cast relies on showDayData attaching each reading as its entry's data.
            val healthData = entry.data as HealthData
            val value = getVal(healthData, bfType)
            mBinding.bsValue.text = NumberUtils.formatNumber(value, 2).toString()
        } else {
            if (entry.yVals != null && entry.yVals.isNotEmpty()) {
                val min = entry.yVals[0]
                val max = entry.yVals[1]
                mBinding.bsValue.text = "$min-$max"
            } else {
                mBinding.bsValue.text = "--"
            }
        }
    }

    private fun showChartData(it: List<HealthData>) {
        // Results can arrive after the fragment has left its activity; then nothing is drawn.
        if (activity == null || !isAdded) {
            return
        }
        // An empty result keeps the cleared chart and selects the mode's end index through
        // selectLast.
        if (CollectionUtils.isEmpty(it)) {
            mBinding.cardBgRange.tvValue.text = "--"
            mBinding.cardBgAvg.tvValue.text = "--"
            selectLast(null)
            return
        }

        if (mType == 0) {
            showDayData(it, mBfType)
        } else {
            showStatisticsData(it)
        }
    }


    /**
     * Splits the day's readings into normal, low and high lists using BloodFatHelp with the user's
     * sex and item, and also puts every reading in allList for selection. Example: readings 4.5,
     * 5.1 and 5.7 give range 4.5-5.7 and average 15.3 / 3 = 5.1.
     */
    private fun showDayData(list: List<HealthData>, bfType: Int) {

        val normalList = mutableListOf<BarEntry>()
        val highList = mutableListOf<BarEntry>()
        val lowList = mutableListOf<BarEntry>()
        val allList = mutableListOf<BarEntry>()
        var minValue = Float.MAX_VALUE
        var maxValue = Float.MIN_VALUE
        var sumValue = 0f
        val userInfo = UserDao.getUser()
        // A missing user or sex falls back to 0.
        val userSex = userInfo?.sex?.toInt() ?: 0
        list.forEach { data ->
            val index = ChartUtils.timeToIndex(data.time).toFloat()
            //获取血脂数据
            val value = getVal(data, bfType)
            sumValue += value
            minValue = minValue.coerceAtMost(value)
            maxValue = maxValue.coerceAtLeast(value)
            //获取血脂类型
            val bfTypeIndex =
                BloodFatHelp.getBloodFatType(value, userSex, mBfType)

            // Category 1 goes to the low list, 2 to the high list, and any other value to the
            // normal list.
            when (bfTypeIndex) {
                1 -> {
                    lowList.add(BarEntry(index, value, data))
                }

                2 -> {
                    highList.add(BarEntry(index, value, data))
                }

                else -> {
                    normalList.add(BarEntry(index, value, data))
                }
            }
            allList.add(BarEntry(index, value, data))
        }
        val min = NumberUtils.formatNumber(minValue, 2)
        val max = NumberUtils.formatNumber(maxValue, 2)
        // The list is not empty here, because showChartData returns early on empty input, so the
        // divisor is at least 1.
        val avg = NumberUtils.formatNumber((sumValue / list.size), 2)
        refreshRange(min, max)
        mBinding.cardBgRange.tvValue.text = "$min-$max"
        mBinding.cardBgAvg.tvValue.text = "$avg"
        // Normal readings form the base data set in the bar color; high and low readings are added
        // as extra sets with fixed colors, each sorted by x.
        mBinding.chartView.setData(BarChartData(currentTime, normalList))
        mBinding.chartView.addData(
            highList.sortedBy { it.x },
            Color.parseColor("#FF5857")
        )
        mBinding.chartView.addData(
            lowList.sortedBy { it.x },
            Color.parseColor("#5FABF3")
        )
        // Selects the latest reading by x across all three categories.
        selectLast(allList.sortedBy { it.x })
    }

    /**
     * Reads one item's value from the reading, rounded to two decimals; an item outside 0 to 3
     * gives 0.
     */
    private fun getVal(healthData: HealthData, bfType: Int): Float {
        var value = 0f
        when (bfType) {
            0 -> {
                //总胆固醇
                value =
                    NumberUtils.formatNumber(
                        healthData.getValueF("value_bf_cholesterol"),
                        2
                    )

            }

            1 -> {
                //甘油三脂
                value =
                    NumberUtils.formatNumber(
                        healthData.getValueF("value_bf_triglyceride"),
                        2
                    )
            }

            2 -> {
                //高密度脂蛋白
                value =
                    NumberUtils.formatNumber(
                        healthData.getValueF("value_bf_highCholesterol"),
                        2
                    )
            }

            3 -> {
                //低密度脂蛋白
                value =
                    NumberUtils.formatNumber(
                        healthData.getValueF("value_bf_lowCholesterol"),
                        2
                    )
            }
        }
        return value
    }

    /**
     * Widens the axis to whole numbers around the data and splits it into four equal steps.
     * Example: min 4.2 and max 6.8 truncate to 4 and 6, giving 3 and 7, an axis from 3 to 7.5, a
     * step of 1 and labels 3, 4, 5, 6, 7.
     */
    private fun refreshRange(min: Float, max: Float) {
        val minValue = NumberUtils.formatNumber(min.toInt() - 1, 2)
        val maxValue = NumberUtils.formatNumber(max.toInt() + 1, 2)
        mBinding.chartView.setValueRange(minValue, maxValue + 0.5f)
        val diff = maxValue - minValue
        val offset = NumberUtils.formatNumber(diff / 4, 2)
        mBinding.chartView.setCustomLabel(
            floatArrayOf(
                minValue,
                NumberUtils.formatNumber(minValue + offset, 2),
                NumberUtils.formatNumber(minValue + offset * 2, 2),
                NumberUtils.formatNumber(minValue + offset * 3, 2),
                maxValue
            ),
            true
        )
    }

    /**
     * Only the first HealthData is used: its statistics fields fill the cards and the axis range,
     * and its detailList gives one range bar per position.
     */
    private fun showStatisticsData(list: List<HealthData>) {
        var valMax = 0f
        var valMin = 0f
        var valAvg = 0f
        // showChartData returns on an empty list, so list[0] exists here.
        val data: HealthData = list[0]
        val detailData = data.detailList
        // A period record without detail entries is handled like no data.
        if (CollectionUtils.isEmpty(detailData)) {
            mBinding.cardBgRange.tvValue.text = "--"
            mBinding.cardBgAvg.tvValue.text = "--"
            selectLast(null)
            return
        }

        when (mBfType) {
            0 -> {
                //总胆固醇  bf_total_cholesterol
                valMax =
                    NumberUtils.formatNumber(data.getValueF("statisticsCholesterolMax"), 2)
                valMin =
                    NumberUtils.formatNumber(data.getValueF("statisticsCholesterolMin"), 2)
                valAvg =
                    NumberUtils.formatNumber(data.getValueF("statisticsCholesterolAverage"), 2)
            }

            1 -> {
                //甘油三脂 1
                valMax =
                    NumberUtils.formatNumber(data.getValueF("statisticsTriglycerideMax"), 2)
                valMin =
                    NumberUtils.formatNumber(data.getValueF("statisticsTriglycerideMin"), 2)
                valAvg =
                    NumberUtils.formatNumber(data.getValueF("statisticsTriglycerideAverage"), 2)
            }

            2 -> {
                //高密度脂蛋白 2
                valMax =
                    NumberUtils.formatNumber(data.getValueF("statisticsHighCholesterolMax"), 2)
                valMin =
                    NumberUtils.formatNumber(data.getValueF("statisticsHighCholesterolMin"), 2)
                valAvg =
                    NumberUtils.formatNumber(data.getValueF("statisticsHighCholesterolAverage"), 2)
            }

            3 -> {
                //低密度脂蛋白 3
                valMax =
                    NumberUtils.formatNumber(data.getValueF("statisticsLowCholesterolMax"), 2)
                valMin =
                    NumberUtils.formatNumber(data.getValueF("statisticsLowCholesterolMin"), 2)
                valAvg =
                    NumberUtils.formatNumber(data.getValueF("statisticsLowCholesterolAverage"), 2)
            }
        }
        val entryList = mutableListOf<BarEntry>()
        // Each branch sets both values for every detail entry; the else branch gives 0 when the
        // item is unknown.
        var valCholesterolMax = 0f
        var valCholesterolMin = 0f
        detailData.forEach { statisticsData ->
            val index = statisticsData.position.toFloat()

            when (mBfType) {
                0 -> {
                    //总胆固醇
                    valCholesterolMax =
                        NumberUtils.formatNumber(
                            statisticsData.getValueF("cholesterolMax"),
                            2
                        )
                    valCholesterolMin =
                        NumberUtils.formatNumber(
                            statisticsData.getValueF("cholesterolMin"),
                            2
                        )

                }

                1 -> {
                    //甘油三脂
                    valCholesterolMax =
                        NumberUtils.formatNumber(
                            statisticsData.getValueF("triglycerideMax"),
                            2
                        )
                    valCholesterolMin =
                        NumberUtils.formatNumber(
                            statisticsData.getValueF("triglycerideMin"),
                            2
                        )
                }

                2 -> {
                    //高密度脂蛋白
                    valCholesterolMax =
                        NumberUtils.formatNumber(
                            statisticsData.getValueF("highCholesterolMax"),
                            2
                        )
                    valCholesterolMin =
                        NumberUtils.formatNumber(
                            statisticsData.getValueF("highCholesterolMin"),
                            2
                        )
                }

                3 -> {
                    //低密度脂蛋白
                    valCholesterolMax =
                        NumberUtils.formatNumber(
                            statisticsData.getValueF("lowCholesterolMax"),
                            2
                        )
                    valCholesterolMin =
                        NumberUtils.formatNumber(
                            statisticsData.getValueF("lowCholesterolMin"),
                            2
                        )
                }

                else -> {
                    valCholesterolMax = 0f
                    valCholesterolMin = 0f
                }
            }
            // The x value is the detail entry's position; min is stored first and max second, and
            // showValue reads yVals in that order.
            entryList.add(BarEntry(index, floatArrayOf(valCholesterolMin, valCholesterolMax), statisticsData))
        }
        // The axis uses the period's overall min and max, not the per-bar values.
        refreshRange(valMin, valMax)
        mBinding.cardBgRange.tvValue.text = "$valMin-$valMax"
        mBinding.cardBgAvg.tvValue.text = "$valAvg"
        mBinding.chartView.setData(BarChartData(currentTime, entryList))
        // Selects the x of the last detail entry in list order, because these entries are not
        // sorted here.
        selectLast(entryList)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the registration in initData.
        HealthChangeManager.getInstance().unregisterListener(mDataType, this)
    }

    /**
     * With no entries, a fixed index is selected for each mode: 1439 for day, 7 for week, the day
     * count of currentTime's month for month, and 12 for year.
     */
    private fun selectLast(list: List<Entry>?) {
        if (CollectionUtils.isEmpty(list)) {
            mBinding.chartView.selectIndex(
                when (mType) {
                    0 -> {
                        1439
                    }

                    1 -> {
                        7
                    }

                    2 -> {
                        ChartUtils.getDayCount(currentTime)
                    }

                    3 -> {
                        12
                    }

                    else -> 0
                }
            )
        } else {
            // list!! holds here because CollectionUtils.isEmpty covers null, and the last entry's
            // x becomes the selection.
            mBinding.chartView.selectIndex(list!!.last().x.toInt())
        }
    }

    /**
     * Change notifications reload only the day view; the period views refresh through their other
     * triggers.
     */
    override fun onDataChange(type: Int) {
        if (mType == 0) {
            refreshData()
        }
    }

}
