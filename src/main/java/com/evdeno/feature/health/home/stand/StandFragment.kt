/*
 * Shows stand and activity records for one period (the branches of mType build a day, week, month
 * or year range) as a bar chart, and compares that period with the one before it. The lifecycle
 * sets the period and data type in initData and wires the calendar and mark button in initViews.
 * loadData then calls stepListByHttp, which computes both ranges, resets the chart and asks the
 * view model for data. The healthLiveData observer passes the current and previous lists to
 * refreshInterfaceData, which draws the bars and fills the comparison text. Bar taps arrive in
 * onSelect, and marking an hour saves a record and then repeats stepListByHttp, so beginTime and
 * endTime always reflect the latest request that showChartData draws against.
 */
package com.evdeno.feature.health.home.stand

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.GsonUtils
import com.github.mikephil.charting.data.BarEntry
import com.evdeno.common.base.BaseCallback
import com.evdeno.common.base.BaseFragment
import com.evdeno.common.log.LogUtils
import com.evdeno.common.storage.UserDao
import com.evdeno.common.utils.DateUtil
import com.evdeno.component.module.data.HealthData
import com.evdeno.component.module.data.HiDataManager
import com.evdeno.component.module.health.StepHelp
import com.evdeno.componentui.chart.BaseBarChart
import com.evdeno.componentui.chart.ChartUtils
import com.evdeno.componentui.chart.IndicatorBarChart
import com.evdeno.componentui.chart.data.BarChartData
import com.evdeno.componentui.chart.data.RangeFill
import com.evdeno.componentui.dialog.CalendarSelectDialog
import com.evdeno.feature.health.R
import com.evdeno.feature.health.databinding.FragmentStandBinding
import com.evdeno.feature.health.home.viewmodel.HealthDataViewModel
import java.util.Calendar
import java.util.Locale
import kotlin.math.abs

