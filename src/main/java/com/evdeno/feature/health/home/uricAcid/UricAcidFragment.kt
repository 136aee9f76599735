/*
 * Shows uric acid readings for one day, week, month or year (mType 0 to 3, from the "type"
 * argument) as a bar chart with range and average cards. initData sets the mode and the start of
 * today and registers for health-change callbacks. loadData then calls refreshData, which works
 * out the period bounds, clears the view and asks the view model for raw readings (day) or
 * statistics (other modes). The observers pass results to showChartData, which builds colored
 * per-reading bars or min–max range bars, rescales the value axis and selects the last bar.
 * Picking a date in the calendar dialog changes currentTime and refreshes.
 */
package com.evdeno.feature.health.home.uricAcid

import android.graphics.Color
import android.os.Bundle
import android.text.format.DateUtils
import android.view.View
import com.blankj.utilcode.util.CollectionUtils
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.evdeno.common.HealthChangeManager
import com.evdeno.common.HealthChangeManager.OnHealthChangeListener
import com.evdeno.common.base.BaseFragment
import com.evdeno.common.storage.UserDao
import com.evdeno.common.utils.DateUtil
import com.evdeno.component.module.data.HealthData
import com.evdeno.component.module.health.UricAcidHelp
import com.evdeno.componentui.chart.BaseBarChart
import com.evdeno.componentui.chart.ChartUtils
import com.evdeno.componentui.chart.data.BarChartData
import com.evdeno.componentui.dialog.CalendarSelectDialog
import com.evdeno.componentui.utils.NumberUtils
import com.evdeno.feature.health.R
import com.evdeno.feature.health.databinding.FragmentUricAcidBinding
import java.util.ArrayList
import java.util.Calendar

class UricAcidFragment : BaseFragment<UricAcidViewModel, FragmentUricAcidBinding>(), OnHealthChangeListener {
    private lateinit var calendarDialog: CalendarSelectDialog
    /**
     * View mode read from the arguments: 0 day, 1 week, 2 month, 3 year, as matched in refreshData
     * and initChart.
     */
    private var mType = 0
    /**
     * Key used both for the health-change listener registration and for the calendar's
     * days-with-data query.
     */
    private var mDataType = HealthData.DATA_TYPE_URIC_ACID

    companion object {
        /**
         * The mode is stored under "type" and read back in initData; refreshData's when has no
         * other branch, so any other value leaves beginTime and endTime unchanged.
         */
        fun newInstance(type: Int): UricAcidFragment {
            val fragment = UricAcidFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            fragment.setArguments(bundle)
            return fragment
        }
    }

    /**
     * All three are epoch seconds; they are multiplied by 1000 where Android or Java date APIs
     * expect milliseconds.
     */
    private var currentTime = 0L// 当前时间   秒
    private var beginTime  = 0L//开始的时间 秒
    private var endTime = 0L//结束的时间 秒

    /**
     * This registration is paired with the unregister in onDestroy.
     */
    override fun initData() {
        mType = arguments?.getInt("type") ?: 0
        currentTime = DateUtil.getDayStartTime()
        HealthChangeManager.getInstance().registerListener(mDataType, this)
    }

    override fun initViews() {
        super.initViews()
    // The picked date replaces currentTime and the whole period is recomputed from it; year, month
    // and day are not used.
    calendarDialog = CalendarSelectDialog(mContext) { date, year, month, day ->
        currentTime = date
        refreshData()
    }
        // Builds the first day of the page the dialog is showing; Calendar.MONTH is zero-based, so
        // month 3 becomes 2. The time is divided by 1000 to get seconds before asking which days
        // have data.
        calendarDialog.setMonthChange() { year, month ->
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.DAY_OF_MONTH, 1)
            calendar.set(Calendar.YEAR, year)
            calendar.set(Calendar.MONTH, month - 1)
            mViewModel.queryDataDay(calendar.time.time / 1000, mType, mDataType)
        }
        // initChart reads mType and currentTime, so initData must have run before this.
        initChart()

        mBinding.cardBgRange.tvTitle.text = mContext.getString(R.string.uric_acid_range)
        mBinding.cardBgRange.tvValue.text = "--"
        mBinding.cardBgRange.tvUnit.text = "μmol/L"

