/*
 * Fills the blood-fat overview panel from a list of HealthData records. It makes the panel visible
 * and reads four values from each record through the view model's getBloodFatVal, using indices 0
 * to 3. It sums each value across the records and rounds each average to two decimals with
 * NumberUtils. It then writes each average to its own text view.
 */
package com.evdeno.feature.viewmodel

import android.view.View
import com.evdeno.common.base.BaseCallback
import com.evdeno.component.module.data.HealthData
import com.evdeno.componentui.utils.NumberUtils
import com.evdeno.feature.friend.databinding.LayoutFriendHealthOverviewBinding

/**
 * 文件描述：血脂概览回调
 */
class HealthOverBlCallback(private val healthOverView: LayoutFriendHealthOverviewBinding,
                                               private val viewModel: FamilyFriendSpaceViewModel) : BaseCallback<List<HealthData>>() {
     override fun callback(code: Int, list: List<HealthData>) {
        val layoutFriendHealthOverviewBl = healthOverView.layoutFriendHealthOverviewBl
        layoutFriendHealthOverviewBl.root.visibility = View.VISIBLE
        var totalCholesterolSum = 0F
        var triglycerideSum = 0F
        var lowDensitySum = 0F
        var highDensitySum = 0F
        // Each index from 0 to 3 goes to its own running sum, so records that report one index and
        // not another still count toward every divisor.
        for (healthData in list) {
            val totalCholesterolF = viewModel.getBloodFatVal(healthData, 0)
            val triglycerideF = viewModel.getBloodFatVal(healthData, 1)
            val lowDensityF = viewModel.getBloodFatVal(healthData, 2)
            val highDensityF = viewModel.getBloodFatVal(healthData, 3)
            totalCholesterolSum += totalCholesterolF
            triglycerideSum += triglycerideF
            lowDensitySum += lowDensityF
            highDensitySum += highDensityF
        }
        // Each average is its sum divided by the record count and rounded to two decimals; for
        // example, total cholesterol readings of 4.2 and 5.0 give 9.2 / 2 = 4.6.
        val totalCholesterolF = NumberUtils.formatNumber(totalCholesterolSum / list.size, 2)
        val triglycerideF = NumberUtils.formatNumber(triglycerideSum / list.size, 2)
        val lowDensityF = NumberUtils.formatNumber(lowDensitySum / list.size, 2)
        val highDensityF = NumberUtils.formatNumber(highDensitySum / list.size, 2)

        // A rounded average of zero or below is shown as "--" rather than a number, and the same
        // rule applies to the three lines below.
        layoutFriendHealthOverviewBl.tvTotalCholesterol.text =if (totalCholesterolF > 0F) totalCholesterolF.toString() else "--"
        layoutFriendHealthOverviewBl.tvTriglyceride.text =if (triglycerideF > 0F) triglycerideF.toString() else "--"
        layoutFriendHealthOverviewBl.tvLowDensity.text =if (lowDensityF > 0F) lowDensityF.toString() else "--"
        layoutFriendHealthOverviewBl.tvHighDensity.text =if (highDensityF > 0F) highDensityF.toString() else "--"
    }

}
