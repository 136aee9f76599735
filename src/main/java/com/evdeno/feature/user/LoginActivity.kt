/*
 * Runs the login screen: it shows a privacy-terms line with tappable links, a checkbox that must
 * be ticked before one-key, WeChat or QQ login, and a short hint for the last login method used.
 * One-key and WeChat logins go through LoginViewModel with the shared loginListener, which routes
 * the user on success, cancel, failure or account binding. QQ instead opens QQLoginActivity, and
 * QQ results that come back here are forwarded to the Tencent SDK. initViews wires the listeners
 * first, then initData reads the intent extras and builds the terms text; onDestroy detaches
 * loginListener from the view model.
 */
package com.evdeno.feature.user

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DebouncingUtils
import com.tencent.tauth.Tencent
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.log.LogUtils
import com.evdeno.common.network.UrlConstants
import com.evdeno.common.observers.ObjObserver
import com.evdeno.common.observers.ObjType
import com.evdeno.common.storage.UserDao
import com.evdeno.common.utils.RxTimerUtil
import com.evdeno.common.utils.TJDAnimUtils
import com.evdeno.common.utils.ToastUtils
import com.evdeno.component.Navigator
import com.evdeno.component.ServiceManager
import com.evdeno.component.module.h5.H5Config
import com.evdeno.componentui.MyTitleBar
import com.evdeno.componentui.utils.ResponseErrorMsg
import com.evdeno.feature.user.databinding.ActivityLoginBinding
import com.evdeno.feature.user.login.OtherLoginRegisterActivity
import com.evdeno.feature.user.login.QQLoginActivity
import com.evdeno.feature.user.login.SmsLoginActivity
import com.evdeno.feature.user.login.UserInfoPerfectActivity
import com.evdeno.feature.user.model.ThirdUserData
import com.evdeno.feature.user.viewmodel.LoginViewModel

class LoginActivity : BaseActivity<LoginViewModel, ActivityLoginBinding>() {
    /**
     * Agreement checkbox state, false on start, flipped by each tap on ivSelect; one-key, WeChat
     * and QQ login all check it first.
     */
    private var isSelect = false // 勾选服务
    /**
     * Name and link of an extra agreement passed in through the intent; both may be null, and a
     * null or empty name drops the third link from the terms text.
     */
    private var privacyName: String? = null
    private var privacyUrl: String? = null

    override fun initViews() {
        super.initViews()
        addListener()
        showLastLoginType()
    }

    /**
     * 展示最后一次登录方式
     */
    private fun showLastLoginType() {
        // The stored last login type; when it is null or empty the hint layout keeps its XML state
        // and no timer starts.
        val loginTripartiteType = UserDao.getLoginTripartiteType()
        if (!TextUtils.isEmpty(loginTripartiteType)) {
            val layoutParams = mBinding.layoutOtherLogin.llLastLogin.layoutParams
            val params = layoutParams as ViewGroup.MarginLayoutParams
            // Negative top margin, in pixels as layout params take them, pulls the hint up over
            // the row of login icons.
            params.topMargin = -50
            mBinding.layoutOtherLogin.llLastLogin.layoutParams = params
            // One-key, password and code logins all share the phone-login label; WeChat and QQ
            // each show their own label, and Google or any other value shows no label.
            if (loginTripartiteType == LoginEnum.ONE_KEY.platform
                || loginTripartiteType == LoginEnum.ACCOUNT_PASSWORD.platform
                || loginTripartiteType == LoginEnum.VERIFY_CODE.platform
            ) {
                mBinding.layoutOtherLogin.tvOrderLogin.visibility = View.VISIBLE
            } else if (loginTripartiteType == LoginEnum.WECHAT.platform) {
                mBinding.layoutOtherLogin.tvWechatLogin.visibility = View.VISIBLE
            } else if (loginTripartiteType == LoginEnum.QQ.platform) {
                mBinding.layoutOtherLogin.tvQqLogin.visibility = View.VISIBLE
            } else if (loginTripartiteType == LoginEnum.GOOGLE.platform) {
            }

            // The hint is hidden again when this timer fires, so it only shows briefly.
            val rxTimerUtil = RxTimerUtil()
            rxTimerUtil.timer(2000) {
                mBinding.layoutOtherLogin.llLastLogin.visibility = View.GONE
            }
        }
    }

    override fun initData() {
        super.initData()
        LogUtils.i(TAG, "应用包名 - " + AppUtils.getAppPackageName())
        // 接收隐私协议
        privacyName = intent.getStringExtra("login_privacy_name")
        privacyUrl = intent.getStringExtra("login_privacy_url")
        // The phone number is shown as given; a missing extra leaves the field blank.
        val stringExtra = intent.getStringExtra("bundle_phone_number")
        mBinding.tvPhone.text = stringExtra

        // 隐私协议、服务条款展示
        privateMsg()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the same object that login() was given; loginListener is a var, so reassigning
        // it before this line would leave the first listener attached.
        mViewModel.removeListener(loginListener)
    }

