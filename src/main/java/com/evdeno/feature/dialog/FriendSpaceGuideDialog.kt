/*
 * Shows a one-page guide on a full-screen translucent overlay whose button records a flag and
 * closes it.
 */
package com.evdeno.feature.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.DisplayMetrics
import android.view.Gravity
import com.blankj.utilcode.util.SPUtils
import com.evdeno.componentui.dialog.BaseDialog
import com.evdeno.feature.friend.R
import com.evdeno.feature.friend.databinding.DialogFriendSpaceGuideBinding

class FriendSpaceGuideDialog(
    context: Context,
) : BaseDialog<DialogFriendSpaceGuideBinding>(context, R.style.GuideDialog) {

    override fun initViews() {
        mBinding.btGotIt.setOnClickListener {
            // Writes true under tjd_is_show_space_friend_clover in SPUtils' default instance
            // before dismissing. The key differs from the other guides' keys, so each guide keeps
            // its own flag.
            SPUtils.getInstance().put("tjd_is_show_space_friend_clover", true)
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        val mWindow = window!!
        mWindow.setGravity(Gravity.NO_GRAVITY)
        val metrics = DisplayMetrics()
        mWindow.windowManager.defaultDisplay.getMetrics(metrics)
        mWindow.setLayout(metrics.widthPixels, metrics.heightPixels)
        mWindow.setBackgroundDrawable(ColorDrawable(Color.parseColor("#50000000")))
    }
}
