/*
 * Shows calorie figures for a chosen day, week, month or year, drawn as a bar chart and compared
 * against the previous period of the same length. The fragment argument picks the period.
 * stepListByHttp derives the current and previous ranges from currentTime, then either replays
 * cached lists or asks the view model. The healthLiveData observer caches each result under its
 * range key and passes it to refreshInterfaceData, which draws the chart and fills the comparison
 * bars and text. The calendar dialog changes currentTime and reloads. Selecting a bar updates the
 * time label and value through onSelect.
 */
package com.evdeno.feature.health.home.heat

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.GsonUtils
import com.github.mikephil.charting.data.BarEntry
import com.evdeno.common.base.BaseFragment
import com.evdeno.common.log.LogUtils
import com.evdeno.common.storage.UserDao
import com.evdeno.common.utils.DateUtil
import com.evdeno.common.utils.UserDataCalculate
import com.evdeno.component.module.data.HealthData
import com.evdeno.component.module.health.StepHelp
import com.evdeno.componentui.chart.BaseBarChart
import com.evdeno.componentui.chart.ChartUtils
import com.evdeno.componentui.chart.IndicatorBarChart
import com.evdeno.componentui.chart.data.BarChartData
import com.evdeno.componentui.chart.data.RangeFill
import com.evdeno.componentui.dialog.CalendarSelectDialog
import com.evdeno.feature.health.R
import com.evdeno.feature.health.databinding.FragmentHeatBinding
import com.evdeno.feature.health.home.viewmodel.HealthDataViewModel
import java.util.Calendar
import java.util.Locale
import kotlin.math.abs
import kotlin.math.max

