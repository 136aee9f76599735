/*
 * Callback for one fetched page of dial orders; it posts to the view model's orderListResult
 * LiveData with postValue, so it can run off the main thread.
 */
package com.evdeno.feature.device.viewmodel

import com.evdeno.common.network.api.entity.device.dial.DialResponse

// On refresh the result is replaced, otherwise the new page is appended.
class DialOrderListHandler(
    private val isRefresh: Boolean,
    private val viewModel: DialMarketViewModel
) : (List<DialResponse.DialOrder>) -> Unit {
    override fun invoke(list: List<DialResponse.DialOrder>) {
        if (isRefresh) {
            viewModel.orderListResult.postValue(list)
        } else {
            // Appending needs orderListResult to hold a list already, or the !! throws; for
            // example, 24 held plus a 24-item page posts a new 48-item list.
            val currentList = viewModel.orderListResult.value!!.toMutableList()
            currentList.addAll(list)
            viewModel.orderListResult.postValue(currentList)
        }
    }
}
