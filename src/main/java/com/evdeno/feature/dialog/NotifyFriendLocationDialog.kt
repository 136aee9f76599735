/*
 * Shows a full-screen overlay whose only interaction is a delete icon that dismisses it.
 */
package com.evdeno.feature.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.DisplayMetrics
import android.view.Gravity
import com.evdeno.componentui.dialog.BaseDialog
import com.evdeno.feature.friend.R
import com.evdeno.feature.friend.databinding.DialogNotifyFriendLocationBinding

class NotifyFriendLocationDialog(context: Context) :
    BaseDialog<DialogNotifyFriendLocationBinding>(context, R.style.GuideDialog) {

    override fun initViews() {
        mBinding.ivDel.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Unlike the bottom sheets, this window has no gravity and is sized to the whole display. It
     * gets a colored backdrop parsed from an ARGB string, so the layout floats over a tinted
     * screen.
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
