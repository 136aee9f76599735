/*
 * Holds small mutable data classes, nested in one object, each carrying the fields of one payload
 * about battery, location, users, friends, messages, device push registration or empower level.
 * They hold no logic and never validate values, so any ranges or formats are up to the callers.
 */
package com.evdeno.common.network.api.entity.friend

/**
 * Serves only as a namespace for the nested classes and keeps no shared state.
 */
object FriendRequest {

    data class BatteryInfo(var battery: Int, var timestamp: Long)

    /**
     * Longitude comes before latitude, so positional construction must follow this order or the
     * two coordinates get swapped.
     */
    data class ReportLocation(var longitude: Double, var latitude: Double, var timestamp: Long)

    data class upCloverStatus(var clover_status: Int, var batch_no: String)
    /**
     * 查询用户基本信息
     */
    data class UserInfoIdDate(var user_id: Int)

    /**
     * 查询用户基本信息
     */
    data class UserInfoAccountDate(var user_account: String?)

    /**
     * 更新好友信息
     */
    data class UpDateFriendInfoData(
        var friend_user_id: Int,
        var friend_user_remark: String,
        var empower: String,
        var is_concerns: Int,
        var friend_user_contact_details: String?,
    )

    /**
     * 单个好友信息
     */
    data class FriendUserId(var friend_user_id: Int)

    /**
     * 好友申请
     */
    data class FriendsApplyData(
        var audits_user_id: Int,
        var request_remark: String,
        var empower: String,
        var friend_user_contact_details: String
    )

    /**
     * 通过好友请求
     */
    data class ApproveFriendData(
        var request_user_id: Int,
        var request_remark: String,
        var empower: String,
        var status: Int,
        var friend_user_contact_details: String
    )

    /**
     * All phones travel in one String, whose separator or format nothing here defines or checks.
     */
    data class ContactsDate(
        var phones: String
    )

    /**
     * 发送留言
     */
    data class FriendMessageData(
        var reception_user_id: Int,
        var message_type_code: String,
        var created_ts: Long,
        var longitude: Double,
        var latitude: Double,
        var location_name: String,
    )

    /**
     * Pairs a friend id with batch_no, the same batch field that upCloverStatus carries.
     */
    data class FriendUserData(var friend_user_id: Int, var batch_no: String)

    /**设备推送注册*/
    data class FriendRegisterPush(var device_push_id: String, var remark: String)
    /**设备推送注销*/
    data class FriendUnRegisterPush(var device_push_id: String, var user_id: Int)

    /**设备推送注册*/
    data class DevicePushDate(var device_push_id: String, var remark: String)

    /**授权等级*/
    data class UpEmpower(var empower: Int)
}
