/*
 * Shows the given text in a bottom-anchored, full-width confirmation dialog and reports only a
 * confirm press to its OnDeviceContentDialogCallBack. Cancel just dismisses. Confirm dismisses
 * first and then calls confirm, so nothing is reported if no callback was set.
 */
package com.evdeno.feature.device.dialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.DisplayMetrics
import android.view.Gravity
import com.evdeno.componentui.dialog.BaseDialog
import com.evdeno.feature.device.R
import com.evdeno.feature.device.databinding.DialogPairConfigBinding

open class DeviceContentDialog constructor(context: Context, private val info: String) : BaseDialog<DialogPairConfigBinding>(context, R.style.BaseDialog) {
    private var callBack: OnDeviceContentDialogCallBack? = null

    override fun initViews() {
        super.initViews()
        mBinding.tvContent.text = info
        initListener()
    }

    private fun initListener() {

        mBinding.btnCancel.setOnClickListener {
            dismiss()
        }

        mBinding.btnConfirm.setOnClickListener {
            dismiss()
            callBack?.confirm()
        }



    }

    fun setCallBack(callBack: OnDeviceContentDialogCallBack) {
        this.callBack = callBack
    }

    /**
     * Uses the same window setup as the pairing dialog: bottom gravity, full display width, the
     * layout's own height and a transparent background.
     */
    override fun onStart() {
        super.onStart()
        with(window!!) {
            setGravity(Gravity.BOTTOM)
            with(DisplayMetrics()) {
                windowManager.defaultDisplay.getMetrics(this)
                setLayout(widthPixels, attributes.height)
            }
            setBackgroundDrawable(ColorDrawable(0))
        }
    }


    interface OnDeviceContentDialogCallBack {
        fun confirm()
    }
}
