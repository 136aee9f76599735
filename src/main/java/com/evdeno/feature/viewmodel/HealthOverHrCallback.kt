package com.evdeno.feature.viewmodel

import androidx.core.view.isVisible
import com.github.mikephil.charting.data.Entry
import com.evdeno.common.base.BaseCallback
import com.evdeno.component.module.data.HealthData
import com.evdeno.componentui.chart.ChartUtils
import com.evdeno.feature.friend.databinding.LayoutFriendHealthOverviewBinding

class HealthOverHrCallback (private val healthOverView: LayoutFriendHealthOverviewBinding) : BaseCallback<List<HealthData>>() {
    override fun callback(code: Int, dataList: List<HealthData>) {
        healthOverView.layoutFriendHealthOverviewHr.apply {
            root.isVisible = true
            val entryList = mutableListOf<Entry>()
            var totalHeat = 0
            // With an empty list these sentinels stay unchanged, so the checks below show "--" for
            // max and low.
            var maxHeat = Int.MIN_VALUE
            var minHeat = Int.MAX_VALUE
            var totalSumHeat = 0f
            dataList.forEach {
                val time = ChartUtils.timeToIndex(it.time)
                val value = it.getValue()
                totalSumHeat += value
                maxHeat = maxOf(maxHeat, value)
                minHeat = minOf(minHeat, value)
                entryList.add(Entry(time.toFloat(), value.toFloat()))
            }
            entryList.sortBy { it.x }
            // An empty list gives 0f/0 = NaN, which toInt turns into 0, so the average shows "--".
            // Readings of 60 and 71 give 65.5, shown as 65.
            totalHeat = (totalSumHeat/dataList.size).toInt()
            tvMax.text = if (maxHeat > 0) maxHeat.toString() else "--"
            tvAverage.text = if (totalHeat > 0) totalHeat.toString() else "--"
            tvLow.text = if (minHeat > 0 && minHeat != Int.MAX_VALUE) minHeat.toString() else "--"
        }
    }
}
