/*
 * Sends a verification code to a phone number or email and then uses the entered code either to
 * log in or to bind a third-party account. Intent extras are read first, then isOverUI picks
 * loginType, isPhone and the tip text, listeners are wired, the keyboard is scheduled and the
 * first code is requested. A confirmed send starts the 60-second countdown, and completing the
 * code input arms the login button, whose click reaches startInterface and branches on verifyType.
 * Every ViewModel call reports back through the shared loginListener, and a successful login goes
 * through success() to choose the next screen.
 */
package com.evdeno.feature.user.login

import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import com.blankj.utilcode.util.ThreadUtils
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.log.LogUtils
import com.evdeno.common.network.UrlConstants
import com.evdeno.common.storage.UserDao
import com.evdeno.common.utils.CommonUtil
import com.evdeno.common.utils.KeyboardUtils
import com.evdeno.common.utils.StringUtils
import com.evdeno.common.utils.ToastUtils
import com.evdeno.common.utils.UmengEventUtils
import com.evdeno.component.Navigator
import com.evdeno.component.ServiceManager
import com.evdeno.component.module.h5.H5Config
import com.evdeno.componentui.utils.ResponseErrorMsg
import com.evdeno.componentui.view.VerificationCodeEditText
import com.evdeno.feature.user.LoginEnum
import com.evdeno.feature.user.LoginListener
import com.evdeno.feature.user.R
import com.evdeno.feature.user.databinding.ActivityVerifyCodeBinding
import com.evdeno.feature.user.model.ThirdUserData
import com.evdeno.feature.user.utils.LoginUtils
import com.evdeno.feature.user.viewmodel.LoginViewModel

class VerifyCodeActivity : BaseActivity<LoginViewModel, ActivityVerifyCodeBinding>() {
    /**
     * 1 到入电话， 2 邮箱
     */
    private lateinit var loginType: String

    /**
     * 手机号或邮箱账号
     */
    private var phoneNumber: String? = null

    /**
     * 第三方登录获取的个人信息
     */
    private var thirdUserData: ThirdUserData? = null

    /**
     * 验证码类型
     */
    private var verifyType: String? = null

    /**
     * 是手机号还是邮箱
     */
    private var isPhone = false

    /**
     * 登录相关接口回调
     */
    private val loginListener = object : LoginListener() {
        override fun onLoginSuccess(loginEnum: LoginEnum?) {
            // Hands off to success(), which picks the next screen from the stored user's
            // registration status.
            LogUtils.i(TAG, "登陆成功 登陆方式" + loginEnum?.platform)
            success()
        }

        override fun onBindFail(errCode: Int, errMsg: String) {
            super.onBindFail(errCode, errMsg)
            ToastUtils.showToast(ResponseErrorMsg.getErrorMsg(errCode, errMsg))
        }

        override fun onLoginFail(errCode: String, errMsg: String, loginEnum: LoginEnum?) {
            super.onLoginFail(errCode, errMsg, loginEnum)
            // The error code arrives as a string here and is converted to Int for the shared
            // error-message lookup.
            ToastUtils.showToast(ResponseErrorMsg.getErrorMsg(errCode.toInt(), errMsg))
        }

        override fun onVerifyCodeSuccess(isFirst: Boolean?) {
            // The countdown starts only after the send is confirmed, so a failed request never
            // locks the resend text.
            countDownTimer!!.start()
            ToastUtils.showToast(getString(R.string.verification_code_sent_tip))
        }

        override fun onVerifyCodeFail(errCode: Int, errMsg: String) {
            ToastUtils.showToast(ResponseErrorMsg.getErrorMsg(errCode, errMsg))
        }
    }

    /**
     * 验证码倒计时
     */
    private var countDownTimer: CountDownTimer? = object : CountDownTimer(1000 * 60, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Integer division truncates, so 59,400 ms left shows "59S"; resend stays disabled
            // while ticking.
            mBinding.tvCountdown.text = (millisUntilFinished / 1000).toInt().toString() + "S"
            mBinding.tvCountdown.isEnabled = false
        }

