/*
 * Mutable record pairing a userId with an openId, thirdType and accessToken.
 */
package com.evdeno.common.network.api.entity.user

data class UserThirdVos(
    var accessToken: String,
    var id: Int,
    var openId: String,
    var thirdType: String,
    var userId: Int
)
