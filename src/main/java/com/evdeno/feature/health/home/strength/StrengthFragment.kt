/*
 * Shows one period of step or strength data (day, week, month or year, picked by the "type"
 * argument) beside the period before it. stepListByHttp derives both periods' bounds from
 * currentTime, clears the bar chart and asks HealthDataViewModel for the data. The healthLiveData
 * observer stores the two result lists in mCache and passes them to refreshInterfaceData, which
 * draws the bar chart, the comparison bars and text, and the activity pie. The calendar dialog
 * replaces currentTime and requests again, and the chart's selection callback fills the time and
 * value labels. The period fields must be set before a response arrives, because the observer and
 * the chart read them.
 */
package com.evdeno.feature.health.home.strength

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.GsonUtils
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.evdeno.common.base.BaseFragment
import com.evdeno.common.log.LogUtils
import com.evdeno.common.storage.UserDao
import com.evdeno.common.utils.DateUtil
import com.evdeno.component.module.data.HealthData
import com.evdeno.component.module.health.StepHelp
import com.evdeno.componentui.chart.BaseBarChart
import com.evdeno.componentui.chart.ChartUtils
import com.evdeno.componentui.chart.IndicatorBarChart
import com.evdeno.componentui.chart.data.BarChartData
import com.evdeno.componentui.chart.data.RangeFill
import com.evdeno.componentui.dialog.CalendarSelectDialog
import com.evdeno.feature.health.R
import com.evdeno.feature.health.databinding.FragmentStrengthBinding
import com.evdeno.feature.health.home.viewmodel.HealthDataViewModel
import java.util.Calendar
import java.util.Locale
import kotlin.math.abs

class StrengthFragment : BaseFragment<HealthDataViewModel, FragmentStrengthBinding>(), IndicatorBarChart.OnSelectListener {

    // 当前时间戳（0点的时间戳）
    private var currentTime = 0L

    //记录当前时间
    private var today = 0L

    // 本期开始时间结束时间
    private var beginTime = 0L
    private var endTime = 0L

    // 往期开始时间结束时间
    private var goOverBeginTime = 0L
    private var goOverEndTime = 0L

    /**
     * Created in initViews; showCalendarDialog dereferences it with !!, so it must not run before
     * initViews.
     */
    private var calendarDialog: CalendarSelectDialog? = null

    /**
     * 0 is day, 1 week, 2 month, 3 year, as the branches of stepListByHttp and showChartData treat
     * it.
     */
    private var mType = 0
    /**
     * A missing "type" argument falls back to 0, the day view. Type 0 requests step data and every
     * other type requests active-strength data.
     */
    override fun initData() {
        mType = arguments?.getInt("type", 0) ?: 0
        currentTime = DateUtil.getDayStartTime()
        today = currentTime
        mDataType = if (mType == 0) {
            HealthData.DATA_TYPE_STEP
        } else {
            HealthData.DATA_TYPE_ACTIVE_STRENGTH
        }
    }

    override fun initViews() {
        super.initViews()
        mBinding.mNormalBarChart.setSelectListener(this)
        // Only the picked time is used; the cycle type and range the dialog also passes are
        // ignored. The whole period is then recomputed from that time.
        calendarDialog = CalendarSelectDialog(mContext){ time, cycleType, start, finish ->
            currentTime = time
            stepListByHttp()
        }
        calendarDialog!!.setMonthChange { year, month ->
            val calendar: Calendar = Calendar.getInstance()
            calendar.set(Calendar.DAY_OF_MONTH, 1)
            calendar.set(Calendar.YEAR, year)
            // Calendar.MONTH is zero-based. The day is the 1st; the time of day stays the current one.
            calendar.set(Calendar.MONTH, month - 1)
            // Dividing by 1000 gives seconds, the unit currentTime uses in showCalendarDialog. The
            // answer arrives through dayListData and marks the dialog's dates.
            mViewModel.queryDataDay(calendar.timeInMillis / 1000, mType, mDataType)
        }
        mBinding.tvDate.setOnClickListener {
            showCalendarDialog()
        }
        // The proportion block starts hidden, although showStrengthProportion still fills its
        // views on every refresh.
        mBinding.clStrengthProportion.visibility = View.GONE
    }


