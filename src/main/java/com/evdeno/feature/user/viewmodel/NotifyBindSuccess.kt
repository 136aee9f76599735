/*
 * Calls onBindSuccess on each non-null listener in mLoginListeners.
 */
package com.evdeno.feature.user.viewmodel

internal fun LoginRepository.notifyBindSuccess() {
	for (loginListener in mLoginListeners) {
		loginListener?.onBindSuccess()
	}
}
