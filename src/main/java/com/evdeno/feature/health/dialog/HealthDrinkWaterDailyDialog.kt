/*
 * Shows a daily water check-in dialog in which every 250 ml of the task's target and real values
 * counts as one cup in an eight-column grid. The constructor derives the cup counts and the
 * streak, adds one grid slot when the goal is already met, and builds the adapter. Tapping the add
 * button animates the next cup. The adapter's end callback then raises the count, saves it in
 * millilitres and may grow the grid again. Both buttons stay disabled in between, so taps cannot
 * overlap.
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
import com.evdeno.component.ServiceManager
import com.evdeno.component.module.h5.H5Config
import com.evdeno.componentui.dialog.BaseDialog
import com.evdeno.feature.health.R
import com.evdeno.feature.health.adapter.HealthDrinkWaterAdapter
import com.evdeno.feature.health.databinding.DialogHealthDrinkingWaterBinding
import com.evdeno.feature.health.home.healthCheckIn.utils.HealCheckInPlanHelp

/**
 * @Description: 喝水每日弹窗界面
 */

class HealthDrinkWaterDailyDialog(
    context: Context,
    healthClockTask: HealthCheckInResponse.HealthClockTask
) : BaseDialog<DialogHealthDrinkingWaterBinding>(
    context, R.style.GuideDialog
), HealthDrinkWaterAdapter.AnimationCallback {

    var adapter: HealthDrinkWaterAdapter? = null

    private var healthTask: HealthCheckInResponse.HealthClockTask? = healthClockTask

    /**
     * Integer division: a target of 2000 gives 8 cups, and 1900 gives 7.
     */
    var targetDrinkTimes = healthClockTask.taskTarget / 250 // 目标饮水多少次
    var currentDrinkTimes = healthClockTask.taskReal / 250 // 当前饮水的次数
    var drinkContinuousClockDays = healthClockTask.continuousClockDays //连续饮水天数

    /**
     * Example: target 2000 and real 2000 give 8 ≥ 8, so the streak rises and the grid grows to 9
     * slots with the add button shown; real 6000 gives 24 cups, so the grid stays at 24 and the
     * button is hidden.
     */
    init {
        // 如果饮水的次数达到目标饮水的次数，说明已经完成了任务
        if (currentDrinkTimes >= targetDrinkTimes) {
            drinkContinuousClockDays++ // 连续饮水的天数 +1
            if (currentDrinkTimes >= 24) { // 饮水次数达到24次时不显示+1
                targetDrinkTimes = currentDrinkTimes
                mBinding.btGotIt.visibility = View.GONE
            } else {
                targetDrinkTimes = currentDrinkTimes + 1
                mBinding.btGotIt.visibility = View.VISIBLE
            }
        }

        // 累计已完成
        mBinding.tvCumulativeCompletion.text = String.format(
            context.getString(R.string.health_check_in_grand_total),
            drinkContinuousClockDays
        )
        // A streak of zero hides the label instead of showing a total of zero.
        mBinding.tvCumulativeCompletion.visibility = if (drinkContinuousClockDays == 0)
            View.GONE
        else
            View.VISIBLE
        showDrinkWaterTimes()
    }

    override fun initData() {

    }

    override fun initViews() {
        super.initViews()
        addListener()
    }

    private fun addListener() {
        mBinding.tvKnow.setOnClickListener {
            dismiss()
        }

        mBinding.btGotIt.setOnClickListener {
            // Positions are zero-based, so with 3 cups drunk this animates the fourth slot; both
            // buttons stay disabled until completionViewRefresh turns them back on, which keeps a
            // second tap or a dismissal out of the running animation.
            adapter!!.startAnimationAtPosition(currentDrinkTimes)
            mBinding.btGotIt.isEnabled = false
            mBinding.tvKnow.isEnabled = false
        }

        mBinding.ivToDrinkingTip.setOnClickListener {
            ServiceManager.getH5Service().open(
                mContext, H5Config.Builder()
                    .isLoadInterface(true)
                    .setQuestionType("drink_water_daily")
                    .setTitle(context.getString(R.string.health_check_in_checkin_water))
                    .build()
            )
        }

        mBinding.ivToDrinkingShare.setOnClickListener {
            // Writes the streak counted here back into the task, so the share screen sees today's
            // completion.
            healthTask?.continuousClockDays = drinkContinuousClockDays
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

    override fun onAnimationStart(position: Int) {

    }

    override fun onAnimationEnd(position: Int) {
        this.completionViewRefresh()
    }

    private fun showDrinkWaterTimes() {
        // history is always the goal as the task gives it, while targetDrinkTimes may already be
        // one higher when the goal was met.
        val history = healthTask!!.taskTarget/250
        adapter = HealthDrinkWaterAdapter(targetDrinkTimes, currentDrinkTimes, history, this)
        val layoutManager = GridLayoutManager(context, 8)
        mBinding.rvDrink.layoutManager = layoutManager
        mBinding.rvDrink.adapter = adapter
    }

    private fun completionViewRefresh() {
        // Runs once per finished animation, so each tap adds exactly one cup.
        currentDrinkTimes += 1
        // Reaching the goal here counts today toward the streak, as when it was met before opening.
        if (currentDrinkTimes == healthTask!!.taskTarget / 250) {
            drinkContinuousClockDays++ // 连续饮水的天数 +1
            mBinding.tvCumulativeCompletion.text = String.format(
                context.getString(R.string.health_check_in_grand_total),
                drinkContinuousClockDays
            )
            mBinding.tvCumulativeCompletion.visibility = View.VISIBLE
        }
        mBinding.btGotIt.isEnabled = true
        mBinding.tvKnow.isEnabled = true

        // Saved in millilitres: 5 cups are sent as 1250.
        HealCheckInPlanHelp.updateTaskValueByType(
            HealthCheckInTaskType.DRINK_WATER_DAILY.value,
            currentDrinkTimes * 250
        )

        // Once the count reaches the grid size, as with 9 of 9, the adapter gets one more slot so
        // the next tap has a cup to fill.
        if (currentDrinkTimes >= targetDrinkTimes) {
            adapter!!.addNewDataSource(currentDrinkTimes)
        }

        if (currentDrinkTimes >= 24) { // 饮水次数达到24次时不显示+1
            mBinding.btGotIt.visibility = View.GONE
        } else {
            mBinding.btGotIt.visibility = View.VISIBLE
        }
    }
}
