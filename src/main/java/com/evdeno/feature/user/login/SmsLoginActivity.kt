/*
 * Drives a login screen where the user enters a phone number or email and moves on to a code
 * verification screen, with other entry points for one-key operator login, WeChat, QQ and Google.
 * initViews wires the click and text listeners and builds the clickable agreement text. It also
 * uses the CommonUtil.isOver() flag to set the input field and decide which login icons are
 * visible, while initData may prefill the last account. Every login icon except one-key login
 * passes through privateCheck. It blocks until the agreement flag isSelect is set and, once the
 * user agrees in the dialog, resumes the chosen login. WeChat and Google outcomes arrive through
 * loginListener, while QQ and Google activity results are forwarded to the view model's repository
 * in onActivityResult.
 */
package com.evdeno.feature.user.login

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.blankj.utilcode.util.PhoneUtils
import com.blankj.utilcode.util.ThreadUtils
import com.google.android.gms.common.api.ApiException
import com.google.android.material.internal.TextWatcherAdapter
import com.tencent.tauth.Tencent
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.log.LogUtils
import com.evdeno.common.network.UrlConstants
import com.evdeno.common.storage.UserDao
import com.evdeno.common.utils.CommonUtil
import com.evdeno.common.utils.StringUtils
import com.evdeno.common.utils.TJDAnimUtils
import com.evdeno.common.utils.ToastUtils
import com.evdeno.common.utils.UmengEventUtils
import com.evdeno.component.Navigator
import com.evdeno.component.ServiceManager
import com.evdeno.component.module.h5.H5Config
import com.evdeno.componentui.MyTitleBar
import com.evdeno.componentui.dialog.LoadingDialog
import com.evdeno.componentui.utils.ResponseErrorMsg
import com.evdeno.feature.user.LoginEnum
import com.evdeno.feature.user.LoginListener
import com.evdeno.feature.user.R
import com.evdeno.feature.user.databinding.ActivitySmsLoginBinding
import com.evdeno.feature.user.dialog.AgreementDialog
import com.evdeno.feature.user.model.ThirdUserData
import com.evdeno.feature.user.uverify.OneKeyLoginActivity
import com.evdeno.feature.user.viewmodel.LoginRepository
import com.evdeno.feature.user.viewmodel.LoginViewModel

/**
 * function:验证码登录
 */
class SmsLoginActivity : BaseActivity<LoginViewModel, ActivitySmsLoginBinding>() {
    //是否勾选协议
    private var isSelect = false
    /**
     * Only when isOver() is false is the last saved account copied into the input field.
     */
    override fun initData() {
        super.initData()
        //海外版不显示上次登录的账号
        if (!CommonUtil.isOver()) setLastLoginAccount()
    }

    /**
     * addListener runs first so the text watcher and button handlers exist; displayUI then sets
     * hint, input type and icon visibility, and privateMsg fills the agreement line.
     */
    override fun initViews() {
        super.initViews()
        addListener()
        displayUI()
        //添加隐私协议高亮
        privateMsg()
    }

    /**
     * 显示上次登录的账号
     */
    private fun setLastLoginAccount() {
        // An empty or null stored account leaves the field untouched, keeping its layout default.
        val lastLoginAccount = UserDao.getLastLoginAccount()
        if (!TextUtils.isEmpty(lastLoginAccount)) {
            mBinding.etPhone.setText(lastLoginAccount)
        }
    }


