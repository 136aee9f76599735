/*
 * Bottom sheet for editing a nickname. It shows the current name through a formatted string
 * resource, limits the input field with an EmojiInputFilter built with 20, and on confirm passes
 * the typed text to the callback. Cancel, or confirm on an empty field, closes it without calling
 * back.
 */
package com.evdeno.feature.user.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.InputFilter
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.Gravity
import com.evdeno.componentui.dialog.BaseDialog
import com.evdeno.componentui.utils.EmojiInputFilter
import com.evdeno.feature.user.R
import com.evdeno.feature.user.databinding.DialogEditNicknameBinding
import java.util.Locale

/**
 * description:用于[DialogEditNickname] 编辑昵称的Dialog
 */
class EditNickNameDialog(
    context: Context,
    private val nickName: String,
    private val callback: (String) -> Unit //返回编辑后的文字
) : BaseDialog<DialogEditNicknameBinding>(context, R.style.BaseDialog) {

    override fun initViews() {
        super.initViews()
        initListener()
        mBinding.apply {
            //当前昵称
            tvCurrentName.text = String.format(Locale.getDefault(), context.getString(R.string.dialog_please_nickname), nickName)
            //限制输入
            etContent.filters = arrayOf<InputFilter>(EmojiInputFilter(20))
        }
    }

    private fun initListener() {
        mBinding.apply {
            tvConfirm.setOnClickListener {
                // Only zero-length text skips the callback; text made only of spaces is still
                // passed on.
                if (TextUtils.isEmpty(etContent.text)) {
                    dismiss()
                } else {
                    callback.invoke(etContent.text.toString())
                    dismiss()
                }
            }
            tvCancel.setOnClickListener {
                dismiss()
            }
        }
    }

    /**
     * Same window setup as the other bottom pickers: bottom gravity, full display width and a
     * transparent background.
     */
    override fun onStart() {
        super.onStart()
        val window = this.window!!
        window.setGravity(Gravity.BOTTOM) //显示在底部
        //获取屏幕宽高
        val dm = DisplayMetrics()
        window.windowManager.defaultDisplay.getMetrics(dm)
        window.setLayout(dm.widthPixels, window.attributes.height) //显示宽度
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) //背景消失
    }
}
