/*
 * Renders the day's check-in tasks as rows, showing for each its progress text, a streak label and
 * a finished background. Each branch works out "met" from taskReal against taskTarget by its own
 * rule: minimum amount, time window, duration or a single check-in. The streak count comes from
 * continuousClockDays, plus one when the adapter was built for today and the task is met. isToday
 * is fixed when the adapter is created. Taps on any row go to the listener.
 */
package com.evdeno.feature.health.adapter

import android.text.TextUtils
import android.view.View
import com.evdeno.common.network.api.entity.healthCheckIn.HealthCheckInResponse.HealthClockTask
import com.evdeno.common.storage.enums.HealthCheckInTaskType
import com.evdeno.common.utils.StringUtils
import com.evdeno.componentui.utils.NumberUtils
import com.evdeno.componentui.viewHolder.BaseAdapter
import com.evdeno.componentui.viewHolder.BaseViewHolder
import com.evdeno.feature.health.R
import com.evdeno.feature.health.databinding.ItemHolderHealthTaskLauyoutBinding
import com.evdeno.feature.health.home.healthCheckIn.utils.HealCheckInPlanHelp

/**
 * Binds one check-in task per row, choosing icon, name, units and finished background by matching
 * taskCode against each HealthCheckInTaskType value as a string. Each row starts without the
 * completion label and finished background, which only a met target shows. A code that matches no
 * type gets only the click handler.
 */