    /**
     * 初始化监听事件
     */
    fun addListener() {

        //密码登录文本
        mBinding.myTitle.setCallBack(object : MyTitleBar.OnTopBarCallBack {
            override fun onClickBack() {
                finish()
            }

            // Hands the current field text, possibly empty, to the password login screen under
            // bundle_phone_number; this activity does not call finish here.
            override fun onClickMenu() {
                LogUtils.i(TAG, "账号密码登录")
                UmengEventUtils.eventUmeng("L-Password")
                val bundle = Bundle()
                bundle.putString("bundle_phone_number", mBinding.etPhone.text.toString())
                Navigator.start(mContext, PwdLoginActivity::class.java, bundle)
            }
        })

        //选中状态
        mBinding.layoutOtherLogin.ivSelect.setOnClickListener {
            // The toggle only flips the flag and swaps the icon; privateCheck reads isSelect
            // before a login proceeds, and its dialog can also set the flag to true.
            isSelect = !isSelect
            if (isSelect) {
                mBinding.layoutOtherLogin.ivSelect.setImageResource(R.mipmap.btn_login_agreement_select)
            } else {
                mBinding.layoutOtherLogin.ivSelect.setImageResource(R.mipmap.btn_login_agreement_unselect)
            }
        }

        // Validation runs before the agreement check, so an invalid account shows a toast without
        // opening the dialog; passing ACCOUNT_PASSWORD makes a resumed login fall through to
        // loginServer.
        mBinding.btNext.setOnClickListener {
            //校验登录参数
            if (!checkLoginParams()) {
                return@setOnClickListener
            }
            //用户是否勾选了协议
            if (!privateCheck(LoginEnum.ACCOUNT_PASSWORD)) {
                return@setOnClickListener
            }
            loginServer()
        }
        // Unlike the other login icons, this one does not go through privateCheck.
        mBinding.layoutOtherLogin.ivOrderLogin.setOnClickListener {
            startOneKeyLogin()
        }

        mBinding.layoutOtherLogin.ivWechatLogin.setOnClickListener {
            //用户是否勾选了协议
            if (!privateCheck(LoginEnum.WECHAT)) {
                return@setOnClickListener
            }
            loginWechat()
        }

        mBinding.layoutOtherLogin.ivQqLogin.setOnClickListener {
            //用户是否勾选了协议
            if (!privateCheck(LoginEnum.QQ)) {
                return@setOnClickListener
            }
            loginQQ()
        }

        mBinding.layoutOtherLogin.ivGoogleLogin.setOnClickListener {
            //用户是否勾选了协议
            if (!privateCheck(LoginEnum.GOOGLE)) {
                return@setOnClickListener
            }
            loginGoogle()
        }

        //屏蔽输入空格
        mBinding.etPhone.addTextChangedListener(object : TextWatcherAdapter() {
            // Removes every space as it is typed or pasted, so "138 1234" becomes "1381234". The
            // setText call fires this watcher again, but the new text has no spaces, so it stops
            // there. The cursor then goes to p1, the start of the changed range.
            override fun onTextChanged(
                p0: CharSequence,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
                if (p0.toString().contains(" ")) {
                    val strings = p0.toString().split(" ").toTypedArray()
                    val builder = StringBuffer()
                    for (i in strings) {
                        builder.append(i)
                    }
                    mBinding.etPhone.setText(builder.toString())
                    mBinding.etPhone.setSelection(p1)
                }
            }

            // Runs after every edit, including the programmatic setText above, so the button state
            // follows the cleaned text.
            override fun afterTextChanged(s: Editable) {
                setBtnView()
            }
        })
    }

    /**
     * 设置btn的 按钮状态
     */
    private fun setBtnView() {
        // Only emptiness is checked here; format checks wait for checkLoginParams when the button
        // is tapped.
        mBinding.btNext.isEnabled = !TextUtils.isEmpty(mBinding.etPhone.text.toString())
    }

