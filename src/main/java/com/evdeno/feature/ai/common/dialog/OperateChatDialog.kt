package com.evdeno.feature.ai.common.dialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.DisplayMetrics
import android.view.Gravity
import com.evdeno.componentui.dialog.BaseDialog
import com.evdeno.feature.ai.R
import com.evdeno.feature.ai.databinding.DialogOperateChatBinding

class OperateChatDialog(
    mContext: Context,
    private val isCollection: Boolean,
    private val isTodo: Boolean,
    private val mCallback: OnOperateChatCallback
) : BaseDialog<DialogOperateChatBinding>(mContext, R.style.BaseDialog2) {


    override fun initViews() {
        super.initViews()
        if (isCollection) {
            mBinding.tvCollection.text = mContext.getString(R.string.ai_chat_cancel_collection)
        }

        if (isTodo) {
            mBinding.tvTodo.text = mContext.getString(R.string.ai_chat_edit_todo)
        }

        // Each action dismisses before calling back, so every callback runs with the sheet already
        // closed.
        mBinding.tvCopy.setOnClickListener {
            dismiss()
            mCallback.onCopy()
        }

        mBinding.tvShare.setOnClickListener {
            dismiss()
            mCallback.onShare()
        }

        mBinding.tvCollection.setOnClickListener {
            dismiss()
            mCallback.onCollection()
        }

        mBinding.tvTodo.setOnClickListener {
            dismiss()
            mCallback.onTodo()
        }

        mBinding.tvCancel.setOnClickListener {
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        val dialogWindow = window
        // The window is placed at the bottom and stretched to the full screen width, keeping its
        // height, on a transparent background.
        dialogWindow!!.setGravity(Gravity.BOTTOM)
        //获取屏幕高宽
        val dm = DisplayMetrics()
        dialogWindow.windowManager.defaultDisplay.getMetrics(dm)
        //宽度设为屏幕宽
        dialogWindow.setLayout(dm.widthPixels, dialogWindow.attributes.height)

        //防止出现白边
        dialogWindow.setBackgroundDrawable(ColorDrawable(0))
    }

    /**
     * There is one method per action and none for cancel.
     */
    interface OnOperateChatCallback {
        fun onCopy()
        fun onShare()
        fun onCollection()
        fun onTodo()
    }
}
