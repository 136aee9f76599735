/*
 * Fills the Bp panel with systolic/diastolic pairs. It reads "value_systolic" and
 * "value_diastolic" from every record and treats each as a separate series. For each series it
 * finds the max, min and integer mean, then writes each pair into one text view as
 * "systolic/diastolic".
 */
package com.evdeno.feature.viewmodel

import androidx.core.view.isVisible
import com.evdeno.common.base.BaseCallback
import com.evdeno.component.module.data.HealthData
import com.evdeno.feature.friend.databinding.LayoutFriendHealthOverviewBinding

class HealthOverBpCallback(private val healthOverView: LayoutFriendHealthOverviewBinding) : BaseCallback<List<HealthData>>() {
    override fun callback(code: Int, list: List<HealthData>) {
        healthOverView.layoutFriendHealthOverviewBp.apply {
            root.isVisible = true
            val systolicList = list.map { it.getValue("value_systolic") }
            // maxOrNull and minOrNull return null on an empty list, so the fallback of 0 turns
            // into "--" further down.
            val systolicMax = systolicList.maxOrNull() ?: 0
            val systolicMin = systolicList.minOrNull() ?: 0
            // average() gives NaN on an empty list, which toInt() makes 0. Systolic 120 and 130
            // average to 125, while diastolic 80 and 85 average to 82.5, truncated to 82, so the
            // panel shows "125/82".
            val systolicAvg = systolicList.average().toInt()
            val diastolicList = list.map { it.getValue("value_diastolic") }
            val diastolicMax = diastolicList.maxOrNull() ?: 0
            val diastolicMin = diastolicList.minOrNull() ?: 0
            val diastolicAvg = diastolicList.average().toInt()
            // Each side falls back to "--" on its own, so a zero systolic max next to a diastolic
            // max of 85 shows as "--/85".
            val systolicMaxStr = if (systolicMax > 0) systolicMax.toString() else "--"
            val systolicMinStr = if (systolicMin > 0) systolicMin.toString() else "--"
            val systolicAvgStr = if (systolicAvg > 0) systolicAvg.toString() else "--"
            val diastolicMaxStr = if (diastolicMax > 0) diastolicMax.toString() else "--"
            val diastolicMinStr = if (diastolicMin > 0) diastolicMin.toString() else "--"
            val diastolicAvgStr = if (diastolicAvg > 0) diastolicAvg.toString() else "--"
            tvMax.text = "$systolicMaxStr/$diastolicMaxStr"
            tvAverage.text = "$systolicAvgStr/$diastolicAvgStr"
            tvLow.text = "$systolicMinStr/$diastolicMinStr"
        }
    }
}
