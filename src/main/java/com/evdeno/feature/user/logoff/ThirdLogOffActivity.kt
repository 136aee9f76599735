/*
 * Lets the user prove ownership of a bound third-party account before log-off by signing in with
 * it again. initViews shows one row per platform, and each tap registers loginListener with the
 * view model and starts the repository's unBindThird flow for that platform. QQ and Google come
 * back through onActivityResult, which hands their results to the repository. The listener then
 * either finishes with RESULT_OK carrying isBindOK and thirdUserData, or toasts the failure
 * message. The listener is removed from the view model in onDestroy.
 */
package com.evdeno.feature.user.logoff

import android.app.Activity
import android.content.Intent
import android.view.View
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.storage.UserDao
import com.evdeno.common.utils.CommonUtil
import com.evdeno.common.utils.ToastUtils
import com.evdeno.feature.user.LoginEnum
import com.evdeno.feature.user.LoginListener
import com.evdeno.feature.user.databinding.ActivityThirdLogoffBinding
import com.evdeno.feature.user.model.ThirdUserData
import com.evdeno.feature.user.viewmodel.LoginRepository
import com.evdeno.feature.user.viewmodel.LoginViewModel
import com.tencent.tauth.Tencent

/**
 * 第三方账号注销验证: the user signs in again with the bound platform, and the platform's
 * account data goes back to the caller as "thirdUserData" with "isBindOK".
 */
class ThirdLogOffActivity : BaseActivity<LoginViewModel, ActivityThirdLogoffBinding>() {

    /**
     * Built once per activity, so every addListener call and the final removeListener refer to the
     * same object.
     */
    private val loginListener = object : LoginListener() {
        override fun onUnBindThird(data: ThirdUserData?, loginEnum: LoginEnum?) {
            val intent = Intent()
            intent.putExtra("isBindOK", true)
            intent.putExtra("thirdUserData", data)
            // The result is set before finish so that it is delivered to the activity that started
            // this screen.
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        override fun onLoginFail(code: String?, msg: String?, loginEnum: LoginEnum?) {
            // A null message still shows a toast, with empty text.
            ToastUtils.showToast(msg ?: "")
        }
    }

    override fun initViews() {
        mBinding.myTitle.setCallBack { finish() }
        // Only the platforms bound to this account are offered; with none known, the region's.
        val thirdTypes = UserDao.getUser()?.userThirdVos?.map { it.thirdType }
        val repository = mViewModel.loginRepository
        // The fallback applies only when the user or its list is null. An empty bound list hides
        // all three rows, because contains is then false for every platform.
        showPlatform(mBinding.clWechat, LoginEnum.WECHAT, thirdTypes?.contains(repository.getLoginType(LoginEnum.WECHAT)) ?: !CommonUtil.isOver())
        showPlatform(mBinding.clQQ, LoginEnum.QQ, thirdTypes?.contains(repository.getLoginType(LoginEnum.QQ)) ?: !CommonUtil.isOver())
        showPlatform(mBinding.clGoogle, LoginEnum.GOOGLE, thirdTypes?.contains(repository.getLoginType(LoginEnum.GOOGLE)) ?: CommonUtil.isOver())
    }

    private fun showPlatform(view: View, loginEnum: LoginEnum, isShow: Boolean) {
        view.visibility = if (isShow) View.VISIBLE else View.GONE
        view.setOnClickListener {
            // Nothing is registered until a platform is tapped, and each tap adds the listener
            // again before the flow starts.
            mViewModel.addListener(loginListener)
            mViewModel.loginRepository.unBindThird(loginEnum, this)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //QQ登录回调
        if (requestCode == 11101) {
            // Results with this request code go to the Tencent SDK, which reports them to the
            // repository's uiListener.
            Tencent.onActivityResultData(requestCode, resultCode, data, mViewModel.loginRepository.uiListener)
        } else if (requestCode == LoginRepository.REQ_CODE_SIGN_LOGIN_GOOGLE) {
            //Google登录回调
            try {
                // Any exception while the repository reads the Google result is shown as a toast
                // instead of being thrown on.
                mViewModel.loginRepository.onActivityResultNew(this, data)
            } catch (e: Exception) {
                ToastUtils.showToast(e.localizedMessage)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing the listener stops later sign-in results from reaching this finished activity.
        mViewModel.removeListener(loginListener)
    }
}
