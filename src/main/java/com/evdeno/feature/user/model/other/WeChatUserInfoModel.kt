package com.evdeno.feature.user.model.other

/**
 * The WeChat user info reply as parsed by Gson.
 */
data class WeChatUserInfoModel(var nickname: String? = null, var headimgurl: String? = null)
