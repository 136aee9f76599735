/*
 * Shows one night's sleep as a full-screen, landscape horizontal bar chart, and lets the user step
 * between days or pick a date from a calendar. Every date change goes through refreshData, which
 * rebuilds the query window from currentTime (epoch seconds) and asks the view model for sleep
 * records. The healthLiveData observer then redraws the chart in showSleepData. The chart reports
 * taps back through onSelect, which fills in the selected-segment labels. The calendar dialog
 * marks its days from dayListData, which is queried when the dialog opens and when its month
 * changes.
 */
package com.evdeno.feature.health.home.sleep

import android.content.pm.ActivityInfo
import android.view.View
import android.view.WindowManager
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.storage.DeviceDao
import com.evdeno.common.utils.DateUtil
import com.evdeno.component.module.data.HealthData
import com.evdeno.component.module.health.SleepHelper
import com.evdeno.componentui.chart.SleepChart
import com.evdeno.componentui.chart.data.SleepData
import com.evdeno.componentui.chart.data.SleepTypeData
import com.evdeno.componentui.dialog.CalendarSelectDialog
import com.evdeno.feature.health.R
import com.evdeno.feature.health.databinding.ActivitySleepHorizontalChartBinding
import com.evdeno.feature.health.databinding.LayoutHealthSleepHorizontalChartBinding
import com.evdeno.feature.health.home.viewmodel.HealthSleepViewModel
import java.util.ArrayList
import java.util.Calendar

