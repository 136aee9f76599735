/*
 * Holds one chat record with a friend in mutable properties.
 */
package com.evdeno.module.data.entity

/**
 * Data class equality and copy use all fourteen properties; id and the last four default to zero.
 */
data class FriendChatEntity(
    var id: Long = 0,
    var uid: Int,
    var friend_user_id: Int,
    var friend_user_avatar: String,
    var friend_user_remark: String,
    var sender_user_id: Int,
    var message_type_code: String,
    var interactive_messages_url: String,
    var message_send_type: Int,
    var create_timestamp: Long,

    var message_type: Int = 0,
    var clover_status: Int = 0,
    var longitude: Double = 0.0,
    var latitude: Double = 0.0,
)
