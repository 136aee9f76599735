/*
 * Walks the user through a three-page full-screen guide, then records that it was shown and offers
 * a follow-up tip dialog. pageNumber holds the page index; each button press increments it, and
 * switchPage redraws the background, description and button label for that index. Pressing past
 * the third page writes the flag "tjd_is_show_sport_clover" through SPUtils and dismisses. It then
 * shows a CommonBottomTipDialog whose callback calls KeepAliveUtils.jumpSportPage, and calls
 * SportUtils.saveLastDialogDate.
 */
package com.evdeno.feature.sport.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.DisplayMetrics
import android.view.Gravity
import com.blankj.utilcode.util.SPUtils
import com.evdeno.component.module.h5.KeepAliveUtils
import com.evdeno.componentui.dialog.BaseDialog
import com.evdeno.componentui.dialog.CommonBottomTipDialog
import com.evdeno.feature.sport.R
import com.evdeno.feature.sport.databinding.DialogSportGuideCloverBinding
import com.evdeno.feature.sport.utils.SportUtils

class SportGuideCloverDialog(context: Context) :
    BaseDialog<DialogSportGuideCloverBinding>(context, R.style.GuideDialog) {

    /**
     * Index of the page being shown, from 0 to 2. It only grows, and reaching 3 ends the guide.
     */
    private var pageNumber = 0

    override fun initViews() {
        super.initViews()

        switchPage()

        mBinding.btGotIt.setOnClickListener {
            // On page 2 a press makes pageNumber 3, which runs the finish branch. switchPage is
            // still called afterwards but has no branch for 3, so the views stay unchanged while
            // the dialog closes.
            pageNumber++
            if (pageNumber > 2) {
                SPUtils.getInstance().put("tjd_is_show_sport_clover", true)
                dismiss()
                CommonBottomTipDialog(
                    mContext,
                    mContext.getString(R.string.sport_mine_permission_title),
                    mContext.getString(R.string.sport_guide_tip),
                    arrayOf(mContext.getString(R.string.cancel), mContext.getString(R.string.confirm))
                ).apply {
                    setCallBack {
                        KeepAliveUtils.jumpSportPage(this@SportGuideCloverDialog.mContext)
                    }
                    show()
                }
                SportUtils.saveLastDialogDate(mContext)
            }
            switchPage()
        }
    }

    /**
     * Pages 0 and 1 label the button with login_next, and page 2 with login_knew, marking the last
     * step.
     */
    private fun switchPage() {
        when (pageNumber) {
            0 -> {
                mBinding.llCloverView.setBackgroundResource(R.mipmap.img_toast_lead_page01)
                mBinding.tvDec.text = context.getString(R.string.sport_guid_one_dec)
                mBinding.btGotIt.text = context.getString(R.string.login_next)

            }
            1 -> {
                mBinding.llCloverView.setBackgroundResource(R.mipmap.img_toast_lead_page02)
                mBinding.tvDec.text = context.getString(R.string.sport_guid_two_dec)
                mBinding.btGotIt.text = context.getString(R.string.login_next)
            }
            2 -> {
                mBinding.llCloverView.setBackgroundResource(R.mipmap.img_toast_lead_page03)
                mBinding.tvDec.text = context.getString(R.string.sport_guid_three_dec)
                mBinding.btGotIt.text = context.getString(R.string.login_knew)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Sizes the window to the full display width and height taken from the display metrics and
        // gives it a dark translucent background, so the guide covers the whole screen.
        val window = window!!
        window.setGravity(Gravity.NO_GRAVITY)
        val dm = DisplayMetrics()
        window.windowManager.defaultDisplay.getMetrics(dm)
        window.setLayout(dm.widthPixels, dm.heightPixels)
        //设置背景颜色
        window.setBackgroundDrawable(ColorDrawable(Color.parseColor("#50000000")))
    }
}
