/*
 * A full-screen dialog for the custom copywriting check-in task. It shows the task name (or a
 * default), the running day count, and buttons to confirm, close or share. init reads the task
 * once to fill the texts and visibility. The got-it button records the custom copywriting task
 * through HealCheckInPlanHelp. The share button may add one day to the task's continuousClockDays,
 * at most once per dialog instance, before opening the share screen with that same task object.
 */
package com.evdeno.feature.health.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.Display
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.evdeno.common.network.api.entity.healthCheckIn.HealthCheckInResponse
import com.evdeno.common.storage.enums.HealthCheckInTaskType
import com.evdeno.common.utils.StringUtils
import com.evdeno.componentui.dialog.BaseDialog
import com.evdeno.feature.health.R
import com.evdeno.feature.health.databinding.DialogHealthCustomCopyBinding
import com.evdeno.feature.health.home.healthCheckIn.utils.HealCheckInPlanHelp

/**
 * 自定义发文弹窗
 */
class HealthCustomCopyDialog(context: Context, healthClockTask: HealthCheckInResponse.HealthClockTask?) : BaseDialog<DialogHealthCustomCopyBinding>(context, R.style.GuideDialog) {

    /**
     * Kept so the share listener can read and change the task. When it is null, the default name
     * is shown and the count is hidden.
     */
    private var healthTask: HealthCheckInResponse.HealthClockTask? = null

    /**
     * Makes sure repeated share taps raise continuousClockDays no more than once.
     */
    private var shareDaysAdded = false

    init {
        this.healthTask = healthClockTask
        // When taskReal is 1, today is counted as well. For example, continuousClockDays 4
        // displays 5, and a null task gives 0.
        val grantTotal = with(healthClockTask?.run {
            if (taskReal == 1) {
                continuousClockDays + 1
            } else {
                continuousClockDays
            }
        }) {
            this ?: 0
        }
        mBinding.tvCustomGrandTotal.text = String.format(StringUtils().getString(R.string.health_check_in_grand_total), grantTotal)
        mBinding.tvCustomName.text = with(healthTask) {
            if (this != null) {
                // A null or empty customTaskName falls back to the default task string, just like
                // a null task does.
                if (!TextUtils.isEmpty(this.customTaskName)) {
                    this.customTaskName
                } else {
                    StringUtils().getString(R.string.health_check_custom_def_task)
                }
            } else {
                StringUtils().getString(R.string.health_check_custom_def_task)
            }
        }
        // With a null task, btGotIt keeps the visibility set in the layout.
        if (healthClockTask != null) {
            // The got-it button is hidden once taskReal is 1, because the task is already
            // recorded.
            mBinding.btGotIt.visibility = if (healthClockTask.taskReal == 1) View.GONE else View.VISIBLE
        }
        // A zero total hides the count text instead of showing 0.
        mBinding.tvCustomGrandTotal.visibility = if (grantTotal == 0) View.GONE else View.VISIBLE
    }

    override fun initViews() {
        addListener()
    }

    private fun addListener() {
        mBinding.btGotIt.setOnClickListener {
            // Records value 1 for CUSTOM_COPY_WRITING and then closes the dialog.
            HealCheckInPlanHelp.updateTaskValueByType(HealthCheckInTaskType.CUSTOM_COPY_WRITING.value, 1)
            dismiss()
        }
        mBinding.tvKnow.setOnClickListener {
            dismiss()
        }
        // 分享按钮
        mBinding.ivCustomShare.setOnClickListener {
            with(healthTask) {
                //如果 今日打卡达标
                if (this != null) {
                    // Changes the shared task object in place, so the share screen sees the extra
                    // day. For example, with taskTarget 1 and taskReal 1, days go from 4 to 5 on
                    // the first tap only.
                    if (this.taskTarget == this.taskReal && !this@HealthCustomCopyDialog.shareDaysAdded) {
                        this.continuousClockDays = this.continuousClockDays + 1
                        this@HealthCustomCopyDialog.shareDaysAdded = true
                    }
                }
            }
            // The share screen opens on every tap, even when the task is null or the day count was
            // not changed.
            HealCheckInPlanHelp.toJumpHealthCheckInShareActivity(context, healthTask)
        }
    }

    override fun onStart() {
        super.onStart()
        //设置 dialog全屏
        val window: Window = window!!
        window.setGravity(Gravity.NO_GRAVITY)
        val wm = window.windowManager
        val d: Display = wm.defaultDisplay
        val dm = DisplayMetrics()
        d.getMetrics(dm)
        val params: WindowManager.LayoutParams = window.attributes
        params.width = dm.widthPixels
        params.height = dm.heightPixels
        window.attributes = params
        // A semi-transparent black background fills the full-screen window behind the content.
        window.setBackgroundDrawable(ColorDrawable(Color.parseColor("#50000000")))
    }
}
