/*
 * Shows one day of blood-oxygen readings as a line chart, max/min/average figures, a three-band
 * breakdown and a short list of low readings. The chosen day is kept in currentTime, in seconds.
 * The arrows, the calendar dialog and loadData change it and then call refreshData, which clears
 * the chart and asks the view model for that day's readings. Results come back through
 * healthLiveData to showData, which fills the chart and summary and then calls the two rendering
 * methods. The calendar's marked days come from dayListData, which is requested when the dialog
 * opens or its month changes.
 */
package com.evdeno.feature.health.home.bloodOxygen

import android.graphics.Color
import android.text.format.DateUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.CollectionUtils
import com.github.mikephil.charting.data.Entry
import com.evdeno.common.base.BaseFragment
import com.evdeno.common.utils.DateUtil
import com.evdeno.component.module.data.HealthData
import com.evdeno.componentui.chart.ChartUtils
import com.evdeno.componentui.dialog.CalendarSelectDialog
import com.evdeno.componentui.chart.data.LineChartData
import com.evdeno.feature.health.R
import com.evdeno.feature.health.databinding.FragmentBloodOxygenDayBinding
import com.evdeno.feature.health.databinding.LayoutHealthBoDataBinding
import com.evdeno.feature.health.databinding.LayoutHealthBoDayChartBinding
import com.evdeno.feature.health.home.total.HealthTotalActivity
import com.evdeno.feature.health.home.viewmodel.HealthDataViewModel
import java.util.Calendar
import java.util.Locale

/**
 * Requests go through HealthDataViewModel. The layout binding holds a data section and a chart
 * section, which initViews caches in mDataView and mChartView before any observer can use them.
 */
