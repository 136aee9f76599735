/*
 * Presents a full-screen dialog about a check-in task's activity calories. The constructor copies
 * the task's streak, real value and target value, and init uses them to set the target text, the
 * streak text and the button visibility. initViews then attaches the listeners: the go button
 * dismisses and calls the toSport callback, the info icon opens an H5 page, and the share icon
 * writes the possibly incremented streak back into the task before handing it to the share helper.
 * onStart stretches the window to the display size with a translucent background.
 */
package com.evdeno.feature.health.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import com.evdeno.common.network.api.entity.healthCheckIn.HealthCheckInResponse
import com.evdeno.component.ServiceManager
import com.evdeno.component.module.h5.H5Config
import com.evdeno.componentui.dialog.BaseDialog
import com.evdeno.feature.health.R
import com.evdeno.feature.health.databinding.DialogHealthActivityCaloriesBinding
import com.evdeno.feature.health.home.healthCheckIn.utils.HealCheckInPlanHelp

/**
 * @describe 活动热量
 *
 **/
class HealthActivityCaloriesDialog(
    context: Context,
    healthClockTask: HealthCheckInResponse.HealthClockTask,
    onCallback: toSportCallback
) :
    BaseDialog<DialogHealthActivityCaloriesBinding>(context, R.style.GuideDialog) {
    private var healthTask: HealthCheckInResponse.HealthClockTask? = healthClockTask
    /**
     * Streak copied from the task. init may raise it by one, and the share listener writes this
     * local value back onto the task.
     */
    var continuousClockDays: Int = healthClockTask.continuousClockDays
    var realCalories: Int = healthClockTask.taskReal
    var targetCalories: Int = healthClockTask.taskTarget
    private val onCallback: toSportCallback = onCallback

    init {
        mBinding.tvCaloriesTarget.text = String.format(context.getString(R.string.health_check_in_calories_target), targetCalories)
        // Today counts only when some calories were burned and the target is met. For example,
        // real 300 with target 250 raises the streak by one and hides the go button. Real 0 with
        // target 0 does not count, so the button stays visible.
        if (realCalories != 0 && realCalories >= targetCalories) {
            continuousClockDays++
            mBinding.btGotIt.visibility = View.GONE
        } else {
            mBinding.btGotIt.visibility = View.VISIBLE
        }
        mBinding.tvGrandTotal.text = String.format(
            context.getString(R.string.health_check_in_grand_total), continuousClockDays
        )
        // Hidden when the streak is still 0 after the increment check.
        mBinding.tvGrandTotal.visibility = if (continuousClockDays == 0) View.GONE else View.VISIBLE
    }

    override fun initViews() {
        addListener()
    }

    /**
     * 点击监听
     */
    @SuppressLint("StringFormatInvalid")
    private fun addListener() {
        mBinding.btGotIt.setOnClickListener {
            dismiss()
            onCallback.toSport()
        }

        mBinding.tvKnow.setOnClickListener { dismiss() }
        mBinding.ivActivityCaloriesInfo.setOnClickListener {
            ServiceManager.h5Service.open(
                mContext, H5Config.Builder().isLoadInterface(true).setQuestionType("activity_heat").setTitle(
                    context.getString(R.string.home_activity_qh)
                ).build()
            )
        }
        mBinding.ivActivityCaloriesShare.setOnClickListener {
            if (healthTask != null) {
                // Mutates the same task object the caller passed in, so the caller's instance also
                // sees the adjusted streak.
                healthTask!!.continuousClockDays = continuousClockDays
            }
            HealCheckInPlanHelp.toJumpHealthCheckInShareActivity(context, healthTask)
        }
    }

    override fun onStart() {
        super.onStart()
        window!!.apply {
            setGravity(Gravity.NO_GRAVITY)
            DisplayMetrics().apply {
                val wm = windowManager
                // Reads the default display's pixel size into this DisplayMetrics receiver, then
                // sizes the window to fill it.
                wm?.defaultDisplay!!.getMetrics(this)
                setLayout(widthPixels, heightPixels)
                setBackgroundDrawable(ColorDrawable(Color.parseColor("#50000000")))
            }
        }
    }

    /**
     * Implemented by the caller to continue to the sport flow after the go button has dismissed
     * the dialog.
     */
    interface toSportCallback {
        fun toSport()
    }
}
