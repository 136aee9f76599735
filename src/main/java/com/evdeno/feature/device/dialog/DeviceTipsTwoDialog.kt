/*
 * Bottom-anchored tip with a single go button. When DeviceDao.isRing() returns true, the text and
 * image are switched to the ring versions; otherwise the layout's defaults stay.
 */
package com.evdeno.feature.device.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import com.evdeno.common.storage.DeviceDao
import com.evdeno.componentui.dialog.BaseDialog
import com.evdeno.feature.device.R
import com.evdeno.feature.device.databinding.DialogTipsTwoDeviceBinding

class DeviceTipsTwoDialog(
    context: Context,
    val click: View.OnClickListener
) : BaseDialog<DialogTipsTwoDeviceBinding>(context, R.style.BaseDialog) {
    override fun initViews() {
        super.initViews()
        // The device type is read once, while the views are set up, so the content does not change
        // if the device changes while the dialog is open.
        if (DeviceDao.isRing()) {
            mBinding?.tvTipsTwo?.text = mContext.getString(R.string.dialog_wear_tip_content_ring)
            mBinding?.ivSrceenType?.setImageResource(R.mipmap.img_wear_tips_ring)
        }
        // The caller's listener runs before dismiss, the reverse order of the other tip dialogs,
        // and it receives the tapped button as its view.
        mBinding?.btnGo?.setOnClickListener {
            click.onClick(it)
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        val window = this.window
        window!!.setGravity(Gravity.BOTTOM)
        val display = DisplayMetrics()
        window.windowManager.defaultDisplay.getMetrics(display)
        window.setLayout(display.widthPixels, window.attributes.height)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
