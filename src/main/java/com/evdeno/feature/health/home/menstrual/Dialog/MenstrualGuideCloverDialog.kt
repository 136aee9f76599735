/*
 * Shows a full-screen guide over a semi-transparent dark backdrop. Tapping the got-it button
 * records in shared preferences that the guide has been shown, then closes the dialog.
 */
package com.evdeno.feature.health.home.menstrual.Dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.DisplayMetrics
import android.view.Gravity
import com.blankj.utilcode.util.SPUtils
import com.evdeno.componentui.dialog.BaseDialog
import com.evdeno.feature.health.R
import com.evdeno.feature.health.databinding.DialogMenstrualGuideCloverBinding

/**
 * 经期引导弹窗
 * */
class MenstrualGuideCloverDialog(context: Context) :
    BaseDialog<DialogMenstrualGuideCloverBinding>(context, R.style.GuideDialog) {

    override fun initViews() {
        super.initViews()
        mBinding.btGotIt.setOnClickListener {
            // Within this dialog, only this button writes the flag, so closing the dialog any
            // other way leaves the flag unset.
            SPUtils.getInstance().put("tjd_is_show_menstrual_guide", true)
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        val win = window!!
        win.setGravity(Gravity.NO_GRAVITY)
        val dm = DisplayMetrics()
        win.windowManager.defaultDisplay.getMetrics(dm)
        // Sizing the window to the display's full pixel size lets the translucent black background
        // cover the whole screen.
        win.setLayout(dm.widthPixels, dm.heightPixels)
        win.setBackgroundDrawable(ColorDrawable(Color.parseColor("#50000000")))
    }
}
