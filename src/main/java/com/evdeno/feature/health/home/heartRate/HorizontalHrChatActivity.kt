/*
 * Shows one day of heart-rate readings as a full-screen landscape line chart, with buttons to step
 * between days and a calendar to pick a date. Every date change sets currentTime and goes through
 * refreshData, which updates the labels, clears the chart and asks the view model for that day's
 * range. The heartData observer then draws the result in showData. A separate query fills
 * dayListData, which marks days in the calendar dialog.
 */
package com.evdeno.feature.health.home.heartRate

import android.content.pm.ActivityInfo
import android.graphics.Color
import android.text.format.DateUtils
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.CollectionUtils
import com.github.mikephil.charting.data.Entry
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.utils.DateUtil
import com.evdeno.component.module.data.HealthData
import com.evdeno.componentui.chart.ChartUtils
import com.evdeno.componentui.chart.data.LineChartData
import com.evdeno.componentui.dialog.CalendarSelectDialog
import com.evdeno.feature.health.R
import com.evdeno.feature.health.databinding.ActivityHorizontalHrChatBinding
import com.evdeno.feature.health.databinding.LayoutHealthHrHorizontalChartBinding
import java.util.Calendar

class HorizontalHrChatActivity : BaseActivity<HeartViewModel, ActivityHorizontalHrChatBinding>() {

    /**
     * Created in initViews and used by showCalendarDialog and by the dayListData observer.
     */
    private lateinit var calendarDialog: CalendarSelectDialog
    private var currentTime: Long = 0L
    /**
     * Stays 0 in this class and is passed to every DateUtil stepping and query call.
     */
    private var mDateType = 0 //这里为修改显示时间的数据类型
    private var mDataType = HealthData.DATA_TYPE_HEART //这里所需查询的心跳类型枚举类

    /**
     * beginTime and endTime are set only by refreshData, from the day that holds currentTime, and
     * are sent to requestHeart.
     */
    private var beginTime = 0L

    private var endTime = 0L
    private lateinit var mChartView: LayoutHealthHrHorizontalChartBinding

    override fun initData() {
        super.initData()
        // Falls back to -1 when the extra is missing. The value is in seconds, since refreshTime
        // multiplies it by 1000 before formatting.
        currentTime = intent.getLongExtra("currentTime", -1)
    }

