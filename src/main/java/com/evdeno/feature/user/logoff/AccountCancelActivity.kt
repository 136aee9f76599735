/*
 * Runs the account cancellation flow. It picks the identity to verify from UserDao and, after a
 * confirm dialog, takes one of three routes. A user with no password set enters a verification
 * code. A user with a password enters it, and can switch to the code route. A user with neither
 * phone nor email goes through a third-party route via ThirdLogOffActivity. Each route ends in a
 * view-model request whose result LiveData is observed in addObserve. On status 200 the observers
 * clear local user info and relaunch the app after a one-second delay.
 */
package com.evdeno.feature.user.logoff

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.CountDownTimer
import android.text.TextUtils
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.log.LogUtils
import com.evdeno.common.storage.UserDao
import com.evdeno.common.utils.RxTimerUtil
import com.evdeno.common.utils.StringUtils
import com.evdeno.common.utils.ToastUtils
import com.evdeno.component.module.user.ClearInfoUtil
import com.evdeno.component.module.user.LogoutUtil
import com.evdeno.componentui.dialog.CommonBottomTipDialog
import com.evdeno.componentui.dialog.LoadingDialog
import com.evdeno.componentui.utils.ResponseErrorMsg
import com.evdeno.feature.user.R
import com.evdeno.feature.user.databinding.ActivityAccountCancelLayoutBinding
import com.evdeno.feature.user.databinding.DialogCommonBottomPwdBinding
import com.evdeno.feature.user.dialog.CommonBottomPwdDialog
import com.evdeno.feature.user.model.ThirdUserData
import com.evdeno.feature.user.viewmodel.AccountCancelViewModel

/**
 * 注销账号
 */
class AccountCancelActivity:BaseActivity<AccountCancelViewModel, ActivityAccountCancelLayoutBinding>(){

    //用户账号
    private var userAccount : String? = null

    //类型 1=手机 2=邮箱
    private lateinit var verifyType : String

    //验证方式 1 手机号 2 邮箱
    private lateinit var checkType: String

    /**
     * Made by initCodeDialog each time showCode runs. It is started only when the code request
     * returns 200, and cancelled on successful logoff, on the code dialog's onFail and in
     * onDestroy.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Kept as fields so the logOffResult observer can dismiss whichever dialog is still open after
     * a successful cancellation.
     */
    private var verifyCodeDialog : CommonBottomPwdDialog? = null
    //是否是三方登录注销
    private var isThirdLogoff = false
    private var passwordDialog : CommonBottomPwdDialog? = null
    /**
     * A phone number wins over an email: if both are set, the phone is used and both type fields
     * become "1". If neither is set, the lateinit type fields stay unassigned. They are read only
     * on the password and code paths, which the third-party branch never enters.
     */
    override fun initData() {
        super.initData()
        if (!TextUtils.isEmpty(UserDao.userPhone)){
            userAccount = UserDao.userPhone
            verifyType = "1"
            checkType = "1"
        }else if(!TextUtils.isEmpty(UserDao.userEmail)){
            userAccount = UserDao.userEmail
            verifyType = "2"
            checkType = "2"
        }else{
            //第三方登录 并且手机号 邮箱都没有绑定
            LogUtils.w(TAG,"没有绑定账号")
            isThirdLogoff = true
        }
    }

    override fun initViews() {
        initListener()
    }

    override fun addObserve() {
        //账号注销
        mViewModel.logOffResult.observe(this){
            // The result pair carries a status code first and a message second. Only 200 counts as
            // success; any other code is turned into a toast through ResponseErrorMsg.
            if (it.first == 200){
                ToastUtils.showToast(getString(R.string.setting_account_cancel_success))
                LogUtils.i(TAG,"注销账号成功")
                // The timer is stopped before the dialogs close so its ticks no longer update the
                // code dialog's button.
                countDownTimer?.cancel()
                ClearInfoUtil.logoff()
                verifyCodeDialog?.apply{
                    if (this.isShowing){
                        verifyCodeDialog?.dismiss()
                    }
                }
                passwordDialog?.apply {
                    if (this.isShowing){
                        passwordDialog?.dismiss()
                    }
                }
                // ClearInfoUtil.logoff has already run at this point. The app is relaunched 1000
                // ms later, and the true argument asks AppUtils to also kill the current process.
                val rxTimerUtil = RxTimerUtil()
                rxTimerUtil.timer(1000) {
                    AppUtils.relaunchApp(true)
                }
            }else{
                ToastUtils.showToast(ResponseErrorMsg.getErrorMsg(it.first,it.second))
            }
        }

        //获取验证码
        mViewModel.logoffVerifyCodeResult.observe(this){
            if (it.first == 200){
                LogUtils.i(TAG,"启动验证码计时器")
                // The non-null assertion depends on call order. A code request is only sent from
                // the code dialog's onGetCode, and showCode assigns the timer before that dialog
                // is shown.
                countDownTimer!!.start()
            }else{
                ToastUtils.showToast(ResponseErrorMsg.getErrorMsg(it.first,it.second))
            }
        }


        //第三方注销
        mViewModel.thirdLogOffResult.observe(this){
            if (it.first == 200){
                LogUtils.i(TAG,"注销账号成功")
                ToastUtils.showToast(getString(R.string.setting_account_cancel_success))
                ClearInfoUtil.logoff()
                val rxTimerUtil = RxTimerUtil()
                rxTimerUtil.timer(1000) {
                    AppUtils.relaunchApp(true)
                }
                // This runs at once, before the one-second relaunch timer fires, and only on the
                // third-party route.
                ClearInfoUtil.clearHealthTaskInfo()
            }else{
                ToastUtils.showToast(ResponseErrorMsg.getErrorMsg(it.first,it.second))
            }
        }
    }

