/*
 * Calls onVerifyCodeFail on each non-null listener; errCode here is an Int, not a String.
 */
package com.evdeno.feature.user.viewmodel

suspend fun LoginRepository.notifyVerifyCodeFail(errCode: Int, errMsg: String?) {
    mLoginListeners.forEach {
        if (it != null)
            it.onVerifyCodeFail(errCode, errMsg)
    }
}
