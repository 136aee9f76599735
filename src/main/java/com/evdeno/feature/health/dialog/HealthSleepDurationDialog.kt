/*
 * Shows a full-screen dialog that compares last night's sleep with the sleep target in one
 * HealthClockTask. The constructor decides whether the target was met, picks the description text,
 * and formats the duration and the streak. initViews wires the know, tip and share clicks, and
 * onStart sizes the window. continuousClockDays is a local copy that gains one for today when the
 * target is met, and it is copied into the task only when the user shares. Unlike the strength
 * dialog, this one has no callback to the caller.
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
import com.evdeno.common.utils.StringUtils
import com.evdeno.component.ServiceManager
import com.evdeno.component.module.h5.H5Config
import com.evdeno.componentui.dialog.BaseDialog
import com.evdeno.feature.health.R
import com.evdeno.feature.health.databinding.DialogHealthSleepDurationBinding
import com.evdeno.feature.health.home.healthCheckIn.utils.HealCheckInPlanHelp
import kotlin.random.Random

class HealthSleepDurationDialog(
    context: Context,
    healthClockTask: HealthCheckInResponse.HealthClockTask
) : BaseDialog<DialogHealthSleepDurationBinding>(context, R.style.GuideDialog) {


    private var healthTask: HealthCheckInResponse.HealthClockTask? = healthClockTask
    var continuousClockDays = healthClockTask.continuousClockDays

    init {
        // There is no zero guard here, so a real value of 0 against a target of 0 counts as met.
        // When the target is met, the rest badge shows, one of two encouraging texts is picked at
        // random, and the streak gains today.
        if (healthClockTask.taskReal >= healthClockTask.taskTarget) {
            mBinding.tvEnoughRest.visibility = View.VISIBLE
            mBinding.tvSleepDurationDec.text = generateRandomQuote()
            continuousClockDays++
        } else {
            mBinding.tvEnoughRest.visibility = View.GONE
            // When the target is not met, the badge hides and a fixed text is used, and the streak
            // keeps the value received from the task.
            mBinding.tvSleepDurationDec.text =
                StringUtils().getString(R.string.health_check_in_sleep_deration_dec_not_satisfied)
        }


        // taskReal is split into whole hours and leftover minutes, so 450 gives 7 and 30. These
        // appear as the tip text, then the hours, the hour unit, the minutes and the minute unit.
        val tvSleepHour = healthClockTask.taskReal / 60 //昨晚睡眠
        val tvSleepMinute = healthClockTask.taskReal % 60

        mBinding.tvSleepVal.text = StringUtils().getString(R.string.health_check_in_sleep_last_night_tip) + tvSleepHour + StringUtils().getString(
            R.string.unit_sleep_hour
        ) +
                tvSleepMinute + StringUtils().getString(R.string.unit_sleep_minute)

        mBinding.grandTotal.text = String.format(
            StringUtils().getString(R.string.health_check_in_grand_total),
            continuousClockDays
        )
        // A streak of zero hides the line instead of showing a count of 0.
        mBinding.grandTotal.visibility = if (continuousClockDays == 0) View.GONE else View.VISIBLE
    }

    override fun initViews() {
        addListener()
    }

    private fun generateRandomQuote(): String {
        val quotes = listOf(
            StringUtils().getString(R.string.health_check_in_sleep_deration_dec_tip_one),
            StringUtils().getString(R.string.health_check_in_sleep_deration_dec_tip_two)
        )
        // Random.nextInt(size) returns 0 or 1 here, so each text is equally likely, and a new pick
        // is made every time the dialog is built.
        return quotes[Random.nextInt(quotes.size)]
    }

    private fun addListener() {
        mBinding.tvKnow.setOnClickListener {
            dismiss()
        }

        mBinding.ivSleepDurationTip.setOnClickListener {
            ServiceManager.getH5Service().open(
                mContext, H5Config.Builder()
                    .isLoadInterface(true)
                    .setQuestionType("sleep_duration")
                    .setTitle(context.getString(R.string.sleep_duration))
                    .build()
            )
        }

        mBinding.ivSleepDurationShare.setOnClickListener {
            // Writes the streak, including today if it was met, into the task object before
            // opening the share screen, so that both show the same count.
            healthTask?.continuousClockDays = continuousClockDays
            HealCheckInPlanHelp.toJumpHealthCheckInShareActivity(context, healthTask)
        }
    }

    override fun onStart() {
        super.onStart()
        // Fills the whole display with a translucent dark background so the dialog acts as a
        // full-screen overlay.
        val dialogWindow: Window = window!!
        dialogWindow.setGravity(Gravity.NO_GRAVITY)

        val d = DisplayMetrics()
        dialogWindow.windowManager.defaultDisplay.getMetrics(d)
        dialogWindow.setLayout(d.widthPixels, d.heightPixels)
        dialogWindow.setBackgroundDrawable(ColorDrawable(Color.parseColor("#50000000")))
    }
}
