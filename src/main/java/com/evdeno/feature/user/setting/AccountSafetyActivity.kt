/*
 * Shows the signed-in user's phone, email, password state and bound third-party accounts, and
 * starts the screens or requests that change them. refreshView rereads the user from UserDao on
 * every onResume and after each bind or unbind reply, failure or cancel, so the checkboxes are set
 * from the stored state. Binding runs onThirdClick, then bindThird with loginListener, then
 * onOpenId, then bindingThird, ending in bindingThirdResult and showResult. Unbinding runs through
 * a confirm dialog and unBindingThird into unBindingThirdResult and the same showResult. Log-out
 * confirms, calls logout, and the logoutResult observer clears the session and restarts at the SMS
 * login screen.
 */
package com.evdeno.feature.user.setting

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.constant.ParamConstant
import com.evdeno.common.storage.UserDao
import com.evdeno.common.utils.CommonUtil
import com.evdeno.common.utils.ToastUtils
import com.evdeno.component.Navigator
import com.evdeno.component.module.user.ClearInfoUtil
import com.evdeno.componentui.dialog.CommonBottomTipDialog
import com.evdeno.componentui.utils.ResponseErrorMsg
import com.evdeno.feature.user.LoginEnum
import com.evdeno.feature.user.LoginListener
import com.evdeno.feature.user.R
import com.evdeno.feature.user.databinding.ActivityAccountSafeLayoutBinding
import com.evdeno.feature.user.login.SmsLoginActivity
import com.evdeno.feature.user.logoff.AccountCancelActivity
import com.evdeno.feature.user.viewmodel.AccountRelViewModel

/**
 * 账号与安全: phone, email, password, the bound third-party accounts, log off and log out.
 */
class AccountSafetyActivity : BaseActivity<AccountRelViewModel, ActivityAccountSafeLayoutBinding>() {

    /**
     * One listener instance is passed to bindThird and removed in onDestroy.
     */
    private val loginListener = object : LoginListener() {
        override fun onOpenId(code: String?, aplicationId: String?, loginEnum: LoginEnum?) {
            // The platform answered with the openid; the server binds it to this account.
            mViewModel.bindingThird(code, aplicationId)
        }

        // The tapped box may have been changed by the click, so refreshView puts it back to the
        // stored state.
        override fun onLoginFail(code: String?, msg: String?, loginEnum: LoginEnum?) {
            ToastUtils.showToast(msg ?: "")
            refreshView()
        }

        // A cancelled sign-in also resets the boxes from the stored user.
        override fun onLoginCancel(loginEnum: LoginEnum?) {
            refreshView()
        }
    }

    override fun initViews() {
        mBinding.myTitle.setCallBack { finish() }
        // Overseas builds bind Google only; the others bind WeChat and QQ.
        val isOver = CommonUtil.isOver()
        mBinding.cbWechat.visibility = if (isOver) View.GONE else View.VISIBLE
        mBinding.cbQq.visibility = if (isOver) View.GONE else View.VISIBLE
        mBinding.cbGoogle.visibility = if (isOver) View.VISIBLE else View.GONE

        // Phone is account type "1" and email "2". updateAccount derives the bind flag from the
        // current value.
        mBinding.clPhone.setOnClickListener { updateAccount("1", UserDao.getUserPhone()) }
        mBinding.clEmail.setOnClickListener { updateAccount("2", UserDao.getUserEmail()) }
        mBinding.clSetPwd.setOnClickListener {
            // A null user fails this check and goes to SettingPasswordActivity, as does any flag
            // other than ACCOUNT_SET_ED_PWD.
            if (UserDao.getUser()?.passwordSetFlag == ParamConstant.ACCOUNT_SET_ED_PWD) {
                Navigator.start(this, UpdatePwdActivity::class.java)
            } else {
                val bundle = Bundle()
                bundle.putString("set_pwd_verify_type", "account_safety_set_pwd")
                Navigator.start(this, SettingPasswordActivity::class.java, bundle)
            }
        }
        mBinding.cbWechat.setOnClickListener { onThirdClick(LoginEnum.WECHAT, mBinding.cbWechat) }
        mBinding.cbQq.setOnClickListener { onThirdClick(LoginEnum.QQ, mBinding.cbQq) }
        mBinding.cbGoogle.setOnClickListener { onThirdClick(LoginEnum.GOOGLE, mBinding.cbGoogle) }
        mBinding.clLogOff.setOnClickListener {
            Navigator.start(this, AccountCancelActivity::class.java)
        }
        mBinding.tvLoginOut.setOnClickListener {
            val menu = arrayOf(getString(R.string.login_cancel), getString(R.string.login_sure))
            val dialog = CommonBottomTipDialog(this, getString(R.string.confirm_dilaog_title), "", menu)
            // The callback only sends the logout request; the session is cleared when logoutResult
            // fires.
            dialog.setCallBack { mViewModel.logout() }
            dialog.show()
        }
    }

