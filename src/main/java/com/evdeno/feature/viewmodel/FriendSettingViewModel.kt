/*
 * Deletes a friend by user id through the friend API and reports the outcome on
 * delFriendDataResult as a code and message pair, with 200 and a fixed text on success.
 */
package com.evdeno.feature.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evdeno.common.base.BaseViewModel
import com.evdeno.common.log.LogUtils
import com.evdeno.common.network.RetrofitManager
import com.evdeno.common.network.api.entity.friend.FriendRequest

open class FriendSettingViewModel : BaseViewModel() {
    var delFriendDataResult = MutableLiveData< Pair<Int, String>>()

    /**
     *  删除亲友
     */
    fun toDelFriends(userId:Int) =
        launchOnlyResult({
            RetrofitManager.instance.apiFriend().deleteFriend(
                FriendRequest.FriendUserId(
                    userId
                )
            )
        }, {
            delFriendDataResult.postValue(Pair(200, "Success"))
        }, {
                // A failure is logged, then posted with the server's code and message so observers
                // can show it.
                LogUtils.w(TAG," 发起添加亲友申请 code = ${it.code} msg = ${it.errMsg}")
            delFriendDataResult.postValue(Pair(it.code,it.errMsg))
        })
}
