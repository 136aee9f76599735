/*
 * A dialog anchored to the bottom edge, stretched to the full display width and drawn over a
 * transparent window background. The cancel view and the back key both call the callback's
 * onCancel before the dialog closes, so the owner hears about either way of leaving.
 */
package com.evdeno.feature.ai.common.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.DisplayMetrics
import android.view.Gravity
import com.evdeno.componentui.dialog.BaseDialog
import com.evdeno.feature.ai.R
import com.evdeno.feature.ai.databinding.DialogCreateChatBinding

class CreateChatDialog(
    mContext: Context,
    private val mCallback: OnCreateDialDialogCallback,
) : BaseDialog<DialogCreateChatBinding>(mContext, R.style.BaseDialog) {

    override fun initViews() {
        super.initViews()
        mBinding.cancel.setOnClickListener {
            mCallback.onCancel()
            dismiss()
        }
    }

    /**
     * The callback runs first, while the dialog is still showing, and then super.onBackPressed
     * handles the close.
     */
    override fun onBackPressed() {
        mCallback.onCancel()
        super.onBackPressed()
    }

    /**
     * Window layout is applied in onStart, when the window exists. Only the width is forced to the
     * display width; the height keeps its current layout value.
     */
    override fun onStart() {
        super.onStart()
        window!!.apply {
            setGravity(Gravity.BOTTOM)
            val outMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(outMetrics)
            setLayout(outMetrics.widthPixels, attributes.height)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    interface OnCreateDialDialogCallback {
        /**
         * 取消回调
         */
        fun onCancel()
    }
}
