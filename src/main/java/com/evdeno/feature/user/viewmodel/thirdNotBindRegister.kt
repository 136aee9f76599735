/*
 * Registers a third-party account that has no bound user: it builds a request from thirdUserData,
 * sends it through dataSource.thirdRegister, then saves the returned model or reports the failure.
 */
package com.evdeno.feature.user.viewmodel

import com.evdeno.common.network.api.entity.user.UserRequest
import com.evdeno.feature.user.model.ThirdUserData

suspend fun LoginRepository.thirdNotBindRegister(thirdUserData: ThirdUserData) {
    // currentLoginEnum must be set before this call, because the !! below throws if it is null.
    val data = thirdUserData.run {
        UserRequest.ThirdRegisterData(
            accessToken,
            currentLoginEnum?.platform,
            openId,
            getLoginType(currentLoginEnum!!)
        )
    }
    dataSource.thirdRegister(data).run {
        if (isSuccess()) {
            // the result's payload, not the request built above
            saveModel(this.data)
        } else {
            // Failure reaches only loginListener, not mLoginListeners.
            loginListener.onLoginFail(code.toString(), msg, currentLoginEnum)
        }
    }
}
