/*
 * Calls onOneKeyLoginData on each non-null listener and passes loginEnum through even when it is
 * null.
 */
package com.evdeno.feature.user.viewmodel

import com.evdeno.feature.user.LoginEnum

suspend fun LoginRepository.notifyOneKeyLoginData(loginEnum: LoginEnum?) {
    mLoginListeners.forEach {
        if (it != null)
            it.onOneKeyLoginData(loginEnum)
    }
}
