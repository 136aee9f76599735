/*
 * Bottom-anchored, full-width prompt with two buttons. Each button first closes the dialog and
 * then calls its callback: ignore calls onBack and go calls onNext.
 */
package com.evdeno.feature.device.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.DisplayMetrics
import android.view.Gravity
import com.evdeno.componentui.dialog.BaseDialog
import com.evdeno.feature.device.R
import com.evdeno.feature.device.databinding.DialogTipsFiveDeviceBinding

class DeviceTipsFiveDialog(
    context: Context,
    private val callback: OnDeviceTipsFiveCallBack
) : BaseDialog<DialogTipsFiveDeviceBinding>(context, R.style.BaseDialog) {
    override fun initViews() {
        super.initViews()
        mBinding.btnIgnore.setOnClickListener {
            dismiss()
            callback?.onBack()
        }
        mBinding?.btnGo?.setOnClickListener {
            dismiss()
            callback?.onNext()
        }
    }

    /**
     * The window is sized in onStart, once it exists: it is pinned to the bottom, spans the full
     * display width, keeps the layout's height and gets a transparent background.
     */
    override fun onStart() {
        super.onStart()
        val window = this.window
        window!!.setGravity(Gravity.BOTTOM)
        val display = DisplayMetrics()
        window.windowManager.defaultDisplay.getMetrics(display)
        window.setLayout(display.widthPixels, window.attributes.height)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    interface OnDeviceTipsFiveCallBack {
        fun onBack()
        fun onNext()
    }
}
