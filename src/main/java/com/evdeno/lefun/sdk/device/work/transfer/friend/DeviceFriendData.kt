/*
 * Holds one friend interaction's message type, sender nickname and address.
 */
package com.evdeno.lefun.sdk.device.work.transfer.friend

class DeviceFriendData {

    data class InteractionData(
        var messageType: String = "",// 消息类型
        var senderUserName: String = "",// 发送者昵称
        var address: String = "",
    )
}
