/*
 * Shows the given info text in a bottom dialog with cancel and confirm buttons. Each button
 * dismisses the dialog and then calls the matching method of the callback passed to setCallBack.
 */
package com.evdeno.lelife.main.device.connect.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.DisplayMetrics
import android.view.Gravity
import com.evdeno.componentui.dialog.BaseDialog
import com.evdeno.lelife.R
import com.evdeno.lelife.databinding.DialogPairConfigBinding

open class DeviceContentDialog(context: Context, private val info: String) :
    BaseDialog<DialogPairConfigBinding>(context, R.style.BaseDialog) {

    /**
     * Null until setCallBack is called; button taps then only dismiss.
     */
    private var callBack: OnDeviceContentDialogCallBack? = null


    /** 确定与取消点击事件 供实现改 */
    interface OnDeviceContentDialogCallBack {
        /** 确定点击事件 */
        fun confirm()

        /** 取消点击事件 */
        fun cancel()
    }

    override fun initViews() {
        super.initViews()
        // info is read only here, so the text never changes after the dialog is built.
        mBinding.tvContent.text = info
        initListener()
    }

    private fun initListener() {
        // 取消
        mBinding.btnCancel.setOnClickListener { v ->
            dismiss()
            callBack?.cancel()
        }

        // 确定
        mBinding.btnConfirm.setOnClickListener { v ->
            dismiss()
            callBack?.confirm()
        }
    }

    fun setCallBack(callBack: OnDeviceContentDialogCallBack) {
        this.callBack = callBack
    }


    /**
     * Bottom gravity, full screen width, the height from the current attributes and a transparent
     * background; window!! throws if there is no window.
     */
    override fun onStart() {
        super.onStart()
        val window = window
        window!!.setGravity(Gravity.BOTTOM)
        window.setWindowAnimations(R.style.bottom_int_out_dialog_style)
        val dm = DisplayMetrics()
        window.windowManager.defaultDisplay.getMetrics(dm)
        val wl = window.attributes
        window.setLayout(dm.widthPixels, wl.height)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