    /**
     * 登录监听事件
     */
    private val loginListener: LoginListener = object : LoginListener() {

        // A registrationStatus of "1" sends the user to complete their profile; any other value,
        // or no stored user, goes to the main page. Both paths finish this activity.
        override fun onLoginSuccess(loginEnum: LoginEnum?) {
            super.onLoginSuccess(loginEnum)
            dismissLoading()
            val userInfo = UserDao.user
            //注册未完成，跳转完善信息
            if (userInfo?.registrationStatus == "1") {
                Navigator.start(mContext, UserInfoPerfectActivity::class.java)
                finish()
            } else {
                //进入首页
                Navigator.start(mContext, "/appPage/mainActivity")
                finish()
            }
        }

        // The third-party account still needs binding, so its data goes to
        // OtherLoginRegisterActivity under BUNDLE_THIRD_USER_DATA and this screen closes.
        override fun onBindAccount(
            thirdUserData: ThirdUserData?,
            loginEnum: LoginEnum?
        ) {
            super.onBindAccount(thirdUserData, loginEnum)
            dismissLoading()
            val bundle = Bundle()
            bundle.putSerializable("BUNDLE_THIRD_USER_DATA", thirdUserData)
            Navigator.start(mContext, OtherLoginRegisterActivity::class.java, bundle)
            finish()
        }

        // The error code and message are turned into a long toast through ResponseErrorMsg; the
        // screen stays open so another login can be tried.
        override fun onLoginFail(errCode: String, errMsg: String, loginEnum: LoginEnum?) {
            dismissLoading()
            super.onLoginFail(errCode, errMsg, loginEnum)
            LogUtils.d(TAG, "${loginEnum?.platform} 登录失败")
            ToastUtils.showLongToast(ResponseErrorMsg.getErrorMsg(errCode.toInt(),errMsg))
        }
    }

    /**
     * Detaches loginListener, which loginWechat and loginGoogle pass to mViewModel.login.
     */
    override fun onDestroy() {
        super.onDestroy()
        mViewModel.removeListener(loginListener)
    }

    /**
     * Clears both the base class loading state and the shared LoadingDialog; showLoading mirrors
     * this pairing.
     */
    override fun dismissLoading() {
        super.dismissLoading()
        LoadingDialog.dismissLoading()
    }

    override fun showLoading() {
        super.showLoading()
        LoadingDialog.showLoading(mContext)

    }

    /**
     * Loading is dismissed for every result, which covers the spinner loginGoogle shows before
     * sign-in starts.
     */
    override fun onActivityResult(
        requestCode: Int, resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        dismissLoading()
        //QQ登录回调
        if (requestCode == 11101) {
            // QQ results go to the Tencent SDK with the repository's uiListener, and the early
            // return keeps the Google branch from running.
            Tencent.onActivityResultData(requestCode, resultCode, data,   mViewModel.loginRepository.uiListener)
            return
        }
        //Google登录回调
        if (requestCode == LoginRepository.REQ_CODE_SIGN_LOGIN_GOOGLE) {
            // onActivityResultNew may throw ApiException; each listed status code maps to a string
            // resource toast, and any other code shows the exception's localized message.
            try {
                LogUtils.i(TAG,"进来了Google登陆回调")
                mViewModel.loginRepository.onActivityResultNew(this,data)
            } catch (e: ApiException) {
                when (e.statusCode) {
                    10 ->  ToastUtils.showLongToast(getString(R.string.login_dev_configuration_error))
                    7 ->  ToastUtils.showLongToast(getString(R.string.network_exception))
                    16 ->  ToastUtils.showLongToast(getString(R.string.regular_email_tip))
                    else ->  ToastUtils.showLongToast("Couldn't get credential from result. (" + e.localizedMessage + ")")
                }
            }
        }
    }