    companion object {
        /**
         * The value is stored under "type", the key initData reads back.
         */
        fun newInstance(type: Int): StrengthFragment {
            return StrengthFragment().apply {
                arguments = Bundle().apply {
                    putInt("type", type)
                }
            }
        }
    }

    /**
     * This starting value only holds until initData replaces it from mType.
     */
    private var mDataType = HealthData.DATA_TYPE_ACTIVE_STRENGTH

    override fun addObserve() {
        super.addObserve()
        // The keys are built from the period fields at the moment the response arrives, not when
        // it was requested. If the user changes period in between, the lists are filed under the
        // newer bounds.
        mViewModel.healthLiveData.observe(this) {
            // second is the current period and third is the previous period.
            val healthDataList = it.second
            val goOverHealthDataList = it.third
            val key = "${beginTime}_${endTime}"
            val value = "${goOverBeginTime}_${goOverEndTime}"
            mCache[key] = healthDataList
            mCache[value] = goOverHealthDataList
            refreshInterfaceData(healthDataList, goOverHealthDataList)
        }
        mViewModel.dayListData.observe(this) {
            calendarDialog?.setSchemeDate(it)
        }
    }

    override fun loadData() {
        super.loadData()
        stepListByHttp()
    }

    /**
     * Maps "begin_end" timestamp strings to the list returned for that range.
     */
    private val mCache = HashMap<String, List<HealthData>>()

    /**
     * 刷新界面数据
     */
    private fun refreshInterfaceData(healthDataList: List<HealthData>, goOverHealthDataList: List<HealthData>) {
        // For type 0 the totals are summed and averaged here from the converted records, and a
        // null values collection counts as 0. For other types the backend's first record already
        // carries this and the last period's totals and averages, so the previous-period list is
        // not read in that branch.
        showChartData(mType, healthDataList)
        if (mType == 0) {
            val convertHealthData = StepHelp.getConvertHealthData(healthDataList, mType, "value_total_strength")
            val lastConvertHealthData = StepHelp.getConvertHealthData(goOverHealthDataList, mType, "value_total_strength")
            val strengthDatum = convertHealthData.values?.sum() ?: 0
            val lastStrengthDatum = lastConvertHealthData.values?.sum() ?: 0
            val avg = convertHealthData.values?.average()?.toInt() ?: 0
            val lastAvg = lastConvertHealthData.values?.average()?.toInt() ?: 0
            compareStrengthData(strengthDatum, lastStrengthDatum, avg, lastAvg)
        } else {
            LogUtils.w(TAG, "数据内容: ${GsonUtils.toJson(healthDataList)}")
            // An empty result clears the comparison and proportion views before returning.
            if (healthDataList.isEmpty()) {
                compareStrengthData(0, 0, 0, 0)
                showStrengthProportion(healthDataList)
                return
            }
            val strengthDatum = healthDataList[0].getValue("total")
            val lastStrengthDatum = healthDataList[0].getValue("last_statistics_total")
            val avg = healthDataList[0].getValue("avg")
            val lastAvg = healthDataList[0].getValue("last_statistics_avg")
            compareStrengthData(strengthDatum, lastStrengthDatum, avg, lastAvg)
        }
        showStrengthProportion(healthDataList)
    }

