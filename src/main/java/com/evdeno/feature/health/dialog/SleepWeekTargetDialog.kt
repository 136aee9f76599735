/*
 * Shows a bottom-docked single-wheel picker for a weekly sleep target from 1 to 7 days, preset
 * from sCurrentDay. Only a finished scroll updates mSelectDay. Confirm passes that value to
 * OnSleepTargetCallback before dismissing. Cancel dismisses without calling back.
 */
package com.evdeno.feature.health.dialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.DisplayMetrics
import android.view.Gravity
import com.evdeno.componentui.dialog.BaseDialog
import com.evdeno.componentui.utils.EasyPickerView
import com.evdeno.feature.health.R
import com.evdeno.feature.health.databinding.DialogSleepWeekTargetBinding

/**
 * 睡眠周目标设置
 *
 */
class SleepWeekTargetDialog(
    mContext: Context,
    private val sCurrentDay: Int,
    private val mCallback: OnSleepTargetCallback
) :
    BaseDialog<DialogSleepWeekTargetBinding>(mContext, R.style.BaseDialog2) {

    private var mDayList = ArrayList<String>()
    /**
     * Starts at the passed value, so confirming without scrolling returns sCurrentDay unchanged,
     * even when it lies outside 1 to 7.
     */
    private var mSelectDay = sCurrentDay

    override fun initViews() {
        super.initViews()

        initPicket()
        initListener()
    }

    private fun initPicket() {
        mDayList = getDayList()

        mBinding.epvDay.setDataList(mDayList)
        // The labels are unpadded, so the lookup uses the plain number; a day outside 1 to 7 gives
        // index -1.
        mBinding.epvDay.curIndex = mDayList.indexOf("$mSelectDay")
    }

    private fun initListener() {
        mBinding.tvCancel.setOnClickListener { dismiss() }
        mBinding.tvConfirm.setOnClickListener {
            mCallback.onConfirm(mSelectDay)
            dismiss()
        }

        mBinding.epvDay.setOnScrollChangedListener(object : EasyPickerView.OnScrollChangedListener {
            override fun onScrollChanged(curIndex: Int) {
            }

            override fun onScrollFinished(curIndex: Int) {
                // The selection follows the wheel only after scrolling settles, so intermediate
                // positions are never stored.
                mSelectDay = mDayList[curIndex].toInt()
            }
        })
    }

    private fun getDayList(): ArrayList<String> {
        val arrayList = ArrayList<String>()
        for (i in 1..7) {
            arrayList.add("$i")
        }

        return arrayList
    }

    /**
     * Bottom gravity, full display width, the existing layout height and a transparent background
     * give the sheet its look.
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

    interface OnSleepTargetCallback {
        fun onConfirm(day: Int)
    }
}
