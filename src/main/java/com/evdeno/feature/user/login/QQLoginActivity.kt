/*
 * Runs a QQ login as soon as the screen is set up and sends the user on according to the outcome
 * reported to loginListener. Success opens the main page, cancel or failure returns to SMS login,
 * and an account needing binding opens the third-party register page with the user data. Every
 * outcome finishes this activity. The QQ activity result is handed to the Tencent SDK with the
 * repository's uiListener, and the listener is removed when the activity is destroyed.
 */
package com.evdeno.feature.user.login

import android.content.Intent
import android.os.Bundle
import com.tencent.tauth.Tencent
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.log.LogUtils
import com.evdeno.common.utils.ToastUtils
import com.evdeno.component.Navigator
import com.evdeno.componentui.utils.ResponseErrorMsg
import com.evdeno.feature.user.LoginEnum
import com.evdeno.feature.user.LoginListener
import com.evdeno.feature.user.databinding.ActivityQqLoginBinding
import com.evdeno.feature.user.model.ThirdUserData
import com.evdeno.feature.user.viewmodel.LoginViewModel

class QQLoginActivity : BaseActivity<LoginViewModel, ActivityQqLoginBinding>() {

    /**
     * A single listener instance is kept so the same object passed to login can later be removed
     * in onDestroy.
     */
    private val loginListener = object : LoginListener() {
        override fun onLoginStart(le: LoginEnum) {
            LogUtils.d(TAG, "onLoginStart")
        }

        override fun onLoginSuccess(le: LoginEnum) {
            LogUtils.i(TAG, "onLoginSuccess")
            Navigator.start(mContext, "/appPage/mainActivity")
            finish()
        }

        /**
         * 用户取消登录时：返回到输入验证码登录页
         *
         * @param le LoginEnum
         */
        override fun onLoginCancel(le: LoginEnum) {
            LogUtils.d(TAG, "onLoginCancel")
            Navigator.start(
                mContext,
                SmsLoginActivity::class.java,
            )
            finish()
        }

        override fun onLoginFail(errCode: String, errMsg: String, le: LoginEnum) {
            LogUtils.d(TAG, "onLoginFail")
            // errCode is parsed with toInt, so it must be numeric text.
            ToastUtils.showToast(ResponseErrorMsg.getErrorMsg(errCode.toInt(), errMsg))
            Navigator.start(
                mContext,
                SmsLoginActivity::class.java,
            )
            finish()
        }

        /**
         * 第三方登录的账号需要绑定账号时：跳转到第三方登录注册页
         *
         * @param thirdUserData ThirdUserData?
         * @param loginEnum LoginEnum?
         */
        override fun onBindAccount(thirdUserData: ThirdUserData?, loginEnum: LoginEnum?) {
            super.onBindAccount(thirdUserData, loginEnum)
            val bundle = Bundle()
            // thirdUserData may be null and is passed on as is under this key.
            bundle.putSerializable("BUNDLE_THIRD_USER_DATA", thirdUserData)
            Navigator.start(mContext, OtherLoginRegisterActivity::class.java, bundle)
            finish()
        }
    }

    override fun initViews() {
        // The login starts from initViews, so it begins each time the activity sets up its views.
        mViewModel.login(
            LoginEnum.QQ,
            this,
            null,
            null,
            loginListener
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // The listener is detached from the view model so it stops receiving login callbacks once
        // the activity ends.
        mViewModel.removeListener(loginListener)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // QQ login request code
        if (requestCode == 11101) {
            // Only results with this request code are forwarded to the Tencent SDK, with the
            // repository's uiListener.
            Tencent.onActivityResultData(
                requestCode,
                resultCode,
                data,
                mViewModel.loginRepository.uiListener
            )
        }
    }
}