class HealthTaskListAdapter(list: MutableList<HealthClockTask> ,private val isToday:Boolean) :
    BaseAdapter<HealthClockTask,ItemHolderHealthTaskLauyoutBinding>(ItemHolderHealthTaskLauyoutBinding::inflate,
    list) {
    /**
     * The listener is read when a row is tapped, not when it is bound, so it can be set after the
     * list is shown; while it is null, taps do nothing.
     */
    var listener: MyClickListener?=null


    override fun convert(
        holder: BaseViewHolder<ItemHolderHealthTaskLauyoutBinding>,
        item: HealthClockTask,
    ) {
        // Rows are recycled, so the label and background are cleared before each bind. Without
        // this, a reused row that had been finished would keep them even when its new task is
        // unmet or has an unknown code.
        holder.binding.tvCompletionDays.visibility=View.GONE
        holder.binding.llStandLayout.background=null
        if (item.taskCode == HealthCheckInTaskType.STANDING_ACTIVITIES.value.toString()) {
            holder.binding.ivTaskIcon.setImageResource(R.mipmap.ico_record_stand)
            holder.binding.tvTaskName.text = StringUtils().getString(R.string.home_stand)

            // The count starts from continuousClockDays and goes up by one only when met and
            // isToday; e.g. 4 days, taskReal 8 and taskTarget 8 on today's list show 5, while the
            // same task on another day's list shows 4.
            var days=item.continuousClockDays
            // A taskReal of 0 never counts as met here, even when taskTarget is also 0; the same
            // guard appears in the calorie, strength and walk branches.
            if (item.taskReal!=0){
                if (item.taskReal>=item.taskTarget){
                    holder.binding.tvCompletionDays.visibility=View.VISIBLE
                    if (isToday){
                        days++
                    }
                    holder.binding.llStandLayout.setBackgroundResource(R.mipmap.bg_record_finish_standing)

                }
            }
            // The label text is set whether or not the label is visible, so it always holds the
            // current count.
            holder.binding.tvCompletionDays.text =
                StringUtils().getString(R.string.health_check_in_completion_tip).format(days)
            // Progress reads real/target followed by the unit string, e.g. 3 and 8 give "3/8" plus
            // the unit.
            holder.binding.tvProgressVal.text =
                    "${item.taskReal}/${item.taskTarget}${StringUtils().getString(R.string.home_ci)}"
        } else if (item.taskCode == HealthCheckInTaskType.ACTIVITY_CALORIES.value.toString()) {
            holder.binding.ivTaskIcon.setImageResource(R.mipmap.ico_record_cal)
            holder.binding.tvTaskName.text = StringUtils().getString(R.string.home_activity_qh)
            var days=item.continuousClockDays
            if (item.taskReal!=0){
                if (item.taskReal>=item.taskTarget){
                    holder.binding.tvCompletionDays.visibility=View.VISIBLE
                    holder.binding.llStandLayout.setBackgroundResource(R.mipmap.bg_record_finish_cal)

                    if (isToday){
                        days++
                    }
                }
            }
            holder.binding.tvCompletionDays.text =
                StringUtils().getString(R.string.health_check_in_completion_tip).format(days)
            holder.binding.tvProgressVal.text =
                    "${item.taskReal}/${item.taskTarget}${StringUtils().getString(R.string.home_qianka)}"
        } else if (item.taskCode == HealthCheckInTaskType.MEDIUM_TO_HIGH_STRENGTH.value.toString()) {
            holder.binding.ivTaskIcon.setImageResource(R.mipmap.ico_card_high)
            holder.binding.tvTaskName.text = StringUtils().getString(R.string.home_strength)

            var days=item.continuousClockDays
            if (item.taskReal!=0){
                if (item.taskReal>=item.taskTarget){
                    holder.binding.tvCompletionDays.visibility=View.VISIBLE
                    holder.binding.llStandLayout.setBackgroundResource(R.mipmap.bg_record_finish_high)

                    if (isToday){
                        days++
                    }
                }
            }
            holder.binding.tvCompletionDays.text =
                StringUtils().getString(R.string.health_check_in_completion_tip).format(days)
            holder.binding.tvProgressVal.text =
                    "${item.taskReal}/${item.taskTarget}${StringUtils().getString(R.string.min)}"

        } else if (item.taskCode == HealthCheckInTaskType.WALK.value.toString()) {
            holder.binding.ivTaskIcon.setImageResource(R.mipmap.ico_card_step)
            holder.binding.tvTaskName.text = StringUtils().getString(R.string.sport_buxing)

            var days=item.continuousClockDays
            if (item.taskReal!=0){
                if (item.taskReal>=item.taskTarget){
                    holder.binding.tvCompletionDays.visibility=View.VISIBLE
                    holder.binding.llStandLayout.setBackgroundResource(R.mipmap.bg_record_finish_walk)

                    if (isToday){
                        days++
                    }
                }
            }
            holder.binding.tvCompletionDays.text =
                StringUtils().getString(R.string.health_check_in_completion_tip).format(days)
            holder.binding.tvProgressVal.text =
                    "${item.taskReal}/${item.taskTarget}${StringUtils().getString(R.string.qinyou_bu)}"

        } else if (item.taskCode == HealthCheckInTaskType.DRINK_WATER_DAILY.value.toString()) {
            holder.binding.ivTaskIcon.setImageResource(R.mipmap.ico_checkin_water)
            holder.binding.tvTaskName.text =
                StringUtils().getString(R.string.health_check_in_checkin_water)
            var days=item.continuousClockDays
            // Water values are divided by 1000 before formatting with 2 as the second argument, so
            // a target of 1500 is passed as 1.5 and the row ends with an L suffix.
            val targetLitres= NumberUtils.formatNumberToStr(item.taskTarget.toFloat()/1000,2)
            val realLitres= NumberUtils.formatNumberToStr(item.taskReal.toFloat()/1000,2)
            // Unlike the activity branches there is no taskReal != 0 guard, so a target of 0
            // counts as met with nothing recorded.
            if (item.taskReal>=item.taskTarget){
                holder.binding.tvCompletionDays.visibility=View.VISIBLE
                if (isToday){
                    days++
                }
                holder.binding.llStandLayout.setBackgroundResource(R.mipmap.bg_record_finish_water)
            }

            holder.binding.tvCompletionDays.text =
                StringUtils().getString(R.string.health_check_in_completion_tip).format(days)
            holder.binding.tvProgressVal.text = "${realLitres}/${targetLitres}L"

        } else if (item.taskCode == HealthCheckInTaskType.GO_TO_BED_EARLY.value.toString()) {
            holder.binding.ivTaskIcon.setImageResource(R.mipmap.ico_checkin_sleep)
            holder.binding.tvTaskName.text = StringUtils().getString(R.string.health_check_in_etb)
            var days=item.continuousClockDays
            //当前的分钟如果大于1200（20点）并且<=目标时是符合的
            if (item.taskReal>=1200&&item.taskReal<=item.taskTarget){
                holder.binding.tvCompletionDays.visibility=View.VISIBLE


                holder.binding.llStandLayout.setBackgroundResource(R.mipmap.bg_record_finish_early)
                if (isToday){
                    days++
                }
            }
            holder.binding.tvCompletionDays.text =
                StringUtils().getString(R.string.health_check_in_completion_tip).format(days)
            // A taskReal of 0 shows the not-clocked-in text instead of a time pair.
            holder.binding.tvProgressVal.text =
                if (item.taskReal==0){
                    StringUtils().getString(R.string.health_check_in_not_clocked_in)
                }else{
                    "${HealCheckInPlanHelp.minutesToTimeString(item.taskReal)}/${HealCheckInPlanHelp.minutesToTimeString(item.taskTarget)}"
                }
        } else if (item.taskCode == HealthCheckInTaskType.SLEEP_DURATION.value.toString()) {
            holder.binding.ivTaskIcon.setImageResource(R.mipmap.ico_checkin_sleephour)
            holder.binding.tvTaskName.text = StringUtils().getString(R.string.sleep_duration)

            var days=item.continuousClockDays
            // Sleep duration is met on taskReal >= taskTarget with no zero guard, so 0 against a
            // target of 0 counts as met.
            if (item.taskReal>=item.taskTarget){
                holder.binding.tvCompletionDays.visibility=View.VISIBLE
                if (isToday){
                    days++
                }
                holder.binding.llStandLayout.setBackgroundResource(R.mipmap.bg_record_finish_bedtime)
            }
            holder.binding.tvCompletionDays.text =
                StringUtils().getString(R.string.health_check_in_completion_tip).format(days)
            // Both values are passed through minutesToTimeString, so taskReal and taskTarget are
            // read here as minutes.
            holder.binding.tvProgressVal.text =
                "${HealCheckInPlanHelp.minutesToTimeString(item.taskReal)}/${HealCheckInPlanHelp.minutesToTimeString(item.taskTarget)}"
        } else if (item.taskCode == HealthCheckInTaskType.BLOOD_PRESSURE_MEASUREMENT.value.toString()) {
            holder.binding.ivTaskIcon.setImageResource(R.mipmap.ico_checkin_bp)
            holder.binding.tvTaskName.text =
                StringUtils().getString(R.string.health_check_in_bp_measurement)

            var days=item.continuousClockDays
            // Blood pressure counts as met once taskReal reaches the target.
            if (item.taskReal>=item.taskTarget){
                holder.binding.tvCompletionDays.visibility=View.VISIBLE
                if (isToday){
                    days++
                }
                holder.binding.llStandLayout.setBackgroundResource(R.mipmap.bg_record_finish_bp)
            }
            holder.binding.tvCompletionDays.text =
                StringUtils().getString(R.string.health_check_in_completion_tip).format(days)
            // Blood pressure progress uses the same count-and-unit format as the standing branch.
            holder.binding.tvProgressVal.text =
                    "${item.taskReal}/${item.taskTarget}${StringUtils().getString(R.string.home_ci)}"
        } else if (item.taskCode == HealthCheckInTaskType.CUSTOM_COPY_WRITING.value.toString()) {
            var days=item.continuousClockDays
            holder.binding.ivTaskIcon.setImageResource(R.mipmap.ico_checkin_customize)
            // TextUtils.isEmpty is true for both null and "", so either one falls back to the
            // default custom task name.
            holder.binding.tvTaskName.text = if (TextUtils.isEmpty(item.customTaskName)) {
                StringUtils().getString(R.string.health_check_custom_def_task)
            } else {
                item.customTaskName
            }
            // Only taskReal exactly 1 counts as met; a larger value still shows the checked-in
            // text, but without the label or background.
            if (item.taskReal>0){
                if (item.taskReal==1){
                    holder.binding.tvCompletionDays.visibility=View.VISIBLE
                    if (isToday){
                        days++
                    }
                    holder.binding.llStandLayout.setBackgroundResource(R.mipmap.bg_record_finish_text)
                }
            }

            holder.binding.tvCompletionDays.text =
                StringUtils().getString(R.string.health_check_in_completion_tip).format(days)
            // Any taskReal other than 0, negative values included, shows the checked-in text.
            holder.binding.tvProgressVal.text=if (item.taskReal==0){
                StringUtils().getString(R.string.health_check_in_not_clocked_in)
            }else{
                StringUtils().getString(R.string.health_check_in_checked_in)
            }

        }
        // The click handler is set for every row, including rows whose taskCode matched no branch
        // and so kept their old icon and name.
        holder.itemView.setOnClickListener {
            listener?.onClickItem(item)
        }
    }

    /**
     * The tapped row's task is passed to this callback unchanged.
     */
    interface MyClickListener {
        fun onClickItem(
            item: HealthClockTask,
        )
    }

}
