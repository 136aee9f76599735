/*
 * Bottom-anchored two-wheel picker: the first wheel lists firstData and the second lists the
 * sublist of secondData at the first wheel's index. initViews styles both wheels alike, opens them
 * at firstPosition and secondPosition, and relinks the second wheel whenever the first one moves.
 * Confirming passes both current indexes to OnSelectListener and dismisses; cancelling only
 * dismisses. onStart sizes the window once the dialog is starting.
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
import com.evdeno.feature.sport.databinding.DialogBroadcastFrequencyBinding

/**
 * 播报频率的dialog
 */
class BroadcastFrequencyDialog(
    context: Context,
    private var firstData: List<Any>,
    private var firstPosition: Int,
    private var secondData: List<List<Any>>,
    private var secondPosition: Int,
    callback: OnSelectListener
) : BaseDialog<DialogBroadcastFrequencyBinding>(context, R.style.BaseDialog) {
    /**
     * Held as a nullable copy; the confirm handler calls it with ?., so a null listener just skips
     * the report.
     */
    private var callback: OnSelectListener? = callback
    override fun initViews() {
        super.initViews()
        // The first wheel shows 2 rows and the second shows 5; both are non-cyclic, so scrolling
        // stops at the list ends.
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
        // On a first-wheel change, the second wheel gets that index's sublist; an out-of-range
        // second index is reset to 0 before the swap, e.g. index 4 against a new 3-item list
        // becomes 0.
        mBinding.options1.setOnItemSelectedListener {
            if (mBinding.options2.currentItem >= secondData[it].size) {
                mBinding.options2.currentItem = 0
            }
            mBinding.options2.adapter = ArrayWheelAdapter(secondData[it])
        }
        mBinding.options2.setItemsVisibleCount(5)
        mBinding.options2.setTextColorCenter(
            ContextCompat.getColor(
                mContext,
                R.color.color_333333
            )
        )
        mBinding.options2.setTextColorOut(
            ContextCompat.getColor(
                mContext,
                R.color.color_999999
            )
        )
        mBinding.options2.setTextSize(20f)
        mBinding.options2.isCyclic = false
        mBinding.options2.currentItem = secondPosition
        mBinding.options2.setAlphaGradient(true)
        mBinding.options2.setLineSpacingMultiplier(2.5f)
        mBinding.options2.setDividerColor(ContextCompat.getColor(mContext, R.color.transp))
        // secondData must have an entry at firstPosition, or this indexing throws while the views
        // are set up.
        mBinding.options2.adapter = ArrayWheelAdapter(secondData[firstPosition])
        mBinding.sure.setOnClickListener {
            // Reports the wheels' indexes rather than their items.
            callback?.onSelect(mBinding.options1.currentItem, mBinding.options2.currentItem)
            dismiss()
        }
        mBinding.cancel.setOnClickListener {
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        // Fills the screen width at a height of 250dp, measured from the default display's
        // metrics.
        window!!.run {
            setGravity(Gravity.BOTTOM)
            val dm = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(dm)
            setLayout(dm.widthPixels,UIHelper.dp2px(250f))
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    /**
     * Receives the first-wheel index and the second-wheel index within that entry's sublist.
     */
    interface OnSelectListener {
        fun onSelect(firstPosition: Int, secondPosition: Int)
    }
}
