/*
 * Changes or binds the account's phone number or email by using a verification code. Email mode
 * (checkType "2") is used when CommonUtil.isOver() is true or accountType is "2". Otherwise phone
 * mode (checkType "1") applies, with an 11-character phone field. Requesting a code checks the
 * format and calls sendUpdateNewCode; a 200 reply starts a 60-second resend countdown. Binding
 * calls updateAccount, and a 200 reply triggers getUserInfo(-1). The refreshUserInfoResult
 * observer then either returns RESULT_OK with isBindOK or, for the MineHomeFragment entry with no
 * password set, opens SettingPasswordActivity.
 */
package com.evdeno.feature.user.setting

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.constant.ParamConstant
import com.evdeno.common.storage.UserDao
import com.evdeno.common.utils.CommonUtil
import com.evdeno.common.utils.StringUtils
import com.evdeno.common.utils.ToastUtils
import com.evdeno.component.Navigator
import com.evdeno.component.module.user.LogoutUtil
import com.evdeno.componentui.dialog.LoadingDialog
import com.evdeno.componentui.utils.ResponseErrorMsg
import com.evdeno.feature.user.R
import com.evdeno.feature.user.databinding.ActivityUpdateAccountBinding
import com.evdeno.feature.user.viewmodel.AccountRelViewModel

class UpdateAccountActivity : BaseActivity<AccountRelViewModel, ActivityUpdateAccountBinding>() {

    /**
     * Runs 60 seconds with a tick every second. Example: 42900 ms left gives 42, shown as "42 S"
     * while the button stays disabled. onFinish restores the label and enables the button.
     */
    private var countDownTimer: CountDownTimer = object : CountDownTimer(60 * 1000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            val secondsLeft = (millisUntilFinished / 1000).toInt()
            mBinding.tvCode.text = "$secondsLeft S"
            mBinding.tvCode.isEnabled = false
        }

