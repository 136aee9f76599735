/*
 * Runs a two-page guide over a full-screen translucent overlay and switches which highlighted
 * views are visible on each page. The button advances pageNumber, and switchPage redraws from it.
 * The press that leaves the second page calls reQuery on the supplied callback and then dismisses.
 */
package com.evdeno.feature.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.DisplayMetrics
import android.view.Gravity
import androidx.core.view.isVisible
import com.evdeno.common.utils.StringUtils
import com.evdeno.componentui.dialog.BaseDialog
import com.evdeno.feature.friend.R
import com.evdeno.feature.friend.databinding.DialogFriendMapGuideBinding

class FriendMapGuideDialog(
    context: Context,
    private val onCallback: OnSureCallback,
) : BaseDialog<DialogFriendMapGuideBinding>(context, R.style.GuideDialog) {

    /**
     * Current page index; reaching 2 ends the guide.
     */
    private var pageNumber = 0

    override fun initViews() {
        switchPage()
        mBinding.btGotIt.setOnClickListener {
            pageNumber++
            if (pageNumber > 1) {
                onCallback.reQuery()
                dismiss()
            }
            switchPage()
        }
    }

    private fun switchPage() {
        when (pageNumber) {
            0 -> {
                // Each page sets all four toggled views explicitly, so the visible set never
                // depends on the page shown before.
                mBinding.ivTrajectory.isVisible = false
                mBinding.tvContent.text = StringUtils().getString(R.string.friend_map_guid_one_tip)
                mBinding.llAddFriend.isVisible =true
                mBinding.llElectricityLevel.isVisible =true
                mBinding.clLocation.isVisible =true
            }

            1 -> {
                mBinding.tvContent.text = StringUtils().getString(R.string.friend_map_guid_two_tip)
                mBinding.ivTrajectory.isVisible = true
                //隐藏 第一步的布局
                mBinding.llAddFriend.isVisible =false
                mBinding.llElectricityLevel.isVisible =false
                mBinding.clLocation.isVisible =false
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

    interface OnSureCallback {
        fun reQuery()
    }
}
