/*
 * Runs the verification-code step of password recovery for the phone number passed in the intent.
 * On start it shows where the code went, requests a code and opens the keyboard. A successful
 * request starts a 60-second countdown that keeps the resend label disabled. Once every digit is
 * typed, the button submits the code. A 200 reply forwards the type, code and phone number to
 * SettingPasswordActivity and closes this screen. initData must run before initViews, and isOverUI
 * before forGotPwdVerifyCode, so that phoneNumber and checkType are set before the first request.
 */
package com.evdeno.feature.user.setting

import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Looper
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ThreadUtils
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.log.LogUtils
import com.evdeno.common.network.UrlConstants
import com.evdeno.common.utils.CommonUtil
import com.evdeno.common.utils.KeyboardUtils
import com.evdeno.common.utils.StringUtils
import com.evdeno.common.utils.ToastUtils
import com.evdeno.component.Navigator
import com.evdeno.component.ServiceManager
import com.evdeno.component.module.h5.H5Config
import com.evdeno.componentui.utils.ResponseErrorMsg
import com.evdeno.componentui.view.VerificationCodeEditText
import com.evdeno.feature.user.R
import com.evdeno.feature.user.databinding.ActivityVerifyCodeForgotLyoutBinding
import com.evdeno.feature.user.viewmodel.ForGotPwdViewModel

class VerifyCodForgetActivity : BaseActivity<ForGotPwdViewModel, ActivityVerifyCodeForgotLyoutBinding>() {

    private var phoneNumber: String?=null
    private var forGotPwdType: String?=null
    /**
     * Set only in isOverUI: "2" when CommonUtil.isOver() is true, "1" otherwise. Both the code
     * request and the code check send it, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var checkType:String

    override fun initData() {
        super.initData()
        // These extra keys are the same ones written into the bundle for SettingPasswordActivity.
        phoneNumber=intent.getStringExtra("bundle_phone_number")
        forGotPwdType=intent.getStringExtra("set_pwd_verify_type")
    }

    override fun initViews() {
        super.initViews()
        addListener()
        isOverUI()

        // Show the keyboard shortly after the UI becomes idle
        Looper.myQueue().addIdleHandler {
            ThreadUtils.runOnUiThreadDelayed(
                { KeyboardUtils.showSoftInput(mBinding.etVerificationCode) }, 500
            )
            false
        }
        forGotPwdVerifyCode()
    }

    private fun isOverUI() {
        if(CommonUtil.isOver()){
            setAccountContent(phoneNumber!!)
            checkType = "2"
        }else{
            // Only the on-screen text is formatted; requests still send the raw phoneNumber.
            setAccountContent(StringUtils().formatPhoneNumber(phoneNumber))
            checkType = "1"
        }
    }

    private fun forGotPwdVerifyCode() {
        mViewModel.getForGotPwdVerifyCode(phoneNumber!!, checkType)
    }

    override fun addObserve() {
        // first is the status code and second the message; any code other than 200 is turned into
        // a message by ResponseErrorMsg.
        mViewModel.forGotPwdResult.observe(this, Observer {
            if (it.first == 200) {
                ToastUtils.showToast(getString(R.string.login_verification_passed))
                val bundle = Bundle()
                bundle.putString("set_pwd_verify_type", forGotPwdType)
                // Reads the code from the field when the reply arrives, not from the text captured
                // at input completion.
                bundle.putString("set_pwd_verify_code", mBinding.etVerificationCode.text.toString())
                bundle.putString("bundle_phone_number", phoneNumber)
                Navigator.start(mContext, SettingPasswordActivity::class.java, bundle)
                // Stops the ticks before finishing so they don't write to the closing screen's
                // views.
                countDownTimer.cancel()
                finish()
            } else {
                ToastUtils.showToast(ResponseErrorMsg.getErrorMsg(it.first, it.second))
            }
        })

        mViewModel.forGotPwdGetConeLiveData.observe(this, Observer {
            if(it.first ==200){
                // The countdown starts only after a successful code request.
                countDownTimer.start()
                ToastUtils.showToast(getString(R.string.verification_code_sent_tip))
            }else{
                ToastUtils.showToast(ResponseErrorMsg.getErrorMsg(it.first, it.second))
            }

        })
    }

    /**
     * Runs 60 000 ms in 1 000 ms steps, for example 59 400 ms left gives 59 and shows "59S". The
     * label stays disabled while it runs, so its resend click can't fire.
     */
    private val countDownTimer = object : CountDownTimer((60 * 1000).toLong(), 1000) {
        override fun onTick(millisUntilFinished: Long) {
            val time = (millisUntilFinished / 1000).toInt().toString() + "S"
            mBinding.tvCountdown.text = time
            mBinding.tvCountdown.isEnabled = false
        }

        override fun onFinish() {
            // Re-enables the label, which lets its click request a new code.
            mBinding.tvCountdown.text = getString(R.string.login_get_code_again)
            mBinding.tvCountdown.isEnabled = true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the timer so it can't tick after the activity is destroyed.
        countDownTimer.cancel()
    }


    private fun addListener() {
        mBinding.etVerificationCode.setOnInputTextListener(object : VerificationCodeEditText.OnInputTextListener {
            override fun onInputTextComplete(text: CharSequence) {
                LogUtils.i(TAG, "输入完成 $text")
                // The click handler captures the completed text, and it is replaced each time
                // input completes again.
                mBinding.btLogin.isEnabled = true
                mBinding.btLogin.setOnClickListener {
                    LogUtils.i(TAG, "修改密码验证")
                    mViewModel.forGotPwd(text.toString(), phoneNumber.toString(),checkType)
                }
            }

            override fun onInputTextRe(isEnabled: Boolean) {
                mBinding.btLogin.isEnabled = isEnabled
            }
        })
        // The resend request reuses the phone number and checkType from start-up.
        mBinding.tvCountdown.setOnClickListener {
            forGotPwdVerifyCode()
        }

        mBinding.tvPrivacyStatement.setOnClickListener {
            val h5Service = ServiceManager.getH5Service()
            val builder :H5Config.Builder= H5Config.Builder()
                .setTitle(getString(R.string.login_private))
                .setUrl(UrlConstants.getPrivacyUrl())
            h5Service.open(mContext, builder.build())
        }
        mBinding.myTitle.ivBack.setOnClickListener {
            finish()
        }
    }

    /**
     * Builds "<prefix> <account> " and colours the prefix and the account separately, each range
     * found with indexOf on the joined string. For example, a 10-character prefix spans 0–10 and
     * the account starts at 11.
     */
    private fun setAccountContent(account:String){
        val builder = SpannableStringBuilder()
        val firstString=getString(R.string.login_code_send_to)
        val mainString= "$firstString $account "
        builder.append(mainString)
        builder.setSpan(
            ForegroundColorSpan(Color.parseColor("#B0B0B8")),
            mainString.indexOf(firstString),
            mainString.indexOf(firstString) + firstString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        builder.setSpan(
            ForegroundColorSpan(Color.parseColor("#040415")),
            mainString.indexOf(account),
            mainString.indexOf(account) + account.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        mBinding.tvTipMessageTwo.text=builder
        // The link movement method makes spans clickable, and a transparent highlight hides the
        // press colour.
        mBinding.tvTipMessageTwo.movementMethod = LinkMovementMethod.getInstance()
        mBinding.tvTipMessageTwo.highlightColor = resources.getColor(android.R.color.transparent)
    }
}
