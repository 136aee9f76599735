/*
 * Presents a full-screen dialog about a blood-pressure check-in task. init derives the streak from
 * the clock task, and initViews wires the listeners and then builds a grid of planned measurement
 * times. The plan is the task's begin reminder, then any custom times read from the expand key
 * bloodPressureCustomTime, then the end reminder. Recorded readings are converted to minutes and
 * passed to the adapter alongside the plan. Tapping a slot shows its label and time, the share
 * icon writes the streak back into the clock task, and onStart stretches the window over the
 * display.
 */
package com.evdeno.feature.health.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.evdeno.common.network.api.entity.healthCheckIn.HealthCheckInResponse
import com.evdeno.common.utils.DateUtil
import com.evdeno.common.utils.StringUtils
import com.evdeno.component.Navigator
import com.evdeno.component.ServiceManager
import com.evdeno.component.module.data.HealthData
import com.evdeno.component.module.data.HealthTaskData
import com.evdeno.component.module.h5.H5Config
import com.evdeno.componentui.dialog.BaseDialog
import com.evdeno.feature.health.R
import com.evdeno.feature.health.adapter.BpDayAdapter
import com.evdeno.feature.health.databinding.DialogHealthBpMeasurementBinding
import com.evdeno.feature.health.home.bloodPressure.BloodPressureAddActivity
import com.evdeno.feature.health.home.healthCheckIn.utils.HealCheckInPlanHelp

/**
 * @describe 血压测量
 *
 **/
class HealthBpMeasurementDialog(
    context: Context,
    healthData: List<HealthData>,
    healthClockTask: HealthCheckInResponse.HealthClockTask?,
    bpHealthTask: HealthTaskData?
) : BaseDialog<DialogHealthBpMeasurementBinding>(context, R.style.GuideDialog) {
    /**
     * Ordered plan slots in minutes: begin reminder, then custom times, then end reminder. The tap
     * callback indexes into this list by adapter position.
     */
    var resultList: MutableList<Int> = ArrayList()
    var bpClockTask: HealthCheckInResponse.HealthClockTask? = healthClockTask
    var bpHealthTask: HealthTaskData? = bpHealthTask
    var bptList: List<HealthData> = healthData
    var continuousClockDays: Int = if (healthClockTask != null) healthClockTask.continuousClockDays else 0

    init {
        // Today counts once real reaches target. A null task starts the streak at 0.
        if (healthClockTask != null && healthClockTask.taskReal >= healthClockTask.taskTarget) {
            continuousClockDays++
        }
        // Formats the streak after the possible increment, so a finished task whose stored streak
        // was 3 shows 4.
        mBinding.tvCumulativeCompletion.text = String.format(StringUtils().getString(R.string.health_check_in_grand_total), continuousClockDays)
        mBinding.tvCumulativeCompletion.visibility = if (continuousClockDays == 0) View.GONE else View.VISIBLE
    }

    override fun initViews() {
        addListener()
        setContentVal()
    }

    @SuppressLint("SetTextI18n")
    private fun setContentVal() {
        var list: List<Int>
        list = ArrayList()
        val showAvgBpDayData = HealCheckInPlanHelp.showAvgBpDayData(bptList)
        mBinding.tvAveBpDay.text = showAvgBpDayData
        val selectedList: MutableList<Int> = ArrayList()
        // Precondition: bpHealthTask must be non-null when initViews runs, since its reminders and
        // expand are read with !!.
        val beginRemind = bpHealthTask!!.beginRemind
        val endRemind = bpHealthTask!!.endRemind
        val expand = bpHealthTask!!.expand
        var map: Map<String, Any?>? = null
        // Custom times are read only when expand is non-empty and its parsed map holds
        // bloodPressureCustomTime. Otherwise the plan has just the begin and end slots.
        if (!TextUtils.isEmpty(expand)) {
            map = HealCheckInPlanHelp.jsonToMap(expand)
            val spoArr = map["bloodPressureCustomTime"]
            if (!TextUtils.isEmpty(spoArr.toString()) && spoArr != null) {
                list = StringUtils().convertStringToIntArray(spoArr.toString())
            }
        }
        resultList.add(beginRemind)
        if (list.isNotEmpty()) {
            resultList.addAll(list)
        }
        resultList.add(endRemind)
        for (data in bptList) {
            // Each reading becomes minutes since midnight, so 07:30 gives 7*60+30 = 450, the same
            // unit as resultList.
            selectedList.add(DateUtil.getHour(data.time) * 60 + DateUtil.getMinute(data.time))
        }
        // Four columns, so the plan slots wrap into rows of four.
        val gridLayoutManager = GridLayoutManager(mContext, 4)
        val rvBpAdapter = BpDayAdapter(resultList, selectedList) { position ->
            val healthTime = HealCheckInPlanHelp.minutesToTimeString(resultList[position])
            // The label is overwritten in order: the first slot gets the morning label, any later
            // slot the numbered plan label, and the last slot finally the night label, which wins.
            // With four slots, positions 1 and 2 read plan 1 and plan 2, while position 3 reads
            // night.
            if (position == 0) {
                mBinding.tvPlanningTime.text =
                    StringUtils().getString(R.string.health_check_in_early_morning) + " " + healthTime
            }
            if (position > 0 && position < resultList.size) {
                mBinding.tvPlanningTime.text =
                    StringUtils().getString(R.string.health_check_in_early_plan) + " " + (position) + " " + healthTime
            }
            if (position == resultList.size - 1) {
                mBinding.tvPlanningTime.text =
                    StringUtils().getString(R.string.health_check_in_early_night) + " " + healthTime
            }
        }
        gridLayoutManager.orientation = GridLayoutManager.VERTICAL
        mBinding.rvBp.layoutManager = gridLayoutManager
        mBinding.rvBp.adapter = rvBpAdapter
    }

    /**
     * 点击监听
     */
    private fun addListener() {
        mBinding.tvKnow.setOnClickListener { dismiss() }
        mBinding.btGotIt.setOnClickListener {
            Navigator.start(mContext, BloodPressureAddActivity::class.java)
            dismiss()
        }
        mBinding.ivBpTip.setOnClickListener {
            ServiceManager.h5Service.open(
                mContext, H5Config.Builder().isLoadInterface(true).setQuestionType("blood_pressure_measurement").setTitle(
                    context.getString(R.string.health_check_in_bp_measurement)
                ).build()
            )
        }
        mBinding.ivBpShare.setOnClickListener {
            if (bpClockTask != null) {
                // Writes the incremented streak onto the same clock task object before it goes to
                // the share screen.
                bpClockTask!!.continuousClockDays = continuousClockDays
            }
            HealCheckInPlanHelp.toJumpBpShareActivity(context, bpClockTask, bpHealthTask)
        }
    }

    override fun onStart() {
        super.onStart()
        window!!.apply {
            setGravity(Gravity.NO_GRAVITY)
            DisplayMetrics().apply {
                val wm = windowManager
                // Fills the window with the default display's full pixel size and sets a
                // translucent dark background.
                wm?.defaultDisplay!!.getMetrics(this)
                setLayout(widthPixels, heightPixels)
                setBackgroundDrawable(ColorDrawable(Color.parseColor("#50000000")))
            }
        }
    }
}
