/*
 * Shows a bottom-anchored wheel for picking one entry from firstData, starting at firstPosition,
 * and reports the chosen index through OnSelectListener. initViews styles the wheel and wires the
 * buttons, and onStart sizes the window.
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
import com.evdeno.feature.sport.databinding.DialogSportListBinding

/**
 *  Description : bottom wheel dialog for picking one item from a list
 */
class SportListDialog(
    context: Context,
    private val firstData: List<Any?>,
    private val firstPosition: Int,
    private val callback: OnSelectListener
) :
    BaseDialog<DialogSportListBinding>(context, R.style.BaseDialog) {

    override fun initViews() {
        super.initViews()

        // The wheel is non-cyclic, so scrolling stops at the first and last entries. currentItem
        // is set before the adapter is attached.
        mBinding.options1.setItemsVisibleCount(2)
        mBinding.options1.setTextColorCenter(
            ContextCompat.getColor(
                mContext,
                R.color.color_333333
            )
        )
        mBinding.options1.setTextColorOut(ContextCompat.getColor(mContext, R.color.color_999999))
        mBinding.options1.setTextSize(20f)
        mBinding.options1.setCyclic(false)
        mBinding.options1.currentItem = firstPosition
        mBinding.options1.setAlphaGradient(true)
        mBinding.options1.setLineSpacingMultiplier(2.5f)
        mBinding.options1.setDividerColor(ContextCompat.getColor(mContext, R.color.transp))
        mBinding.options1.setAdapter(ArrayWheelAdapter(firstData))

        // Sure passes the wheel's current index, not the item itself, so the caller looks it up in
        // its own list. Cancel dismisses without calling back.
        mBinding.sure.setOnClickListener {
            callback?.onSelect(
                mBinding.options1.currentItem
            )
            dismiss()
        }
        mBinding.cancel.setOnClickListener {
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        // Full display width and a fixed 250 dp height at the bottom of the screen, with a
        // transparent background so only the layout's own drawing shows.
        val window = window!!
        window.setGravity(Gravity.BOTTOM)
        val dm = DisplayMetrics()
        window.windowManager.defaultDisplay.getMetrics(dm)
        window.setLayout(dm.widthPixels, UIHelper.dp2px(250f))
        //设置背景颜色
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * onSelect receives an index into the firstData list that was passed to the constructor.
     */
    interface OnSelectListener {
        fun onSelect(firstPosition: Int)
    }
}
