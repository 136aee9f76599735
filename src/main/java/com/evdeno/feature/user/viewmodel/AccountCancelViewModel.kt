/*
 * Drives the account-cancellation screen through three server calls: sending a cancellation
 * verification code, cancelling with that code, and cancelling a third-party login account. It
 * also unbinds a third-party login through the shared login repository. Each call runs through
 * launchOnlyResult with isShowDialog set to true. Each call reports its outcome only by posting to
 * its own LiveData, so the screen must observe those fields.
 */
package com.evdeno.feature.user.viewmodel

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.evdeno.common.base.BaseViewModel
import com.evdeno.common.constant.ParamConstant
import com.evdeno.common.network.RetrofitManager
import com.evdeno.common.network.api.entity.user.UserRequest
import com.evdeno.feature.user.LoginEnum
import com.evdeno.feature.user.LoginListener
import com.evdeno.feature.user.model.ThirdUserData

class AccountCancelViewModel: BaseViewModel()  {

    /**
     * Created on first use from the repository's getInstance, so listeners registered here live on
     * that shared instance.
     */
    val loginRepository: LoginRepository by lazy { LoginRepository.getInstance() }

    /**
     * Each result is a Pair of a code and a message: success posts 200 with a fixed message, and
     * failure posts the error's code and errMsg.
     */
    val logOffResult = MutableLiveData<Pair<Int,String>>()
    val logoffVerifyCodeResult = MutableLiveData<Pair<Int,String>>()
    val thirdLogOffResult = MutableLiveData<Pair<Int,String>>()

    fun addListener(loginListener: LoginListener) {
        loginRepository.registerLoginListener(loginListener)
    }

    fun removeListener(loginListener: LoginListener) {
        loginRepository.unRegisterLoginListener(loginListener)
    }

    /**
     * The listener is registered before the unbind starts so it can hear the outcome. It stays
     * registered until removeListener is called with the same listener.
     */
    fun unBindThird(enum: LoginEnum, context: Activity, loginListener: LoginListener) {
        addListener(loginListener)
        loginRepository.unBindThird(enum, context)
    }

    fun logOff(checkType: String, verification: String) {
        launchOnlyResult(
            block = {
                RetrofitManager.getInstance()
                    .apiUser()
                    .logOff(UserRequest.LogOffData(checkType, verification))
            },
            success = {
                logOffResult.value = Pair(200, "注销成功")
            },
            error = { responseThrowable ->
                logOffResult.value = Pair(responseThrowable.code, responseThrowable.errMsg)
            },
            isShowDialog = true
        )
    }

    /**
     * Only one address field is filled. For example, a verifyType equal to VERIFICATION_TYPE_PHONE
     * puts account into phoneNumber and leaves email null; a type matching neither constant sends
     * both as null.
     */
    fun getLogOffVerifyCode(account: String, verifyType: String) {
        launchOnlyResult(
            block = {
                RetrofitManager.getInstance()
                    .apiUser()
                    .getLogOffVerifyCode(
                        UserRequest.GetVerificationCodeData(
                            phoneNumber = if (verifyType == ParamConstant.VERIFICATION_TYPE_PHONE) account else null, // 注销手机号就传手机号
                            email = if (verifyType == ParamConstant.VERIFICATION_TYPE_EMAIL) account else null, // 注销邮箱就传邮箱号
                            verificationType = verifyType // 发送验证码，方式1：手机验证码，2：邮箱验证码
                        )
                    )
            },
            success = {
                logoffVerifyCodeResult.value = Pair(200, "发送验证码成功")
            },
            error = { responseThrowable ->
                logoffVerifyCodeResult.value = Pair(responseThrowable.code, responseThrowable.errMsg)
            },
            isShowDialog = true
        )
    }

    /**
     * 第三方注销
     */
    fun thirdLogOff(data: ThirdUserData?) {
        // A null data still sends a request, with accessToken, openId and thirdType all null.
        launchOnlyResult(
            block = {
                RetrofitManager.getInstance()
                    .apiUser()
                    .thirdLogOff(
                        UserRequest.ThirdLogOffData(
                            accessToken = data?.accessToken,
                            openId = data?.openId,
                            thirdType = data?.thirdType
                        )
                    )
            },
            success = {
                thirdLogOffResult.value = Pair(200, "注销成功")
            },
            error = { responseThrowable ->
                thirdLogOffResult.value = Pair(responseThrowable.code, responseThrowable.errMsg)
            },
            isShowDialog = true
        )
    }


}
