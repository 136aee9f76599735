/*
 * Lets the user pick an hour and minute for a timestamp given in seconds, and returns the changed
 * timestamp through callback. initViews fills two wheel pickers with zero-padded values,
 * preselects the hour and minute of date after a short delay, and on confirm writes the picked
 * values into a calendar that keeps the original day. onStart pins the window to the bottom at
 * full screen width on a transparent background.
 */
package com.evdeno.componentui.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.Gravity
import com.evdeno.componentui.R
import com.evdeno.componentui.databinding.DialogTimePickerNewBinding
import com.evdeno.componentui.utils.UIHelper
import java.util.Calendar

class TimePickerDialog(
    context: Context,
    private val title: String,
    private var date: Long,
    private val callback: ((dateSecond: Long) -> Unit),
) : BaseDialog<DialogTimePickerNewBinding>(context, R.style.BaseDialog) {

    /**
     * Main-thread handler, used only for the delayed preselection.
     */
    private val mHandler = Handler(Looper.getMainLooper())

    override fun initViews() {
        super.initViews()
        val calendar = Calendar.getInstance()
        // date is in seconds while Calendar works in milliseconds, so 1700000000 becomes
        // 1700000000000.
        calendar.timeInMillis = date * 1000
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)

        // 初始化小时和分钟选项列表
        val hours = (0..23).map { "%02d".format(it) }
        // Item position equals the numeric value (position 7 is "07"), which lets hour and minute
        // serve directly as positions.
        val minutes = (0..59).map { "%02d".format(it) }

        // 设置数字
        mBinding.hourPicker.setData(hours)

        // 关闭中间选中部分
        mBinding.hourPicker.setIndicator(false)
        mBinding.hourPicker.itemTextSize = UIHelper.dp2px(16f)

        mBinding.minutePicker.setData(minutes)
        mBinding.minutePicker.setIndicator(false)
        mBinding.minutePicker.itemTextSize = UIHelper.dp2px(16f)

        // Selection is posted 50 ms later on the main thread, so it runs after the rest of
        // initViews and after the setData calls above.
        mHandler.postDelayed({
            // 设置当前选中的值
            mBinding.hourPicker.setSelectedItemPosition(hour)
            mBinding.minutePicker.setSelectedItemPosition(minute)
        }, 50)

        mBinding.tvConfirm.setOnClickListener {
            // Positions map straight back to values because both lists start at 0.
            val hour = mBinding.hourPicker.currentItemPosition
            val minute = mBinding.minutePicker.currentItemPosition

            // 处理选中的时间值
            val calendar = Calendar.getInstance()
            // Starting from the old date keeps its day, month, year and seconds; only hour and
            // minute change, so 09:15:30 picked as 14:05 gives 14:05:30.
            calendar.timeInMillis = date * 1000
            calendar.set(Calendar.HOUR_OF_DAY, hour)
            calendar.set(Calendar.MINUTE, minute)
            // date is updated so a later confirm starts from the new value.
            date = calendar.timeInMillis / 1000
            callback.invoke(date)
            dismiss()
        }
        mBinding.tvCancel.setOnClickListener {
            dismiss()
        }

        mBinding.tvTitle.text = title
    }

    override fun onStart() {
        super.onStart()
        window!!.let {
            it.setGravity(Gravity.BOTTOM)

            val dm = DisplayMetrics()
            it.windowManager.defaultDisplay.getMetrics(dm)
            // 宽度铺满屏幕
            it.setLayout(dm.widthPixels, it.attributes.height)
            //背景透明度调整
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }
}
