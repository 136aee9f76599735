/*
 * Shows a bottom-anchored, full-width dialog with one button, which closes the dialog and then
 * notifies the caller through OnSureCallback.reQuery.
 */
package com.evdeno.feature.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.DisplayMetrics
import android.view.Gravity
import com.evdeno.componentui.R
import com.evdeno.componentui.dialog.BaseDialog
import com.evdeno.feature.friend.databinding.DialogBatteryPermissionBinding

class BatteryPermissionDialog(
    context: Context,
    private val onCallback: OnSureCallback,
) : BaseDialog<DialogBatteryPermissionBinding>(context, R.style.BaseDialog) {

    override fun initViews() {
        super.initViews()
        mBinding.btnLeft.setOnClickListener {
            // Dismiss is requested before reQuery runs on the same click.
            dismiss()
            onCallback.reQuery()
        }
    }

    override fun onStart() {
        super.onStart()
        val mWindow = window!!
        mWindow.setGravity(Gravity.BOTTOM)
        val metrics = DisplayMetrics()
        mWindow.windowManager.defaultDisplay.getMetrics(metrics)
        mWindow.setLayout(metrics.widthPixels, mWindow.attributes.height)
        mWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * The host implements this to react after the button press; reQuery is its only method.
     */
    interface OnSureCallback {
        fun reQuery()
    }
}
