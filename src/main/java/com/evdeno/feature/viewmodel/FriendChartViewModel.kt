/*
 * Handles three friend actions: sending a typed message, reading the stored chat list, and
 * submitting a relatives-friend request. Each action posts its outcome to its own LiveData for
 * observers. Sending and requesting go through the inherited launch helpers. The chat list is read
 * on an IO coroutine and its result arrives through a callback.
 */
package com.evdeno.feature.viewmodel

import androidx.lifecycle.MutableLiveData

import com.evdeno.common.base.BaseCallback
import com.evdeno.common.log.LogUtils
import com.evdeno.common.network.RetrofitManager
import com.evdeno.common.network.api.entity.friend.FriendRequest
import com.evdeno.component.module.data.FriendChartData
import com.evdeno.component.module.data.FriendChartDataManager
import com.evdeno.component.module.temp.PointsLevelNet
import com.evdeno.component.tools.LevelManage

import kotlin.Pair

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class FriendChartViewModel : FriendSettingViewModel() {
    var sendStateResult = MutableLiveData<Pair<Int, String>>()

    /**
     * Posts the server code paired with the message type, so observers can tell which send
     * finished. The two task-completion calls run after posting, whatever that code is.
     */
    fun sendFriendsMessage(mesTypeCode: String, receptionUserId: Int) {
        launchGo({
            val result = RetrofitManager.getInstance().apiFriend()
                .sendFriendsMessage(
                    FriendRequest.FriendMessageData(
                        receptionUserId, mesTypeCode, System.currentTimeMillis(), 0.0, 0.0, ""
                    )
                )
            sendStateResult.postValue(Pair(result.code, mesTypeCode))
            // 添加任务完成情况
            PointsLevelNet().completeFirstTaskInfo("610006")
            PointsLevelNet().completeLevelGrowthValue(
                "500006", LevelManage.getTaskCodeGrowthValue("500006")
            )
        })
    }

    val queryChatListResult = MutableLiveData<List<FriendChartData>?>()

    fun queryChatList() {
        // This scope is created here and is not tied to the ViewModel's lifecycle, so clearing the
        // ViewModel does not cancel the query.
        CoroutineScope(Dispatchers.IO).launch {
            FriendChartDataManager.queryChatList(object : BaseCallback<List<FriendChartData>>() {
                override fun callback(code: Int, t: List<FriendChartData>) {
                    // Any code other than 200 posts null, so observers must treat null as a
                    // failure, not as an empty list.
                    if (code == 200) {
                        queryChatListResult.postValue(t)
                    } else {
                        queryChatListResult.postValue(null)
                    }
                }
            })
        }
    }

    var friendApplyDataResult = MutableLiveData<Pair<Int, String>>()
    fun toAddRelativesFriends(
        auditsUserId: Int, requestRemark: String, empower: String
    ) {
        launchOnlyResult({
            RetrofitManager.getInstance().apiFriend()
                .toAddRelativesFriends(
                    FriendRequest.FriendsApplyData(
                        auditsUserId, requestRemark, empower, ""
                    )
                )
        }, {
            // Success posts a fixed 200 and "Success" rather than a server value, which keeps the
            // same pair shape as the error branch.
            friendApplyDataResult.postValue(Pair(200, "Success"))
        }, {
            LogUtils.w(TAG, " 发起添加亲友申请 code = ${it.code} msg = ${it.errMsg}")
            friendApplyDataResult.postValue(Pair(it.code, it.errMsg))
        })
    }
}
