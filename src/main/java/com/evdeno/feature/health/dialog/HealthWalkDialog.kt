/*
 * A full-screen dialog that shows a walking task's progress from a HealthClockTask, with buttons
 * to close it, go to sport, open a help page or share. The init block computes the streak to
 * display from the task's real and target step counts, and sets the visibility of the go button
 * and the streak text. initViews only attaches the click handlers. The share handler writes the
 * displayed streak back into the same task object before passing it on.
 */
package com.evdeno.feature.health.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import com.evdeno.common.network.api.entity.healthCheckIn.HealthCheckInResponse
import com.evdeno.common.utils.StringUtils
import com.evdeno.component.ServiceManager
import com.evdeno.component.module.h5.H5Config
import com.evdeno.componentui.dialog.BaseDialog
import com.evdeno.feature.health.R
import com.evdeno.feature.health.databinding.DialogHealthWalkBinding
import com.evdeno.feature.health.home.healthCheckIn.utils.HealCheckInPlanHelp

/**
 * 健康打卡步行任务弹窗
 */
class HealthWalkDialog(
    context: Context,
    healthClockTask: HealthCheckInResponse.HealthClockTask,
    private val onCallback: toSportCallback
) : BaseDialog<DialogHealthWalkBinding>(context, R.style.GuideDialog) {

    /**
     * Nullable, even though init always assigns it from the non-null constructor argument.
     */
    private var healthTask: HealthCheckInResponse.HealthClockTask? = null
    private var stepReal = 0
    private var targetStep = 0
    var continuousClockDays = 0

    init {
        healthTask = healthClockTask
        continuousClockDays = healthClockTask.continuousClockDays
        stepReal = healthClockTask.taskReal
        targetStep = healthClockTask.taskTarget
        // Zero steps keep the go button visible. Otherwise, reaching the target adds one to the
        // displayed streak and hides the button. For example, 8000 real against a 6000 target with
        // 3 days gives 4 and no button.
        if (stepReal == 0) {
            mBinding.btGotIt.visibility = View.VISIBLE
        } else {
            // 达到目标步数时连续打卡天数加一
            mBinding.btGotIt.visibility = if (stepReal >= targetStep) {
                continuousClockDays++
                View.GONE
            } else {
                View.VISIBLE
            }
        }
        mBinding.tvStepGrandTotal.text =
            String.format(StringUtils().getString(R.string.health_check_in_grand_total), continuousClockDays)
        // The streak line is hidden only when the resulting count is 0.
        mBinding.tvStepGrandTotal.visibility = if (continuousClockDays != 0) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun initViews() {
        addListener()
    }


    /**
     * 监听
     */
    private fun addListener() {
        mBinding.tvKnow.setOnClickListener {
            dismiss()
        }
        mBinding.btGotIt.setOnClickListener {
            dismiss()
            // The dialog is dismissed before the callback runs, so the host acts after the dialog
            // has closed.
            onCallback.toSport()
        }
        mBinding.ivWalkTip.setOnClickListener {
            ServiceManager.getH5Service().open(
                mContext, H5Config.Builder().isLoadInterface(true)
                    .setQuestionType("walk")
                    .setTitle(context.getString(R.string.sport_buxing))
                    .build()
            )
        }
        mBinding.ivWalkShare.setOnClickListener {
            // This changes the caller's task object, so the incremented streak from init also
            // reaches the share screen.
            healthTask?.let { model ->
                model.continuousClockDays = continuousClockDays
            }
            val currentContext = context
            HealCheckInPlanHelp.toJumpHealthCheckInShareActivity(currentContext, healthTask)
        }
    }


    override fun onStart() {
        super.onStart()
        // Layout is set to the full display size with no gravity, and a tinted background is drawn
        // behind the content.
        val dialogWindow = window!!
        val windowManager = dialogWindow.windowManager
        dialogWindow.setGravity(Gravity.NO_GRAVITY)

        val dm = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(dm)

        dialogWindow.setLayout(dm.widthPixels, dm.heightPixels)
        dialogWindow.setBackgroundDrawable(ColorDrawable(Color.parseColor("#50000000")))
    }


    /**
     * Implemented by the host to react when the user taps the go button.
     */
    interface toSportCallback {
        fun toSport()
    }
}
