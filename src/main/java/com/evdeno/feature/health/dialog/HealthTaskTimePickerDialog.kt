/*
 * A bottom-sheet picker that lets the user choose an hour and minute, checks the pick against
 * rules chosen by the type number, and hands the accepted time to the callback as minutes after
 * midnight. Constructor values are copied into fields in init. initViews fills two wheels with
 * zero-padded labels, restores the starting time and wires the buttons. On confirm, the wheel
 * positions are combined into one minute count and run through the checks for the current type. A
 * failed check shows a toast and keeps the dialog open; a passed check calls the callback and
 * dismisses.
 */
package com.evdeno.feature.health.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.Gravity
import com.evdeno.common.utils.StringUtils
import com.evdeno.common.utils.ToastUtils
import com.evdeno.componentui.R
import com.evdeno.componentui.databinding.DialogTimePickerNewBinding
import com.evdeno.componentui.dialog.BaseDialog
import com.evdeno.componentui.utils.UIHelper
import com.evdeno.feature.health.home.healthCheckIn.utils.HealCheckInPlanHelp

class HealthTaskTimePickerDialog(
    context: Context,
    title: String,
    type: Int,
    totalStartMinutes: Int,
    totalEndMinutes: Int,
    customMeasureTime: MutableList<Int>,
    totalMinutes: Int,
    private val callback: (totalMinutes: Int) -> Unit,
) :
    BaseDialog<DialogTimePickerNewBinding>(context, R.style.BaseDialog) {
    /**
     * Main-thread handler, used only to delay the first wheel selection.
     */
    private val mHandler = Handler(Looper.getMainLooper())
    private var mTitle = ""
    /**
     * These public fields are read when confirm is tapped, so any change made to them before that
     * tap is used by the checks.
     */
    var typeDialog = 0
    var totalStartMinutes = 0
    var totalEndMinutes = 0
    var customMeasureTime: MutableList<Int> = mutableListOf()
    private var totalMinutes = 0

    init {
        mTitle = title
        typeDialog = type
        this.totalStartMinutes = totalStartMinutes
        this.totalEndMinutes = totalEndMinutes
        this.customMeasureTime = customMeasureTime
        this.totalMinutes = totalMinutes
    }


    /**
     * Wheel positions match values, because index i holds the label for i.
     */
    override fun initViews() {
        super.initViews()
        // Starting time is split into wheel positions, for example 605 becomes hour 10, minute 5;
        // this assumes totalMinutes is in 0..1439.
        val hours = totalMinutes / 60    // 解析小时数
        val minutes = totalMinutes % 60
        val dataHour = ArrayList<String>()
        for (i in 0..23) {
            var item = String.format("%02d", i)
            dataHour.add(item)
        }
        mBinding.hourPicker.setData(dataHour)
        mBinding.hourPicker.setIndicator(false)
        mBinding.hourPicker.setItemTextSize(UIHelper.dp2px(16f))
        val dataMinute = ArrayList<String>()
        for (i in 0..59) {
            var item = String.format("%02d", i)
            dataMinute.add(item)
        }
        mBinding.minutePicker.setData(dataMinute)
        mBinding.minutePicker.setIndicator(false)
        mBinding.minutePicker.setItemTextSize(UIHelper.dp2px(16f))
        // The selection runs 50 ms later on the main looper, after initViews has returned and the
        // wheel data is set.
        mHandler.postDelayed({
            mBinding.hourPicker.setSelectedItemPosition(hours)
            mBinding.minutePicker.setSelectedItemPosition(minutes)
        }, 50)
        // Type 4 turns the cancel button into a delete button; its click handler below matches
        // this.
        mBinding.tvCancel.text =
            if (typeDialog != 4) StringUtils().getString(R.string.text_cancel) else StringUtils().getString(
                R.string.delete_text
            )
        mBinding.tvTitle.text = mTitle
        mBinding.tvConfirm.setOnClickListener {
            val hourSelectedIndex = mBinding.hourPicker.currentItemPosition
            val minuteSelectedIndex = mBinding.minutePicker.currentItemPosition
            // Positions are combined back into minutes after midnight, for example hour 7, minute
            // 30 gives 450.
            val totalPlayerMinutes = hourSelectedIndex * 60 + minuteSelectedIndex
            when (typeDialog) {
                0 -> {
                    callback(totalPlayerMinutes)
                    dismiss()
                }

                1 -> {
                    // The type 1 order is: hour window 6 to 9, then the earlier-element check on
                    // the existing times, then the 40-minute spacing check. Each failure shows its
                    // own toast.
                    if (HealCheckInPlanHelp.isWithinRange(
                            hourSelectedIndex,
                            minuteSelectedIndex,
                            6,
                            9
                        )
                    ) {
                        // The helpers receive a copy of customMeasureTime made by toMutableList,
                        // so they cannot change this dialog's list.
                        if(HealCheckInPlanHelp.hasEarlierElementConsideringDayCross(totalPlayerMinutes, customMeasureTime.toMutableList()) ){
                            ToastUtils.showToast(StringUtils().getString(R.string.health_check_in_morning_measure_limit_tip))
                        }else{
                            if (HealCheckInPlanHelp.isWithinMinutesMorningNight(
                                    totalStartMinutes,
                                    totalEndMinutes,
                                    totalMinutes,
                                    typeDialog,
                                    totalPlayerMinutes,
                                    customMeasureTime.toMutableList(),
                                    40
                                )
                            ) {
                                callback(totalPlayerMinutes)
                                dismiss()
                            } else {
                                ToastUtils.showToast(StringUtils().getString(R.string.health_check_in_measure_tip))
                            }
                        }
                    } else {
                        ToastUtils.showToast(StringUtils().getString(R.string.health_check_in_morning_measure_rang_tip))
                    }
                }

                2 -> {
                    // Type 2 uses the same three-step order as type 1. Only the window check and
                    // the direction check differ: isWithBeforeBedRange and
                    // hasLargerElementConsideringDayCross.
                    if (HealCheckInPlanHelp.isWithBeforeBedRange(
                            hourSelectedIndex,
                            minuteSelectedIndex
                        )
                    ) {
                        if(HealCheckInPlanHelp.hasLargerElementConsideringDayCross(totalPlayerMinutes, customMeasureTime.toMutableList()) ){
                            ToastUtils.showToast(StringUtils().getString(R.string.health_check_in_night_measure_limit_tip))
                        }else{
                            if (HealCheckInPlanHelp.isWithinMinutesMorningNight(
                                    totalStartMinutes,
                                    totalEndMinutes,
                                    totalMinutes,
                                    typeDialog,
                                    totalPlayerMinutes,
                                    customMeasureTime.toMutableList(),
                                    40
                                )
                            ) {
                                callback(totalPlayerMinutes)
                                dismiss()
                            } else {
                                ToastUtils.showToast(StringUtils().getString(R.string.health_check_in_measure_tip))
                            }
                        }
                    } else {
                        ToastUtils.showToast(StringUtils().getString(R.string.health_check_in_night_measure_rang_tip))
                    }
                }

                3, 4 -> {
                    // When the pick equals any existing entry, the dialog closes without calling
                    // the callback, so an unchanged time produces no update.
                    if (customMeasureTime.contains(totalPlayerMinutes)) {
                        dismiss() // 等于原始数据相同就直接关闭
                        return@setOnClickListener
                    }
                    // 检查时间范围，当前选择的数据是否在时间段内
                    if (HealCheckInPlanHelp.isWithCustomTimeRange(
                            hourSelectedIndex,
                            minuteSelectedIndex,
                            totalStartMinutes,
                            totalEndMinutes
                        )
                    ) {
                        // 设置时间与上次测量时间段要大于 40 分钟（前后时间）
                        if (HealCheckInPlanHelp.isWithinMinutes(
                                totalStartMinutes,
                                totalEndMinutes,
                                totalMinutes,
                                typeDialog,
                                totalPlayerMinutes,
                                customMeasureTime.toMutableList(),
                                40
                            )
                        ) {
                            callback(totalPlayerMinutes)
                            dismiss()
                        } else {
                            ToastUtils.showToast(StringUtils().getString(R.string.health_check_in_measure_tip))
                        }
                    } else {
                        ToastUtils.showToast(StringUtils().getString(R.string.health_check_in_bp_measure_plan_tip))
                    }
                }

                5 -> {
                    // Only whole or half hours pass, and minutes are checked before hours. For
                    // example, 7:15 gets the minute tip, 3:30 gets the hour tip, and 7:30 passes
                    // as 450.
                    if (minuteSelectedIndex != 0 && minuteSelectedIndex != 30) {
                        ToastUtils.showToast(StringUtils().getString(R.string.health_check_in_sleep_duration_min_tip))
                    } else if (hourSelectedIndex in 4..12) {
                        callback(totalPlayerMinutes)
                        dismiss()
                    } else {
                        ToastUtils.showToast(StringUtils().getString(R.string.health_check_in_sleep_duration_hour_tip))
                    }
                }

                6 -> {
                    // Since a pick is never negative, the first comparison decides this case. With
                    // totalEndMinutes 1200, a pick of 1230 is refused and a pick of 480 is passed
                    // on.
                    if (totalPlayerMinutes >= totalEndMinutes && totalPlayerMinutes + 24 * 60 >= totalEndMinutes) {
                        ToastUtils.showToast(StringUtils().getString(R.string.health_check_in_drink_start_time_limit_tip))
                    } else {
                        callback(totalPlayerMinutes)
                        dismiss()
                    }
                }

                7 -> {
                    // Here the first comparison decides as well. With totalStartMinutes 480, a
                    // pick of 420 is refused and a pick of 1200 is accepted.
                    if (totalPlayerMinutes <= totalStartMinutes && totalPlayerMinutes - 24 * 60 <= totalStartMinutes) {
                        ToastUtils.showToast(StringUtils().getString(R.string.health_check_in_drink_end_time_limit_tip))
                    } else {
                        callback(totalPlayerMinutes)
                        dismiss()
                    }
                }
            }

        }
        mBinding.tvCancel.setOnClickListener {
            // In delete mode the callback receives -1 instead of a time; in all other modes cancel
            // only closes the dialog.
            if (typeDialog == 4) {
                callback(-1)
                dismiss()
            }
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        // The window is sized in onStart because it exists by then. It is pinned to the bottom at
        // full screen width, keeps the layout's height and gets a transparent background.
        val dialogWindow = window!!
        val windowManager = dialogWindow.windowManager
        dialogWindow.setGravity(Gravity.BOTTOM)
        val dm = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(dm)
        val lp = dialogWindow.attributes
        dialogWindow.setLayout(dm.widthPixels, lp.height)
        dialogWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
