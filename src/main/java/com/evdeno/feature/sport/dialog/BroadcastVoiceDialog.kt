/*
 * Single-wheel bottom picker over firstData, styled like the frequency dialog's wheels and opened
 * at firstPosition. Confirming sends the wheel's current index to OnSelectListener and then
 * dismisses; cancelling only dismisses. onStart lays the window out at full width and 250dp high,
 * anchored to the bottom.
 */
package com.evdeno.feature.sport.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.DisplayMetrics
import android.view.Gravity
import androidx.core.content.ContextCompat
import com.evdeno.componentui.adapter.ArrayWheelAdapter
import com.evdeno.componentui.dialog.BaseDialog
import com.evdeno.componentui.utils.UIHelper
import com.evdeno.feature.sport.R
import com.evdeno.feature.sport.databinding.DialogBroadcastVoiceBinding

/**
 * 播报语音的dialog
 */
class BroadcastVoiceDialog(
    context: Context,
    private var firstData: List<Any>,
    private var firstPosition: Int,
    callback: OnSelectListener
) : BaseDialog<DialogBroadcastVoiceBinding>(context, R.style.BaseDialog) {
    /**
     * Nullable copy of the constructor callback; the confirm handler calls it with ?., so a null
     * value drops the result without crashing.
     */
    private var callback: OnSelectListener? = callback
    override fun initViews() {
        super.initViews()
        // Two visible rows, non-cyclic, so scrolling stops at the first and last items of
        // firstData.
        mBinding.options1.setItemsVisibleCount(2)
        mBinding.options1.setTextColorCenter(
            ContextCompat.getColor(
                mContext,
                R.color.color_333333
            )
        )
        mBinding.options1.setTextColorOut(
            ContextCompat.getColor(
                mContext,
                R.color.color_999999
            )
        )
        mBinding.options1.setTextSize(20f)
        mBinding.options1.isCyclic = false
        mBinding.options1.currentItem = firstPosition
        mBinding.options1.setAlphaGradient(true)
        mBinding.options1.setLineSpacingMultiplier(2.5f)
        mBinding.options1.setDividerColor(ContextCompat.getColor(mContext, R.color.transp))
        mBinding.options1.adapter = ArrayWheelAdapter(firstData)
        mBinding.sure.setOnClickListener {
            // Passes only the index; the listener resolves it against its own list.
            callback?.onSelect(mBinding.options1.currentItem)
            dismiss()
        }
        mBinding.cancel.setOnClickListener {
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        window!!.run {
            setGravity(Gravity.BOTTOM)
            val dm = DisplayMetrics()
            // Screen width comes from the default display's metrics, filled into a fresh
            // DisplayMetrics.
            windowManager.defaultDisplay.getMetrics(dm)
            setLayout(dm.widthPixels,UIHelper.dp2px(250f))
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    interface OnSelectListener {
        fun onSelect(firstPosition: Int)
    }
}
