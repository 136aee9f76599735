/*
 * A full-screen dialog that lists a user's daily health check-in tasks and shows each task's
 * progress text. It fills its rows by matching each task's type against HealthCheckInTaskType
 * values and sets the row's text and visibility. fromType switches between two modes. When it is
 * 1, most rows are hidden once their goal is met, and tapping a row does nothing. Otherwise
 * visibility follows isSelected or the progress values, and tapping a row opens CloverActivity for
 * that task type. onStart stretches the window to the display size over a translucent background.
 */
package com.evdeno.feature.health.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View

import com.evdeno.common.storage.enums.HealthCheckInTaskType
import com.evdeno.common.utils.StringUtils
import com.evdeno.component.Navigator
import com.evdeno.component.module.data.HealthTaskData
import com.evdeno.componentui.dialog.BaseDialog
import com.evdeno.componentui.utils.NumberUtils
import com.evdeno.feature.health.R
import com.evdeno.feature.health.databinding.DialogHealthCheckInGoalBinding
import com.evdeno.feature.health.home.clover.CloverActivity
import com.evdeno.feature.health.home.healthCheckIn.utils.HealCheckInPlanHelp

/**
 * fromType is only ever compared against 1, so every other value behaves the same way. healthTasks
 * supplies the target, value, isSelected and expand fields that the show methods read.
 */
