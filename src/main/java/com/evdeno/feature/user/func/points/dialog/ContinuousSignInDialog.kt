/*
 * Shows the consecutive sign-in count and a seven-day row of dates, each marked signed or not, and
 * reports the main button's tap to the caller. initViews builds the seven entries from today's
 * start time and the day count, feeds a seven-column grid, and sets the button text and the flag
 * the click passes on. onStart docks the window at the bottom at full width.
 */
package com.evdeno.feature.user.func.points.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.DisplayMetrics
import android.view.Gravity
import androidx.recyclerview.widget.GridLayoutManager
import com.evdeno.common.utils.DateUtil
import com.evdeno.componentui.dialog.BaseDialog
import com.evdeno.feature.user.R
import com.evdeno.feature.user.databinding.DialogContinuousSignInBinding
import com.evdeno.feature.user.func.points.adapter.SignInListAdapter
import com.evdeno.feature.user.model.other.PointsSignModel

/**
 * 连续签到 显示签到列表.
 */
class ContinuousSignInDialog(
    context: Context,
    private val days: Int,// 连续签到天数
    private val callback: (Boolean) -> Unit //按钮点击回调 true表示点击签到
) : BaseDialog<DialogContinuousSignInBinding>(context, R.style.BaseDialog) {
    // 签到日期列表
    private var dayMaps = mutableListOf<PointsSignModel>()
    private val mAdapter = SignInListAdapter()
    private var canSignIn = false //签到状态 false 表示已经签到

    override fun initViews() {
        super.initViews()
        mBinding.rvData.let {
            it.layoutManager = GridLayoutManager(mContext, 7, GridLayoutManager.VERTICAL, false)
            it.adapter = mAdapter
        }
        mBinding.tvSignDays.text = days.toString() + context.getString(R.string.strid_day)

        //数据处理
        val nowDays = DateUtil.getDayStartTime()
        if (days == 0) {
            for (i in 0..6) {
                // With no streak the row starts today: entries are the day start plus 0 to 6 steps
                // of 24 × 3600, none signed, and the button invites a sign-in.
                val day = nowDays + 24* 3600 * i
                dayMaps.add(PointsSignModel(day, false))
            }
            mBinding.tvSign.text = context.getString(R.string.dialog_points_sign_in_time)
            canSignIn = true
        } else {
            // With a streak the row starts days − 1 steps before today. For days = 3, tempDays is
            // today minus 3 steps, so i = 1..7 gives today − 2 through today + 4, and i ≤ 3 marks
            // today − 2, today − 1 and today as signed.
            val tempDays = nowDays - 24* 3600 * (days )
            for (i in 1..7) {
                val day = tempDays + i* 24* 3600
                val isSign = i <= this.days
                var info = PointsSignModel(day, isSign)
                dayMaps.add(info)
            }
            mBinding.tvSign.text = context.getString(R.string.dialog_points_sign_ok)
            canSignIn = false
            mBinding.tvSign.alpha = 0.6f
        }
        mAdapter.setList(dayMaps)

        mBinding.tvSign.setOnClickListener {
            // Passes true only when there is no streak; otherwise it passes false, and the button
            // text and 0.6 alpha show that today is already signed.
            callback.invoke(canSignIn)
            dismiss()
        }
        mBinding.ivCancel.setOnClickListener {
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        window!!.let { dWindow ->
            dWindow.setGravity(Gravity.BOTTOM)
            val displayMetrics = DisplayMetrics()
            dWindow.windowManager.defaultDisplay.getMetrics(displayMetrics)
            val width = displayMetrics.widthPixels
            dWindow.setLayout(width, dWindow.attributes.height)
            dWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }
}
