package com.evdeno.feature.user.model.other

/**
 * The QQ login reply as parsed by Gson.
 */
data class QQLoginModel(
    var openid: String? = null,
    var access_token: String? = null,
    var expires_in: String? = null
)
