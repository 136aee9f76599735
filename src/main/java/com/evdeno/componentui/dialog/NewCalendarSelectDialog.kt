/*
 * A bottom-anchored date picker dialog that shows a Monday-first month calendar spanning the
 * current month and the 23 before it. Callers push epoch-second timestamps through
 * updateHighlightDates; they become local dates in the system zone, are merged into
 * highlightDates, and each bound cell gets the background getDataBg picks for the last given type.
 * Tapping an in-month day reports its start-of-day epoch seconds, or null when the tap clears the
 * selection, through onDateSelected and then closes the dialog. Scrolling to a month reports that
 * month's first day, in epoch seconds, to the callback set with setCalendarMonthChange.
 */
package com.evdeno.componentui.dialog

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.blankj.utilcode.util.GsonUtils
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.CalendarMonth
import com.kizitonwose.calendar.core.DayPosition
import com.kizitonwose.calendar.core.daysOfWeek
import com.kizitonwose.calendar.view.MonthDayBinder
import com.kizitonwose.calendar.view.MonthHeaderFooterBinder
import com.kizitonwose.calendar.view.ViewContainer
import com.evdeno.common.log.LogUtils
import com.evdeno.common.utils.LanguageUtils
import com.evdeno.componentui.R
import com.evdeno.componentui.databinding.CalendarDayViewLayoutBinding
import com.evdeno.componentui.databinding.CalendarHeaderLayoutBinding
import com.evdeno.componentui.databinding.DialogNewCalendarSelectBinding
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.Month
import java.time.YearMonth
import java.time.ZoneId
import java.time.format.TextStyle
import java.util.Locale

/**
 * onDateSelected receives seconds at local midnight, not milliseconds, or null when the current
 * selection is tapped again.
 */
class NewCalendarSelectDialog(context : Context, private val onDateSelected : (Long?) -> Unit) : BaseDialog<DialogNewCalendarSelectBinding>(context, R.style.BaseDialog2) {
    private val TAG = "NewCalendarSelectDialog"
    /**
     * Fixed when the dialog is built; bind compares each cell against this value, not against the
     * live clock.
     */
    private val today = LocalDate.now()

    private var selectedDate: LocalDate? = null
    /**
     * Holds dates rather than timestamps, so several timestamps on the same local day collapse
     * into one entry; updateHighlightDates only adds to it.
     */
    private val highlightDates = mutableSetOf<LocalDate>()
    /**
     * Stays -1 until updateHighlightDates runs, which makes getDataBg return its generic
     * background; the latest type applies to every highlighted date, including dates from earlier
     * calls.
     */
    private var mHealthType = -1
    private var mCallback: OnCalendarMonthCallback? = null

    interface OnCalendarMonthCallback {
        fun onMonthChange(time: Long)
    }

    override fun initViews() {
        super.initViews()

        val daysOfWeek = daysOfWeek(firstDayOfWeek = DayOfWeek.MONDAY)
        val container = mBinding.legendLayout.root
        // Pairs children with days by index, so the legend layout must hold exactly seven TextView
        // children, or the index lookup or the cast fails.
        container.children.forEachIndexed { index, view ->
            (view as TextView).apply {
                text = daysOfWeek[index].getDisplayName(TextStyle.NARROW, Locale.getDefault())
                setTextColor(mContext.getColor(R.color.black))
            }
        }

        val currentMonth = YearMonth.now()
        // Together with the current month this gives 24 pageable months; nothing later than the
        // current month can be shown.
        val startMonth = currentMonth.minusMonths(23)
        mBinding.calendarView.setup(startMonth, currentMonth, DayOfWeek.MONDAY)
        mBinding.calendarView.scrollToMonth(currentMonth)
        mBinding.llReturnDay.setOnClickListener {
            mBinding.calendarView.scrollToMonth(currentMonth)
        }
        // Builds the first day of the visible month and converts it to local-midnight seconds
        // before passing it on; with no callback registered the event is dropped.
        mBinding.calendarView.monthScrollListener = {
            LogUtils.w(TAG, "滑动当前月份 " + it.yearMonth)
            val data = LocalDate.of(it.yearMonth.year, it.yearMonth.month, 1)
            LogUtils.w(TAG, "滑动当前月份 时间戳 " + data)

            mCallback?.onMonthChange(data.toTimestampSeconds())
        }
        setupCalendar()
    }

