/*
 * Bottom-anchored prompt with ignore and go buttons plus a text link. Ignore closes the dialog and
 * calls onBack, and go closes it and calls onReConnect. The link opens
 * DeviceConnectFailTipsActivity through Navigator.
 */
package com.evdeno.feature.device.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.DisplayMetrics
import android.view.Gravity
import com.evdeno.component.Navigator
import com.evdeno.componentui.dialog.BaseDialog
import com.evdeno.feature.device.R
import com.evdeno.feature.device.connect.DeviceConnectFailTipsActivity
import com.evdeno.feature.device.databinding.DialogTipsFourDeviceBinding

class DeviceTipsFourDialog(
    context: Context,
    private val callback: OnDeviceTipsFourCallBack
) : BaseDialog<DialogTipsFourDeviceBinding>(context, R.style.BaseDialog) {
    override fun initViews() {
        super.initViews()
        mBinding?.btnIgnore?.setOnClickListener {
            dismiss()
            callback?.onBack()
        }
        mBinding?.btnGo?.setOnClickListener {
            dismiss()
            callback?.onReConnect()
        }
        // Unlike the two buttons, this link does not call dismiss, so the dialog is still showing
        // when the user comes back from the started activity.
        mBinding?.tvWhyConnectFail?.setOnClickListener {
            Navigator.start(mContext, DeviceConnectFailTipsActivity::class.java)
        }
    }

    /**
     * The window settings are applied in onStart: bottom gravity, full display width, the layout's
     * own height and a transparent background.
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

    interface OnDeviceTipsFourCallBack {
        fun onBack()
        fun onReConnect()
    }
}
