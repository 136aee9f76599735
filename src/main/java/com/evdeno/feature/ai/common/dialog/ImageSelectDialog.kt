/*
 * Shows a bottom sheet with two image actions plus cancel. Each action dismisses the sheet first
 * and then reports its type code to the OnImageSelectCallback given at construction; cancel only
 * dismisses. onStart anchors the window to the bottom at full screen width with a transparent
 * background.
 */
package com.evdeno.feature.ai.common.dialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.DisplayMetrics
import android.view.Gravity
import com.evdeno.componentui.dialog.BaseDialog
import com.evdeno.feature.ai.R
import com.evdeno.feature.ai.databinding.DialogImageSelectBinding

class ImageSelectDialog(mContext: Context, private val callback: OnImageSelectCallback) :
    BaseDialog<DialogImageSelectBinding>(mContext, R.style.BaseDialog){


    override fun initViews() {
        super.initViews()
        // Cancel sends nothing to the callback.
        mBinding.tvSelectCancel.setOnClickListener {
            dismiss()
        }
        // The edit option reports 1 and the replace option reports 2. Both callbacks run after
        // dismiss, so the sheet is already closed when the receiver acts.
        mBinding.tvSelectCrop.setOnClickListener {
            dismiss()
            callback.onCallback(1)
        }

        mBinding.tvSelectReImage.setOnClickListener {
            dismiss()
            callback.onCallback(2)
        }
    }

    override fun onStart() {
        super.onStart()
        val dialogWindow = window
        dialogWindow!!.setGravity(Gravity.BOTTOM)
        //获取屏幕高宽
        val dm = DisplayMetrics()
        dialogWindow.windowManager.defaultDisplay.getMetrics(dm)
        //宽度设为屏幕宽
        dialogWindow.setLayout(dm.widthPixels, dialogWindow.attributes.height)

        //防止出现白边
        dialogWindow.setBackgroundDrawable(ColorDrawable(0))
    }

    interface OnImageSelectCallback {
        //1，图片编辑，2图片替换
        fun onCallback(type: Int)
    }
}
