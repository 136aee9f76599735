/*
 * Screen for setting a new account password, reached from two kinds of flow that the
 * "set_pwd_verify_type" extra picks. submit checks that both fields match and meet the length and
 * form rules, then onSubmitNext sends either a forgot-password reset (with the verification code
 * and account) or a plain set-password request through AccountRelViewModel. The results come back
 * on two LiveData streams watched in addObserve: one marks the stored user as having a password
 * and returns a result to the caller, the other moves on to the login or account-safety screen.
 * Two text watchers strip spaces as the user types, and the first also updates the strength
 * indicator.
 */
package com.evdeno.feature.user.setting

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.storage.UserDao
import com.evdeno.common.utils.CommonUtil
import com.evdeno.common.utils.StringUtils
import com.evdeno.common.utils.ToastUtils
import com.evdeno.component.Navigator
import com.evdeno.component.module.user.LogoutUtil
import com.evdeno.componentui.utils.ResponseErrorMsg
import com.evdeno.feature.user.R
import com.evdeno.feature.user.databinding.ActivitySettingPasswordBinding
import com.evdeno.feature.user.login.PwdLoginActivity
import com.evdeno.feature.user.viewmodel.AccountRelViewModel

/**
 * 设置账户密码
 */
class SettingPasswordActivity : BaseActivity<AccountRelViewModel, ActivitySettingPasswordBinding>() {

    /**
     * Picks the request in onSubmitNext and the next screen after a forgot-password success; any
     * value other than the three handled ones, null included, makes a valid submit send nothing.
     */
    private var forGotPwdType: String? = null
    /**
     * Verification code from the previous step, sent only with forgot-password resets.
     */
    private var code: String? = null
    /**
     * Used as the account only when no user is stored locally.
     */
    private var phoneNumber:String? = null

    override fun initViews() {
        initListener()
    }

