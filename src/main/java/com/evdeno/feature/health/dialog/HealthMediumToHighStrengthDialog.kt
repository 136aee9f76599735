/*
 * Shows a full-screen dialog that compares today's medium-to-high strength exercise time with its
 * target, using one HealthClockTask. The constructor fills in the target text, the streak and the
 * state of the go-exercise button. initViews wires the clicks, and onStart sizes the window.
 * continuousClockDays is a local copy that gains today once the goal is met and is written back
 * into the task only when the user shares. The caller gets control back through toSportCallback.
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
import com.evdeno.component.ServiceManager
import com.evdeno.component.module.h5.H5Config
import com.evdeno.componentui.dialog.BaseDialog
import com.evdeno.feature.health.R
import com.evdeno.feature.health.databinding.DialogHealthMediumHighStrengthBinding
import com.evdeno.feature.health.home.healthCheckIn.utils.HealCheckInPlanHelp

class HealthMediumToHighStrengthDialog(
    context: Context,
    healthClockTask: HealthCheckInResponse.HealthClockTask
,
    private val onCallback: toSportCallback
) : BaseDialog<DialogHealthMediumHighStrengthBinding>(context, R.style.GuideDialog) {

    var healthTask: HealthCheckInResponse.HealthClockTask? = healthClockTask

    /**
     * Kept apart from the task so that today can be added here without changing the task object.
     */
    var continuousClockDays = healthClockTask.continuousClockDays
    var realStrength =
        healthClockTask.taskReal//当前中高强度时长
    var targetStrength = healthClockTask.taskTarget//运动目标


    init {
        mBinding.tvStrength.text =
            String.format(this.context.getString(R.string.health_check_in_duration_target), targetStrength)
        // The nonzero check means a target of 0 with a real time of 0 does not count as met. For
        // example, a real time of 30 against a target of 30 raises a streak of 4 to 5 and hides
        // the go-exercise button.
        if (realStrength != 0 && realStrength >= targetStrength) {
            continuousClockDays++
            mBinding.btGotIt.visibility = View.GONE
        } else {
            mBinding.btGotIt.visibility = View.VISIBLE
        }
        mBinding.tvGrandTotal.text =
            String.format(this.context.getString(R.string.health_check_in_grand_total), continuousClockDays)
        // A streak of zero hides the line instead of showing a count of 0.
        mBinding.tvGrandTotal.visibility = if (continuousClockDays == 0) View.GONE else View.VISIBLE

    }

    override fun initViews() {
        addListener()
    }


    private fun addListener() {
        // The dialog closes first, and then control passes to the caller through toSport.
        mBinding.btGotIt.setOnClickListener {
            dismiss()
            onCallback.toSport()
        }
        mBinding.tvKnow.setOnClickListener {
            dismiss()
        }

        mBinding.ivHighStrengthTip.setOnClickListener {
            ServiceManager.getH5Service().open(
                mContext, H5Config.Builder()
                    .isLoadInterface(true)
                    .setQuestionType("medium_to_high_strength")
                    .setTitle(context.getString(R.string.home_strength))
                    .build()
            )
        }

        mBinding.ivHighStrengthShare.setOnClickListener {
            // Copies the streak, including today if it was met, into the shared task object so
            // that the share screen shows the same count as this dialog.
            healthTask?.continuousClockDays = continuousClockDays
            HealCheckInPlanHelp.toJumpHealthCheckInShareActivity(context, healthTask)
        }
    }


    override fun onStart() {
        super.onStart()
        // Stretches the window to the display's full width and height with a translucent dark
        // background, so the dialog covers the whole screen.
        val dialogWindow: Window = window!!
        dialogWindow.setGravity(Gravity.NO_GRAVITY)

        val d = DisplayMetrics()
        dialogWindow.windowManager.defaultDisplay.getMetrics(d)
        dialogWindow.setLayout(d.widthPixels, d.heightPixels)
        dialogWindow.setBackgroundDrawable(ColorDrawable(Color.parseColor("#50000000")))
    }

    /**
     * The caller implements this to start exercise after the dialog has closed.
     */
    interface toSportCallback {
        fun toSport()
    }


}
