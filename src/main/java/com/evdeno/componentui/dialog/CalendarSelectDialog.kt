/*
 * Shows a month calendar limited to 1 January 1990 through today and reports a clicked day to the
 * caller as a seconds timestamp plus year, month and day, then closes. show(time) opens the dialog
 * and posts refreshView to the main looper, so the calendar scrolls to the given seconds-based
 * timestamp only after showing. Both refreshView and the month-change listener go through setTime,
 * which rewrites the header text and hides the right arrow on the current month. setSchemeDate
 * marks days only while the dialog is showing, and setMonthChange stores one extra listener that
 * is forwarded every month change.
 */
package com.evdeno.componentui.dialog

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.format.DateUtils
import android.view.View
import com.haibin.calendarview.CalendarView
import com.evdeno.componentui.R
import com.evdeno.componentui.databinding.DialogCalendarSelectBinding
import java.util.Calendar
import java.util.LinkedHashMap

class CalendarSelectDialog(
    context: Context,
    val onSelectListener: (time: Long, year: Int, month: Int, day: Int) -> Unit
) : BaseDialog<DialogCalendarSelectBinding>(context, R.style.BaseDialog2) {

    /**
     * Read only inside initViews, so only a value set before initViews runs affects whether the
     * close icon appears.
     */
    private var isShowClose = false

    fun setShowClose(showClose: Boolean){
        isShowClose = showClose
    }

    private val mHandler = Handler(Looper.getMainLooper())
    private var listener: CalendarView.OnMonthChangeListener? = null
    override fun initViews() {
        super.initViews()
        val instance = Calendar.getInstance()
        instance.timeInMillis = System.currentTimeMillis()
        // Calendar months are 0-based but the view takes 1-based months, hence the +1; on 15 March
        // the range ends at (year, 3, 15), so later days cannot be reached.
        mBinding.calendarView.setRange(1990, 1, 1, instance[Calendar.YEAR], instance[Calendar.MONTH] + 1, instance[Calendar.DAY_OF_MONTH])
        // The header is updated first, then the optional external listener gets the same 1-based
        // year and month.
        mBinding.calendarView.setOnMonthChangeListener { year , month ->
            setTime(year, month)
            listener?.onMonthChange(year, month)
        }
        mBinding.ivLeft.setOnClickListener { mBinding.calendarView.scrollToPre() }
        mBinding.ivRight.setOnClickListener { mBinding.calendarView.scrollToNext() }
        mBinding.calendarView.setSchemeColor(
            Color.parseColor("#01DC82"),
            Color.parseColor("#333333"),
            Color.parseColor("#333333")
        )
        mBinding.calendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: com.haibin.calendarview.Calendar){}

            override fun onCalendarSelect(calendar: com.haibin.calendarview.Calendar, isClick: Boolean) {
                // Only user clicks report a result; selections with isClick false are ignored and
                // leave the dialog open.
                if (!isClick) {
                    return
                }
                val year = calendar.year
                val month = calendar.month
                val day = calendar.day
                // Milliseconds are divided by 1000 so the caller gets seconds, the same unit that
                // show and setSchemeDate take.
                onSelectListener.invoke(calendar.timeInMillis / 1000, year, month, day)
                dismiss()
            }

        })
        if(isShowClose){
            mBinding.ivClose.visibility = View.VISIBLE
            mBinding.ivClose.setOnClickListener { dismiss() }
        }
    }

    /**
     * 设置日期
     *
     * @param time 秒
     */
    private fun refreshView(time: Long) {
        val instance = Calendar.getInstance()
        // The input is in seconds, so it is scaled to milliseconds before the date fields are
        // read.
        instance.timeInMillis = time * 1000
        val year = instance[Calendar.YEAR]
        val month = instance[Calendar.MONTH] + 1
        val day = instance[Calendar.DAY_OF_MONTH]

        mBinding.calendarView.setMonthViewScrollable(false)
        mBinding.calendarView.setMonthViewScrollable(false)
        mBinding.calendarView.setYearViewScrollable(false)
        mBinding.calendarView.scrollToCalendar(year, month, day, false)
        // The header and arrow are refreshed directly here to match the date just scrolled to.
        setTime(year, month)
    }

    /**
     * 设置带有标记的日期
     *
     * @param schemeList 每个item是一个时间戳秒
     */
    fun setSchemeDate(schemeList: List<Long>) {
        // Does nothing when the dialog is not showing, so marks must be set after show.
        if (!isShowing) return
        mBinding.calendarView.clearSchemeDate()
        val map: MutableMap<String, com.haibin.calendarview.Calendar> = LinkedHashMap()
        for (longValue in schemeList) {
            val instance = Calendar.getInstance()
            instance.timeInMillis = longValue * 1000
            val calendar = com.haibin.calendarview.Calendar()
            calendar.year = instance[Calendar.YEAR]
            calendar.month = instance[Calendar.MONTH] + 1
            calendar.day = instance[Calendar.DAY_OF_MONTH]
            // Keys come from the view calendar's toString, so a later entry with an equal key
            // replaces an earlier one.
            map[calendar.toString()] = calendar
        }
        mBinding.calendarView.setSchemeDate(map)
    }


    fun show(time: Long) {
        super.show()
        // Posting defers the scroll to a later main-loop pass after show has run.
        mHandler.post { refreshView(time) }
    }

    private fun setTime(year: Int, month: Int) {
        val instance = Calendar.getInstance()
        val nowMonth = instance[Calendar.MONTH] + 1
        val nowYear = instance[Calendar.YEAR]
        // 先置为1号，避免目标月份天数不足时跳到下个月
        instance[Calendar.DAY_OF_MONTH] = 1
        // Converts the 1-based month back to Calendar's 0-based field; the time of day stays at
        // the current clock time.
        instance[Calendar.MONTH] = month - 1
        instance[Calendar.YEAR] = year
        val time = instance.timeInMillis

        // Formats only month and year, because the day is suppressed.
        mBinding.tvDate.text = DateUtils.formatDateTime(
            mContext,
            time,
            DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_YEAR or DateUtils.FORMAT_NO_MONTH_DAY
        )
        // 当前月份时隐藏右箭头
        mBinding.ivRight.visibility = if (nowMonth == month && nowYear == year) View.INVISIBLE else View.VISIBLE
    }


    /**
     * 重置月份时监听
     */
    fun setMonthChange(listener: CalendarView.OnMonthChangeListener){
        // Only one listener is held; a second call replaces the first.
        this.listener = listener
    }


}
