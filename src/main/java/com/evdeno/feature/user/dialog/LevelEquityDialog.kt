/*
 * Confirmation dialog for a level equity entry. setDialogContent fills an icon, name and details
 * from InterestsManager.LevelEquityDialogData. The left button closes the dialog and then notifies
 * the SureEquityCallback, while the right button only closes it.
 */
package com.evdeno.feature.user.dialog

import android.content.Context
import com.bumptech.glide.Glide
import com.evdeno.componentui.dialog.BaseDialog
import com.evdeno.feature.user.R
import com.evdeno.feature.user.databinding.DialogLevelEquityBinding
import com.evdeno.feature.user.level.manager.InterestsManager

/**
 * description:用于[DialogLevelEquity]
 */
class LevelEquityDialog(
    context: Context,
    private val callback: SureEquityCallback
) : BaseDialog<DialogLevelEquityBinding>(context, R.style.BaseDialog) {

    override fun initViews() {
        super.initViews()
        mBinding.apply {
            btnLeft.setOnClickListener {
                dismiss()
                // onSure runs after dismiss has been called, so the callback runs with the dialog
                // already closing.
                callback.onSure()
            }
            btnRight.setOnClickListener { dismiss() }
        }
    }

    /**
     * 设置Content
     */
    fun setDialogContent(contentBean: InterestsManager.LevelEquityDialogData?) {
        // A null bean leaves the current views unchanged.
        if (contentBean == null) return
        mBinding.apply {
            // An iconAddress of 0 is treated as no local drawable id, so the icon is loaded from
            // iconUrl with Glide; any other value is set directly as a drawable resource.
            if (contentBean.iconAddress == 0){
                Glide.with(context).load(contentBean.iconUrl).into(ivLevelEquityIcon)
            }else{
                ivLevelEquityIcon.setImageResource(contentBean.iconAddress)
            }
            tvLevelEquityDetails.text = contentBean.tvLevelEquityDetails
            tvLevelEquityName.text = contentBean.tvLevelEquityName
        }

    }

    /**控制回调的方法*/
    interface SureEquityCallback{
        /**弹窗点击确认*/
        fun onSure()
    }
}
