/*
 * Maps each friend message kind to an integer code, running 0 to 6 without gaps.
 */
package com.evdeno.common.storage.enums

enum class FriendMessageType(val value: Int) {
    //系统消息
    SYSTEM_MESSAGE_TYPE(0),
    //聊天消息
    FRIEND_CHAT_MESSAGE_TYPE(1),
    IMAGE_TYPE(2),
    VOICE_TYPE(3),
    LOCATION_TYPE(4),
    SYSTEM_TYPE(5),
    TEXT_CONTENT_TYPE(6)
}
