/*
 * Shows a full-screen notice over a translucent black backdrop. Its got-it button closes the
 * dialog and then calls reQuery on the supplied callback.
 */
package com.evdeno.feature.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.DisplayMetrics
import android.view.Gravity
import com.evdeno.componentui.dialog.BaseDialog
import com.evdeno.feature.friend.R
import com.evdeno.feature.friend.databinding.DialogExitFriendMapBinding

//退出Map 提醒对话框
class ExitFriendMapDialog(
    context: Context,
    private val onCallback: OnSureCallback,
) : BaseDialog<DialogExitFriendMapBinding>(context, R.style.GuideDialog) {


    override fun initViews() {
        mBinding.btGotIt.setOnClickListener {
            dismiss()
            onCallback.reQuery()
        }
    }

    override fun onStart() {
        super.onStart()
        val mWindow = window!!
        mWindow.setGravity(Gravity.NO_GRAVITY)
        val metrics = DisplayMetrics()
        mWindow.windowManager.defaultDisplay.getMetrics(metrics)
        // Width and height both come from the default display, so the window covers the whole
        // screen, and NO_GRAVITY leaves placement to the window defaults.
        mWindow.setLayout(metrics.widthPixels, metrics.heightPixels)
        mWindow.setBackgroundDrawable(ColorDrawable(Color.parseColor("#50000000")))
    }

    interface OnSureCallback {
        fun reQuery()
    }
}
