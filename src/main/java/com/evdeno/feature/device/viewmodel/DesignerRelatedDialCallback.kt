/*
 * Publishes one page of designer-related dials to the view model's designerRelatedDialResult. A
 * refresh replaces the list, and any other page is appended to the current list.
 */
package com.evdeno.feature.device.viewmodel

import com.evdeno.common.network.api.entity.device.dial.DialResponse

class DesignerRelatedDialCallback(
    private val isRefresh: Boolean,
    private val model: DialMarketViewModel
) : (List<DialResponse.DialViewVo>) -> Unit {
    override fun invoke(list: List<DialResponse.DialViewVo>) {
        if (isRefresh) {
            model.designerRelatedDialResult.postValue(list)
        } else {
            // Appending needs a list already set by a refresh, otherwise `!!` throws.
            val currentList = model.designerRelatedDialResult.value!!.toMutableList()
            currentList.addAll(list)
            model.designerRelatedDialResult.postValue(currentList)
        }
    }
}
