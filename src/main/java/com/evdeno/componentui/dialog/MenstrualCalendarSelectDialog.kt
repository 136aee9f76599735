/*
 * Shows a bottom-anchored month calendar that shades menstrual, ovulation and period days and
 * reports the day the user taps. Callers feed dates through setMenstrualCalendarList and may
 * choose a starting month through setCurrentDate. targetMonth is read only in initViews, so
 * setCurrentDate takes effect only if it is called before initViews runs. Dates move between epoch
 * seconds and LocalDate in UTC in both directions. Tapping an in-month day updates selectedDate,
 * redraws the affected cells, passes start-of-day seconds (or null) to onDateSelected and
 * dismisses the dialog.
 */
package com.evdeno.componentui.dialog

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.blankj.utilcode.util.GsonUtils
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.CalendarMonth
import com.kizitonwose.calendar.core.DayPosition
import com.kizitonwose.calendar.core.yearMonth
import com.kizitonwose.calendar.view.MonthDayBinder
import com.kizitonwose.calendar.view.MonthHeaderFooterBinder
import com.kizitonwose.calendar.view.ViewContainer
import com.evdeno.common.log.LogUtils
import com.evdeno.common.storage.model.health.HealthModels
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

class MenstrualCalendarSelectDialog(context: Context, private val onDateSelected: (dateTimestamp: Long?) -> Unit) :
    BaseDialog<DialogNewCalendarSelectBinding>(context, R.style.BaseDialog2) {
    private var mCallback: OnCalendarMonthCallback? = null
    private val TAG = "MenstrualCalendarSelectDialog"

    /**
     * Captured once at construction, so the "today" marker does not move if the dialog stays open
     * past midnight.
     */
    private val today = LocalDate.now()
    /**
     * These three sets only grow: repeated calls to setMenstrualCalendarList add to them, and
     * duplicate dates collapse.
     */
    private val menstrualDates = mutableSetOf<LocalDate>()
    private val ovulationDates = mutableSetOf<LocalDate>()
    private val periodDates = mutableSetOf<LocalDate>()

    private var selectedDate: LocalDate? = null

    private var targetMonth: YearMonth? = null

    override fun initViews() {
        super.initViews()

        // The end month is next month and the start month is eleven months before it. For current
        // month M, the calendar shows M-10 through M+1, which is twelve months.
        val currentMonth = YearMonth.now()
        val endMonth = YearMonth.now().plusMonths(1)
        val startMonth = endMonth.minusMonths(11)

        // Weeks start on Sunday, which matches the legend mapping below: index 0 is Sunday, index
        // 6 is Saturday.
        mBinding.calendarView.setup(startMonth, endMonth, DayOfWeek.SUNDAY)

        if (targetMonth != null)
            mBinding.calendarView.scrollToMonth(targetMonth!!)
        else
            mBinding.calendarView.scrollToMonth(currentMonth)

        // 设置周几显示
        mBinding.legendLayout.root.children.forEachIndexed { index, view ->
            (view as TextView).run {
                text = when (DayOfWeek.SUNDAY.plus(index.toLong())) {
                    DayOfWeek.SUNDAY -> context.getString(R.string.week_seven)
                    DayOfWeek.MONDAY -> context.getString(R.string.week_one)
                    DayOfWeek.TUESDAY -> context.getString(R.string.week_two)
                    DayOfWeek.WEDNESDAY -> context.getString(R.string.week_three)
                    DayOfWeek.THURSDAY -> context.getString(R.string.week_four)
                    DayOfWeek.FRIDAY -> context.getString(R.string.week_five)
                    DayOfWeek.SATURDAY -> context.getString(R.string.week_six)
                    else -> ""
                }
                setTextColor(mContext.getColor(R.color.black))
            }
        }

        // Returns to the month captured when initViews ran, not to a month chosen with
        // setCurrentDate.
        mBinding.llReturnDay.setOnClickListener {
            mBinding.calendarView.scrollToMonth(currentMonth)
        }

        setupCalendar()
    }

    /**
     * Each timestamp is read as epoch seconds and turned into a UTC date. A null list is ignored
     * with no redraw. An empty list still triggers a redraw that changes nothing.
     */
    fun setMenstrualCalendarList(list: List<HealthModels.MenstrualDateItem>?) {
        LogUtils.w(TAG, "生理周期数据 ${GsonUtils.toJson(list)}")
        if (list != null) {
            list.forEach {
                if (!it.menstrualList.isNullOrEmpty()) {
                    menstrualDates.addAll(it.menstrualList!!.map { it.toLocalDate() }.toSet())
                }
                if (!it.ovulationList.isNullOrEmpty()) {
                    ovulationDates.addAll(it.ovulationList!!.map { it.toLocalDate() }.toSet())
                }
                if (!it.periodList.isNullOrEmpty()) {
                    periodDates.addAll(it.periodList!!.map { it.toLocalDate() }.toSet())
                }
            }
            // Rebinds every cell so newly added dates pick up their backgrounds.
            mBinding.calendarView.notifyCalendarChanged()
        }
    }

    /**
     * Only records the month; nothing scrolls until initViews reads targetMonth.
     */
    fun setCurrentDate(currentTime: Long) {
        this@MenstrualCalendarSelectDialog.targetMonth = currentTime.toLocalDate().yearMonth
        LogUtils.w(TAG, "定位日期 ${this@MenstrualCalendarSelectDialog.targetMonth}")
    }

    fun setCalendarMonthChange(callback: OnCalendarMonthCallback) {
        mCallback = callback
    }

    private fun setupCalendar() {
        val calendarView = mBinding.calendarView

        class DayViewContainer(view: View) : ViewContainer(view) {
            /**
             * Assigned in bind before the cell is shown, so the click handler can read it.
             */
            lateinit var day: CalendarDay
            val textView = CalendarDayViewLayoutBinding.bind(view).exTwoDayText

            init {
                textView.setOnClickListener {
                    // Taps on padding days from the neighbouring months are ignored.
                    if (day.position == DayPosition.MonthDate) {
                        val currentSelection = selectedDate
                        // Tapping the day that is already selected clears the selection. Otherwise
                        // the new day and the previously selected day are both redrawn.
                        if (currentSelection == day.date) {
                            selectedDate = null
                            calendarView.notifyDayChanged(day)
                        } else {
                            selectedDate = day.date
                            calendarView.notifyDateChanged(day.date)
                            if (currentSelection != null) calendarView.notifyDateChanged(currentSelection)
                        }
                        // The caller receives start-of-day UTC seconds for the new selection, or
                        // null after a deselect. The dialog then closes.
                        onDateSelected(if (selectedDate != null) selectedDate!!.toTimestampSeconds() else null)
                        dismiss()
                    }
                }
            }

            /**
             * Only this setter clears the background. Recycled cells must therefore pass through
             * it first so that an old highlight does not linger.
             */
            fun setMenstrualHighlight(isHighlight: Boolean) {
                if (isHighlight) {
                    textView.background = getDataBg(1)
                } else {
                    textView.background = null
                }
            }

            fun setOvulationHighlight(isHighlight: Boolean) {
                if (isHighlight) {
                    textView.background = getDataBg(2)
                }
            }

            fun setPeriodHighlight(isHighlight: Boolean) {
                if (isHighlight) {
                    textView.background = getDataBg(3)
                }
            }
        }

        class MonthViewContainer(view: View) : ViewContainer(view) {
            val textView = CalendarHeaderLayoutBinding.bind(view).exTwoHeaderText
        }

        calendarView.dayBinder = object : MonthDayBinder<DayViewContainer> {
            override fun create(view: View): DayViewContainer = DayViewContainer(view)

            override fun bind(container: DayViewContainer, data: CalendarDay) {
                container.day = data
                val date = data.date
                container.textView.text = date.dayOfMonth.toString()
                // The order matters. Menstrual sets or clears the background first, then ovulation
                // and period can only overwrite it. A date found in several sets ends up with the
                // period drawable.
                container.setMenstrualHighlight(menstrualDates.contains(date))
                container.setOvulationHighlight(ovulationDates.contains(date))
                container.setPeriodHighlight(periodDates.contains(date))

                val textView = container.textView
                // Out-of-month days are still bound but hidden with INVISIBLE, so the grid keeps
                // its spacing.
                if (data.position == DayPosition.MonthDate) {
                    textView.visibility = View.VISIBLE
                    if (data.date == today) {
                        // In Chinese, today's number is replaced by a one-character label; in
                        // other languages, today shows its plain number.
                        if (LanguageUtils.isChineseLanguage())
                            textView.text = "今"
                    }
                } else {
                    textView.visibility = View.INVISIBLE
                }
            }
        }


        calendarView.monthHeaderBinder = object : MonthHeaderFooterBinder<MonthViewContainer> {
            override fun create(view: View): MonthViewContainer = MonthViewContainer(view)

            override fun bind(container: MonthViewContainer, data: CalendarMonth) {
                // Shows the full month name and the year in the default locale.
                container.textView.text = data.yearMonth.displayText()
            }
        }

    }

    override fun onStart() {
        super.onStart()
        window!!.run {
            setGravity(Gravity.BOTTOM)
            setWindowAnimations(R.style.bottom_int_out_dialog_style)
            val dm = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(dm)
            setLayout(dm.widthPixels, attributes.height)
        }
    }

    /**
     * Codes 1, 2 and 3 match the menstrual, ovulation and period setters. Any other code returns
     * the generic background. A drawable is fetched on every bind.
     */
    private fun getDataBg(type: Int): Drawable? {
        return when (type) {
            1 -> ContextCompat.getDrawable(mContext, R.drawable.bg_calendar_data_menstrual)
            2 -> ContextCompat.getDrawable(mContext, R.drawable.bg_calendar_data_ovulation)
            3 -> ContextCompat.getDrawable(mContext, R.drawable.bg_calendar_data_period)
            else -> ContextCompat.getDrawable(mContext, R.drawable.bg_calendar_data)
        }
    }

    /**
     * The default here is false, which overrides the Month extension's default of true, so headers
     * use full month names.
     */
    fun YearMonth.displayText(abbreviate: Boolean = false): String {
        val month = month.displayText(abbreviate)
        val year = year.toString()
        return "$month $year"
    }

    fun Month.displayText(abbreviate: Boolean = true): String {
        return getDisplayName(if (abbreviate) TextStyle.SHORT else TextStyle.FULL, Locale.getDefault())
    }

    fun DayOfWeek.displayText(uppercase: Boolean = false, narrow: Boolean = false): String {
        return getDisplayName(if (narrow) TextStyle.NARROW else TextStyle.SHORT, Locale.getDefault()).let { value ->
            if (uppercase) value.uppercase(Locale.getDefault()) else value
        }
    }

    /**
     * Reads the receiver as epoch seconds and takes the UTC calendar day. For example, 0 and 86399
     * give the same day, and 86400 gives the next day.
     */
    fun Long.toLocalDate(): LocalDate {
        val instant = Instant.ofEpochSecond(this)
        return instant.atZone(ZoneId.of("UTC")).toLocalDate()
    }

    /**
     * The inverse of toLocalDate: it returns midnight UTC in seconds. A LocalDate survives the
     * round trip exactly, while a mid-day timestamp comes back as midnight.
     */
    fun LocalDate.toTimestampSeconds(): Long {
        return this
            .atStartOfDay(ZoneId.of("UTC"))
            .toEpochSecond()
    }

    interface OnCalendarMonthCallback {
        fun onMonthChange(time: Long)
    }
}
