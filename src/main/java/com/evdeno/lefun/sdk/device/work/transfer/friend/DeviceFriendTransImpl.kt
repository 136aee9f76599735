/*
 * Routes a friend-feature request to the matching DeviceFriendHelper send call. It casts the
 * untyped payload to the type each branch expects and logs it before sending. Enum values without
 * a branch do nothing.
 */
package com.evdeno.lefun.sdk.device.work.transfer.friend

import com.blankj.utilcode.util.GsonUtils
import com.evdeno.lefun.sdk.device.work.utils.DevicePlatformUtils
import com.evdeno.lefun.sdk.other.LefunPrint

object DeviceFriendTransImpl {
    private const val TAG = "DeviceFriendTransImpl"

    fun startSend(enums: DeviceFriendEnums.FriendFuncEnums, data: Any) {
        when (enums) {
            DeviceFriendEnums.FriendFuncEnums.FRIEND_DEVICE_REQUEST_AVATAR -> {
                // Only when DevicePlatformUtils.isOnm() is true is the ring friend list sent;
                // otherwise this branch only logs.
                if (DevicePlatformUtils.isOnm()) {
                    // data must be an Int here; any other type makes the cast throw
                    // ClassCastException.
                    val deviceType= data as Int
                    LefunPrint.i(TAG, "戒指的好友信息列表 状态 $deviceType")
                    DeviceFriendHelper.sendRingDeviceFriendsList(deviceType)
                } else {
                    LefunPrint.i(TAG, "手表设备;好友头像信息")
                }
            }

            DeviceFriendEnums.FriendFuncEnums.FRIEND_INTERACTION_INFO -> {
                // The payload must be DeviceFriendData.InteractionData; it is logged as JSON, and
                // only its message type and sender name are forwarded.
                val interactionData = data as DeviceFriendData.InteractionData
                LefunPrint.i(TAG, "好友互动消息 内容 ${GsonUtils.toJson(interactionData)}")
                DeviceFriendHelper.sendFriendInteractionInfo(
                    interactionData.messageType,
                    interactionData.senderUserName
                )
            }

            DeviceFriendEnums.FriendFuncEnums.FRIEND_DEVICE_SEND_INTERACTION_MSG -> {
                // As above, a non-Int payload throws ClassCastException.
                val deviceType= data as Int
                LefunPrint.i(TAG, "设备发送互动消息 状态 $deviceType")
                DeviceFriendHelper.sendResponseToDeviceFriendInteraction(deviceType)
            }

            else -> {}
        }
    }
}