    /**
     * 对比本期与往期数据
     */
    private fun compareStrengthData(strengthDatum: Int, lastStrengthDatum: Int, avg: Int, lastAvg: Int) {
        // Both totals at zero shows the no-data text and empty bars, which also keeps either ratio
        // below from dividing by zero.
        if (strengthDatum == 0 && lastStrengthDatum == 0) {
            val noData = getString(R.string.clover_number_strength, 0)
            mBinding.LastWeekProgress.setProgressAndText(0, noData)
            mBinding.ThisWeekProgress.setProgressAndText(0, noData)
            mBinding.tvContent.text = getString(R.string.strength_to_content_nodata)
        } else {
            val thisTimeText = getString(R.string.clover_number_strength, strengthDatum)
            val lastTimeText = getString(R.string.clover_number_strength, lastStrengthDatum)
            // The larger total fills its bar to 100 and the other bar is scaled against it.
            // Example: this 300, last 200 gives this 100 and last (200 / 300 * 100).toInt() = 66.
            // When only this period is 0, the else branch runs, giving last 100 and this 0.
            if (strengthDatum >= lastStrengthDatum) {
                mBinding.ThisWeekProgress.setProgressAndText(100, thisTimeText)
                mBinding.LastWeekProgress.setProgressAndText((lastStrengthDatum.toDouble() / strengthDatum.toDouble() * 100).toInt(), lastTimeText)
            } else {
                mBinding.LastWeekProgress.setProgressAndText(100, lastTimeText)
                mBinding.ThisWeekProgress.setProgressAndText((strengthDatum.toDouble() / lastStrengthDatum.toDouble() * 100).toInt(), thisTimeText)
            }
            mBinding.tvContent.text = setTextColor(strengthDatum, lastStrengthDatum, avg, lastAvg)
        }
    }


