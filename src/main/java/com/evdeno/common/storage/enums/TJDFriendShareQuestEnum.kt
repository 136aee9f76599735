/*
 * Integer codes for the friend-share request actions: adding or removing, approving and updating
 * relatives.
 */
package com.evdeno.common.storage.enums

enum class TJDFriendShareQuestEnum(val value: Int) {

    FRIEND_SHARE_ADD_RELATIVES_FRIEND(0),          // 添/删亲友
    FRIEND_SHARE_APPROVE_FRIENDS(1),               // 审批申请
    FRIEND_SHARE_UPDATE_FRIENDS(2)                 // 修改亲友

}
