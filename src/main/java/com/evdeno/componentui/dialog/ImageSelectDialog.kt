/*
 * Shows a bottom sheet with cancel, crop and re-pick actions for an image. Cancel only dismisses
 * the dialog. The other two actions dismiss it and then send a numeric code to the caller's
 * OnImageSelectCallback.
 */
package com.evdeno.componentui.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.DisplayMetrics
import android.view.Gravity
import com.evdeno.componentui.R
import com.evdeno.componentui.databinding.DialogImageSelectBinding

/**
 * @Describe  图片选择弹窗
 */
class ImageSelectDialog(mContext: Context, private val callback: OnImageSelectCallback) :
    BaseDialog<DialogImageSelectBinding>(mContext, R.style.BaseDialog) {

    override fun initViews() {
        super.initViews()
        mBinding.run {
            tvSelectCancel.setOnClickListener { dismiss() }
            tvSelectCrop.setOnClickListener {
                dismiss()
                // Crop sends 1 and re-pick sends 2. These integers are all the callback receives,
                // so the two values must stay distinct.
                callback.onCallback(1)
            }
            tvSelectReImage.setOnClickListener {
                dismiss()
                callback.onCallback(2)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        window!!.run {
            setGravity(Gravity.BOTTOM)
            val dm = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(dm)
            // The width is the full display width in pixels. The height keeps the value already in
            // the window's layout params, so the sheet spans edge to edge.
            setLayout(dm.widthPixels, attributes.height)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    interface OnImageSelectCallback {
        fun onCallback(type: Int)
    }
}
