/*
 * Sends AI quota, feature-consumption and user-profile requests through launchOnlyResult and
 * publishes each outcome on a LiveData for the UI to observe. Each method passes a request lambda,
 * a success handler and a failure handler, and the handlers only log and push a value. Observers
 * must therefore treat failure values specially. The three LiveData fields are independent, and no
 * call order is required.
 */
package com.evdeno.feature.ai.chat.viewmodel

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.GsonUtils
import com.evdeno.common.base.BaseViewModel
import com.evdeno.common.log.LogUtils
import com.evdeno.common.network.RetrofitManager
import com.evdeno.common.network.api.entity.ai.AIRequest
import com.evdeno.common.network.api.entity.ai.AIVipResponse
import com.evdeno.common.network.api.entity.user.UserInfo
import com.evdeno.common.storage.UserDao

open class ChatStartViewModel : BaseViewModel() {

    val aiVipNumber: MutableLiveData<AIVipResponse.AiVipResultData> = MutableLiveData()
    val remainNumberResult: MutableLiveData<Int> = MutableLiveData()
    val userAllInfoUpdateResult: MutableLiveData<Pair<Int, String>> = MutableLiveData()

    // Loads the remaining AI chat quota; posts null on failure
    fun getAppMessageCenter() {
        launchOnlyResult({
            RetrofitManager.getInstance().apiAi().getChatRemainNumber()
        }, {
            LogUtils.i(TAG, "getAppMessageCenter 请求成功 ${GsonUtils.toJson(it)}")
            aiVipNumber.postValue(it)
        }, { throwable ->
            LogUtils.w(TAG, "首页公告请求异常 code = ${throwable.code} , msg = ${throwable.errMsg}")
            aiVipNumber.postValue(null)
        })
    }


    fun reportFuncConsume(funcId : Int) {
        launchOnlyResult({
            val reportProcess = AIRequest.ReportProcess(funcId)
            RetrofitManager.getInstance().apiAi().reportFuncConsume(reportProcess)
        }, {
            LogUtils.i(TAG, "reportFuncConsume 请求成功 ${GsonUtils.toJson(it)}")
            remainNumberResult.postValue(it.remainNumber)
        }, { throwable ->
            LogUtils.w(TAG, "reportFuncConsume code = ${throwable.code} , msg = ${throwable.errMsg}")
            // Failure posts 0, so an observer cannot tell a failed report from an exhausted quota.
            remainNumberResult.postValue(0)
        })
    }

    fun userAllInfoUpdate(userInfo: UserInfo) {
        launchOnlyResult({ RetrofitManager.getInstance().apiUser().updateUserInfo(userInfo) }, {
            // The local copy is saved only after the server accepts the update, and it is the
            // object that was sent, not a server response.
            UserDao.saveUserByInfo(userInfo)
            userAllInfoUpdateResult.value = Pair(200, "Success")
        }, {
            userAllInfoUpdateResult.value = Pair(it.code, it.errMsg)
        })
    }
}
