/*
 * Forwards one-key setup, login, third-party binding and registration, and verification-code
 * requests to the shared LoginRepository, first registering the caller's LoginListener on it. The
 * view model holds no state of its own, and the repository comes from getInstance the first time
 * it is used. None of these methods removes a listener again, so callers must call removeListener
 * when they are done.
 */
package com.evdeno.feature.user.viewmodel

import android.app.Activity
import com.evdeno.common.base.BaseViewModel
import com.evdeno.feature.user.LoginEnum
import com.evdeno.feature.user.LoginListener
import com.evdeno.feature.user.model.ThirdUserData

open class LoginViewModel : BaseViewModel(){

    /**
     * Resolved on first access, so a view model that is never used does not touch the repository.
     */
    val loginRepository by lazy {
        LoginRepository.getInstance()
    }

    //添加监听器
    fun addListener(loginListener: LoginListener){
        loginRepository.registerLoginListener(loginListener)
    }

    //移除监听器
    fun removeListener(loginListener: LoginListener){
        loginRepository.unRegisterLoginListener(loginListener)
    }
    //初始化OneKey
    fun initOneKey(context: Activity, loginListener: LoginListener){
        // The listener is registered before the repository call, so it is already in place when
        // that work starts.
        addListener(loginListener)
        loginRepository.initOneKey(context)
    }

    //登录
    fun login(le:LoginEnum,context: Activity,account: String?,pwd:String?,loginListener: LoginListener){
        // account and pwd may be null and are passed on unchecked; how null is handled is left to
        // the repository.
        addListener(loginListener)

        loginRepository.login(le, context, account, pwd)
    }

    //第三方绑定
    fun bindThird(le:LoginEnum,context: Activity,loginListener: LoginListener){
        addListener(loginListener)

        loginRepository.bindThird(le, context)
    }

    //获取验证码
    fun getVerifyCode(account:String,verifyType:String,isFirst:Boolean,loginListener: LoginListener){
        addListener(loginListener)

        loginRepository.getVerifyCode(account, verifyType, isFirst)
    }

    //第三方绑定账号
    fun thirdBindAccount(le:LoginEnum,thirdUserData: ThirdUserData,loginListener: LoginListener){
        addListener(loginListener)

        loginRepository.thirdBindAccount(le, thirdUserData)
    }

    //第三方注册
    fun thirdRegister(le:LoginEnum,thirdUserData: ThirdUserData,loginListener: LoginListener){
        addListener(loginListener)

        loginRepository.thirdRegister(le, thirdUserData)
    }

}
