/*
 * Bottom-anchored prompt that inserts bleName into its message and chooses its background image
 * from CommonUtil.isOver(). The go and ignore buttons both close the dialog first and then call
 * onGo or onIgnore.
 */
package com.evdeno.feature.device.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.DisplayMetrics
import android.view.Gravity
import com.evdeno.common.utils.CommonUtil
import com.evdeno.componentui.dialog.BaseDialog
import com.evdeno.feature.device.R
import com.evdeno.feature.device.databinding.DialogTipsOneDeviceBinding

class DeviceTipsOneDialog(
    context: Context,
    private val bleName: String,
    private val callback: OnDeviceTipsOneCallBack
) : BaseDialog<DialogTipsOneDeviceBinding>(context, R.style.BaseDialog) {
    override fun initViews() {
        super.initViews()
        // bleName is passed as the format argument of message_tip38, so the name shows only where
        // that resource declares a placeholder.
        mBinding.tvTipsOne.text =
            context.getString(R.string.message_tip38, bleName)
        // isOver() returning true selects img_to_ble_cn, and false selects img_toast_ble.
        if (CommonUtil.isOver()) {
            mBinding.ivTipBg.setImageResource(R.mipmap.img_to_ble_cn)
        } else {
            mBinding.ivTipBg.setImageResource(R.mipmap.img_toast_ble)
        }
        mBinding?.btnGo?.setOnClickListener {
            dismiss()
            callback?.onGo()
        }
        mBinding?.btnIgnore?.setOnClickListener {
            dismiss()
            callback?.onIgnore()
        }
    }

    /**
     * The window is sized when the dialog starts: pinned to the bottom, full display width, the
     * layout's height and a transparent background.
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

    interface OnDeviceTipsOneCallBack {
        fun onGo()
        fun onIgnore()
    }
}