    /**
     * 退出登录
     */
    override fun tokenExpire() {
        super.tokenExpire()
        LogoutUtil.tokenExpire(mContext)
    }


    private fun initListener(){
        mBinding.myTitle.ivBack.setOnClickListener {
            finish()
        }
        // The continue button is the only entry into the cancellation flow.
        mBinding.tvGoOn.setOnClickListener {
            unBindingAccount()
        }
    }

    /**
     * 跳转到注销页面
     */
    private fun unBindingAccount(){
        val strings = listOf(getString(R.string.login_cancel), getString(R.string.login_sure)).toTypedArray()
        val commonBottomTipDialog = CommonBottomTipDialog(this@AccountCancelActivity,
            getString(R.string.setting_unbind_account),"", strings)
        commonBottomTipDialog.setCallBack{
            // If isThirdLogoff is set, the third-party activity is launched and its result arrives
            // in updateOrBindAccountResult. Otherwise a passwordSetFlag of "0" leads to the code
            // dialog and any other value to the password dialog. UserDao.user must be non-null
            // here.
            if (isThirdLogoff){
                updateOrBindAccountResult.launch(Intent(mContext, ThirdLogOffActivity::class.java))
            }else{
                //密码为空 弹出验证码
                val user = UserDao.user
                if (user!!.passwordSetFlag == "0"){
                    showCode()
                }else{
                    showAccountPwd()
                }
            }

        }
        commonBottomTipDialog.show()
    }

    /**
     * 输入密码
     */
    private fun showAccountPwd(){
        val strings = listOf(getString(R.string.login_cancel), getString(R.string.login_sure)).toTypedArray()
        // The password dialog is built with mode 0 and the code dialog with mode 1. Both show the
        // account through hidePhoneNumber in the tip text.
        passwordDialog = CommonBottomPwdDialog(this@AccountCancelActivity,
            getString(R.string.login_enter_account_pwd),getString(R.string.setting_account_pwd_tip,
                StringUtils().hidePhoneNumber(userAccount)), strings, 0)
        initDialog(passwordDialog!!)
        passwordDialog!!.setCallBack(object : CommonBottomPwdDialog.OnCommonBottomTipDialogCallBack{
            override fun onSuccess() {
                LogUtils.i(TAG,"确定注销 执行")
                val phonePwd = passwordDialog!!.mBinding.etPassword.text
                // An empty field and an out-of-range value get different toasts. For example, ""
                // shows the enter-password message, while "abc12" (5 characters) shows the range
                // tip.
                if (TextUtils.isEmpty(phonePwd)){
                    ToastUtils.showToast(getString(R.string.login_please_enter_pwd))
                    return
                }
                if ((phonePwd!!.length >= 6)
                    && (phonePwd.length <= 16)
                    && StringUtils().isPasswordForm(phonePwd.toString())
                ){
                    // The password route always sends "0" as the check type, whereas the code
                    // route sends checkType ("1" or "2").
                    mViewModel.logOff("0",passwordDialog!!.mBinding.etPassword.text.toString())
                }else {
                    ToastUtils.showToast(getString(R.string.setting_pwd_range_tip))
                }
            }

            // Nothing is requested here: in the password dialog the get-code action only logs.
            override fun onGetCode() {
                LogUtils.i(TAG,"获取短信验证码")
            }

        })
        passwordDialog!!.show()
    }

    /**
     * 初始化 设置弹窗
     */
    @SuppressLint("ClickableViewAccessibility", "UseCompatLoadingForDrawables")
    private fun initDialog(dialog: CommonBottomPwdDialog){
        // 默认掩码显示
        dialog.mBinding.etPassword.transformationMethod = PasswordTransformationMethod.getInstance()

        // 切换密码可见性
        dialog.mBinding.ivShowPwd.setOnClickListener {
            // The current transformation method decides the state. While it is a
            // PasswordTransformationMethod the text is masked, so a tap clears it to plain text
            // and shows the "show" icon. The next tap restores masking and the "hide" icon.
            if (dialog.mBinding.etPassword.transformationMethod is PasswordTransformationMethod) {
                // 切换为明文显示
                dialog.mBinding.etPassword.transformationMethod = null
                dialog.mBinding.ivShowPwd.background = ContextCompat.getDrawable(mContext, R.mipmap.icon_login_show_nomal)
                dialog.mBinding.ivShowPwd.visibility = View.VISIBLE
            } else {
                // 切换为掩码显示
                dialog.mBinding.etPassword.transformationMethod = PasswordTransformationMethod.getInstance()
                dialog.mBinding.ivShowPwd.background = ContextCompat.getDrawable(mContext, R.mipmap.icon_login_hide_nomal)
            }
            // 移动光标到末尾
            dialog.mBinding.etPassword.setSelection(dialog.mBinding.etPassword.text!!.length)
        }

        //忘记密码 改用验证码注销
        dialog.mBinding.tvForgotPwd.setOnClickListener {
            // Forgot-password closes the password dialog and opens the code dialog, so the user
            // can cancel by code instead of by password.
            if (dialog.isShowing){
                dialog.dismiss()
            }
            showCode()
        }
    }