        override fun onFinish() {
            mBinding.tvCode.setText(R.string.setting_get_code)
            mBinding.tvCode.isEnabled = true
        }
    }

    /**
     * Holds the account a code was last requested for. It is written in getCode only after the
     * format check passes.
     */
    private var account: String = ""
    /**
     * Assigned only in setZhView or setOverView, so getCode and bindAccount depend on initViews
     * having run first.
     */
    private lateinit var checkType: String
    private var isBind: Boolean = false
    /**
     * The value "MineHomeFragment" changes what happens after a successful refresh. accountType
     * "2" forces email mode.
     */
    private var mFrom: String? = null
    private var accountType: String? = null
    override fun initData() {
        super.initData()
        mFrom = intent.getStringExtra("from")
        accountType = intent.getStringExtra("accountType")
        // Chooses between the "bind" and "change" titles in both modes.
        isBind = intent.getBooleanExtra("isBind", false)
    }

    override fun initViews() {
        initListener()
        isOverUI()
    }

    private fun isOverUI() {
        if (CommonUtil.isOver()) {
            setOverView()
        } else {
            setZhView()
        }
    }

    private fun setZhView() {
        // Even outside the isOver case, accountType "2" switches to email mode.
        if (accountType == "2") {
            setOverView()
        } else {
            checkType = "1"

            mBinding.myTitle.tvTitle.text = getString(if (isBind) R.string.bind_phone else R.string.setting_change_phone_num)
            mBinding.etPhone.hint = getString(R.string.login_please_enter_phone_num)
            mBinding.etPhone.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(11))
            mBinding.etPhone.inputType = InputType.TYPE_CLASS_PHONE
            mBinding.etPassword.hint = getString(R.string.setting_sms_code)
        }
    }

    private fun setOverView() {
        checkType = "2"
        mBinding.myTitle.tvTitle.text = getString(if (isBind)R.string.bind_email else R.string.setting_change_mailbox)
        mBinding.etPhone.hint = getString(R.string.login_enter_mail)
        mBinding.etPhone.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        mBinding.etPassword.hint = getString(R.string.login_code)
    }

    override fun addObserve() {
        mViewModel.sendCodeResult.observe(this) {
           // first is the response code converted to Int, and second is the server's message. Any
           // code other than 200 shows a mapped error, and the countdown does not start.
           if (it.first.toInt()== 200){
               countDownTimer.start()
               ToastUtils.showToast(getString(R.string.verification_code_sent_tip))
           }else{
               ToastUtils.showToast(ResponseErrorMsg.getErrorMsg(it.first.toInt(), it.second))
           }
        }

        mViewModel.sendUpdateAccount.observe(this) {
            if (it.first.toInt() == 200) {
                // The countdown is stopped, and user info is refreshed. The screen is closed only
                // when the refresh result arrives.
                countDownTimer.cancel()
                mViewModel.getUserInfo(-1)

            } else {
                ToastUtils.showToast(ResponseErrorMsg.getErrorMsg(it.first.toInt(), it.second))
            }
        }

        mViewModel.refreshUserInfoResult.observe(this) {
            // Only the MineHomeFragment entry can branch to setting a password. Every other caller
            // gets RESULT_OK.
            if (!TextUtils.isEmpty(mFrom) && mFrom == "MineHomeFragment") {
                val userInfo = UserDao.getUser()
                if (userInfo?.passwordSetFlag == ParamConstant.ACCOUNT_SET_ED_PWD) {  //设置过密码的
                    val intent = Intent().apply { putExtra("isBindOK", true) }
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                } else {
                    // This branch is taken when no password is set or no user is stored, because a
                    // null user never equals the constant. It finishes without setting a result.
                    val bundle = Bundle()
                    bundle.putString("set_pwd_verify_type", "account_safety_set_pwd")
                    Navigator.start(this, SettingPasswordActivity::class.java, bundle)
                    finish()
                }
            } else {
                val intent = Intent().apply { putExtra("isBindOK", true) }
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    //token更新失败
    override fun tokenExpire() {
        super.tokenExpire()
        LogoutUtil.tokenExpire(mContext)
    }

    private fun initListener() {
        mBinding.myTitle.setCallBack { finish() }

        mBinding.tvCode.setOnClickListener { getCode() }

        mBinding.tvBind.setOnClickListener {
            bindAccount()
        }

        //手机号或者邮箱输入监听
        mBinding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Removes every space as it is typed or pasted. For example, "138 0013" becomes
                // "1380013". setText re-enters this watcher, but the new text has no space, so it
                // stops after one pass.
                if (s.toString().contains(" ")) {
                    val strings = s.toString().split(" ").toTypedArray()
                    val stringBuffer = StringBuffer()
                    for (i in strings.indices) {
                        stringBuffer.append(strings[i])
                    }
                    mBinding.etPhone.setText(stringBuffer.toString())
                    // Puts the cursor back at the offset where the edit began.
                    mBinding.etPhone.setSelection(start)
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    private fun bindAccount() {
        val account = mBinding.etPhone.text.toString()
        // Binding checks only that both fields are non-empty. Format is checked only when a code
        // is requested.
        if (TextUtils.isEmpty(account)) {
            ToastUtils.showToast(getString(R.string.setting_account_cannot_empty))
            return
        }

        val code = mBinding.etPassword.text.toString()
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showToast(getString(R.string.setting_code_is_not_empty))
            return
        }
        mViewModel.updateAccount(checkType, account, code)
    }

    private fun getCode() {
        val account = mBinding.etPhone.text.toString()
        if (TextUtils.isEmpty(account)) {
            ToastUtils.showToast(getString(R.string.setting_account_cannot_empty))
            return
        }
        // The account is stored and a code is requested only if it matches the mode's format.
        if (checkLoginParams()) {
            this.account = account
            mViewModel.sendUpdateNewCode(account, checkType)
        }
    }

    private fun checkLoginParams(): Boolean {
        val tempValue = mBinding.etPhone.text.toString()
        // Email mode validates with isEmail, and phone mode validates with isPhone. Each shows its
        // own toast and returns false on failure.
        if (checkType == "2") {
            if (!StringUtils().isEmail(tempValue)) {
                //邮箱格式不正确
                ToastUtils.showToast(getString(R.string.login_mail_erro_tip_show))
                return false
            }

        } else {
            if (!StringUtils().isPhone(tempValue)) {
                //手机号不正确
                ToastUtils.showToast(getString(R.string.login_phone_erro_tip_show))
                return false
            }
        }

        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops later ticks from writing to the views after the screen is destroyed.
        countDownTimer.cancel()
    }

    override fun showLoading() {
        super.showLoading()
        // Adds the shared LoadingDialog to the base loading behaviour; dismissLoading hides it
        // again.
        LoadingDialog.showLoading(mContext)
    }

    override fun dismissLoading() {
        super.dismissLoading()
        LoadingDialog.dismissLoading()
    }
}
