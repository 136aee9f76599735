/*
 * Integer result codes for sending a friend chat message, 0 meaning success.
 */
package com.evdeno.common.storage.enums

enum class FriendChatSendMessageType(val value: Int) {

    SEND_SUCCESSFUL(0),
    NO_EXIST_FRIEND(1),
    SEND_FAIL(2),
    NO_FRIENDS_PERMISSIONS(3)

}
