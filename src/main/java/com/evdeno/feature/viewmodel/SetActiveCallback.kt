/*
 * Fills the activity overview in the family/friend space and shows its four rows. The step total
 * comes from StepHelp.getStepAllData. The other three figures come from grouping records by hour
 * and taking each hour's peak values. Those peaks are then combined across hours, and a total of
 * zero shows as "--".
 */
package com.evdeno.feature.viewmodel

import androidx.core.view.isVisible
import com.evdeno.common.base.BaseCallback
import com.evdeno.common.utils.DateUtil
import com.evdeno.component.module.data.HealthData
import com.evdeno.component.module.health.StepHelp
import com.evdeno.feature.friend.databinding.ActivityFamilyFriendSpaceLayoutBinding

class SetActiveCallback(private val mBinding: ActivityFamilyFriendSpaceLayoutBinding) : BaseCallback<List<HealthData>>() {
    override fun callback(code: Int, it: List<HealthData>) {
        mBinding.layoutFriendSpaceMembers.layoutFriendEventOverview.apply {
            root.isVisible = true
            llStep.isVisible = true
            llStrength.isVisible = true
            llCalories.isVisible = true
            llStand.isVisible = true
            // Only the first element of the pair returned by getStepAllData is used, as the step
            // count.
            val stepTotal = StepHelp.getStepAllData(it).first
            // Group the records by hour; each hour contributes its peak values
            val hourlyData = mutableMapOf<Int?, MutableList<HealthData>>()
            it.forEach {
                // The map key is Int?, so any record whose hour comes back null joins a single
                // null group. Each group holds at least one record, so the maxOf calls below
                // always have an element to compare.
                hourlyData.getOrPut(DateUtil.getHour(it.time)) { mutableListOf() }.add(it)
            }
            var totalStand = 0
            var totalStrength = 0
            var totalCalories = 0
            hourlyData.forEach {
                val standTotal = it.value.maxOf { it.getValue("value_is_activity_finish") }
                val strengthTotal = it.value.maxOf { it.getValue("value_total_strength") }
                val caloriesTotal = it.value.maxOf { it.getValue("value_step_kcal") }
                // An hour counts toward stand hours only when its peak "value_is_activity_finish"
                // is exactly 1.
                if (standTotal == 1) {
                    totalStand++
                }
                // Hourly peaks are summed across hours, so kcal of 10 and 25 in hour 9 plus 5 in
                // hour 10 give 25 + 5 = 30.
                totalStrength += strengthTotal
                totalCalories += caloriesTotal
            }
            tvStepNum.text = if(stepTotal > 0) stepTotal.toString() else "--"
            tvStrengthNum.text = if(totalStrength > 0) totalStrength.toString() else "--"
            tvCaloriesNum.text = if(totalCalories > 0) totalCalories.toString() else "--"
            tvStandNum.text = if(totalStand > 0) totalStand.toString() else "--"
        }
    }
}
