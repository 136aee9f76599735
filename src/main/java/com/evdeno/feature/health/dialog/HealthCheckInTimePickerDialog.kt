/*
 * A bottom-anchored dialog for choosing a time of day with two wheel pickers, hours 00 to 23 and
 * minutes 00 to 59, started at the time given in totalMinutes. On confirm it returns the chosen
 * time to callback as minutes since midnight. initViews fills both pickers first and sets their
 * selection 50 ms later through the main-looper handler. mTimePickerType decides whether any time
 * is accepted (0) or only times that pass the 20 to 23 check (1 and 2); type 1 also shows the
 * range hint. onStart then stretches the window to the display width.
 */
package com.evdeno.feature.health.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.Display
import android.view.Gravity
import android.view.View
import android.view.Window
import com.evdeno.common.utils.StringUtils
import com.evdeno.common.utils.ToastUtils
import com.evdeno.componentui.R
import com.evdeno.componentui.dialog.BaseDialog
import com.evdeno.componentui.utils.UIHelper
import com.evdeno.feature.health.databinding.DialogTimePickerBpMeasureBinding
import com.evdeno.feature.health.home.healthCheckIn.utils.HealCheckInPlanHelp

/**
 * 打卡或者设置时间弹窗
 * @param mTimePickerType = 时间弹窗的类型
 */
class HealthCheckInTimePickerDialog(
    context: Context,
    private val mTitle: String,
    private val mLeftStr: String,
    private val mRightStr: String,
    private var mTimePickerType: Int,
    private var totalMinutes: Int,
    private val callback: (Int) -> Unit
) :
    BaseDialog<DialogTimePickerBpMeasureBinding>(context, R.style.BaseDialog) {
    /**
     * Main-looper handler whose only job is to post the delayed initial picker selection.
     */
    private val mHandler: Handler = Handler(Looper.getMainLooper())

    override fun initViews() {
        super.initViews()
        //右边按钮文字
        mBinding.tvConfirm.text = mRightStr
        //左边按钮文字
        mBinding.tvCancel.text = mLeftStr
        // Only type 1 shows the range hint, although types 1 and 2 both enforce the range on
        // confirm.
        if (mTimePickerType == 1) {
            mBinding.tvEbRange.visibility = View.VISIBLE
        } else {
            mBinding.tvEbRange.visibility = View.GONE
        }
        // For example, totalMinutes 1290 gives hour 21 and minute 30, which are used as picker
        // positions. This assumes totalMinutes is in 0..1439.
        val hour = totalMinutes / 60
        val minute = totalMinutes % 60
        val hourData = arrayListOf<String>()
        for (i in 0 until 24) {
            // Zero-padded labels start at 00, so each item's position equals its numeric value.
            val str = String.format("%02d", i)
            hourData.add(str)
        }
        mBinding.hourPicker.data = hourData
        mBinding.hourPicker.setIndicator(false)
        mBinding.hourPicker.itemTextSize = UIHelper.dp2px(16f)
        val minuteData = arrayListOf<String>()
        for (i in 0 until 60) {
            val str = String.format("%02d", i)
            minuteData.add(str)
        }
        mBinding.minutePicker.data = minuteData
        mBinding.minutePicker.setIndicator(false)
        mBinding.minutePicker.itemTextSize = UIHelper.dp2px(16f)

        // The positions are applied after a short delay instead of directly after the data is
        // assigned.
        mHandler.postDelayed({
            mBinding.hourPicker.selectedItemPosition = hour
            mBinding.minutePicker.selectedItemPosition = minute
        }, 50)
        mBinding.tvConfirm.setOnClickListener {
            // The position can be read directly as the hour and minute, because the label lists
            // start at 00.
            val hourPosition = mBinding.hourPicker.currentItemPosition //0-23
            val minutePosition = mBinding.minutePicker.currentItemPosition //0-59
            // Any type other than 0, 1 or 2 matches no branch, so confirm does nothing and the
            // dialog stays open.
            when (mTimePickerType) {
                0 -> {
                    // For example, 07:05 gives 7 * 60 + 5 = 425.
                    callback(hourPosition * 60 + minutePosition)
                    this.dismiss()
                }

                1, 2 -> {
                    //如果当前小时和分钟在[20,23]区间内
                    if (HealCheckInPlanHelp.isWithinRange(hourPosition, minutePosition, 20, 23)) {
                        callback(hourPosition * 60 + minutePosition)
                        this.dismiss()
                    } else {
                        //提示目标范围 20:00-23:00
                        ToastUtils.showToast(
                            StringUtils().getString(R.string.health_check_in_the_target_range_is) +
                                    "20:00-23:00"
                        )
                    }
                }
            }
        }
        mBinding.tvCancel.setOnClickListener {
            this.dismiss()
        }
        mBinding.tvTitle.text = mTitle
    }

    override fun onStart() {
        super.onStart()
        //设置 dialog 宽度铺满屏幕并置于底部
        val window: Window = window!!
        window.setGravity(Gravity.BOTTOM)
        val wm = window.windowManager
        val d: Display = wm.defaultDisplay
        val dm = DisplayMetrics()
        d.getMetrics(dm)
        // Width comes from the default display's metrics, and the height already in the window
        // attributes is kept.
        window.setLayout(dm.widthPixels, window.attributes.height)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
