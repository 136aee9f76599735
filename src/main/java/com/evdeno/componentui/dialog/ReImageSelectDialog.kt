/*
 * A bottom sheet dialog offering two choices plus cancel; each choice closes the dialog and then
 * reports a fixed code through the callback, while cancel only closes it. onStart stretches the
 * window to screen width and makes its background transparent.
 */
package com.evdeno.componentui.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.DisplayMetrics
import android.view.Gravity
import com.evdeno.componentui.R
import com.evdeno.componentui.databinding.DialogReImageSelectBinding

class ReImageSelectDialog(mContext: Context, private val callback: OnReImageSelectCallback) : BaseDialog<DialogReImageSelectBinding>(mContext, R.style.BaseDialog) {

    interface OnReImageSelectCallback {
        fun onCallback(type : Int)
    }

    override fun initViews() {
        super.initViews()
        mBinding.tvSelectCancel.setOnClickListener {
            dismiss()
        }

        mBinding.tvSelectPhoto.setOnClickListener {
            // The dialog is closed before the callback runs, so the callback may open another
            // screen without this sheet staying on top.
            dismiss()
            callback.onCallback(3)
        }

        mBinding.tvSelectWorks.setOnClickListener {
            dismiss()
            callback.onCallback(4)
        }
    }

    override fun onStart() {
        super.onStart()
        window!!.let {
            it.setGravity(Gravity.BOTTOM)
            val d = DisplayMetrics()
            it.windowManager.defaultDisplay.getMetrics(d) // 获取屏幕尺寸
            it.setLayout(d.widthPixels, it.attributes.height)
            // The transparent background lets the layout's own shape show instead of the default
            // dialog frame.
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }
}