    private fun addListener() {
        // Back closes the screen; the menu button opens the login help page in the H5 viewer.
        mBinding.myTitle.setCallBack(object : MyTitleBar.OnTopBarCallBack {
            override fun onClickBack() {
                finish()
            }

            override fun onClickMenu() {
                super.onClickMenu()
                ServiceManager.getH5Service().open(
                    mContext, H5Config.Builder()
                        .setTitle(getString(R.string.login_help))
                        .setUrl(UrlConstants.loginSupportUrl)
                        .build()
                )
            }
        })
        // Unlike WeChat and QQ, an unticked box here only shakes the terms row, with no toast and
        // no debounce.
        mBinding.btLogin.setOnClickListener {
            // 一键登录
            if (!isSelect) {
                TJDAnimUtils.playShake(mBinding.layoutOtherLogin.llPrivacy)
                return@setOnClickListener
            }
            mViewModel.login(LoginEnum.ONE_KEY, this@LoginActivity, null, null, loginListener)
        }
        // Each tap flips the flag and swaps the checkbox image to match, so the image and isSelect
        // stay in step.
        mBinding.layoutOtherLogin.ivSelect.setOnClickListener {
            isSelect = !isSelect
            if (isSelect) {
                mBinding.layoutOtherLogin.ivSelect.setImageResource(R.mipmap.btn_login_agreement_select)
            } else {
                mBinding.layoutOtherLogin.ivSelect.setImageResource(R.mipmap.btn_login_agreement_unselect)
            }
        }
        mBinding.layoutOtherLogin.ivOrderLogin.setOnClickListener {
            // Taps on this button within 500 ms of the last accepted one are dropped; the SMS path
            // does not need the agreement ticked.
            if (!DebouncingUtils.isValid("ivOrderLogin", 500L)) {
                return@setOnClickListener
            }
            // 其他手机号登录
            startSmsLogin()
        }
        mBinding.layoutOtherLogin.ivWechatLogin.setOnClickListener {
            if (!isSelect) {
                // The debounce only limits the shake and toast while the box is unticked; each
                // button uses its own key, so the buttons are throttled apart.
                if (!DebouncingUtils.isValid("  LoginEnum.Wechat", 500L)) {
                    return@setOnClickListener
                }
                TJDAnimUtils.playShake(mBinding.layoutOtherLogin.llPrivacy)
                ToastUtils.showToast(getString(R.string.login_agree_user_agreement))
                return@setOnClickListener
            }
            // 微信登录
            mViewModel.login(LoginEnum.WECHAT, this@LoginActivity, null, null, loginListener)
        }
        // QQ login does not go through the view model here; it hands off to QQLoginActivity and
        // closes this screen.
        mBinding.layoutOtherLogin.ivQqLogin.setOnClickListener {
            if (!isSelect) {
                if (!DebouncingUtils.isValid("  LoginEnum.QQ", 500L)) {
                    return@setOnClickListener
                }
                TJDAnimUtils.playShake(mBinding.layoutOtherLogin.llPrivacy)
                ToastUtils.showToast(getString(R.string.login_agree_user_agreement))
                return@setOnClickListener
            }
            // QQ登录
            Navigator.start(
                mContext, QQLoginActivity::class.java
            )
            finish()
        }
    }

