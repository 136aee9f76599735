/*
 * Fetches the friend message and request counts and caches them through SPUtils. It then posts the
 * caller's type string to friendMessageNoticeLiveData so observers can read the fresh counts. A
 * non-200 code is only logged, and exceptions are caught and logged.
 */
package com.evdeno.feature

import com.blankj.utilcode.util.SPUtils
import com.evdeno.common.GlobalLiveDataManager
import com.evdeno.common.log.LogUtils
import com.evdeno.common.network.RetrofitManager
import com.evdeno.componentui.utils.ResponseErrorMsg

internal suspend fun fetchHomeFriendsStatistics(type: String) {
    try {
        val apiFriend = RetrofitManager.instance.apiFriend()
        val listBaseResult = apiFriend.getHomeFriendsStatistics()
        LogUtils.i("FriendShareDataHelp", ResponseErrorMsg.getErrorMsg(listBaseResult.code, listBaseResult.msg))
        if (listBaseResult.code == 200) {
            val friendsStatisticsData = listBaseResult.data
            val friends_message_count = friendsStatisticsData.friends_message_count
            val friends_request_count = friendsStatisticsData.friends_request_count
            SPUtils.getInstance().put("friends_request_count", friends_request_count)
            SPUtils.getInstance().put("friends_message_count", friends_message_count)
            // Posted after both puts, so an observer reading the counts sees the new values.
            GlobalLiveDataManager.instance.friendMessageNoticeLiveData.postValue(type)
        }
    } catch (e: Exception) {
        LogUtils.e("FriendShareDataHelp", "getFriendsPushList error: ${e.message}")
    }

}
