/*
 * Loads the user's reward records page by page and redeems products for points, publishing each
 * outcome through LiveData that the screen observes. getMyRewardsDetailsData builds a MyRewards
 * request, and its success and error callbacks either replace or extend rewardsDetailsDataResult
 * depending on isRefresh. productExchange sends a ProductExchange request, updates the points held
 * by the parent view model on code 200, and then posts the response code.
 */
package com.evdeno.feature.user.func.points.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.CollectionUtils
import com.evdeno.common.log.LogUtils
import com.evdeno.common.network.RetrofitManager
import com.evdeno.common.network.api.entity.user.points.PointsLevelRequest.MyRewards
import com.evdeno.common.network.api.entity.user.points.PointsLevelRequest.ProductExchange
import com.evdeno.common.network.api.entity.user.points.PointsLevelResponse.MyRewardsDetailsData

class PointsAwardViewModel : PointsHomeViewModel() {

    /**
     * Starts as an empty list, so the value!! reads in the append and error paths have a list to
     * copy.
     */
    val rewardsDetailsDataResult = MutableLiveData<List<MyRewardsDetailsData>>(emptyList())

    /**
     * Holds the raw response code of the last exchange, where 200 means success; it is posted
     * whether or not the exchange succeeded.
     */
    val productExchangeResult = MutableLiveData<Int>()

    fun getMyRewardsDetailsData(type : String,isRefresh : Boolean, pageNum : Int) {
        val pageSize = 24
        launchOnlyResult(
            block = {
                val rewards = MyRewards(type,pageNum,pageSize)
                RetrofitManager.getInstance().apiPointsLevel().getMyRewards(rewards)
            },
            success = {
                if (isRefresh) {
                    rewardsDetailsDataResult.postValue(it)
                } else {
                    // A load-more copies the current rows and appends the new page, so 24 shown
                    // rows plus a full page of 24 gives 48.
                    val data = rewardsDetailsDataResult.value!!.toMutableList()
                    data.addAll(it)
                    rewardsDetailsDataResult.postValue(data)
                }
            },
            error = {
                LogUtils.i(
                    TAG, "getMyRewardsDetailsData Error ; " +
                            "Code:${it.code} , " +
                            "Msg:${it.errMsg}"
                )
                if (isRefresh || CollectionUtils.isEmpty(rewardsDetailsDataResult.value)) {
                    rewardsDetailsDataResult.postValue(emptyList())
                } else {
                    // On a failed load-more, a copy of the existing rows is reposted so observers
                    // get an update without losing what is shown.
                    val data = rewardsDetailsDataResult.value!!.toMutableList()
                    rewardsDetailsDataResult.postValue(data)
                }
            }
        )
    }

    fun productExchange(productId : Int) {
        launchGo({
            val exchange = ProductExchange(productId)
            val response = RetrofitManager.getInstance().apiPointsLevel().productExchange(exchange)
            if (response.code == 200) {
                // response.data is read with !! only when the code is 200.
                updateUserPoints(response.data!!.points)
            }
            productExchangeResult.postValue(response.code)
        })
    }
}
