/*
 * Lets a signed-in user change their password through three masked inputs: the current password,
 * the new one and its confirmation. Every field strips spaces as they are typed and has an eye
 * button that toggles masking and shows or hides a clear button, and the new-password field also
 * drives a strength indicator. initViews wires all of this through initListener, and the submit
 * button runs submit, which checks the inputs locally before calling mViewModel.setPwd. The
 * server's reply comes back through setPwdLiveData, which addObserve watches to either close the
 * screen or show an error.
 */
package com.evdeno.feature.user.setting

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.utils.StringUtils
import com.evdeno.common.utils.ToastUtils
import com.evdeno.component.Navigator
import com.evdeno.component.module.user.LogoutUtil
import com.evdeno.componentui.utils.ResponseErrorMsg
import com.evdeno.componentui.view.StrengthIndicatorView
import com.evdeno.feature.user.R
import com.evdeno.feature.user.databinding.ActivityUpdatePasswordBinding
import com.evdeno.feature.user.login.ConfirmPhoneActivity
import com.evdeno.feature.user.viewmodel.AccountRelViewModel

class UpdatePwdActivity : BaseActivity<AccountRelViewModel, ActivityUpdatePasswordBinding>() {

    override fun initViews() {
        initListener()

    }

    override fun addObserve() {

        // The emitted pair holds a status code in first and a message in second, and only code 200
        // counts as success; any other code goes to ResponseErrorMsg.getErrorMsg for the text
        // shown.
        mViewModel.setPwdLiveData.observe(this) {
            if (it.first == 200) {
                ToastUtils.showToast(getString(R.string.setting_change_pwd_success))
                finish()
            } else {
                ToastUtils.showToast(ResponseErrorMsg.getErrorMsg(it.first, it.second))
            }
        }

    }

    override fun tokenExpire() {
        // The base handling runs first, and then LogoutUtil is given this activity's context.
        super.tokenExpire()
        LogoutUtil.tokenExpire(mContext)
    }

    private fun initListener() {

        mBinding.myTitle.setCallBack {
            finish()
        }

        mBinding.etOldPwd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Spaces are not allowed in passwords; strip them as they are entered
                if (s?.toString()?.contains(" ") == true) {
                    // Splitting on a space and joining the pieces removes every space, so "ab c d"
                    // becomes the pieces "ab", "c" and "d", which join to "abcd". The setText call
                    // fires this watcher again, but the new text has no spaces, so it does not
                    // loop.
                    val str = s.toString().split(" ")
                    val builder = StringBuffer()
                    for (s in str) {
                        builder.append(s)
                    }
                    mBinding.etOldPwd.setText(builder.toString())
                    // Text before start was already space-free, so the stripped text is at least
                    // start characters long and the cursor stays in range. For example, typing a
                    // space after "abc" gives start 3, the text "abc" and the cursor at 3.
                    mBinding.etOldPwd.setSelection(start)
                }

            }

