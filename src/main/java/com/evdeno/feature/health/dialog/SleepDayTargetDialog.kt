/*
 * Shows a bottom-docked picker for a daily sleep target in minutes, with an hour wheel from 04 to
 * 12 and a minute wheel offering 00 or 30, both preset from sCurrentMinute. initViews fills the
 * wheels before wiring the listeners. Scroll callbacks then keep mSelectHour and mSelectMinute in
 * step with the wheels. Confirm converts them back to minutes for OnSleepTargetCallback. An hour
 * of 12 hides the minute wheel and forces the minutes to zero.
 */
package com.evdeno.feature.health.dialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import com.evdeno.component.module.health.SleepHelper
import com.evdeno.componentui.dialog.BaseDialog
import com.evdeno.componentui.utils.EasyPickerView
import com.evdeno.feature.health.R
import com.evdeno.feature.health.databinding.DialogSleepDayTargetBinding

/**
 * 睡眠日目标设置
 *
 */
class SleepDayTargetDialog(
    mContext: Context,
    private val sCurrentMinute: Int,
    private val mCallback: OnSleepTargetCallback
) :
    BaseDialog<DialogSleepDayTargetBinding>(mContext, R.style.BaseDialog2) {

    /**
     * Wheel indices map straight into these zero-padded label lists. The labels from SleepHelper
     * must match these strings exactly, or indexOf returns -1.
     */
    private var mHourList = ArrayList<String>()
    private var mMinuteList = ArrayList<String>()
    /**
     * The hour changes only when the hour wheel finishes scrolling. The minute changes when the
     * minute wheel finishes scrolling or whenever the hour wheel moves.
     */
    private var mSelectHour = 0
    private var mSelectMinute = 0

    override fun initViews() {
        super.initViews()

        initPicket()
        initListener()
    }

    private fun initPicket() {
        mHourList = getHourList()
        mMinuteList = getMinuteList()
        // The pair's parts are parsed as numbers here, and the same strings are looked up as wheel
        // labels below.
        val formatMinutesToTimeString = SleepHelper.formatMinutesToTimeString(sCurrentMinute)
        mSelectHour = formatMinutesToTimeString.first.toInt()
        mSelectMinute = formatMinutesToTimeString.second.toInt()
        // 12 is the top hour, so it allows no extra half hour and the minute wheel is hidden from
        // the start.
        if (mSelectHour == 12) {
            mSelectMinute = 0
            mBinding.llMinute.visibility = View.INVISIBLE
        }

        mBinding.epvHour.setDataList(mHourList)
        mBinding.epvMinute.setDataList(mMinuteList)
        mBinding.epvHour.curIndex = mHourList.indexOf(formatMinutesToTimeString.first)
        mBinding.epvMinute.curIndex = mMinuteList.indexOf(formatMinutesToTimeString.second)
    }

    private fun initListener() {
        mBinding.tvCancel.setOnClickListener { dismiss() }
        mBinding.tvConfirm.setOnClickListener {
            // Adds hours times 60 to the minutes; for example, 07 and 30 give 450. Results range
            // from 240 to 720.
            val convertToMinutes = convertToMinutes(mSelectHour, mSelectMinute)

            mCallback.onConfirm(convertToMinutes)
            dismiss()
        }

        mBinding.epvHour.setOnScrollChangedListener(object : EasyPickerView.OnScrollChangedListener {
            override fun onScrollChanged(curIndex: Int) {
                // Runs during scrolling, so reaching 12 clears the minute before the scroll
                // settles. Leaving 12 shows the minute picker again, and mSelectMinute takes the
                // value the minute picker shows.
                if (mHourList[curIndex].toInt() == 12) {
                    mSelectMinute = 0
                    mBinding.llMinute.visibility = View.INVISIBLE
                } else {
                    mSelectMinute = mMinuteList[mBinding.epvMinute.curIndex].toInt()
                    mBinding.llMinute.visibility = View.VISIBLE
                }
            }

            override fun onScrollFinished(curIndex: Int) {
                mSelectHour = mHourList[curIndex].toInt()
            }
        })

        mBinding.epvMinute.setOnScrollChangedListener(object : EasyPickerView.OnScrollChangedListener {
            override fun onScrollChanged(curIndex: Int) {

            }

            override fun onScrollFinished(curIndex: Int) {
                mSelectMinute = mMinuteList[curIndex].toInt()
            }
        })
    }

    private fun getHourList(): ArrayList<String> {
        val arrayList = ArrayList<String>()
        // Produces the labels 04 through 12; single digits get a leading zero so they match padded
        // hour strings.
        for (i in 4..12) {
            var s = "$i"
            if (i < 10) {
                s = "0$i"
            }
            arrayList.add(s)
        }

        return arrayList
    }

    private fun getMinuteList(): ArrayList<String> {
        val arrayList = ArrayList<String>()
        arrayList.add("00")
        arrayList.add("30")
        return arrayList
    }

    private fun convertToMinutes(hours: Int, minutes: Int): Int {
        return (hours * 60) + minutes
    }

    /**
     * Docks the window to the bottom at full display width and keeps the layout's own height.
     * ColorDrawable(0) makes the window background transparent.
     */
    override fun onStart() {
        super.onStart()
        val window = window
        window!!.setGravity(Gravity.BOTTOM)
        val metrics = DisplayMetrics()
        window.windowManager.defaultDisplay.getMetrics(metrics)
        val params = window.attributes
        window.setLayout(metrics.widthPixels, params.height)
        window.setBackgroundDrawable(ColorDrawable(0))
    }

    /**
     * Receives the chosen target as a total number of minutes.
     */
    interface OnSleepTargetCallback {
        fun onConfirm(time: Int)
    }
}
