/*
 * Shows a confirmation after a sign-in with the points gained and the consecutive-day count,
 * closed by a single button. initViews writes both numbers from the constructor values into the
 * binding, and onStart centres the window at full screen width.
 */
package com.evdeno.feature.user.func.points.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.DisplayMetrics
import android.view.Gravity
import com.evdeno.componentui.dialog.BaseDialog
import com.evdeno.feature.user.R
import com.evdeno.feature.user.databinding.DialogConfirmSignInBinding

/**
 * 签到成功确认弹窗.
 */
class ConfirmSignInDialog(
    context: Context,
    private val points: Int, // 获取分数
    private val days: Int// 连续签到天数
) : BaseDialog<DialogConfirmSignInBinding>(context, R.style.BaseDialog) {
    override fun initViews() {
        super.initViews()
        mBinding.tvSignPoint.text = "+" + points
        mBinding.tvSignDays.text = days.toString() + context.getString(R.string.strid_day)
        mBinding.tvKnew.setOnClickListener {
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        window!!.let { dWindow ->
            dWindow.setGravity(Gravity.CENTER)
            val displayMetrics = DisplayMetrics()
            dWindow.windowManager.defaultDisplay.getMetrics(displayMetrics)
            val width = displayMetrics.widthPixels
            // Only the width is forced to the display width in pixels; the height keeps its
            // current attribute value, and the transparent drawable drops the default window
            // background.
            dWindow.setLayout(width, dWindow.attributes.height)
            dWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }
}
