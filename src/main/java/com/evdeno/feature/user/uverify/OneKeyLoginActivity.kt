/*
 * Drives one-key login and routes its outcome to the next screen. On entry it reads today's
 * attempt count from OneKeyLoginCountUtils and sends the user straight to SMS login at five or
 * more. Otherwise it hands loginListener to the view model, builds a CustomViewConfig around the
 * repository's auth helper, configures the auth page and requests a login token. Results come back
 * through loginListener, which finishes this activity toward profile completion, the main page,
 * account binding or SMS login. uiListener handles taps on the auth page, and onDestroy releases
 * the config and removes the listener.
 */
package com.evdeno.feature.user.uverify

import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.mobile.auth.gatewayauth.LoginAuthActivity
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.log.LogUtils
import com.evdeno.common.storage.UserDao
import com.evdeno.common.utils.ToastUtils
import com.evdeno.common.utils.UmengEventUtils
import com.evdeno.component.Navigator
import com.evdeno.component.ServiceManager
import com.evdeno.component.module.h5.H5Config
import com.evdeno.componentui.dialog.LoadingDialog
import com.evdeno.componentui.utils.ResponseErrorMsg
import com.evdeno.feature.user.LoginEnum
import com.evdeno.feature.user.LoginListener
import com.evdeno.feature.user.R
import com.evdeno.feature.user.databinding.ActivityOneKeyBinding
import com.evdeno.feature.user.login.OtherLoginRegisterActivity
import com.evdeno.feature.user.login.QQLoginActivity
import com.evdeno.feature.user.login.SmsLoginActivity
import com.evdeno.feature.user.login.UserInfoPerfectActivity
import com.evdeno.feature.user.model.ThirdUserData
import com.evdeno.feature.user.uverify.config.CustomViewConfig
import com.evdeno.feature.user.viewmodel.LoginViewModel

class OneKeyLoginActivity : BaseActivity<LoginViewModel, ActivityOneKeyBinding>() {

    /**
     * Mirrors the privacy checkbox as reported by uiListener; it starts false, so WeChat and QQ
     * login are refused until the box is checked.
     */
    private var isCheck = false
    /**
     * Stays null when initViews returns early at the attempt limit, which is why every use goes
     * through a safe call.
     */
    private var mUIConfig: CustomViewConfig? = null

    override fun initViews() {

        // getCount returns 0 once the stored day differs from today, so the limit resets daily;
        // for example, five attempts already recorded today shows the tip and jumps to SMS login.
        if (OneKeyLoginCountUtils.getCount() >= 5) {
            ToastUtils.showToast(getString(R.string.one_key_login_times_tip))
            startSmsLogin()
            return
        }
        // The same loginListener instance is later removed in onDestroy, so it has to stay a
        // single field rather than a new object per call.
        mViewModel.initOneKey(this, loginListener)

        mUIConfig = CustomViewConfig(this, mViewModel.loginRepository.mAuthHelper)
            .also { it.setPrivacyListener(uiListener) }

        refreshViewQueryToken()
    }

    override fun onResume() {
        super.onResume()
        LogUtils.i(TAG,"onResume")
    }

    override fun onPause() {
        super.onPause()
        LogUtils.i(TAG,"onPause")
    }

    override fun onStop() {
        super.onStop()
        LogUtils.i(TAG,"onStop")
    }

    override fun onStart() {
        super.onStart()
        LogUtils.i(TAG,"onStart")
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtils.e(TAG,"onDestroy")

        // Releasing the config and removing the listener here keeps later login callbacks away
        // from this destroyed activity.
        mUIConfig?.release()
        mViewModel.removeListener(loginListener)
    }

    private fun refreshViewQueryToken() {
        // The auth page is configured before the token request so the page that request shows
        // already carries the custom views and the privacy listener.
        mUIConfig?.configAuthPage()
        mUIConfig?.mAuthHelper?.getLoginToken(this, 5000)

    }

    private fun startSmsLogin() {
        //一键登录过渡页 出错也要跳转一下,并跳转到手机号登录
        Navigator.start(
            mContext,
            SmsLoginActivity::class.java
        )
        // The overridden finish also closes LoginAuthActivity, so leaving for SMS login leaves no
        // auth page behind.
        finish()
    }

