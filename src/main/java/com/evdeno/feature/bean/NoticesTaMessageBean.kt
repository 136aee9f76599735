/*
 * Serializable notice record with type, content, creation time and coordinates.
 */
package com.evdeno.feature.bean

import java.io.Serializable

data class NoticesTaMessageBean(var noticesType: Int, var noticesContent: String, var createTime: Long, val longitude: Double, val latitude: Double) :
    Serializable
