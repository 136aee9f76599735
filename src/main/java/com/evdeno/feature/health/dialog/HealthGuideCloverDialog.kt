/*
 * Shows a full-screen guide dialog whose only action stores a shown flag and then closes the
 * dialog.
 */
package com.evdeno.feature.health.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.Window
import com.blankj.utilcode.util.SPUtils
import com.evdeno.componentui.dialog.BaseDialog
import com.evdeno.feature.health.R
import com.evdeno.feature.health.databinding.DialogHealthGuideCloverBinding

/**
 * @Description: 幸运草佩戴弹窗
 */

class HealthGuideCloverDialog(context: Context) :
    BaseDialog<DialogHealthGuideCloverBinding>(context, R.style.GuideDialog) {

    override fun initViews() {
        super.initViews()
        mBinding.btGotIt.setOnClickListener {
            // Sets the flag under this preference key before dismissing, so code that reads the
            // key can tell the guide was acknowledged.
            SPUtils.getInstance().put("tjd_is_show_clover", true)
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        val window: Window? = window
        // Sizes the window to the whole display and draws a translucent black backdrop behind the
        // content.
        window!!.setGravity(Gravity.NO_GRAVITY)
        val metrics = DisplayMetrics()
        window.windowManager.defaultDisplay.getMetrics(metrics)
        window.setLayout(metrics.widthPixels, metrics.heightPixels)
        window.setBackgroundDrawable(ColorDrawable(Color.parseColor("#50000000")))
    }
}