    /**
     * 用户协议
     */
    private fun privateMsg() {
        // The sentence is the prefix, agreement title, connector word and privacy title joined by
        // single spaces. Each title's range comes from indexOf in the full text and gets a click
        // span that opens its page in the H5 service plus a colour span. For example, with a 10
        // character prefix the agreement title starts at index 11.
        val builder = SpannableStringBuilder()
        val register_notice: String = getString(R.string.login_user_protocol)
        val register_sensitive: String = getString(R.string.login_private_protocol)
        val content: CharSequence =
            getString(R.string.privacy_prefix) + " " + register_notice + " " + getString(R.string.login_privacy_and) + " " + register_sensitive
        builder.append(content)
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                ServiceManager.getH5Service().open(
                    mContext, H5Config.Builder()
                        .setTitle(getString(R.string.login_user_protocol_title))
                        .setUrl(UrlConstants.getAgreementUrl())
                        .build()
                )
            }
        }, content.indexOf(register_notice), content.indexOf(register_notice) + register_notice.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                ServiceManager.getH5Service().open(
                    mContext, H5Config.Builder()
                        .setTitle(getString(R.string.login_private_protocol))
                        .setUrl(UrlConstants.getPrivacyUrl())
                        .build()
                )
            }
        }, content.indexOf(register_sensitive), content.indexOf(register_sensitive) + register_sensitive.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(
            ForegroundColorSpan(Color.parseColor("#040415")),
            content.indexOf(register_notice),
            content.indexOf(register_notice) + register_notice.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        builder.setSpan(
            ForegroundColorSpan(Color.parseColor("#040415")),
            content.indexOf(register_sensitive),
            content.indexOf(register_sensitive) + register_sensitive.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mBinding.layoutOtherLogin.tvLoginRule.setText(builder)
        // LinkMovementMethod is needed for the ClickableSpan ranges to react to taps; the
        // transparent highlight hides the tap selection colour.
        mBinding.layoutOtherLogin.tvLoginRule.movementMethod = LinkMovementMethod.getInstance()
        mBinding.layoutOtherLogin.tvLoginRule
            .setHighlightColor(resources.getColor(android.R.color.transparent)) // 设置点击后的颜色为透明
    }

    /**
     * 点击其他登录状态，协议校验
     */
    private fun privateCheck(loginEnum: LoginEnum): Boolean {
        // Without consent, the privacy row shakes, the agreement dialog opens and false is
        // returned so the caller stops. Agreeing sets isSelect, updates the icon and, after a 200
        // ms delay, resumes the login matching loginEnum. ACCOUNT_PASSWORD and any other value
        // fall to loginServer.
        if (!isSelect) {
            TJDAnimUtils.playShake(mBinding.layoutOtherLogin.llPrivacy)
            AgreementDialog(
                mContext,
                object : AgreementDialog.AgreementCallback {
                    override fun onAgree() {
                        isSelect = true
                        mBinding.layoutOtherLogin.ivSelect
                            .setImageResource(R.mipmap.btn_login_agreement_select)
                        ThreadUtils.runOnUiThreadDelayed({
                            when (loginEnum) {
                                LoginEnum.WECHAT -> loginWechat()
                                LoginEnum.QQ -> loginQQ()
                                LoginEnum.GOOGLE -> loginGoogle()
                                else -> loginServer()
                            }
                        }, 200)
                    }
                }).show()
            return false
        }
        return true
    }

    /**
     * 服务器登录
     */
    private fun loginServer() {
        //跳转去验证码登录
        toVerifyCode()
    }

    /**
     * 微信登陆
     */
    private fun loginWechat() {
        UmengEventUtils.eventUmeng("L-WeChat")
        // No loading is shown here, unlike loginGoogle; the outcome is reported to loginListener.
        mViewModel.login(LoginEnum.WECHAT, this, null, null, loginListener)
    }

    /**
     * QQ登陆
     */
    private fun loginQQ() {
        UmengEventUtils.eventUmeng("L-QQ")
        // QQ login is delegated to QQLoginActivity and this screen closes, so loginListener is not
        // passed anywhere on this path.
        Navigator.start(mContext, QQLoginActivity::class.java)
        finish()
    }

    /**
     * Google登陆
     */
    private fun loginGoogle() {
        // Loading is shown before the view model call; onActivityResult or loginListener dismisses
        // it.
        showLoading()
        UmengEventUtils.eventUmeng("L-Google")
        mViewModel.login(LoginEnum.GOOGLE, this, null, null, loginListener)
    }

    /**
     * 运营商一键登陆(仅限国行版本使用)
     */
    private fun startOneKeyLogin() {
        Navigator.start(mContext, OneKeyLoginActivity::class.java)
        finish()
    }

    /**
     * 海外版隐藏运营商一键登录、微信和QQ登录，显示Google登录
     * 国内版根据运营商展示一键登录图标
     */
    private fun displayUI() {
        // When isOver() is true, Google is the only other login icon left and the field takes
        // email text; otherwise the hint covers phone or email and the one-key icon depends on the
        // SIM operator.
        if (CommonUtil.isOver()) {
            setOverEtView()
            mBinding.layoutOtherLogin.ivOrderLogin.visibility = View.GONE
            mBinding.layoutOtherLogin.ivWechatLogin.visibility = View.GONE
            mBinding.layoutOtherLogin.ivQqLogin.visibility = View.GONE
            mBinding.layoutOtherLogin.ivGoogleLogin.visibility = View.VISIBLE
            mBinding.etPhone.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
        } else {
            setZhEtView()

            //展示运营商一键登陆
            val simOperatorByMnc = PhoneUtils.getSimOperatorByMnc()
            // An empty operator name hides the one-key icon. Otherwise the name is matched by
            // substring against two string resources, and any other non-empty name gets the third
            // icon.
            if (TextUtils.isEmpty(simOperatorByMnc)) {
                mBinding.layoutOtherLogin.ivOrderLogin.visibility = View.GONE
            } else {
                if (simOperatorByMnc.contains(getString(R.string.login_operator_cn_telecom))) {
                    mBinding.layoutOtherLogin.ivOrderLogin.setImageResource(R.mipmap.icon_login_dianxin_nomal)
                } else if (simOperatorByMnc.contains(getString(R.string.login_operator_cn_mobile))) {
                    mBinding.layoutOtherLogin.ivOrderLogin.setImageResource(R.mipmap.icon_login_yidong_nomal)
                } else {
                    mBinding.layoutOtherLogin.ivOrderLogin.setImageResource(R.mipmap.icon_login_liantong_nomal)
                }
            }
        }
    }

    /**
     * 邮件输入框展示内容
     */
    private fun setOverEtView() {
        mBinding.etPhone.hint = getString(R.string.login_enter_mail_account)
        mBinding.etPhone.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
    }

    /**
     * 中文版合并手机号和邮箱输入框
     */
    private fun setZhEtView() {
        mBinding.etPhone.hint = getString(R.string.login_please_enter_phone_email_num)
        mBinding.etPhone.inputType = InputType.TYPE_CLASS_TEXT
    }



    /**
     * 是否合格的准备登录参数
     */
    private fun checkLoginParams(): Boolean {
        val phone = mBinding.etPhone.text.toString()
        // When isOver() is true only an email passes; otherwise either an email or a phone number
        // passes. The text arrives already stripped of spaces by the watcher.
        if (CommonUtil.isOver()) {
            if (!StringUtils().isEmail(phone)) {
                ToastUtils.showToast(getString(R.string.login_mail_erro_tip_show))
                return false
            }
        } else {
            if (!StringUtils().isEmail(phone) && !StringUtils().isPhone(phone)) {
                ToastUtils.showToast(getString(R.string.login_account_error_tip_show))
                return false
            }
        }
        return true
    }

    /**
     * 跳转去验证码页面
     */
    private fun toVerifyCode() {
        // The account and the login verify type are passed to VerifyCodeActivity; this activity
        // does not call finish here.
        val messageEvent = Bundle()
        messageEvent.putString("bundle_phone_number", mBinding.etPhone.text.toString())
        messageEvent.putString("bundle_verify_type", "verify_type_login")
        Navigator.start(mContext, VerifyCodeActivity::class.java, messageEvent)
    }
}
