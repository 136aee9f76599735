/*
 * Loads the unclaimed benefit tasks for one privilege code and claims a benefit, publishing each
 * outcome in its own LiveData. The list comes from the friend API and the claim goes to the
 * points-level API. The two calls share no state and need no fixed order.
 */
package com.evdeno.feature.user.level.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evdeno.common.base.BaseViewModel
import com.evdeno.common.log.LogUtils
import com.evdeno.common.network.RetrofitManager
import com.evdeno.common.network.api.entity.user.points.PointsLevelRequest
import com.evdeno.common.network.api.entity.user.points.PointsLevelResponse

/**
 * 等级权益详情
 */
class LevelEquityDescribeViewModel : BaseViewModel() {

    /**
     * Holds the fetched benefits, or an empty list on failure, so observers cannot tell a failure
     * from an empty result.
     */
    val unclaimedBenefitsLiveData = MutableLiveData<List<PointsLevelResponse.UnclaimedBenefitsBean>>()

    /**
     * Only ever receives true, posted on success; a failed claim posts nothing, so observers never
     * see false here.
     */
    val saveLevelUpPointsLiveData = MutableLiveData<Boolean>()

    /**
     * 用户权益任务领取列表
     * @param privilegeCode String
     */
    fun getUnclaimedBenefits(privilegeCode: String) {
        // The request parameter wraps only the privilege code; the error path assigns value
        // directly, which LiveData requires on the main thread.
        launchOnlyResult(
            block = {
                val param = PointsLevelRequest.UnclaimedBenefitsParam(privilegeCode)
                RetrofitManager.instance.apiFriend().getUnclaimedBenefits(param)
            },
            success = {
                unclaimedBenefitsLiveData.postValue(it)
            },
            error = {
                LogUtils.w(TAG, "code = ${it.code} errMsg = ${it.errMsg}")
                unclaimedBenefitsLiveData.value = ArrayList()
            },
            isShowDialog = false)
    }

    /**
     * 领取权益
     * @param levelId Int
     * @param privilegeCode String
     * @param exchangeCount Int
     */
    fun saveLevelUpPoints(levelId: Int, privilegeCode: String, exchangeCount :Int) {
        // The three arguments go unchanged into the request parameter, and errors are only logged.
        launchOnlyResult(
            block = {
                val param =
                    PointsLevelRequest.UpdateTaskStatusParam(levelId, privilegeCode, exchangeCount)
                RetrofitManager.instance.apiPointsLevel().saveLevelUpPoints(param)
            },
            success = {
                saveLevelUpPointsLiveData.postValue(true)
            },
            error = {
                LogUtils.w(TAG, "code = ${it.code} errMsg = ${it.errMsg}")
            },
            isShowDialog = false)
    }
}
