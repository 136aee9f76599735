/*
 * Runs the account-management requests to the user API: setting and resetting passwords, logging
 * out, checking and replacing an account, and binding or unbinding third-party logins. Each method
 * builds a request body and hands the inherited launchOnlyResult a block that calls
 * RetrofitManager.getInstance().apiUser(). A success reports 200 with a fixed message, and a
 * failure reports the error's code and errMsg, each on that method's own LiveData as a (code,
 * message) pair. Binding and unbinding chain into getUserInfo, which saves the fetched user
 * through UserDao before it reports anything.
 */
package com.evdeno.feature.user.viewmodel

import androidx.lifecycle.MutableLiveData

import com.evdeno.common.network.RetrofitManager
import com.evdeno.common.network.api.entity.user.UserRequest.BindingThirdData
import com.evdeno.common.network.api.entity.user.UserRequest.CheckOldAccountData
import com.evdeno.common.network.api.entity.user.UserRequest.ForgetSetPwd
import com.evdeno.common.network.api.entity.user.UserRequest.GetVerificationCodeData
import com.evdeno.common.network.api.entity.user.UserRequest.UpDatePassword
import com.evdeno.common.network.api.entity.user.UserRequest.UpdateAccount
import com.evdeno.common.storage.UserDao

/**
 * Extends LoginViewModel, which supplies launchOnlyResult. Each LiveData keeps only the latest
 * outcome, and a newly attached observer receives that stored pair again.
 */
class AccountRelViewModel : LoginViewModel() {

    //设置或更新密码
    val setPwdLiveData = MutableLiveData<Pair<Int, String>>()

    //退出登录
    val logoutResult = MutableLiveData<Pair<Int, String>>()

    //验证用户旧账号
    val checkOldAccountLiveData = MutableLiveData<Pair<Int, String>>()

    //发送新邮箱或手机验证码
    val sendCodeResult = MutableLiveData<Pair<Int, String>>()

    //更新新邮箱或手机
    val sendUpdateAccount = MutableLiveData<Pair<Int, String>>()

    //验证账号是否可以使用
    val checkAccountLiveData = MutableLiveData<Pair<Int, String>>()

    //获取忘记密码的邮箱验证码
    val forGotPwdGetConeLiveData = MutableLiveData<Pair<Int, String>>()

    //忘记密码重设密码
    val forGotPwdSetPwdLiveData = MutableLiveData<Pair<Int, String>>()

    //绑定第三方
    val bindingThirdResult = MutableLiveData<Pair<Int, String>>()

    //解绑第三方
    val unBindingThirdResult = MutableLiveData<Pair<Int, String>>()

    //刷新本地用户信息
    val refreshUserInfoResult = MutableLiveData<Boolean>()

    /**
     * 设置/更新密码
     */
    fun setPwd(oldPassword: String, password: String) {
        // The same setPwdOrForgotPwd call serves both first-time setting and updating, and
        // oldPassword is forwarded exactly as the caller passed it.
        val upDatePassword = UpDatePassword(
            oldPassword = oldPassword,
            password = password
        )
        // The 200 is a code chosen locally rather than one read from the response, so observers
        // can test for 200 on every result pair in this class.
        launchOnlyResult(
            block = {
                val httpRequest = RetrofitManager.getInstance().apiUser()
                    .setPwdOrForgotPwd(upDatePassword)
                httpRequest
            },
            success = {
                setPwdLiveData.value = Pair(200, "更新密码成功")
            },
            error = {
                setPwdLiveData.value = Pair(it.code, it.errMsg)
            }
        )
    }

    /**
     * 退出登录
     */
    fun logout() {
        // Only the outcome is published here, and no stored user data is cleared in this method,
        // so any clean-up after logout is left to whoever observes logoutResult.
        launchOnlyResult(
            block = {
                RetrofitManager.getInstance()
                    .apiUser()
                    .logout()
            },
            success = {
                logoutResult.value = Pair(200, "退出登陆成功")
            },
            error = {
                logoutResult.value = Pair(it.code, it.errMsg)
            }
        )
    }

    /**
     * 验证用户旧账号
     */
    fun toCheckOldAccount(checkType: String, verification: String) {
        // checkType and verification are sent unchanged, and this call does not pass isShowHint,
        // unlike the update and bind requests.
        launchOnlyResult(
            block = {
                RetrofitManager.getInstance().apiUser()
                    .checkOldAccount(
                        CheckOldAccountData(
                            checkType = checkType,
                            verification = verification
                        )
                    )
            },
            success = {
                checkOldAccountLiveData.value = Pair(200, "Success")
            },
            error = {
                checkOldAccountLiveData.value = Pair(it.code, it.errMsg)
            }
        )
    }

    /**
     * 发送新邮箱或手机验证码
     */
    fun sendUpdateNewCode(account: String, checkType: String) {
        launchOnlyResult(
            block = {
                RetrofitManager.getInstance().apiUser()
                    .getUpdateNewCode(
                        GetVerificationCodeData(
                            email = if (checkType == "1") account else null,
                            phoneNumber = if (checkType == "2") account else null,
                            verificationType = checkType
                        )
                    )
            },
            success = {
                sendCodeResult.value = Pair(200, "Success")
            },
            error = {
                sendCodeResult.value = Pair(it.code, it.errMsg)
            },
            isShowHint = true
        )
    }

