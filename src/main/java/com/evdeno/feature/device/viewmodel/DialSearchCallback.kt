/*
 * Publishes one page of dial search results to dialSearchResult. A refresh replaces the list, and
 * any later page is appended to it.
 */
package com.evdeno.feature.device.viewmodel

import com.evdeno.common.network.api.entity.device.dial.DialResponse

class DialSearchCallback(
    private val isRefresh: Boolean,
    private val model: DialMarketViewModel
) : (List<DialResponse.DialViewVo>) -> Unit {
    override fun invoke(list: List<DialResponse.DialViewVo>) {
        if (isRefresh) {
            model.dialSearchResult.postValue(list)
        } else {
            // A refresh must have set a value first, otherwise `!!` throws.
            val currentList = model.dialSearchResult.value!!.toMutableList()
            currentList.addAll(list)
            model.dialSearchResult.postValue(currentList)
        }
    }
}
