/*
 * Confirms that a third-party account was bound, showing its avatar next to the locally stored
 * user's avatar and a tip naming how the user logged in. initData reads the third-party data from
 * the intent before initViews uses it. The tip is picked from the stored login type alone, so it
 * does not depend on the intent. Confirming goes to the main page and closes this screen.
 */
package com.evdeno.feature.user.login

import android.text.TextUtils

import com.evdeno.common.base.BaseActivity
import com.evdeno.common.base.NoViewModel
import com.evdeno.common.log.LogUtils
import com.evdeno.common.network.api.entity.user.UserInfo
import com.evdeno.common.storage.UserDao
import com.evdeno.component.Navigator
import com.evdeno.componentui.utils.ImageUtil
import com.evdeno.feature.user.LoginEnum
import com.evdeno.feature.user.R
import com.evdeno.feature.user.databinding.ActivityBindSuccessLayoutBinding
import com.evdeno.feature.user.model.ThirdUserData

class BindSuccessActivity : BaseActivity<NoViewModel, ActivityBindSuccessLayoutBinding>() {

    private  var thirdUserData: ThirdUserData?=null
    override fun initData(){
         // Yields null when the extra is absent; an extra of another Serializable type would throw
         // ClassCastException on this cast.
         thirdUserData = intent.getSerializableExtra("BUNDLE_THIRD_USER_DATA") as ThirdUserData?
    }
    override fun initViews() {
        initListener()
        showDate()
    }

    private fun showDate() {
        // With no third-party data both avatars are skipped, but the tip is still set.
        thirdUserData?.let {
            setThirdHead(it)
        } ?: LogUtils.i(TAG,"thirdUserData is null")
        setBindTypeTip()
    }

    /**
     * The three phone-based login types share one message built around the phone number string.
     * Email, WeChat, QQ and Google each use the fast-login message with their own name. Any other
     * or empty type leaves the text blank.
     */
    private fun setBindTypeTip() {
        val loginTriPartType = UserDao.loginTripartiteType
        val thirdName = if (!TextUtils.isEmpty(loginTriPartType)) {
            if (loginTriPartType == LoginEnum.ONE_KEY.platform || loginTriPartType == LoginEnum.ACCOUNT_PASSWORD.platform || loginTriPartType == LoginEnum.VERIFY_CODE.platform) {
                getString(R.string.setting_use_type_login,getString(R.string.setting_phone_num));
            } else if (loginTriPartType == LoginEnum.EMAIL_LOGIN.platform) {
                getString(R.string.login_use_fast_login, getString(R.string.setting_mail));
            } else if (loginTriPartType == LoginEnum.WECHAT.platform) {
                getString(R.string.login_use_fast_login, getString(R.string.weixin));
            } else if (loginTriPartType == LoginEnum.QQ.platform) {
                getString(R.string.login_use_fast_login, getString(R.string.QQ));
            } else if (loginTriPartType == LoginEnum.GOOGLE.platform) {
                getString(R.string.login_use_fast_login, getString(R.string.setting_google));
            } else {
                ""
            }
        } else {
            LogUtils.i(TAG,"loginTriPartType is null")
            ""
        }
        mBinding.tvContent.text = thirdName
    }

    private fun setThirdHead(thirdUserData: ThirdUserData) {
        // Needs a stored user, since the non-null assertion throws NullPointerException when
        // UserDao.user is null.
        val userInfo: UserInfo = UserDao.user!!
        val localAvatar: String? = userInfo.avatar
        if (!TextUtils.isEmpty(localAvatar)) {
            ImageUtil.loadImageWithCircleCrop(mBinding.ivAvatarTwo, localAvatar);
        } else {
            LogUtils.i(TAG,"localAvatar is null")
        }

        // The third-party avatar is loaded even when its URL is empty; the local avatar is skipped
        // in that case.
        ImageUtil.loadImageWithCircleCrop(mBinding.ivAvatar, thirdUserData.headImaUrl);
    }

    private fun initListener() {
        mBinding.myTitle.setCallBack {
            finish();
        }
        mBinding.tvKnow.setOnClickListener {
            //跳转主页
            toMainActivity();
            finish();
        }
    }

    private fun toMainActivity() {
        // Navigates by route string, so the target must be registered under exactly this path.
        Navigator.start(mContext,"/appPage/mainActivity");
    }
}