    /**
     * 更新用户邮箱或手机
     */
    fun updateAccount(updateType: String, account: String, code: String) {
        // updateType is forwarded unchecked, so it must be a value the server accepts. The code is
        // the one requested through sendUpdateNewCode.
        launchOnlyResult(
            block = {
                RetrofitManager.getInstance().apiUser().updateAccount(
                    UpdateAccount(
                        updateType = updateType,
                        userAccount = account,
                        verification = code
                    )
                )
            },
            success = {
                sendUpdateAccount.value = Pair(200, "Success")
            },
            error = {
                sendUpdateAccount.value = Pair(it.code, it.errMsg)
            },
            isShowHint = true
        )
    }


    /**
     * 验证账号是否可以使用
     */
    fun toCheckAccount(account: String?, checkType: String) {
        // This uses the same email/phone choice as sendUpdateNewCode, but account may be null, and
        // then both fields are null whatever checkType is.
        launchOnlyResult(
            block = {
                RetrofitManager.getInstance().apiUser()
                    .checkAccount(
                        GetVerificationCodeData(
                            email = if (checkType == "1") account else null,
                            phoneNumber = if (checkType == "2") account else null,
                            verificationType = checkType
                        )
                    )
            },
            success = {
                checkAccountLiveData.value = Pair(200, "Success")
            },
            error = {
                checkAccountLiveData.value = Pair(it.code, it.errMsg)
            }
        )
    }

    /**
     * 获取忘记密码的邮箱或手机验证码
     */
    fun getForGotPwdVerifyCode(email: String, phoneNumber: String, verificationType: String) {
        // Unlike the other code requests, both email and phoneNumber are always sent as given, so
        // verificationType alone tells the server which one to use.
        launchOnlyResult(
            block = {
                RetrofitManager.getInstance().apiUser()
                    .getForgetPwdNewCode(
                        GetVerificationCodeData(
                            email = email,
                            phoneNumber = phoneNumber,
                            verificationType = verificationType
                        )
                    )
            },
            success = {
                forGotPwdGetConeLiveData.value = Pair(200, "Success")
            },
            error = {
                forGotPwdGetConeLiveData.value = Pair(it.code, it.errMsg)
            }
        )
    }

    /**
     * 忘记密码重设密码
     */
    fun setForGotPwdToPwd(checkType: String, password: String, userAccount: String, verification: String) {
        // All four values go into ForgetSetPwd unchanged. verification is the code obtained
        // through getForGotPwdVerifyCode.
        launchOnlyResult(
            block = {
                RetrofitManager.getInstance().apiUser()
                    .forgetPwdSetPwd(
                        ForgetSetPwd(
                            checkType = checkType,
                            password = password,
                            userAccount = userAccount,
                            verification = verification
                        )
                    )
            },
            success = {
                forGotPwdSetPwdLiveData.value = Pair(200, "Success")
            },
            error = {
                forGotPwdSetPwdLiveData.value = Pair(it.code, it.errMsg)
            }
        )
    }


    /**
     * 绑定第三方
     * @param openId String
     * @param thirdType String
     * ***/
    fun bindingThird(openId: String?, thirdType: String?) {
        // Success does not set bindingThirdResult here: getUserInfo(0) sets it after the profile
        // refresh. An error pair there can therefore mean the bind succeeded but the follow-up
        // fetch failed.
        launchOnlyResult(
            block = {
                RetrofitManager.getInstance().apiUser()
                    .bindingThird(
                        BindingThirdData(
                            openId = openId,
                            thirdType = thirdType
                        )
                    )

            },
            success = {
                getUserInfo(0)
            },
            error = {
                bindingThirdResult.value = Pair(it.code, it.errMsg)
            },
            isShowHint = true
        )
    }

    /**
     * 解除绑定第三方
     * @param openId String
     * @param thirdType String
     * ***/
    fun unBindingThird(openId: String, thirdType: String) {
        // This mirrors bindingThird but passes 1, so the result arrives on unBindingThirdResult
        // only after the refreshed user has been saved.
        launchOnlyResult(
            block = {
                RetrofitManager.getInstance().apiUser()
                    .unbindingThird(
                        BindingThirdData(
                            openId = openId,
                            thirdType = thirdType
                        )
                    )

            },
            success = {
                getUserInfo(1)
            },
            error = {
                unBindingThirdResult.value = Pair(it.code, it.errMsg)
            },
            isShowHint = true
        )
    }

    /**
     * 获取当前用户信息
     * @param bindType Int -1 刷新 0绑定 1 解绑
     */
    fun getUserInfo(bindType: Int) {
        // The hint flag is true only for a plain refresh (-1), since the bind flows already asked
        // for one on their first call. Any bindType other than 0 or 1, for example 5, falls to the
        // refresh branch, but without the hint.
        launchOnlyResult(
            isShowHint = bindType == -1,
            block = {
                val getUserInfo = RetrofitManager.getInstance()
                    .apiUser()
                    .getUserInfo()
                getUserInfo
            },
            success = {
                UserDao.saveUserByInfo(it)
                when (bindType) {
                    // UserDao.saveUserByInfo has already run, so an observer that reads the stored
                    // user on success sees the updated bindings.
                    0 -> bindingThirdResult.value = Pair(200, "Success")
                    1 -> unBindingThirdResult.value = Pair(200, "Success")
                    else ->refreshUserInfoResult.postValue(true)
                }
            },
            error = {
                when (bindType) {
                    // Failure saves nothing. The refresh branch uses postValue, which delivers
                    // later on the main thread, whereas the bind branches set their value at once.
                    0 -> bindingThirdResult.value = Pair(it.code, it.errMsg)
                    1 -> unBindingThirdResult.value = Pair(it.code, it.errMsg)
                    else ->refreshUserInfoResult.postValue(false)
                }
            }
        )
    }
}
