/*
 * A centered, full-width dialog shows a formatted prompt in which the inserted number string is
 * coloured with color_ff8c3f. The close icon just dismisses it. The open-VIP button dismisses it,
 * records a "Dials-My-Members"/"Translate" event point, and starts DialVipActivity with "from" set
 * to "ai_vip".
 */
package com.evdeno.feature.ai.common.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import android.view.Gravity
import androidx.core.content.ContextCompat
import com.evdeno.common.utils.EventPointUtils
import com.evdeno.component.Navigator
import com.evdeno.componentui.dialog.BaseDialog
import com.evdeno.feature.ai.R
import com.evdeno.feature.ai.databinding.DialogPromptOpenVipBinding
import com.evdeno.feature.device.vip.DialVipActivity
import java.util.Locale

/**
 * 翻译提示对话框
 */
class PromptOpenVipDialog(
    mContext: Context,
) : BaseDialog<DialogPromptOpenVipBinding>(mContext, R.style.BaseDialog) {

    override fun initViews() {
        super.initViews()
        mBinding.ivToastCancel.setOnClickListener {
            dismiss()
        }

        val spannableStringBuilder = SpannableStringBuilder()
        val number = mContext.getString(R.string.ai_translate_dialog_02)
        // The ai_translate_dialog_01 format must embed number. The span below looks it up with
        // indexOf, and a -1 result would make setSpan throw.
        val uString = String.format(Locale.getDefault(), mContext.getString(R.string.ai_translate_dialog_01), number)
        val text: CharSequence = uString
        spannableStringBuilder.append(text)
        // Only the first occurrence of number is coloured. SPAN_EXCLUSIVE_EXCLUSIVE keeps text
        // inserted at either edge uncoloured.
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color_ff8c3f)),
            text.indexOf(number), text.indexOf(number) + number.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        mBinding.tvNumberDone.text = spannableStringBuilder

        // The dialog is dismissed and the event recorded before navigation, so the VIP screen
        // opens without this dialog behind it.
        mBinding.tvOpenVip.setOnClickListener {
            dismiss()
            EventPointUtils.eventRecordCountsPoint("Dials-My-Members", "Translate")
            Navigator.start(mContext, DialVipActivity::class.java, Bundle().apply {
                putString("from", "ai_vip")
            })
        }
    }

    /**
     * The dialog is centered rather than bottom-anchored, but it is sized the same way: display
     * width, with the current height kept.
     */
    override fun onStart() {
        super.onStart()
        window!!.apply {
            setGravity(Gravity.CENTER)
            val outMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(outMetrics)
            setLayout(outMetrics.widthPixels, attributes.height)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }
}
