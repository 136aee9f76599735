package com.evdeno.feature.device.viewmodel

import com.evdeno.common.network.api.entity.device.dial.DialResponse

class DialSearchCallback(
    private val isRequest: Boolean,
    private val model: DialMarketViewModel
) : (List<DialResponse.DialViewVo>) -> Unit {
    override fun invoke(list: List<DialResponse.DialViewVo>) {
        // true replaces the shown results; false appends this page to them, which needs an earlier
        // result already posted, or the !! throws.
        if (isRequest) {
            model.dialSearchResult.postValue(list)
        } else {
            val list2 = model.dialSearchResult.value!!.toMutableList()
            list2.addAll(list)
            model.dialSearchResult.postValue(list2)
        }
    }
}
