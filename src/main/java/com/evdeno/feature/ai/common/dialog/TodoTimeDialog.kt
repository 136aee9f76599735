/*
 * Shows a two-step picker that slides up from the bottom of the screen. The first panel has month
 * and day wheels, and the second has hour and minute wheels. Next and Back swap which panel is
 * visible. When a wheel stops scrolling, its listener writes the chosen zero-padded string into
 * one of the current* fields, which start from the device clock. Confirm joins those fields into a
 * "yyyy/MM/dd HH:mm" string, turns it into epoch seconds for the callback, and then dismisses the
 * dialog.
 */
package com.evdeno.feature.ai.common.dialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import com.blankj.utilcode.util.TimeUtils.millis2Date
import com.blankj.utilcode.util.TimeUtils.string2Millis
import com.evdeno.common.utils.CommonUtil.isOver
import com.evdeno.componentui.dialog.BaseDialog
import com.evdeno.componentui.utils.EasyPickerView
import com.evdeno.feature.ai.R
import com.evdeno.feature.ai.databinding.DialogTodoTimeBinding
import com.evdeno.feature.ai.databinding.LayoutTodoDateSelectBinding
import com.evdeno.feature.ai.databinding.LayoutTodoTimeSelectBinding
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

class TodoTimeDialog(mContext: Context, private val mCallback: OnTodoTimeCallback) :
    BaseDialog<DialogTodoTimeBinding>(mContext, R.style.BaseDialog2) {

    /**
     * Captured once when the dialog is constructed, so initDate and initTime preset the wheels to
     * that moment, not to the moment the dialog is shown.
     */
    private val curDate = millis2Date(System.currentTimeMillis())

    private var monthList: ArrayList<String> = ArrayList()
    private var dayList: ArrayList<String> = ArrayList()
    private var yearList: ArrayList<String> = ArrayList()
    private var currentYear: String = ""
    private var currentMonth: String = ""
    private var currentDay: String = ""

    /**
     * Used only to format curDate and cut fields out at fixed offsets: 0-4 year, 5-7 month, 8-10
     * day, 11-13 hour, 14-16 minute; this works because the pattern always zero-pads every field.
     */
    private val format = if (isOver()) {
        SimpleDateFormat("yyyy/MM/dd HH:mm",Locale.US)
    } else {
        SimpleDateFormat("yyyy/MM/dd HH:mm",Locale.CHINA)
    }
    private var hourList: ArrayList<String> = ArrayList()
    private var minuteList: ArrayList<String> = ArrayList()
    private var currentHour: String = ""
    private var currentMinute: String = ""

    override fun initViews() {
        super.initViews()
        initListener()
    }

    private fun initListener() {
        val dateView = mBinding.dateSelect
        val timeView = mBinding.timeSelect
        dateView.tvCancel.setOnClickListener {
            dismiss()
        }
        dateView.tvNext.setOnClickListener {
            dateView.clMain.visibility = View.GONE
            timeView.clMain.visibility = View.VISIBLE
        }
        timeView.tvBack.setOnClickListener {
            timeView.clMain.visibility = View.GONE
            dateView.clMain.visibility = View.VISIBLE
        }
        // The string is built in the same pattern used for parsing, and dividing by 1000 drops the
        // milliseconds, so the callback receives whole seconds.
        timeView.tvConfirm.setOnClickListener {
            // Selected date and time in seconds
            val time = string2Millis(
                currentYear + "/"
                        + currentMonth + "/"
                        + currentDay + " "
                        + currentHour + ":"
                        + currentMinute, "yyyy/MM/dd HH:mm"
            ) / 1000

            mCallback.onConfirm(time)
            dismiss()
        }

        datePick(dateView)
        timePick(timeView)
    }

    private fun datePick(dateView: LayoutTodoDateSelectBinding) {
        initDate(dateView)
        dateView.epvMonth.setOnScrollChangedListener(object : EasyPickerView.OnScrollChangedListener {
            override fun onScrollChanged(curIndex: Int) {
            }

            // Compares the day count of the month still stored in currentMonth with that of the
            // newly selected month. For example, moving from "01" (31 days) to index 1 in a year
            // divisible by 4 gives 29 days, so the day wheel is rebuilt with 29 entries. A
            // currentDay of "31" is not in that list, so it falls back to "01".
            override fun onScrollFinished(curIndex: Int) {
                // Rebuild the day list when the new month has a different number of days
                if (getDayNum(currentYear.toInt(), currentMonth.substring(0, 2).toInt()) != getDayNum(currentYear.toInt(), curIndex + 1)) {
                    dayList = getDayList(currentYear.toInt(), curIndex + 1)
                    dateView.epvDay.setDataList(dayList)
                    if (dayList.contains(currentDay)) {
                        dateView.epvDay.curIndex = dayList.indexOf(currentDay)
                    } else {
                        currentDay = dayList[0]
                    }
                }
                // Must come after the comparison above, because that check reads the previous
                // month from currentMonth.
                currentMonth = monthList[curIndex]
            }
        })

        dateView.epvDay.setOnScrollChangedListener(object : EasyPickerView.OnScrollChangedListener {
            override fun onScrollChanged(curIndex: Int) {
            }

            override fun onScrollFinished(curIndex: Int) {
                // Reads from dayList, which the month listener may have replaced, so the index
                // refers to whatever list the day wheel is currently showing.
                currentDay = dayList[curIndex]

            }
        })
    }

    private fun timePick(timeView: LayoutTodoTimeSelectBinding) {
        initTime(timeView)
        timeView.epvHour.setOnScrollChangedListener(object : EasyPickerView.OnScrollChangedListener {
            override fun onScrollChanged(curIndex: Int) {
            }

            override fun onScrollFinished(curIndex: Int) {
                currentHour = hourList[curIndex]
            }
        })
        timeView.epvMinute.setOnScrollChangedListener(object : EasyPickerView.OnScrollChangedListener {
            override fun onScrollChanged(curIndex: Int) {
            }

            override fun onScrollFinished(curIndex: Int) {
                currentMinute = minuteList[curIndex]
            }
        })
    }

    private fun initDate(dateView: LayoutTodoDateSelectBinding) {
        val instance = if (isOver()) {
            Calendar.getInstance(Locale.US)
        } else {
            Calendar.getInstance(Locale.CHINA)
        }
        val currentYearI = instance.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, so adding 1 gives 1-12, the same range getDayNum expects.
        val currentMonthI = instance[Calendar.MONTH] + 1
        val currentDayI = instance[Calendar.DAY_OF_MONTH]

        currentYear = "" + currentYearI
        currentMonth = if (currentMonthI < 10) {
            "0$currentMonthI"
        } else {
            "" + currentMonthI
        }
        currentDay = if (currentDayI < 10) {
            "0$currentDayI"
        } else {
            "" + currentDayI
        }

        // Holds the current year and the 83 years before it, 84 entries in all, newest first.
        yearList = java.util.ArrayList<String>()
        for (i in currentYearI downTo currentYearI - 83) {
            yearList.add("" + i)
        }

        monthList = ArrayList()
        for (i in 1..12) {
            monthList.add(if (i < 10) "0$i" else "" + i)
        }

        dayList = getDayList(currentYearI, currentMonthI)

        curDate.let {
            currentYear = format.format(it).substring(0, 4)
            currentMonth = format.format(it).substring(5, 7)
            currentDay = format.format(it).substring(8, 10)
        }

        dateView.epvMonth.dataList = monthList
        dateView.epvDay.dataList = dayList
        // Both lists and the current strings are two-digit padded, so indexOf finds a match; an
        // unpadded value would give -1.
        dateView.epvMonth.curIndex = monthList.indexOf(currentMonth)
        dateView.epvDay.curIndex = dayList.indexOf(currentDay)
    }

    private fun initTime(timeView: LayoutTodoTimeSelectBinding) {
        hourList = getHourList()
        minuteList = getMinuteList()
        curDate.let {
            currentHour = format.format(it).substring(11, 13)
            currentMinute = format.format(it).substring(14, 16)
        }
        timeView.epvHour.dataList = hourList
        timeView.epvMinute.dataList = minuteList
        timeView.epvHour.curIndex = hourList.indexOf(currentHour)
        timeView.epvMinute.curIndex = minuteList.indexOf(currentMinute)
    }

    /**
     * For example, getDayList(year, 4) returns "01" through "30", padded to match the day
     * substring taken from format.
     */
    private fun getDayList(year: Int, month: Int): ArrayList<String> {
        val dayList = ArrayList<String>()
        val dayNum = getDayNum(year, month)
        for (i in 1..dayNum) {
            dayList.add(if (i < 10) "0$i" else "" + i)
        }
        return dayList
    }

    /**
     * February returns 29 for any year divisible by 4 and 28 otherwise; months 4, 6, 9 and 11
     * return 30; every other month falls through to 31.
     */
    private fun getDayNum(year: Int, month: Int): Int {
        val dayNum = 31
        when (month) {
            2 -> return if (year % 4 == 0) {
                29
            } else {
                28
            }
            4, 6, 9, 11 -> return 30
        }
        return dayNum
    }

    /**
     * Returns "00" through "23", 24 entries, so an entry's index equals its hour value.
     */
    private fun getHourList(): ArrayList<String> {
        val hourList = ArrayList<String>()
        for (i in 0..23) {
            hourList.add(if (i < 10) "0$i" else "" + i)
        }
        return hourList
    }

    /**
     * Returns "00" through "59", 60 entries, so an entry's index equals its minute value.
     */
    private fun getMinuteList(): ArrayList<String> {
        val minuteList = ArrayList<String>()
        for (i in 0..59) {
            minuteList.add(if (i < 10) "0$i" else "" + i)
        }
        return minuteList
    }

    override fun onStart() {
        super.onStart()
        // Anchors the dialog to the bottom and stretches it to the full display width, keeping the
        // height from the window's attributes. ColorDrawable(0) is fully transparent, so the
        // window's own background does not show around the layout.
        val window = this.window!!
        window.setGravity(Gravity.BOTTOM)
        val dm = DisplayMetrics()
        window.windowManager.defaultDisplay.getMetrics(dm)
        window.setLayout(dm.widthPixels, window.attributes.height)
        window.setBackgroundDrawable(ColorDrawable(0))
    }

    /**
     * onConfirm receives the chosen date and time as epoch seconds, not milliseconds.
     */
    interface OnTodoTimeCallback {
        fun onConfirm(time: Long)
    }
}
