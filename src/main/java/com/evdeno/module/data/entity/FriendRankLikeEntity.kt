/*
 * Pairs a uid with a members string and a timestamp; id defaults to 0.
 */
package com.evdeno.module.data.entity

data class FriendRankLikeEntity(
    var id: Long = 0,
    var uid: Int,
    var members: String,
    var create_timestamp: Long,
)
