/*
 * Shows a bottom sheet about the self-start permission, with one button that closes it and then
 * notifies the owner through OnSureCallback.
 */
package com.evdeno.feature.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.DisplayMetrics
import android.view.Gravity
import com.evdeno.componentui.R
import com.evdeno.componentui.dialog.BaseDialog
import com.evdeno.feature.friend.databinding.DialogSelfStartPermissionBinding

/**
 * Dialog asking for the self-start permission
 */
class SelfStartPermissionDialog(context: Context, private val onCallback: OnSureCallback) :
    BaseDialog<DialogSelfStartPermissionBinding>(context, R.style.BaseDialog) {

    override fun initViews() {
        super.initViews()

        // dismiss runs before reQuery, so the owner's re-check happens after this sheet has been
        // asked to close.
        mBinding.btnLeft.setOnClickListener {
            dismiss()
            onCallback.reQuery()
        }
    }

    /**
     * The window takes the full display width and the layout's own height, pinned to the bottom
     * over a transparent background.
     */
    override fun onStart() {
        super.onStart()
        val window = window!!
        window.setGravity(Gravity.BOTTOM)
        val m = DisplayMetrics()
        window.windowManager.defaultDisplay.getMetrics(m)
        window.setLayout(m.widthPixels, window.attributes.height)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    interface OnSureCallback {
        fun reQuery()
    }
}
