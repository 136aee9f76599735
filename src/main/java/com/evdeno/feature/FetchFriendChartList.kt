/*
 * Pulls the pending friend push messages from the server and turns each one into a FriendChartData
 * record. Each record is saved and its sender registered with MessageReminderManager, then the UI
 * is signalled through friendMessageNoticeLiveData. A non-200 code is only logged. An Exception
 * from the request or the loop is caught and logged, not thrown.
 */
package com.evdeno.feature

import com.blankj.utilcode.util.ThreadUtils
import com.evdeno.common.GlobalLiveDataManager
import com.evdeno.common.log.LogUtils
import com.evdeno.common.network.RetrofitManager
import com.evdeno.common.storage.UserDao
import com.evdeno.common.storage.enums.FriendChatSendMessageType
import com.evdeno.common.storage.enums.FriendMessageType
import com.evdeno.component.module.data.FriendChartData
import com.evdeno.component.module.data.FriendChartDataManager
import com.evdeno.componentui.utils.ResponseErrorMsg

internal suspend fun fetchFriendChartList() {
    try {
        val apiFriend = RetrofitManager.instance.apiFriend()
        val listBaseResult = apiFriend.getFriendsPushList()
        LogUtils.i("FriendShareDataHelp", ResponseErrorMsg.getErrorMsg(listBaseResult.code, listBaseResult.msg))
        if (listBaseResult.code == 200) {
            // With no logged-in user the owner id falls back to 0.
            val currentUserId = if (UserDao.getUser() != null) UserDao.getUser()!!.userId else 0
            for (data in listBaseResult.data) {
                val senderUserAvatar = data.sender_user_avatar
                val senderUserId = data.sender_user_id
                val senderUserName = data.sender_user_remark
                // The receiver id is the sender id too, so addUid below registers the sending
                // friend.
                val receiverUserId = senderUserId
                val messageType = data.message_type_code
                val imageUrl = data.interactive_messages_url
                val timestamp = data.create_timestamp
                val longitude = data.longitude
                val latitude = data.latitude
                val interactionType = data.message_type
                // Maps the server message_type: null becomes the friend-chat type, 0 becomes text
                // and 6 becomes system; any other value is kept, e.g. 3 stays 3.
                val interactionTypeFinal = when (interactionType) {
                    null -> FriendMessageType.FRIEND_CHAT_MESSAGE_TYPE.value
                    0 -> FriendMessageType.TEXT_CONTENT_TYPE.value
                    6 -> FriendMessageType.SYSTEM_MESSAGE_TYPE.value
                    else -> interactionType
                }
                val friendChartData = FriendChartData()
                    .create(currentUserId, senderUserId, senderUserAvatar, senderUserName, receiverUserId, messageType, imageUrl, FriendChatSendMessageType.SEND_SUCCESSFUL.value, timestamp, 0, interactionTypeFinal, 0, longitude, latitude)
                MessageReminderManager.addUid(receiverUserId)
                FriendChartDataManager.saveFriendChart(friendChartData)
            }
            // Posted once after the whole list is saved, delayed 2000 ms on the UI thread.
            ThreadUtils.runOnUiThreadDelayed({ GlobalLiveDataManager.instance.friendMessageNoticeLiveData.postValue("Interactive_messages") }, 2000)
        }
    } catch (e: Exception) {
        LogUtils.e("FriendShareDataHelp", "getFriendsPushList error: ${e.message}")
    }

}
