/*
 * Runs the account cancellation flow: a confirmation dialog leads to either a password dialog or a
 * verification-code dialog, chosen by the stored user's passwordSetFlag. Both dialogs submit
 * through the view model's logOff, and the code dialog also asks for a code through
 * getLogOffVerifyCode. A successful code response starts a 60-second countdown that disables the
 * get-code button. The countdown timer and both dialogs are fields shared by the dialog builders,
 * the observers and onDestroy. On a 200 log-off result the timer is cancelled, local data is
 * cleared, open dialogs are dismissed and the app relaunches one second later.
 */
package com.evdeno.feature.user.setting

import android.os.CountDownTimer
import android.text.TextUtils
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.AppUtils
import com.evdeno.common.GlobalLiveDataManager
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.log.LogUtils
import com.evdeno.common.storage.UserDao
import com.evdeno.component.module.user.ClearInfoUtil
import com.evdeno.common.utils.CommonUtil
import com.evdeno.common.utils.RxTimerUtil
import com.evdeno.common.utils.StringUtils
import com.evdeno.common.utils.ToastUtils
import com.evdeno.componentui.dialog.CommonBottomTipDialog
import com.evdeno.componentui.utils.ResponseErrorMsg
import com.evdeno.feature.user.R
import com.evdeno.feature.user.databinding.ActivityAccountCancelLayoutBinding
import com.evdeno.feature.user.dialog.CommonBottomPwdDialog
import com.evdeno.feature.user.utils.LogoutUtil
import com.evdeno.feature.user.viewmodel.AccountCancelViewModel

/**
 * 注销账号页面
 */
class AccountCancelActivity : BaseActivity<AccountCancelViewModel, ActivityAccountCancelLayoutBinding>() {

    /**
     * Both type fields take "2" or "1" from the same CommonUtil.isOver() check; checkType goes
     * with the code to logOff, and verifyType goes with the code request.
     */
    private lateinit var checkType: String
    private lateinit var verifyType: String
    /**
     * Both dialogs are kept as fields so the log-off observer can dismiss whichever one is still
     * showing.
     */
    private var verifyCodeDialog: CommonBottomPwdDialog? = null
    private var passwordDialog: CommonBottomPwdDialog? = null
    /**
     * Read once in initData; onGetCode dereferences it with !!, so a missing stored user fails
     * there.
     */
    private var userAccount: String? = null
    /**
     * Replaced each time showCode builds a new code dialog, so only the latest timer is cancelled.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun initData() {
        super.initData()
        val user = UserDao.getUser()
        userAccount = user?.userAccount
        verifyType = if (CommonUtil.isOver()) "2" else "1";
        checkType = if (CommonUtil.isOver()) "2" else "1";
    }

    override fun initViews() {
        initListener()
    }

    override fun addObserve() {
        mViewModel.logOffResult.observe(this) {
            // it.first is the response status: 200 counts as success, and any other value is
            // turned into a message by ResponseErrorMsg together with it.second.
            if (it.first == 200) {
                ToastUtils.showToast(getString(R.string.setting_account_cancel_success))
                LogUtils.i(TAG, "注销账号成功")
                countDownTimer?.cancel()
                ClearInfoUtil.logoff()
                if (verifyCodeDialog?.isShowing == true) {
                    verifyCodeDialog?.dismiss()
                }
                if (passwordDialog?.isShowing == true) {
                    passwordDialog?.dismiss()
                }

                // The relaunch runs after a 1000 ms delay, so the toast and dialog dismissals
                // happen first.
                RxTimerUtil().timer(1000) {
                    AppUtils.relaunchApp(true)
                }
            } else {
                ToastUtils.showToast(ResponseErrorMsg.getErrorMsg(it.first, it.second))
            }
        }

        mViewModel.logoffVerifyCodeResult.observe(this) {
            if (it.first == 200) {
                LogUtils.i(TAG, "启动验证码计时器")
                // Starts the timer built in showCode; the code request is sent only from that
                // dialog's onGetCode, so the field is already set by the time this runs.
                countDownTimer!!.start()
            } else {
                ToastUtils.showToast(ResponseErrorMsg.getErrorMsg(it.first, it.second))
            }
        }

        GlobalLiveDataManager.getInstance().tokenLivedata.observe(this) {
            // Only a true value hands off to LogoutUtil.tokenExpire; false is ignored.
            if (it){
                LogoutUtil.tokenExpire(mContext)
            }
        }
    }


    private fun initListener() {
        mBinding.myTitle.ivBack.setOnClickListener {
            finish()
        }
        mBinding.tvGoOn.setOnClickListener {
            unBindingAccount()
        }
    }


    /**
     * 注销账号
     */
    private fun unBindingAccount() {
        val ss = arrayOf(
                getString(R.string.login_cancel),
                getString(R.string.login_sure)
        )
        val dialog = CommonBottomTipDialog(this,
                getString(R.string.setting_unbind_account),
                "",
                ss)

        // The confirm callback picks the route: passwordSetFlag "0" goes straight to the code
        // dialog, and any other value goes to the password dialog.
        dialog.setCallBack {
            if (UserDao.getUser()!!.passwordSetFlag == "0") {
                showCode()
            } else {
                showAccountPwd()
            }
        }
        dialog.show()

    }