    override fun initViews() {
        super.initViews()
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        hideSystemUI()
        mChartView = mBinding.layoutHrHorizontalChart

        calendarDialog = CalendarSelectDialog(mContext) { time, calendarYear, calendarMonth, calendarDay ->
            currentTime = time
            refreshData()
        }

        calendarDialog.setMonthChange { calendarYear, calendarMonth ->
            val cal: Calendar = Calendar.getInstance()
            cal.set(Calendar.DAY_OF_MONTH, 1)
            cal.set(Calendar.YEAR, calendarYear)
            // Calendar.MONTH is zero-based, so month 3 from the dialog becomes 2. The day is the
            // 1st and the time keeps today's value, so this is a timestamp inside the chosen
            // month.
            cal.set(Calendar.MONTH, calendarMonth - 1)
            // Divides by 1000 to match the seconds used elsewhere, so 1,700,000,000,123 ms becomes
            // 1,700,000,000.
            mViewModel.queryDataDay(cal.timeInMillis / 1000, mDateType, mDataType)
        }
        calendarDialog.setShowClose(true)

        // The chart is set up before the labels are filled. The first data request comes later,
        // from loadData.
        initChart()
        refreshTime()

        mChartView.tvDate.setOnClickListener {
            showCalendarDialog()
        }

        mBinding.backImg.setOnClickListener { finish() }

        mChartView.ivLast.setOnClickListener {
            // Steps back one period of mDateType. refreshData then also decides again whether the
            // next button shows.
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
        mViewModel.heartData.observe(this) { showData(it) }
        mViewModel.dayListData.observe(this) { calendarDialog.setSchemeDate(it) }
    }

    private fun refreshTime() {
        mChartView.tvTime.text = DateUtils.formatDateTime(mContext, currentTime * 1000, DateUtils.FORMAT_SHOW_DATE)
        mChartView.tvDate.text = DateUtil.formatDateToMMdd(currentTime)
        //隐藏下一天
        if (DateUtil.isCurrentTime(mDateType, currentTime)) mChartView.ivNext.visibility = View.GONE
        else mChartView.ivNext.visibility = View.VISIBLE
    }

    private fun showCalendarDialog() {
        calendarDialog.show(currentTime)
        mViewModel.queryDataDay(currentTime, mDateType, mDataType) //此处可传入当前月的时间戳，确认哪天需要圆点标记
    }

    private fun initChart() {
        val color = Color.parseColor("#FC3159")

        mChartView.chartView.setLineColor(color)
        mChartView.chartView.setIndicatorColor(color)
        mChartView.chartView.setSmooth(true)
        mChartView.chartView.setFillDrawable(ContextCompat.getDrawable(mContext, R.drawable.shape_heart_chart_fill))
        // The labels split the 0–220 range into five equal steps of 44.
        mChartView.chartView.setValueRange(0F, 220F)
        mChartView.chartView.setCustomLabel(floatArrayOf(0F, 44F, 88F, 132F, 176F, 220F))
        // On selection, tvTime shows DateUtil.getDayTime for the index, replacing the date that
        // refreshTime wrote. tvValue shows the entry's value as an integer, or "--" when the index
        // has no entry.
        mChartView.chartView.setSelectListener { index, e ->
            mChartView.tvTime.text = DateUtil.getDayTime(index)
            if (e != null) {
                mChartView.tvValue.text = "${e.y.toInt()}"
            } else {
                mChartView.tvValue.text = "--"
            }
        }
        // Places the first highlight at the chart index for currentTime.
        mChartView.chartView.selectIndex(ChartUtils.timeToIndex(currentTime))
    }

    private fun refreshData() {
        refreshTime()
        beginTime = DateUtil.getDayStartTime(currentTime)
        endTime = DateUtil.getDayEndTime(currentTime)
        // Empties the chart before the request, so the previous day's line is not shown while the
        // new data loads.
        mChartView.chartView.setData(LineChartData(currentTime, emptyList()))
        mViewModel.requestHeart(beginTime, endTime)
    }

    private fun showData(dataList: List<HealthData>) {
        if (CollectionUtils.isEmpty(dataList)) {
            // 无数据时选中当天最后一分钟
            mChartView.chartView.selectIndex(1439)
            // The chart keeps the empty data that refreshData set, and the no-data overlay is
            // shown over it.
            mChartView.noData.visibility = View.VISIBLE
            return
        }
        mChartView.noData.visibility = View.GONE

        var min = Int.MAX_VALUE
        var max = Int.MIN_VALUE
        // Each reading becomes a point with x from ChartUtils.timeToIndex and y as its value.
        // Sorting by x puts the groups in time order, so entries.last() is the latest reading.
        val entries = dataList.map {
            val x = ChartUtils.timeToIndex(it.time)
            val y = it.value
            max = max.coerceAtLeast(y)
            min = min.coerceAtMost(y)
            Entry(x.toFloat(), y.toFloat())
        }.sortedBy { it.x }

        // The first group goes through setData together with currentTime. Each later group is
        // added as an extra line in the same color.
        val entryList = ChartUtils.heartListGrouping(entries)
        mChartView.chartView.setData(LineChartData(currentTime, entryList.first()))

        for ((index, list) in entryList.withIndex()) {
            if (index > 0) {
                mChartView.chartView.addData(list, Color.parseColor("#FC3159"))
            }
        }

        // Highlights the latest reading, so the select listener shows its time and value.
        mChartView.chartView.selectIndex(entries.last().x.toInt())
    }


    /**
     * 隐藏系统UI
     */
    private fun hideSystemUI() {
        // 隐藏状态栏和导航栏
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // These flags hide the status and navigation bars and lay the content out behind them.
        // With the sticky immersive flag, a swipe shows the bars only for a short time.
        window.decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_FULLSCREEN)
    }

}
