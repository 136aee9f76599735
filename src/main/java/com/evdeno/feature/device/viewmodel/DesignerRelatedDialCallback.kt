package com.evdeno.feature.device.viewmodel

import com.evdeno.common.network.api.entity.device.dial.DialResponse

class DesignerRelatedDialCallback(
    private val isRequest: Boolean,
    private val model: DialMarketViewModel
) : (List<DialResponse.DialViewVo>) -> Unit {
    override fun invoke(list: List<DialResponse.DialViewVo>) {
        // true replaces the designer's dial list; false appends this page, which needs a list
        // already posted, or the !! throws.
        if (isRequest) {
            model.designerRelatedDialResult.postValue(list)
        } else {
            val list2 = model.designerRelatedDialResult.value!!.toMutableList()
            list2.addAll(list)
            model.designerRelatedDialResult.postValue(list2)
        }
    }
}