class BloodOxygenDayFragment :
    BaseFragment<HealthDataViewModel, FragmentBloodOxygenDayBinding>() {

    companion object {
        fun newInstance(): BloodOxygenDayFragment {
            return BloodOxygenDayFragment()
        }
    }

    /**
     * Set only in refreshData from currentTime, as the bounds of the day's request.
     */
    private var beginTime = 0L
    /**
     * In seconds, as refreshTime multiplies it by 1000 for DateUtils. It holds today's day start
     * after initData, then whatever the calendar or the arrows choose.
     */
    private var currentTime = 0L
    private var endTime = 0L
    private lateinit var calendarDialog: CalendarSelectDialog

    private lateinit var mDataView: LayoutHealthBoDataBinding
    private lateinit var mChartView: LayoutHealthBoDayChartBinding
    /**
     * Stays 0 in this class. It is passed to DateUtil stepping and checks and to queryDataDay.
     */
    private var mDateType = 0
    private var mDataType = HealthData.DATA_TYPE_BO
    /**
     * True means the interval detail is expanded. renderingIntervalData reads it, so a data
     * refresh keeps the user's expand or collapse choice.
     */
    private var isRetractStatus = true

    override fun initData() {
        super.initData()
        currentTime = DateUtil.getDayStartTime()
    }

    override fun initViews() {
        super.initViews()
        mDataView = mBinding.layoutHealthBoData
        mChartView = mBinding.layoutHealthBoDayChart
        // Only the picked time is used; the other three callback values are ignored.
        calendarDialog = CalendarSelectDialog(mContext!!) { time, _, _, _ ->
            currentTime = time
            refreshData()
        }
        // Asks for the marked days of the month the dialog has moved to; the answer arrives
        // through dayListData.
        calendarDialog.setMonthChange { year, month ->
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.DAY_OF_MONTH, 1)
            calendar.set(
                Calendar.YEAR, year
            )
            // Calendar months are zero-based, and the callback's month is one-based. The day is
            // the first of the month, the other fields keep today's values, and the result is
            // divided by 1000 to match the seconds used elsewhere.
            calendar.set(
                Calendar.MONTH, month - 1
            )
            // The call passes seconds, the same unit currentTime uses in showCalendarDialog.
            mViewModel.queryDataDay(calendar.timeInMillis / 1000, mDateType, mDataType)

        }

        initChart()
        refreshTime()

        mChartView.tvDate.setOnClickListener {
            showCalendarDialog()
        }

        // Each tap flips the interval section's visibility, its label, its icon and
        // isRetractStatus together, so the four always agree.
        mDataView.llRetractIntervalView.setOnClickListener {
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

        // Steps currentTime with DateUtil using mDateType, then reloads. refreshTime hides ivNext
        // on the current day, so the user cannot step forward past it.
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
        // The emitted value is a pair, and only its second item, the reading list, is shown.
        mViewModel.healthLiveData.observe(this) {
            showData(it.second)
        }

        mViewModel.dayListData.observe(this) {
           calendarDialog.setSchemeDate(it)
        }
    }

    /**
     * Writes the header date, which needs milliseconds and so multiplies by 1000, and the short
     * tvDate label. It also shows or hides ivNext by whether currentTime falls in the current
     * period.
     */
    private fun refreshTime() {
        mChartView.tvTime.text = DateUtils.formatDateTime(
            mContext!!,
            currentTime * 1000,
            DateUtils.FORMAT_SHOW_DATE
        )
        mChartView.tvDate.text = DateUtil.formatDateToMMdd(currentTime)


        if (DateUtil.isCurrentTime(mDateType, currentTime)) {
            mBinding.layoutHealthBoDayChart.ivNext.visibility = View.GONE
        } else {
            mBinding.layoutHealthBoDayChart.ivNext.visibility = View.VISIBLE
        }
    }

    /**
     * Opens the dialog on the current day and asks for marked days around it.
     */
    private fun showCalendarDialog() {
        calendarDialog.show(currentTime)
        mViewModel.queryDataDay(currentTime, mDateType, mDataType)
    }

    /**
     * Uses one green for the line and the indicator. The y axis spans 60 to 105 with labels every
     * 8 from 60 to 100. The select listener shows the picked x as a time and its value, or "--"
     * where that x has no entry.
     */
    private fun initChart() {
        val color = mContext!!.getColor(R.color.color_41BA41)

        mChartView.chartView.setSmooth(true)
        mChartView.chartView.setLineColor(color)
        mChartView.chartView.setIndicatorColor(color)
        mChartView.chartView.setFillDrawable(
            ContextCompat.getDrawable(
                mContext!!, R.drawable.shape_bo_chart_day_fill
            )
        )
        mChartView.chartView.setValueRange(60F,105F)
        mChartView.chartView.setCustomLabel(floatArrayOf(60F,68F,76F,84F,92F, 100F))

        mChartView.chartView.setSelectListener { x: Int, entry: Entry? ->
            mChartView.tvTime.text = DateUtil.getDayTime(x)
            if (entry != null) {
                mChartView.tvValue.text = entry.y.toInt().toString()
            } else {
                mChartView.tvValue.text = "--"
            }
        }

        // The first selection is the index that ChartUtils maps currentTime to.
        mChartView.chartView.selectIndex(ChartUtils.timeToIndex(currentTime))
    }

    /**
     * refreshTime runs first so the header changes at once. The chart is then set to an empty list
     * so the previous day's line does not stay on screen while the request is pending.
     */
    private fun refreshData() {
        refreshTime()
        beginTime = DateUtil.getDayStartTime(currentTime)
        endTime = DateUtil.getDayEndTime(currentTime)
        mChartView.chartView.setData(LineChartData(currentTime, emptyList()))
        mViewModel.requestHealthData(  //这里请求的从天开始时间到天结束时间的数据
            mDataType,
            beginTime,
            endTime,
            "",
            1,
            true,
            false
        )
    }

    /**
     * With no readings, the three figures show "--", the no-data overlay appears, and both lower
     * sections are hidden by passing null.
     */
    private fun showData(dataList: MutableList<HealthData>) {
        if (CollectionUtils.isEmpty(dataList)) {
            mDataView.tvIndicatorMax.text = "--"
            mDataView.tvIndicatorMin.text = "--"
            mDataView.tvIndicatorAvg.text = "--"

            mChartView.noData.visibility = View.VISIBLE
            // last minute of the day
            mChartView.chartView.selectIndex(1439)

            renderingIntervalData(null)
            renderingAbnormalData(null)
            return
        }
        mChartView.noData.visibility = View.GONE
        val list = ArrayList<Entry>(
            10
        )
        // The extreme start values mean the first reading replaces both of them.
        var maxValue = Int.MIN_VALUE
        var minValue = Int.MAX_VALUE
        var totalValue = 0F
        for (data in dataList) {
            val time = ChartUtils.timeToIndex(
                data.time
            )
            // A Float total keeps the fraction until the average is cut to an Int. For example,
            // 95, 96 and 98 give 289 / 3 = 96.33, shown as 96.
            totalValue += data.value
            maxValue = maxValue.coerceAtLeast(data.value)
            minValue = minValue.coerceAtMost(data.value)
            list.add(Entry(time.toFloat(), data.value.toFloat()))
        }

        // Sorting by x means the last entry is the latest index, whatever order the readings
        // arrived in.
        val entrys = list.sortedBy { it.x }
        val groupList = ChartUtils.heartListGrouping(entrys)
        // The first group replaces the chart data along with the day's time. Each later group is
        // appended by addBoData in list order.
        mChartView.chartView.setBoData(LineChartData(currentTime, groupList[0]), mContext!!)
        groupList.forEachIndexed { index, list ->
            if (index > 0) {
                mChartView.chartView.addBoData(list, mContext!!)
            }
        }

        val avg = (totalValue / dataList.size).toInt()

        mDataView.tvIndicatorMax.text = maxValue.toString()
        mDataView.tvIndicatorMin.text = minValue.toString()
        mDataView.tvIndicatorAvg.text = avg.toString()

        // After loading, the selection moves to the latest reading.
        mChartView.chartView.selectIndex(
            entrys.last().x.toInt()
        )

        renderingIntervalData(dataList)
        renderingAbnormalData(dataList)
    }

    /**
     * Splits readings into three bands: 70 and below, 71 to 89, and 90 and above. Because values
     * are Ints, every reading falls in exactly one band. A band with no readings hides its row and
     * keeps a 0 percentage.
     */
    private fun renderingIntervalData(list: MutableList<HealthData>?) {
        if (CollectionUtils.isEmpty(list)) {
            mDataView.clDataInterval.visibility = View.GONE
            mDataView.llRetractIntervalView.visibility = View.GONE
        } else {
            // The detail follows the user's last expand or collapse choice, while its toggle row
            // is always shown when there is data.
            mDataView.clDataInterval.visibility = if (isRetractStatus) View.VISIBLE else View.GONE
            mDataView.llRetractIntervalView.visibility = View.VISIBLE
            val total = list!!.size
            var abnormalPercentage = 0
            var warningPercentage = 0
            var normalPercentage = 0

            // Abnormal band: values of 70 and below.
            val abnormalDatas = list.filter { it.value <= 70 }
            val abnormalList = abnormalDatas.size
            if (abnormalList <= 0) {
                mDataView.llAbnormalData.visibility = View.GONE
            } else {
                mDataView.llAbnormalData.visibility = View.VISIBLE
                mDataView.tvAbnormalNumber.text =
                    String.format(
                        Locale.getDefault(),
                        getString(R.string.health_data_times),
                        abnormalList
                    )
                // Integer division truncates, so 2 of 7 readings gives 28. Three bands of one
                // reading each give 33 + 33 + 33 = 99, so the segments need not sum to 100.
                abnormalPercentage = abnormalList * 100 / total
                mDataView.tvAbnormalPercentage.text = "$abnormalPercentage%"
            }

            val warningDatas = list.filter { it.value >= 71 && it.value < 90 }
            val warningList = warningDatas.size
            if (warningList <= 0) {
                mDataView.llWarningData.visibility = View.GONE
            } else {
                mDataView.llWarningData.visibility = View.VISIBLE
                mDataView.tvWarningNumber.text =
                    String.format(
                        Locale.getDefault(),
                        getString(R.string.health_data_times),
                        warningList
                    )
                warningPercentage = warningList * 100 / total
                mDataView.tvWarningPercentage.text = "$warningPercentage%"
            }

            // Normal band: values of 90 and above.
            val normalDatas = list.filter { it.value >= 90 }
            val normalList = normalDatas.size
            if (normalList <= 0) {
                mDataView.llNormalData.visibility = View.GONE
            } else {
                mDataView.llNormalData.visibility = View.VISIBLE
                mDataView.tvNormalNumber.text =
                    String.format(
                        Locale.getDefault(),
                        getString(R.string.health_data_times),
                        normalList
                    )
                normalPercentage = normalList * 100 / total
                mDataView.tvNormalPercentage.text = "$normalPercentage%"
            }

            val intervalPercentages = listOf(
                abnormalPercentage.toFloat(),
                warningPercentage.toFloat(),
                normalPercentage.toFloat()
            )
            // Segments are passed in the order abnormal, warning, normal, with mDataType.
            mDataView.intervalView.setSegments(intervalPercentages, mDataType)
        }
    }

    /**
     * Shows up to three low readings with their times, or hides the whole record section when the
     * list is empty or has no value of 70 or below.
     */
    private fun renderingAbnormalData(list: MutableList<HealthData>?) {
        if (CollectionUtils.isEmpty(list)) {
            mDataView.clAAbnormalRecord.visibility = View.GONE
        } else {
            val abnormalDatas = list!!.filter { it.value <= 70 }
            val abnormalList = abnormalDatas.size
            if (abnormalList <= 0) {
                mDataView.clAAbnormalRecord.visibility = View.GONE
            } else {
                mDataView.clAAbnormalRecord.visibility = View.VISIBLE

                // The section only shows when some value is 70 or below, and this list takes the
                // same values. At most the first three, in the order received, are
                // shown.
                val datas = list.filter { it.value <= 70 }
                if (datas.isNotEmpty()) {
                    mDataView.clAbnormalRecord1.visibility = View.VISIBLE
                    mDataView.tvAbnormalRecordTime1.text =
                        DateUtil.formatDateToString(datas[0].time, "HH:mm")
                    mDataView.tvAbnormalRecordPercentage1.text = "${datas[0].value}%"
                }
                if (datas.size >= 2) {
                    mDataView.clAbnormalRecord2.visibility = View.VISIBLE
                    mDataView.tvAbnormalRecordTime2.text =
                        DateUtil.formatDateToString(datas[1].time, "HH:mm")
                    mDataView.tvAbnormalRecordPercentage2.text = "${datas[1].value}%"
                } else {
                    mDataView.clAbnormalRecord2.visibility = View.GONE
                }
                if (datas.size >= 3) {
                    mDataView.clAbnormalRecord3.visibility = View.VISIBLE
                    mDataView.tvAbnormalRecordTime3.text =
                        DateUtil.formatDateToString(datas[2].time, "HH:mm")
                    mDataView.tvAbnormalRecordPercentage3.text = "${datas[2].value}%"
                } else {
                    mDataView.clAbnormalRecord3.visibility = View.GONE
                }

                // The listener is set again on each render. It always opens the totals screen for
                // the blood-oxygen type.
                mDataView.tvSeeMore.setOnClickListener {
                    HealthTotalActivity.startHealthTotalActivity(mContext!!,HealthData.DATA_TYPE_BO)
                }
            }
        }
    }

    /**
     * Sets a white background on the share container first, then has the view model save a bitmap
     * built from the chart and that container.
     */
    fun healthShare(){
        mDataView.clBoShareData.setBackgroundColor(Color.WHITE)
        mViewModel.saveViewBitmap(mContext!!,mChartView.chartView,mDataView.clBoShareData)
    }
}