        override fun onFinish() {
            // After the full 60 seconds the text switches to the resend prompt and becomes
            // clickable again.
            mBinding.tvCountdown.text = getString(R.string.login_get_code_again)
            mBinding.tvCountdown.isEnabled = true
        }
    }

    override fun initData() {
        super.initData()
        phoneNumber = intent.getStringExtra("bundle_phone_number")
        verifyType = intent.getStringExtra("bundle_verify_type")
        // These extras must be present before initViews, because isOverUI dereferences
        // phoneNumber.
        thirdUserData = intent.getSerializableExtra("BUNDLE_THIRD_USER_DATA") as ThirdUserData?
    }

    /**
     * 初始化视图
     */
    override fun initViews() {
        super.initViews()
        addListener()
        isOverUI()
        // The idle handler runs once the message queue first empties after setup; returning false
        // removes it, so the keyboard is requested only once, 500 ms later.
        Looper.myQueue().addIdleHandler {
            ThreadUtils.runOnUiThreadDelayed({ KeyboardUtils.showSoftInput(mBinding.etVerificationCode) }, 500)
            false
        }
        // Requested right away on entry; loginType must already be set by isOverUI, since
        // getVerCode passes it.
        getVerCode()
    }

    /**
     * 根据账号类型设置提示内容和登录类型
     */
    private fun isOverUI() {
        //海外版UI为邮箱UI
        if (CommonUtil.isOver()) {
            // In the overseas build the account is always treated as email: shown unformatted,
            // loginType "2", and isPhone stays false.
            setAccountContent(phoneNumber!!)
            loginType = "2"
        } else {
            // Otherwise the phone check decides both the displayed format and loginType "1", with
            // anything else falling back to email.
            isPhone = StringUtils().isPhone(phoneNumber!!)
            if (isPhone) {
                setAccountContent(StringUtils().formatPhoneNumber(phoneNumber))
                loginType = "1"
            } else {
                setAccountContent(phoneNumber!!)
                loginType = "2"
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the shared listener and cancels the timer so that neither can call back into
        // the binding after destruction.
        mViewModel.removeListener(loginListener)
        countDownTimer!!.cancel()
    }

    /**
     * 添加监听
     */
    private fun addListener() {
        //输入验证码完成后执行事件
        mBinding.etVerificationCode.setOnInputTextListener(object : VerificationCodeEditText.OnInputTextListener {
            override fun onInputTextComplete(text: CharSequence) {
                LogUtils.i(TAG, "输入完成 $text")
                mBinding.btLogin.isEnabled = true
                // The click listener is replaced on each completion, so a click always submits the
                // most recently completed code.
                mBinding.btLogin.setOnClickListener { startInterface(text.toString()) }
            }

            override fun onInputTextRe(isEnabled: Boolean) {
                // Keeps the button's enabled state in step with the input; the earlier click
                // listener stays attached but cannot fire while the button is disabled.
                mBinding.btLogin.isEnabled = isEnabled
            }
        })
        //获取验证码&更多验证码
        mBinding.tvCountdown.setOnClickListener {
            // loginType only selects the analytics event name; both branches then request a new
            // code the same way.
            if (loginType == "1") {
                UmengEventUtils.eventUmeng("SMS-Send-code")
            } else if (loginType == "2") {
                UmengEventUtils.eventUmeng("Email-Send-Code")
            }
            getVerCode()
        }
        mBinding.tvPrivacyStatement.setOnClickListener {
            ServiceManager.getH5Service().open(
                mContext, H5Config.Builder()
                    .setTitle(getString(R.string.login_private))
                    .setUrl(UrlConstants.getPrivacyUrl())
                    .build()
            )
        }
        mBinding.myTitle.ivBack.setOnClickListener { finish() }
    }

    /**
     * 获取验证码
     */
    private fun getVerCode() {
        // The result arrives through onVerifyCodeSuccess or onVerifyCodeFail on loginListener.
        mViewModel.getVerifyCode(phoneNumber.toString(), loginType, false, loginListener)
    }

    private fun startInterface(text: String) {
        // With no verifyType, or any value other than the two handled below, submitting the code
        // does nothing.
        if (TextUtils.isEmpty(verifyType)) {
            return
        }
        //验证类型
        when (verifyType) {
            "verify_type_bind" -> {
                // The entered code, account and loginType are written onto the third-party data,
                // which is then bound using the login enum derived from its third-party type.
                thirdUserData?.setCaptcha(text)
                thirdUserData?.setUserAccount(phoneNumber)
                thirdUserData?.setLoginType(loginType)
                LogUtils.d(TAG, "三方账号首次绑定手机号 ")
                mViewModel.thirdBindAccount(
                    LoginUtils.getLoginEnum(thirdUserData?.getThirdType()!!),
                    thirdUserData!!, loginListener
                )
            }
            "verify_type_login" -> {
                LogUtils.i(TAG, "验证码登录")
                UmengEventUtils.eventUmeng("L-Password-free")
                // Delegates to verifyCodeLogin, which chooses between phone-code and email login.
                verifyCodeLogin(text)
            }
        }
    }

    /**
     * 成功执行事件
     */
    private fun success() {
        val userInfo = UserDao.getUser()
        // Status "1" opens UserInfoPerfectActivity without finishing this screen; any other
        // status, or no stored user, opens the main page and finishes.
        if (userInfo?.registrationStatus == "1") {
            val bundle = Bundle()
            if (verifyType.equals("verify_type_bind")) {
                if (thirdUserData != null) {
                    // The third-party data is forwarded only in the bind flow and only when
                    // present.
                    bundle.putSerializable("BUNDLE_THIRD_USER_DATA", thirdUserData)
                }
            }
            val intent: Class<*> = UserInfoPerfectActivity::class.java
            Navigator.start(mContext, intent, bundle)
        } else {
            Navigator.start(mContext, "/appPage/mainActivity")
            finish()
        }
    }

    /**
     * 验证码登录
     * @param text
     */
    private fun verifyCodeLogin(text: String) {
        if (CommonUtil.isOver()) {
            // The overseas build always logs in by email; otherwise isPhone chooses VERIFY_CODE or
            // EMAIL_LOGIN.
            mViewModel.login(LoginEnum.EMAIL_LOGIN, this, phoneNumber, text, loginListener)
        } else {
            mViewModel.login(
                if (isPhone) LoginEnum.VERIFY_CODE else LoginEnum.EMAIL_LOGIN,
                this, phoneNumber, text, loginListener
            )
        }
    }

    /**
     * 设置文本内容
     * @param account 接收验证码人
     */
    private fun setAccountContent(account: String) {
        val content = SpannableStringBuilder()
        val beginText = getString(R.string.login_code_send_to)
        val contentText = "$beginText $account "
        content.append(contentText)
        content.setSpan(
            ForegroundColorSpan(Color.parseColor("#B0B0B8")),
            contentText.indexOf(beginText), contentText.indexOf(beginText) + beginText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        content.setSpan(
            ForegroundColorSpan(Color.parseColor("#040415")),
            contentText.indexOf(account), contentText.indexOf(account) + account.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mBinding.tvTipMessageTwo.text = content
        // A transparent highlight color means touching the text shows no selection tint.
        mBinding.tvTipMessageTwo.movementMethod = LinkMovementMethod.getInstance()
        mBinding.tvTipMessageTwo.highlightColor = resources.getColor(android.R.color.transparent)
    }
}
