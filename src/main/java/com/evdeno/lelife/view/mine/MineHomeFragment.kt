/*
 * Builds the "mine" tab. On every resume it redraws the login header, nickname, avatar, email or
 * phone bind banner, avatar frame and the evaluation card from stored user data and preferences.
 * onClick sends each row to its screen. Most rows that need an account check login first, and some
 * also check the network; many show an interstitial ad after navigating. The upgrade check goes
 * through the view model's checkUpgradeResult. The red dot follows a global LiveData, and the bind
 * screen returns through an activity-result launcher that hides the banner when binding succeeds.
 */
package com.evdeno.lelife.view.mine

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ThreadUtils
import com.evdeno.common.GlobalLiveDataManager
import com.evdeno.common.base.BaseFragment
import com.evdeno.common.log.LogUtils
import com.evdeno.common.storage.UserDao
import com.evdeno.common.utils.CommonUtil
import com.evdeno.common.utils.Preferences
import com.evdeno.common.utils.ToastUtils
import com.evdeno.component.Navigator
import com.evdeno.component.ServiceManager
import com.evdeno.component.module.h5.H5Config
import com.evdeno.componentui.dialog.UpgradeDialog
import com.evdeno.componentui.utils.ImageUtil
import com.evdeno.componentui.utils.UIHelper
import com.evdeno.feature.device.dial.MyOrderActivity
import com.evdeno.feature.user.help.FeedBackActivity
import com.evdeno.feature.user.setting.SettingActivity
import com.evdeno.feature.user.setting.UpdateAccountActivity
import com.evdeno.lelife.MyApplication
import com.evdeno.lelife.R
import com.evdeno.lelife.databinding.FragmentNewMineBinding
import com.evdeno.lelife.dialog.GuideLessonsDialog
import com.evdeno.lelife.main.device.PhonePermissionActivity
import com.evdeno.lelife.main.mine.AboutActivity
import com.evdeno.lelife.main.mine.AccountActivity
import com.evdeno.lelife.main.mine.PersonalDataActivity
import com.evdeno.lelife.utils.UserUtils

class MineHomeFragment : BaseFragment<MineHomeViewModel , FragmentNewMineBinding>(), View.OnClickListener {