    private fun showAccountPwd() {
        val ss = arrayOf(
                getString(R.string.login_cancel),
                getString(R.string.login_sure)
        )
        passwordDialog = CommonBottomPwdDialog(this,
                getString(R.string.login_enter_account_pwd),
                getString(R.string.setting_account_pwd_tip, StringUtils().hidePhoneNumber(UserDao.getUserPhone())),
                ss,
                0)
        // Wires the show/hide toggle and the forgot-password link before the submit callback is
        // attached.
        initDialog(passwordDialog!!)
        passwordDialog!!.setCallBack(object : CommonBottomPwdDialog.OnCommonBottomTipDialogCallBack {
            override fun onSuccess() {
                LogUtils.i(TAG, "确定注销 执行")
                val editText = passwordDialog!!.mBinding.etPassword.text
                // Checks run in order: empty input, then length outside 6..16, then format; for
                // example "abc12" (5 chars) hits the range branch, and a 10-char string rejected
                // by isPasswordForm hits the third.
                when {
                    TextUtils.isEmpty(editText) -> {
                        ToastUtils.showToast(getString(R.string.login_please_enter_pwd))
                    }

                    editText!!.length < 6 || editText.length > 16 -> {
                        ToastUtils.showToast(getString(R.string.setting_pwd_range_tip))
                    }

                    !StringUtils().isPasswordForm(editText.toString()) && editText.length > 5 && editText.length < 17 -> {
                        ToastUtils.showToast(getString(R.string.setting_pwd_range_tip))
                    }

                    else -> {
                        // The password path always sends "0" as the type, with the raw field text.
                        mViewModel.logOff("0", passwordDialog!!.mBinding.etPassword.text.toString())
                    }
                }
            }

            // The password dialog does not request codes; it only logs the tap.
            override fun onGetCode() {
                LogUtils.i(TAG, "获取短信验证码")
            }
        })
        passwordDialog!!.show()
    }


    /**
     * 初始化弹窗，显示密码点击事件
     */
    private fun initDialog(dialog: CommonBottomPwdDialog) {
        // The field starts masked.
        dialog.mBinding.etPassword.transformationMethod = PasswordTransformationMethod.getInstance()
        dialog.mBinding.ivShowPwd.setOnClickListener {
            // Masked text becomes plain with the show icon, and plain text becomes masked with the
            // hide icon.
            if (dialog.mBinding.etPassword.transformationMethod is PasswordTransformationMethod) {
                dialog.mBinding.etPassword.transformationMethod = null
                dialog.mBinding.ivShowPwd.background = ContextCompat.getDrawable(mContext, R.mipmap.icon_login_show_nomal)
                dialog.mBinding.ivShowPwd.visibility = View.VISIBLE
            } else {
                dialog.mBinding.etPassword.transformationMethod = PasswordTransformationMethod.getInstance()
                dialog.mBinding.ivShowPwd.background = ContextCompat.getDrawable(mContext, R.mipmap.icon_login_hide_nomal)
            }
            // Puts the cursor back at the end of the text after the toggle.
            dialog.mBinding.etPassword.setSelection(dialog.mBinding.etPassword.text!!.length)
        }
        // Forgot-password closes this dialog and switches to the code flow, which builds a new
        // dialog and timer.
        dialog.mBinding.tvForgotPwd.setOnClickListener {
            if (dialog.isShowing) {
                dialog.dismiss()
            }
            showCode()
        }
    }

    private fun showCode() {
        val ss = arrayOf(
                getString(R.string.login_cancel),
                getString(R.string.login_sure)
        )
        verifyCodeDialog = CommonBottomPwdDialog(
                this,
                getString(R.string.setting_enter_code),
                getString(R.string.setting_account_code_tip, StringUtils().hidePhoneNumber(UserDao.getUserPhone())),
                ss, 1
        )
        // The timer is bound to this dialog's get-code button and is built but not started until
        // the code request returns 200.
        countDownTimer = initCodeDialog(verifyCodeDialog!!)
        verifyCodeDialog!!.setCallBack(object : CommonBottomPwdDialog.OnCommonBottomTipDialogCallBack {
            override fun onSuccess() {
                val verifyCode = verifyCodeDialog!!.mBinding.etPassword.text.toString()
                // Only emptiness is checked here; any other input is sent with checkType.
                if (TextUtils.isEmpty(verifyCode)) {
                    ToastUtils.showToast(getString(R.string.setting_code_is_not_empty))
                    return
                } else {
                    mViewModel.logOff(checkType, verifyCode)
                }
            }

            override fun onGetCode() {
                // The result arrives through logoffVerifyCodeResult, whose success starts the
                // countdown.
                mViewModel.getLogOffVerifyCode(userAccount!!, verifyType)
            }

            override fun onFail() {
                // cancel() does not call onFinish, so the button keeps its last countdown label.
                countDownTimer?.cancel()
            }
        })
        verifyCodeDialog!!.show()
    }

    private fun initCodeDialog(dialog: CommonBottomPwdDialog): CountDownTimer {
        // Counts 60 000 ms in 1000 ms ticks; for example, millisUntilFinished 59 400 shows "59 S".
        return object : CountDownTimer(60 * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val seconds = (millisUntilFinished / 1000).toInt()
                dialog.mBinding.tvGetCode.text = "${seconds} S"
                // The button stays disabled on every tick, so no new code can be requested during
                // the countdown.
                dialog.mBinding.tvGetCode.isEnabled = false
            }

            override fun onFinish() {
                // Restores the label and re-enables the button when the countdown ends.
                dialog.mBinding.tvGetCode.setText(R.string.setting_get_code);
                dialog.mBinding.tvGetCode.isEnabled = true
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Cancels the timer so no ticks touch the dialog views after the activity is gone, and
        // detaches the global token observer.
        countDownTimer?.cancel()
        GlobalLiveDataManager.getInstance().tokenLivedata.removeObservers(this)
    }

}
