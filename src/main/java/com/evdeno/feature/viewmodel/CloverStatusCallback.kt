/*
 * Saves the given friend chart record through FriendChartDataManager unless the list passed to the
 * callback already holds an entry with the same clover_status. The view model is used only for its
 * log tag.
 */
package com.evdeno.feature.viewmodel

import com.blankj.utilcode.util.CollectionUtils
import com.evdeno.common.base.BaseCallback
import com.evdeno.common.log.LogUtils
import com.evdeno.component.module.data.FriendChartData
import com.evdeno.component.module.data.FriendChartDataManager

class CloverStatusCallback(
    private val sysChartData: FriendChartData,
    private val viewModel: FamilyFriendSpaceViewModel
) :
    BaseCallback<List<FriendChartData>>() {
    override fun callback(code: Int, sysCharts: List<FriendChartData>) {
        // An empty list leaves nothing to compare against, so the record is saved directly.
        if (CollectionUtils.isEmpty(sysCharts)) {
            FriendChartDataManager.saveFriendChart(sysChartData)
            return
        }

        val exists =
            sysCharts.any { it.clover_status == sysChartData.clover_status }
        if (!exists) {
            FriendChartDataManager.saveFriendChart(sysChartData)
        } else {
            LogUtils.i(viewModel.TAG, "Clover status already exists, no need to save.")
        }
    }
}
