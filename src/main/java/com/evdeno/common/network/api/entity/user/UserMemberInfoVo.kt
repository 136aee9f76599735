/*
 * Read-only holder of membership status, signing details, end date and total days.
 */
package com.evdeno.common.network.api.entity.user

data class UserMemberInfoVo(
    val continuousPackage: String,
    val endDate: Long,
    val memberStatus: String,
    val signingStatus: String,
    val signingType: String,
    val totalDay: Int
)
