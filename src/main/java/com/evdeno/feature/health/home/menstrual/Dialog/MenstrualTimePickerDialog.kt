/*
 * Bottom-anchored dialog for picking an hour and a minute on two wheel pickers filled with
 * zero-padded labels. The constructor values are copied into fields in init, and initViews uses
 * them to preselect the wheels after a short delay. Confirm passes the chosen positions to the
 * Callback and closes the dialog. Cancel closes it without calling the Callback.
 */
package com.evdeno.feature.health.home.menstrual.Dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.WindowManager
import com.evdeno.componentui.R
import com.evdeno.componentui.databinding.DialogTimePickerNewBinding
import com.evdeno.componentui.dialog.BaseDialog
import com.evdeno.componentui.utils.UIHelper

/**
 * 时间选择弹窗
 *
 * */
class MenstrualTimePickerDialog(
    context: Context, title: String, hour: Int, minute: Int,
    callback: Callback,
) : BaseDialog<DialogTimePickerNewBinding>(context, R.style.BaseDialog) {

    /**
     * Main-looper handler, used here only to post the delayed initial selection.
     */
    private val mHandler: Handler = Handler(Looper.getMainLooper())

    private var mTitle = ""
    private var callback: Callback

    private var hour: Int = 0
    private var minute: Int = 0

    /**
     * Receives the picked time as wheel positions, which equal the values because index i holds
     * the label for i.
     */
    interface Callback {
        fun onBack(hour: Int, minute: Int)
    }

    init {
        mTitle = title
        this.hour = hour
        this.minute = minute
        this.callback = callback
    }

    override fun initViews() {
        super.initViews()
        // Local copies are captured by the delayed runnable below.
        val hour = this.hour
        val minute = this.minute
        var hourList: MutableList<String> = ArrayList()
        for (i in 0..23) {
            val str: String = String.format("%02d", i)
            hourList.add(str)
        }
        mBinding.run {
            hourPicker.data = hourList
            hourPicker.isIndicator = false
            hourPicker.itemTextSize = UIHelper.dp2px(16f)
            var minutesList: MutableList<String> = ArrayList()
            for (i in 0..59) {
                val str = String.format("%02d", i)
                minutesList.add(str)
            }
            minutePicker.data = minutesList
            minutePicker.isIndicator = false
            minutePicker.itemTextSize = UIHelper.dp2px(16f)
        }

        // 延迟设置选中位置，等待选择器数据加载完成
        mHandler.postDelayed(Runnable {
            // Position equals value because both lists start at 0; for example, hour 9 selects the
            // label "09".
            mBinding.hourPicker.setSelectedItemPosition(hour)
            mBinding.minutePicker.setSelectedItemPosition(minute)
        }, 50)

        mBinding.tvConfirm.setOnClickListener {
            // Positions are returned as the hour and minute directly, with no parsing of the label
            // strings.
            val chooseHour = mBinding.hourPicker.currentItemPosition
            val chooseMinute = mBinding.minutePicker.currentItemPosition
            callback.onBack(chooseHour, chooseMinute)
            dismiss()
        }

        mBinding.tvCancel.setOnClickListener {
            dismiss()
        }
        mBinding.tvTitle.text = mTitle
    }

    override fun onStart() {
        super.onStart()
        val win = window!!
        win.setGravity(Gravity.BOTTOM)
        val dm: DisplayMetrics = DisplayMetrics()
        win.windowManager.getDefaultDisplay().getMetrics(dm)
        val attributes: WindowManager.LayoutParams = win.attributes
        // Spans the full display width along the bottom, keeping whatever height the window
        // attributes already hold.
        win.setLayout(dm.widthPixels, attributes.height)
        win.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
