/*
 * Drives the forgot-password flow. One call asks the server to send a verification code to a phone
 * number or email, and the other checks the code the user entered. Each passes a request block
 * plus success and error handlers to launchOnlyResult. The outcome is posted as a (code, message)
 * pair on that call's own LiveData. On success the pair is 200 and "Success"; on error it holds
 * the ResponseThrowable's code and errMsg.
 */
package com.evdeno.feature.user.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evdeno.common.base.BaseViewModel
import com.evdeno.common.base.config.ResponseThrowable
import com.evdeno.common.log.LogUtils
import com.evdeno.common.network.RetrofitManager
import com.evdeno.common.network.api.entity.user.UserRequest

class ForGotPwdViewModel : BaseViewModel() {
    /**
     * Result of the code check. Observers get (200, "Success") or the failing request's code and
     * message.
     */
    val forGotPwdResult = MutableLiveData<Pair<Int, String>>()
    val forGotPwdGetConeLiveData = MutableLiveData<Pair<Int, String>>()

    fun forGotPwd(code: String, account: String, verifyType: String) {
        launchOnlyResult(
            block = {
                val request = UserRequest.CheckVerificationCode(
                    code = code,
                    email = if (verifyType == "2") account else null,
                    phoneNumber = if (verifyType == "1") account else null,
                    verificationType = verifyType
                )
                RetrofitManager.getInstance().apiUser().forgetPwdValidate(request)
            },
            success = {
                forGotPwdResult.value = Pair(200, "Success")
            }, { it: ResponseThrowable ->
                forGotPwdResult.value = Pair(it.code, it.errMsg)
                LogUtils.i(TAG, "校验失败 ${it.code} ${it.errMsg}")
            }
        )

    }

    fun getForGotPwdVerifyCode(account: String, checkType: String) {
        launchOnlyResult(
            block = {
                var data = UserRequest.GetVerificationCodeData(
                    phoneNumber = if (checkType == "1") account else null,
                    email = if (checkType == "2") account else null,
                    verificationType = checkType
                )
                RetrofitManager.getInstance().apiUser().getForgetPwdNewCode(data)
            },
            success = {
                forGotPwdGetConeLiveData.value = Pair(200, "Success")
            }, { it: ResponseThrowable ->
                forGotPwdGetConeLiveData.value = Pair(it.code, it.errMsg)
            }
        )
    }
}
