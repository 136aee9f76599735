/*
 * Fills the temperature overview panel from a list of HealthData records. It tracks the sum,
 * lowest and highest of each record's getValueF, and rounds all three results to one decimal. It
 * labels the unit from UserDao.getUnit and passes each figure through the view model's
 * convertTemperature and formatTemperature before showing it.
 */
package com.evdeno.feature.viewmodel

import android.view.View
import com.evdeno.common.base.BaseCallback
import com.evdeno.common.storage.UserDao
import com.evdeno.component.module.data.HealthData
import com.evdeno.componentui.utils.NumberUtils
import com.evdeno.feature.friend.databinding.LayoutFriendHealthOverviewBinding

/**
 * 文件描述：设置体温概览回调
 */
class HealthOverBtCallback(private val healthOverView: LayoutFriendHealthOverviewBinding,
                                               private val viewModel: FamilyFriendSpaceViewModel) : BaseCallback<List<HealthData>>() {
     override fun callback(code: Int, list: List<HealthData>) {
        val mLayoutFriendHealthOverviewBt = healthOverView.layoutFriendHealthOverviewBt
        mLayoutFriendHealthOverviewBt.root.visibility = View.VISIBLE
        // Min and max start at sentinels so that the first record replaces both through
        // coerceAtMost and coerceAtLeast.
        var tempSum = 0F
        var min = Float.MAX_VALUE
        var max = Float.MIN_VALUE
        for (healthData in list) {
            val tempValue = healthData.getValueF().toFloat()
            tempSum += tempValue
            min = min.coerceAtMost(tempValue)
            max = max.coerceAtLeast(tempValue)
        }
        // Values are rounded before unit conversion, so the conversion works on the one-decimal
        // figures.
        val minF = NumberUtils.formatNumber(min, 1)
        val maxF = NumberUtils.formatNumber(max, 1)
        val average = NumberUtils.formatNumber(tempSum / list.size, 1)
        val unit = UserDao.getUnit()
        // Unit 0 selects the Celsius label; any other value selects Fahrenheit.
        val unitText = if (unit == 0)
            "(℃)"
        else
            "(℉)"
        mLayoutFriendHealthOverviewBt.tvTepUnit.text = unitText
        val maxValue = viewModel.convertTemperature(maxF, unit)
        val avgValue = viewModel.convertTemperature(average, unit)
        val minValue = viewModel.convertTemperature(minF, unit)
        mLayoutFriendHealthOverviewBt.tvMax.text = viewModel.formatTemperature(maxValue)
        mLayoutFriendHealthOverviewBt.tvAverage.text = viewModel.formatTemperature(avgValue)
        // Only the low value falls back to "--" for an empty list; max and average are always
        // passed through formatTemperature.
        mLayoutFriendHealthOverviewBt.tvLow.text = if (list.isNotEmpty()) viewModel.formatTemperature(minValue) else "--"
    }

}
