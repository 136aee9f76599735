/*
 * Forwards a bind-account event to every entry in mLoginListeners, skipping null entries through
 * the safe call.
 */
package com.evdeno.feature.user.viewmodel

import com.evdeno.feature.user.LoginEnum
import com.evdeno.feature.user.model.ThirdUserData

internal fun LoginRepository.notifyBindAccount(thirdData: ThirdUserData, loginType: LoginEnum?) {
	for (loginListener in mLoginListeners) {
		loginListener?.onBindAccount(thirdData, loginType)
	}
}
