/*
 * Shows a full-screen notice with a button that closes it and a help icon that opens the same H5
 * page, with the same question type and title, as ShareLocationDialog.
 */
package com.evdeno.feature.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.DisplayMetrics
import android.view.Gravity
import com.evdeno.common.utils.StringUtils
import com.evdeno.component.ServiceManager
import com.evdeno.component.module.h5.H5Config
import com.evdeno.componentui.dialog.BaseDialog
import com.evdeno.feature.friend.R
import com.evdeno.feature.friend.databinding.DialogUnauthorizeLocationBinding

class UnauthorizedLocationDialog(context: Context) :
    BaseDialog<DialogUnauthorizeLocationBinding>(context, R.style.GuideDialog) {

    override fun initViews() {
      addListener()
    }

    private fun addListener() {
        mBinding.btGotIt.setOnClickListener {
            dismiss()
        }
        // Unlike the learn-more link in ShareLocationDialog, this does not dismiss, so the notice
        // is still there when the user returns from the page.
        mBinding.ivWhy.setOnClickListener {
            val h5Service = ServiceManager.getH5Service()
            val config = H5Config.Builder()
                .isLoadInterface(true)
                .setQuestionType("lefun_instructions_friends_map_unauthorized")
                .setTitle(StringUtils().getString(R.string.friend_map_not_obtaining_authorization))
                .build()
            h5Service.open(mContext, config)
        }
    }

    /**
     * The window is sized to the full display with no gravity and a colored backdrop from an ARGB
     * string, the same setup as NotifyFriendLocationDialog.
     */
    override fun onStart() {
        super.onStart()
        val window = window!!
        window.setGravity(Gravity.NO_GRAVITY)
        val m = DisplayMetrics()
        window.windowManager.defaultDisplay.getMetrics(m)
        window.setLayout(m.widthPixels, m.heightPixels)
        window.setBackgroundDrawable(ColorDrawable(Color.parseColor("#50000000")))
    }
}