    /**
     * Builds the comparison sentence and colours the difference. Type 0 compares totals and fills
     * a template without the average; types 1 to 3 compare averages and pass avg first. Example:
     * avg 120 against lastAvg 150 gives difference -30, the "few" word, and "30" highlighted.
     */
    private fun setTextColor(strengthDatum: Int, lastStrengthDatum: Int, avg: Int, lastAvg: Int): SpannableString {
        var str : String? = null
        val type = mType
        val difference: Int
        val stringId: Int =
            when (type) {
                0 -> {
                    difference = strengthDatum -lastStrengthDatum
                    0
                }
                1 -> {
                    difference = avg - lastAvg
                    R.string.strength_to_content_two
                }
                2 -> {
                    difference = avg - lastAvg
                    R.string.strength_to_content_three
                }
                3 -> {
                    difference = avg - lastAvg
                    R.string.strength_to_content_four
                }
                else -> {
                    difference = strengthDatum -lastStrengthDatum
                    0
                }
            }

        // A difference of zero counts as "many".
        str = (if (difference >= 0) getString(R.string.compare_many) else getString(R.string.compare_few))!!
        val absDifference = abs(difference)
        val noQuote = when (mType) {
            // "\uFFFC" is a placeholder passed into the format so its position can be found
            // afterwards and swapped for the absolute difference. Only this branch avoids stringId,
            // which is 0 for type 0.
            0 -> getString(R.string.strength_to_content_one, str, "\uFFFC")
            else -> getString(stringId, avg.toString(), str, "\uFFFC")
        }

        // The placeholder's index is taken from noQuote, before the replacement. The text before
        // it is unchanged, so that index is also where the number starts in the replaced string.
        val spannableString = SpannableString(noQuote.replace("\uFFFC", absDifference.toString()))
        val colorSpan = ForegroundColorSpan(resources.getColor(R.color.color_ff8c3f))
        // The span covers exactly the number's digits. For a difference of 30 it runs from the
        // placeholder's index to that index plus 2.
        spannableString.setSpan(colorSpan, noQuote.indexOf("\uFFFC"), noQuote.indexOf("\uFFFC") + absDifference.toString().length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }

    /**
     * 显示图表数据
     */
    private fun showChartData(type: Int, data: List<HealthData>) {

        // Builds the bars, their largest value and the axis, then picks a bar to select.
        val listEntry = mutableListOf<BarEntry>()
        var maxY = 0 // 用来记录 y 的最大值
        when (type) {
            0 -> { // 当天
                // For the day view the records are grouped by hour, and each hour's bar is the
                // largest value_total_strength among its records. Hours whose largest value is 0
                // or less get no bar. groupBy never yields an empty group, so maxOf always has
                // values.
                val groupedByHour = data.groupBy {
                    DateUtil.getHour(it.time)
                }
                groupedByHour.forEach { (position, values) ->
                    val maxStrength = values.maxOf { it.getValue("value_total_strength") }
                    if (maxStrength > 0) {
                        maxY = maxOf(maxY, maxStrength)
                        listEntry.add(BarEntry(position.toFloat(), maxStrength.toFloat()))
                    }
                }
            }
            else -> { // 周、月、年
                // For the other views only the first record's detailList is drawn. Each item's
                // position is the bar's x and its "y" value is the height.
                if (data.isNotEmpty()) {
                    val listData = data.get(0)
                    if (listData.detailList.isNotEmpty()) {
                        listData.detailList.forEach {
                            val valueY = it.getValueY("y")
                            maxY = maxOf(maxY, valueY) // 更新最大值
                            listEntry.add(
                                BarEntry(
                                    it.position.toFloat(),
                                    valueY.toFloat()
                                )
                            )
                        }
                    }
                }
            }
        }

        val targetStrength = UserDao.targetStrength
        // 更新 Y 轴范围
        mBinding.mNormalBarChart.setBarType(BaseBarChart.BAR_TYPE_ROUND_TOP)
        mBinding.mNormalBarChart.setBarColor(ContextCompat.getColor(mContext, R.color.color_ffc59f))
        mBinding.mNormalBarChart.setHighlightColor(ContextCompat.getColor(mContext, R.color.color_ff8c3f))
        mBinding.mNormalBarChart.clearRangeFill()
        // Rounds maxY up to the next multiple of 4, adding a full 4 when it already is one: 21
        // gives 24 and 20 gives 24. A floor of 12 keeps an empty chart at 0 to 12.
        var endValue = (maxY + (4 - maxY % 4))
        if (endValue < 12) {
            endValue = 12
        }

        // 非天类型才显示目标线
        if (type != 0) {
            // The band runs from 0 to the user's target from UserDao, drawn in line style 1. It is
            // only added for week, month and year.
            val rangeFill = RangeFill(0F, targetStrength.toFloat(),
                ContextCompat.getColor(mContext, R.color.color_theme_green), 0)
            rangeFill.setLineStyle(1)
            mBinding.mNormalBarChart.addRangFill(rangeFill)
        }

        mBinding.mNormalBarChart.setValueRange(0f, endValue.toFloat())
        // Five labels at quarter steps of the axis: an end of 24 gives 0, 6, 12, 18 and 24.
        mBinding.mNormalBarChart.setCustomLabel(
            floatArrayOf(
                0f,
                endValue / 4f,
                2 * endValue / 4f,
                3 * endValue / 4f,
                endValue.toFloat()
            )
        )

        // Both calls take beginTime so the chart can map x positions to dates in the current
        // period.
        mBinding.mNormalBarChart.setType(type, beginTime)
        mBinding.mNormalBarChart.setData(BarChartData(beginTime, listEntry))

        // Selects the rightmost bar that has data. With no bars it falls back to hour 23, day 7 of
        // the week, month 12 or the month's day count from ChartUtils.
        mBinding.mNormalBarChart.selectIndex(listEntry.maxOfOrNull { it.x }?.toInt() ?: if (type == 0) 23 else if (type == 1) 7 else if (type == 3) 12 else ChartUtils.getDayCount(beginTime))
    }



    /**
     * Groups records by weekday, day of month, month or hour according to mType, takes each
     * activity's largest value in every group, and sums those maxima. Each activity's share of the
     * summed total is capped at 100 and truncated. Example: walk 50, cycle 30, run 20 out of 100
     * gives 50%, 30% and 20%. Thirds come out as 33% each, so shares can add up to less than 100.
     */
    private fun showStrengthProportion(data: List<HealthData>) {
        val type = mType

        // 按时间分组
        val groupedByHour = when (type) {
            1 -> data.groupBy { DateUtil.getWeekDay(it.time) } // 按周分组
            2 -> data.groupBy { DateUtil.getDay(it.time) }    // 按月分组
            3 -> data.groupBy { DateUtil.getMonth(it.time) }     // 按年分组
            else -> data.groupBy { DateUtil.getHour(it.time) } // 按小时分组
        }

        // 遍历每个分组
        val hour = mutableMapOf<Int, Unit>()
        var run = 0
        var cycle = 0
        var walk = 0
        var total = 0

        groupedByHour.forEach { (position, values) ->
            run += values.maxOf { it.getValue("value_run_strength") }
            walk += values.maxOf { it.getValue("value_walk_strength") }
            cycle += values.maxOf { it.getValue("value_cycle_strength") }
            total += values.maxOf { it.getValue("value_total_strength") }
            hour[position] = Unit
        }

        var runPercent = 0
        var cyclePercent = 0
        var walkPercent = 0
        // A total of 0 or less leaves every share at 0, which avoids dividing by zero.
        if (total <= 0) {
            runPercent = 0
        } else {
            val percent = (run * 1f / total) * 100
            runPercent = if (percent > 100f) 100 else percent.toInt()
        }
        if (total <= 0) {
            cyclePercent = 0
        } else {
            val percent = (cycle * 1f / total) * 100
            cyclePercent = if (percent > 100f) 100 else percent.toInt()
        }
        if (total <= 0) {
            walkPercent = 0
        } else {
            val percent = (walk * 1f / total) * 100
            walkPercent = if (percent > 100f) 100 else percent.toInt()
        }

        val fourPercent = 100 - runPercent - cyclePercent - walkPercent

        mBinding.tvNumberOne.text = getString(R.string.clover_number_strength, walk)
        mBinding.tvNumberTwo.text = getString(R.string.clover_number_strength, cycle)
        mBinding.tvNumberThree.text = getString(R.string.clover_number_strength, run)
        // The fourth slot always shows 0 and 0%, and its pie slice is 0 too.
        mBinding.tvNumberFour.text = getString(R.string.clover_number_strength, 0)
        mBinding.tvPercentageOne.text = "$walkPercent%"
        mBinding.tvPercentageTwo.text = "$cyclePercent%"
        mBinding.tvPercentageThree.text = "$runPercent%"
        mBinding.tvPercentageFour.text = "0%"
        // With no share above zero the pie is made INVISIBLE, so it keeps its space, and the
        // no-data image is shown.
        if (walkPercent == 0 && cyclePercent == 0 && runPercent == 0) {
            mBinding.viewStrengthPie.visibility = View.INVISIBLE
            mBinding.ivNoDataPie.visibility = View.VISIBLE
        } else {
            mBinding.viewStrengthPie.visibility = View.VISIBLE
            // 设置饼图数据
            val values = ArrayList<PieEntry>()
            values.add(PieEntry(walkPercent.toFloat()))
            values.add(PieEntry(cyclePercent.toFloat()))
            values.add(PieEntry(runPercent.toFloat()))
            values.add(PieEntry(0F))

            val dataSet = PieDataSet(values, "")
            // The colours follow the entry order: walk, cycle, run, then the empty fourth slice.
            val colorList = listOf(
                Color.parseColor("#FF8C3F"),
                Color.parseColor("#F9A42F"),
                Color.parseColor("#FABC2E"),
                Color.parseColor("#FACD21")
            )
            dataSet.colors = colorList
            dataSet.setDrawValues(false) // 不在饼图上显示数值

            val pieData = PieData(dataSet)
            mBinding.viewStrengthPie.data = pieData
            mBinding.viewStrengthPie.description.isEnabled = false
            mBinding.viewStrengthPie.legend.isEnabled = false
            mBinding.viewStrengthPie.isDrawHoleEnabled = false
            mBinding.viewStrengthPie.setTouchEnabled(false)
            mBinding.viewStrengthPie.invalidate() // 刷新图表
        }

    }





    private fun showCalendarDialog() {
        // Opens on the current time and requests the marked days for that time's month, using
        // currentTime in seconds.
        calendarDialog!!.show(this.currentTime)
        mViewModel.queryDataDay(currentTime, mType, mDataType)
    }

    /**
     * 步数列表
     */
    private fun stepListByHttp() {
        // Each branch sets the bounds, the date label and the this/last captions for one period
        // type. Any other mType keeps the previous bounds.
        when (mType) {
            0 -> {
                beginTime = DateUtil.getDayStartTime(currentTime)
                endTime = DateUtil.getDayEndTime(currentTime)
                goOverBeginTime = DateUtil.getYesterdayTimestamp(beginTime)
                goOverEndTime = DateUtil.getYesterdayTimestamp(endTime)
                mBinding.tvDate.text = DateUtil.formatDateToMMdd(currentTime)
                mBinding.tvThisTime.text = getString(R.string.heat_this_day)
                mBinding.tvLastTime.text = getString(R.string.heat_last_day)
            }

            1 -> {
                beginTime = DateUtil.getFirstDayOfWeekFromMonDay(currentTime)
                endTime = DateUtil.getEndDayOfWeekFromMonDay(currentTime)
                goOverBeginTime = DateUtil.getLastWeekTimestamp(beginTime)
                goOverEndTime = DateUtil.getLastWeekTimestamp(endTime)
                mBinding.tvDate.text = "${DateUtil.formatDateToMMdd(beginTime)}-${DateUtil.formatDateToMMdd(endTime)}"
                mBinding.tvThisTime.text = getString(R.string.heat_this_week)
                mBinding.tvLastTime.text = getString(R.string.heat_last_wekk)
            }

            2 -> {
                beginTime = DateUtil.getFirstDayOfMonth(currentTime)
                endTime = DateUtil.getEndDayOfMonth(currentTime)
                goOverBeginTime = DateUtil.getLastMonthTimestamp(beginTime)
                goOverEndTime = DateUtil.getLastMonthTimestamp(endTime)
                mBinding.tvDate.text = DateUtil.formatDateToYYYYMM(currentTime)
                mBinding.tvThisTime.text = getString(R.string.heat_this_month)
                mBinding.tvLastTime.text = getString(R.string.heat_last_month)
            }

            3 -> {
                beginTime = DateUtil.getFirstDayOfYear(currentTime)
                endTime = DateUtil.getEndDayOfYear(currentTime)
                goOverBeginTime = DateUtil.getLastYearTimestamp(beginTime)
                goOverEndTime = DateUtil.getLastYearTimestamp(endTime)
                mBinding.tvDate.text = "${DateUtil.toString(currentTime * 1000, "yyyy")}"
                mBinding.tvThisTime.text = getString(R.string.heat_this_year)
                mBinding.tvLastTime.text = getString(R.string.heat_last_year)
            }
        }
        // The chart is reset to an empty data set for the new period, so the old bars are not
        // shown while the request runs.
        mBinding.mNormalBarChart.setType(mType, beginTime)
        mBinding.mNormalBarChart.setData(BarChartData(beginTime, listOf()))
        mViewModel.apply {
            // Both periods are requested together, and the response comes back through
            // healthLiveData. The last flag is true for every view except the day view.
            requestHealthData(mDataType,
                beginTime,
                endTime,
                goOverBeginTime,
                goOverEndTime, "", true, mType != 0)
        }
    }

    /**
     * index is the selected bar's x: the hour for the day view (9 gives "09:00"), a slot resolved
     * through DateUtil for week and month, and the month number after the year for the year view.
     * A bar whose y is 0 shows "--" in place of a number.
     */
    override fun onSelect(index: Int, entry: BarEntry) {
        when (mType) {
            0 -> {
                mBinding.tvTime.text = String.format(Locale.ENGLISH, "%02d:00", index)
            }
            1 -> {
                val time = DateUtil.getTimeByWeekIndex(currentTime, index)
                mBinding.tvTime.text = DateUtil.formatDateToMMdd(time)
            }
            2 -> {
                val timeByMonthIndex = DateUtil.getTimeByMonthIndex(currentTime, index)
                mBinding.tvTime.text = DateUtil.formatDateToMMdd(timeByMonthIndex)
            }
            3 -> {
                mBinding.tvTime.text = "${DateUtil.getYear(currentTime)}/$index"
            }
        }
        mBinding.tvStrengthNumber.text = if (entry.y != 0f) entry.y.toInt().toString() else "--"
    }
}