class HeatFragment : BaseFragment<HealthDataViewModel, FragmentHeatBinding>(),
    IndicatorBarChart.OnSelectListener {

    companion object {
        /**
         * The period type is stored under "type" and read back in initData; stepListByHttp treats
         * 0, 1, 2 and 3 as day, week, month and year.
         */
        fun newInstance(type: Int): HeatFragment {
            val fragment = HeatFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Times are in seconds: the year label multiplies currentTime by 1000 to format it, and the
     * month query divides milliseconds by 1000.
     */
    private var currentTime = 0L
    private var today = 0L
    private var beginTime = 0L
    /**
     * The range currently shown; stepListByHttp sets it and the observer reads it to build cache
     * keys.
     */
    private var endTime = 0L
    /**
     * The range one period earlier, used for the comparison figures.
     */
    private var goOverBeginTime = 0L
    private var goOverEndTime = 0L
    private var calendarDialog: CalendarSelectDialog? = null
    private var mType = 0
    private var mDataType = HealthData.DATA_TYPE_ACTIVE_KCAL
    /**
     * The key is "begin_end" for a range. Both the current list and the previous list are stored,
     * so one response fills two entries.
     */
    private val mCache: MutableMap<String, List<HealthData>?> = HashMap()


    override fun initData() {
        // A missing argument falls back to 0, the day view.
        mType = arguments?.getInt("type", 0) ?: 0
        currentTime = DateUtil.getDayStartTime()
        today = currentTime
        // The day view asks for steps, which refreshInterfaceData and showChartData convert to
        // calories. The other views ask for active kcal directly.
        mDataType = if (mType == 0) HealthData.DATA_TYPE_STEP else HealthData.DATA_TYPE_ACTIVE_KCAL
    }

    override fun initViews() {
        super.initViews()
        mBinding.mNormalBarChart.setSelectListener(this)
        // Picking a date makes it the new currentTime and rebuilds every range from it; the other
        // callback values are ignored.
        calendarDialog = CalendarSelectDialog(mContext) { time, _, _, _ ->
            currentTime = time
            stepListByHttp()
        }
        // Builds a time in the month the calendar now shows, then asks which days of that month
        // hold data.
        calendarDialog!!.setMonthChange { calendarYear, calendarMonth ->
            val calcuObj=Calendar.getInstance()
            // The day is set to 1 before the month changes. Otherwise a date such as the 31st
            // would roll over into the following month when moved to a shorter one.
            calcuObj.set(Calendar.DAY_OF_MONTH, 1)
            calcuObj.set(Calendar.YEAR, calendarYear)
            // The dialog's month is 1-based, while Calendar.MONTH is 0-based, so 3 becomes 2.
            calcuObj.set(Calendar.MONTH, calendarMonth - 1)
            mViewModel.queryDataDay(calcuObj.timeInMillis / 1000,mType,mDataType)
        }
        mBinding.tvDate.setOnClickListener {
            showCalendarDialog()
        }
    }

    override fun addObserve() {
        super.addObserve()
        // 请求后端的数据
        mViewModel.healthLiveData.observe(this) {
            val healthDataList = it.second
            val goOverHealthDataList = it.third
            // The keys come from the range fields as they are when the result arrives, so those
            // fields must still hold the range that was requested.
            mCache["${beginTime}_$endTime"] = healthDataList
            mCache["${goOverBeginTime}_$goOverEndTime"] = goOverHealthDataList
            refreshInterfaceData(healthDataList, goOverHealthDataList)
        }
        // The days that hold data come back here and are marked in the calendar.
        mViewModel.dayListData.observe(this) { it->
            calendarDialog!!.setSchemeDate(it)
        }
    }

    override fun loadData() {
        super.loadData()
        // The first load uses the range around today's start, which initData set.
        stepListByHttp()
    }

    private fun showCalendarDialog() {
        calendarDialog!!.show(currentTime)
        // Opens the calendar on the selected date and marks which days have data around it.
        mViewModel.queryDataDay(currentTime,mType,mDataType)
    }

    /**
     * Sets both ranges and the three labels for the period type, then shows cached data or starts
     * a request.
     */
    private fun stepListByHttp() {
        when (mType) {
            0 -> {
                beginTime = DateUtil.getDayStartTime(currentTime)
                endTime = DateUtil.getDayEndTime(currentTime)
                // The previous range is the current one shifted back by one day; the other
                // branches shift by a week, a month or a year.
                goOverBeginTime = DateUtil.getYesterdayTimestamp(beginTime)
                goOverEndTime = DateUtil.getYesterdayTimestamp(endTime)
                mBinding.tvDate.text = DateUtil.formatDateToMMdd(currentTime)
                mBinding.tvThisTime.text = getString(R.string.heat_this_day)
                mBinding.tvLastTime.text = getString(R.string.heat_last_day)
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

            1 -> {
                beginTime = DateUtil.getFirstDayOfWeekFromMonDay(currentTime)
                endTime = DateUtil.getEndDayOfWeekFromMonDay(currentTime)
                goOverBeginTime = DateUtil.getLastWeekTimestamp(beginTime)
                goOverEndTime = DateUtil.getLastWeekTimestamp(endTime)

                mBinding.tvDate.text =
                    DateUtil.formatDateToMMdd(beginTime) + "-" + DateUtil.formatDateToMMdd(endTime)
                mBinding.tvThisTime.text = getString(R.string.heat_this_week)
                mBinding.tvLastTime.text = getString(R.string.heat_last_wekk)
            }

            3 -> {
                beginTime = DateUtil.getFirstDayOfYear(currentTime)
                endTime = DateUtil.getEndDayOfYear(currentTime)

                goOverBeginTime = DateUtil.getLastYearTimestamp(beginTime)
                goOverEndTime = DateUtil.getLastYearTimestamp(endTime)

                mBinding.tvDate.text = DateUtil.toString(currentTime * 1000, "yyyy")
                mBinding.tvThisTime.text = getString(R.string.heat_this_year)
                mBinding.tvLastTime.text = getString(R.string.heat_last_year)
            }
        }
        // A cached range is reused only when the period ended before today and both this period
        // and the previous one hold data. Empty results are stored but always fetched again.
        if (endTime < DateUtil.getDayStartTime() && mCache.containsKey("${beginTime}_$endTime")){
            val healthDataList = mCache["${beginTime}_$endTime"]
            val goOverHealthDataList = mCache["${goOverBeginTime}_$goOverEndTime"]
            if (!healthDataList.isNullOrEmpty() && !goOverHealthDataList.isNullOrEmpty()) {
                refreshInterfaceData(healthDataList, goOverHealthDataList)
                return
            }
        }
        // The chart is reset to an empty data set first, so the old bars do not stay on screen
        // while the request runs.
        mBinding.mNormalBarChart.setType(mType, beginTime)
        mBinding.mNormalBarChart.setData(BarChartData(beginTime, mutableListOf()))
        mViewModel.requestHealthData(mDataType, beginTime, endTime, goOverBeginTime, goOverEndTime, "", true, mType != 0)
    }

    /**
     * Receives the current and previous lists and fills the chart and every text view from them.
     */
    private fun refreshInterfaceData(healthDataList: List<HealthData>, goOverHealthDataList: List<HealthData>) {
        //加载柱状图数据
        showChartData(mType, healthDataList)
        //加载文本数据
        if (mType == 0){
            // For the day view, StepHelp turns each list into values keyed by "value_step_total".
            // Each value then goes through distance and then calorie, so the totals below are in
            // calories.
            val healthData = StepHelp.getConvertHealthData(healthDataList, mType,"value_step_total")
            val comparisonHealthData = StepHelp.getConvertHealthData(goOverHealthDataList, mType,"value_step_total")
            if (!healthData.values.isNullOrEmpty()) {
                healthData.values = healthData.values?.map {
                    UserDataCalculate.getCalorie(UserDataCalculate.getDistance(it))
                }?.toMutableList()
            }
            if (!comparisonHealthData.values.isNullOrEmpty()) {
                comparisonHealthData.values = comparisonHealthData.values?.map {
                    UserDataCalculate.getCalorie(UserDataCalculate.getDistance(it))
                }?.toMutableList()
            }
            // A null value list counts as 0. An empty list sums to 0, and its average is NaN,
            // which toInt() turns into 0.
            val currTotalNum = healthData.values?.sum() ?: 0
            val lastTotalNum = comparisonHealthData.values?.sum() ?: 0
            val currAverageNum = healthData.values?.average()?.toInt() ?: 0
            val lastAverageNum = comparisonHealthData.values?.average()?.toInt() ?: 0
            compareHeatData(currTotalNum, lastTotalNum, currAverageNum, lastAverageNum )
            // The energy text uses the same calorie total as the comparison.
            consumeKcalData(healthData.values?.sum() ?: 0)
        }else{
            // For week, month and year, the first record already holds the totals and averages for
            // both periods, keyed "total", "avg", "last_statistics_total" and
            // "last_statistics_avg".
            LogUtils.w(TAG,"数据内容: "+ GsonUtils.toJson(healthDataList))
            // An empty result clears the comparison and energy views before returning.
            if (healthDataList.isEmpty()) {
                compareHeatData(0, 0, 0, 0)
                consumeKcalData(0)
                return
            }
            // Each value is read with !!, so a missing key in the first record throws here.
            compareHeatData(healthDataList[0]?.getValue("total")!!, healthDataList[0]?.getValue("last_statistics_total")!!,healthDataList[0]?.getValue("avg")!!, healthDataList[0]?.getValue("last_statistics_avg")!! )
            consumeKcalData(healthDataList[0]?.getValue("total")!!)
        }
    }

    /**
     * Draws two comparison bars. The larger total fills its bar, and the smaller one is scaled
     * against it. For example, totals of 300 and 150 give 100 and 50.
     */
    private fun compareHeatData(
        currentTotal: Int,
        lastTimeTotal: Int,
        currentAverage: Int,
        lastTimeAverage: Int
    ) {
        // When both totals are 0, both bars are empty and the no-data text is shown. When only one
        // total is 0, that bar gets 0 and the other gets 100.
        if (currentTotal == 0 && lastTimeTotal == 0) {
            val noData = getString(R.string.clover_number_kcal, 0)
            mBinding.LastWeekProgress.setProgressAndText(0, noData)
            mBinding.ThisWeekProgress.setProgressAndText(0, noData)
            mBinding.tvContent.text = getString(R.string.heat_to_content_nodata)
        } else {
            val currentTotalNumberText = getString(R.string.clover_number_kcal,currentTotal)
            val lastTimeTotalNumberText = getString(R.string.clover_number_kcal,lastTimeTotal)
            if (currentTotal >= lastTimeTotal) {
                mBinding.ThisWeekProgress.setProgressAndText(100, currentTotalNumberText)
                mBinding.LastWeekProgress.setProgressAndText(((lastTimeTotal.toDouble() / currentTotal) * 100).toInt(), lastTimeTotalNumberText)
            } else {
                mBinding.LastWeekProgress.setProgressAndText(100, lastTimeTotalNumberText)
                mBinding.ThisWeekProgress.setProgressAndText(((currentTotal.toDouble() / lastTimeTotal) * 100).toInt(), currentTotalNumberText)
            }
            mBinding.tvContent.text = setTextColor(currentTotal, lastTimeTotal, currentAverage, lastTimeAverage)
        }
    }

    /**
     * Shows the energy total and a second figure computed as currKcal / 9. Integer division drops
     * the remainder, so 100 gives 11.
     */
    private fun consumeKcalData(currKcal:Int) {
        mBinding.tvHeatText1.text = getString(R.string.heat_consume_kcal, currKcal)
        mBinding.tvHeatText2.text = getString(R.string.heat_consume_fat, currKcal / 9)
    }

    /**
     * Builds the summary sentence with the absolute difference coloured. The day view compares
     * totals, and the other views compare averages.
     */
    private fun setTextColor(currentTotal: Int, lastTimeTotal: Int,currentAverage: Int,lastTimeAverage: Int): SpannableString? {
        // Starts as the difference of the totals. Week, month and year overwrite it with the
        // difference of the averages. For example, averages of 250 and 300 give -50.
        var defaultNum = currentTotal - lastTimeTotal
        val stringId = when (mType) {
            1 -> {
                defaultNum = currentAverage - lastTimeAverage
                R.string.heat_to_content_two
            }

            2 -> {
                defaultNum = currentAverage - lastTimeAverage
                R.string.heat_to_content_three
            }

            3 -> {
                defaultNum = currentAverage - lastTimeAverage
                R.string.heat_to_content_four
            }

            else -> 0
        }
        // A difference of 0 is described with the "many" wording, the same as a positive one.
        val contentText = if (defaultNum >= 0) {
            getString(R.string.compare_many)
        } else {
            getString(R.string.compare_few)
        }
        // The sentence shows the size of the difference, for example 50 for -50, and the wording
        // carries the direction.
        val numberValue = abs(defaultNum)
        val defaultStr = if (mType == 0) {
            // "\uFFFC" is a placeholder that marks where the coloured difference goes.
            getString(R.string.heat_to_content_one, contentText, "\uFFFC")
        }else{
            getString(stringId, currentAverage.toString(), contentText, "\uFFFC")
        }
        // The replacement only changes text after the placeholder, so the index taken from the
        // unreplaced string still marks where the number begins.
        val defaultSpanTex = defaultStr.replace("\uFFFC", numberValue.toString())
        val spanStr = SpannableString(defaultSpanTex)
        val colorSpan = ForegroundColorSpan(resources.getColor(R.color.color_fbb429))
        val index = defaultStr.indexOf("\uFFFC")
        // Only the first placeholder's position gets the colour.
        spanStr.setSpan(colorSpan, index, index + numberValue.toString().length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spanStr
    }

    /**
     * Converts the records into bar entries and sets the axis, target band, labels and initial
     * selection.
     */
    private fun showChartData(type: Int, healthDataList: List<HealthData?>) {
        val barEntryList = mutableListOf<BarEntry>()
        var maxValue = 0
        when (type) {
            0 -> {
                // Records are grouped by hour. Each hour's bar uses the largest "value_step_total"
                // in that group, not the sum, converted to calories. Hours at 0 get no bar.
                val hourlyDataMap = healthDataList.groupBy { DateUtil.getHour(it?.time?:0) }
                for ((key, value)in hourlyDataMap){
                    var everyTotal = value[0]?.getValue("value_step_total")?:0
                    for (healthData in value.drop(1)) {
                        val itemTotalNumber = healthData?.getValue("value_step_total")?:0
                        everyTotal = if (everyTotal < itemTotalNumber) itemTotalNumber else everyTotal
                    }
                    if (everyTotal>0){
                        val calorie = UserDataCalculate.getCalorie(UserDataCalculate.getDistance(everyTotal))
                        maxValue = maxValue.coerceAtLeast(calorie)
                        barEntryList.add(BarEntry(key.toFloat(), calorie.toFloat()))
                    }
                }
            }

            else -> {
                if (healthDataList.isNotEmpty()) {
                    // The other views use only the first record's detailList: each item's position
                    // is the x and its "y" value is the height.
                    healthDataList[0]?.let { healthData ->
                        healthData.detailList?.forEach { item ->
                            val value = item.getValueY("y")
                            maxValue = max(maxValue, value)
                            barEntryList.add(BarEntry(item.position.toFloat(), value.toFloat()))
                        }
                    }
                }
            }
        }
        // The target from UserDao sets the shaded band and can raise the axis maximum.
        val valueTarget = UserDao.getTargetKcal()
        mBinding.mNormalBarChart.setBarType(BaseBarChart.BAR_TYPE_ROUND_TOP)
        mBinding.mNormalBarChart.setBarColor(ContextCompat.getColor(mContext, R.color.color_fdd994))
        mBinding.mNormalBarChart.setHighlightColor(ContextCompat.getColor(mContext, R.color.color_fbb429))
        // Outside the day view, a chart whose maximum is below the target uses the target as the
        // top of the axis. Otherwise the maximum is rounded up past the next multiple of 40: 123
        // becomes 160, 160 becomes 200 and 0 becomes 40.
        val axisMax = if (maxValue < valueTarget && type != 0) valueTarget else (maxValue /4 /10 + 1) * 10 *4
        mBinding.mNormalBarChart.clearRangeFill()
        if (type != 0){
            // The shaded band runs from 0 to the target and appears only outside the day view.
            val rangeFill = RangeFill(0f, valueTarget.toFloat(), ContextCompat.getColor(mContext, R.color.color_fcf6eb),0)
            rangeFill.setLineStyle(1)
            mBinding.mNormalBarChart.addRangFill(rangeFill)
        }
        mBinding.mNormalBarChart.setValueRange(0f, axisMax.toFloat())
        // Five labels split the axis into quarters, for example 0, 40, 80, 120 and 160.
        mBinding.mNormalBarChart.setCustomLabel(floatArrayOf(0f, axisMax / 4f, axisMax*2 / 4f, axisMax*3 / 4f, axisMax.toFloat()))
        mBinding.mNormalBarChart.setType(type, beginTime)
        mBinding.mNormalBarChart.setData(BarChartData(beginTime, barEntryList))
        // The rightmost bar that has data is selected. With no bars, the default index is 23 for a
        // day, 7 for a week, 12 for a year, and the month's day count otherwise.
        val xValue = barEntryList.map { it.x }.maxOrNull()
        val xIndex = xValue?.toInt() ?: when (type) {
            0 -> 23
            1 -> 7
            3 -> 12
            else -> ChartUtils.getDayCount(beginTime)
        }
        mBinding.mNormalBarChart.selectIndex(xIndex)
    }

    /**
     * Called when a bar is selected. It labels the bar's time for the period type and shows its
     * value.
     */
    override fun onSelect(index: Int, entry: BarEntry) {
        when (mType) {
            0 -> {
                mBinding.tvTime.text =String.format(Locale.ENGLISH, "%02d:00", index)
            }
            1 -> {
                // Turns the bar index into a date inside the week that contains currentTime.
                val timeByWeekIndex = DateUtil.getTimeByWeekIndex(currentTime, index)
                val weekTime = DateUtil.formatDateToMMdd(timeByWeekIndex)
                mBinding.tvTime.text = weekTime
            }

            2 -> {
                val formatDateToMMdd = DateUtil.formatDateToMMdd(DateUtil.getTimeByMonthIndex(currentTime, index))
                mBinding.tvTime.text = formatDateToMMdd
            }

            3 -> {
                // The year view labels the bar with the year and its index.
                mBinding.tvTime.text = "${DateUtil.getYear(currentTime)}/$index"
            }
        }
        // A zero-height bar shows "--" instead of 0.
        mBinding.tvStrengthNumber.text =
            if (entry.y != 0f) entry.y.toInt().toString() else "--"
    }

}