    /**
     * Shared callback for every view model login started here; every path except cancel, and
     * failure of a method other than one-key, ends by opening another screen and finishing this
     * one.
     */
    private var loginListener = object : LoginListener() {
        override fun onLoginSuccess(loginEnum: LoginEnum?) {
            val user = UserDao.getUser()
            // A stored user with registration status "1" is sent to fill in their profile first,
            // and the login-success broadcast is skipped.
            if (user?.registrationStatus == "1") {
                Navigator.start(mContext, UserInfoPerfectActivity::class.java)
                finish()
                return
            }
            // Observers are told about the login before the main page is opened by its route path.
            ObjObserver.getInstance().notifyObj(ObjType.LOGIN_SUCCESS)
            Navigator.start(mContext, "/appPage/mainActivity")
            finish()
        }

        override fun onLoginCancel(loginEnum: LoginEnum?) {
            // Cancelling one-key login falls back to the SMS login screen and closes this one.
            super.onLoginCancel(loginEnum)
            // 一键登录-取消
            startSmsLogin()
        }

        override fun onLoginFail(errCode: String, errMsg: String, loginEnum: LoginEnum?) {
            super.onLoginFail(errCode, errMsg, loginEnum)
            // errCode is parsed to Int to look up a local message, with errMsg as the server text;
            // only a one-key failure then moves on to SMS login, so other methods stay here.
            ToastUtils.showToast(ResponseErrorMsg.getErrorMsg(errCode.toInt(), errMsg))
            // 一键登录-失败
            if (loginEnum == LoginEnum.ONE_KEY) {
                startSmsLogin()
            }
        }

        // A third-party login with no linked account passes the third-party profile on to the
        // register-or-bind screen.
        override fun onBindAccount(thirdUserData: ThirdUserData?, loginEnum: LoginEnum?) {
            super.onBindAccount(thirdUserData, loginEnum)
            val bundle = Bundle()
            bundle.putSerializable("BUNDLE_THIRD_USER_DATA", thirdUserData)
            Navigator.start(mContext, OtherLoginRegisterActivity::class.java, bundle)
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only this request code is forwarded, with the repository's UI listener, so the Tencent
        // SDK can finish a QQ login that returns to this activity.
        if (requestCode == 11101) {
            // qq登录的回调
            Tencent.onActivityResultData(
                requestCode, resultCode, data, mViewModel.loginRepository.uiListener
            )
        }
    }

    private fun privateMsg() {
        // Builds one string, then marks each agreement name inside it as a link and tints it.
        val builder = SpannableStringBuilder()
        // 用户注册协议
        val userProtocolUrl = getString(R.string.login_user_protocol)
        // 隐私协议
        val privateProtocolUrl = getString(R.string.login_private_protocol)
        // 监测隐私协议 不为空才拼接
        val privacyReachPartName = if (TextUtils.isEmpty(privacyName)) "" else "《${privacyName}》"
        // With privacyName "X" the part is "《X》" and privacyReach is the reach text plus " 《X》";
        // with no name both are empty.
        val privacyReach = privacyReachPartName.let {
            if (it.isNotEmpty()) {
                getString(R.string.login_privacy_reach) + " $it"
            } else {
                ""
            }
        }
        // The order is: agree-with text, user protocol, "and", privacy protocol, then the optional
        // extra part, joined by single spaces; with no extra part the string ends in a space.
        val agreement =
            getString(R.string.login_privacy_agree_with) + " " + userProtocolUrl + " " + getString(
                R.string.login_privacy_and
            ) + " " + privateProtocolUrl + " " + privacyReach
        builder.append(agreement)
        // Span ranges come from indexOf, so each link lands on the first place its text appears in
        // the string, even when that place is inside the lead-in text.
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // 加跳转
                ServiceManager.getH5Service().open(
                    mContext, H5Config.Builder()
                        .setTitle(getString(R.string.login_user_protocol_title))
                        .setUrl(UrlConstants.agreementUrl)
                        .build()
                )
            }
        }, agreement.indexOf(userProtocolUrl), agreement.indexOf(userProtocolUrl) + userProtocolUrl.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // 加跳转
                ServiceManager.getH5Service().open(
                    mContext, H5Config.Builder()
                        .setTitle(getString(R.string.login_private_protocol_title))
                        .setUrl(UrlConstants.privacyUrl)
                        .build()
                )
            }
        }, agreement.indexOf(privateProtocolUrl), agreement.indexOf(privateProtocolUrl) + privateProtocolUrl.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // With an empty extra part, indexOf("") gives 0, so this span and its color span have zero
        // length at the start and cover no text.
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                ServiceManager.getH5Service().open(
                    mContext, H5Config.Builder()
                        .setTitle(privacyName)
                        .setUrl(privacyUrl)
                        .build()
                )
            }
        }, agreement.indexOf(privacyReachPartName), agreement.indexOf(privacyReachPartName) + privacyReachPartName.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The same ranges as the links are given the fixed dark color, so the link text stands out
        // from the rest.
        builder.setSpan(ForegroundColorSpan(Color.parseColor("#040415")), agreement.indexOf(userProtocolUrl), agreement.indexOf(userProtocolUrl) + userProtocolUrl.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(ForegroundColorSpan(Color.parseColor("#040415")), agreement.indexOf(privateProtocolUrl), agreement.indexOf(privateProtocolUrl) + privateProtocolUrl.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(ForegroundColorSpan(Color.parseColor("#040415")), agreement.indexOf(privacyReachPartName), agreement.indexOf(privacyReachPartName) + privacyReachPartName.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        mBinding.layoutOtherLogin.tvLoginRule.text = builder
        // Spans only respond to taps once LinkMovementMethod is set on the TextView.
        mBinding.layoutOtherLogin.tvLoginRule.movementMethod = LinkMovementMethod.getInstance()
        // A transparent highlight stops the tapped link from flashing a colored background.
        mBinding.layoutOtherLogin.tvLoginRule.highlightColor = resources.getColor(android.R.color.transparent)
    }

    /**
     * 其他登录方式
     */
    private fun startSmsLogin() {
        // The flag tells SmsLoginActivity it was opened from here; every path into it also closes
        // this screen.
        val bundle = Bundle()
        bundle.putBoolean("login_jump_from", true)
        Navigator.start(mContext, SmsLoginActivity::class.java, bundle)
        finish()
    }
}
