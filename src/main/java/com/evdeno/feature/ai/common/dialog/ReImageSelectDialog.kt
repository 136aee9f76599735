/*
 * Shows a bottom sheet for choosing the source of a replacement image, with photo, works and
 * cancel options. Photo reports 3 and works reports 4 to the OnReImageSelectCallback after
 * dismissing, so these codes do not overlap the 1 and 2 reported by ImageSelectDialog. Cancel only
 * dismisses.
 */
package com.evdeno.feature.ai.common.dialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.DisplayMetrics
import android.view.Gravity
import com.evdeno.componentui.dialog.BaseDialog
import com.evdeno.feature.ai.R
import com.evdeno.feature.ai.databinding.DialogReImageSelectBinding

class ReImageSelectDialog(mContext: Context, private val callback: OnReImageSelectCallback) :
    BaseDialog<DialogReImageSelectBinding>(mContext, R.style.BaseDialog){


    override fun initViews() {
        super.initViews()
        // Cancel closes the sheet without calling back.
        mBinding.tvSelectCancel.setOnClickListener {
            dismiss()
        }
        mBinding.tvSelectPhoto.setOnClickListener {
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
        val dialogWindow = window
        // The window is anchored to the bottom and stretched to the screen width, keeping the
        // height from its attributes, with a transparent background so no frame shows.
        dialogWindow!!.setGravity(Gravity.BOTTOM)
        //获取屏幕高宽
        val dm = DisplayMetrics()
        dialogWindow.windowManager.defaultDisplay.getMetrics(dm)
        //宽度设为屏幕宽
        dialogWindow.setLayout(dm.widthPixels, dialogWindow.attributes.height)

        //防止出现白边
        dialogWindow.setBackgroundDrawable(ColorDrawable(0))
    }

    interface OnReImageSelectCallback {
        //3，选择照片，4选择作品
        fun onCallback(type: Int)
    }
}