class StandFragment : BaseFragment<HealthDataViewModel, FragmentStandBinding>(),
    IndicatorBarChart.OnSelectListener {
    /**
     * Read from the "type" argument; it picks the branch in stepListByHttp, showChartData,
     * onSelect and setTextColor, and 0 takes the day-range branch.
     */
    private var mType = 0
    /**
     * initData overwrites this: day view (mType 0) queries DATA_TYPE_STEP, the same type
     * markActivityFinish writes, and all other views query active time.
     */
    private var mDataType = HealthData.DATA_TYPE_ACTIVE_TIME
    /**
     * beginTime and endTime bound the shown period; stepListByHttp sets them, and showChartData
     * later reads beginTime to detect today and to anchor the chart.
     */
    private var beginTime: Long = 0
    private var endTime: Long = 0
    /**
     * Range of the period just before the shown one, shifted back by one day, week, month or year
     * in stepListByHttp; its data drives the "last" comparison.
     */
    private var goOverBeginTime: Long = 0
    private var goOverEndTime: Long = 0
    private var today: Long = 0
    /**
     * Start of the selected day in seconds (DateUtil.toString multiplies it by 1000); the calendar
     * callback replaces it with the picked timestamp.
     */
    private var currentTime: Long = 0
    private var calendarDialog: CalendarSelectDialog? = null
    /**
     * Filled by initData with the hours 6 to 16; activePosition is the index in this list of the
     * user's target stand value, and stays 0 when no hour matches.
     */
    private var activeData: MutableList<Int> = ArrayList()
    private var activePosition = 0

    companion object {
        /**
         * The period type goes into the "type" argument, which initData reads back.
         */
        fun newInstance(type: Int): StandFragment {
            val fragment = StandFragment()
            val args = Bundle()
            args.putInt("type", type)
            fragment.arguments = args
            return fragment
        }
    }

    override fun initData() {
        // A missing argument falls back to 0, the day branch.
        mType = arguments?.getInt("type") ?: 0
        currentTime = DateUtil.getDayStartTime()
        today = currentTime
        mDataType = if (mType != 0) {
            HealthData.DATA_TYPE_ACTIVE_TIME
        } else {
            HealthData.DATA_TYPE_STEP
        }

        //站立目标时间段 6-17点，但是需要包含6-7 7-8 16-17
        var i = 6
        var j = 0
        // i runs from 6 to 16 and j counts from 0 beside it, so a target of 8 gives activePosition
        // 2.
        while (i < 17) {
            activeData.add(i)
            if (i == UserDao.getTargetStandUp()) {
                activePosition = j
            }
            i++
            j++
        }
    }

    override fun initViews() {
        mBinding.layoutMarkActive.setOnClickListener {
            // In the day chart a bar's x is the hour, so this marks the hour of the selected bar.
            markActivityFinish(mBinding.mNormalBarChart.getSelectedEntry().getX().toInt())
        }
        mBinding.mNormalBarChart.setSelectListener(this)
        // On a pick, currentTime changes first so that showMarkStand and stepListByHttp both work
        // on the new day.
        calendarDialog = CalendarSelectDialog(mContext
        ) { timestamp, _, _, _ ->
            currentTime = timestamp

            showMarkStand(currentTime)

            stepListByHttp()
        }
        calendarDialog?.setMonthChange { year, month ->
            val cal = Calendar.getInstance()
            cal.set(Calendar.DAY_OF_MONTH, 1)
            cal.set(Calendar.YEAR, year)
            cal.set(Calendar.MONTH, month - 1)
            mViewModel.queryDataDay(cal.timeInMillis / 1000, mType, mDataType)
        }
        mBinding.tvDate.setOnClickListener {
            showCalendarDialog()
        }

        showMarkStand(currentTime)
    }

    override fun addObserve() {
        super<BaseFragment>.addObserve() //总数据
        // The Triple's second list holds the current period and the third the previous one; the
        // first value is not used here.
        mViewModel.healthLiveData.observe(this,
            { triple: Triple<Int, List<HealthData>, List<HealthData>> ->
                refreshInterfaceData(
                    triple.second, triple.third
                )
            })

        mViewModel.dayListData.observe(this
        ) { dataList: List<Long> -> calendarDialog?.setSchemeDate(dataList) }
    }
    override fun loadData() {
        super.loadData()

        stepListByHttp()
    }

    /**
     * 显示日历选择
     */
    private fun showCalendarDialog() {
        // The !! relies on initViews having created the dialog before the date label can be
        // tapped.
        calendarDialog!!.show(currentTime)
        mViewModel.queryDataDay(currentTime, mType, mDataType)
    }

    /**
     * 显示标记活动
     */
    private fun showMarkStand(currentTime: Long) {
        // All three panels start hidden, and only the day view on today shows the mark area;
        // onSelect later decides which inner layout appears.
        mBinding.clMarkStand.visibility = View.GONE
        mBinding.layoutMarkActive.visibility = View.GONE
        mBinding.layoutUnMarkActive.visibility = View.GONE
        //日的标记时间
        if (mType == 0 && DateUtil.getDayStartTime() == DateUtil.getDayStartTime(
                currentTime
            )
        ) {
            mBinding.clMarkStand.visibility = View.VISIBLE
        }
    }

    /**
     * 初始化默认数据
     */
    private fun stepListByHttp() {
        when (mType) {
            0 -> {
                // Day branch: the previous range is yesterday's full day.
                beginTime = DateUtil.getDayStartTime(currentTime)
                endTime = DateUtil.getDayEndTime(currentTime)
                goOverBeginTime = DateUtil.getYesterdayTimestamp(beginTime)
                goOverEndTime = DateUtil.getYesterdayTimestamp(endTime)
                mBinding.tvDate.text = DateUtil.formatDateToMMdd(currentTime)
                mBinding.tvThisTime.text = getString(R.string.heat_this_day)
                mBinding.tvLastTime.text = getString(R.string.heat_last_day)
            }

            1 -> {
                // Weeks start on Monday, and the previous range is the same Monday to Sunday one
                // week earlier.
                beginTime = DateUtil.getFirstDayOfWeekFromMonDay(currentTime)
                endTime = DateUtil.getEndDayOfWeekFromMonDay(currentTime)
                goOverBeginTime = DateUtil.getLastWeekTimestamp(beginTime)
                goOverEndTime = DateUtil.getLastWeekTimestamp(endTime)
                mBinding.tvDate.text =
                    DateUtil.formatDateToMMdd(beginTime) + "-" + DateUtil.formatDateToMMdd(endTime)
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
                // currentTime is in seconds, so it is scaled to milliseconds for formatting.
                mBinding.tvDate.text = DateUtil.toString(currentTime * 1000, "yyyy")
                mBinding.tvThisTime.text = getString(R.string.heat_this_year)
                mBinding.tvLastTime.text = getString(R.string.heat_last_year)
            }
            else -> {}
        }

        // The chart is reset with an empty list before the request, so bars from the old range are
        // not shown while new data loads.
        mBinding.mNormalBarChart.setType(mType, beginTime)
        mBinding.mNormalBarChart.setData(BarChartData(beginTime, mutableListOf()))
        mViewModel.requestHealthData(
            mDataType,
            beginTime,
            endTime,
            goOverBeginTime,
            goOverEndTime,
            "",
            true,
            mType != 0
        )
    }

    /**
     * Builds the bars: the day view plots per-hour completion flags on a 0 to 100 axis, and the
     * other views plot server detail values on a fixed 0 to 16 axis.
     */
    private fun showChartData(type: Int, healthDataList: List<HealthData>) {
        val enties: MutableList<BarEntry> = ArrayList()
        val stepEnties: MutableList<BarEntry> = ArrayList()
        var totalCount = 0
        if (type == 0) {
            totalCount = 100
            //第一步数据聚合 小时的键
            val groupedByHour = healthDataList.groupBy { DateUtil.getHour(it.time) }
            groupedByHour.map { entry ->
                val maxData = entry.value.maxBy { data ->
                    data.getValue("value_is_activity_finish")
                }
                val stepMax = maxData.getValue("value_is_activity_finish")

                if (stepMax == 1) {
                    enties.add(BarEntry(entry.key.toFloat(), stepMax * 70f))
                }
            }
            //今天
            if (beginTime == DateUtil.getDayStartTime()) {
                val currentHour = DateUtil.getCurrentHour()

                if (currentHour >= 0) {
                    for (i in 0..currentHour) {
                        val notExists = enties.none { it.x == i.toFloat() }

                        if (notExists) {
                            stepEnties.add(BarEntry(i.toFloat(), 70f))
                            enties.add(BarEntry(i.toFloat(), 0f))
                        }
                    }
                }
            }

        } else {
            // Only the first record is used; each detail item with y above 0 becomes a bar at its
            // position.
            if (healthDataList.isNotEmpty()) {
                val healthData = healthDataList[0]
                if (!healthData.detailList.isNullOrEmpty()) {
                    healthData.detailList.forEach { detailItem ->
                        val yValue = detailItem.getValueY("y")
                        // 处理y
                        if (yValue > 0) enties.add(
                            BarEntry(
                                detailItem.position.toFloat(),
                                yValue.toFloat()
                            )
                        )
                    }
                }
                healthData.getValue("total")
            }

            totalCount = 16
        }

        mBinding.mNormalBarChart.setBarType(BaseBarChart.BAR_TYPE_ROUND_TOP)
        mBinding.mNormalBarChart.setBarColor(ContextCompat.getColor(mContext, R.color.color_83dfae))
        mBinding.mNormalBarChart.setHighlightColor(
            ContextCompat.getColor(
                mContext,
                R.color.color_07c05d
            )
        )
        mBinding.mNormalBarChart.clearRangeFill()
        // Outside the day view, a range fill from 0 up to the target stand value is drawn, with
        // five axis labels at quarters; with totalCount 16 these are 0, 4, 8, 12 and 16.
        if (type != 0) {
            val fill = RangeFill(
                0f, UserDao.getTargetStandUp().toFloat(),
                ContextCompat.getColor(mContext, R.color.color_FC3159), 0
            )
            fill.setLineStyle(1)
            mBinding.mNormalBarChart.addRangFill(fill)

            val labels = floatArrayOf(
                0f, totalCount / 4f, totalCount * 2 / 4f,
                totalCount * 3 / 4f, totalCount.toFloat()
            )
            mBinding.mNormalBarChart.setCustomLabel(labels)
        }
        mBinding.mNormalBarChart.setValueRange(0f, totalCount.toFloat())
        // The day view passes 7 to setType here, while stepListByHttp passed mType.
        mBinding.mNormalBarChart.setType(if (mType == 0) 7 else mType, beginTime)
        mBinding.mNormalBarChart.setData(BarChartData(beginTime, enties))
        mBinding.mNormalBarChart.addData(
            stepEnties,
            ContextCompat.getColor(mContext, R.color.color_e5e5e5),
            ContextCompat.getColor(mContext, R.color.color_cccccc)
        )
        // The bar with the highest x is selected; when there are no bars, the day view falls back
        // to 23, the week to 7 and the year to 12, and the month goes to the else branch and uses
        // the day count of beginTime.
        mBinding.mNormalBarChart.selectIndex(
            enties.map { it.x }.maxOrNull()?.toInt()
                ?: when (type) {
                    0 -> 23
                    1 -> 7
                    3 -> 12
                    else -> ChartUtils.getDayCount(beginTime)
                }
        )
    }


    private fun refreshInterfaceData(
        healthDataList: List<HealthData>,
        goOverHealthDataList: List<HealthData>
    ) {
        showChartData(mType, healthDataList)

        if (mType == 0) {

            // For the day, both periods are converted with the completion key, and their values
            // are summed and averaged; a null values list gives 0.
            val total = StepHelp.getConvertHealthData(
                healthDataList,
                mType,
                "value_is_activity_finish"
            )
            val totalPrevious = StepHelp.getConvertHealthData(
                goOverHealthDataList,
                mType,
                "value_is_activity_finish"
            )
            LogUtils.d(this.TAG, "当前选中时间范围内数据: ${GsonUtils.toJson(total)}")
            LogUtils.d(this.TAG, "选中时间相较的上次数据 ${GsonUtils.toJson(totalPrevious)}")
            //使用values属性进行对比
            compareStandData(
                total.values?.sum() ?: 0,
                totalPrevious.values?.sum() ?: 0,
                total.values?.average()?.toInt() ?: 0,
                totalPrevious.values?.average()?.toInt() ?: 0
            )
        } else {
            LogUtils.w(this.TAG, "数据内容: ${GsonUtils.toJson(healthDataList)}")
            // With no records, the comparison text and bars are cleared.
            if (healthDataList.isEmpty()) {
                compareStandData(0, 0, 0, 0)
                return
            }
            // Other periods use the totals and averages the server put into the first record, for
            // both the current and the previous period.
            compareStandData(
                healthDataList[0].getValue("total"),
                healthDataList[0].getValue("last_statistics_total"),
                healthDataList[0].getValue("avg"),
                healthDataList[0].getValue("last_statistics_avg")
            )
        }

    }

    /**
     * Called by the chart when a bar is selected: it fills the time label and, in the day view,
     * switches between the mark button and the notice layout.
     */
    override fun onSelect(
        index: Int,
        entry: BarEntry
    ) {
        when (mType) {
            0 -> {
                // Index 9 gives "09:00 - 10:00", and index 23 gives "23:00 - 24:00".
                val startKey = String.format(Locale.ENGLISH, "%02d", index)
                //组合了一个标准日期数据进去
                val endKey = String.format(Locale.ENGLISH, "%02d", index + 1)
                val timeText = "$startKey:00 - $endKey:00"

                // 选中小时晚于当前时间时，显示未标记提示
                if (index > DateUtil.getCurrentHour()) {
                    mBinding.layoutUnMarkActive.visibility = View.VISIBLE
                    mBinding.layoutMarkActive.visibility = View.GONE

                    mBinding.unMarkTitle.text = getString(R.string.active_time_no_mark)
                    mBinding.unMarkTime.text = timeText
                } else {
                    // A positive bar means the hour is already marked, so the notice with the
                    // standing text appears instead of the mark button.
                    if (entry.y > 0) {
                        mBinding.layoutMarkActive.visibility = View.GONE
                        mBinding.layoutUnMarkActive.visibility = View.VISIBLE
                        mBinding.unMarkTitle.text = getString(R.string.stand_ready_Standing)
                        mBinding.unMarkTime.text = timeText
                    } else {
                        mBinding.layoutMarkActive.visibility = View.VISIBLE
                        mBinding.layoutUnMarkActive.visibility = View.GONE
                    }
                }
                mBinding.tvTime.text = timeText
            }

            // Week and month indexes are turned into a date relative to currentTime by DateUtil.
            1 -> mBinding.tvTime.text =
                DateUtil.formatDateToMMdd(DateUtil.getTimeByWeekIndex(currentTime, index))

            2 -> mBinding.tvTime.text =
                DateUtil.formatDateToMMdd(DateUtil.getTimeByMonthIndex(currentTime, index))

            3 -> {
                // The year view shows the year followed by "/" and the raw index, for example "/3"
                // for index 3.
                mBinding.tvTime.text = DateUtil.getYear(currentTime).toString() + "/" + index
            }
            else -> {}
        }

        //不同面板做坐标点显示
        mBinding.tvStatus.text = if (mType == 0) {
            // The day view shows completed or not completed, and the other views show y truncated
            // to whole hours, or "--" at zero.
            if (entry.y > 0) getString(R.string.picture_completed) else getString(R.string.no_to_complete)
        } else {
            if (entry.y != 0f) {
                getString(R.string.active_time_hour, entry.y.toInt())
            } else "--"
        }
    }
    /**
     * 标记站立完成
     */
    private fun markActivityFinish(hour: Int) {
        // Writes a step-type completion record at the given hour with "Phone" as both source
        // values.
        val markData = HealthData.createStepActivityFinish(
            HealthData.DATA_TYPE_STEP,
            DateUtil.setHour(hour),
            "Phone",
            "Phone",
            true
        )

        // 创建一个回调实例
        val callback = object : BaseCallback<List<HealthData>>() {
            // The result code is not checked, so the reload and upload run whatever code the save
            // reports.
            override fun callback(code: Int, t: List<HealthData>) {
                // 保存后重新请求数据并上传
                stepListByHttp()
                HiDataManager.startUpload("Phone", HealthData.DATA_TYPE_STEP)
            }
        }
        // 保存数据并传递回调
        HiDataManager.saveData(arrayOf(markData), callback)
    }

    /**
     * 站立次数和上次对比
     * @param total 当前时间相关的总站立次数
     * @param lastTimeTotal 上次时间相关的总站立次数
     * @param avg 当前时间相关的平均站立次数
     * @param lastTimeAvg 上次时间相关的平均站立次数
     */
    @SuppressLint("SetTextI18n")
    private fun compareStandData(
        total: Int,
        lastTimeTotal: Int,
        avg: Int,
        lastTimeAvg: Int
    ) {
        //两个总数如果都为0直接显示没有数据就好了
        if (total == 0 && lastTimeTotal == 0) {
            // When both totals are 0, both progress bars show 0 with a count of 0 and the no-data
            // text.
            val noData = getString(R.string.clover_number_stand, 0)

            mBinding.LastWeekProgress.setProgressAndText(
                0,
                noData
            )
            mBinding.ThisWeekProgress.setProgressAndText(
                0,
                noData
            )
            mBinding.tvContent.text = getString(R.string.stand_to_content_nodata)
        } else {
            val thisTime = getString(
                R.string.clover_number_stand, total
            )
            val lastTime = getString(
                R.string.clover_number_stand,
                lastTimeTotal
            )
            // The larger total fills 100 and the other is scaled to it; dividing by the larger
            // value cannot divide by zero here, because both can only be 0 in the branch above.
            // For example, total 6 against 8 gives the last bar 100 and this bar 75.
            if (total >= lastTimeTotal) {
                mBinding.ThisWeekProgress.setProgressAndText(
                    100,
                    thisTime
                )
                mBinding.LastWeekProgress.setProgressAndText(
                    (lastTimeTotal / total.toDouble() * 100).toInt(),
                    lastTime
                )
            } else {
                mBinding.LastWeekProgress.setProgressAndText(
                    100,
                    lastTime
                )
                mBinding.ThisWeekProgress.setProgressAndText(
                    (total / lastTimeTotal.toDouble() * 100).toInt(),
                    thisTime
                )
            }
            mBinding.tvContent.text =
                setTextColor(total, lastTimeTotal, avg, lastTimeAvg)
        }
    }
    /**
     * 文字颜色变化
     * @param total 当前时间总站立次数
     * @param totalPrevious 当前时间前总站立次数
     * @param avg 当前时间平均站立次数
     * @param averagePrevious 当前时间前平均站立次数
     */
    private fun setTextColor(
        total: Int,
        totalPrevious: Int,
        avg: Int,
        averagePrevious: Int
    ): SpannableString {
        var value: Int
        // The day view compares totals and uses its own template in the formatting step below;
        // week, month and year compare averages and pass avg as the first template argument.
        val stringId = when (mType) {
            0 -> {
                // 站立日的比较直接和上次对比的目标值
                value = total - totalPrevious
                0
            }

            1 -> {
                // 当前平均值 - 上一个平均值
                value = avg - averagePrevious
                R.string.stand_to_content_two
            }

            2 -> {
                // 当前平均值 - 上一个平均值
                value = avg - averagePrevious
                R.string.stand_to_content_three
            }

            3 -> {
                // 当前平均值 - 上一个平均值
                value = avg - averagePrevious
                R.string.stand_to_content_four
            }

            else -> {
                value = total - totalPrevious
                0
            }
        }

        // 1. 确定比较结果的词汇（"多于" 或 "少于"）
        // 如果 value >= 0，说明当前数据不少于上次
        val comparison = if (value >= 0) {
            getString(R.string.compare_many) // 多于或等于
        } else {
            getString(R.string.compare_few) // 少于
        }

        // 2. 计算实际的差值的绝对值，用于显示
        val absValue = abs(value)

        // 3. 差值部分用绿色显示
        val fullString: String
        if (mType == 0) {
            // Only the day template is formatted without avg, so its stringId of 0 is never used
            // here.
            fullString = getString(R.string.stand_to_content_one, comparison, "\uFFFC")
        } else {
            fullString = getString(stringId, avg.toString(), comparison, "\uFFFC")
        }
        // "\uFFFC" is a placeholder, so the difference can be coloured after formatting. absValue is
        // never negative, so the text around it says "more" or "fewer" instead of showing a sign.
        val replacedString = fullString.replace("\uFFFC", absValue.toString())

        val spannableString = SpannableString(replacedString)
        val colorSpan = ForegroundColorSpan(
            resources.getColor(R.color.color_07c05d)
        )
        // The span indexes come from the template before the swap. This holds because only text
        // after the placeholder shifts. The end uses the real number's length: for absValue 25 the
        // span covers two characters, not the one of the placeholder.
        val startIndex =
            fullString.indexOf("\uFFFC")
        val endIndex = startIndex + absValue.toString().length
        // The span colours just the number, so the words around it keep their default colour.
        spannableString.setSpan(colorSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }
}
