/*
 * A custom-dial dialog pinned to the bottom of the screen at full display width with a transparent
 * window background. Tapping cancel or pressing back notifies mCallback.onCancel and then closes
 * the dialog, so the caller can react to either dismissal path.
 */
package com.evdeno.feature.ai.common.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.DisplayMetrics
import android.view.Gravity
import com.evdeno.componentui.dialog.BaseDialog
import com.evdeno.feature.ai.R
import com.evdeno.feature.ai.databinding.DialogCreateDialBinding

/**
 * 自定义表盘对话框
 */
class CreateDialDialog(
    mContext: Context,
    private val mCallback: OnCreateDialDialogCallback,
) : BaseDialog<DialogCreateDialBinding>(mContext, R.style.BaseDialog) {

    override fun initViews() {
        super.initViews()
        mBinding.cancel.setOnClickListener {
            mCallback.onCancel()
            dismiss()
        }
    }

    /**
     * onCancel is called before the default back handling closes the dialog.
     */
    override fun onBackPressed() {
        mCallback.onCancel()
        super.onBackPressed()
    }

    /**
     * Sizing happens in onStart because the window is available there. The width comes from the
     * default display's metrics, and the existing height is passed back unchanged.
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
