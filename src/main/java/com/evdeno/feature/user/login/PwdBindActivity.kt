/*
 * Links a third-party account to an existing account using the phone number or email and password
 * the user types. The ThirdUserData from the intent is filled with those values and sent through
 * thirdBindAccount with loginListener. On success it opens BindSuccessActivity and closes this
 * screen; a bind or login failure only shows a toast. The title menu switches to CodeBindActivity
 * with the same data. CommonUtil.isOver() decides whether the account field expects an email or a
 * phone number, and both fields strip spaces as the user types.
 */
package com.evdeno.feature.user.login

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.View

import androidx.core.content.ContextCompat

import com.evdeno.common.base.BaseActivity
import com.evdeno.common.log.LogUtils
import com.evdeno.common.utils.CommonUtil
import com.evdeno.common.utils.ToastUtils
import com.evdeno.component.Navigator
import com.evdeno.componentui.utils.ResponseErrorMsg
import com.evdeno.feature.user.LoginEnum
import com.evdeno.feature.user.LoginListener
import com.evdeno.feature.user.R
import com.evdeno.feature.user.databinding.ActivityPwdBindBinding
import com.evdeno.feature.user.model.ThirdUserData
import com.evdeno.feature.user.utils.LoginUtils
import com.evdeno.feature.user.viewmodel.LoginViewModel

/**
 * 密码绑定
 */
class PwdBindActivity : BaseActivity<LoginViewModel, ActivityPwdBindBinding>() {

    /**
     * Comes from the intent in initData. It is the payload forwarded to the next screen and also
     * the object the Next click writes the entered account and password into.
     */
    private var thirdUserData: ThirdUserData? = null

    private val loginListener = object : LoginListener(){
        // Only reports the error; a failed bind does not navigate anywhere.
        override fun onBindFail(errCode: Int, errMsg: String) {
            ToastUtils.showToast(
                ResponseErrorMsg.getErrorMsg(errCode,errMsg)
            )
        }

        override fun onLoginSuccess(loginEnum: LoginEnum?) {
            super.onLoginSuccess(loginEnum)

            var bundle = Bundle()
            bundle.putSerializable("BUNDLE_THIRD_USER_DATA", thirdUserData)
            Navigator.start(mContext, BindSuccessActivity::class.java, bundle)
            // Finishing here removes the form, so going back from the success screen does not
            // return to it.
            finish()
        }

        override fun onLoginFail(errCode: String?, errMsg: String?, loginEnum: LoginEnum?) {
            super.onLoginFail(errCode, errMsg, loginEnum)
            ToastUtils.showToast(
                ResponseErrorMsg.getErrorMsg(errCode!!.toInt(), errMsg.toString())
            )
        }
    }

    override fun initData() {
        this.thirdUserData = intent.getSerializableExtra("BUNDLE_THIRD_USER_DATA") as ThirdUserData?
    }

    override fun initViews() {
        initListener()
        isOverUI()
    }

    private fun isOverUI() {
        // True switches the field to email input; false switches it to phone input limited to 11
        // characters.
        if (CommonUtil.isOver()) {
            setOverView()
        } else {
            setZhView()
        }
    }

    private fun setZhView() {
        mBinding.etPhone.setHint(getString(R.string.login_please_enter_phone_num))
        // setFilters replaces any filters already on the field, capping input at 11 characters.
        // setOverView sets no filter, so email input keeps whatever the layout defines.
        mBinding.etPhone.setFilters(
            arrayOf<InputFilter>(
                InputFilter.LengthFilter(
                    11
                )
            )
        )
        mBinding.etPhone.inputType = InputType.TYPE_CLASS_PHONE
    }

    private fun setOverView() {
        mBinding.etPhone.setHint(getString(R.string.login_enter_mail))
        mBinding.etPhone.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
    }

    override fun onDestroy() {
        super.onDestroy()
        mViewModel.removeListener(loginListener)
    }

    private fun initListener() {
        mBinding.myTitle.setCallBack { finish() }
        mBinding.myTitle.tvMenu.setOnClickListener {
            var bundle = Bundle()
            bundle.putSerializable("BUNDLE_THIRD_USER_DATA", thirdUserData)
            Navigator.start(this@PwdBindActivity, CodeBindActivity::class.java, bundle)
            finish()
        }
        // The password starts hidden, and the eye icon click below toggles from this state.
        mBinding.etPassword.transformationMethod = PasswordTransformationMethod.getInstance()

        mBinding.ivShowPwd.setOnClickListener {
            // A PasswordTransformationMethod means the password is hidden. The click then shows it
            // in plain text by clearing the method and switches the icon; otherwise it hides the
            // password again and restores the other icon.
            if (mBinding.etPassword.transformationMethod is PasswordTransformationMethod) {
                mBinding.etPassword.transformationMethod = null
                mBinding.ivShowPwd.setBackgroundDrawable(ContextCompat.getDrawable(
                    mContext,
                    R.mipmap.icon_login_show_nomal
                ))
                mBinding.ivShowPwd.visibility = View.VISIBLE
            } else {
                mBinding.etPassword.transformationMethod =
                    PasswordTransformationMethod.getInstance()
                mBinding.ivShowPwd.setBackgroundDrawable(ContextCompat.getDrawable(
                    mContext,
                    R.mipmap.icon_login_hide_nomal
                ))
            }
            // Puts the cursor back at the end of the password after the display mode changes.
            mBinding.etPassword.setSelection(mBinding.etPassword.text!!.length)
        }

        // 去除输入中的空格
        mBinding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Removes every space by splitting on spaces and joining the pieces, so "138 0"
            // becomes "1380". Writing the text back fires this callback again, but the new text
            // has no space, so it stops after one pass. The cursor goes to start, where the change
            // began; typing a space after "138" leaves "138" with the cursor at 3.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.toString().contains(" ")) {
                    val splitStr = s.toString().split(" ")
                    val sb = StringBuffer()
                    for (value in splitStr) {
                        sb.append(value)
                    }
                    mBinding.etPhone.setText(sb.toString())
                    mBinding.etPhone.setSelection(start)
                }
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
        // 去除输入中的空格
        mBinding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Same space removal as the account field, so the password sent to thirdBindAccount
            // never contains a space.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.toString().contains(" ")) {
                    val splitStr = s.toString().split(" ")
                    val sb = StringBuffer()
                    for (value in splitStr) {
                        sb.append(value)
                    }
                    mBinding.etPassword.setText(sb.toString())
                    mBinding.etPassword.setSelection(start)
                }
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
        mBinding.tvNext.setOnClickListener{
            // The password travels in the captcha field, and loginType is set to "0" here. These
            // writes only happen when thirdUserData is not null.
            thirdUserData?.userAccount = mBinding.etPhone.text.toString()
            thirdUserData?.captcha = mBinding.etPassword.text.toString()
            thirdUserData?.loginType = "0"
            LogUtils.i(TAG, "三方数据 "+ thirdUserData?.thirdType)
            // The thirdType picks the LoginEnum for the bind. The result comes back through
            // loginListener's success or failure callbacks.
            mViewModel.thirdBindAccount(
                LoginUtils.getLoginEnum(thirdUserData?.thirdType!!),
                thirdUserData!!, loginListener
            )
        }
    }
}
