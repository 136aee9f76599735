/*
 * Sends errCode and errMsg to onBindFail on each non-null registered listener.
 */
package com.evdeno.feature.user.viewmodel

internal fun LoginRepository.notifyBindFail(errCode: Int, errMsg: String?) {
	for (loginListener in mLoginListeners) {
		loginListener?.onBindFail(errCode, errMsg)
	}
}
