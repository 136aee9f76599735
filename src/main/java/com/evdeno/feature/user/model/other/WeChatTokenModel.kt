package com.evdeno.feature.user.model.other

/**
 * The WeChat access-token reply as parsed by Gson.
 */
data class WeChatTokenModel(var access_token: String? = null, var openid: String? = null)
