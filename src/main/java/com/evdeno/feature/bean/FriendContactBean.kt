/*
 * Serializable contact record holding a phone, name, remark, avatar and numeric uid.
 */
package com.evdeno.feature.bean

import java.io.Serializable

data class FriendContactBean(
    var phone: String,
    var name: String,
    var type: Int,
    var reMark: String,
    var avatar: String,
    var uid: Int,
) : Serializable
