/*
 * A bottom-sheet wheel date picker built with a seconds timestamp and a callback. initViews
 * configures the wheel for years 1900 through the current year with a cyclic day column, hidden
 * unit labels and 80dp columns, then sets the initial year, month and day after a 50 ms delay.
 * Confirm reads the picker's current date, converts it to seconds, stores it in mDate, passes it
 * to the callback and dismisses. onStart pins the window to the bottom at full display width with
 * a transparent background.
 */
package com.evdeno.componentui.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import com.evdeno.componentui.R
import com.evdeno.componentui.databinding.DialogDatePickerNewBinding
import com.evdeno.componentui.utils.UIHelper
import java.util.Calendar

class DatePickerDialog(
    context: Context,
    private var mDate: Long,
    private val callback: (time: Long) -> Unit,
) : BaseDialog<DialogDatePickerNewBinding>(context, R.style.BaseDialog) {
    private val mHandler = Handler(Looper.getMainLooper())
    override fun initViews() {
        super.initViews()
        mBinding.datePick.setSelectedItemTextColor(Color.parseColor("#333333"))
        mBinding.datePick.setItemTextColor(Color.parseColor("#9A9A9A"))
        mBinding.datePick.itemTextSize = UIHelper.dp2px(16f)
        mBinding.datePick.isCurved = false
        mBinding.datePick.visibleItemCount = 3
        mBinding.datePick.setYearStart(1900)
        // Ending at the current year means future years cannot be picked.
        mBinding.datePick.yearEnd = Calendar.getInstance()[Calendar.YEAR]
        mBinding.datePick.itemSpace = UIHelper.dp2px(30f)
        mBinding.datePick.wheelDayPicker.isCyclic = true
        mBinding.datePick.textViewYear.visibility = View.GONE
        mBinding.datePick.textViewMonth.visibility = View.GONE
        mBinding.datePick.textViewDay.visibility = View.GONE
        val datePickerDialogYear = mBinding.datePick.wheelYearPicker
        setWidth(datePickerDialogYear)
        val datePickerDialogMonth = mBinding.datePick.wheelMonthPicker
        setWidth(datePickerDialogMonth)
        val datePickerDialogDay = mBinding.datePick.wheelDayPicker
        setWidth(datePickerDialogDay)
        val instance = Calendar.getInstance()
        // mDate is in seconds, so it is scaled to milliseconds for Calendar.
        instance.timeInMillis = mDate * 1000
        val year = instance[Calendar.YEAR]
        val month = instance[Calendar.MONTH] + 1
        val day = instance[Calendar.DAY_OF_MONTH]
        // Year and month are applied before the day, 50 ms after initViews rather than
        // immediately.
        mHandler.postDelayed({
            mBinding.datePick.setYearAndMonth(year, month)
            mBinding.datePick.selectedDay = day
        }, 50)
        mBinding.tvConfirm.setOnClickListener {
            // mDate keeps the last confirmed value in seconds, the same unit the callback
            // receives.
            mDate = mBinding.datePick.currentDate.time / 1000
            callback(mDate)
            dismiss()
        }
        mBinding.tvCancel.setOnClickListener { dismiss() }
    }

    private fun setWidth(v: View) {
        // Only the width changes; the view's existing layout height is kept.
        UIHelper.setViewSize(v, UIHelper.dp2px(80f), v.layoutParams.height)
    }

    override fun onStart() {
        super.onStart()
        // Throws if the dialog has no window.
        val window = window!!

        // 设置大小
        window.setGravity(Gravity.BOTTOM)
        val dm = DisplayMetrics()
        window.windowManager.defaultDisplay.getMetrics(dm)
        // Full display width; the height stays whatever the window attributes already hold.
        window.setLayout(dm.widthPixels, window.attributes.height)
        window.setBackgroundDrawable(ColorDrawable(0x0000000))
    }
}