            override fun afterTextChanged(s: Editable) {

            }

        })

        mBinding.etNewPwd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                // Spaces are not allowed in passwords; strip them as they are entered
                if (s?.toString()?.contains(" ") == true) {
                    val str = s.toString().split(" ")
                    val builder = StringBuffer()
                    for (s in str) {
                        builder.append(s)
                    }
                    mBinding.etNewPwd.setText(builder.toString())
                    mBinding.etNewPwd.setSelection(start)
                }

            }

            override fun afterTextChanged(s: Editable) {
                // Trimmed text is rated, and empty text sets isInputting to false, which passes an
                // idle state to setPasswordStrength.
                val pwdStr: String = s.toString().trim()
                val level: StrengthIndicatorView.PasswordStrength =
                    mBinding.sivPwdStrength.passwordStrengthUtil(pwdStr)
                val isInputting = pwdStr.isNotEmpty()
                mBinding.sivPwdStrength.setPasswordStrength(level, isInputting)
            }
        })

        mBinding.etTureNewPwd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Spaces are not allowed in passwords; strip them as they are entered
                if (s?.toString()?.contains(" ") == true) {
                    val str = s.toString().split(" ")
                    val builder = StringBuffer()
                    for (s in str) {
                        builder.append(s)
                    }
                    // Same space stripping as the other two fields; the cursor goes back to where
                    // the edit began.
                    mBinding.etTureNewPwd.setText(builder.toString())
                    mBinding.etTureNewPwd.setSelection(start)
                }

            }

            override fun afterTextChanged(s: Editable) {

            }

        })


        // All three fields start masked, so the first eye tap on each one takes the unmask branch
        // of its toggle.
        mBinding.etOldPwd.transformationMethod = PasswordTransformationMethod.getInstance()
        mBinding.etNewPwd.transformationMethod = PasswordTransformationMethod.getInstance()
        mBinding.etTureNewPwd.transformationMethod = PasswordTransformationMethod.getInstance()

        mBinding.ivShowOldPwd.setOnClickListener {
            // A null transformation method means the field shows plain text. The clear button is
            // visible only while the field is unmasked and goes back to INVISIBLE when the field
            // is masked again.
            if (mBinding.etOldPwd.transformationMethod is PasswordTransformationMethod) {
                mBinding.etOldPwd.transformationMethod = null
                mBinding.ivShowOldPwd.background = ContextCompat.getDrawable(
                    mContext,
                    R.mipmap.icon_login_show_nomal
                )
                mBinding.ivCloseOldPwd.visibility = View.VISIBLE
            } else {
                mBinding.etOldPwd.transformationMethod = PasswordTransformationMethod.getInstance()
                mBinding.ivShowOldPwd.background = ContextCompat.getDrawable(
                    mContext,
                    R.mipmap.icon_login_hide_nomal
                )
                mBinding.ivCloseOldPwd.visibility = View.INVISIBLE
            }
            // Puts the cursor at the end of the current text after the masking changes.
            mBinding.etOldPwd.setSelection(mBinding.etOldPwd.text!!.length)
        }

        mBinding.ivShowNewPwd.setOnClickListener {
            // Same toggle as the old-password field, paired with ivCloseNewPwd.
            if (mBinding.etNewPwd.transformationMethod is PasswordTransformationMethod) {
                mBinding.etNewPwd.transformationMethod = null
                mBinding.ivShowNewPwd.background = ContextCompat.getDrawable(
                    mContext,
                    R.mipmap.icon_login_show_nomal
                )
                mBinding.ivCloseNewPwd.visibility = View.VISIBLE
            } else {
                mBinding.etNewPwd.transformationMethod = PasswordTransformationMethod.getInstance()
                mBinding.ivShowNewPwd.background = ContextCompat.getDrawable(
                    mContext,
                    R.mipmap.icon_login_hide_nomal
                )
                mBinding.ivCloseNewPwd.visibility = View.INVISIBLE
            }
            mBinding.etNewPwd.setSelection(mBinding.etNewPwd.text!!.length)
        }
        mBinding.ivShowPwdTwo.setOnClickListener {
            // Same toggle for the confirmation field, paired with ivCloseSureNewPwd.
            if (mBinding.etTureNewPwd.transformationMethod is PasswordTransformationMethod) {
                mBinding.etTureNewPwd.transformationMethod = null
                mBinding.ivShowPwdTwo.background = ContextCompat.getDrawable(
                    mContext,
                    R.mipmap.icon_login_show_nomal
                )
                mBinding.ivCloseSureNewPwd.visibility = View.VISIBLE
            } else {
                mBinding.etTureNewPwd.transformationMethod =
                    PasswordTransformationMethod.getInstance()
                mBinding.ivShowPwdTwo.background = ContextCompat.getDrawable(
                    mContext,
                    R.mipmap.icon_login_hide_nomal
                )
                mBinding.ivCloseSureNewPwd.visibility = View.INVISIBLE
            }
            mBinding.etTureNewPwd.setSelection(mBinding.etTureNewPwd.text!!.length)
        }

        mBinding.tvForgotPwd.setOnClickListener {
            val bundle = Bundle()
            // ConfirmPhoneActivity receives this string under the key set_pwd_verify_type.
            bundle.putString("set_pwd_verify_type", "forGetPew_update_pwd")
            Navigator.start(this, ConfirmPhoneActivity::class.java, bundle)
        }

        mBinding.ivCloseOldPwd.setOnClickListener {
            clearInputContent(mBinding.etOldPwd)
        }
        mBinding.ivCloseNewPwd.setOnClickListener {
            clearInputContent(mBinding.etNewPwd)
        }
        mBinding.ivCloseSureNewPwd.setOnClickListener {
            clearInputContent(mBinding.etTureNewPwd)
        }
        mBinding.btnSubmit.setOnClickListener {
            submit()
        }


    }

    private fun clearInputContent(editView: AppCompatEditText) {
        // Setting empty text also fires the field's watchers, so clearing the new-password field
        // resets the strength indicator through afterTextChanged.
        editView.setText("")
    }

    /**
     * Checks run in a fixed order, and the first failure shows its toast and returns: an empty
     * field, then new and confirm not matching, then length outside 6 to 16 or failing
     * StringUtils().isPasswordForm, then new equal to old. For example, new and confirm both
     * "abc12" pass the match check but stop at the length check because 5 is less than 6. Values
     * are not trimmed here, and the comparisons are exact and case-sensitive.
     */
    private fun submit() {
        val oldPwd = mBinding.etOldPwd.text.toString()
        val newPwd = mBinding.etNewPwd.text.toString()
        val pwdSure_AP = mBinding.etTureNewPwd.text.toString()

        if (TextUtils.isEmpty(oldPwd) || TextUtils.isEmpty(newPwd) || TextUtils.isEmpty(pwdSure_AP)) {
            ToastUtils.showToast(getString(R.string.login_please_enter_pwd))
            return
        }

        if (!newPwd.equals(pwdSure_AP)) {
            ToastUtils.showToast(getString(R.string.login_pwd_match_tip_show))
            return
        }

        // The limits are inclusive: both 6 and 16 characters pass the length part.
        if (newPwd.length < 6 || newPwd.length > 16 || !StringUtils().isPasswordForm(newPwd)) {
            ToastUtils.showToast(R.string.login_pwd_tip_show)
            return
        }

        if (newPwd.equals(oldPwd)) {
            ToastUtils.showToast(getString(R.string.login_new_and_old_tip_show))
            return
        }

        // Nothing more happens here once the request is sent; the result is handled only by the
        // setPwdLiveData observer in addObserve.
        mViewModel.setPwd(oldPwd, newPwd)


    }
}
