/*
 * Sends friend-request approval and list requests through the friend API and reports each outcome
 * to observers as a LiveData pair. Every call passes launchOnlyResult a request block, a success
 * block and an error block, where success posts code 200 and failure posts the error's own code.
 */
package com.evdeno.feature.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evdeno.common.base.BaseViewModel
import com.evdeno.common.log.LogUtils
import com.evdeno.common.network.RetrofitManager
import com.evdeno.common.network.api.entity.friend.FriendRequest
import com.evdeno.common.network.api.entity.friend.FriendResponse

class FriendNoticeViewModel : BaseViewModel() {
    /**
     * Carries the list with 200 on success, or null with the error code on failure, so observers
     * should check the Int before reading the data.
     */
    var friendListResult = MutableLiveData<Pair<FriendResponse.FriendListData?, Int>>()

    var applyStateResult=MutableLiveData<Pair<Int, String>>()
    /**
     * 处理申请好友请求
     */
    fun toApproveFriends(requestUserId:Int,empower:String,status:Int) =
        launchOnlyResult({
            RetrofitManager.instance.apiFriend().approveFriends(
                FriendRequest.ApproveFriendData(
                    request_user_id = requestUserId,
                    request_remark = "",
                    status = status,
                    empower = empower,
                    friend_user_contact_details = ""
                )
            )
        }, {
            applyStateResult.postValue(Pair(200,"Success"))
        }, {
            applyStateResult.postValue(Pair(it.code,it.errMsg))
        })
    /**
     * 获取申请好友的请求
     */
    fun getFriendsList() =
        launchOnlyResult({
            RetrofitManager.instance.apiFriend().getFriendsList()
        }, {
            friendListResult.postValue(Pair(it,200))
        }, {
            LogUtils.w(TAG," 获取亲友申请列表 code = ${it.code} msg = ${it.errMsg}")
            friendListResult.postValue(Pair(null,it.code))
        })
}