class SleepHorizontalChartActivity :
    BaseActivity<HealthSleepViewModel, ActivitySleepHorizontalChartBinding>(),
    SleepChart.OnSelectListener {
    private lateinit var mChartView: LayoutHealthSleepHorizontalChartBinding
    /**
     * Selected day in epoch seconds. refreshTime multiplies it by 1000 to get milliseconds, so a
     * millisecond value here would push the query window far into the future.
     */
    private var currentTime = 0L
    /**
     * Start and end of the query window in seconds, set only by refreshTime. The empty-data chart
     * range in showSleepData is also built around beginTime.
     */
    private var beginTime: Long = 0L
    private var endTime: Long = 0L
    private var mDataType: Int = HealthData.DATA_TYPE_SLEEP
    private var mDateType = 0
    private lateinit var calendarDialog: CalendarSelectDialog

    override fun initData() {
        // If the extra is missing, -1 is used, and refreshData still runs with it on the first
        // load.
        currentTime = intent.getLongExtra("currentTime", -1)
    }

    override fun initViews() {
        super.initViews()
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        hideSystemUI()
        mChartView = mBinding.layoutSleepHorizontalChart
        mChartView.mSleepBarDayChart.setSelectListener(this)

        // Only the first callback value, the picked time, is used; it replaces currentTime and
        // triggers a full reload.
        calendarDialog = CalendarSelectDialog(mContext) { times, _, _, _ ->
            currentTime = times
            refreshData()
        }
        calendarDialog.setShowClose(true)
        calendarDialog.setMonthChange { year, month ->
            val calendar = Calendar.getInstance()
            calendar[Calendar.DAY_OF_MONTH] = 1
            calendar[Calendar.YEAR] = year
            // Calendar months are zero-based, while this callback's month is one-based. The day is
            // the 1st; time fields keep their current values.
            calendar[Calendar.MONTH] = month - 1
            // querySleepDay takes seconds, so the millisecond calendar value is divided by 1000.
            val timeStampSeconds = calendar.timeInMillis / 1000
            mViewModel.querySleepDay(timeStampSeconds, DeviceDao.currentDeviceMac)
        }
        mChartView.tvDate.setOnClickListener {
            showCalendarDialog()
        }
        mBinding.backImg.setOnClickListener {
            finish()
        }
        // 上一天
        mChartView.ivLast.setOnClickListener {
            currentTime = DateUtil.getPreviousDay(currentTime, mDateType)
            refreshData()
        }
        // 下一天
        mChartView.ivNext.setOnClickListener {
            currentTime = DateUtil.getNextDay(currentTime, mDateType)
            refreshData()
        }

    }

    override fun addObserve() {
        super.addObserve()
        // Only the second element of the emitted pair holds the record list that the chart draws.
        mViewModel.healthLiveData.observe(this) {
            showSleepData(it.second)
        }
        // 更新睡眠日历
        mViewModel.dayListData.observe(this) {
            // calendarDialog is lateinit and is created in initViews, so it must exist before this
            // observer receives a value.
            calendarDialog.setSchemeDate(it)
        }
    }

    override fun loadData() {
        super.loadData()
        refreshData()
    }


    private fun showCalendarDialog() {
        calendarDialog.show(currentTime)
        // Asks for the days that have data, so the opened dialog can mark them via the dayListData
        // observer.
        mViewModel.queryDataDay(currentTime, mDateType, mDataType)
    }

    private fun refreshTime() {
        val timeStampMs = currentTime * 1000
        // The window is taken from the day after currentTime, while tvDate still shows
        // currentTime's own date.
        val nextDayTimeMs = DateUtil.addDay(timeStampMs, 1)
        val nextDayTimeS = nextDayTimeMs / 1000

        beginTime = DateUtil.getDayStartTime(nextDayTimeS)
        endTime = DateUtil.getDayEndTime(nextDayTimeS)


        mChartView.tvDate.text = DateUtil.formatDateToMMdd(currentTime)

        // When the window's end falls in the current period for mDateType, the next button is
        // hidden so the user cannot step past it.
        if (DateUtil.isCurrentTime(mDateType, endTime)) {
            mChartView.ivNext.visibility = View.GONE
        } else {
            mChartView.ivNext.visibility = View.VISIBLE
        }
    }


    fun refreshData() {
        //初始化加载数据的时间
        refreshTime()

        // Uses the window that refreshTime just set, so refreshTime must run first.
        mViewModel.requestHealthData(
            mDataType,
            beginTime,
            endTime,
            DeviceDao.currentDeviceMac,
            1,
            false,
            false
        )
    }


    private fun showSleepData(healthDataList: List<HealthData>) {
        // Starts from the no-data state; only a non-empty list switches the views back.
        mChartView.noData.visibility = View.VISIBLE
        mChartView.sleepDesc.visibility = View.INVISIBLE
        mChartView.tvSelectLayout.visibility = View.INVISIBLE

        if (healthDataList.isNotEmpty()) {

            val sleepTypeList = ArrayList<SleepTypeData>()
            var startSleepTime = 0L
            var endSleepTime = 0L
            // The chart range runs from the first record's start to the last record's end. For
            // example, a last record at time 1000 with value_duration 30 minutes ends at 1000 + 30
            // × 60 = 2800.
            healthDataList.forEachIndexed { index, healthData ->
                val dataType = healthData.getValue("value_sleep_type")
                val dataDuration = healthData.getValue("value_duration")
                sleepTypeList.add(SleepTypeData(dataType, dataDuration, healthData.time))

                if (index == 0) {
                    startSleepTime = healthData.time
                }
                if (index == healthDataList.size - 1) {
                    endSleepTime = healthData.time + dataDuration * 60L
                }
            }

            mChartView.mSleepBarDayChart.setData(
                SleepData(
                    startSleepTime,
                    endSleepTime,
                    sleepTypeList
                )
            )

            mChartView.noData.visibility = View.GONE
            mChartView.tvSelectLayout.visibility = View.VISIBLE

            // Preselects the last segment, which also makes sleepDesc visible.
            onSelect(sleepTypeList.get(sleepTypeList.size - 1))
        } else {
            // 没有数据时，以开始时间为中心显示前后各半天
            val halfDayTimeSeconds = 43200L
            // The description and selection views stay hidden in this branch.
            mChartView.mSleepBarDayChart.setData(
                SleepData(
                    beginTime - halfDayTimeSeconds,
                    beginTime + halfDayTimeSeconds,
                    ArrayList()
                )
            )
        }
    }


    override fun onSelect(data: SleepTypeData) {
        // Types 2, 1 and 3 map to the deep, light and sober labels; any other type gets an empty
        // label.
        val sleepTypeName = when (data.type) {
            2 -> {
                "" + getString(R.string.sleep_deep)
            }

            1 -> {
                "" + getString(R.string.sleep_light)
            }

            3 -> {
                "" + getString(R.string.sleep_sober)
            }

            else -> {
                ""
            }
        }
        val sleepHourAndMinute = SleepHelper.formatMinutesToTimeString(data.duration)
        mChartView.tvSelectHour.text = sleepHourAndMinute.first
        mChartView.tvSelectMin.text = sleepHourAndMinute.second

        // data.duration is in minutes, so the end is sleepTime + duration × 60 seconds. A
        // 90-minute segment, for example, ends 5400 s after it starts. Both values are converted
        // to milliseconds for formatting.
        val sleepTimeDes = DateUtil.toString(
            data.sleepTime * 1000,
            "HH:mm"
        ) + "-" + DateUtil.toString(
            (data.sleepTime + data.duration * 60) * 1000,
            "HH:mm"
        )

        val desc = "$sleepTypeName  $sleepTimeDes"
        mChartView.sleepDesc.visibility = View.VISIBLE
        mChartView.sleepDesc.text = desc
    }

    private fun hideSystemUI() {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // Immersive sticky mode keeps the navigation and status bars hidden; a swipe only shows
        // them for a moment.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN)
    }


}
