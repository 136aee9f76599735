package com.evdeno.feature.user.model.other

/**
 * The QQ user info reply as parsed by Gson.
 */
data class QQUser(var nickname: String? = null, var figureurl_qq_1: String? = null)
