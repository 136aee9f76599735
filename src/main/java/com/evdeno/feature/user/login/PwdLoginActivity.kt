/*
 * Signs a user in with a phone number and password. initViews may prefill the phone field from the
 * intent and makes both fields re-check whether the login button is enabled. It also wires the
 * password's clear and show/hide icons, the agreement box, and the forgot-password link. Login is
 * refused until the agreement box is ticked. Otherwise a loading dialog opens and the view model's
 * login runs with loginListener, whose callbacks close the dialog and then navigate or toast. The
 * listener is removed from the view model in onDestroy.
 */
package com.evdeno.feature.user.login

import android.os.Bundle
import android.text.TextUtils
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.core.widget.addTextChangedListener
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.storage.UserDao
import com.evdeno.common.utils.TJDAnimUtils
import com.evdeno.common.utils.ToastUtils
import com.evdeno.component.Navigator
import com.evdeno.componentui.dialog.LoadingDialog
import com.evdeno.componentui.utils.ResponseErrorMsg
import com.evdeno.feature.user.LoginEnum
import com.evdeno.feature.user.LoginListener
import com.evdeno.feature.user.R
import com.evdeno.feature.user.databinding.ActivityOtherLoginBinding
import com.evdeno.feature.user.model.ThirdUserData
import com.evdeno.feature.user.viewmodel.LoginViewModel

/**
 * function:账号密码登录
 */
class PwdLoginActivity : BaseActivity<LoginViewModel, ActivityOtherLoginBinding>() {
    //是否勾选协议
    private var isSelect = false

    private val loginListener: LoginListener = object : LoginListener() {
        // A null stored user or any status other than "1" leads to the main page route. finish()
        // then takes this screen off the back stack, so Back does not return to the login form.
        override fun onLoginSuccess(loginEnum: LoginEnum?) {
            LoadingDialog.dismissLoading()
            //注册未完成，跳转完善信息
            if (UserDao.getUser()?.registrationStatus == "1") {
                Navigator.start(mContext, UserInfoPerfectActivity::class.java)
            } else {
                Navigator.start(mContext, "/appPage/mainActivity")
            }
            finish()
        }

        // The platform account is not yet linked to an own account. Its data goes to the register
        // screen in a Bundle, which works because ThirdUserData is Serializable.
        override fun onBindAccount(data: ThirdUserData?, loginEnum: LoginEnum?) {
            LoadingDialog.dismissLoading()
            val bundle = Bundle()
            bundle.putSerializable("BUNDLE_THIRD_USER_DATA", data)
            Navigator.start(mContext, OtherLoginRegisterActivity::class.java, bundle)
            finish()
        }

        // A null or non-numeric code becomes -1 and a null message becomes empty before
        // ResponseErrorMsg chooses the text. The screen stays open for another attempt.
        override fun onLoginFail(code: String?, msg: String?, loginEnum: LoginEnum?) {
            LoadingDialog.dismissLoading()
            ToastUtils.showLongToast(ResponseErrorMsg.getErrorMsg(code?.toIntOrNull() ?: -1, msg ?: ""))
        }
    }

    override fun initViews() {
        super.initViews()
        // The phone field is filled only when the caller passed the extra.
        intent.getStringExtra("bundle_phone_number")?.let { mBinding.etPhone.setText(it) }
        mBinding.etPassword.transformationMethod = PasswordTransformationMethod.getInstance()
        // Third-party logins stay on the code login page.
        mBinding.layoutOtherLogin.llIcon.visibility = View.GONE
        mBinding.myTitle.setCallBack { finish() }
        // Each edit re-runs setBtnView, so the button follows both fields as they change.
        mBinding.etPhone.addTextChangedListener { setBtnView() }
        mBinding.etPassword.addTextChangedListener {
            // INVISIBLE rather than GONE keeps the clear icon's space, so the layout does not
            // shift while typing.
            mBinding.ivClosePwd.visibility = if (TextUtils.isEmpty(it)) View.INVISIBLE else View.VISIBLE
            setBtnView()
        }
        mBinding.ivClosePwd.setOnClickListener { mBinding.etPassword.setText("") }
        mBinding.ivShowPwd.setOnClickListener {
            // The state is read before it is changed. A password method means the text is hidden
            // now, so this tap reveals it by setting null and swaps the icon.
            val hidden = mBinding.etPassword.transformationMethod is PasswordTransformationMethod
            mBinding.etPassword.transformationMethod = if (hidden) null else PasswordTransformationMethod.getInstance()
            mBinding.ivShowPwd.setImageResource(if (hidden) R.mipmap.icon_login_show_nomal else R.mipmap.icon_login_hide_nomal)
            // Puts the cursor back at the end of the text after the switch. An empty field gives
            // position 0.
            mBinding.etPassword.setSelection(mBinding.etPassword.text?.length ?: 0)
        }
        mBinding.layoutOtherLogin.ivSelect.setOnClickListener {
            // isSelect starts false and changes only here, so every tap flips it and the icon
            // follows.
            isSelect = !isSelect
            mBinding.layoutOtherLogin.ivSelect.setImageResource(
                if (isSelect) R.mipmap.btn_login_agreement_select else R.mipmap.btn_login_agreement_unselect
            )
        }
        mBinding.tvForgotPwd.setOnClickListener {
            val bundle = Bundle()
            // The verify type string tells ConfirmPhoneActivity which flow it was opened for.
            bundle.putString("set_pwd_verify_type", "forGetPew_Login")
            Navigator.start(this, ConfirmPhoneActivity::class.java, bundle)
        }
        mBinding.btLogin.setOnClickListener {
            // This check runs before the loading dialog, so a refused attempt never shows a
            // loader.
            if (!isSelect) {
                TJDAnimUtils.playShake(mBinding.layoutOtherLogin.llPrivacy)
                ToastUtils.showToast(getString(R.string.privacy_check_tip))
                return@setOnClickListener
            }
            LoadingDialog.showLoading(mContext)
            // The phone number is trimmed but the password is sent exactly as typed, spaces
            // included.
            mViewModel.login(
                LoginEnum.ACCOUNT_PASSWORD, this, mBinding.etPhone.text.toString().trim(),
                mBinding.etPassword.text.toString(), loginListener
            )
        }
        // Sets the first state, e.g. disabled when only the phone was prefilled.
        setBtnView()
    }

    /**
     * Enabled only when both fields hold text. A phone of only spaces counts as text here, though
     * login trims it.
     */
    private fun setBtnView() {
        mBinding.btLogin.isEnabled = !TextUtils.isEmpty(mBinding.etPhone.text) &&
                !TextUtils.isEmpty(mBinding.etPassword.text)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches this screen's listener from the view model once the screen is gone.
        mViewModel.removeListener(loginListener)
    }
}
