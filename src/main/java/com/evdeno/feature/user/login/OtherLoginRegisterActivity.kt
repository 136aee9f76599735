/*
 * Shows a third-party account that is not yet linked, and lets the user either link it to an
 * existing account or register it as a new one. initData reads the ThirdUserData from the intent,
 * and initViews shows its avatar and nickname. One button forwards the same data to
 * CodeBindActivity. The other opens a loading dialog and calls thirdRegister with loginListener,
 * which closes the dialog and then either moves on to UserInfoPerfectActivity or shows an error
 * toast.
 */
package com.evdeno.feature.user.login

import android.os.Bundle
import android.view.ViewGroup

import com.evdeno.common.base.BaseActivity
import com.evdeno.common.log.LogUtils
import com.evdeno.common.utils.ToastUtils
import com.evdeno.component.Navigator
import com.evdeno.componentui.dialog.LoadingDialog
import com.evdeno.componentui.utils.ImageUtil
import com.evdeno.componentui.utils.ResponseErrorMsg
import com.evdeno.componentui.utils.UIHelper
import com.evdeno.feature.user.LoginEnum
import com.evdeno.feature.user.LoginListener
import com.evdeno.feature.user.databinding.ActivityOtherLoginRegisterLayoutBinding
import com.evdeno.feature.user.model.ThirdUserData
import com.evdeno.feature.user.utils.LoginUtils
import com.evdeno.feature.user.viewmodel.LoginViewModel

class OtherLoginRegisterActivity:BaseActivity<LoginViewModel, ActivityOtherLoginRegisterLayoutBinding>() {
    /**
     * Set once in initData and forwarded unchanged in every bundle this screen builds. initViews
     * and the register click read it, so initData has to run first.
     */
    private var thirdUserData: ThirdUserData? = null
    private var loginListener = object : LoginListener() {
        override fun onLoginSuccess(loginEnum: LoginEnum?) {
            super.onLoginSuccess(loginEnum)
            dismissLoading()
            LogUtils.i(
                TAG,
                "三方账号注册成功 - 完善个人信息 登录方式" + loginEnum?.platform
            )
            var bundle = Bundle()
            bundle.putSerializable("BUNDLE_THIRD_USER_DATA", thirdUserData)
            Navigator.start(this@OtherLoginRegisterActivity, UserInfoPerfectActivity::class.java, bundle)
        }

        override fun onLoginFail(errCode: String?, errMsg: String?, loginEnum: LoginEnum?) {
            super.onLoginFail(errCode, errMsg, loginEnum)
            dismissLoading()
            // errCode arrives as text and is converted to an Int for the message lookup.
            ToastUtils.showToast(ResponseErrorMsg.getErrorMsg(errCode!!.toInt(), errMsg.toString()))
        }
    }

    override fun initData() {
        super.initData()
        this.thirdUserData = intent.getSerializableExtra("BUNDLE_THIRD_USER_DATA") as ThirdUserData?
    }

    override fun initViews() {
        super.initViews()
        UIHelper.setViewSize(mBinding.statusBarLayout.statusBar, ViewGroup.LayoutParams.MATCH_PARENT, UIHelper.getStatusBarHeight())
        addListener()
        ImageUtil.loadImageWithCircleCrop(mBinding.ivAvatar, thirdUserData?.headImaUrl)
        mBinding.tvNikName.text = this.thirdUserData?.nickName
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the listener handed to thirdRegister, so a result that arrives after this
        // screen is destroyed is not delivered to it.
        mViewModel.removeListener(loginListener)
    }

    fun addListener() {
        mBinding.tvBind.setOnClickListener {
            var bundle = Bundle()
            bundle.putSerializable("BUNDLE_THIRD_USER_DATA", thirdUserData)
            Navigator.start(this@OtherLoginRegisterActivity, CodeBindActivity::class.java, bundle)
        }

        mBinding.tvUnbind.setOnClickListener {
            showLoading()
            // The thirdType stored in thirdUserData selects the LoginEnum that the register call
            // runs under.
            mViewModel.thirdRegister(
                LoginUtils.getLoginEnum(thirdUserData?.thirdType!!),
                thirdUserData!!, loginListener
            )
        }

    }

    override fun showLoading() {
        super.showLoading()
        LoadingDialog.showLoading(mContext)
    }

    override fun dismissLoading() {
        super.dismissLoading()
        LoadingDialog.dismissLoading()
    }
}
