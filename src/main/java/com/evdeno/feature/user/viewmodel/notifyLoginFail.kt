/*
 * Passes errCode, errMsg and le to onLoginFail on each non-null listener; either message may be
 * null.
 */
package com.evdeno.feature.user.viewmodel

import com.evdeno.feature.user.LoginEnum

suspend fun LoginRepository.notifyLoginFail(errCode: String?, errMsg: String?, le: LoginEnum) {
    mLoginListeners.forEach {
        if (it != null)
            it.onLoginFail(errCode, errMsg, le)
    }
}