    /**
     * Only refreshData sets this, on the branch that shows the bind banner. It keeps its last
     * value otherwise and is null until then. The ll_setting_network click sends it as
     * accountType.
     */
    private var checkType: String? = null  //bind_check 邮箱 2 手机 1
    /**
     * Reloaded from SPUtils on each resume, so a flag changed elsewhere shows up when the tab
     * comes back.
     */
    private var isShowGuideLessons = false  //是否展示评估
    private val maxShow = 4
    //跳转邮箱或手机绑定
    private val updateOrBindAccountResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()){ result ->
            val data = result.data
            if (result.resultCode == Activity.RESULT_OK && data != null) {
                val isBind = data.getBooleanExtra("isBindOK", false)
                if (isBind) {
                    //绑定成功刷新界面 刷新菜单状态
                    mBinding.layoutGoBindNotify.llNetView.visibility = View.GONE
                }
            }
        }
    override fun initViews() {
        super.initViews()
        // Sizes the status-bar spacer to the status bar height so the header starts below it.
        UIHelper.setViewSize(mBinding.statusBarLayout.statusBar, -1, UIHelper.getStatusBarHeight())
        addListener()
    }

    /**
     * Card visibility follows the stored boolean; a missing key counts as false and hides the
     * card.
     */
    private fun showOrHideGuideLessons() {
        isShowGuideLessons = SPUtils.getInstance().getBoolean("TJD_APP_GUIDE_LESSONS", false)
        if(isShowGuideLessons){
            mBinding.layoutMineEvaluate.clEvaluate.visibility = View.VISIBLE
        }else{
            mBinding.layoutMineEvaluate.clEvaluate.visibility = View.GONE
        }
    }

    override fun addObserve() {
        super.addObserve()
        // A null payload and a compareVersions result of false both end in the same
        // current_version_last toast. Only true opens an UpgradeDialog built from the payload.
        mViewModel.checkUpgradeResult.observe(this){ data ->
            data?.let {
                val compare =
                    CommonUtil.compareVersions(AppUtils.getAppVersionName(), data.appVersion)
                if (compare) {
                    val dialog = UpgradeDialog(mContext, data)
                    dialog.show()
                } else {
                    val msg = getString(R.string.current_version_last)
                    ToastUtils.showToast(msg)
                }
            } ?: let {
                val msg = getString(R.string.current_version_last)
                ToastUtils.showToast(msg)
            }
        }

        // The red dot and the right arrow are mutually exclusive: a true value shows the dot and
        // hides the arrow, and false does the reverse.
        GlobalLiveDataManager.getInstance().checkUpgradeRedDot.observe(this) { isShow ->
            if(isShow){
                mBinding.layoutMineOther.ivRedDot.visibility = View.VISIBLE
                mBinding.layoutMineOther.ivUpdateRight.visibility = View.GONE
            }else{
                mBinding.layoutMineOther.ivRedDot.visibility = View.GONE
                mBinding.layoutMineOther.ivUpdateRight.visibility = View.VISIBLE
            }
        }
    }

    private fun addListener() {
        mBinding.ivAvatar.setOnClickListener(this) //未登录时点击头像不可以跳登录界面
        mBinding.layoutMineOther.rlFaq.setOnClickListener(this)  //帮助中心
        mBinding.layoutMineOther.rlAbout.setOnClickListener(this) //关于我们
        mBinding.layoutMineOther.rlMyUpdate.setOnClickListener(this) //检查升级
        mBinding.layoutMineOther.rlMyFeedback.setOnClickListener(this) //意见反馈
        mBinding.layoutMineOther.rlMySetting.setOnClickListener(this) //设置

        mBinding.layoutMineUserInfo.rlMyOrder.setOnClickListener(this)
        mBinding.layoutMineUserInfo.rlBcgProtect.setOnClickListener(this)
        mBinding.layoutMineUserInfo.rlMyInfo.setOnClickListener(this)
        mBinding.rlInfo.setOnClickListener(this)
        mBinding.layoutGoBindNotify.llSettingNetwork.setOnClickListener(this)

        mBinding.layoutMineEvaluate.clEvaluate.setOnClickListener(this)

        // Opens the message center directly, with no login check, unlike most rows handled in
        // onClick.
        mBinding.ivTitleMsg.setOnClickListener{
            Navigator.start(mContext, MessageCenterActivity::class.java)
        }
    }

    /**
     * Refreshing here rather than once in initViews picks up changes made on the login, profile,
     * account or bind screens after returning.
     */
    override fun onResume() {
        super.onResume()
        refreshData()
        showOrHideGuideLessons()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the observers this fragment added to the app-wide LiveData.
        GlobalLiveDataManager.getInstance().checkUpgradeRedDot.removeObservers(this)
    }

    private fun refreshData() {
        if (!UserUtils.isLogin()) {
            LogUtils.i("MineFragment", "token is null")
            showUnLoginView()
        } else {
            //昵称 头像
            showLoginView()
            var nickName = UserDao.nickName
            // The fallback name is the fixed prefix plus the user id. The !! means a null user at
            // this point throws, even though isLogin returned true.
            if (TextUtils.isEmpty(nickName)) nickName = "Lefun" + UserDao.getUser()!!.userId
            mBinding.tvIds.text = nickName
            val avatar = UserDao.avatar
            if (!TextUtils.isEmpty(avatar)) {
                ImageUtil.loadAvatar(avatar, mBinding.ivAvatar)
            } else {
                //设置默认
                val gender = UserDao.getGender()
                // Only "0" and "1" set a default image; any other gender value leaves whatever
                // image the avatar view already shows.
                if (gender == "0") {
                    mBinding.ivAvatar.setImageResource(R.mipmap.image_header_def_male)
                } else if (gender == "1") {
                    mBinding.ivAvatar.setImageResource(R.mipmap.image_header_def_female)
                }
            }

            // CommonUtil.isOver() decides which account field is required. When it is true, a
            // missing email shows the email prompt and sets checkType "2"; otherwise a missing
            // phone shows the phone prompt and sets checkType "1".
            if (CommonUtil.isOver()) {
                if (TextUtils.isEmpty(UserDao.getUserEmail())) {
                    mBinding.layoutGoBindNotify.llNetView.visibility = View.VISIBLE
                    mBinding.layoutGoBindNotify.ivBindIcon.setImageResource(R.mipmap.icon_login_email_nomal)
                    mBinding.layoutGoBindNotify.tvBindContent.text = getString(R.string.mine_bind_email_tip)
                    checkType = "2"
                } else {
                    mBinding.layoutGoBindNotify.llNetView.visibility = View.GONE
                }
            } else {
                //判断手机
                if (TextUtils.isEmpty(UserDao.getUserPhone())) {
                    mBinding.layoutGoBindNotify.llNetView.visibility = View.VISIBLE
                    mBinding.layoutGoBindNotify.ivBindIcon.setImageResource(R.mipmap.icon_login_phone_nomal)
                    mBinding.layoutGoBindNotify.tvBindContent.text = getString(R.string.mine_bind_phone_tip)
                    checkType = "1"
                } else {
                    mBinding.layoutGoBindNotify.llNetView.visibility = View.GONE
                }
            }
        }

        // Runs for both logged-in and logged-out users, so the frame state is applied either way.
        ctrlPdType()
    }

    private fun showLoginView() {
        mBinding.llAccount.visibility = View.VISIBLE
        mBinding.tvHintLogin.visibility = View.GONE
        mBinding.tvHintContent.visibility = View.GONE
    }

    private fun showUnLoginView() {
        mBinding.llAccount.visibility = View.GONE
        mBinding.tvHintLogin.visibility = View.VISIBLE
        mBinding.tvHintContent.visibility = View.VISIBLE
        mBinding.ivAvatar.setImageResource(R.mipmap.icon_login_default_nomal)
    }

    /*** 荣耀 */
    private fun ctrlPdType() {
        // A missing key reads as 0, which hides the frame. Values 1 to 11 each pick the frame
        // image with the same number. Any other value, for example 12, makes the frame visible but
        // keeps its previous image.
        val pdType = Preferences.getInt("TJD_GLORY_PD_TYPE", 0)
        when(pdType){
            0 -> {
                mBinding.ivAvatarFrame.visibility = View.GONE
            }
            1 -> {
                mBinding.ivAvatarFrame.visibility = View.VISIBLE
                mBinding.ivAvatarFrame.setImageResource(R.mipmap.icon_pic_frame_1)
            }
            2 -> {
                mBinding.ivAvatarFrame.visibility = View.VISIBLE
                mBinding.ivAvatarFrame.setImageResource(R.mipmap.icon_pic_frame_2)
            }
            3 -> {
                mBinding.ivAvatarFrame.visibility = View.VISIBLE
                mBinding.ivAvatarFrame.setImageResource(R.mipmap.icon_pic_frame_3)
            }
            4 -> {
                mBinding.ivAvatarFrame.visibility = View.VISIBLE
                mBinding.ivAvatarFrame.setImageResource(R.mipmap.icon_pic_frame_4)
            }
            5 -> {
                mBinding.ivAvatarFrame.visibility = View.VISIBLE
                mBinding.ivAvatarFrame.setImageResource(R.mipmap.icon_pic_frame_5)
            }
            6 -> {
                mBinding.ivAvatarFrame.visibility = View.VISIBLE
                mBinding.ivAvatarFrame.setImageResource(R.mipmap.icon_pic_frame_6)
            }
            7 -> {
                mBinding.ivAvatarFrame.visibility = View.VISIBLE
                mBinding.ivAvatarFrame.setImageResource(R.mipmap.icon_pic_frame_7)
            }
            8 -> {
                mBinding.ivAvatarFrame.visibility = View.VISIBLE
                mBinding.ivAvatarFrame.setImageResource(R.mipmap.icon_pic_frame_8)
            }
            9 -> {
                mBinding.ivAvatarFrame.visibility = View.VISIBLE
                mBinding.ivAvatarFrame.setImageResource(R.mipmap.icon_pic_frame_9)
            }
            10 -> {
                mBinding.ivAvatarFrame.visibility = View.VISIBLE
                mBinding.ivAvatarFrame.setImageResource(R.mipmap.icon_pic_frame_10)
            }
            11 -> {
                mBinding.ivAvatarFrame.visibility = View.VISIBLE
                mBinding.ivAvatarFrame.setImageResource(R.mipmap.icon_pic_frame_11)

            }
            else -> {
                mBinding.ivAvatarFrame.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Login-gated rows (feedback, order, info, rlInfo) open the login screen and stop when logged
     * out. The order and FAQ rows also toast and stop when offline, and the order row checks login
     * before network. Interstitials follow navigation for about, feedback, order, my info,
     * settings, rlInfo and FAQ only.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.rlAbout -> {
                AboutActivity.start(mContext)
                MyApplication.showInterstitialsAds(activity)
            }
            R.id.rlMyFeedback -> {
                if (!UserUtils.isLogin()) {
                    UserUtils.jumpLogin(mContext)
                    return
                }
                Navigator.start(mContext, FeedBackActivity::class.java)
                MyApplication.showInterstitialsAds(activity)
            }
            R.id.rlMyOrder -> {
                if (!UserUtils.isLogin()) {
                    UserUtils.jumpLogin(mContext)
                    return
                }
                val isConnected = NetworkUtils.isConnected()
                if (!isConnected) {
                    ToastUtils.showToast(R.string.dialog_no_network_tips)
                    return
                }
                Navigator.start(mContext, MyOrderActivity::class.java)
                MyApplication.showInterstitialsAds(activity)
            }
            R.id.rlBcgProtect -> {
                Navigator.start(mContext, PhonePermissionActivity::class.java)
            }
            R.id.rlMyInfo -> {
                if (UserUtils.isLogin()) {
                    Navigator.start(mContext, PersonalDataActivity::class.java)
                    MyApplication.showInterstitialsAds(activity)
                } else {
                    UserUtils.jumpLogin(mContext)
                }
            }
            R.id.rlMySetting -> {
                Navigator.start(mContext, SettingActivity::class.java)
                MyApplication.showInterstitialsAds(activity)
            }
            R.id.rlInfo -> {
                if (!UserUtils.isLogin()) {
                    UserUtils.jumpLogin(mContext)
                    return
                }
                Navigator.start(mContext, AccountActivity::class.java)
                MyApplication.showInterstitialsAds(activity)
            }
            R.id.rlMyUpdate -> {
                // The answer arrives later through the checkUpgradeResult observer set up in
                // addObserve.
                mViewModel.checkUpgrade()
            }

            R.id.rlFaq -> {
                val isConnected = NetworkUtils.isConnected()
                if (!isConnected) {
                    ToastUtils.showToast(R.string.dialog_no_network_tips)
                    return
                }
                // Opens the help center page through the H5 service with the question type, title
                // and menu type set here.
                ServiceManager.getH5Service().open(
                    mContext,
                    H5Config.Builder()
                        .isLoadInterface(true)
                        .setQuestionType("app_help_center")
                        .setTitle(getString(R.string.faq))
                        .setMenuType(1)
                        .build())
                MyApplication.showInterstitialsAds(activity)
            }

            R.id.ll_setting_network -> {
                val bundle = Bundle()
                bundle.putString("from", "MineHomeFragment")
                bundle.putBoolean("isBind", true)
                // Uses whatever refreshData last stored, which is still null if no bind prompt has
                // been shown yet.
                bundle.putString("accountType", checkType)
                val intent = Intent(mContext, UpdateAccountActivity::class.java)
                intent.putExtras(bundle)
                // Launched through the registered launcher so the returned isBindOK extra can hide
                // the banner.
                updateOrBindAccountResult.launch(intent)
            }

            R.id.cl_evaluate -> {
                // Posts the evaluation dialog to the UI thread through ThreadUtils.
                ThreadUtils.runOnUiThread { GuideLessonsDialog(mContext, false).show() }
            }
        }
    }

}
