/*
 * Bottom-anchored success notice whose image and message depend on isVip. True picks the vip image
 * and exchange_success_vip text, and false picks the dial ones. Its only action, tvKnew, just
 * closes the dialog, and nothing is reported back to the caller.
 */
package com.evdeno.feature.device.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.DisplayMetrics
import android.view.Gravity
import com.evdeno.componentui.dialog.BaseDialog
import com.evdeno.feature.device.R
import com.evdeno.feature.device.databinding.DialogExchengeSuccessBinding

/**
 * 表盘和vip兑换成功提示
 *
 * */
class ExchangeSuccessDialog(context: Context, private val isVip: Boolean) :
    BaseDialog<DialogExchengeSuccessBinding>(context, R.style.BaseDialog) {

    override fun initViews() {
        super.initViews()
        mBinding.tvDialogImage.setImageResource(if (isVip) R.mipmap.img_toast_vip_success else R.mipmap.img_toast_dial_success)
        mBinding.tvDialogContent.text = context.getString(if (isVip) R.string.exchange_success_vip else R.string.exchange_success_dial)
        mBinding.tvKnew.setOnClickListener {
            dismiss()
        }
    }

    /**
     * The window is set up like the other tip dialogs, but it also applies an enter and exit
     * animation style. The width is the full display width and the height is the layout's own.
     */
    override fun onStart() {
        super.onStart()
        val window = this.window
        window!!.setGravity(Gravity.BOTTOM)

        window.setWindowAnimations(R.style.bottom_int_out_dialog_style)  //更改样式
        val display = DisplayMetrics()
        window.windowManager.defaultDisplay.getMetrics(display)
        window.setLayout(display.widthPixels, window.attributes.height)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
