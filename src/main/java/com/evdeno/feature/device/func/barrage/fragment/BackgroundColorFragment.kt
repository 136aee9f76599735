/*
 * Lets the user pick a barrage background colour from eight image views, iv0 to iv7. The chosen
 * view gets the selector background, and the choice goes to an optional listener as a position one
 * higher than the internal click index. iv0 uses index -2 and reports -1; iv1 to iv7 use 0 to 6
 * and report 1 to 7. The first highlight comes from MyBarrageManager.currentDisplayBarrage, and
 * updateContent applies a position set elsewhere.
 */
package com.evdeno.feature.device.func.barrage.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import com.evdeno.common.base.BaseFragment
import com.evdeno.common.base.NoViewModel
import com.evdeno.feature.device.R
import com.evdeno.feature.device.databinding.FragmentBackgroundColorBinding
import com.evdeno.feature.device.func.barrage.manage.MyBarrageManager

class BackgroundColorFragment : BaseFragment<NoViewModel, FragmentBackgroundColorBinding>(),
    MyBarrageManager.UpdatableFragment {
    interface OnBackgroundColorListening {
        fun onBackgroundColorListening(colorPosition: Int)
    }

    private var mCallback: OnBackgroundColorListening? = null
    fun setCallback(callback: OnBackgroundColorListening) {
        mCallback = callback
    }

    /**
     * Becomes true in onCreateView; until then updateContent ignores every value.
     */
    private var mIsInitialization = false
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mIsInitialization = true
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Holds iv1 to iv7 in order so a list index equals the click index. iv0 stays out of the list
     * because its index is -2. The list is cleared on each initViews so that recreating the view
     * does not add duplicates.
     */
    private val viewList: MutableList<AppCompatImageView> = ArrayList()
    override fun initViews() {
        super.initViews()
        viewList.clear()
        viewList.add(mBinding.iv1)
        viewList.add(mBinding.iv2)
        viewList.add(mBinding.iv3)
        viewList.add(mBinding.iv4)
        viewList.add(mBinding.iv5)
        viewList.add(mBinding.iv6)
        viewList.add(mBinding.iv7)
        // Turns the stored 1-based position back into a click index. A stored 3 gives 2 and
        // highlights iv3, and a stored -1 gives -2 and highlights iv0. Any value outside -1 and 1
        // to 7, such as 0, clears every highlight. This call also notifies the listener.
        setImageSrc(MyBarrageManager.currentDisplayBarrage.backgroundColorPosition - 1)
        mBinding.iv0.setOnClickListener { setImageSrc(-2) }
        mBinding.iv1.setOnClickListener { setImageSrc(0) }
        mBinding.iv2.setOnClickListener { setImageSrc(1) }
        mBinding.iv3.setOnClickListener { setImageSrc(2) }
        mBinding.iv4.setOnClickListener { setImageSrc(3) }
        mBinding.iv5.setOnClickListener { setImageSrc(4) }
        mBinding.iv6.setOnClickListener { setImageSrc(5) }
        mBinding.iv7.setOnClickListener { setImageSrc(6) }
    }

    private fun setImageSrc(clickNum: Int) {
        // The listener is called before the highlights change and on every path, including
        // initViews and updateContent, so it also hears about changes that did not come from a
        // tap.
        mCallback?.onBackgroundColorListening(clickNum + 1)
        if (clickNum == -2) mBinding.iv0.setBackgroundResource(R.drawable.a_color_selector) else mBinding.iv0.setBackgroundResource(
            0)
        for (i in viewList.indices) {
            if (i == clickNum) viewList[i].setBackgroundResource(R.drawable.a_color_selector) else viewList[i].setBackgroundResource(
                0)
        }
    }

    /**
     * Expects the same 1-based position the listener reports, so -1 selects iv0 and 1 to 7 select
     * iv1 to iv7.
     */
    override fun updateContent(value: Int) {
        if (mIsInitialization) {
            setImageSrc(value - 1)
        }
    }
}
