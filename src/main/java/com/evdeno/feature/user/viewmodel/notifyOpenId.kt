/*
 * Hands openId, platform and le to onOpenId on each non-null listener; only openId may be null.
 */
package com.evdeno.feature.user.viewmodel

import com.evdeno.feature.user.LoginEnum

suspend fun LoginRepository.notifyOpenId(openId: String?, platform: String, le: LoginEnum) {
    mLoginListeners.forEach {
        if (it != null)
            it.onOpenId(openId, platform, le)
    }
}
