/*
 * Fills the Bs panel from each record's getValueF() read as a Float. One pass keeps the running
 * sum, lowest and highest values. Each result is passed through NumberUtils.formatNumber with 1
 * before display. Any result that is not positive shows as "--".
 */
package com.evdeno.feature.viewmodel

import androidx.core.view.isVisible
import com.evdeno.common.base.BaseCallback
import com.evdeno.component.module.data.HealthData
import com.evdeno.componentui.utils.NumberUtils
import com.evdeno.feature.friend.databinding.LayoutFriendHealthOverviewBinding

class HealthOverBsCallback (private val healthOverView: LayoutFriendHealthOverviewBinding) : BaseCallback<List<HealthData>>() {
    override fun callback(code: Int, list: List<HealthData>) {
        healthOverView.layoutFriendHealthOverviewBs.apply {
            root.isVisible = true
            var maxValue = Float.MIN_VALUE
            // On a non-empty list the first record replaces this seed. It remains Float.MAX_VALUE
            // only when the list is empty, and the isNotEmpty check on tvLow covers that case.
            var minValue = Float.MAX_VALUE
            var sumValue = 0f
            var data = list
            data.forEach {
                val value = it.getValueF().toFloat()
                sumValue += value
                minValue = minValue.coerceAtMost(value)
                maxValue = maxValue.coerceAtLeast(value)
            }
            minValue = NumberUtils.formatNumber(minValue,1)
            maxValue = NumberUtils.formatNumber(maxValue,1)
            // The mean is formed before formatting, so 5.2 and 6.8 sum to 12.0 and give 6.0.
            sumValue = NumberUtils.formatNumber(sumValue/data.size,1)
            tvMax.text = if(maxValue > 0) "$maxValue" else "--"
            tvAverage.text = if(sumValue > 0) "$sumValue" else "--"
            tvLow.text = if(data.isNotEmpty() && minValue > 0) "$minValue" else "--"
        }
    }
}