    fun updateHighlightDates(newTimestamps: List<Long>, type : Int) {
        mHealthType = type
        val newDates = newTimestamps.map { it.toLocalDate() }

        // The union is built into a new set before clear runs, so the old dates survive the clear.
        val plus = highlightDates.toSet().plus(newDates.toSet())
        LogUtils.w(TAG, "dates " + GsonUtils.toJson(plus))

        // 合并新旧日期集合
        highlightDates.clear()
        highlightDates.addAll(plus)

        highlightDates.distinct()

        LogUtils.w(TAG, "highlightDates " + GsonUtils.toJson(highlightDates))

        // 刷新日历视图
        mBinding.calendarView.post {
            mBinding.calendarView.notifyCalendarChanged()
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun setupCalendar() {
        val calendarView = mBinding.calendarView

        class DayViewContainer(view: View) : ViewContainer(view) {
            /**
             * Assigned in bind before the cell can be seen or tapped.
             */
            lateinit var day: CalendarDay

            val textView = CalendarDayViewLayoutBinding.bind(view).exTwoDayText

            init {
                textView.setOnClickListener {
                    // Only days of the shown month react; padding days from neighbouring months
                    // are hidden and ignore taps.
                    if (day.position == DayPosition.MonthDate) {
                        // Tapping the already selected date clears it and reports null; otherwise
                        // both the new and the old cell are redrawn. The dialog closes in either
                        // case.
                        if (selectedDate == day.date) {
                            // Clear selection.
                            selectedDate = null
                            calendarView.notifyDayChanged(day)
                        } else {
                            val oldDate = selectedDate
                            selectedDate = day.date
                            calendarView.notifyDateChanged(day.date)
                            oldDate?.let { calendarView.notifyDateChanged(it) }
                        }

                        onDateSelected(selectedDate?.toTimestampSeconds())
                        this@NewCalendarSelectDialog.dismiss()
                    }
                }
            }

            /**
             * Both branches reset the text colour to black, so a recycled cell that last showed
             * today's white text does not carry it over.
             */
            fun setHighlight(isHighlight: Boolean) {
                if (isHighlight) {
                    textView.setTextColor(ContextCompat.getColor(mContext, R.color.black))
                    textView.background = getDataBg(mHealthType)
                } else {
                    textView.setTextColor(ContextCompat.getColor(mContext, R.color.black))
                    textView.background = null
                }
            }
        }

        class MonthViewContainer(view: View) : ViewContainer(view) {
            val textView: TextView = CalendarHeaderLayoutBinding.bind(view).exTwoHeaderText
        }

        calendarView.dayBinder = object : MonthDayBinder<DayViewContainer> {

            override fun create(view: View) = DayViewContainer(view)

            override fun bind(container: DayViewContainer, data: CalendarDay) {
                container.day = data
                val date = data.date
                container.textView.text = date.dayOfMonth.toString()

                // This runs before the today check, so for today's cell the today background
                // replaces any highlight background.
                container.setHighlight(highlightDates.contains(date))

                val textView = container.textView
                if (data.position == DayPosition.MonthDate) {
                    textView.visibility = View.VISIBLE
                    if (data.date == today) {
                        // Only in Chinese is the day number replaced by a one-character label;
                        // other languages keep the number but still get the today styling.
                        if (LanguageUtils.isChineseLanguage()) {
                            textView.text = "今"
                        }
                        textView.setTextColor(mContext.getColor(R.color.white))
                        textView.background = ContextCompat.getDrawable(mContext, R.drawable.bg_calendar_today)
                    }

                } else {
                    // Out-of-month cells keep their space but become invisible, so the grid does
                    // not shift.
                    textView.visibility = View.INVISIBLE
                }

            }
        }

        calendarView.monthHeaderBinder = object : MonthHeaderFooterBinder<MonthViewContainer> {
            override fun create(view: View) = MonthViewContainer(view)
            override fun bind(container: MonthViewContainer, data: CalendarMonth) {
                // Gives the full month name in the default locale followed by the year, because
                // YearMonth.displayText passes its own default of short = false.
                container.textView.text = data.yearMonth.displayText()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Pins the dialog to the bottom at full screen width, keeps its height from the window
        // attributes and applies the slide-in animation style.
        window!!.let {
            it.setGravity(Gravity.BOTTOM)
            it.setWindowAnimations(com.evdeno.componentui.R.style.bottom_int_out_dialog_style)
            val d = DisplayMetrics()
            it.windowManager.defaultDisplay.getMetrics(d) // 获取屏幕尺寸
            it.setLayout(d.widthPixels, it.attributes.height)
        }
    }

    // Maps a health data type code to its calendar day background
    internal fun getDataBg(type : Int) : Drawable? {
        // Any code not listed, including the initial -1, falls through to the generic
        // bg_calendar_data drawable.
        return when(type) {
            10001 -> {
                ContextCompat.getDrawable(mContext, R.drawable.bg_calendar_data_hr)
            }

            10000 -> {
                ContextCompat.getDrawable(mContext, R.drawable.bg_calendar_data_step)
            }

            10005 -> {
                ContextCompat.getDrawable(mContext, R.drawable.bg_calendar_data_sleep)
            }

            10002 -> {
                ContextCompat.getDrawable(mContext, R.drawable.bg_calendar_data_bp)
            }

            10003 -> {
                ContextCompat.getDrawable(mContext, R.drawable.bg_calendar_data_bo)
            }

            20013 -> {
                ContextCompat.getDrawable(mContext, R.drawable.bg_calendar_data_time)
            }

            20014 -> {
                ContextCompat.getDrawable(mContext, R.drawable.bg_calendar_data_strength)
            }

            10004 -> {
                ContextCompat.getDrawable(mContext, R.drawable.bg_calendar_data_bs)
            }

            10014 -> {
                ContextCompat.getDrawable(mContext, R.drawable.bg_calendar_data_ua)
            }

            10015 -> {
                ContextCompat.getDrawable(mContext, R.drawable.bg_calendar_data_bf)
            }

            20015 -> {
                ContextCompat.getDrawable(mContext, R.drawable.bg_calendar_data_kcal)
            }

            10016 -> {
                ContextCompat.getDrawable(mContext, R.drawable.bg_calendar_data_menstrual)
            }

            10007 -> {
                ContextCompat.getDrawable(mContext, R.drawable.bg_calendar_data_temperature)
            }
            else -> {
                ContextCompat.getDrawable(mContext, R.drawable.bg_calendar_data)
            }
        }
    }

    fun YearMonth.displayText(short: Boolean = false): String {
        return "${month.displayText(short = short)} $year"
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun Month.displayText(short: Boolean = true): String {
        return getDisplayName(if (short) TextStyle.SHORT else TextStyle.FULL, Locale.getDefault())
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun DayOfWeek.displayText(uppercase: Boolean = false, narrow : Boolean = false): String {
        // Picks the narrow or short name in the default locale, then optionally uppercases it in
        // that same locale.
        return getDisplayName(if (narrow) TextStyle.NARROW else TextStyle.SHORT, Locale.getDefault()).let { value ->
            if (uppercase) value.uppercase(Locale.getDefault()) else value
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun Long.toLocalDate(): LocalDate {
        // The receiver must be seconds since the epoch; a millisecond value would yield a date far
        // in the future.
        return Instant.ofEpochSecond(this)
            .atZone(ZoneId.systemDefault())
            .toLocalDate()
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun LocalDate.toTimestampSeconds(): Long {
        // Any instant within a local day maps back to that day's midnight, so a round trip through
        // toLocalDate normalises times of day.
        return atStartOfDay(ZoneId.systemDefault()).toEpochSecond()
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun setCalendarMonthChange(callback: OnCalendarMonthCallback) {
        this.mCallback = callback
    }
}
