/*
 * Shows a dialog pinned to the bottom of the screen with a title, a text field and two buttons.
 * The left button only closes the dialog. The right button passes the typed text to callback and
 * then closes. Blank input shows a toast and keeps the dialog open.
 */
package com.evdeno.feature.device.func.barrage.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.Gravity
import com.blankj.utilcode.util.ToastUtils
import com.evdeno.componentui.dialog.BaseDialog
import com.evdeno.feature.device.R
import com.evdeno.feature.device.databinding.DialogLabelManagerBinding

class LabelManagerDialog(
    context: Context,
    private var labelHintContent: String,
    private var labelContent: String,
    private var titleContent: String,
    private var callback: OnConfirmCallback
) : BaseDialog<DialogLabelManagerBinding>(context, R.style.BaseDialog) {
    interface OnConfirmCallback {
        fun onConfirm(text: String)
    }

    override fun initViews() {
        super.initViews()
        mBinding.tvDialogTitle.text = titleContent
        mBinding.etCode.hint = labelHintContent
        // An existing label is filled in only when it is non-empty, so the hint stays visible for
        // a new label.
        if (!TextUtils.isEmpty(labelContent))
            mBinding.etCode.setText(labelContent)
        mBinding.btnLeft.setOnClickListener { dismiss() }
        mBinding.btnRight.setOnClickListener {
            val str = mBinding.etCode.text.toString()
            // A string of spaces such as "   " fails the trim check and is rejected. Text with
            // padding such as " abc " passes and reaches onConfirm untrimmed.
            if (TextUtils.isEmpty(str) || TextUtils.isEmpty(str.trim())) {
                ToastUtils.showLong(context.getString(R.string.please_enter_valid_information))
            } else {
                callback.onConfirm(str)
                dismiss()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        val dialogWindow = window!!
        dialogWindow.setGravity(Gravity.BOTTOM)
        val d = DisplayMetrics()
        dialogWindow.windowManager.defaultDisplay.getMetrics(d)
        // Stretches the window to the full display width and keeps the height already set in its
        // attributes.
        dialogWindow.setLayout(d.widthPixels, dialogWindow.attributes.height)
        val color = ColorDrawable(Color.TRANSPARENT)
        dialogWindow.setBackgroundDrawable(color)
    }
}
