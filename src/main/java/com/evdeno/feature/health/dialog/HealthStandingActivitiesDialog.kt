/*
 * Shows a full-screen dialog of today's standing count as a grid of at most 16 cells, and lets the
 * user log one more stand with an animation. The constructor sets the streak and the number of
 * cells (targetStandTimes), and initViews builds the adapter. Tapping the button starts the
 * adapter's animation. The adapter then calls onAnimationEnd, which raises currentStandTimes,
 * updates the streak, saves the new count through HealCheckInPlanHelp and may hand the adapter
 * more data. currentStandTimes and continuousClockDays are local state, changed only by the
 * constructor and that flow.
 */
package com.evdeno.feature.health.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.Window
import androidx.recyclerview.widget.GridLayoutManager
import com.evdeno.common.network.api.entity.healthCheckIn.HealthCheckInResponse
import com.evdeno.common.storage.enums.HealthCheckInTaskType
import com.evdeno.common.utils.StringUtils
import com.evdeno.component.ServiceManager
import com.evdeno.component.module.h5.H5Config
import com.evdeno.componentui.dialog.BaseDialog
import com.evdeno.feature.health.R
import com.evdeno.feature.health.adapter.StandingActivityAdapter
import com.evdeno.feature.health.databinding.DialogHealthStandingActivitiesBinding
import com.evdeno.feature.health.home.healthCheckIn.utils.HealCheckInPlanHelp

class HealthStandingActivitiesDialog(
    context: Context,
    healthClockTask: HealthCheckInResponse.HealthClockTask,
    private val isHaveDate: Boolean
) : BaseDialog<DialogHealthStandingActivitiesBinding>(context, R.style.GuideDialog),
    StandingActivityAdapter.AnimationCallback {

    private var healthTask: HealthCheckInResponse.HealthClockTask? = healthClockTask

    var continuousClockDays = healthClockTask.continuousClockDays
    var adapter: StandingActivityAdapter? = null
    var targetStandTimes = healthClockTask.taskTarget
    var currentStandTimes = healthClockTask.taskReal

    init {
        // When the target is met, the streak gains today. Below 16 the grid gets one extra cell to
        // fill, so a target of 8 with a real count of 8 gives 9 cells. At 16 or more the grid is
        // capped at 16 and the button is hidden.
        if (currentStandTimes >= targetStandTimes) {
            continuousClockDays++
            //站立次数最多 16 次
            if (currentStandTimes < 16) {
                targetStandTimes = currentStandTimes + 1
                mBinding.btGotIt.visibility = View.VISIBLE
                // toHideView overrides the VISIBLE set just above, so the button's final state
                // depends only on isHaveDate.
                toHideView()
            } else {
                targetStandTimes = 16
                mBinding.btGotIt.visibility = View.GONE
            }
        } else {
            // Below the target, the number of cells stays at the task's own target.
            toHideView()
        }
        mBinding.tvCumulativeCompletion.visibility = if (continuousClockDays > 0) View.VISIBLE
        else View.GONE
        mBinding.tvCumulativeCompletion.text = String.format(
            StringUtils().getString(R.string.health_check_in_grand_total),
            continuousClockDays
        )
    }

    override fun onAnimationStart(position: Int) {
    }

    override fun onAnimationEnd(position: Int) {
        completionViewRefresh()
    }

    private fun toHideView() {
        // When isHaveDate is true the add button is hidden, and when it is false the button is
        // shown.
        if (isHaveDate) {
            mBinding.btGotIt.visibility = View.GONE
        } else {
            mBinding.btGotIt.visibility = View.VISIBLE
        }
    }

    override fun initViews() {
        super.initViews()
        addListener()
        showStandingActivities()
    }

    private fun addListener() {
        mBinding.tvKnow.setOnClickListener {
            dismiss()
        }

        mBinding.btGotIt.setOnClickListener {
            // The animated cell is at index currentStandTimes, the first one after those already
            // counted. Both buttons stay disabled until completionViewRefresh enables them again,
            // so a second tap cannot start during the animation.
            adapter!!.startAnimationAtPosition(currentStandTimes)
            mBinding.btGotIt.isEnabled = false
            mBinding.tvKnow.isEnabled = false
        }

        mBinding.ivStandActivitieTip.setOnClickListener {
            ServiceManager.getH5Service().open(
                mContext, H5Config.Builder()
                    .isLoadInterface(true)
                    .setQuestionType("standing_activities")
                    .setTitle(context.getString(R.string.home_stand))
                    .build()
            )
        }


        mBinding.ivStandShare.setOnClickListener {
            healthTask?.continuousClockDays = continuousClockDays
            HealCheckInPlanHelp.toJumpHealthCheckInShareActivity(context, healthTask)
        }
    }

    override fun onStart() {
        super.onStart()
        val dialogWindow: Window = window!!
        dialogWindow.setGravity(Gravity.NO_GRAVITY)

        val d = DisplayMetrics()
        dialogWindow.windowManager.defaultDisplay.getMetrics(d)
        dialogWindow.setLayout(d.widthPixels, d.heightPixels)
        dialogWindow.setBackgroundDrawable(ColorDrawable(Color.parseColor("#50000000")))
    }

    private fun showStandingActivities() {
        adapter =
            StandingActivityAdapter(targetStandTimes, currentStandTimes,healthTask!!.taskTarget, this)
        // Eight columns, so the maximum of 16 cells fills two rows.
        mBinding.rvStanding.layoutManager = GridLayoutManager(context, 8)
        mBinding.rvStanding.adapter = adapter
    }


    private fun completionViewRefresh() {
        mBinding.btGotIt.visibility = View.GONE
        // The streak gains today only on the tap that reaches the task target exactly. With a
        // target of 8 and a count of 7, one tap makes 8 and adds a day, and later taps add
        // nothing. When the dialog opened with the target already met, the constructor had already
        // counted the day.
        currentStandTimes++
        if (currentStandTimes == healthTask!!.taskTarget) {
            continuousClockDays++
        }
        mBinding.tvCumulativeCompletion.visibility = if (continuousClockDays > 0) View.VISIBLE
        else View.GONE
        mBinding.tvCumulativeCompletion.text = String.format(
            StringUtils().getString(R.string.health_check_in_grand_total),
            continuousClockDays
        )
        mBinding.btGotIt.isEnabled = true
        mBinding.tvKnow.isEnabled = true

        // Saves the new count under the standing-activities task type.
        HealCheckInPlanHelp.updateTaskValueByType(
            HealthCheckInTaskType.STANDING_ACTIVITIES.value,
            currentStandTimes
        )
        // targetStandTimes is not raised here, so once the count reaches it the adapter receives
        // the new count. For example, with 9 cells, a count of 9 calls addNewDataSource(9).
        if (currentStandTimes >= targetStandTimes) {
            adapter!!.addNewDataSource(currentStandTimes)
        }
    }


}
