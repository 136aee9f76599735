/*
 * Explains the location permission to the user before the friend map opens. It sets two styled
 * texts with a green highlighted phrase, and in the description that phrase opens the privacy page
 * in the H5 service. Both buttons store a shown flag, start FriendsFamilyMapActivity and close
 * this screen. The title bar back only closes it, so the flag stays unset.
 */
package com.evdeno.feature.friendMap

import android.text.method.LinkMovementMethod

import com.blankj.utilcode.util.SPUtils
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.base.NoViewModel
import com.evdeno.common.network.UrlConstants
import com.evdeno.component.Navigator
import com.evdeno.component.ServiceManager
import com.evdeno.component.module.h5.H5Config
import com.evdeno.componentui.R
import com.evdeno.feature.friend.databinding.ActivityFriendMapPermissionBinding

class FriendsMapPermissionActivity :
    BaseActivity<NoViewModel, ActivityFriendMapPermissionBinding>() {

    override fun initViews() {
        addListener()
        setNormalOperation()
    }

    private fun setNormalOperation() {
        // getChangeText builds text from the first string resource and colours the part given by
        // the second. This one takes no click action.
        mBinding.tvNormalOperation.text = FriendHomeManager.getInstance().getChangeText(
                this,
                R.string.friend_map_normal_operation,
                R.string.friend_map_have_permission,
                R.color.color_theme_green)

        // The trailing lambda runs when the highlighted privacy phrase is tapped. It opens the
        // privacy URL titled with the login privacy protocol string.
        mBinding.tvPermissionDescription.text =
                FriendHomeManager.getInstance().getChangeText(
                this,
                R.string.friend_map_permission_dec,
                R.string.friend_map_the_privacy,
                R.color.color_theme_green
        ) {
            ServiceManager.getH5Service().open(
                    mContext, H5Config.Builder().setTitle(getString(R.string.login_private_protocol_title))
                            .setUrl(UrlConstants.getPrivacyUrl())
                            .build()
            )
        }
        // Without LinkMovementMethod the TextView does not pass taps to clickable spans, so the
        // privacy link would not respond.
        mBinding.tvPermissionDescription.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun addListener() {
        mBinding.myTitleBar.setCallBack {
            finish()
        }
        // "Set later" and "permission settings" both do the same thing here; neither requests a
        // permission from this screen.
        mBinding.tvSetLater.setOnClickListener {
            toJumpFriendMapPage()
        }

        mBinding.tvPermissionSettings.setOnClickListener {
            toJumpFriendMapPage()
        }
    }

    private fun toJumpFriendMapPage() {
        // Stored before leaving so code reading this key can tell the screen was already shown.
        SPUtils.getInstance().put("tjd_is_show_friend_map_permission", true)
        Navigator.start(mContext, FriendsFamilyMapActivity::class.java)
        finish()
    }
}