        mBinding.cardBgAvg.tvTitle.text = mContext.getString(R.string.uric_acid_average)
        mBinding.cardBgAvg.tvValue.text = "--"
        mBinding.cardBgAvg.tvUnit.text = "μmol/L"

        // The value layout is visible in both modes; only the tag row depends on day mode.
        if (mType == 0) {
            mBinding.singleValueLayout.visibility = View.VISIBLE
            mBinding.layoutTags.visibility = View.VISIBLE
        } else {
            mBinding.singleValueLayout.visibility = View.VISIBLE
            mBinding.layoutTags.visibility = View.GONE
        }

        mBinding.tvDate.setOnClickListener {
            showCalendarDialog()
        }
    }

    override fun addObserve() {
        super.addObserve()
        mViewModel.uricAcidData.observe(this) {
            showChartData(it)
        }
        // Each result carries the currentTime it was requested for; a late reply for a period the
        // user has already left is dropped, so it cannot overwrite the newer chart.
        mViewModel.uricAcidStatisticsData.observe(this) {
            if (currentTime != it.first) {
                return@observe
            }
            showChartData(it.second)
        }
        // Days returned here are marked in the calendar dialog.
        mViewModel.dayListData.observe(this) {
            calendarDialog.setSchemeDate(it)
        }
    }

    /**
     * Derives beginTime and endTime from currentTime for the mode, updates the date label, and
     * resets the chart and cards to "--" before requesting, so old figures are not shown while
     * loading.
     */
    private fun refreshData() {
        when(mType) {
            0 -> {
                beginTime = DateUtil.getDayStartTime(currentTime)
                endTime = DateUtil.getDayEndTime(currentTime)
                mBinding.tvDate.text = DateUtil.formatDateToMMdd(currentTime)
            }
            1 -> {
                beginTime = DateUtil.getFirstDayOfWeekFromMonDay(currentTime)
                endTime = DateUtil.getEndDayOfWeekFromMonDay(currentTime)
                mBinding.tvDate.text = "${DateUtil.formatDateToMMdd(beginTime)}-${DateUtil.formatDateToMMdd(endTime)}"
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

        mBinding.chartView.setData(BarChartData(currentTime, ArrayList()))
        mBinding.cardBgRange.tvValue.text = "--"
        mBinding.cardBgAvg.tvValue.text = "--"
        mBinding.bsValue.text = "--"

        // Only the non-day request passes currentTime, which the statistics observer uses to
        // discard stale replies.
        if (mType == 0) {//日
            mViewModel.requestUricAcid(beginTime, endTime) //请求尿酸数据
        } else {//周 月 年
            mViewModel.requestUricAcidStatistics(currentTime, beginTime, endTime)//请求尿酸数据
        }
    }

    /**
     * The dialog opens on the shown date, and the days-with-data query for that date's mode runs
     * alongside it.
     */
    private fun showCalendarDialog() {
        calendarDialog.show(currentTime)
        mViewModel.queryDataDay(currentTime, mType, mDataType)
    }

    /**
     * Sets a 0–12 axis with labels every 3 until refreshRange replaces it once data arrives. Day
     * mode draws circles per reading; the other modes draw min–max range bars.
     */
    private fun initChart() {
        mBinding.chartView.setValueRange(0f, 12f)
        mBinding.chartView.setCustomLabel(floatArrayOf(0f, 3f, 6f, 9f, 12f))
        if (mType == 0) {
            mBinding.chartView.barType = BaseBarChart.BAR_TYPE_CIRCLE
            mBinding.chartView.setType(6, currentTime)//日
            mBinding.chartView.setForceAttach(true)
            mBinding.chartView.setBarColor(mContext.getColor(R.color.color_3faef9))
        } else {
            mBinding.chartView.setBarColor(mContext.getColor(R.color.color_5797ff))
            mBinding.chartView.setHighlightColor(mContext.getColor(R.color.color_5797ff))
            mBinding.chartView.barType = BaseBarChart.BAR_TYPE_RANGE
            mBinding.chartView.setType(mType, currentTime)//周 //月 //年
        }
        // When a bar is selected, converts its index into a time label for the mode: a time of
        // day, a date in the week or month, or the month number followed by the month string. It
        // then shows the bar's value.
        mBinding.chartView.setSelectListener { index, it ->
            mBinding.tvTime.text = when (mType) {
                0 -> {
                    DateUtil.getDayTime(index)
                }
                1 -> {
                    val time = DateUtil.getTimeByWeekIndex(currentTime, index)
                    DateUtils.formatDateTime(mContext, time * 1000, DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_NO_YEAR).toString()
                }
                2 -> {
                    val time = DateUtil.getTimeByMonthIndex(currentTime, index)
                    DateUtils.formatDateTime(mContext, time * 1000, DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_NO_YEAR).toString()
                }
                3 -> {
                    "$index${mContext.getString(R.string.tab_month)}"
                }
                else -> ""
            }
            showValue(it)
        }



        // The first selection is the index that matches currentTime in the mode's index scale.
        val selectIndex = when (mType) {
            0 -> ChartUtils.timeToIndex(currentTime)
            1 -> ChartUtils.timeToIndexFromWeek(currentTime)
            2 -> ChartUtils.timeToIndexFromMonth(currentTime)
            3 -> ChartUtils.timeToIndexFromYear(currentTime)
            else -> 0
        }
        mBinding.chartView.selectIndex(selectIndex)
    }

    /**
     * In day mode, y == 0 is treated as "no reading"; otherwise the value comes from the
     * HealthData attached to the entry. Other modes show the two stacked y values truncated, e.g.
     * [312.6, 455.2] gives "312-455".
     */
    private fun showValue(it: BarEntry) {
        if (mType == 0) {
            if (it.y == 0f) {
                mBinding.bsValue.text = "--"
            } else {
                val data: HealthData = it.data as HealthData
                val value = data.value
                mBinding.bsValue.text = value.toString()
            }
        } else {
            val yVals = it.yVals
            if (yVals == null || yVals.isEmpty()) {
                mBinding.bsValue.text = "--"
                return
            }
            val start = yVals[0].toInt()
            val end = yVals[1].toInt()
            mBinding.bsValue.text = "${start}-${end}"
        }
    }


    private fun showChartData(list: List<HealthData?>) {
        // The observers can deliver after the fragment is detached, when mContext and the binding
        // should not be touched.
        if (activity == null || !isAdded) {
            return
        }
        // With no data, the cards are reset and the default last index for the mode is selected.
        if (CollectionUtils.isEmpty(list)) {
            mBinding.cardBgRange.tvValue.text = "--"
            mBinding.cardBgAvg.tvValue.text = "--"
            selectLast(null)
            return
        }

        if (mType == 0) {//日
            showDayData(list)
        } else {//周 月 年
            showStatisticsData(list)
        }
    }

    /**
     * Puts each reading at its time index and sorts it into a series by
     * UricAcidHelp.getUricAcidType, using the user's sex (0 if there is no user). Type 0 is low, 2
     * middle, 3 high, and anything else normal; each series gets its own color. allEntries keeps
     * every reading so that the latest one can be selected.
     */
    private fun showDayData(list: List<HealthData?>) {
        val normalEntries: MutableList<BarEntry> = ArrayList<BarEntry>()
        val lowEntries: MutableList<BarEntry> = ArrayList<BarEntry>()
        val middleEntries: MutableList<BarEntry> = ArrayList<BarEntry>()
        val highEntries: MutableList<BarEntry> = ArrayList<BarEntry>()
        val allEntries: MutableList<BarEntry> = ArrayList()

        var sum = 0f
        var min = Float.MAX_VALUE
        var max = Float.MIN_VALUE
        for (data in list) {
            val time = ChartUtils.timeToIndex(data!!.time).toFloat()
            val value = data.getValueF().toFloat()
            sum += value
            min = min.coerceAtMost(value)
            max = max.coerceAtLeast(value)
            val user = UserDao.getUser()
            val sex = user?.sex?.toInt() ?: 0
            val type: Int = UricAcidHelp.getUricAcidType(value.toInt(), sex)
            when (type) {
                0 -> lowEntries.add(BarEntry(time, value, data))
                2 -> middleEntries.add(BarEntry(time, value, data))
                3 -> highEntries.add(BarEntry(time, value, data))
                else -> normalEntries.add(BarEntry(time, value, data))
            }
            allEntries.add(BarEntry(time, value, data))
        }

        refreshRange(min, max)
        // showChartData has already returned on an empty list, so list.size is not zero here.
        // Readings 300, 420 and 360 give an average of 360 and the range "300-420".
        val avg = sum / list.size
        mBinding.cardBgRange.tvValue.text = "${min.toInt()}-${max.toInt()}"
        mBinding.cardBgAvg.tvValue.text = avg.toInt().toString()

        // setData replaces the chart with the normal series; each addData then adds a colored
        // series on top.
        mBinding.chartView.setData(BarChartData(currentTime, normalEntries))
        mBinding.chartView.addData(middleEntries.sortedBy { it.x }, Color.parseColor("#FF8C3F"))
        mBinding.chartView.addData(lowEntries.sortedBy { it.x }, Color.parseColor("#07C05D"))
        mBinding.chartView.addData(highEntries.sortedBy { it.x }, Color.parseColor("#FB6957"))


        selectLast(allEntries.sortedBy { it.x })
    }

    /**
     * Pads the axis by 50 below the minimum and above the maximum, and adds 1 to the top bound. It
     * then spreads five labels over four steps rounded to whole numbers. With min 300 and max 420:
     * start 250, end 470, step 55, labels 250, 305, 360, 415, 470. The last label uses end
     * directly, so rounding the step never moves it.
     */
    private fun refreshRange(min: Float, max: Float) {
        val start: Float = (min.toInt() - 50).toFloat()
        val end: Float = (max.toInt() + 50).toFloat()
        mBinding.chartView.setValueRange(start, end + 1)
        val step = NumberUtils.formatNumber((end - start) / 4, 0)
        mBinding.chartView.setCustomLabel(
            floatArrayOf(
                start, start + step, start + step * 2,
                start + step * 3, end
            ), false
        )
    }

    /**
     * Only the first record is used: its minimum, maximum and average feed the cards and axis, and
     * its detailList gives one bucket per chart position.
     */
    private fun showStatisticsData(list: List<HealthData?>) {
        val data = list[0]
        val detailList = data!!.detailList
        if (CollectionUtils.isEmpty(detailList)) {
            mBinding.cardBgRange.tvValue.text = "--"
            mBinding.cardBgAvg.tvValue.text = "--"
            selectLast(null)
            return
        }
        val min = data.getValueF("minimum")
        val max = data.getValueF("maximum")
        val average = data.getValueF("average")

        val barChartEntries = mutableListOf<BarEntry>()
        detailList.forEach {
            val time = it.position.toFloat()
            val minY = it.getValueF("minY")
            val maxY = it.getValueF("maxY")
            // Two y values make a stacked range bar from minY to maxY, which showValue reads back
            // as yVals.
            barChartEntries.add(BarEntry(time, floatArrayOf(minY, maxY), it))
        }

        refreshRange(min.toFloat(), max.toFloat())
        mBinding.cardBgRange.tvValue.text = "${min.toInt()}-${max.toInt()}"
        mBinding.cardBgAvg.tvValue.text = average.toInt().toString()

        mBinding.chartView.setData(BarChartData(currentTime, barChartEntries))
        selectLast(barChartEntries)
    }

    /**
     * The first query of the data happens here through refreshData.
     */
    override fun loadData() {
        super.loadData()
        refreshData()
    }

    override fun onDestroy() {
        super.onDestroy()
        HealthChangeManager.getInstance().unregisterListener(mDataType, this)
    }

    /**
     * With nothing to select, picks a default for the mode: 1439 for day, 7 for week, the month's
     * day count for month, and 12 for year. Otherwise it selects the x of the last entry, which is
     * the latest only if the list is in x order.
     */
    private fun selectLast(list: List<Entry?>?) {
        if (CollectionUtils.isEmpty(list)) {
            val index = when (mType) {
                0 -> 1439
                1 -> 7
                2 -> ChartUtils.getDayCount(currentTime)
                3 -> 12
                else -> 0
            }
            mBinding.chartView.selectIndex(index)
            return
        }
        val index = list!!.last()!!.x.toInt()
        mBinding.chartView.selectIndex(index)
    }

    /**
     * Only day mode reloads when health data changes; the statistics modes keep their figures
     * until the period changes.
     */
    override fun onDataChange(type: Int) {
        if (mType == 0) {
            refreshData()
        }
    }

}