    override fun initData() {
        forGotPwdType = intent.getStringExtra("set_pwd_verify_type")
        code = intent.getStringExtra("set_pwd_verify_code")
        phoneNumber =  intent.getStringExtra("bundle_phone_number")
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun initListener() {
        mBinding.myTitle.setCallBack {
            finish()
        }
        mBinding.etPassword.addTextChangedListener(mTextWatcher)
        mBinding.etPassword.transformationMethod =
            PasswordTransformationMethod.getInstance()

        mBinding.etPasswordTwo.transformationMethod =
            PasswordTransformationMethod.getInstance()

        // A masked field is unmasked and given the show icon; otherwise the mask and hide icon
        // come back. The cursor is then put at the end of the text.
        mBinding.ivShowPwdOne.setOnClickListener {
            if (mBinding.etPassword.transformationMethod is PasswordTransformationMethod) {
                mBinding.etPassword.transformationMethod = null
                mBinding.ivShowPwdOne.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_login_show_nomal))
                mBinding.ivShowPwdOne.visibility = View.VISIBLE
            } else {
                mBinding.etPassword.transformationMethod =
                    PasswordTransformationMethod.getInstance()
                mBinding.ivShowPwdOne.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_login_hide_nomal))
            }
            mBinding.etPassword.setSelection(mBinding.etPassword.text!!.length)
        }

        // Same toggle as for the first field, applied to the confirmation field and its own icon.
        mBinding.ivShowPwdTwo.setOnClickListener {
            if (mBinding.etPasswordTwo.transformationMethod is PasswordTransformationMethod) {
                mBinding.etPasswordTwo.transformationMethod = null
                mBinding.ivShowPwdTwo.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_login_show_nomal))
                mBinding.ivShowPwdTwo.visibility = View.VISIBLE
            } else {
                mBinding.etPasswordTwo.transformationMethod =
                    PasswordTransformationMethod.getInstance()
                mBinding.ivShowPwdTwo.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_login_hide_nomal))
            }
            mBinding.etPasswordTwo.setSelection(mBinding.etPasswordTwo.text!!.length)

        }

        mBinding.btSetPwd.setOnClickListener { submit() }
        // The confirmation field only has spaces removed; the strength indicator follows the first
        // field alone.
        mBinding.etPasswordTwo.addTextChangedListener(mTextWatcherPasswordTwo)

    }

    override fun addObserve() {
        mViewModel.setPwdLiveData.observe(this, Observer { data ->
            if (data.first == 200) {
                ToastUtils.showToast(getString(R.string.setting_set_pwd_success))
                //将密码标志位置为true
                val userBean = UserDao.getUser()
                // With no stored user, the success toast still shows but no result is set and the
                // screen stays open.
                if (userBean != null) {
                    userBean.setPasswordSetFlag("1")
                    //重新保存数据库
                    UserDao.editUser(userBean)
                    val intent = Intent()
                    intent.putExtra("isSettingPwd", true)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            } else {
                // Any other code shows the message ResponseErrorMsg builds from the code and the
                // server text.
                ToastUtils.showToast(ResponseErrorMsg.getErrorMsg(data.first, data.second))
            }
        })

        // 我的界面忘记密码设置密码监听
        mViewModel.forGotPwdSetPwdLiveData.observe(this) { data ->
            if (data.first == 200) {
                ToastUtils.showToast(getString(R.string.setting_set_pwd_success))
                //密码设置成功，跳转到登录界面或账户安全界面
                if (forGotPwdType == "forGetPew_Login") {
                    Navigator.start(this, PwdLoginActivity::class.java)
                }else{
                    Navigator.start(this, AccountSafetyActivity::class.java)
                }

                finish()
            } else {
                ToastUtils.showToast(ResponseErrorMsg.getErrorMsg(data.first, data.second))
            }
        }
    }

    override fun tokenExpire() {
        super.tokenExpire()
        LogoutUtil.tokenExpire(mContext)
    }

    private fun submit() {
        // validate
        val pwdOne = mBinding.etPassword.text.toString()
        val pwdTwo = mBinding.etPasswordTwo.text.toString()
        // Matching is checked first, so "abc123" against "abc124" gets the mismatch toast even
        // though the length is valid.
        if (pwdOne != pwdTwo) {
            ToastUtils.showToast(R.string.login_pwd_match_tip_show)
            return
        }
        val pwdLen = pwdOne.length
        // Length must be 6 to 16 inclusive and pass isPasswordForm; a matching pair "abc12" fails
        // here at length 5.
        if (pwdLen < 6 || pwdLen > 16 || !StringUtils().isPasswordForm(pwdOne)
        ) {
            ToastUtils.showToast(R.string.login_pwd_tip_show)
            return
        }
        onSubmitNext(pwdOne, pwdTwo, forGotPwdType)
    }

    private fun onSubmitNext(pwdOne: String, pwdTwo: String, forGotPwdType: String?) {
        when (forGotPwdType) {
            "forGetPew_Login", "forGetPew_update_pwd" ->
                //忘记密码-未登录,忘记密码-我的界面密码重置
            { val userBean = UserDao.getUser()
                // Sent as "2" when CommonUtil.isOver() is true and "1" otherwise.
                val params = if (CommonUtil.isOver()){
                    "2"
                }else{
                    "1"
                }
                // The stored user's account wins; with no stored user phoneNumber must be set, or
                // the !! throws.
                val userAccount = userBean?.userAccount ?: phoneNumber!!
                mViewModel.setForGotPwdToPwd(params, pwdOne, userAccount, code.toString()) }
            "account_safety_set_pwd" ->
                //账户安全-未设置过密码
                mViewModel.setPwd(pwdOne, pwdTwo)
        }
    }

    /**
     * Removes every space by splitting on " " and joining the parts, so "ab c" becomes "abc". The
     * setText call fires this watcher again, but the new text has no space, so it stops there. The
     * cursor goes back to start, where the edit began.
     */
    private val mTextWatcherPasswordTwo: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if (s.toString().contains(" ")) {
                val strings = s.toString().split(" ")
                val stringBuffer = StringBuffer()
                for (i in strings.indices) {
                    stringBuffer.append(strings[i])
                }
                mBinding.etPasswordTwo.setText(stringBuffer.toString())
                mBinding.etPasswordTwo.setSelection(start)
            }
        }

        override fun afterTextChanged(s: Editable?) {}
    }

    /**
     * Same space removal as the confirmation watcher, applied to the first field.
     */
    private val mTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if (s.toString().contains(" ")) {
                val strings = s.toString().split(" ")
                val stringBuffer = StringBuffer()
                for (str in strings) {
                    stringBuffer.append(str)
                }
                mBinding.etPassword.setText(stringBuffer.toString())
                mBinding.etPassword.setSelection(start)
            }
        }

        // The strength is worked out from the trimmed text, and the indicator shows only while
        // that text is non-empty, so clearing the field hides it.
        override fun afterTextChanged(s: Editable) {
            val content = s.toString().trim()

            val level = mBinding.sivPwdStrength.passwordStrengthUtil(content)
            val showLevel = content.isNotEmpty()
            mBinding.sivPwdStrength.setPasswordStrength(level, showLevel)
        }
    }
}
