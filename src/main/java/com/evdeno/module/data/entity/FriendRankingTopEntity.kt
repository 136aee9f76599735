/*
 * Stores rank, step and top_user_name for a uid; id defaults to 0.
 */
package com.evdeno.module.data.entity

data class FriendRankingTopEntity(
    var id: Long = 0,
    var uid: Int,
    var rank: Int,
    var step: Int,
    var top_user_name: String,
    var create_timestamp: Long,
)
