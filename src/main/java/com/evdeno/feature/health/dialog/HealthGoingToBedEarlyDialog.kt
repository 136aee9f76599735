/*
 * Shows the early-bedtime check-in dialog, where task times are minutes since midnight and a
 * check-in stores the current minute as the task value. The constructor decides whether the
 * check-in button appears, shows an over-time message instead, and counts today toward the streak
 * when an earlier check-in fell between 20:00 and the target. The button records the check-in, and
 * the share action passes the streak on through the task.
 */
package com.evdeno.feature.health.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.Window
import com.evdeno.common.network.api.entity.healthCheckIn.HealthCheckInResponse
import com.evdeno.common.storage.enums.HealthCheckInTaskType
import com.evdeno.common.utils.DateUtil
import com.evdeno.common.utils.StringUtils
import com.evdeno.component.ServiceManager
import com.evdeno.component.module.h5.H5Config
import com.evdeno.componentui.dialog.BaseDialog
import com.evdeno.feature.health.R
import com.evdeno.feature.health.databinding.DialogHealthGoingToBedEarlyBinding
import com.evdeno.feature.health.home.healthCheckIn.utils.HealCheckInPlanHelp

/**
 * @Description: 早睡弹窗界面
 */

class HealthGoingToBedEarlyDialog(
    context: Context,
    healthClockTask: HealthCheckInResponse.HealthClockTask
) : BaseDialog<DialogHealthGoingToBedEarlyBinding>(
    context, R.style.GuideDialog
) {
    private var healthTask: HealthCheckInResponse.HealthClockTask? = healthClockTask

    /**
     * Starts from the task's streak and can rise by one, either in init or on a check-in tap.
     */
    var continuousClockDays = 0// 连续打卡天数

    init {
        val currentMinutes = DateUtil.getCurrentMinutesUsingCalendar()
        val taskValue = healthTask?.taskReal ?: 0
        val taskTarget = healthTask?.taskTarget ?: 0
        continuousClockDays = healthTask?.continuousClockDays ?: 0

        // 20:00（1200 分钟）到目标时间后 60 分钟内且尚未打卡时显示打卡按钮
        if (1200 <= currentMinutes && currentMinutes <= taskTarget + 60 && taskValue == 0) {
            mBinding.btGotIt.visibility = View.VISIBLE
        } else if (currentMinutes > taskTarget) {// 已超过目标时间
            mBinding.tvDec.text = StringUtils().getString(R.string.health_check_to_over_etb_tip)
        }

        // 如果打卡时间在 20:00 到目标时间之间，则连续打卡天数+1
        if (1200 <= taskValue && taskValue <= taskTarget) {
            continuousClockDays += 1
        }
        mBinding.tvCumulativeCompletion.text = String.format(
            StringUtils().getString(R.string.health_check_in_grand_total),
            continuousClockDays
        )
        mBinding.tvCumulativeCompletion.visibility = View.GONE
    }

    override fun initViews() {
        addListener()
    }

    private fun addListener() {
        mBinding.tvKnow.setOnClickListener { dismiss() }

        mBinding.btGotIt.setOnClickListener {
            val currentMinutes = DateUtil.getCurrentMinutesUsingCalendar()
            HealCheckInPlanHelp.updateTaskValueByType(
                HealthCheckInTaskType.GO_TO_BED_EARLY.value,
                currentMinutes
            )
            // The button can appear up to 60 minutes past the target, but only a check-in at or
            // before the target adds to the streak: 1420 with a target of 1380 is stored but not
            // counted.
            if (1200 <= currentMinutes && currentMinutes <= (healthTask?.taskTarget ?: 0)) {
                continuousClockDays += 1
            }
            // 完成后
            mBinding.btGotIt.visibility = View.GONE
            mBinding.tvCumulativeCompletion.visibility = View.GONE
        }

        mBinding.ivEbtTip.setOnClickListener {
            ServiceManager.getH5Service().open(
               mContext, H5Config.Builder()
                    .isLoadInterface(true)
                    .setQuestionType("bed_early_article")
                    .setTitle(context.getString(R.string.health_check_in_etb))
                    .build()
            )
        }

        mBinding.ivEbtShare.setOnClickListener {
            // Copies the streak, which may have risen, into the task before the share screen
            // opens.
            healthTask?.continuousClockDays = continuousClockDays
            HealCheckInPlanHelp.toJumpHealthCheckInShareActivity(context, healthTask)
        }
    }

    override fun onStart() {
        super.onStart()
        val window: Window? = window
        window!!.setGravity(Gravity.NO_GRAVITY)
        val metrics = DisplayMetrics()
        window.windowManager.defaultDisplay.getMetrics(metrics)
        window.setLayout(metrics.widthPixels, metrics.heightPixels)
        window.setBackgroundDrawable(ColorDrawable(Color.parseColor("#50000000")))
    }
}
