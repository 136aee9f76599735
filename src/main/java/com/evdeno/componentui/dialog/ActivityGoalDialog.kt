/*
 * Bottom-anchored picker dialog with one non-cyclic wheel over a caller-supplied list, preselected
 * at a given index. The wheel is set up in initViews, which the base class runs when the dialog is
 * attached to its window. The right button passes the wheel's current index to the callback and
 * closes the dialog; the left button only closes it.
 */
package com.evdeno.componentui.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.DisplayMetrics
import android.view.Gravity
import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.evdeno.componentui.R
import com.evdeno.componentui.databinding.DialogActivityGoalLayoutBinding

/**
 * firstPosition is an index into firstData, and callback also receives an index, not the list
 * element: with the list [5000, 8000] and 8000 showing, it gets 1.
 */
class ActivityGoalDialog(context: Context, title: String, private var firstData: List<Any>, private var firstPosition: Int, val callback: (value: Int) -> Unit): BaseDialog<DialogActivityGoalLayoutBinding>(context, R.style.BaseDialog) {

    private var mTitle:String = title

    override fun initViews() {
        super.initViews()
        mBinding.tvTitle.text = mTitle
        mBinding.options1.setItemsVisibleCount(2)
        mBinding.options1.setTextColorCenter(ContextCompat.getColor(mContext, R.color.color_333333))
        mBinding.options1.setTextColorOut(ContextCompat.getColor(mContext, R.color.color_999999))
        mBinding.options1.setTextSize(20F)
        mBinding.options1.isCyclic = false
        mBinding.options1.currentItem = firstPosition
        mBinding.options1.setAlphaGradient(true)
        mBinding.options1.setLineSpacingMultiplier(2.5f)
        mBinding.options1.setDividerColor(ContextCompat.getColor(mContext, R.color.transp))
        mBinding.options1.setAdapter(ArrayWheelAdapter(firstData))
        mBinding.options1.setOnItemSelectedListener {

        }

        mBinding.btnRight.setOnClickListener {
            callback.invoke(mBinding.options1.currentItem)
            dismiss()
        }

        mBinding.btnLeft.setOnClickListener {
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every show and docks the window at the bottom at full display width. The height
        // comes from the current window attributes, and the background is transparent.
        val window = window!!
        window.setGravity(Gravity.BOTTOM)
        val dm = DisplayMetrics();
        window.windowManager.getDefaultDisplay().getMetrics(dm);
        val params = window.attributes
        window.setLayout(dm.widthPixels, params.height);
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
    }
}