    /**
     * 显示验证码
     */
    private fun showCode(){
        val strings = listOf(getString(R.string.login_cancel), getString(R.string.login_sure)).toTypedArray()
        verifyCodeDialog = CommonBottomPwdDialog(this@AccountCancelActivity,
            getString(R.string.setting_enter_code),getString(R.string.setting_account_code_tip
                , StringUtils().hidePhoneNumber(userAccount)), strings, 1)
        // The timer is bound to this particular dialog's tvGetCode, so a new timer is made for
        // every new code dialog.
        countDownTimer = initCodeDialog(verifyCodeDialog!!)
        verifyCodeDialog!!.setCallBack(object : CommonBottomPwdDialog.OnCommonBottomTipDialogCallBack{
            override fun onSuccess() {
                val verifyCode = verifyCodeDialog!!.mBinding.etPassword.text.toString()
                if (TextUtils.isEmpty(verifyCode)){
                    ToastUtils.showToast(getString(R.string.setting_code_is_not_empty))
                }else{
                    // Any non-empty text is sent; unlike the password route, there is no length or
                    // format check here.
                    mViewModel.logOff(checkType,verifyCode)
                }
            }

            override fun onGetCode() {
                // verifyType tells the server whether userAccount is a phone ("1") or an email
                // ("2"); userAccount must be non-null.
                mViewModel.getLogOffVerifyCode(userAccount!!, verifyType) //type 1=手机 2=邮箱

            }

            // Stops the countdown, so an unfinished timer does not keep running after the dialog's
            // fail action.
            override fun onFail() {
                if (countDownTimer != null){
                    countDownTimer!!.cancel()
                }
            }
        })
        verifyCodeDialog!!.show()
    }

    /**
     * 初始化验证码计时器
     */
    private fun initCodeDialog(dialog: CommonBottomPwdDialog): CountDownTimer{
        // The countdown lasts 60 s and ticks every 1 s. With 59 500 ms left, integer division
        // gives 59 and the label reads "59 S". The button stays disabled until onFinish restores
        // the get-code text and enables it again.
        val countDownTimer:CountDownTimer =  object : CountDownTimer((60 * 1000).toLong(), 1000) {
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                val i = (millisUntilFinished / 1000).toInt()
                dialog.mBinding.tvGetCode.text = "$i S"
                dialog.mBinding.tvGetCode.isEnabled = false
            }

            override fun onFinish() {
                dialog.mBinding.tvGetCode.setText(R.string.setting_get_code)
                dialog.mBinding.tvGetCode.isEnabled = true
            }
        }
        return countDownTimer
    }

    /**
     * 确认注销
     */
    private fun confirmLogoff(thirdUserData: ThirdUserData){
        val strings = listOf(getString(R.string.login_cancel), getString(R.string.login_sure)).toTypedArray()
        val commonBottomTipDialog = CommonBottomTipDialog(this@AccountCancelActivity,
            getString(R.string.logoff_confirm),"", strings)
        commonBottomTipDialog.setCallBack{
            // Third-party data returned by ThirdLogOffActivity is sent as-is once the user
            // confirms; the outcome arrives in thirdLogOffResult.
            mViewModel.thirdLogOff(thirdUserData)
        }
        commonBottomTipDialog.show()
    }

    /**
     * 获取三方信息 回调
     */
    private val updateOrBindAccountResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK){
            // Only RESULT_OK with data and an isBindOK extra of true continues to the confirm
            // dialog. Any other result ends the flow silently. The thirdUserData extra is cast
            // directly to ThirdUserData.
            result.data?.let {
                val isBind = it.getBooleanExtra("isBindOK",false)
                //绑定成功
                if (isBind){
                    val thirdUserData = result.data!!.getSerializableExtra("thirdUserData") as ThirdUserData
                    LogUtils.i(TAG,"获取到三方信息 ${GsonUtils.toJson(thirdUserData)}")
                    confirmLogoff(thirdUserData)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops pending ticks from writing into a dialog of a destroyed activity.
        countDownTimer?.cancel()
    }

    override fun showLoading() {
        super.showLoading()
        // LoadingDialog is shown in addition to whatever the base class does, and dismissLoading
        // hides it the same way.
        LoadingDialog.showLoading(mContext)
    }

    override fun dismissLoading() {
        super.dismissLoading()
        LoadingDialog.dismissLoading()
    }

}
