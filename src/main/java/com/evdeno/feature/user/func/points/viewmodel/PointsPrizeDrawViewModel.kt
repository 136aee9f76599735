/*
 * Loads the prize pool, runs a prize draw and fetches prize podcast entries, each through the
 * inherited launchOnlyResult, and publishes every result with postValue on LiveData. A successful
 * draw posts its result and then refreshes the user's points through the inherited
 * updateUserPoints, while failures are logged under TAG.
 */
package com.evdeno.feature.user.func.points.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evdeno.common.log.LogUtils
import com.evdeno.common.network.RetrofitManager
import com.evdeno.common.network.api.entity.user.points.PointsLevelResponse

/**
 * 积分抽奖页面 ViewModel
 */
class PointsPrizeDrawViewModel : PointsHomeViewModel() {


    /**
     * 积分抽奖有关的获取 data
     */
    val prizePoolListResult = MutableLiveData<List<PointsLevelResponse.PrizePoolData>>()
    /**
     * The Int is 200 on success and the error code on failure, where the prize is null; an error
     * with code 401 posts Pair(401, null).
     */
    val startPrizeDrawResult = MutableLiveData<Pair<Int, PointsLevelResponse.PrizePoolData?>>()
    val prizePodcastResult = MutableLiveData<List<PointsLevelResponse.RedeemPodcastBean>>()

    /**
     * Failures are only logged and nothing is posted, so prizePoolListResult keeps its previous
     * value.
     */
    fun getPrizePoolList() {
        launchOnlyResult(
            block = {
                RetrofitManager.instance.apiPointsLevel().getPrizePoolList()
            },
            success = {
                prizePoolListResult.postValue(it)
            },
            error = {
                LogUtils.w(
                    TAG,
                    "getPrizePoolList Error ; Msg = ${it.errMsg} ,Code = ${it.code}"
                )
            },
        )
    }

    /**
     * 开始抽奖
     */
    fun startDrawPrize() {
        // The draw result is posted before updateUserPoints runs with the points and prizeCount
        // from the same response.
        launchOnlyResult(
            block = {
                RetrofitManager.instance.apiPointsLevel().drawPrize()
            },
            success = {
                startPrizeDrawResult.postValue(Pair(200, it))

                val points = it.points
                val prizeCount = it.prizeCount

                // 抽奖成功后，刷新积分信息
                updateUserPoints(points, prizeCount)
            },
            error = {
                LogUtils.w(
                    TAG,
                    "getPrizePoolList Error ; Msg = ${it.errMsg} ,Code = ${it.code}"
                )
                startPrizeDrawResult.postValue(Pair(it.code, null))
            },
            isShowToast = true
        )
    }

    /**
     * On failure prizePodcastResult gets no new value; the call passes isShowToast = true.
     */
    fun getPrizePodcast() {
        launchOnlyResult(
            block = {
                RetrofitManager.instance.apiPointsLevel().getPrizePodcast()
            },
            success = {
                prizePodcastResult.postValue(it)
            },
            error = {
                LogUtils.w(
                    TAG,
                    "getRedeemPodcast Error ; Msg = ${it.errMsg} ,Code = ${it.code}"
                )
            },
            isShowToast = true
        )
    }

}
