/*
 * Callback for one fetched page of the "more" collection; it posts to dialMoreCollectionResult
 * with postValue, so it can run off the main thread.
 */
package com.evdeno.feature.device.viewmodel

import com.evdeno.common.network.api.entity.device.dial.DialResponse

// On refresh the result is replaced, otherwise the new page is appended.
class MoreDialCollectionHandler(
    private val isRefresh: Boolean,
    private val viewModel: DialMarketViewModel
) : (List<DialResponse.DialViewVo>) -> Unit {
    override fun invoke(list: List<DialResponse.DialViewVo>) {
        if (isRefresh) {
            viewModel.dialMoreCollectionResult.postValue(list)
        } else {
            // Appending needs dialMoreCollectionResult to hold a list already, or the !! throws;
            // for example, 24 held plus 10 posts 34.
            val currentList = viewModel.dialMoreCollectionResult.value!!.toMutableList()
            currentList.addAll(list)
            viewModel.dialMoreCollectionResult.postValue(currentList)
        }
    }
}