class HealthCheckInGoalDialog(context: Context, private var fromType: Int,
                              private val healthTasks: List<HealthTaskData>
) : BaseDialog<DialogHealthCheckInGoalBinding>(context, R.style.GuideDialog) {

    /**
     * Listeners are attached to every row, whether or not setInitData later hides it.
     */
    override fun initViews() {
        super.initViews()
        addListener()
        setInitData()

    }

    private fun setInitData() {
        // With an empty list no row is touched, so each row keeps the text and visibility from the
        // layout.
        if (healthTasks.isNotEmpty()){
            // Tasks whose type matches no branch are skipped. If two tasks share a type, the later
            // one overwrites the earlier one's text and visibility.
            for (healthTaskData: HealthTaskData in healthTasks) {
                if (healthTaskData.type == HealthCheckInTaskType.STANDING_ACTIVITIES.value) {
                    showStandDate(healthTaskData)

                } else if (healthTaskData.type == HealthCheckInTaskType.ACTIVITY_CALORIES.value) {
                    showCaloriesDate(healthTaskData)

                } else if (healthTaskData.type == HealthCheckInTaskType.MEDIUM_TO_HIGH_STRENGTH.value) {
                    showStrengthDate(healthTaskData)

                }else if (healthTaskData.type == HealthCheckInTaskType.WALK.value) {
                    showStepDate(healthTaskData)

                }else if (healthTaskData.type == HealthCheckInTaskType.DRINK_WATER_DAILY.value) {
                    showDrinkDate(healthTaskData)

                }else if (healthTaskData.type == HealthCheckInTaskType.GO_TO_BED_EARLY.value) {
                    showSleepEarlyDate(healthTaskData)

                }else if (healthTaskData.type == HealthCheckInTaskType.SLEEP_DURATION.value) {
                    showSleepDurationDate(healthTaskData)

                }else if (healthTaskData.type == HealthCheckInTaskType.BLOOD_PRESSURE_MEASUREMENT.value) {
                    showBpMeasureDate(healthTaskData)

                }else if (healthTaskData.type == HealthCheckInTaskType.CUSTOM_COPY_WRITING.value) {

                    showCustomContentDate(healthTaskData)

                }

            }
        }
    }

    private fun showCustomContentDate(healthTaskData: HealthTaskData) {
        val kqVal = healthTaskData.value
        var content = healthTaskData.expand
        // Text longer than 11 characters is cut to its first 11 plus "...", so "Morning
        // stretching" becomes "Morning str...". Empty text is not cut and falls through to the
        // default task name.
        if (content.length> 11){
            content = content.substring(0,11) + "..."
        }
        mBinding.tvCustomName.text = if (!TextUtils.isEmpty(content)){
            content
        }else{
            StringUtils().getString(R.string.health_check_custom_def_task)
        }

        // Only a value of exactly 1 counts as checked in here. Zero or any other number shows the
        // not-clocked-in text.
        mBinding.tvCustomVal.text = if (kqVal == 1){
            StringUtils().getString(R.string.health_check_in_checked_in)
        }else{
            StringUtils().getString(R.string.health_check_in_not_clocked_in)
        }
        // In mode 1 the isSelected result is replaced at once, so the row's visibility depends
        // only on the value: 1 hides it, anything else shows it.
        if (fromType == 1){
            mBinding.llDiy.visibility = if (healthTaskData.isSelected == 1) View.VISIBLE else View.GONE
            if (kqVal == 1) {
                mBinding.llDiy.visibility = View.GONE
            }else{
                mBinding.llDiy.visibility = View.VISIBLE
            }
        }else{
            mBinding.llDiy.visibility = if (healthTaskData.isSelected == 1) View.VISIBLE else View.GONE
        }

    }

    private fun showBpMeasureDate(healthTaskData: HealthTaskData) {
        val target = healthTaskData.target
        val kqVal = healthTaskData.value
        // With value 2 and target 3 the text reads "2/3" followed by the home_ci string.
        mBinding.tvBpValue.text = "$kqVal/$target"+String.format(StringUtils().getString(R.string.home_ci))
        if (fromType == 1){
            mBinding.llBp.visibility = if (healthTaskData.isSelected == 1) View.VISIBLE else View.GONE
            // In mode 1 a nonzero value hides the row once it reaches the target (3/3 is hidden,
            // 2/3 is shown). A zero value always shows the row.
            if (kqVal != 0) {
                mBinding.llBp.visibility = if (kqVal >= target) View.GONE else View.VISIBLE
            }else{
                mBinding.llBp.visibility = View.VISIBLE
            }
        }else{
            mBinding.llBp.visibility = if (healthTaskData.isSelected == 1) View.VISIBLE else View.GONE
        }
    }

    private fun showSleepDurationDate(healthTaskData: HealthTaskData) {
        // Both numbers are treated as minutes for display only. The visibility check below
        // compares the raw integers.
        val target = HealCheckInPlanHelp.minutesToString(healthTaskData.target)
        val kqVal = HealCheckInPlanHelp.minutesToString(healthTaskData.value)

        mBinding.tvSleepDuration.text = "$kqVal/$target"
        if (fromType == 1){
            mBinding.llSleepTime.visibility = if (healthTaskData.isSelected == 1) View.VISIBLE else View.GONE
            if (healthTaskData.value != 0) {
                mBinding.llSleepTime.visibility = if (healthTaskData.value < healthTaskData.target) View.VISIBLE else View.GONE
            }else{
                mBinding.llSleepTime.visibility = View.VISIBLE
            }
        }else{
            mBinding.llSleepTime.visibility = if (healthTaskData.isSelected == 1) View.VISIBLE else View.GONE
        }
    }

    private fun showSleepEarlyDate(healthTaskData: HealthTaskData) {
        val kqVal = healthTaskData.value
        val target = healthTaskData.target

        // Any nonzero value shows the checked-in text, even if it fails the range check below.
        if (kqVal != 0){
           mBinding.tvSleepEarly.text = StringUtils().getString(R.string.health_check_in_checked_in)

        }else{
           mBinding.tvSleepEarly.text = StringUtils().getString(R.string.health_check_in_not_clocked_in)
        }

        if (fromType == 1){
            mBinding.llSleepEarly.visibility = if (healthTaskData.isSelected == 1) View.VISIBLE else View.GONE

            mBinding.llSleepEarly.visibility = if (kqVal != 0) {
                // A nonzero value hides the row only when it lies between 1200 and the target,
                // inclusive. With target 2300, a value of 2230 hides the row, while 2330 or 900
                // keep it visible.
                if (kqVal <= target && kqVal>=1200)View.GONE else View.VISIBLE
            }else{
                View.VISIBLE
            }
        }else{
            mBinding.llSleepEarly.visibility = if (healthTaskData.isSelected == 1) View.VISIBLE else View.GONE
        }

    }

    private fun showDrinkDate(healthTaskData: HealthTaskData) {
        // Unlike the other show methods, this one sets visibility before the text. The order has
        // no effect because the two steps are independent.
        if (fromType == 1){
            mBinding.llDrink.visibility = if (healthTaskData.isSelected == 1) View.VISIBLE else View.GONE
            if (healthTaskData.value != 0) {
                mBinding.llDrink.visibility = if (healthTaskData.value < healthTaskData.target) View.VISIBLE else View.GONE
            }else{
                mBinding.llDrink.visibility = View.VISIBLE
            }
        }else{
            mBinding.llDrink.visibility = if (healthTaskData.isSelected == 1) View.VISIBLE else View.GONE
        }
        val target = healthTaskData.target
        val kqVal = healthTaskData.value

        // Both numbers are divided by 1000 before formatting with 2 as the precision argument, so
        // a target of 2000 and a value of 1500 produce the quotients 2.0 and 1.5.
        val targetVal = NumberUtils.formatNumberToStr(target/1000f,2)
        val resultVal = NumberUtils.formatNumberToStr(kqVal/1000f,2)
        mBinding.tvDrinkVal.text = "$resultVal/$targetVal"+"L"

    }

    private fun showStepDate(healthTaskData: HealthTaskData) {
        val target = healthTaskData.target
        val kqVal = healthTaskData.value

        mBinding.tvStepVal.text = "$kqVal/$target"+StringUtils().getString(R.string.qinyou_bu)
        // For this task and the next three, isSelected is never read, and a zero value leaves
        // visibility untouched. In mode 1, target 8000 with value 8000 hides the row and value
        // 5000 shows it. In the other mode any nonzero value forces the row visible.
        if (kqVal != 0) {
            mBinding.llWalk.visibility = if (kqVal >= target && fromType == 1) View.GONE else View.VISIBLE
        }

    }

    private fun showStrengthDate(healthTaskData: HealthTaskData) {
        val target = healthTaskData.target
        val kqVal = healthTaskData.value

        mBinding.tvStrengthVal.text = "$kqVal/$target"+StringUtils().getString(R.string.home_fenzhong)

        // Same completion rule as steps: 30 of 30 in mode 1 hides the row.
        if (kqVal != 0) {
            mBinding.llMediumToHighIntensity.visibility = if (kqVal >= target && fromType == 1) View.GONE else View.VISIBLE
        }
    }

    private fun showCaloriesDate(healthTaskData: HealthTaskData) {
        val target = healthTaskData.target
        val kqVal = healthTaskData.value

        // The unit text comes from home_qianka and is appended after "value/target".
        mBinding.tvCaloriesVal.text = "$kqVal/$target"+StringUtils().getString(R.string.home_qianka)

        if (kqVal != 0) {
            mBinding.llActivityCalories.visibility = if (kqVal >= target && fromType == 1) View.GONE else View.VISIBLE
        }
    }

    private fun showStandDate(healthTaskData: HealthTaskData) {
        val target = healthTaskData.target
        val kqVal = healthTaskData.value

        // Stand progress uses the home_ci unit string, the same one as blood pressure.
        mBinding.tvStandVal.text = "$kqVal/$target"+StringUtils().getString(R.string.home_ci)

        if (kqVal != 0) {
            mBinding.llStandingActivity.visibility = if (kqVal >= target && fromType == 1) View.GONE else View.VISIBLE
        }
    }


    /**
     * Each task row passes its own type constant. Whether the tap does anything is decided inside
     * toJumpCloverActivity.
     */
    private fun addListener() {
        mBinding.ivExit.setOnClickListener {
            dismiss()
        }

       mBinding.llStandingActivity.setOnClickListener {
            toJumpCloverActivity(HealthCheckInTaskType.STANDING_ACTIVITIES.value,fromType)
        }
        mBinding.llActivityCalories.setOnClickListener {
            toJumpCloverActivity(HealthCheckInTaskType.ACTIVITY_CALORIES.value,fromType)
        }
        mBinding.llMediumToHighIntensity.setOnClickListener {
            toJumpCloverActivity(HealthCheckInTaskType.MEDIUM_TO_HIGH_STRENGTH.value,fromType)
        }
        mBinding.llWalk.setOnClickListener {
            toJumpCloverActivity(HealthCheckInTaskType.WALK.value,fromType)
        }
        mBinding.llDrink.setOnClickListener {
            toJumpCloverActivity(HealthCheckInTaskType.DRINK_WATER_DAILY.value,fromType)
        }
        mBinding.llSleepEarly.setOnClickListener {
            toJumpCloverActivity(HealthCheckInTaskType.GO_TO_BED_EARLY.value,fromType)
        }
        mBinding.llSleepTime.setOnClickListener {
            toJumpCloverActivity(HealthCheckInTaskType.SLEEP_DURATION.value,fromType)
        }
        mBinding.llBp.setOnClickListener {
            toJumpCloverActivity(HealthCheckInTaskType.BLOOD_PRESSURE_MEASUREMENT.value,fromType)
        }
        mBinding.llDiy.setOnClickListener {
            toJumpCloverActivity(HealthCheckInTaskType.CUSTOM_COPY_WRITING.value,fromType)
        }
        // Opening the plan settings works in both modes, unlike the task rows.
        mBinding.tvCheck.setOnClickListener {
            toHealthCheckInPlanSetActivity()
        }
        mBinding.clGoal.setOnClickListener {
            dismiss()
        }
    }

    /**
     * The fromType parameter shadows the property of the same name; every caller passes the
     * property. When it is 1 the call does nothing and the dialog stays open.
     */
    private fun toJumpCloverActivity(type: Int,fromType: Int) {
        if (fromType != 1){
            val bundle = Bundle()
            // The task type travels under the "HEALTH_TASK" key so the opened screen knows which
            // task was tapped.
            bundle.putInt("HEALTH_TASK", type)
            Navigator.start(mContext, CloverActivity::class.java, bundle)
            dismiss()
        }
    }

    private fun toHealthCheckInPlanSetActivity() {
        // The target screen is given as a route string rather than a class, and the dialog closes
        // after starting it.
        Navigator.start(mContext, "/healthCheckIn/HealthCheckInPlanSetActivity")
        dismiss()
    }

    override fun onStart() {
        super.onStart()
        // The !! throws if the dialog has no window when it starts.
        val win = window!!
        win.setGravity(Gravity.NO_GRAVITY)
        val dm = DisplayMetrics()
        val wm = win.windowManager
        val display = wm.defaultDisplay
        // The display's pixel metrics give the full screen size, which setLayout below applies to
        // the window.
        display.getMetrics(dm)
        win.setLayout(dm.widthPixels, dm.heightPixels) // 设置大小充满整个屏幕
        // The alpha byte 0x50 over black gives a partly transparent dark backdrop behind the
        // content.
        win.setBackgroundDrawable(ColorDrawable(Color.parseColor("#50000000"))) // 背景色设置为半透明
    }
}
