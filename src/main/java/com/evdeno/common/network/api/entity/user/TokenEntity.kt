package com.evdeno.common.network.api.entity.user

/**
 * token
 */
data class TokenEntity(
    var expireTime: Int, // 300
    var token: String // JIJKJKLL
)