    override fun onResume() {
        super.onResume()
        refreshView()
    }

    override fun onDestroy() {
        // Removes the listener handed to bindThird so later platform callbacks do not reach this
        // destroyed screen.
        mViewModel.removeListener(loginListener)
        super.onDestroy()
    }

    override fun addObserve() {
        // Bind and unbind replies share showResult, which toasts failures and refreshes the view.
        mViewModel.bindingThirdResult.observe(this) { showResult(it) }
        mViewModel.unBindingThirdResult.observe(this) { showResult(it) }
        mViewModel.logoutResult.observe(this) {
            // The local session is cleared whatever the server answered.
            ClearInfoUtil.logout()
            Navigator.start(this, SmsLoginActivity::class.java)
            // finishAffinity closes this activity and those below it with the same affinity, so
            // Back cannot return to the signed-out screens.
            finishAffinity()
        }
    }

    private fun showResult(result: Pair<Int, String>) {
        // Only code 200 counts as success; any other code is turned into a message by
        // ResponseErrorMsg. The view is refreshed in both cases.
        if (result.first != 200) {
            ToastUtils.showToast(ResponseErrorMsg.getErrorMsg(result.first, result.second))
        }
        refreshView()
    }

    private fun updateAccount(accountType: String, account: String) {
        val bundle = Bundle()
        bundle.putString("accountType", accountType)
        // isBind is true when the current value is empty. For example, an empty phone number opens
        // UpdateAccountActivity to bind rather than to change.
        bundle.putBoolean("isBind", TextUtils.isEmpty(account))
        Navigator.start(this, UpdateAccountActivity::class.java, bundle)
    }

    /**
     * The click already toggled the box; the real state is shown again once the bind or unbind
     * has finished.
     */
    private fun onThirdClick(loginEnum: LoginEnum, checkBox: CheckBox) {
        val thirdType = mViewModel.loginRepository.getLoginType(loginEnum)
        // The enum is mapped through the repository to the server's thirdType, and the user's
        // bound list is searched for it. A null user or list counts as unbound.
        val bound = UserDao.getUser()?.userThirdVos?.firstOrNull { it.thirdType == thirdType }
        // When unbound, the box goes unchecked until a successful bind refreshes it. When bound,
        // it stays checked while the confirm dialog is open.
        checkBox.isChecked = bound != null
        if (bound == null) {
            mViewModel.bindThird(loginEnum, this, loginListener)
            return
        }
        val menu = arrayOf(getString(R.string.login_cancel), getString(R.string.login_sure))
        val dialog = CommonBottomTipDialog(this, getString(R.string.setting_unbind_account), "", menu)
        // The unbind request uses the openId and thirdType stored for that binding.
        dialog.setCallBack { mViewModel.unBindingThird(bound.openId, bound.thirdType) }
        dialog.show()
    }

    private fun refreshView() {
        // Without a stored user the screen keeps whatever it already shows.
        val user = UserDao.getUser() ?: return
        mBinding.tvPhoneNum.text = user.phoneNumber
        mBinding.tvEmailNum.text = user.email
        mBinding.tvModify.text = getString(
            if (TextUtils.isEmpty(user.phoneNumber)) R.string.bind_phone else R.string.setting_change_phone_num
        )
        mBinding.tvEmailModify.text = getString(
            if (TextUtils.isEmpty(user.email)) R.string.bind_email else R.string.setting_change_mailbox
        )
        mBinding.tvSetState.visibility = if (user.passwordSetFlag == ParamConstant.ACCOUNT_SET_ED_PWD) View.GONE else View.VISIBLE
        val thirdList = user.userThirdVos
        val repository = mViewModel.loginRepository
        // The == true comparison turns a null bound list into unchecked.
        mBinding.cbWechat.isChecked = thirdList?.any { it.thirdType == repository.getLoginType(LoginEnum.WECHAT) } == true
        mBinding.cbQq.isChecked = thirdList?.any { it.thirdType == repository.getLoginType(LoginEnum.QQ) } == true
        mBinding.cbGoogle.isChecked = thirdList?.any { it.thirdType == repository.getLoginType(LoginEnum.GOOGLE) } == true
    }
}
