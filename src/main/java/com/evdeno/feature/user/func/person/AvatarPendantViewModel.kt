/*
 * Fetches the avatar pendant rights the user has already claimed and exposes them through a
 * LiveData. The request runs through launchOnlyResult with no loading dialog, and both the success
 * and the error branch publish a list.
 */
package com.evdeno.feature.user.func.person

import androidx.lifecycle.MutableLiveData

import com.evdeno.common.base.BaseViewModel
import com.evdeno.common.log.LogUtils
import com.evdeno.common.network.RetrofitManager
import com.evdeno.common.network.api.entity.user.points.PointsLevelRequest
import com.evdeno.common.network.api.entity.user.points.PointsLevelResponse

/**
 * @Description:头像挂件VM
 */
class AvatarPendantViewModel  : BaseViewModel() {

    /**已领取的头像挂件权益，出错时为空列表*/
     val rightsAlreadyClaimedLiveData: MutableLiveData<MutableList<PointsLevelResponse.UpdateStateBean>> = MutableLiveData()

    /**
     * @description 获取已领取的头像挂件权益
     */
    fun getRightsAlreadyClaimed() {
        // The request is scoped by the avatar-logo privilege key. On failure the code and message
        // are logged and an empty list is set, so observers still receive a value to render.
        launchOnlyResult(block = {
            val param = PointsLevelRequest.RightsAlreadyClaimedParam("level_privilege_avatar_logo")
            RetrofitManager.getInstance().apiFriend().getRightsAlreadyClaimed(param)
        }, success = {
            rightsAlreadyClaimedLiveData.postValue(it.toMutableList())
        }, error = {
            LogUtils.w(TAG, "code = ${it.code} errMsg = ${it.errMsg}")
            rightsAlreadyClaimedLiveData.value = arrayListOf()
        }, isShowDialog = false)
    }

}
