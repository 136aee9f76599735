/*
 * Shows a single-page guide over a full-screen translucent backdrop. Pressing its button stores
 * true under tjd_is_show_mine_friend_clover in SPUtils' default instance and then dismisses.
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
import com.evdeno.feature.friend.databinding.DialogFriendMineGuideBinding

class FriendMineGuideDialog(
    context: Context,
) : BaseDialog<DialogFriendMineGuideBinding>(context, R.style.GuideDialog) {

    override fun initViews() {
        mBinding.btGotIt.setOnClickListener {
            // The flag is written before dismiss, so it is saved on the same press that closes the
            // dialog.
            SPUtils.getInstance().put("tjd_is_show_mine_friend_clover", true)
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
