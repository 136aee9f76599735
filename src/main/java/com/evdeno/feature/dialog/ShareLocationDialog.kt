/*
 * Shows a full-screen prompt with three exits: request location through the callback, open an
 * explanatory web page, or just close. Every exit dismisses the dialog.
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
import com.evdeno.feature.friend.databinding.DialogShareLocationBinding

class ShareLocationDialog(context: Context, private val callback: RequestLocationCallback) :
    BaseDialog<DialogShareLocationBinding>(context, R.style.GuideDialog) {

    override fun initViews() {
      addListener()
    }

    private fun addListener() {
        // The callback runs before dismiss, so the owner's location request starts while this
        // dialog is still showing.
        mBinding.tvRequestLocation.setOnClickListener {
            callback.onRequestLocation()
            dismiss()
        }
        mBinding.tvLearnMore.setOnClickListener {
            // Builds an H5Config with a question type key and a localized title, and opens it
            // through the H5 service from ServiceManager. The dialog then closes.
            val h5Service = ServiceManager.getH5Service()
            val config = H5Config.Builder()
                .isLoadInterface(true)
                .setQuestionType("lefun_instructions_friends_map_unauthorized")
                .setTitle(StringUtils().getString(R.string.friend_map_not_obtaining_authorization))
                .build()
            h5Service.open(mContext, config)
            dismiss()
        }

        mBinding.tvKnow.setOnClickListener {
            dismiss()
        }

    }

    /**
     * The window has no gravity, covers the whole display and gets a colored backdrop parsed from
     * an ARGB string.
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

    interface RequestLocationCallback{
        fun onRequestLocation()
    }
}
