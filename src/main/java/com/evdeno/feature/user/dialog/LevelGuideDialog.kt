/*
 * Walks the user through a three-step guide inside one dialog. initViews shows only the first
 * panel, and each "know" button hides the current panel and shows the next one. The last button
 * records the "tjd_user_level_guidance" preference as true and dismisses the dialog. setData fills
 * the texts and images of the three panels from UserLevelManage.LevelGuideDialogData, one entry
 * per panel in order.
 */
package com.evdeno.feature.user.dialog

import android.content.Context
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.evdeno.common.utils.Preferences
import com.evdeno.componentui.dialog.BaseDialog
import com.evdeno.feature.user.R
import com.evdeno.feature.user.databinding.DialogLevelGuideBinding
import com.evdeno.feature.user.level.manager.UserLevelManage
import npwidget.nopointer.utils.SizeUtils

/**
 * description:用于[DialogLevelGuide] 用于教引导切换页面
 */
class LevelGuideDialog(context: Context) :
    BaseDialog<DialogLevelGuideBinding>(context, R.style.BaseDialog) {

    override fun initViews() {
        super.initViews()
        // Start state: only llGuide is visible, whatever the layout declares.
        mBinding.llGuide.setVisibility(View.VISIBLE)
        mBinding.llGuide1.setVisibility(View.GONE)
        mBinding.llGuide2.setVisibility(View.GONE)

        mBinding.btnKnow.setOnClickListener {
            mBinding.llGuide.setVisibility(View.GONE)
            mBinding.llGuide1.setVisibility(View.VISIBLE)
            mBinding.llGuide2.setVisibility(View.GONE)
        }

        mBinding.btnKnow1.setOnClickListener {
            mBinding.llGuide.visibility = View.GONE
            mBinding.llGuide1.visibility = View.GONE
            mBinding.llGuide2.visibility = View.VISIBLE
        }

        mBinding.btnKnow2.setOnClickListener {
            // The flag is written only from this final button, not on the earlier steps.
            Preferences.putBoolean("tjd_user_level_guidance", true)
            dismiss()
        }

    }

    /**
     * Reads indexes 0, 1 and 2, so the list needs at least three entries or an
     * IndexOutOfBoundsException is thrown; entries beyond the third are ignored.
     */
    fun setData(mutableList: MutableList<UserLevelManage.LevelGuideDialogData>) {
        mBinding.apply {
            tvDescribeOne1.text = mutableList[0].describe1
            tvDescribeOne2.text = mutableList[0].describe2
            tvDescribeTwo1.text = mutableList[1].describe1
            tvDescribeTwo2.text = mutableList[1].describe2
            tvDescribeThree1.text = mutableList[2].describe1
            tvDescribeThree2.text = mutableList[2].describe2

            // The first image gets 12 dp rounded corners; the other two apply circle-crop options
            // followed by the same rounded-corner options.
            Glide.with(context).load(mutableList[0].bitmap).apply(
                RequestOptions.bitmapTransform(RoundedCorners(SizeUtils.dpToPx(12)))
            ).into(iv)
            Glide.with(context).load(mutableList[1].bitmap).apply(
                RequestOptions.circleCropTransform()
            ).apply(
                RequestOptions.bitmapTransform(RoundedCorners(SizeUtils.dpToPx(12)))
            ).into(iv1)
            Glide.with(context).load(mutableList[2].bitmap).apply(
                RequestOptions.circleCropTransform()
            ).apply(
                RequestOptions.bitmapTransform(RoundedCorners(SizeUtils.dpToPx(12)))
            ).into(iv2)
        }
    }

}