    private var loginListener= object : LoginListener() {
        override fun onLoginStart(le: LoginEnum) {
            // Closes the auth page and shows a loading dialog for the running request; each
            // outcome handler below dismisses it.
            mUIConfig?.mAuthHelper?.quitLoginPage()
            LoadingDialog.showLoading(mContext, getString(R.string.strId_user_login))
        }

        override fun onLoginSuccess(le: LoginEnum) {
            LogUtils.i(TAG, "onLoginSuccess")
            LoadingDialog.dismissLoading()
            val user = UserDao.getUser()
            // A registrationStatus of "1" leads to UserInfoPerfectActivity; any other value, or no
            // stored user, goes to the main page route.
            if ("1" == user?.registrationStatus) {
                Navigator.start(mContext, UserInfoPerfectActivity::class.java)
                finish()
            } else {
                Navigator.start(mContext, "/appPage/mainActivity")
                finish()
            }
        }

        override fun onLoginCancel(le: LoginEnum) {
            LoadingDialog.dismissLoading()
            finish()
        }

        override fun onLoginFail(errCode: String, errMsg: String, loginEnum: LoginEnum) {
            LoadingDialog.dismissLoading()
            LogUtils.e(TAG, "onLoginFail:$errCode:$errMsg")
            ToastUtils.showToast(ResponseErrorMsg.getErrorMsg(errCode.toInt(), errMsg))
            // Only one-key failures fall back to SMS login; a failed WeChat login shows the toast
            // and leaves the user where they are.
            if (loginEnum == LoginEnum.ONE_KEY) {
                startSmsLogin()
            }
        }

        override fun onBindAccount(thirdUserData: ThirdUserData?, loginEnum: LoginEnum?) {
            super.onBindAccount(thirdUserData, loginEnum)
            val bundle = Bundle()
            // The third-party account data travels under this key to OtherLoginRegisterActivity,
            // where the user registers or binds it.
            bundle.putSerializable(
                "BUNDLE_THIRD_USER_DATA",
                thirdUserData
            )
            Navigator.start(
                mContext,
                OtherLoginRegisterActivity::class.java,
                bundle
            )
            finish()
        }

    }

    private val uiListener = object : CustomViewConfig.UiListener {
        override fun onPrivacyCheck(check: Boolean) {
            isCheck = check
        }

        override fun onPrivacyClick(url: String) {
            ServiceManager.getH5Service()
                .open(mContext, H5Config.Builder().setUrl(url).build())
        }

        override fun onBtnClick() {
            // Unlike the WeChat and QQ handlers, this one does not return when unchecked; it shows
            // the tip and records the event either way.
            if (!isCheck) {
                ToastUtils.showToast(getString(R.string.privacy_check_tip))
            }

            UmengEventUtils.eventUmeng("L-One-click")
        }

        override fun onWeChatClick() {
            if (!isCheck) {
                ToastUtils.showToast(getString(R.string.privacy_check_tip))
                return
            }

            UmengEventUtils.eventUmeng("L-WeChat")
            // Passing loginListener gives WeChat results the same routing as one-key login, apart
            // from the SMS fallback on failure.
            mViewModel.login(LoginEnum.WECHAT, this@OneKeyLoginActivity, null, null, loginListener)
        }

        override fun onQqClick() {
            if (!isCheck) {
                ToastUtils.showToast(getString(R.string.privacy_check_tip))
                return
            }

            UmengEventUtils.eventUmeng("L-QQ")
            // QQ login runs in its own activity rather than through the view model, so this screen
            // finishes right away.
            startActivity(Intent(this@OneKeyLoginActivity, QQLoginActivity::class.java))
            finish()
        }

        override fun onPhoneClick() {
            startSmsLogin()
        }

        override fun onBindOrderPhone() {

        }

    }

    override fun finish() {
        //关闭授权页面
        ActivityUtils.finishActivity(LoginAuthActivity::class.java)
        super.finish()
    }
}
