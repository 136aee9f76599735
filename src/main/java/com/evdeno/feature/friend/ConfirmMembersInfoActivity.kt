/*
 * Shows a found account's profile and lets the user confirm adding it. initData reads the account
 * from the intent extra TJD_FRIEND_ACCOUNT_INFO, and initViews binds it through setInfoDate, which
 * also stores userId. That means the extra must be loaded before the views are bound. The add
 * button opens a confirm dialog; on success it builds a share bundle from userId and the entered
 * text and starts SharedDataUserInfoActivity.
 */
package com.evdeno.feature.friend

import android.text.TextUtils

import com.evdeno.common.base.BaseActivity
import com.evdeno.common.base.NoViewModel
import com.evdeno.common.network.api.entity.friend.FriendResponse
import com.evdeno.common.storage.enums.TJDFriendShareQuestEnum
import com.evdeno.common.utils.StringUtils
import com.evdeno.component.Navigator
import com.evdeno.componentui.utils.ImageUtil
import com.evdeno.feature.FriendDataHelp
import com.evdeno.feature.dialog.ConfirmMembersInfoDialog
import com.evdeno.feature.friend.databinding.ActivityConfirmMembersInfoBinding

class ConfirmMembersInfoActivity :
    BaseActivity<NoViewModel, ActivityConfirmMembersInfoBinding>() {
    private var accountInfoData: FriendResponse.AccountInfoData? = null
    /**
     * JvmName exposes the getter as getMemberUserId. The value stays 0 until setInfoDate runs, and
     * also when the account has no user_id.
     */
    @get:JvmName("getMemberUserId")
    var userId = 0

    override fun initData() {
        // A missing extra gives null, which setInfoDate accepts, so the screen shows the default
        // avatar, icon and ID.
        accountInfoData =
            intent.getSerializableExtra("TJD_FRIEND_ACCOUNT_INFO") as FriendResponse.AccountInfoData?
    }

    override fun initViews() {
        initListener()
        setInfoDate(accountInfoData)
    }

    private fun initListener() {
        mBinding.titleBar.setCallBack { this.finish() }
        // 点击添加好友
        mBinding.btAdd.setOnClickListener {
            showConfirmMembersInfoDialog()
        }
    }

    private fun setInfoDate(accountInfoData: FriendResponse.AccountInfoData?) {
        val sex = accountInfoData?.user_sex
        val avatar = accountInfoData?.user_avatar
        if (!TextUtils.isEmpty(avatar)) {
            ImageUtil.loadAvatar(avatar, mBinding.ivAvatar)
        } else {
            // Because let is used here rather than ?.let, the block also runs when sex is null.
            // Only 0 picks the female drawable, so user_sex 1 or a missing value both give the
            // male default.
            sex.let {
                if (it == 0) {
                    mBinding.ivAvatar.setImageResource(R.mipmap.image_header_def_female)
                } else {
                    mBinding.ivAvatar.setImageResource(R.mipmap.image_header_def_male)
                }
            }
        }
        // The sex icon follows the same rule: 0 means female, and anything else, null included,
        // means male.
        sex.let {
            if (it == 0) {
                mBinding.ivSex.setImageResource(R.mipmap.ico_add_female)
            } else {
                mBinding.ivSex.setImageResource(R.mipmap.ico_add_male)
            }
        }
        // The nickname goes through getTruncatedString with a limit of 11, and a null nickname
        // becomes an empty string.
        val truncatedString =
            accountInfoData?.user_nickname?.let { StringUtils().getTruncatedString(it, 11) }
                ?: ""
        mBinding.tvMemberNikName.text = truncatedString
        // userId is stored because the dialog's success callback reads it later. With no account,
        // the label reads "ID: 0".
        userId = accountInfoData?.user_id ?: 0
        mBinding.tvMemberId.text = "ID: $userId"
    }

    /**
     * 添加好友的二次确认
     */
    private fun showConfirmMembersInfoDialog() {
        val dialog = ConfirmMembersInfoDialog(
            this,
            getString(R.string.friend_add_as_friend),
            getString(R.string.friend_add_as_friend_ed_hint_tip),
            arrayOf(
                getString(R.string.login_cancel),
                getString(R.string.login_sure)
            )
        )
        // onFail dismisses the dialog, while onSuccess navigates without dismissing it here.
        dialog.setCallBack(object : ConfirmMembersInfoDialog.OnCommonBottomTipDialogCallBack {
            override fun onFail() {
                dialog.dismiss()
            }

            override fun onSuccess(content: String?) {
                // 先请求共享数据
                val bundle = FriendDataHelp.createShareBundle(
                    userId,
                    TJDFriendShareQuestEnum.FRIEND_SHARE_ADD_RELATIVES_FRIEND.value,
                    content ?: ""
                )
                Navigator.start(mContext, SharedDataUserInfoActivity::class.java, bundle)
            }
        })
        dialog.show()
    }
}
