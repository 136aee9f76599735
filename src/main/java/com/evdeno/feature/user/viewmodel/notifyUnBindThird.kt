/*
 * Calls onUnBindThird on each non-null listener in mLoginListeners and passes thirdUserData and
 * loginEnum through unchanged, nulls included.
 */
package com.evdeno.feature.user.viewmodel

import com.evdeno.feature.user.LoginEnum
import com.evdeno.feature.user.model.ThirdUserData

suspend fun LoginRepository.notifyUnBindThird(thirdUserData: ThirdUserData?, loginEnum: LoginEnum?) {
    mLoginListeners.forEach {
        if (it != null)
            it.onUnBindThird(thirdUserData, loginEnum)
    }
}
