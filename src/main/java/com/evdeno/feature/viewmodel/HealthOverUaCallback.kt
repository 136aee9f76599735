/*
 * Fills the uric-acid overview panel from HealthData records. It tracks the sum, minimum and
 * maximum of each record's getValueF. It shows max, average and min as truncated integers, or "--"
 * where there is no value.
 */
package com.evdeno.feature.viewmodel

import android.view.View
import com.evdeno.common.base.BaseCallback
import com.evdeno.component.module.data.HealthData
import com.evdeno.feature.friend.databinding.LayoutFriendHealthOverviewBinding

/**
 * 文件描述：设置 Ua 健康概览回调
 */
class HealthOverUaCallback(private val healthOverView: LayoutFriendHealthOverviewBinding) : BaseCallback<List<HealthData>>() {
     override fun callback(code: Int, list: List<HealthData>) {
        val layoutFriendHealthOverviewUa = healthOverView.layoutFriendHealthOverviewUa
        layoutFriendHealthOverviewUa.root.visibility = View.VISIBLE
        var healthValueSum = 0F
        var min = Float.MAX_VALUE
        var max = Float.MIN_VALUE
        for (healthData in list) {
            val healthValue = healthData.getValueF().toFloat()
            healthValueSum += healthValue
            min = min.coerceAtMost(healthValue)
            max = max.coerceAtLeast(healthValue)
        }
        // The average is only computed when the sum is positive; for example, 300 and 421 give 721
        // / 2 = 360.5, which toInt shows as 360.
        val average = if (healthValueSum > 0F)
            (healthValueSum / list.size)
        else 0F

        // The "--" appears when no record replaced the starting sentinel; the same test is used
        // for min two lines below.
        layoutFriendHealthOverviewUa.tvMax.text = if (max != Float.MIN_VALUE) max.toInt().toString() else "--"
        layoutFriendHealthOverviewUa.tvAverage.text = if (average > 0F) average.toInt().toString() else "--"
        layoutFriendHealthOverviewUa.tvLow.text = if (min != Float.MAX_VALUE) min.toInt().toString() else "--"
    }

}
