/*
 * Calls onVerifyCodeSuccess(isFirst) on each listener in mLoginListeners and skips null entries.
 */
package com.evdeno.feature.user.viewmodel

suspend fun LoginRepository.notifyVerifyCodeSuccess(isFirst: Boolean) {
    mLoginListeners.forEach {
        if (it != null)
            it.onVerifyCodeSuccess(isFirst)
    }
}
