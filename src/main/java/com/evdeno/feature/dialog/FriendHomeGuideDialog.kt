/*
 * Runs a two-page guide on a full-screen translucent overlay, with pageNumber as its only state.
 * initViews draws page 0, and each button press advances the counter and redraws through
 * switchPage. After the second page, a press stores a preference flag and closes the dialog.
 */
package com.evdeno.feature.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.DisplayMetrics
import android.view.Gravity
import com.blankj.utilcode.util.SPUtils
import com.evdeno.componentui.dialog.BaseDialog
import com.evdeno.feature.friend.R
import com.evdeno.feature.friend.databinding.DialogFriendGuideBinding

class FriendHomeGuideDialog(
    context: Context,
) : BaseDialog<DialogFriendGuideBinding>(context, R.style.GuideDialog) {

    /**
     * Index of the shown page: 0 or 1 while visible, and 2 once the guide is finished.
     */
    private var pageNumber = 0

    override fun initViews() {
        switchPage()
        mBinding.btGotIt.setOnClickListener {
            pageNumber++
            if (pageNumber > 1) {
                SPUtils.getInstance().put("tjd_is_show_friend_clover", true)
                dismiss()
            }
            switchPage()
        }
    }

    private fun switchPage() {
        when (pageNumber) {
            0 -> {
                mBinding.tvFriendGuideTitle.text = context.getString(R.string.friend_family_space)
                mBinding.tvFriendGuideDec.text =
                    context.getString(R.string.friend_guide_one_space_tip)
                mBinding.btGotIt.text = context.getString(R.string.login_next)
                mBinding.ivFriendGuide.setImageResource(R.mipmap.img_leadpage_one)
            }

            1 -> {
                mBinding.tvFriendGuideTitle.text =
                    context.getString(R.string.friend_guide_two_title)
                mBinding.tvFriendGuideDec.text = context.getString(R.string.friend_guide_two_tip)
                mBinding.btGotIt.text = context.getString(R.string.login_finish)
                mBinding.ivFriendGuide.setImageResource(R.mipmap.img_leadpage_two)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        val mWindow = window!!
        mWindow.setGravity(Gravity.NO_GRAVITY)
        val metrics = DisplayMetrics()
        mWindow.windowManager.defaultDisplay.getMetrics(metrics)
        mWindow.setLayout(metrics.widthPixels, metrics.heightPixels)
        mWindow.setBackgroundDrawable(ColorDrawable(Color.parseColor("#50000000")))
    }
}
