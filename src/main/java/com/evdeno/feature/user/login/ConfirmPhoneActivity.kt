/*
 * Asks the user to confirm the account for a password reset by phone number or email, then opens
 * code verification. The field starts out filled with the stored user's account, and the next
 * button is enabled only while the field has text. CommonUtil.isOver picks the mode: when it is
 * true the account must be an email, otherwise an 11-character-limited phone number. initData
 * keeps the password-set type from the intent and passes it on unchanged to the verification
 * screen.
 */
package com.evdeno.feature.user.login

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils

import androidx.appcompat.widget.AppCompatButton

import com.google.android.material.internal.TextWatcherAdapter
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.log.LogUtils
import com.evdeno.common.storage.UserDao
import com.evdeno.common.utils.CommonUtil
import com.evdeno.common.utils.StringUtils
import com.evdeno.common.utils.ToastUtils
import com.evdeno.component.Navigator
import com.evdeno.component.module.user.LogoutUtil
import com.evdeno.feature.user.R
import com.evdeno.feature.user.databinding.ActivityConfirmPhoneBinding
import com.evdeno.feature.user.setting.VerifyCodForgetActivity
import com.evdeno.feature.user.viewmodel.AccountRelViewModel

class ConfirmPhoneActivity: BaseActivity<AccountRelViewModel, ActivityConfirmPhoneBinding>() {
    private var forGotPwdType: String? = null
    override fun initViews() {

        // isOverUI runs before addListener, so the prefill in setAccount does not reach the text
        // watcher; setBtnView is therefore called directly inside isOverUI.
        isOverUI()
        addListener()

    }

    private fun isOverUI() {
        if (CommonUtil.isOver()) {
            setOverEtView()
        } else {
            setZhEtView()
        }
        // Called after the mode setup, so in phone mode the length filter is already in place and
        // a longer stored account is cut to 11 characters by setText.
        setAccount()
        setBtnView()
    }


    private fun setAccount() {
        val user = UserDao.user
        // With no stored user the field starts empty, which leaves the next button disabled.
        val phone = if(user == null) "" else user.userAccount
        mBinding.etPhone.setText(phone)
        val btNext: AppCompatButton = mBinding.btNext
    }

    private fun setZhEtView() {
        mBinding.tvTipMessageTwo.text = getString(R.string.login_enter_register_phone_num)
        mBinding.etPhone.hint = getString(R.string.login_please_enter_phone_num)
        // Assigning filters replaces any filters already on the field, so only this 11-character
        // limit applies.
        mBinding.etPhone.filters = arrayOf(InputFilter.LengthFilter(11))
        mBinding.etPhone.inputType = InputType.TYPE_CLASS_PHONE
    }

    private fun setOverEtView() {
        mBinding.tvTipMessageTwo.text = getString(R.string.login_enter_register_mail)
        mBinding.etPhone.hint = getString(R.string.login_enter_mail)
        mBinding.etPhone.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
    }

    override fun initData() {
        // May be null when the extra is absent; it is forwarded as given.
        forGotPwdType = intent.getStringExtra("set_pwd_verify_type")
    }

    override fun tokenExpire() {
        super.tokenExpire()
        // Delegates the session-expiry handling to LogoutUtil for this context, after the base
        // class behaviour.
        LogoutUtil.tokenExpire(mContext)
    }

    /**
     * Sends the account, the password verify type and the forwarded set-password type, then
     * finishes so back skips this screen.
     */
    private fun toVerifyCodeActivity() {
        val bundle = Bundle()
        bundle.putString("bundle_phone_number", mBinding.etPhone.text.toString())
        bundle.putString("bundle_verify_type", "verify_type_password")
        bundle.putString("set_pwd_verify_type", forGotPwdType)
        Navigator.start(mContext,VerifyCodForgetActivity::class.java,bundle)
        finish()

    }

    private fun addListener() {
        mBinding.myTitle.setCallBack{
            finish()
        }


        // The button only checks that the field is not empty, so the format is checked here: an
        // email in one mode, a valid phone number in the other. Failures show a toast and stay on
        // the screen.
        mBinding.btNext.setOnClickListener {
            if (CommonUtil.isOver()) {
                if(StringUtils().isEmail(mBinding.etPhone.text.toString())){
                    toVerifyCodeActivity()
                }else{
                    val string = getString(R.string.login_mail_erro_tip_show)
                    ToastUtils.showToast(string)
                }

            } else {
                if(StringUtils().isValidPhoneNumber(mBinding.etPhone.text.toString())){
                    toVerifyCodeActivity()
                }else{
                    val string = getString(R.string.login_phone_erro_tip_show)
                    ToastUtils.showToast(string)
                }
            }
        }


        mBinding.etPhone.addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(s: Editable) {
                LogUtils.d(TAG, "获取验证码失败")
                // Re-evaluates the button after every change, including the one made by the space
                // stripping below.
                setBtnView()
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Strip spaces from the entered account
                if (s.toString().contains(" ")) {
                    // Removes every space, for example "138 0013" becomes "1380013". The nested
                    // setText fires the watcher again with no spaces left, which ends the
                    // recursion, and the cursor goes back to where the edit began.
                    val phoneStr = s.toString().split(" ")
                    val buffer = StringBuffer()
                    for (i in phoneStr.indices) {
                        buffer.append(phoneStr[i])
                    }
                    mBinding.etPhone.setText(buffer.toString())
                    mBinding.etPhone.setSelection(start)
                }
            }
        })
    }

    private fun setBtnView() {
        mBinding.btNext.isEnabled = !TextUtils.isEmpty(mBinding.etPhone.text.toString())
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
